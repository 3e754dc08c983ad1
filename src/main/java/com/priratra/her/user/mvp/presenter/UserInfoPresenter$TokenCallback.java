package com.priratra.her.user.mvp.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;

/**
 * Carries the send arguments across the asynchronous token request, so the message can be sent
 * once a token arrives.
 */
public class UserInfoPresenter$TokenCallback implements HTProtectHelper.HTProtectTokenCallback {
    public final UserInfoPresenter presenter;
    public final String content;
    public final String userId;
    public final int type;

    public UserInfoPresenter$TokenCallback(UserInfoPresenter presenter, int type, String userId, String content) {
        this.presenter = presenter;
        this.type = type;
        this.userId = userId;
        this.content = content;
    }

    @Override // com.priratra.her.commonsdk.utils.HTProtectHelper.HTProtectTokenCallback
    public void getTokenSuccess(String token) {
        // The send is posted to the UI thread rather than run on the callback's thread.
        ThreadUtils.runOnUiThread(new UserInfoPresenter$TokenCallback$TokenSuccessTask(this, token));
    }

    @Override // com.priratra.her.commonsdk.utils.HTProtectHelper.HTProtectTokenCallback
    public void getTokenFaiure() {
    }
}
