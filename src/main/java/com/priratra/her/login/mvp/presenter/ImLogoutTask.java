/*
 * Runnable that logs the current user out of IM. Once logout succeeds, LogoutCallback resumes
 * login with the credentials captured here.
 */
package com.priratra.her.login.mvp.presenter;

import app.router.DensityUtil;

import com.jess.arms.base.BaseApplication;

public class ImLogoutTask implements Runnable {
    public final LoginPresenter presenter;
    /**
     * run does not read these four values; LogoutCallback passes them on to loginAfterImLogout.
     */
    public final String token;
    public final String userId;
    public final String imSign;
    public final String account;

    public ImLogoutTask(LoginPresenter loginPresenter, String token, String userId, String imSign, String account) {
        this.presenter = loginPresenter;
        this.token = token;
        this.userId = userId;
        this.imSign = imSign;
        this.account = account;
    }

    @Override
    public void run() {
        DensityUtil.from(BaseApplication.appContext).logoutIm(BaseApplication.appContext, new LogoutCallback(this));
    }
}
