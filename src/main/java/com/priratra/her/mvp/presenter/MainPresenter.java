/*
 * Presents the main screen's server calls and timers. Each load method runs an ApiService request
 * through a RxSchedulerTransformers scheduler transformer and
 * UpdateResponseHelper.transformAndCheck, stores settings in preferences, and hands the result to
 * the view through showResult with a caller-chosen or fixed code. Two RxJava intervals drive
 * background work: startHeartbeat posts a heartbeat with per-user counters every 30 seconds, and
 * startMatchTimer ticks every mPollPeriod seconds. Each tick adds to two seconds counters, which
 * checkVideoInviteDialog and checkMatchDialog compare with thresholds from the UserInitData kept
 * by initUser. setIsContinue and setPollingState open or close those counters and raise the
 * request counts the checks compare. Uploads first fetch temporary storage credentials, then turn
 * CosUploader's callback into an Observable.
 */
package com.priratra.her.mvp.presenter;

import app.media.AudioPathResolver;
import app.media.CosUploader;

import app.remote.api.UpdateResponseHelper;

import app.update.CallbackRegistry;
import app.update.ResultCallback;

import app.db.dao.UserChatUpDao;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import router.ActivityNavigator;

import config.AppConfigUtil;
import app.config.PrefsStore;

import api.service.ThreadSupport;
import api.service.ApiService;

import cn.thinkingdata.analytics.TDAnalytics;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.UninstallRechatBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.AppLaunchEvent;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.MainTabClickResult;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.RisingStar;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserInitData;
import com.priratra.her.expose.model.gift.PackagePreInitConfig;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.expose.wdget.popup.version.CallbackType;
import com.priratra.her.index.mvp.ui.popup.BeforeVideoMatchPop;
import com.priratra.her.mvp.model.entity.MainTabClickEvent;
import com.priratra.her.mvp.model.entity.RetentionBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryAvatarBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryCreateBean;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.live.mvp.ui.activity.c2c.BeforeVideoMatchActivity;
import com.priratra.live.mvp.ui.activity.c2c.VideoMatchInviteActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import handler.ResultHandler;

import log.Logger;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import app.util2.LogFileManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * The counters below work in pairs: each seconds counter goes with a request count and with
 * thresholds read from mUserInitData.
 */
public class MainPresenter extends BasePresenter<ApiService, ThreadSupport> {
    private static final String TAG = "MainPresenter";
    /**
     * Key prefixes for per-user preference entries; the logged-in user id is appended, so each
     * account keeps its own heartbeat gap and counters.
     */
    public static final String SP_HEART_BEAT_JIANGE = "sp_heartbeat_jiange_";
    public static final String SP_HEART_BEAT_NUM = "sp_heartbeat_num_";
    public static final String SP_HEART_BEAT_NUM2 = "sp_heartbeat_num2_";
    public RxErrorHandler mErrorHandler;
    public AppManager mActivityProvider;
    public app.image.ImageLoader mAppManager;
    public Application mApplication;
    /**
     * Handle of the 30-second heartbeat interval, set when startHeartbeat subscribes and disposed
     * by stopHeartbeat.
     */
    public Disposable mIntervalDisposable;
    /**
     * Seconds gathered by the match timer while mIsPollingEnabled is true; checkMatchDialog
     * multiplies it by 1000 and sets it back to 0 whenever it posts the match dialog event.
     */
    public int mIntervalCounter;
    /**
     * Handle of the startMatchTimer interval, disposed in onDestroy.
     */
    public Disposable mBackgroundDisposable;
    /**
     * The tick period is fixed when startMatchTimer builds its interval, while each tick adds the
     * value current at that moment to the seconds counters.
     */
    public int mPollPeriod = 5;//定时轮询的频率 单位：秒
    public int mNewUserInviteCount = 1;
    public int mNewUserMatchCount = 1;//匹配会次数
    /**
     * Server settings from initUser; null until that request succeeds, and both dialog checks
     * return early while it is null, so ticks before then do nothing.
     */
    public UserInitData mUserInitData;
    /**
     * Controls whether mMatchDialogCount grows and is one of the gates for both dialog checks; set
     * through setIsContinue.
     */
    public boolean mIsContinue = true;
    /**
     * Seconds gathered while mIsContinue is true; checkVideoInviteDialog turns it into
     * milliseconds and sets it back to 0 after each findWoman request.
     */
    public int mMatchDialogCount;//记录弹窗时长
    /**
     * Times setPollingState was switched off with isSendInvite true; checkMatchDialog compares it
     * with its matchTime argument to choose which threshold applies.
     */
    public int mInviteMatchCount;
    /**
     * Controls whether mIntervalCounter grows and is one of the gates for both dialog checks; set
     * through setPollingState.
     */
    public boolean mIsPollingEnabled = true;
    public long mLastHeartbeatTime;
    public long mLastInviteTime;
    /**
     * Times setIsContinue was switched off with isSend true; checkVideoInviteDialog compares it
     * with its inviteTime argument, and onDestroy resets it to 0.
     */
    public int mMatchRequestCount = 0;

    /**
     * Per-day, per-user flag read once in the constructor; while it is false, checkMatchDialog
     * never posts its event.
     */
    public boolean mIsMatchAllowed;
    public ResultHandler mResultHandler;


    /**
     * Today's date in day/month/year form goes into the preference key, so the stored flag covers
     * one user on one calendar day; a key not yet written defaults to true, which allows matching
     * on a new day.
     */
    public MainPresenter(ApiService model, ThreadSupport rootView) {
        super(model, rootView);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String date = format.format(Calendar.getInstance().getTime());

        mIsMatchAllowed = PrefsStore.getBoolean(Utils.getApp(), BeforeVideoMatchActivity.SP_VIDEO_MATCH_KEY + "_" + date + "_" + LoginUserService.getInstance().getId(), true);
    }

    /**
     * Shows the view's loading state only when showLoading is true; uploadFileToCos calls it from
     * doOnSubscribe, and its doFinally calls hideLoading in every case.
     */
    private void showLoadingIf(boolean showLoading, Disposable disposable) throws Exception {
        if (showLoading) {
            mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Captures the interval's disposable from doOnSubscribe so that stopHeartbeat can cancel the
     * heartbeat.
     */
    private void setIntervalDisposable(Disposable disposable) throws Exception {
        mIntervalDisposable = disposable;
    }

    /**
     * Captures the match timer's disposable from doOnSubscribe so that onDestroy can cancel it.
     */
    private void setBackgroundDisposable(Disposable disposable) throws Exception {
        mBackgroundDisposable = disposable;
    }

    /**
     * Switching on restarts mLastHeartbeatTime from now; switching off with isSend true counts one
     * more sent request in mMatchRequestCount, which checkVideoInviteDialog uses to pick its
     * threshold.
     */
    public void setIsContinue(boolean isContinue, boolean isSend) {
        mIsContinue = isContinue;
        if (mIsContinue) {
            mLastHeartbeatTime = System.currentTimeMillis();
        } else {
            if (isSend) {
                mMatchRequestCount++;
            }
        }
    }

    /**
     * 设置轮询状态
     *
     * @param isEnable
     * @param isSendInvite 是否是发送了匹配消息
     */
    public void setPollingState(boolean isEnable, boolean isSendInvite) {
        // Same pattern as setIsContinue for the other pair: enabling stamps mLastInviteTime, and
        // disabling after a sent invite raises mInviteMatchCount, which checkMatchDialog reads.
        mIsPollingEnabled = isEnable;
        if (mIsPollingEnabled) {
            mLastInviteTime = System.currentTimeMillis();
        } else {
            if (isSendInvite) {
                mInviteMatchCount++;
            }
        }
    }

    /**
     * 用户初始化
     */
    public void initUser(int what) {
        // These three keys are cleared before the request and written again only in onNext, so
        // when the request fails the old values are gone rather than left over.
        SPUtils.getInstance().remove("KEY_IS_LOOK");
        SPUtils.getInstance().remove("KEY_IS_SHOW_WECHAT");
        SPUtils.getInstance().remove("key_kefu_type");
        // Sends the stored refresh time, the trend id, the notification state as the string enable
        // or close, and today's launch value.
        mModel.init(AppConfigUtil.getPhonographRefreshTime(mApplication), AppConfigUtil.getTrendLastId(mApplication), PermissionUtils.isNotificationEnabled(mApplication) ? "enable" : "close", AppLaunchEvent.getLaunchEvent(mApplication).getTodayLaunch())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserInitData>(mErrorHandler) {
                    @Override
                    public void onNext(UserInitData userInitData) {
                        // Keeps the data for the dialog checks and copies each flag into the
                        // default SPUtils store.
                        mRootView.showResult(what, userInitData);
                        mUserInitData = userInitData;
                        SPUtils.getInstance().put("key_wechat_pay_show", userInitData.isWxPaySwitch());
                        SPUtils.getInstance().put("key_ali_pay_show", userInitData.isAliPaySwitch());
                        SPUtils.getInstance().put("KEY_IS_LOOK", userInitData.getLook());
                        SPUtils.getInstance().put("KEY_IS_SHOW_WECHAT", userInitData.isCancelWechatUnlockStatus());
                        SPUtils.getInstance().put("key_kefu_type", userInitData.getKefuType());
                        SPUtils.getInstance().put("key_is_open_audopaydialog", userInitData.getAudoPayDialog());
                        SPUtils.getInstance().put("key_is_free_golds_show", userInitData.isFreeGoldsShow());
                        SPUtils.getInstance().put("key_default_pay_type", userInitData.getDefaultPayType());
                        SPUtils.getInstance().put("key_gold_list_show_type", userInitData.getGoldListShowType());
                        SPUtils.getInstance().put("key_use_shande_flag", userInitData.isUseShandeFlag());
                        SPUtils.getInstance().put("key_is_open_love", userInitData.isUseLoveUpTopBannerFlag());
                        SPUtils.getInstance().put("key_message_load_number", userInitData.getLoadMessageListNumber());
                        SPUtils.getInstance().put("flash_chat_wait_time", userInitData.getFlashChatWaitTime());
                        SPUtils.getInstance().put("version_Update_Time", userInitData.getVersionUpdateTime());
                        SPUtils.getInstance().put("sp_ai_bubble_switch", userInitData.isAiBubbleSwitch());
                        SPUtils.getInstance().put("key_channel_code_flag", userInitData.isChannelCodeFlag());
                    }

                    // Empty override: failures do not reach mErrorHandler, and mUserInitData keeps
                    // its earlier value (null on first run), which leaves the dialog checks idle.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    /**
     * 获取签到列表信息
     */
    public void loadSignList(int what) {
        // Most requests here share one pattern: a scheduler transformer, then transformAndCheck
        // bound to the activity current at call time, then an ErrorHandleSubscriber that passes
        // any error not overridden to mErrorHandler.
        mModel.getSignList()
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SignList>(mErrorHandler) {
                    @Override
                    public void onNext(SignList value) {
                        mRootView.showResult(what, value);
                    }
                });
    }

    /**
     * 今日签到
     */
    public void todaySign2(int what, int signStatus, SignList.SignItem data) {
        // Sends the item's sign gift id with the caller's status; the view gets the SignResult
        // under the same what code.
        mModel.todaySign(data.getSignGiftId(), signStatus)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SignResult>(mErrorHandler) {
                    @Override
                    public void onNext(SignResult value) {
                        mRootView.showResult(what, value);
                    }
                });
    }

    /**
     * 获取最新版本
     */
    public void checkAppUpdate3(String version, int what) {
        // The device OAID is sent along with the version being checked.
        String openId = DeviceService.getAndroidOAId(mApplication);
        mModel.checkAppUpdate(version, openId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<AppUpdateBean>(mErrorHandler) {
                    @Override
                    public void onNext(AppUpdateBean result) {
                        Logger.log("=========user" + result.isHideVideo());
                        Logger.log("=========user" + result.isHideVoice());
                        // The response carries hide flags, so they are inverted before being saved
                        // as show flags: isHideVideo true saves video call display as false.
                        ConfigService.saveShowVideoCall(mApplication, !result.isHideVideo());
                        ConfigService.saveShowVoiceCall(mApplication, !result.isHideVoice());
                        ConfigService.saveEmoticon(mApplication, result.getEmoticon());
                        ConfigService.saveEnableChatRoom(mApplication, result.isEnableChatRoom());
                        // Runs the OPEN_HOT_FIX callback only if one has been registered, passing
                        // null, before the view gets the result.
                        ResultCallback callback = CallbackRegistry.getInstance().getCallback(CallbackType.OPEN_HOT_FIX);
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        mRootView.showResult(what, result);
                    }

                    // Empty override keeps update-check failures silent, and the view then gets no
                    // result for what.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void postCloseSeconds(int secNum) {
        // Reports the seconds count; the reply is ignored and errors go to mErrorHandler.
        mModel.postOpenCloseSecpnds(secNum)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }
                });
    }

    public void logoutGame(String orderNo) {
        // Sends the order number with the view's loading callbacks; the reply is ignored.
        mModel.getLogoutGame(orderNo)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }
                });
    }

    /**
     * 获取广告列表
     */
    public void loadAdverts() {
        // The adverts are cached through AppConfigUtil rather than passed to the view; failures
        // are silent and leave the earlier cache untouched.
        mModel.advertList(6)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<AdvertBean> advertBeans) {
                        AppConfigUtil.saveAdverts(mApplication, advertBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void loadImConfig() {
        // Bound to the view's DESTROY event, so the request is dropped when the activity is
        // destroyed; it reports with fixed codes, 3 on success and 30000 with null on failure, so
        // the view hears back either way.
        mModel.imConfig(AppConfigUtil.getVersion(mApplication), AppLaunchEvent.getLaunchEvent(mApplication).getTodayLaunch())
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<IMConfigBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull IMConfigBean data) {
                        // Each privilege field gets its own PrefsStore key; the full bean is also
                        // saved through saveImConfig below.
                        PrefsStore.putString(mApplication, "KEY_NEW_USER_PRIVILEGE_MSG", data.getNewUserPrivilegeMsg());
                        PrefsStore.putBoolean(mApplication, "is_NewUser_Privilege_Show", data.isNewUserPrivilegeShow());
                        PrefsStore.putString(mApplication, "key_my_fram_show_icon", data.getMyFarmShowIconImg());
                        PrefsStore.putBoolean(mApplication, "KEY_FARM_SHOW_STATUS", data.isMyFarmShowStatus());
                        PrefsStore.putString(mApplication, "is_NewUser_Privilege_title", data.getNewUserPrivilegeTitle());
                        PrefsStore.putString(mApplication, "is_NewUser_Privilege_btn", data.getNewUserPrivilegeBtn());
                        PrefsStore.putInt(mApplication, "is_NewUser_Privilege_action_type", data.getNewUserPrivilegeType());
                        PrefsStore.putString(mApplication, "is_NewUser_Privilege_action", data.getNewUserPrivilegeAction());
                        AppConfigUtil.saveImConfig(mApplication, data);
                        //保存相遇状态信息
                        ConfigService.saveFateMatchState(mApplication, data.getStopSystemChatUp());
                        //保存AI好友
                        ConfigService.setShowAiTab(mApplication, data.isShowAiTab());
                        ConfigService.saveVideoShowStatus(mApplication, data.getVideShowSwitchStatus());
                        SPUtils.getInstance().put("sp_gift_in_desc", data.getGiftInDesc());
                        SPUtils.getInstance().put("sp_download_ios_switch", data.getDownloadIosPackageSwitch());
                        SPUtils.getInstance().put("sp_is_new_sign_dialog", data.getSignNewVersion());
                        SPUtils.getInstance().put("sp_guard_badge", data.getGuardBadge());
                        SPUtils.getInstance().put("sp_guard_avatar_frame", data.getGuardAvatarFrame());
                        SPUtils.getInstance().put("sp_is_show_fate_match_switch", data.isFateMatchSwitch());
                        // Posts the task gold icon value under the newcomer_task tag to EventBus
                        // subscribers.
                        EventBus.getDefault().post(data.getShowTaskGoldIcon(), "newcomer_task");
                        mRootView.showResult(3, data);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showResult(30000, null);
                    }
                });
    }

    public void loadRechargeGold(int what) {
        // Delivers the recharge list under the caller's code; createTemporary also calls it with
        // what + 1.
        mModel.goldQuickRecharge().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<RechargeGoldBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RechargeGoldBean> rechargeGoldBeans) {
                        mRootView.showResult(what, rechargeGoldBeans);
                    }
                });
    }

    /**
     * 使用皮肤形象
     */
    public void useDressup2(int what, int id, int type) {
        // Shows loading while the request runs; on success the view gets back the id it asked for,
        // not the server body.
        mModel.useDressup(id, type).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.showResult(what, id);
                    }
                });
    }

    public void saveDistinctId2() {

        // Runs after a one-second delay through ThreadUtils; the null check covers a model that is
        // gone by the time the task runs.
        ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mModel == null) {
                    return;
                }
                // Links the analytics distinct id to the logged-in user id; the reply is ignored.
                mModel
                        .saveDistinctId(TDAnalytics.getDistinctId(), LoginUserService.getInstance().getId())
                        .compose(RxSchedulerTransformers.ioToMainTransformer())
                        .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                        .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                            @Override
                            public void onNext(Object result) {
                            }
                        });
            }
        }, TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * 开始轮询
     */
    public void startMatchTimer(int delay, int what) {
        // Both timestamps are set delay seconds ahead, to the moment the first tick fires.
        mLastHeartbeatTime = System.currentTimeMillis() + 1000 * delay;
        mLastInviteTime = System.currentTimeMillis() + 1000 * delay;
        // First tick after delay seconds, then every mPollPeriod seconds. With mPollPeriod 5 and
        // delay 10, ticks come at 10, 15 and 20 s, and with both gates open each tick adds 5 to
        // each counter before the checks run.
        Observable.interval(delay, mPollPeriod, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> setBackgroundDisposable(disposable))
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        if (mIsContinue) {
                            mMatchDialogCount += mPollPeriod;
                        }


                        //检查是否开启了定时匹配
                        if (mIsPollingEnabled) {
                            mIntervalCounter += mPollPeriod;
                        }
                        // The same what value is the count threshold for both checks: invites
                        // compare it with mMatchRequestCount and match dialogs with
                        // mInviteMatchCount; invites are checked first on each tick.
                        checkVideoInviteDialog(what);
                        checkMatchDialog(what);
                    }
                });
    }

    /**
     * 停止轮询
     */
    public void stopHeartbeat(boolean isSaveTime) {
        // Only the heartbeat interval is stopped here; the match timer keeps running.
        if (mIntervalDisposable != null && !mIntervalDisposable.isDisposed()) {
            mIntervalDisposable.dispose();
        }
        if (isSaveTime) {
            // Milliseconds since the last heartbeat or since setIsContinue(true): a heartbeat 12 s
            // ago stores 12000 under the per-user gap key. Without isSaveTime the key is removed,
            // so no stale gap remains.
            long jiange = System.currentTimeMillis() - mLastHeartbeatTime;
            SPHelper.setLongSF(mApplication, SP_HEART_BEAT_JIANGE + LoginUserService.getInstance().getId(), jiange);
            Logger.log("jiange = " + jiange);
        } else {
            SPHelper.removeSF(mApplication, SP_HEART_BEAT_JIANGE + LoginUserService.getInstance().getId());
        }
    }

    public void startHeartbeat(int delay, boolean isHeartbeat) {
        LogUtils.i("aabbcdc", "aabbcdc:" + delay);
        // Stopping first prevents two heartbeat intervals from running at once and clears the
        // saved gap.
        stopHeartbeat(false);
        if (isHeartbeat) {
            // Only this counter is reset; the SPUtils counter read in sendHeartbeat keeps growing.
            SPHelper.setIntergerSF(mApplication, SP_HEART_BEAT_NUM + LoginUserService.getInstance().getId(), 0);
        }
        // First beat after delay seconds, then every 30: delay 0 sends at once, then at 30, 60 and
        // 90 s.
        Observable.interval(delay, 30, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> setIntervalDisposable(disposable))
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        Logger.log("next_heartBeat" + aLong);
                        sendHeartbeat();
                    }
                });
    }

    /**
     * 发送心跳
     */
    public void sendHeartbeat() {
        if (mModel == null) {
            return;
        }
        // Stamped before sending, so stopHeartbeat measures the gap from the last attempt whether
        // or not the post succeeded.
        mLastHeartbeatTime = System.currentTimeMillis();
        // Two per-user counters kept in two stores: the SPHelper one restarts at 0 in
        // startHeartbeat, the SPUtils one does not.
        int num = SPHelper.getIntergerSF(mApplication, SP_HEART_BEAT_NUM + LoginUserService.getInstance().getId(), 0);
        int num2 = SPUtils.getInstance().getInt(SP_HEART_BEAT_NUM2 + LoginUserService.getInstance().getId(), 0);
        JsonObject object = new JsonObject();
        object.addProperty("userId", "");
        object.addProperty("heartbeatNum", num);
        object.addProperty("heartCount2", num2);
        // The md5 field carries the value of AppConfigUtil.getShareUrl.
        object.addProperty("md5", AppConfigUtil.getShareUrl(mApplication));
        object.addProperty("activityMd5", AppConfigUtil.getHeadLineActivityMd5(mApplication));
        object.addProperty("fireworkId", AppConfigUtil.getFireworkId(mApplication));
        object.addProperty("blackBoxId", AppConfigUtil.getBlackBoxId(mApplication));
        object.addProperty("confessionId", AppConfigUtil.getConfessionId(mApplication));
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        // Posts the JSON to the heartbeat path under AppConfig.baseUrl; both callbacks are empty,
        // so responses and failures are ignored.
        OkHttpUtils.getInstance().postData(com.priratra.her.commonsdk.core.AppConfig.baseUrl + "/spring/heartbeat/v3", object.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onResponse(String url, String json) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The counters advance right after the call is dispatched, so they count attempts: a beat
        // sent with num 3 leaves 4 for the next one.
        SPHelper.setIntergerSF(mApplication, SP_HEART_BEAT_NUM + LoginUserService.getInstance().getId(), num + 1);
        SPUtils.getInstance().put(SP_HEART_BEAT_NUM2 + LoginUserService.getInstance().getId(), num2 + 1);
    }

    /**
     * 检测摄像头权限
     */
    public boolean checkCameraPermission(Context context) {
        // Only checks: it shows a toast when camera permission is missing and leaves the asking to
        // requestCameraPermission.
        Logger.logWithTag(TAG, "checkPermission permission:" + Manifest.permission.CAMERA + "|sdk:" + Build.VERSION.SDK_INT);
        boolean permissionOk = true;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionOk = false;
            mRootView.showToast(mRootView.getStringById(2131888622));
        }
        return permissionOk;
    }

    /**
     * 检索摄像头权限
     */
    public void requestCameraPermission() {
        // The current activity must be a FragmentActivity for the cast; both denial callbacks show
        // the same toast, and success does nothing more.
        PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showToast(mRootView.getStringById(2131886949));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showToast(mRootView.getStringById(2131886949));
            }

            @Override
            public void onRequestPermissionSuccess() {
            }
        }, new RxPermissions((FragmentActivity) mActivityProvider.getCurrentActivity()), mErrorHandler);
    }

    public final void checkMatchDialog(int matchTime){
        // Guards in order: settings loaded, male user, matching allowed today, MainActivity in
        // front. When any of them fails, the tick is skipped and the counter is left as it is.
        if (mUserInitData == null) {
            return;
        }
        if (!LoginUserService.getInstance().isMale()) {
            return;
        }
        if (!mIsMatchAllowed) {
            return;
        }
        if (!(AppManager.getInstance().getCurrentActivity() instanceof MainActivity)) {
            return;
        }
        // The checks below also wait for both gates and for the match pop-up and invite activity
        // to be closed; while they are open, mIntervalCounter keeps growing and is checked again
        // next tick.
        boolean isNewUser = LoginUserService.getInstance().isNewUser();
        long now = System.currentTimeMillis();
        //检查匹配会弹窗
        if (mIsPollingEnabled && mIsContinue && !BeforeVideoMatchPop.isVideoMatchShowing
                && !VideoMatchInviteActivity.isActive) {
            // interval is computed once, so a reset inside one branch does not stop a later branch
            // in the same call from also firing.
            long interval = mIntervalCounter * 1000;
            Logger.log("test interval:  " + interval + " matchCount_invite" + mInviteMatchCount);
            // The first and second thresholds fire only inside a 10-second window, which 5-second
            // ticks reach at most twice. With dialog1 = 30 and mInviteMatchCount equal to
            // matchTime, the event posts when the counter reaches 30 (30000 lies in 30000 to
            // 39999).
            if (isNewUser) {
                //新人步骤
                if (mInviteMatchCount == matchTime && interval >= (mUserInitData.getNewUserVideoMatchDialog1() * 1000) && interval < (mUserInitData.getNewUserVideoMatchDialog1() + 10) * 1000) {
                    EventBus.getDefault().post("content", "event_show_match_diaLog");
                    mIntervalCounter = 0;
                }

                if (mInviteMatchCount == (matchTime + 1) && interval >= (mUserInitData.getNewUserVideoMatchDialog2() * 1000) && interval < (mUserInitData.getNewUserVideoMatchDialog2() + 10) * 1000) {
                    EventBus.getDefault().post("content", "event_show_match_diaLog");
                    mIntervalCounter = 0;
                }
                // The repeating new-user threshold has no count condition and fires each time the
                // counter reaches it.
                if (interval >= (mUserInitData.getNewUserVideoMatchDialog() * 1000)) {
                    EventBus.getDefault().post("content", "event_show_match_diaLog");
                    mNewUserMatchCount += 1;
                    mIntervalCounter = 0;
                }
            } else {
                //老人
                if (mInviteMatchCount == matchTime && interval >= (mUserInitData.getOldUserVideoMatchDialog1() * 1000) && interval < (mUserInitData.getOldUserVideoMatchDialog1() + 10) * 1000) {
                    EventBus.getDefault().post("content", "event_show_match_diaLog");
                    mIntervalCounter = 0;
                }
                // Old users get one windowed threshold when the count equals matchTime, then only
                // this repeating one once the count is higher.
                if ((mInviteMatchCount > matchTime) && interval >= (mUserInitData.getOldUserVideoMatchDialog() * 1000) * 1) {
                    EventBus.getDefault().post("content", "event_show_match_diaLog");
                    mNewUserMatchCount += 1;
                    mIntervalCounter = 0;
                }
            }

        }

    }

    public final void checkVideoInviteDialog(int inviteTime) {
        // Unlike checkMatchDialog, there is no gender, daily-flag or front-activity guard; it
        // needs only the settings and both gates open.
        if (mUserInitData == null) {
            return;
        }
        boolean isNewUser = LoginUserService.getInstance().isNewUser();
        long now = System.currentTimeMillis();
        //检查招拼会弹窗
        if ((mIsPollingEnabled && mIsContinue)) {
            // Uses mMatchDialogCount and mMatchRequestCount, the pair fed by mIsContinue and
            // setIsContinue.
            long interval = mMatchDialogCount * 1000;
            Logger.log("interval  " + interval + "   mIsContinue:" + mIsContinue + "  newUser:" + isNewUser + "  matchcount:" + mMatchRequestCount);
            // Returns without a reset while the match pop-up or invite activity is up, so the next
            // tick checks again with a larger counter.
            if (BeforeVideoMatchPop.isVideoMatchShowing) {
                return;
            }
            if (VideoMatchInviteActivity.isActive) {
                return;
            }
            // Same three-threshold scheme as checkMatchDialog, but each hit calls requestFindWoman
            // instead of posting an event. With the count equal to inviteTime and invite dialog1 =
            // 20, a counter of 20 gives 20000 ms, inside the 20000 to 29999 window, so a request
            // is sent and the counter restarts at 0.
            if (isNewUser) {
                //新人步骤
                if (mMatchRequestCount == inviteTime && interval >= (mUserInitData.getNewUserVideoInviteDialog1() * 1000) && interval < (mUserInitData.getNewUserVideoInviteDialog1() + 10) * 1000) {
                    requestFindWoman();
                    mMatchDialogCount = 0;
                }

                if (mMatchRequestCount == (inviteTime + 1) && interval >= (mUserInitData.getNewUserVideoInviteDialog2() * 1000) && interval < (mUserInitData.getNewUserVideoInviteDialog2() + 10) * 1000) {
                    requestFindWoman();
                    mMatchDialogCount = 0;
                }
                if (interval >= (mUserInitData.getNewUserVideoInviteDialog() * 1000) * 1) {
                    requestFindWoman();
                    mNewUserInviteCount += 1;
                    mMatchDialogCount = 0;
                }
            } else {
                //老人
                if (mMatchRequestCount == inviteTime && interval >= (mUserInitData.getOldUserVideoInviteDialog1() * 1000) && interval < (mUserInitData.getOldUserVideoInviteDialog1() + 10) * 1000) {
                    requestFindWoman();
                    mMatchDialogCount = 0;
                }
                // Old users past inviteTime reach only the repeating threshold.
                if ((mMatchRequestCount > inviteTime) && interval >= (mUserInitData.getOldUserVideoInviteDialog() * 1000) * 1) {
                    requestFindWoman();
                    mNewUserInviteCount += 1;
                    mMatchDialogCount = 0;
                }
            }

        }

    }

    /**
     * 当前能不能匹配人或召唤会
     */
    public final void requestFindWoman() {
        // Sends the logged-in user's id; the reply is ignored, and the request is dropped if the
        // view is destroyed first.
        mModel.findWoman(LoginUserService.getInstance().getId())
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    public void loadUserSign() {
        // Uses a fixed result code here and in loadUserRetention, 1111 and 2222, rather than a
        // caller-chosen what.
        mModel.getUserSign()
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserSignBean userSignBean) {
                        mRootView.showResult(1111, userSignBean);
                    }
                });
    }

    public void loadUserRetention() {
        mModel.getUserretention()
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<RetentionBean>(mErrorHandler) {
                    @Override
                    public void onNext(RetentionBean retentionBean) {
                        mRootView.showResult(2222, retentionBean);
                    }
                });
    }

    public void loadSignInfo() {
        mModel.signInfo().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SignDataBean>(mErrorHandler) {

                    @Override
                    public void onNext(SignDataBean value) {
                        // A null body is dropped without telling the view, and errors are silent
                        // as well.
                        if (value == null) {
                            return;
                        }
                        mRootView.showResult(1, value);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    public void sign2() {
        // The view is told on completion, with code 2 and no data; an error ends the stream
        // without onComplete, so the view is not told.
        mModel.sign()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showResult(2, null);
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });

    }

    public void loadTemporaryAvatar(int what, boolean loading) {
        // loading chooses between the transformer that shows loading and the one that only wires
        // the callbacks.
        mModel.temporaryAvatar()
                .compose(loading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TemporaryAvatarBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull TemporaryAvatarBean bean) {
                        mRootView.showResult(what, bean);
                    }
                });
    }

    public void createTemporary(int what) {
        mModel.temporaryCreate()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TemporaryCreateBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull TemporaryCreateBean bean) {
                        mRootView.showResult(what, bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Code 6004 turns into a recharge list request delivered as what + 1 (what
                        // 10 gives 11); any other error goes to the normal handler.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 6004) {
                            loadRechargeGold((what + 1));
                            return;
                        }
                        super.onError(t);
                    }
                });

    }

    public void refreshImSign() {
        // The refresh is skipped while the stored refresh time lies more than 86,400,000 ms past
        // now; otherwise the new IM sign and refresh time are stored and the view is not told.
        if (LoginUserService.getInstance().getRefreshTime() - System.currentTimeMillis() > 24 * 60 * 60 * 1000) {
            //时间大于1天不需要刷新。
            return;
        }
        mModel.refreshSign()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull LoginBean bean) {
                        LoginUserService.getInstance().setImSign(bean.getIm_sign());
                        LoginUserService.getInstance().setRefreshTime(bean.getRefreshTime());
                    }
                });
    }

    public void sendTabEvent2(int what, MainTabClickEvent event) {
        // Writes the event to the log file before sending it.
        LogFileManager.log("bbbcc", event.toString());
        mModel.sendTabEvent(event)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<MainTabClickResult>(mErrorHandler) {
                    @Override
                    public void onNext(MainTabClickResult result) {
                        mRootView.showResult(what, result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);


                    }
                });
    }

    public void loadRisingStar(int what) {
        mModel.getStarTask()
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<RisingStar>(mErrorHandler) {
                    @Override
                    public void onNext(RisingStar value) {
                        mRootView.showResult(what, value);
                    }
                });
    }


    public void fetchUserInfo(String id, int what) {
        mModel.userBaseInfo(id)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull UserCache userCache) {
                        // A what of zero or below means save to the local user cache instead of
                        // showing, so fetchUserInfo(id, 0) only updates storage.
                        if (what <= 0) {
                            UserInfoUtils.saveUserInfo(userCache);
                        } else {
                            mRootView.showResult(what, userCache);
                        }
                    }
                });
    }

    public void reportUUID2(String uuid) {
        mModel.reportUUID(uuid)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    public void loadPackagePreInitConfig(int what) {
        mModel.packagePreInitConfig().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<PackagePreInitConfig>(mErrorHandler) {
                    @Override
                    public void onNext(PackagePreInitConfig config) {
                        // Both flags are stored on LoginUserService; the view gets null on success
                        // and on failure, the latter after the handler has run, so a caller
                        // waiting on what hears back either way.
                        LoginUserService.getInstance().setFeedTagShow(config.getFeedTagShow());
                        LoginUserService.getInstance().setGamePayTabShow(config.isVoiceRoomTagShow());
                        mRootView.showResult(what, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showResult(what, null);
                    }
                });
    }

    public void report2(String userId, String status, String getway, String preContent, int what) {
        mModel
                .report(userId, status, getway, preContent)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    // Both callbacks are empty, so nothing from the report reaches the view or
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    public void accordChatUp2(String userId, String targetUserId) {
        mModel.accordChatUp(userId, targetUserId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {

                    @Override
                    public void onNext(JsonObject result) {
                        // The chat-up record for the logged-in id and userId is saved on any
                        // successful reply, before the gift check.
                        UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), userId, true);

                        // The animation needs a giftImg field and a current activity that is not
                        // null.
                        if (result != null && result.has("giftImg") && mActivityProvider.getCurrentActivity() != null) {
                            GiftAnimationView.show(mActivityProvider.getCurrentActivity(), result.get("giftImg").getAsString());
                        }
                    }
                });
    }

    /**
     * 相片上传
     *
     * @param id
     * @param imagePath
     * @param bucketName
     * @param what
     */
    public void uploadFileToCos(String id, String imagePath, String bucketName, int what, boolean showLoading) {
        // Step one asks for temporary storage credentials for the resolved path and bucket;
        // concatMap starts the upload once they arrive. Of the stacked subscribeOn calls, the one
        // nearest the source takes effect, so the credential request subscribes on the io
        // scheduler; results arrive on the main thread.
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(imagePath), AudioPathResolver.resolveBucket(bucketName)).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(data -> uploadWithCosSecret(id, imagePath, bucketName, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingIf(showLoading, disposable))
                .doFinally(() -> hideLoading())
                .compose(ResultTransformers.transformResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        Logger.log("==============onSuccess" + s);
                        // The string is the uploaded key emitted by
                        // TencentUploadCallback.onSuccess2.
                        mRootView.showResult(what, s);
                    }
                });
    }

    private ObservableSource<String> uploadWithCosSecret(String id, String imagePath, String bucketName, ResponseWrapBean data) throws Exception {
        // A nonzero code becomes an ApiException with the server message and code, which ends the
        // chain before any upload starts; code 0 casts the payload to the credential bean.
        if (data.getCode() == 0) {
            return uploadObservable(id, imagePath, bucketName, (TencentCosSecretBean) data.getData()).compose(ResultTransformers.transformResult(mRootView));
        } else {
            return Observable.error(new ApiException(data.getMessage(), data.getCode()));
        }
    }

    public final Observable<String> uploadObservable(String id, String imagePath, String bucketName, TencentCosSecretBean data) {
        // Nothing uploads until subscription, and each subscription starts a new upload with its
        // own emitter.
        return Observable.create(emitter -> {
            uploadToCos(id, data, bucketName, emitter);
        });
    }

    private void uploadToCos(String id, TencentCosSecretBean data, String bucketName, ObservableEmitter emitter) throws Exception {
        // Passes the key and the temporary id, secret and session token from the credential
        // response; the callback emits the key or an error on the emitter.
        CosUploader.getInstance().upload(mApplication,
                id,
                data.getKey(),
                bucketName,
                null,
                data.getTmpSecretId(),
                data.getTmpSecretKey(),
                data.getSessionToken(),
                new TencentUploadCallback(this, emitter));
    }

    @SuppressLint("CheckResult")
    public void checkFlashChat(int what) {
        // The integer from the server goes to the view unchanged under what.
        mModel.isCanFlashChat()
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer type) {
                        mRootView.showResult(what, type);
                    }
                });

    }

    public void loadUninstallRechat(int what) {
        // Shows loading while the request runs, then hands the bean to the view under what.
        mModel.keepDialog()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mActivityProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UninstallRechatBean>(mErrorHandler) {

                    @Override
                    public void onNext(UninstallRechatBean value) {
                        mRootView.showResult(what, value);
                    }
                });
    }

    public void requestPermissions(PermissionHelper.PermissionCallback callback, String... permissions) {
        // Same FragmentActivity requirement as requestCameraPermission; the caller's callback
        // receives the outcome.
        PermissionHelper.requestPermissions(callback,
                new RxPermissions((FragmentActivity) mActivityProvider.getCurrentActivity()),
                mErrorHandler, permissions);
    }

    public void checkAndRequestPermissions(@NonNull Activity context) {
        // The request runs asynchronously, so openAuthPhoto is called right away whether or not
        // permission has been granted.
        if (!checkCameraPermission(context)) {
            requestCameraPermission();
        }
        ActivityNavigator.openAuthPhoto(context, 257, 99);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped and mMatchRequestCount reset; of the two intervals, only the
        // match timer is disposed here.
        this.mErrorHandler = null;
        this.mActivityProvider = null;
        this.mResultHandler = null;
        this.mApplication = null;
        mMatchRequestCount = 0;
        if (mBackgroundDisposable != null && !mBackgroundDisposable.isDisposed()) {
            mBackgroundDisposable.dispose();
        }
    }
}
