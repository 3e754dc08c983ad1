/*
 * Token callback whose two methods are empty; TokenRunnable passes it to the first of its two
 * token requests, so that request's result is dropped.
 */
package com.priratra.her.mvp.ui.activity;

import com.priratra.her.commonsdk.utils.HTProtectHelper;

public class EmptyTokenCallback implements HTProtectHelper.HTProtectTokenCallback {
    public final TokenRunnable tokenRunnable;

    public EmptyTokenCallback(TokenRunnable tokenRunnable) {
        this.tokenRunnable = tokenRunnable;
    }

    @Override
    public void getTokenSuccess(String token) {
    }

    @Override
    public void getTokenFaiure() {

    }
}
