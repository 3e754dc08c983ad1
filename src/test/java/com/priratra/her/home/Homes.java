package com.priratra.her.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.index.mvp.ui.adapter.IndexUserNearAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import android.content.Context;

/** The users the Home tests start from, and the Home tab itself. */
final class Homes {
    private Homes() {
    }

    /** A man who signed up with WeChat (no mobile, so his session restores without ObjectBox). */
    static State.Account man() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Tom" + a.id;
        return a;
    }

    /** A woman with her setup done, born on birthday. */
    static State.Account woman(String birthday) {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.birthday = birthday;
        a.callSetting = a.videoShowSetting = a.albumSetting = true;
        return a;
    }

    /**
     * The phone keeps account's session (and for a woman the finished setup, which her earlier login stored), plus
     * whatever else an earlier run left.
     */
    static void loggedIn(State.Account account, Consumer<Context> alsoLeft) {
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restore(context, account);
            SPHelper.setStringSF(context, "sp_user_model", "{\"isSetting\":true}");
            alsoLeft.accept(context);
        };
    }

    /** Starts the app: the session is restored and Main opens on its first tab, Home, whose arrival popups the user closes. */
    static Start.Phone home() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        phone.step("wait:1000");
        return phone;
    }

    /** The nicknames on Home's user pages (the new-user and nearby lists), in their order. */
    static List<String> listed(Start.Phone phone) {
        List<String> names = new ArrayList<>();
        for (View root : phone.windows()) {
            listed(root, names);
        }
        return names;
    }

    private static void listed(View v, List<String> names) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof IndexUserNearAdapter) {
            ((IndexUserNearAdapter) ((RecyclerView) v).getAdapter()).getUsers().forEach(u -> names.add(u.getNickname()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listed(((ViewGroup) v).getChildAt(i), names);
            }
        }
    }

    /** Swipes Home's pages to the one at index (0 new users, 1 online, 2 nearby). */
    static void page(Start.Phone phone, int index) {
        ((ViewPager) phone.find("indexPager")).setCurrentItem(index, false);
        phone.step("wait:1000");
    }
}
