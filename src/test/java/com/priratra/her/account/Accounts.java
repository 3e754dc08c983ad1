package com.priratra.her.account;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;

import backend.State;

import com.priratra.her.SessionRestoreTest;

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

    /** A man who signed up with WeChat (no mobile, so his session restores without ObjectBox), with a complete profile. */
    static State.Account weChatMan() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Leo" + a.id;
        return a;
    }

    /** The account whose session an earlier run left on this phone (call from {@code @BeforeClass}, before the app starts). */
    static State.Account keepSession(State.Account account) {
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, account);
        return account;
    }

    /** Starts the app on Main, closes its arrival popups and opens Me › settings › account and security. */
    static Start.Phone accountAndSecurity() {
        Start.Phone phone = com.priratra.her.me.MeTab.open();
        for (String step : new String[] {"scroll:optionSetting", "tap:optionSetting", "wait:1000", "tap:layoutAccountSecurity", "wait:500"}) {
            phone.step(step);
        }
        return phone;
    }
}
