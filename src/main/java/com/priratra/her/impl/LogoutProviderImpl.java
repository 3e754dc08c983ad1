/*
 * Registered under an ARouter path, this provider forwards logout requests to
 * AccountLogoutManager.INSTANCE: both logout variants call logoutWithCallback with the caller's
 * callback, and clearSession calls clearUserData.
 */
package com.priratra.her.impl;

import android.app.Activity;
import android.content.Context;

import app.account.AccountLogoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;
import com.priratra.her.expose.router.provider.LogoutProvider;

@Route(path = "/message/login_out_provider")
public class LogoutProviderImpl implements LogoutProvider {

    /**
     * Left empty because there is nothing to prepare; the logout manager is reached through its
     * static INSTANCE on each call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void logout(Activity activity, ImLogoutCallback callback) {

        AccountLogoutManager.INSTANCE.logoutWithCallback(activity, callback);
    }

    @Override
    public void logoutFromContext(Context context, ImLogoutCallback callback) {

        AccountLogoutManager.INSTANCE.logoutWithCallback(context,callback);
    }

    @Override
    public void clearSession(Activity activity) {
        AccountLogoutManager.INSTANCE.clearUserData(activity);
    }

}
