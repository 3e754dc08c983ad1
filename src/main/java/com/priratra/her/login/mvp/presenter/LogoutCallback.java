/*
 * Continues a login after IM logout. Success forwards the task's token, userId, imSign and account
 * to LoginPresenter.loginAfterImLogout, while failure only shows a toast and the login stops.
 */
package com.priratra.her.login.mvp.presenter;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;

public class LogoutCallback implements ImLogoutCallback {
    public final ImLogoutTask task;

    public LogoutCallback(ImLogoutTask im) {
        this.task = im;
    }

    @Override
    public void callBack(boolean success) {
        if (success) {
            LoginPresenter.loginAfterImLogout(this.task.presenter, this.task.token, this.task.userId, this.task.imSign, this.task.account);
        } else {
            Toaster.show("登录失败---logoutIM");
        }
    }
}
