package com.priratra.her.shell;

import backend.State;

import com.priratra.her.PhoneApp;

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
}
