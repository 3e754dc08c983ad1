package com.priratra.her.account;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;

import backend.State;

/** The session the app's login screens store in LoginUserService, for an account the backend stand-in holds. */
final class Accounts {
    private Accounts() {
    }

    /** A user who signed up earlier, signed in on this phone: token, IM sign, id and sex as a login stores them. */
    static State.Account signedIn(String mobile, int sex) {
        State state = PhoneApp.server().state();
        State.Account a = Start.Phone.registered(mobile, "secret1");
        a.sex = sex;
        LoginUserService user = LoginUserService.getInstance();
        user.setToken(state.issueToken(a));
        state.issueSign(a);
        user.setImSign(a.imSign);
        user.setId(a.id);
        user.setSex(sex);
        user.setAutoLogin(true);
        return a;
    }
}
