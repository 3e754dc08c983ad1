/*
 * Holds the submitted profile values while HTProtectHelper fetches a token. On success it posts a
 * TokenRegisterTask to the UI thread, which calls LoginPresenter.completeInfoWithToken with those
 * values and the token.
 */
package com.priratra.her.login.mvp.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;

public class TokenRegisterCallback implements HTProtectHelper.HTProtectTokenCallback {
    public final LoginPresenter presenter;
    public final String avatar;
    public final String userName;
    public final int sex;
    public final String birthDay;
    public final String inviteCode;
    public final String inviteType;
    public final String ddiList;
    public final String shareTrace;
    public final String extraInfo;

    public TokenRegisterCallback(LoginPresenter loginPresenter, String avatar, String userName, int sex, String birthDay, String inviteCode, String inviteType, String ddiList, String shareTrace, String extraInfo) {
        this.presenter = loginPresenter;
        this.avatar = avatar;
        this.userName = userName;
        this.sex = sex;
        this.birthDay = birthDay;
        this.inviteCode = inviteCode;
        this.inviteType = inviteType;
        this.ddiList = ddiList;
        this.shareTrace = shareTrace;
        this.extraInfo = extraInfo;
    }

    @Override
    public void getTokenSuccess(String token) {
        // runOnUiThread moves the call to the main thread; the token is stored only on the task,
        // not on this object.
        ThreadUtils.runOnUiThread(new TokenRegisterTask(this, token));
    }

    @Override
    public void getTokenFaiure() {
    }
}
