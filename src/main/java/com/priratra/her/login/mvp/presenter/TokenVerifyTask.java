/*
 * Runs on the UI thread and calls loginWithToken with the callback's loginType, phone, nationCode
 * and userId, then the received token, then an empty string last.
 */
package com.priratra.her.login.mvp.presenter;

public class TokenVerifyTask implements Runnable {
    public final TokenVerifyCallback callback;
    public final String protectToken;

    public TokenVerifyTask(TokenVerifyCallback tokenVerifyCallback, String protectToken) {
        this.callback = tokenVerifyCallback;
        this.protectToken = protectToken;
    }

    @Override
    public void run() {
        TokenVerifyCallback tk = this.callback;
        LoginPresenter.loginWithToken(tk.presenter, tk.loginType, tk.phone, tk.nationCode, tk.userId, this.protectToken, "");
    }
}
