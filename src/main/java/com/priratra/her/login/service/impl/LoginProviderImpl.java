/*
 * Login provider registered with ARouter at /login/provider_login; its init receives a Context and
 * does nothing.
 */
package com.priratra.her.login.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.expose.router.provider.LoginProvider;

@Route(path = "/login/provider_login")
public class LoginProviderImpl implements LoginProvider {
    @Override
    public void init(Context context) {
    }
}
