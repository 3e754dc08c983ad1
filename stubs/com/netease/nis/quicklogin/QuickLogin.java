// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.nis.quicklogin;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    /** What the listeners are told: no carrier one-key login here. */
    public static final String UNAVAILABLE = "quick login is not available";

    private static final QuickLogin INSTANCE = new QuickLogin();

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    /** No carrier answers, so no masked number can be fetched. */
    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        listener.onGetMobileNumberError("", UNAVAILABLE);
    }

    /** No authorisation page can be shown, so no login token comes back. */
    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenError("", UNAVAILABLE);
    }

    /** No quick-login screen is ever opened here, so there is none to close. */
    public void quitActivity() {
    }
}
