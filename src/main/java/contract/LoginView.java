package contract;

import base.BaseApi;

/**
 * View side of LoginPresenter for the login, register and account screens: presenter results
 * arrive in onResult, keyed by the request code the screen passed (or a fixed event code such as
 * 1003 "complete info", 10009 "account in cancellation", 123456789 "login finished").
 */
public interface LoginView extends BaseApi {

    /** A presenter result: what says which request, data carries its result (may be null). */
    default void onResult(int what, Object data) {
    }

    /** Seconds left before another SMS code may be requested. */
    default void onCountdown(int seconds) {
    }

    /** The real-person check failed and the screen should offer a retry. */
    default void onAuthFailed() {
    }

    /** The backend refused another SMS code for now (code 2015). */
    default void onSendMessageLimit() {
    }

    /** The screen should close itself. */
    default void closeActivity() {
        killMyself();
    }

    void showDialog();

    void dismissDialog();

    void showToast(String message);

    String getStringById(int resId);
}
