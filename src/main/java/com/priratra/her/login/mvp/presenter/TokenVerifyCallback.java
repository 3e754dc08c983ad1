/*
 * Holds the login type, phone, nation code and user id while HTProtectHelper fetches a token, then
 * posts a TokenVerifyTask to the UI thread that calls LoginPresenter.loginWithToken.
 */
package com.priratra.her.login.mvp.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;

public class TokenVerifyCallback implements HTProtectHelper.HTProtectTokenCallback {
    public final LoginPresenter presenter;
    public final int loginType;
    public final String phone;
    public final String nationCode;
    public final String userId;

    public TokenVerifyCallback(LoginPresenter loginPresenter, int loginType, String phone, String nationCode, String userId) {
        this.presenter = loginPresenter;
        this.loginType = loginType;
        this.phone = phone;
        this.nationCode = nationCode;
        this.userId = userId;
    }

    @Override
    public void getTokenSuccess(String token) {
        // Only the token is new here; every other value was fixed when this callback was built.
        ThreadUtils.runOnUiThread(new TokenVerifyTask(this, token));
    }

    @Override
    public void getTokenFaiure() {
    }
}
