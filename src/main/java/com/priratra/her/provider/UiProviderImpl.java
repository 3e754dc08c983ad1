/*
 * Serves as the app's UI provider for ARouter. Each getter returns a fixed activity class, or a
 * fixed class-name string, for one screen role, and callers that look the provider up by its route
 * path use that value. Beyond these lookups it keeps one mutable value, the paying flag, which
 * setPaying writes and isBusy reads back. prepareLogin and resetLoginState act on shared call
 * state: the InviteCallHelper singleton and static timer fields on CallingLayout.
 */
package com.priratra.her.provider;

import log.AppLogger;

import app.overlay.InviteCallHelper;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.expose.router.provider.UiProvider;
import com.priratra.her.login.mvp.ui.activity.GirlUpLoadAvatorActivity;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;
import com.priratra.her.login.mvp.ui.activity.NewRealPersonActivity;
import com.priratra.her.login.mvp.ui.activity.PxOneActivity;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.activity.GameSameDialogActivity;
import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;
import com.priratra.her.message.mvp.ui.activity.SetRemarkNameDialogActivity;
import com.priratra.her.message.mvp.ui.activity.UnansweredConversationActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.mvp.ui.activity.SplashActivity;
import com.priratra.her.trend.mvp.ui.activity.PostNewsActivity;
import com.priratra.her.user.mvp.ui.activity.FragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.IntimacyDialogContainerActivity;
import com.priratra.her.user.mvp.ui.activity.MyTrendsActivity;
import com.priratra.her.user.mvp.ui.activity.SingTopFragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.setting.SettingActivity;
import com.priratra.live.mvp.ui.activity.c2c.C2CCallRoomActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchActivity;
import com.priratra.uikit.call.CallingLayout;
import com.priratra.xiangxinbeauty.activity.FaceBeautyActivity;

/**
 * Registers this class under the route path "/app/provider_ui", so lookups that use the old string
 * stop finding it if the path changes.
 */
@Route(path = "/app/provider_ui")
public class UiProviderImpl implements UiProvider {
    /**
     * Whether a payment is in progress: set through setPaying around a payment, read by isBusy
     * (incoming call and IM popups wait while it is set). Starts false on every new instance.
     */
    public boolean enabled = false;

    /**
     * Returns the class only; building an Intent and starting the screen is left to the caller, as
     * with every getter here.
     */
    @Override
    public Class getBeautyActivity() {
        return FaceBeautyActivity.class;
    }

    @Override
    public void reportError(String message) {
        // Only logs the message.
        AppLogger.log(message);
    }

    @Override
    public Class getLoginActivityClass() {
        return LoginActivity.class;
    }

    @Override
    public Class getMatchAnswerClass() {
        return VideoMatchActivity.class;
    }

    @Override
    public Class getLiveActivityClass() {
        return ChatC2CActivity.class;
    }

    @Override
    public Class getChatActivityClass() {
        return IntimacyDialogContainerActivity.class;
    }

    @Override
    public Class getUserActivityClass() {
        return SplashActivity.class;
    }

    @Override
    public Class getWebActivityClass() {
        return PxOneActivity.class;
    }

    @Override
    public Class getSettingActivityClass() {
        return SettingActivity.class;
    }

    @Override
    public Class getVideoActivityClass() {
        return PostNewsActivity.class;
    }

    /**
     * Reflects only the paying flag. It is false until setPaying(true) and false again after
     * setPaying(false); no other busy state is consulted.
     */
    @Override
    public boolean isBusy() {
        return enabled;
    }

    @Override
    public Class getOldAuthPage() {
        return GirlUpLoadAvatorActivity.class;
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public Class getFeedActivityClass() {
        return MyTrendsActivity.class;
    }

    @Override
    public Class getLogoutActivity() {
        return LogoutDialogActivity.class;
    }

    @Override
    public Class getWebDialogActivityClass() {
        return SingTopFragmentDialogActivity.class;
    }

    @Override
    public Class getNewAuthPage() {
        return NewRealPersonActivity.class;
    }

    @Override
    public Class getDetailActivityClass() {
        return GameSameDialogActivity.class;
    }

    /**
     * Returns LogoutDialogActivity, the same class as getLogoutActivity, so both roles open one
     * screen.
     */
    @Override
    public Class getCallActivityClass() {
        return LogoutDialogActivity.class;
    }

    /**
     * The only step is the showCallView call on the shared InviteCallHelper instance, so any
     * visible change comes from that helper.
     */
    @Override
    public void prepareLogin() {
        // Hides the invite call view through InviteCallHelper before a room login.
        InviteCallHelper.getInstance().showCallView();
    }

    @Override
    public Class getRoomActivityClass() {
        return C2CCallRoomActivity.class;
    }

    @Override
    public Class getPhotoActivityClass() {
        return SetRemarkNameDialogActivity.class;
    }

    @Override
    public Class getRankActivityClass() {
        return FragmentDialogActivity.class;
    }

    @Override
    public Class getTaskActivityClass() {
        return UnansweredConversationActivity.class;
    }

    /**
     * Overwrites the flag with no checks. A true that is never followed by setPaying(false) keeps
     * isBusy true for this instance.
     */
    @Override
    public void setPaying(boolean paying) {
        this.enabled = paying;
    }

    /**
     * The three fields are static on CallingLayout, so zeroing them affects every CallingLayout
     * rather than one view. It runs whether or not a call is active.
     */
    @Override
    public void resetLoginState() {
        // Reset the call timers kept on CallingLayout
        CallingLayout.countdownEndTime = 0L;
        CallingLayout.totalSeconds = 0L;
        CallingLayout.payEndTime = 0L;
    }

    /**
     * Returns a fully qualified activity class name as a plain string, not a URL; getSchemeUrl
     * does the same with a second class name.
     */
    @Override
    public String getH5Url() {
        return "com.netease.nis.quicklogin.ui.CmccLoginActivity";
    }

    @Override
    public String getSchemeUrl() {
        return "com.netease.nis.quicklogin.ui.YDQuickLoginActivity";
    }

    /**
     * Left empty and stores nothing from the context, so the other methods behave the same whether
     * or not init has run.
     */
    @Override
    public void init(Context context) {

    }
}
