package com.priratra.her.shell;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.mvp.ui.activity.MainActivity;

/** Users of the shell tests, held by the backend stand-in. */
final class Shell {
    private Shell() {
    }

    /** A man who signed up earlier with WeChat (no mobile, so no login record in ObjectBox) and a complete profile. */
    static State.Account registeredMan() {
        State.Account a = PhoneApp.server().state().create("", "86");
        a.nickname = "Tom" + a.id;
        a.avatar = PhoneApp.server().state().stockAvatars.get(0);
        a.sex = 1;
        a.birthday = "1992-03-04";
        a.complete = a.mobileVerified = true;
        return a;
    }

    /** A man whose session an earlier run of the app left on the phone (run from @BeforeClass, before the app starts). */
    static State.Account returningMan() {
        State.Account man = registeredMan();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, man);
        return man;
    }

    /** Launches the app from its icon and lands on Main. */
    static Start.Phone main() {
        Start.Phone phone = Start.Phone.boot();
        phone.until(() -> phone.activity instanceof MainActivity);
        return phone;
    }

    /**
     * Launches the app, closes Main's arrival popups and taps Home's banner, 新人福利, which opens the welfare page (the
     * web screen); its script's calls reach the app through the page's JS bridge.
     */
    static Start.Phone welfarePage() {
        Start.Phone phone = main();
        phone.closeArrivalPopups();
        // Home asks for its banner half a second after it shows: its pages come with the answer
        phone.until(() -> bannerPages(phone) > 0);
        phone.step("hold:banner=100"); // a finger's tap on the banner's picture
        phone.until(() -> phone.activity instanceof com.priratra.her.mvp.ui.activity.WebActivity
                && phone.activity.getIntent().getStringExtra("url").endsWith("/welfare"));
        return phone;
    }

    /** The pages Home's banner holds (its pager, the banner's first child). */
    private static int bannerPages(Start.Phone phone) {
        View banner = phone.find("banner");
        if (!(banner instanceof ViewGroup) || !(((ViewGroup) banner).getChildAt(0) instanceof ViewPager)) return 0;
        PagerAdapter pages = ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter();
        return pages == null ? 0 : pages.getCount();
    }
}
