/*
 * Runs on the UI thread and forwards every field stored in its TokenLoginCallback, plus the
 * received token, to completeInfoWithToken.
 */
package com.priratra.her.login.mvp.presenter;

public class TokenLoginTask implements Runnable {
    public final TokenLoginCallback callback;
    public final String protectToken;

    public TokenLoginTask(TokenLoginCallback tokenLoginCallback, String protectToken) {
        this.callback = tokenLoginCallback;
        this.protectToken = protectToken;
    }

    @Override
    public void run() {
        TokenLoginCallback tk = this.callback;
        // The token fills the slot after shareTrace, an empty string fills the next one, and
        // extraInfo comes last.
        LoginPresenter.completeInfoWithToken(tk.presenter, tk.avatar, tk.userName, tk.sex, tk.birthDay, tk.inviteCode, tk.inviteType, tk.ddiList, tk.shareTrace, this.protectToken, "", tk.extraInfo);
    }
}
