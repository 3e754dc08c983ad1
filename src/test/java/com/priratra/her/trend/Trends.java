package com.priratra.her.trend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;
import com.priratra.her.trend.mvp.ui.fragment.TrendFragment;

/** The users, posts and screens the trend tests start from. */
final class Trends {
    private Trends() {
    }

    static Feed feed() {
        return Feed.of(PhoneApp.server().state());
    }

    /** A woman who signed up earlier, her friendship setup done. */
    static State.Account woman() {
        State.Account woman = SessionRestoreTest.registeredWoman();
        woman.callSetting = woman.videoShowSetting = woman.albumSetting = true;
        return woman;
    }

    /** A man who signed up with WeChat (no mobile) earlier. */
    static State.Account man() {
        State.Account man = SessionRestoreTest.registeredWoman();
        man.nickname = "Leo" + man.id;
        man.sex = 1;
        man.birthday = "1994-03-02";
        return man;
    }

    /** The account whose session this phone keeps when the app starts. */
    static void signedInOnThisPhone(State.Account account) {
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, account);
    }

    /** A post with one picture, as the author published it earlier in her language. */
    static Feed.Post post(State.Account author, String text, String language) {
        Feed.Post post = feed().addPost(author.id);
        post.cType = 1;
        post.content = text;
        post.language = language;
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://cos.backend.invalid/feed/" + post.id + ".png");
        image.addProperty("width", 600);
        image.addProperty("height", 800);
        JsonArray imgs = new JsonArray();
        imgs.add(image);
        post.imgs = imgs;
        return post;
    }

    /** The app, started with the session this phone keeps, on Main's second tab: the trend tab (/trend/main). */
    static TrendFragment openTab(Start.Phone phone) {
        phone.follow();
        phone.step("tap:动态");
        return (TrendFragment) ((FragmentActivity) phone.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendFragment).findFirst().orElseThrow();
    }

    /** The list page the tab shows (the one resumed). */
    static TrendContentFragment page(TrendFragment tab) {
        return (TrendContentFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().orElseThrow();
    }

    /**
     * Pulls the shown list down to refresh it. A list also starts a refresh on its own when first shown, but
     * SmartRefreshLayout delays that start until its view is laid out, which never happens under Robolectric.
     */
    static void pullToRefresh(Start.Phone phone, TrendContentFragment page) {
        page.refreshLayout.autoRefresh();
        phone.step("wait:1000");
    }

    /** Taps the view of that id name inside root (one list row, one page), as Start's tap does on the screen. */
    static void tap(Start.Phone phone, View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (v == null) throw new AssertionError("nothing to tap: " + idName);
        v.performClick();
        phone.follow();
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ":\n" + texts(list));
    }

    /** The texts shown inside root, one a line. */
    static String texts(View root) {
        if (root.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(root instanceof TextView ? ((TextView) root).getText() + "\n" : "");
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }
}
