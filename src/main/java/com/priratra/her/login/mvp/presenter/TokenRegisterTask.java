/*
 * UI-thread step of the register path: copies the callback's fields into completeInfoWithToken,
 * with the token after shareTrace and an empty string after the token.
 */
package com.priratra.her.login.mvp.presenter;

public class TokenRegisterTask implements Runnable {
    public final TokenRegisterCallback callback;
    public final String protectToken;

    public TokenRegisterTask(TokenRegisterCallback tokenRegisterCallback, String protectToken) {
        this.callback = tokenRegisterCallback;
        this.protectToken = protectToken;
    }

    @Override
    public void run() {
        TokenRegisterCallback tk = this.callback;
        LoginPresenter.completeInfoWithToken(tk.presenter, tk.avatar, tk.userName, tk.sex, tk.birthDay, tk.inviteCode, tk.inviteType, tk.ddiList, tk.shareTrace, this.protectToken, "", tk.extraInfo);
    }
}
