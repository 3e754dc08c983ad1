package com.priratra.her.user.mvp.presenter;

import app.api.TaskListener;
import app.api.UserApiService;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import log.Logger;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.VipPlusListBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.remote.api.UpdateResponseHelper;
import app.db.dao.MessageTransDao;
import app.update.AppInfoHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {

    public AppManager activityHost;
    public Application application;
    public ImageLoader cacheHelper;
    public RxErrorHandler errorHandler;
    public int countdown;

    /**
     * Sends the ids in list order as {"giftIds":[...]}. For example, ["3","1"] becomes
     * {"giftIds":["3","1"]}. An empty list sends an empty array.
     */
    public void sortGifts(List<String> data) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            jsonArray.add(data.get(i));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("giftIds", jsonArray);

        String route = jsonObject.toString();
        RequestBody body= RequestBody.create(MediaType.parse("application/json"), route);
        // The loading transformer shows progress in the view while the request runs.
        mModel.giftsSort(body).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(UpdateResponseHelper
                .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view hears of success only when the stream completes, with code 39
                        // and no payload. onNext is ignored.
                        mRootView.onResult(39, null);
                    }
                });
    }

    /**
     * @description 是否是当前登录用户操作
     **/
    public boolean isCurrentUser(String uuid) {
        // A null or empty uuid is treated as the current user.
        return TextUtils.isEmpty(uuid) || TextUtils.equals(uuid, LoginUserService.getInstance().getId());
    }

    public void sendMessage2(int what, String userId, String channelType, String content, String messageId) {
        long timeNow = System.currentTimeMillis();
        String now = String.valueOf(timeNow);
        // Keeps only whole seconds by dropping the last three millisecond digits. For example,
        // 1234567890123 becomes "1234567890". This relies on the millisecond string having more
        // than three digits.
        String nowStamp = now.substring(0, now.length() - 3);
        // The hash input is userId, then the string resource, then the seconds stamp, concatenated
        // in that order. The same nowStamp is sent next to the hash, so both come from one clock
        // reading. Changing the order or the stamp changes the hash.
        String md5Str = userId + mRootView.getString(R.string.sms_benfuyiqi) + nowStamp;
        String md5Then = MD5Utils.getMD5String(md5Str);
        mModel.sendMessage(userId, messageId, channelType, content, md5Then, nowStamp)
                .compose(RxSchedulerTransformers.ioToMain(mRootView))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error code 2015 goes only to onComplete2. It skips onResult,
                        // onSendMessageFinished and super.onError, so the shared error handler
                        // never sees it.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 2015) {
                            mRootView.onComplete2();
                        } else {
                            mRootView.onResult(what, t);
                            // The finish hook runs on both the ordinary error path and the
                            // completion path, but not for code 2015.
                            UserInfoPresenter.onSendMessageFinished(UserInfoPresenter.this);
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(what, null);
                        UserInfoPresenter.onSendMessageFinished(UserInfoPresenter.this);
                    }
                });
    }

    public void loadUserInfo(final int what, String userId) {
        // Bound to DESTROY, so no result arrives after the activity is gone.
        mModel.userBaseInfo(userId)
                .compose(RxSchedulerTransformers.ioToMainUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(UserCache value) {
                        mRootView.onResult(what, value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only ApiException reports back to the view, and it uses the same what
                        // code with a String payload. The receiver must tell a UserCache from a
                        // String. Other errors reach only the error handler.
                        if (t instanceof ApiException) {
                            mRootView.onResult(what, ((ApiException) t).getMessage());
                        }
                    }
                });
    }

    public void loadBanner(int what) {
        mModel.bannerInfo()
                .compose(RxSchedulerTransformers.ioToMain(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GiftBannerBean>(errorHandler) {
                    @Override
                    public void onNext(GiftBannerBean value) {
                        mRootView.onResult(what, value);
                    }

                    // Overridden without super, so banner failures are neither reported nor shown.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void loadUserDetails(String userId, String limit) {
        mModel.userAllInfo(userId, limit).compose(RxSchedulerTransformers.ioToMain(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(errorHandler) {
                    @Override
                    public void onNext(UserDetailsInfoBean value) {
                        // The login singleton is updated before the view is told. The result code
                        // is always 1, whatever caller asked.
                        LoginUserService.getInstance().setCompleteProgress(value.getCompleteProgress());
                        LoginUserService.getInstance().setSendGiftSumRmb(value.getSend_gift_sum_rmb());
                        LoginUserService.getInstance().setSendGiftSum(value.getSend_gift_sum_gold());
                        mRootView.onResult(1, value);
                    }
                });
    }

    public MessageTransEntity createMessageEntity(TrendsBean trendsBean) {
        // A null trend yields null rather than an entity.
        if (trendsBean == null) {
            return null;
        }
        MessageTransDao messageTransDao = MessageTransDao.getInstance();
        // Null or empty content is passed as "" so the lookup never receives null.
        MessageTransEntity transEntity = messageTransDao.find(CCccdCdD_2.DDCD(trendsBean.getId()), CCccdCdD_2.DDCD(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent()), "");
        return transEntity;
    }

    public void loadPermissions(int what) {
        mModel.permissionList().compose(RxSchedulerTransformers.ioToMain(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<PermissionBean>>(errorHandler) {
                    @Override
                    public void onNext(List<PermissionBean> value) {
                        mRootView.onResult(what, value);
                    }
                });
    }

    public void signIn() {
        mModel.userSignV3().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<NewSignSuccessBean>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(NewSignSuccessBean value) {
                        // The sign-in result always uses code 2223.
                        mRootView.onResult(2223, value);
                    }
                });
    }

    public void loadAdverts(int what, int position) {
        mModel.advertList(position).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<AdvertBean> advertBeans) {
                        mRootView.onResult(what, advertBeans);
                    }
                });
    }

    public void loadWishGift(int what, String giftId) {
        mModel.wishGift(giftId).compose(RxSchedulerTransformers.ioToMain(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull WishGiftBean wishGiftBean) {
                        mRootView.onResult(what, wishGiftBean);
                    }
                });
    }

    public void uploadUserInfo2(Map<String, Object> data) {
        // Checks the response against the top activity, not the current one as the other requests
        // do.
        uploadUserInfoInActivity(data, activityHost.getTopActivity());
    }

    public void notifyLargeRecharge(String userId) {
        mModel.largeRechargeReminder(userId).compose(RxSchedulerTransformers.ioToMainUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void loadQrCode(int what, int type) {

        mModel.qrcodeurl(type).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<QRCodeUrl>(errorHandler) {
                    @Override
                    public void onNext(@NonNull QRCodeUrl o) {
                        mRootView.onResult(what, o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void checkAppUpdate5(int what, String flavor) {
        mModel.checkAppUpdate(flavor, true, DeviceService.getAndroidOAId(application))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<AppUpdateBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull AppUpdateBean value) {
                        Logger.log("=========user"+value.isHideVideo());
                        Logger.log("=========user"+value.isHideVoice());
                        // The server sends "hide" flags, so they are negated before saving.
                        // hideVideo true stores showVideoCall false.
                        ConfigService.saveShowVideoCall(application,!value.isHideVideo());
                        ConfigService.saveShowVoiceCall(application,!value.isHideVoice());
                        ConfigService.saveEmoticon(application,value.getEmoticon());
                        ConfigService.saveEnableChatRoom(application,value.isEnableChatRoom());
                        // The config values above are saved before the version check. They persist
                        // even when no update is offered.
                        String thisVersionName = AppInfoHelper.getVersionName(application);
                        int thisVersionCode = AppInfoHelper.getVersionCode(application);
                        Logger.log("========更新 thisVersionName：" + thisVersionName);
                        Logger.log("========更新 updateVersionName：" + value.getVersionCode());
                        Logger.log("===========客服上班时间：" + value.getServerTime());
                        // An equal code counts as latest. Local 120 against server 120 only shows
                        // the up-to-date message and never calls onResult.
                        boolean isTheLatestVersion = thisVersionCode >= value.getVersionCode();

                        if (isTheLatestVersion) {
                            mRootView.showMessage(mRootView.getString(R.string.is_newest_version));
                            return;
                        }
                        mRootView.onResult(what, value);
                    }
                });
    }


    // 加载实名信息
    public void loadRealInfo() {
        mModel.getUserRealInfo().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserRealInfoBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserRealInfoBean entity) {
                        // The real-name result always uses code 33.
                        mRootView.onResult(33, entity);
                    }
                });
    }

    public void requestPermissions2(PermissionHelper.PermissionCallback callback) {
        Activity activity = activityHost.getCurrentActivity();
        // The current activity must be a FragmentActivity, or this cast throws ClassCastException.
        PermissionHelper.requestPermissions(callback,new RxPermissions((FragmentActivity) activity), errorHandler);

    }

    public void loadVipPlus(String userId,String Id,final int what) {

        // doOnSubscribe runs where the later subscribeOn points, so onStart runs on the main
        // thread. The first subscribeOn still moves the base-info request to io.
        mModel.userBaseInfo("").subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                mRootView.onStart();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .observeOn(Schedulers.io()).flatMap(entity -> saveUserInfoAndLoadVip(userId,Id,entity))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.onFinally();
                    }
                })
                .compose(ResultTransformers.transformResult(mRootView))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VipPlusListBean>(errorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On failure the view still gets the same what code, with a null payload,
                        // so callers must handle null.
                        mRootView.onResult(what, null);
                    }

                    @Override
                    public void onNext(VipPlusListBean vipPlusListBean) {
                        mRootView.onResult(what, vipPlusListBean);
                    }

                });

    }

    public void loadGoldGrade() {
        mModel.getGold().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldGradeBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull GoldGradeBean entity) {
                        // The gold grade result always uses code 101.
                        mRootView.onResult(101, entity);
                    }
                });
    }

    /**
     * 加载钱包
     */
    public void loadWallet(boolean isResetBalance) {
        mModel.userWallet().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WalletBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull WalletBean entity) {
                        // The cached gold balance is written before result 27 is delivered. The
                        // isResetBalance argument does not change this.
                        LoginUserService.getInstance().setGold(entity.getGolds());
                        mRootView.onResult(27, entity);
                    }
                });
    }

    public final ObservableSource<String> uploadToTencentCos(String method, String filePath, TencentCosSecretBean config) {
        // The upload starts only when subscribed, and each subscription starts a new upload with
        // the given config and file path.
        return Observable.create(emitter -> uploadToCosForCallback(config, filePath, emitter));
    }

    public void requestPermissionsQuiet(PermissionHelper.PermissionCallback callback) {
        // Same as requestPermissions2 but through the silent request path. The same
        // FragmentActivity cast rule applies.
        PermissionHelper.requestPermissionsSilently(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler);

    }

    public void likeAlbum(String userId) {
        mModel.albumLike(userId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void uploadUserInfoInActivity(Map<String, Object> data, Activity activity) {
        // Bound to activity DESTROY, so a pending upload is dropped once the host is destroyed.
        mModel.uploadUserInfo(data).compose(RxSchedulerTransformers.ioToMainUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activity))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Posts true under the "update_self_info" tag before notifying the view
                        // with code 8. Listeners on that tag run first.
                        EventBus.getDefault().post(true, "update_self_info");
                        Logger.log("=======发送通知事件更新IM用户信息");
                        mRootView.onResult(8, o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after the shared handler has processed the error.
                        mRootView.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void requestRecordPermissions() {
        PermissionHelper.requestPermissionsWithCallback(new PermissionHelper.PermissionCallback() {

            @Override
            public void onRequestPermissionSuccess() {
                // Result 99 means both camera and audio were granted. Both failure kinds show the
                // same message.
                mRootView.onResult(99, null);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera_recode_audio));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera_recode_audio));
            }

        }, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

}
