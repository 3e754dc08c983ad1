package com.priratra.her.user.mvp.presenter;

public class UserInfoPresenter$TokenCallback$TokenSuccessTask implements Runnable {
    public final UserInfoPresenter$TokenCallback outer;
    public final String token;

    public UserInfoPresenter$TokenCallback$TokenSuccessTask(UserInfoPresenter$TokenCallback callback, String token) {
        this.outer = callback;
        this.token = token;
    }

    /**
     * Sends with the fetched token and an empty fourth argument. Type, user and content come from
     * the callback.
     */
    public void run() {
        this.outer.presenter.sendMessage2(this.outer.type, this.outer.userId, this.token, "", this.outer.content);
    }
}
