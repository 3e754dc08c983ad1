/*
 * User provider with an empty init and, unlike the login provider, no route annotation.
 */
package com.priratra.her.login.service.impl;

import android.content.Context;

import com.priratra.her.expose.router.provider.UserProvider;

public class UserProviderImpl implements UserProvider {
    @Override
    public void init(Context context) {

    }
}
