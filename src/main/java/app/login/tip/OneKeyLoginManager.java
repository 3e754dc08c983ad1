package app.login.tip;

import com.netease.nis.quicklogin.QuickLogin;

/**
 * Tracks the screen that currently hosts the one-key (carrier number) login flow and closes the
 * login SDK's own authorisation page when the flow is left.
 */
public final class OneKeyLoginManager {

    /** A screen taking part in the one-key login flow. */
    public interface LoginPage {
    }

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private LoginPage loginPage;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setLoginPage(LoginPage page) {
        this.loginPage = page;
    }

    public LoginPage getLoginPage() {
        return loginPage;
    }

    /** Closes the SDK's authorisation page; the flow's host screen is forgotten. */
    public void quitLoginPage() {
        QuickLogin.getInstance().quitActivity();
        loginPage = null;
    }

    public void dismissDialog() {
        quitLoginPage();
    }
}
