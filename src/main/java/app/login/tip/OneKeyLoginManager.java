package app.login.tip;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.priratra.her.login.mvp.ui.activity.PxOneActivity;

import java.lang.ref.WeakReference;

import router.ActivityNavigator;

/**
 * The one-key (carrier number) login. The host screen (PxOneActivity, a one-pixel window) asks
 * the quick-login SDK for the SIM's masked number and then for a login token, which goes to the
 * presenter's loginByOneKey. When the SDK cannot serve the flow, the app goes on to its own login
 * screen. Also tracks the screen that currently takes part in the flow and closes the SDK's
 * authorisation page when the flow is left.
 */
public final class OneKeyLoginManager {

    /** A screen taking part in the one-key login flow. */
    public interface LoginPage {
    }

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private LoginPage loginPage;

    /** The host screen of a running one-key login; weak, so a closed screen is not kept. */
    private WeakReference<PxOneActivity> host = new WeakReference<>(null);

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

    public void bind(LoginPage page) {
        setLoginPage(page);
    }

    /** The bound screen is in front again: the flow it was bound for is over, so it is dropped. */
    public void refresh() {
        loginPage = null;
    }

    /** Starts the one-key login on the host screen, unless that screen is already gone. */
    public void loginIfAlive(WeakReference<PxOneActivity> ref) {
        PxOneActivity activity = ref.get();
        if (activity != null && !activity.isFinishing()) {
            showAuthPage(activity);
        }
    }

    /** Asks the SDK for the number and then the login token; any failure falls back. */
    public void showAuthPage(PxOneActivity activity) {
        host = new WeakReference<>(activity);
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String ydToken, String mobileNumber) {
                QuickLogin.getInstance().onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String token, String accessCode) {
                        PxOneActivity page = host.get();
                        if (page != null && page.presenter != null) {
                            page.presenter.loginByOneKey(token, accessCode);
                        }
                    }

                    @Override
                    public void onGetTokenError(String token, String msg) {
                        fallBack();
                    }
                });
            }

            @Override
            public void onGetMobileNumberError(String ydToken, String msg) {
                fallBack();
            }
        });
    }

    /** The one-key login cannot be used: its host closes and the login screen opens instead. */
    private void fallBack() {
        PxOneActivity page = host.get();
        release();
        if (page != null && !page.isFinishing()) {
            ActivityNavigator.openLogin(page);
            page.finish();
        }
    }

    /** Closes the SDK's authorisation page once the login has gone through. */
    public void finishAuthPage() {
        QuickLogin.getInstance().quitActivity();
    }

    /** The host screen is gone. */
    public void release() {
        host = new WeakReference<>(null);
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
