package com.priratra.her.me;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

/** The users the Me tab tests start from, and the way to their Me tab. */
final class MeTab {
    private MeTab() {
    }

    /** A man who signed up with WeChat (no mobile, so no ObjectBox on the start path) and completed his profile. */
    static State.Account man() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Leo" + a.id;
        return a;
    }

    /** The account whose session this phone keeps (set before the app starts, in {@code @BeforeClass}). */
    static State.Account keepSession(State.Account account) {
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, account);
        return account;
    }

    /** Starts the app and opens Main's fifth tab, Me. */
    static Start.Phone open() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.step("tap:我的");
        phone.step("wait:1000");
        return phone;
    }
}
