/*
 * Runs the profile, trend, gift, blacklist, payment, settings and upload requests for an attached
 * view. A typical public method calls one UserApiService method, composes scheduler and
 * view-binding transformers plus an UpdateResponseHelper check, and subscribes an
 * ErrorHandleSubscriber whose callbacks choose what reaches the view. File uploads take two steps:
 * tencentCosSecret returns temporary credentials, then CosUploader uploads the file and its
 * callback feeds an Observable emitter, so the returned URL can be chained into a follow-up
 * request such as setAvatar or setVoice. A Timer posts to a Handler once a second to run a
 * countdown, and sendMessage2 restarts it after each send. Shared mutable state is uploadIndex for
 * sequential uploads, countdown with its timer pair, and currentPage.
 */
package com.priratra.her.user.mvp.presenter;

import app.media.CosUploader;
import com.blankj.utilcode.util.ThreadUtils;
import app.media.FileUtils;
import app.api.UserApiService;
import app.api.TaskListener;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import log.Logger;
import com.bumptech.glide.Glide;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import app.manager.AppManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.media.AudioPathResolver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.BuyGuardBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.MedalIdeBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import app.db.dao.UserClipDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.PickupListDao;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.videoprice.VideoCardBean;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.ui.activity.setting.FeedbackActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import app.util2.PermissionHelper2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.trend.mvp.model.entity.TrendCacheProvide;
import com.priratra.her.user.di.module.entity.AlipayRealName;
import com.priratra.her.user.mvp.model.entity.GoldMonthCard;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import callstate.CallStateManager;
import app.db.dao.MessageTransDao;
import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import android.Manifest;
import android.app.Activity;
import androidx.annotation.Nullable;
import app.config.PrefsStore;
import com.jess.arms.bean.QRCodeUrl;
import com.priratra.her.commonres.bean.CheckGuardBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.utils.GsonExtKt;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.expose.utils.TrendUtils;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.mvp.model.entity.BestowGiftBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import app.image.ImageLoader;
import io.reactivex.ObservableOnSubscribe;
import org.simple.eventbus.EventBus;
import com.google.gson.JsonArray;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.VipPlusListBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import app.update.AppInfoHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.db.dao.InviteDao;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

/**
 * Each method starts one request. Results reach the view through onDataReceived with a numeric
 * tag, either fixed in the method or supplied by the caller. Failures go to errorHandler unless a
 * method overrides onError.
 *
 * Each request reports to the view through onTaskResult with a fixed or caller-given task code.
 * Requests read activityHost, so they must run before onDestroy.
 */
public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {

    /**
     * Every ErrorHandleSubscriber built here receives this handler, so failures that a subscriber
     * does not override are routed through it; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    /**
     * Context for Glide loads, CosUploader uploads, ConfigService and PrefsStore writes, the trend
     * caches and the device id read in checkAppUpdate5; onDestroy clears it, so none of these
     * paths may run afterwards.
     */
    public Application application;
    /**
     * Supplies the top or current activity to each UpdateResponseHelper transformer and to each
     * RxPermissions instance; methods read it when they are called, not when results arrive.
     */
    public AppManager activityHost;
    /**
     * Cursor of the sequential uploads in uploadFeedbackFiles and uploadImagesAndSubmit. Both
     * reset it to zero and advance it from their onNext, so running both chains at once would make
     * them share and skip each other's positions.
     */
    public int uploadIndex;
    /**
     * Remaining value of the countdown that the handler decrements; restartCountdown sets it to 60
     * before the timer starts.
     */
    public int countdown;

    public ImageLoader cacheHelper;

    /**
     * Set by sendVoice to the user_id it sends.
     */
    public int currentPage;

    public UserInfoPresenter(UserApiService model, TaskListener rootView) {
        super(model, rootView);
    }

    /**
     * Created by startTimer and cancelled and cleared by stopTimers; restartCountdown schedules
     * timerTask on it at a fixed one-second period.
     */
    public Timer timer;
    /**
     * Posts one empty message to the handler per run; it holds no count of its own, so all
     * counting happens in the handler.
     */
    public TimerTask timerTask;
    // Counts down once per message, reports the remaining value and stops the timers at zero.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The value drops before the view check, so a message arriving after the view is gone
            // still consumes one step and then stops the timers.
            countdown--;
            if (mRootView == null) {
                stopTimers();
                return;
            }
            // handleMessage runs on the Looper of the thread that created the presenter, not on
            // the Timer thread, so onProgress reaches the view on that Looper's thread.
            mRootView.onProgress(countdown);
            // While a view is attached, timers stop only when the decremented value is exactly
            // zero, so countdown must be positive before the timer starts.
            if (countdown == 0) {
                stopTimers();
            }
        }
    };


    /**
     * Blocks until Glide has decoded the image and the PNG is written, so it must run off the main
     * thread; saveMediaFile passes its fileType argument here as localFileName, which is used as
     * the full destination path.
     */
    private void downloadImageToFile(String networkUrl, final String localFileName, ObservableEmitter<String> emitter) throws Exception {
        // submit().get() waits for the decoded bitmap and rethrows a load failure, which
        // Observable.create turns into an error for the subscriber.
        Bitmap bitmap = Glide.with(application).asBitmap().load(networkUrl).submit().get();
        File file = new File(localFileName);
        // Write errors are printed and passed on as an error; the path is emitted only when the
        // write succeeds.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        }
        // Reached only after a successful write; the absolute path is what saveMediaFile hands to
        // the view.
        emitter.onNext(file.getAbsolutePath());
        emitter.onComplete();
    }

    /**
     * Decodes the remote image with Glide on the calling thread and writes it to the gallery
     * through FileUtils; the emitted "success" string is not read by savePhoto, which shows a
     * fixed message instead.
     */
    private void saveImageToAlbum(String imageUrl, ObservableEmitter<String> emitter) throws Exception {
        Bitmap bitmap = Glide.with(application).asBitmap().load(imageUrl).submit().get();
        FileUtils.saveBitmapToGallery(application, bitmap);
        emitter.onNext("success");
        emitter.onComplete();
    }

    /**
     * Used by uploadToCos: a credentials response with code 0 becomes a deferred upload that
     * reports through LoggingResponseCallback; cosPath is only logged.
     */
    private ObservableSource<String> handleCosSecret(String cosPath, String filePath, ResponseWrapBean<TencentCosSecretBean> cosBean) throws Exception {
        // Only a wrapper code of 0 leads to an upload; the credentials are taken from getData() of
        // that same response.
        if (cosBean.getCode() == 0) {
            Logger.debug("=========TODO    cosPath= " + cosPath + "              filePath= " + filePath);
            return Observable.<String>create(emitter -> uploadToCosWhenConvert(cosBean.getData(), filePath, emitter));
        } else {
            // Any other code ends the stream with an ApiException carrying the server's message
            // and code, so subscribers can test getCode() as followUser and uploadAvatar do.
            return Observable.error(new ApiException(cosBean.getMessage(), cosBean.getCode()));
        }
    }

    /**
     * Used by fetchCosUrl: the same code-0 rule as handleCosSecret, but the upload goes through
     * uploadToTencentCos and so reports through ResponseCallback, which does not log failures.
     */
    private ObservableSource<String> handleCosSecretForDownload(String cosPath, String filePath, ResponseWrapBean<TencentCosSecretBean> cosBean) throws Exception {
        if (cosBean.getCode() == 0) {
            return uploadToTencentCos(cosPath, filePath, cosBean.getData());
        } else {
            return Observable.error(new ApiException(cosBean.getMessage(), cosBean.getCode()));
        }
    }

    // Uploads the file to Tencent COS with the temporary credentials and reports the result to the emitter.
    private void uploadToCosForCallback(TencentCosSecretBean cosSecretBean, String filePath, ObservableEmitter<String> emitter) throws Exception {
        // ResponseCallback finishes the emitter with the uploaded result string, or with an
        // ApiException built from the uploader's failure code and message.
        CosUploader.getInstance().upload(application, "YOUR_COS_BUCKET", cosSecretBean.getKey(), filePath, null, cosSecretBean.getTmpSecretId(), cosSecretBean.getTmpSecretKey(), cosSecretBean.getSessionToken(), new ResponseCallback(this, emitter));
    }

    /**
     * Same upload as uploadToCosForCallback, but LoggingResponseCallback logs the failure code and
     * message before erroring the emitter.
     */
    private void uploadToCosWhenConvert(TencentCosSecretBean cosSecretBean, String filePath, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application, "YOUR_COS_BUCKET", cosSecretBean.getKey(), filePath, null, cosSecretBean.getTmpSecretId(), cosSecretBean.getTmpSecretKey(), cosSecretBean.getSessionToken(), new LoggingResponseCallback(this, emitter));
    }

    /**
     * Called from doOnSubscribe in fetchCosUrl and uploadToCos; the subscribeOn(mainThread) placed
     * after that doOnSubscribe makes this showLoading run on the main thread.
     */
    private void onSubscribeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs inside the flatMap of loadVipPlus after observeOn(io), which is why the view callback
     * is posted with runOnUiThread. Example: loadVipPlus("", id, w) stores the fetched cache,
     * while loadVipPlus("42", id, w) does not, and in both cases the view gets code 4 before the
     * VIP list request starts.
     */
    private ObservableSource<ResponseWrapBean<VipPlusListBean>> saveUserInfoAndLoadVip(String userId, String vipinfo, UserCache userCache) throws Exception {
        // The user cache is stored only when userId is empty; the view gets it under code 4 in
        // both cases, posted to the main thread before the VIP list is requested.
        if (TextUtils.isEmpty(userId)) {
            UserInfoUtils.saveUserInfo(userCache);
        }
        ThreadUtils.runOnUiThread(() -> {
            // The screen may be gone, and its view dropped, by the time this runs.
            if (mRootView != null) {
                mRootView.onResult(4, userCache);
            }
        });
        // vipinfo is the Id argument of loadVipPlus; the returned wrapper is unwrapped further
        // down that chain by transformResult and transformAndCheck.
        return mModel.vipPlusList(vipinfo);
    }

    /**
     * Used by loadCallCharge: the advert list is posted to the view under showEmpty, which is that
     * method's taskCode, before the price request for uid is returned to flatMap.
     */
    private ObservableSource<ResponseWrapBean<CallChargeData>> loadCallPrice(int showEmpty, String uid, List callPriceInfoList) throws Exception {
        // This runs on an io thread inside flatMap, so the view callback is moved to the UI thread
        // and skipped if the view has been detached by then.
        ThreadUtils.runOnUiThread(() -> {
            if (mRootView != null) {
                mRootView.onResult(showEmpty, callPriceInfoList);
            }
        });
        return mModel.getCallPrice(uid);
    }

    /**
     * Second step of uploadAvatar: sets the avatar to the URL emitted by the upload.
     */
    private ObservableSource<ResponseWrapBean<Object>> requestSetAvatar(String url) throws Exception {
        return mModel.setAvatar(url);
    }

    /**
     * Second step of uploadCosFile: submits the uploaded picture URL for the real-people check.
     */
    private ObservableSource<ResponseWrapBean<Object>> requestRealPeopleAuth(String picUrl) throws Exception {
        return mModel.submitRealPeopleAuth(picUrl);
    }

    /**
     * Second step of translateTrend: the first translation's dst is written into the trend's
     * translatorsText, then a second translation is requested with the (to, from) pair, whose dst
     * translateTrend later stores as the topic title.
     */
    private ObservableSource<ResponseWrapBean<TransLanguageTextBean>> translateTrendsText(TrendsBean expose, String to, String from, TransLanguageTextBean transLanguageTextBean) throws Exception {
        expose.setTranslatorsText(transLanguageTextBean.getDst());
        return mModel.onTransLanguageText(to, from);
    }


    /**
     * Uploads a recording and then registers it; the view gets result 5 only when both steps
     * complete, and any failure goes to errorHandler.
     */
    public void sendVoice(String pagePath, final int user_id, final int pageId) {
        this.currentPage = user_id;
        // The upload uses the resolved path as its base and the raw pagePath as the local file;
        // concatMap sends setVoice only after the upload emits its URL.
        fetchCosUrl(AudioPathResolver.resolvePath(pagePath), pagePath)
                .concatMap(voicePath -> mModel.setVoice(voicePath, user_id, pageId))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(5, null);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                    }

                });
    }

    /**
     * Follows guardId. Success shows loading with true and reports result 16; an ApiException with
     * code 222224 is reported as result 41 with the server message instead of reaching
     * errorHandler.
     */
    public void followUser(String guardId) {
        this.mModel.follow(guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showLoading(true);
                        mRootView.onResult(16, null);
                    }

                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any other failure, including other ApiException codes, falls through to
                        // errorHandler.
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 222224) {
                            mRootView.onResult(41, throwable.getMessage());
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Requests the YiDun living check for the two ids and hands only the avatar field of the
     * response to the view under the caller's tag.
     */
    public void checkLivingAvatar(final int tag, String userId, String guardId) {
        this.mModel.yiDunLivingCheck(userId, guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<YiDunCheck>(this.errorHandler) {
                    @Override
                    public void onNext(YiDunCheck value) {
                        mRootView.onResult(tag, value.getAvatar());
                    }
                });
    }

    /**
     * Fetches the medal list and returns it unchanged under the caller's code, using the callback
     * transformer rather than the loading one.
     */
    public void loadMedals(final int what) {
        this.mModel.getMedalInfo().compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<ArrayList<MedalIdeBean>>(this.errorHandler) {
                    @Override
                    public void onNext(ArrayList<MedalIdeBean> medalIdeBeans) {
                        mRootView.onResult(what, medalIdeBeans);
                    }
                });
    }

    /**
     * Places a call request; the uuid is given to transformWithTag, and the response is reported
     * under the caller's id as a CallRoomInfo.
     */
    public void callUser4(final int id, String userId, String vipLevel, String destUid, String guardId, final String uuid) {
        this.mModel.callUser(userId, vipLevel, destUid, guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformWithTag(this.activityHost.getTopActivity(), uuid)).
                subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object callRoomBeanOrderRoomBean) {
                        // The response arrives as an untyped Object, so it is turned back into
                        // JSON and parsed as CallRoomInfo; fields missing from that JSON keep
                        // their Java defaults.
                        Gson gson = new Gson();
                        CallRoomInfo result = new Gson().fromJson(gson.toJson(callRoomBeanOrderRoomBean), new TypeToken<CallRoomInfo>() {
                        }.getType());
                        mRootView.onResult(id, result);
                    }
                });
    }

    /**
     * Version-three sign request for the given user id; its result uses code 1112, while the
     * parameterless loadUserSign uses 1111.
     */
    public void loadUserSign(final int userId) {
        this.mModel.getUserSignV3(userId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<UserSignBean>(this.errorHandler) {
                    @Override
                    public void onNext(UserSignBean value) {
                        mRootView.onResult(1112, value);
                    }
                });
    }

    /**
     * Shared by the handler at zero, startTimer and onDestroy, and safe to repeat: each step
     * checks for null and clears the reference it cancels.
     */
    public void stopTimers() {
        if (this.handler != null) {
            // A null token removes every pending message and callback, so no queued tick can
            // arrive after the timers are cancelled.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Loads the user's guard info and passes the bean under the caller's id, without the loading
     * transformer.
     */
    public void loadGuard(final int id, String userId) {
        this.mModel.userGuard(userId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<GuardBean>(this.errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GuardBean value) {
                        mRootView.onResult(id, value);
                    }
                });
    }

    /**
     * Loads the integral data and always reports it under code 9.
     */
    public void loadIntegral() {
        this.mModel.integralList().compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<IntegrationTansform>(this.errorHandler) {
                    @Override
                    public void onNext(IntegrationTansform integrationTansform) {
                        mRootView.onResult(9, integrationTansform);
                    }
                });
    }

    /**
     * Sends a one-entry map whose key is the selectedState value itself, for example ("video",
     * "1") becomes {video=1}; the result is reported under code 96, which several other methods
     * also use.
     */
    public void saveChargeSetting(String selectedState, String isAuth) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(selectedState, isAuth);
        this.mModel.chargeSetting(paramMap).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<ChargeSetBean>(this.errorHandler) {
                    @Override
                    public void onNext(ChargeSetBean value) {
                        mRootView.onResult(96, value);
                    }
                });
    }

    /**
     * Loads the guard purchase list for the given directory and reports the inner list under the
     * caller's code.
     */
    public void loadBuyGuards(final int what, String directory) {
        this.mModel.buyGuardList(directory).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<BuyGuardBean>(this.errorHandler) {
                    @Override
                    public void onNext(BuyGuardBean buyGuardBean) {
                        // A null bean produces no result at all, so the view keeps whatever it
                        // showed before.
                        if (buyGuardBean != null) {
                            mRootView.onResult(what, buyGuardBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Runs after errorHandler has been told, so the view can clear its list on
                        // any failure.
                        mRootView.onResult(what, null);
                    }
                });

    }

    /**
     * flag is the page filter for the request and also decides the transformer's boolean: only
     * flag 1 passes true to ioToMainDoFinally.
     */
    public void loadBlacklist(final int what, int page, int flag) {
        this.mModel.blacklist(page, flag).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, flag == 1)).compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).subscribe(new ErrorHandleSubscriber<ArrayList<BlacklistBean>>(this.errorHandler) {
            @Override
            public void onNext(ArrayList<BlacklistBean> blacklistBeans) {
                mRootView.onResult(what, blacklistBeans);

            }
        });

    }

    /**
     * Delegates to loadUserBaseInfo with the loading transformer, so the view receives result 4
     * carrying the user cache.
     */
    public void muteUser(String userId) {
        loadUserBaseInfo(userId, true);
    }

    /**
     * Loads the group's manager list and reports it under the caller's code; onComplete only
     * defers to super.
     */
    public void loadGroupManagers(final int what, String id) {
        this.mModel.getGroupManagers(id).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<GroupManagersBean>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(GroupManagersBean roleUsersBean) {
                        mRootView.onResult(what, roleUsersBean);
                    }
                });
    }




    /**
     * Loads the video card detail and hands the bean to the view under the caller's code.
     */
    public void loadVideoCardDetail(int what) {
        mModel.videoCardDetail()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VideoCardDetailBean>(errorHandler) {
                    @Override
                    public void onNext(VideoCardDetailBean videoCardDetailBean) {
                        mRootView.onResult(what, videoCardDetailBean);
                    }
                });
    }

    /**
     * 上传反馈附件
     *
     * @param files
     */
    public void uploadFeedbackFiles(String comment, List<String> files, int videoStartPosition) {

        // An empty list sends the feedback at once with no uploads. Otherwise the first upload
        // starts here and each later one starts from onNext of the same subscriber, so files
        // upload one after another in list order.
        int size = files.size();
        // Resetting here means a second call started before the first finishes restarts the shared
        // cursor for both chains.
        uploadIndex = 0;

        if (size == 0) {
            submitFeedback(comment, "");
            return;
        }

        // Collects one url/type pair per uploaded file; Gson serialises it as a JSON array once
        // the last upload finishes.
        List<FeedbackActivity.FeedBackUploadBean> list = new ArrayList<>();
        if (uploadIndex < size) {
            String src = files.get(uploadIndex);
            String dst = AudioPathResolver.resolvePath(src);

            // The resolved path is used as the base path and the original entry as the local file,
            // as in fetchCosUrl.
            uploadToCos(dst, src, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(String object) {

                    FeedbackActivity.FeedBackUploadBean bean = new FeedbackActivity.FeedBackUploadBean();
                    bean.url = object;
                    // Only the file whose index equals videoStartPosition is tagged "video".
                    // Example: three files with videoStartPosition 2 yield image, image, video;
                    // with -1 all three are image.
                    bean.type = uploadIndex == videoStartPosition ? "video" : "image";
                    list.add(bean);
                    // Advanced only after the bean is added, so the type check above compares
                    // against the index of the file just uploaded.
                    uploadIndex++;
                    if (uploadIndex < size) {

                        String src = files.get(uploadIndex);
                        String dst = AudioPathResolver.resolvePath(src);

                        // Reuses this subscriber, so the list, size and type rule carry over to
                        // the next file.
                        uploadToCos(dst, src, this);
                    } else {
                        // Reached once, after the last file's URL has been added.
                        submitFeedback(comment, new Gson().toJson(list));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // A failed upload stops the chain: later files are not uploaded and nothing is
                    // submitted, and the dialog is dismissed after errorHandler has handled the
                    // failure.
                    mRootView.dismissDialog();
                }
            });
        }
    }

    /*获取用户金币收支明细*/
    public void loadGoldFlowDetails(int next, int size) {

        // Pages through gold flow records with next and size; success reports code 98 and failure
        // reports code 97 with null after errorHandler.
        mModel.goldFlowDetails(next, size)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GoldIntegralDetailsItemBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<GoldIntegralDetailsItemBean> list) {
                        mRootView.onResult(98, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(97, null);
                    }
                });
    }

    /*上传照片墙*/
    @SuppressLint("CheckResult")
    public final void addUserPhotos(String source, List<String> list, int what) {
        // Builds one addUserPhotoAlbum request per URL; uploadImages calls this only with a
        // non-empty list.
        int size = list.size();
        Observable[] observables = new Observable[size];
        for (int i = 0; i < size; i++) {
            observables[i] = mModel.addUserPhotoAlbum(list.get(i));
        }

        if (list.size() > 0) {
            mRootView.showLoading();
        }
        // mergeArrayDelayError runs all requests and holds back any failure until every request
        // has finished, so successful photos are still reported one by one before onError.
        Observable.mergeArrayDelayError(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // Each request's response is reported separately under code 20004, in
                        // arrival order rather than list order.
                        mRootView.onResult(20004, o);
                        Logger.log("upload---" + o.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.dismissDialog();
                        // Reloads the album only after all additions succeeded; loadPhotoAlbum
                        // then reports code 98, passing what as its index argument.
                        loadPhotoAlbum(source, what);
                    }
                });
    }

    /*上传图片*/
    public void uploadImages(String source, List<String> imageUrls, int what) {

        // Skips empty entries and uploads the rest in parallel; with no non-empty entry it returns
        // without any view callback.
        List<Observable<String>> observables = new ArrayList<>();
        List<String> result = new ArrayList<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            if (!TextUtils.isEmpty(imageUrls.get(i))) {

                String src = imageUrls.get(i);
                String dst = AudioPathResolver.resolvePath(imageUrls.get(i));

                observables.add(fetchCosUrl(dst, src));
            }
        }

        // The typed list becomes an array because mergeArrayDelayError takes varargs.
        Observable<String>[] array = observables.toArray(new Observable[observables.size()]);
        if (array.length <= 0) {
            return;
        }

        // With delayed errors, one failed upload ends the stream in onError after the others
        // finish, so addUserPhotos is not called and URLs already collected in result are not
        // used.
        Observable.mergeArrayDelayError(array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String object) {
                        // URLs are added in completion order, so result can differ from the order
                        // of imageUrls.
                        result.add(object);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Empty only when no upload emitted a URL; then the dialog is closed
                        // instead of registering photos.
                        if (result.isEmpty()) {
                            mRootView.dismissDialog();
                        } else {
                            addUserPhotos(source, result, what);
                        }
                    }
                });
    }

    public void loadUserBaseInfo(String userId, boolean isMine) {
        // isMine picks the loading transformer; otherwise the callback transformer is used. The
        // view always receives code 4.
        mModel.userBaseInfo(userId)
                .compose(isMine ? RxSchedulerTransformers.ioToMainWithLoading(mRootView)
                        : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(UserCache userInfoBean) {

                        /*保存用户信息*/
                        if (TextUtils.isEmpty(userId)) {
                            // An empty userId means the request is for the logged-in user, so only
                            // that response refreshes the stored user info.
                            UserInfoUtils.saveUserInfo(userInfoBean);
                        }
                        mRootView.onResult(4, userInfoBean);
                    }
                });
    }



    public void loadServiceConfig(int what, String key) {

        // Returns the raw JSON object for the config key under the caller's code; parsing is left
        // to the view.
        mModel.serviceConfig(key)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject json) {
                        mRootView.onResult(what, json);
                    }
                });
    }

    /**
     * 请求录音权限
     *
     * @param callback
     */
    public void requestRecordAudioPermission(PermissionHelper.PermissionCallback callback) {
        // The current activity is cast without a check, so this must only be called while a
        // FragmentActivity is current.
        PermissionHelper.requestPermission(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler,
                "android.permission.RECORD_AUDIO"
        );
    }

    /**
     * 喜欢或者不喜欢
     *
     * @param like
     */
    public void likeOrDislikeUser(int what, String source, Integer like) {

        // Sends the like state for source and echoes the same like value back under what, so the
        // view learns which state was applied.
        mModel.likeOrDisLike(source, like)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object s) {
                        mRootView.onResult(what, like);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * fileType is passed to downloadImageToFile as the destination path, so the caller must supply
     * a full writable file path, not just an extension.
     */
    public void saveMediaFile(Context context, int what, String url, String fileType) {

        // The download runs only when subscribed. downloadImageToFile must emit the saved file path
        // through the emitter.
        Observable.<String>create(emitter -> downloadImageToFile(url, fileType, emitter))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String filePath) {
                        mRootView.onResult(what, filePath);
                    }
                });
    }

    public void chatUpGirl(int what, String source, String message, String token, int from) {

        // Uses transformWithoutTag instead of transformAndCheck; message, token and from are not
        // sent.
        mModel.girlChatup(source)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // Each success records a clip entry for the pair (logged-in user, source)
                        // before the view is told, so the record exists when the view reacts.
                        UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(), source, true);
                        mRootView.onResult(what, null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    public void loadUserGuardList(int what, int index, int size) {

        // Loads a page of the guard list, with index and size passed straight to the request, and
        // reports it under what.
        mModel.userGuardList(index, size)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserGuardList>(errorHandler) {
                    @Override
                    public void onNext(UserGuardList list) {
                        mRootView.onResult(what, list);
                    }

                    // Not calling super means failures reach neither errorHandler nor the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /*获取用户视频名片*/
    public void loadVideoCard(int what, int userId) {

        // Shows loading here and dismisses it in both onComplete and onError, so the dialog closes
        // whichever way the request ends.
        mRootView.showLoading();
        mModel.getVideoCard(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VideoCardBean>(errorHandler) {
                    @Override
                    public void onNext(VideoCardBean bean) {
                        mRootView.onResult(what, bean);
                    }

                    @Override
                    public void onComplete() {
                        // Overrides onComplete without calling super; the only completion work is
                        // closing the dialog.
                        mRootView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.dismissDialog();
                    }
                });
    }

    public void loadPhotoAlbum(String source, int index) {

        // Always requests with the middle argument fixed at 1 and reports code 98, which
        // loadGoldFlowDetails also uses, so the view must know which request it made.
        mModel.photoAlbum(source, 1, index)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserPhotoBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<UserPhotoBean> photoBeans) {
                        mRootView.onResult(98, photoBeans);
                    }
                });
    }

    /*加载礼物列表*/
    public void loadGiftList(int what, int index, String params) {

        // Loads gifts for index and params and reports the list under what; failures go to
        // errorHandler only.
        mModel.giftList(index, params)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<GiftItem> list) {
                        mRootView.onResult(what, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*加载代金券*/
    public void loadCashCoupon(int what, String gold) {

        // Bound to the activity's DESTROY event; errors are dropped, so a failed coupon lookup
        // leaves the view without a coupon.
        mModel.cashCouponBest(gold)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CouponBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CouponBean couponBean) {
                        // Stamps the requested gold value onto the coupon, so the view can tell
                        // which amount this best coupon applies to.
                        couponBean.setGoldId(gold);
                        mRootView.onResult(what, couponBean);
                    }

                    // No super call, so failures are not routed to errorHandler.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }

    /*更新用户隐私设置*/
    public void updatePrivacySetting(String source, String value) {

        // Builds a single-entry map keyed by source, for example ("hide_age", "1") becomes
        // {hide_age=1}, and reports the bean under code 96.
        Map<String, String> param = new HashMap<>();
        param.put(source, value);

        mModel.privacySetting(param)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<PrivacySettingBean>(errorHandler) {
                    @Override
                    public void onNext(PrivacySettingBean bean) {
                        mRootView.onResult(96, bean);
                    }
                });
    }

    /*取消关注*/
    public void unfollowUser(String source) {
        // Unfollows source; completion shows loading with true and reports code 18, mirroring
        // followUser's 16.
        mModel.unfollowsUser(source)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showLoading(true);
                        mRootView.onResult(18, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 送礼搭讪，成功后播放礼物动画
     */
    public void chatUpAndShowGift(String source, String content, String token, String giftImageUrl, String giftName) {
        // Success counts only when the response carries giftImg and a current activity exists:
        // then the chat and pickup records are saved, the gift animation plays and code 11 is
        // reported; otherwise the view gets nothing.
        mModel.accordChatUp(source, content, token)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // has() guards the later get("giftImg").getAsString(), which would
                        // otherwise fail on a missing key.
                        if (jsonObject != null && jsonObject.has("giftImg")) {
                            if (activityHost.getCurrentActivity() != null) {
                                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), source, true);
                                PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(), source, giftName, giftImageUrl));
                                GiftAnimationView.show(activityHost.getCurrentActivity(), jsonObject.get("giftImg").getAsString());
                                // Reported only in the giftImg branch, after the animation has
                                // started.
                                mRootView.onResult(11, null);
                            }
                        }
                    }
                });
    }

    /**
     * 送礼搭讪，结果回传给视图
     */
    public void chatUpWithGift(int what, String source, String content, String token, String giftImageUrl, String giftName) {

        // Same side effects as chatUpAndShowGift when giftImg is present, but the response is
        // always passed to the view under what, with or without the gift.
        mModel.accordChatUp(source, content, token)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {

                        if (jsonObject != null && jsonObject.has("giftImg")) {
                            if (activityHost.getCurrentActivity() != null) {

                                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), source, true);
                                PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(), source, giftName, giftImageUrl));
                                GiftAnimationView.show(activityHost.getCurrentActivity(), jsonObject.get("giftImg").getAsString());
                            }
                        }
                        // Runs outside the giftImg check, so the view also hears about responses
                        // that played no animation.
                        mRootView.onResult(what, jsonObject);
                    }
                });
    }


    public final void submitUserReport(String content, String source, String type, int bucket, int key, String firstRemark, String secondRemark, int thirdRemark) {
        // Sends all eight report arguments in order; completion shows a toast and reports code 19.
        // shareTrend and uploadImagesAndSubmit also end here.
        mModel.reportUser(content, source, type, bucket, key, firstRemark, secondRemark, thirdRemark)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The toast uses getStringById while other methods call getString; both
                        // come from the view.
                        mRootView.showToast(mRootView.getStringById(R.string.success_report));
                        mRootView.onResult(19, null);
                    }
                });
    }

    public CallStateManager callStateManager;
    public AppManager appManager;

    /**
     * 上传文件到COS
     */
    public void uploadCosFile(String filePath, String cosPath) {

        // The resolved cosPath is the base path and cosPath itself the local file; after the
        // upload emits its URL, concatMap submits it for the real-people check. Completion reports
        // code 15.
        fetchCosUrl(AudioPathResolver.resolvePath(cosPath), cosPath)
                .concatMap(url -> requestRealPeopleAuth(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(15, null);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An ApiException with code 10011 becomes result 31 and skips
                        // errorHandler; all other failures go through super.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 10011) {
                            mRootView.onResult(31, null);
                            return;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * 请求COS密钥，再上传文件
     */
    public final Observable<String> fetchCosUrl(String basePath, String filePath) {

        // The later subscribeOn(io) starts the subscription on io, subscribeOn(mainThread) moves
        // it so showLoading runs on the main thread, and the first subscribeOn(io) keeps the
        // credentials request off the main thread; concatMap then uploads with those credentials.
        return mModel
                .tencentCosSecret(basePath, AudioPathResolver.getPath(filePath))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(tencentCosSecretBean ->
                        handleCosSecretForDownload(basePath, filePath, tencentCosSecretBean))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 用请求回来的腾讯COS密钥上传资源
     *
     * @param tencentCosSecretBean
     */
    public final ObservableSource<String> handleCosSecret(String platform, String filePath, TencentCosSecretBean tencentCosSecretBean) {
        // Public overload that takes already unwrapped credentials and uploads through
        // ResponseCallback, without the code-0 check of the wrapper overloads.
        return Observable.create(emitter -> {
            uploadToCosForCallback(tencentCosSecretBean, filePath, emitter);
        });
    }

    /**
     * 提交实名认证信息到服务器
     *
     * @param realName
     * @param identity
     * @param alipay
     */
    public void submitRealName(String realName, String identity, String alipay) {
        // Submits name, identity number and account; success reports code 28 with the returned
        // bean.
        mModel.submitRealNameParams(realName, identity, alipay)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<AlipayRealName>(errorHandler) {
                    @Override
                    public void onNext(AlipayRealName obj) {
                        mRootView.onResult(28, obj);
                    }
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 2010) {
                            // 2010 不按错误处理
                            mRootView.onResult(28, null);
                            return;
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * 修改手机号
     *
     * @param phoneNumber
     * @param validCode
     */
    public void changePhone(int token, String phoneNumber, String validCode) {
        // Uses transformWithoutTag and reports the raw response under the caller's token; failures
        // go to errorHandler.
        mModel.userChangePhone(phoneNumber, validCode)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(token, o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载充值信息
     *
     * @param token
     */
    public void loadRechargeData(int token, boolean isVip) {
        // Both request arguments are empty strings. isVip chooses the loading transformer;
        // otherwise the callback transformer is used.
        mModel.getRechargeData("", "")
                .compose(isVip ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) :
                        RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<RechargeData>(errorHandler) {
                    @Override
                    public void onNext(@NonNull RechargeData rechargeData) {
                        mRootView.onResult(token, rechargeData);
                    }
                });
    }

    /**
     * 点赞动态
     *
     * @param position
     * @param trendsId
     */
    public void likeTrend(int position, String trendsId, String bizOrientId, boolean successShowInfo, int traCMDOPosition, int bbPosition, List<?> bbSize) {
        // The analytics event fires before the request, so a like is reported even if the request
        // later fails; a null bbSize counts as zero items.
        EventBroadcaster.reportEvent(
                AppContextHolder.getApplication(),
                traCMDOPosition,
                bbPosition,
                bbSize == null ? 0: bbSize.size(),
                LoginUserService.getInstance().getId(),
                "like",
                String.valueOf(LoginUserService.getInstance().getAge()),
                String.valueOf(LoginUserService.getInstance().getSex())
        );
        // Completion reports code 3 with the list position, so the view updates the right row.
        mModel.trendsLike(trendsId, bizOrientId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The toast is shown only when successShowInfo is true, after the position
                        // has been reported.
                        mRootView.onResult(3, position);
                        if (successShowInfo)
                            mRootView.
                                    showToast(mRootView.getString(com.priratra.her.trend.R.string.success_like));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // errorHandler sees every failure first; code 10002 is then also reported
                        // with the position, so the view can react for that row.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 10002) {
                            mRootView.onResult(10002, position);
                        }
                    }
                });
    }

    /**
     * 点赞或取消点赞
     *
     * @param position
     * @param trendsId
     */
    public void likeOrDislikeTrend(int token, String trendsId, Integer likeStatus, int position) {
        // Sends the like status and returns trendsId, status and position together in one
        // V2ConversationSelectLikeBean under the caller's token.
        mModel.likeOrDisLike(trendsId, likeStatus)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView
                                .onResult(token, new V2ConversationSelectLikeBean(trendsId, likeStatus, position));
                    }
                });
    }

    public void shareTrend(String trendsId, int traCMDOPosition, String channelId, String announceContent, int inputVolume) {
        // Reuses the report request: trendsId becomes the content, source and type are empty,
        // traCMDOPosition fills bucket, key is fixed at 3, and the other three arguments fill the
        // remarks. The view therefore also gets the report toast and code 19.
        submitUserReport(trendsId, "", "", traCMDOPosition, 3, channelId, announceContent, inputVolume);
    }

    public void loadUserSign() {
        // Parameterless sign request; result code 1111.
        mModel.getUserSign()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSignBean>(errorHandler) {
                    @Override
                    public void onNext(UserSignBean mUserSignBean) {
                        mRootView.onResult(1111, mUserSignBean);
                    }
                });
    }

    /**
     * 删除图片，失败时重新加载相册
     *
     * @param albumId
     * @param position
     */
    public void deletePhoto(String albumId, String photoId, String userId, int position) {
        // Deletes by albumId; success reports code 111. On failure the album for userId is
        // reloaded with position as its index, so the view shows the server's state again.
        mModel.photoAlbumDelete(albumId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @SuppressLint("TimberArgCount")
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(111, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadPhotoAlbum(userId, position);
                    }
                });
    }

    public void startChatWithUser(String userId) {
        // Issues the chat request with the callback transformer; the view gets no result, and
        // failures go to errorHandler.
        mModel.chatByUserInfo(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject mJsonObject) {

                    }
                });
    }
    /**
     * 请求金币月卡信息
     */
    public void loadMonthCard(int token) {
        // Loads the gold month card and reports it under the caller's token.
        mModel.goldMonthCard()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldMonthCard>(errorHandler) {
                    @Override
                    public void onNext(GoldMonthCard monthCard) {
                        mRootView.onResult(token, monthCard);
                    }
                });
    }

    /**
     * 设置免费视频通话
     */
    public void setFreeVideoCallState(int token, int isLoading, String sourceName) {
        // Passes isLoading and sourceName to the request and reports null under token when it
        // succeeds.
        mModel.setFreeVideoCall(isLoading, sourceName)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(token, null);
                    }
                });
    }

    /**
     * 批量修改图片排序
     *
     * @param sortList
     */
    public void sortPhotoAlbum(List<UserPhotoBean> sortList) {
        // 少于2张时不需要调用接口
        if (sortList.size() < 2) {
            return;
        }
        // Builds a nested array of [id,sort] pairs. Example: photos with ids 7 and 9 and sorts 1
        // and 2 produce "[[7,1],[9,2]]".
        StringBuilder sortBuilder = new StringBuilder();
        sortBuilder.append("[");
        for (UserPhotoBean albumBean : sortList) {
            sortBuilder.append("[");
            sortBuilder.append(albumBean.getId());
            sortBuilder.append(",");
            sortBuilder.append(albumBean.getSort());
            sortBuilder.append("]");
            sortBuilder.append(",");
        }
        // Removes the comma left after the last pair; the size check above guarantees at least one
        // pair, so a comma is always there to remove.
        sortBuilder.deleteCharAt(sortBuilder.length() - 1);
        sortBuilder.append("]");
        Logger.debug("photoAlbumSort: ============>>>> " + sortBuilder);
        mModel.photoAlbumSort(sortBuilder.toString())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 动态翻译
     *
     * @param token
     * @param srcText
     */
    public void translateTrend(int token, String srcLang, String dstLang, String srcText,
                               int position, TrendsBean trendsItem) {
        // An empty source text delegates to translateTrends, which makes one translation request
        // and needs only a cached translation text.
        if (TextUtils.isEmpty(srcText)) {
            translateTrends(token, srcLang, dstLang, position, trendsItem);
            return;
        }
        final MessageTransEntity messageTransEntity = createMessageEntity(trendsItem);
        // A cache hit needs both the translated text and the translated topic title; either
        // missing sends the two-step request below.
        if (messageTransEntity != null
                && !TextUtils.isEmpty(messageTransEntity.getTransText())
                && !TextUtils.isEmpty(messageTransEntity.getTransTrendTopicTitle())) {
            TransLanguageTextBean transLanguageTextBean = new TransLanguageTextBean();
            transLanguageTextBean.setPosition(position);
            transLanguageTextBean.setDst(messageTransEntity.getTransText());
            trendsItem.setTranslatorsText(messageTransEntity.getTransText());
            trendsItem.setTransTrendTopicTitle(messageTransEntity.getTransTrendTopicTitle());
            mRootView.onResult(token, transLanguageTextBean);
            return;
        }

        // Two translations run in sequence: this first one uses (srcLang, dstLang) and is checked
        // on the main thread; translateTrendsText then stores its dst and asks for a second one
        // with (srcLang, srcText), which is checked again by the second transformAndCheck.
        mModel.onTransLanguageText(srcLang, dstLang)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .observeOn(Schedulers.io())
                .flatMap(translateUrlBean -> translateTrendsText(trendsItem, srcLang, srcText, translateUrlBean))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {
                    @Override
                    public void onNext(TransLanguageTextBean transLanguageTextBean) {
                        // The second result supplies the topic title; its position is set so the
                        // view can find the row.
                        transLanguageTextBean.setPosition(position);
                        trendsItem.setTransTrendTopicTitle(
                                StringUtils.null2Length0(transLanguageTextBean.getDst()));
                        // Saved before the view is told, so the next call for the same trend is
                        // served from the cache.
                        saveTrendTranslation(trendsItem);
                        mRootView.onResult(token, transLanguageTextBean);
                    }
                });
    }

    // 将翻译后的动态信息写入到数据库中
    public void saveTrendTranslation(TrendsBean trendsItem) {
        // A null trend writes nothing.
        if (trendsItem == null)
            return;
        MessageTransEntity messageTransEntity = new MessageTransEntity();
        // The id and content stored here, with an empty url, are the same key that
        // createMessageEntity uses for lookup, so later translate calls find this row.
        messageTransEntity.id = StringUtils.null2Length0(trendsItem.getId());
        // Empty or null fields are stored as an empty string, so null2Length0 never gets a null from here.
        // The url is always stored empty.
        messageTransEntity.text = StringUtils.null2Length0(
                TextUtils.isEmpty(trendsItem.getContent()) ? "" : trendsItem.getContent());
        messageTransEntity.url = "";
        messageTransEntity.transText = StringUtils.null2Length0(
                TextUtils.isEmpty(trendsItem.getTranslatorsText()) ? "" : trendsItem.getTranslatorsText().toString());
        messageTransEntity.transTrendTopicTitle = StringUtils.null2Length0(
                TextUtils.isEmpty(trendsItem.getTransTrendTopicTitle()) ? "" : trendsItem.getTransTrendTopicTitle().toString());
        // Stored through MessageTransDao, which both translate paths read from
        // createMessageEntity.
        MessageTransDao.getInstance().save(messageTransEntity);
    }

    /**
     * 获取动态列表
     */
    public void loadTrends(boolean bSetting, int bench, String languageDst, String languageSrc,
                           int translate, int page, int limit) {
        // bSetting decides the ioToMainDoFinally flag, whether the result is cached, and which
        // code the view receives.
        mModel.trendsList(bench, languageDst, languageSrc, translate, page, limit)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, bSetting))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<TrendsBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<TrendsBean> mProductInfoList) {
                        // Only bSetting loads refresh a cache: translate 1 writes the attention
                        // cache, any other value the recommend cache, both as Gson JSON of the
                        // list.
                        if (bSetting) {
                            if (!mProductInfoList.isEmpty()) {
                                if (translate == 1) {
                                    TrendCacheProvide.cacheAttentionTrend(application, new Gson().toJson(mProductInfoList));
                                }else {
                                    TrendCacheProvide.cacheRecommendTrend(application, new Gson().toJson(mProductInfoList));
                                }
                            } else {
                                // An empty list clears only the attention cache; an empty
                                // recommend load leaves the stored recommend list in place.
                                if (translate == 1) {
                                    TrendCacheProvide.cacheAttentionTrend(application, "");
                                }
                            }
                        }
                        // Code 12345 for bSetting loads, 666 otherwise; the list is passed even
                        // when empty.
                        mRootView.onResult(bSetting ? 12345 : 666, mProductInfoList);
                    }
                });
    }


    /**
     * 设置隐身状态
     */
    public void hideUser(String id, int likeStatus) {
        // Sends the hiding state; completion reports code 3001, and failure hides loading after
        // errorHandler has handled it.
        mModel.userHiding(id, likeStatus)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(3001, null);
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改性别
     */
    public void modifySex3(int token, int mode) {
        // Bound to the activity's DESTROY event and checked with transformWithoutTag; success
        // echoes the chosen mode under token.
        mModel.modifySex(mode)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(token, mode);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t != null) {
                            // After errorHandler, the view also gets code 42 with the error
                            // message.
                            mRootView.onResult(42, t.getMessage());
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    // 清除已有的倒计时，重新开始60秒倒计时
    public final void restartCountdown() {
        handler.removeCallbacksAndMessages(null);

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Trace: from 60 the first tick runs at once and shows 59, then one tick per second
        // follows, so the view sees 59 down to 0 and the timers stop at about 59 seconds.
        countdown = 60;
        // startTimer must come first: it creates the Timer and TimerTask that schedule needs, and
        // it does not start them itself.
        startTimer();
        // A delay of 0 makes the first tick immediate; the period of 1000 ms spaces later ticks
        // one second apart.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 请求亲密度列表信息
     */
    public void loadIntimacy(int token) {
        // Loads intimacy entries and reports them under token.
        mModel.getIntimacy()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<IntimacyBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<IntimacyBean> intimacyBeans) {
                        mRootView.onResult(token, intimacyBeans);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error message passes through StringUtils.null2Length0 before it is shown as a toast.
                        mRootView.showToast(StringUtils.null2Length0(t.getMessage()));
                    }
                });
    }

    /**
     * 异步获取HTProtect token
     */
    public void requestToken(int token, String phone, String code) {
        // The phone and code go into TokenCallback; on success it calls sendMessage2 on the UI
        // thread with the obtained token, and on failure nothing happens.
        HTProtectHelper.getTokenAsync(new TokenCallback(this, token, phone, code));
    }



    /**
     * 保存反馈
     */
    public void submitFeedback(String imgs, String content) {
        // Sends the two strings in parameter order; completion shows the success message and
        // reports code 96. uploadFeedbackFiles calls it with the comment first and the file JSON
        // second.
        mModel.addFeedback(imgs, content)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage(mRootView.getString(R.string.success_operation));
                        mRootView.onResult(96, null);

                    }
                });
    }

    /**
     * 语音点赞
     */
    public void likeVoice(String voiceId) {
        mModel.voiceLike(voiceId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        GsonExtKt.getInt(jsonObject, "likes");
                    }
                });
    }

    /**
     * 赠送礼物
     */
    public void bestowGift(int defaultCode, int code, SingleGiftPopup popup, int bigNum, String price, String toUserId, int page, String userId, GiftItem giftItem) {
        // Sends the gift; each response yields a BestowGiftBean with count, price and item under
        // defaultCode, and completion then passes the popup back under code, so the view hears the
        // bean before it is told to close the popup.
        mModel.giftBestowGift(bigNum, price, toUserId, page, userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        BestowGiftBean bestowGiftBean = new BestowGiftBean();
                        bestowGiftBean.setNumber(bigNum);
                        bestowGiftBean.setPrice(price);
                        bestowGiftBean.setGiftItem(giftItem);
                        mRootView.onResult(defaultCode, bestowGiftBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(code, popup);
                    }
                });
    }


    /**
     * 请求录音权限
     */
    public void requestRecordAudioPermission(FragmentActivity activity, PermissionHelper.PermissionCallback callback) {
        // Requests RECORD_AUDIO for the given activity through the varargs requestPermissions
        // helper.
        requestPermissions(activity, callback, Manifest.permission.RECORD_AUDIO);

    }

    /**
     * 动态打点
     */
    public void trendsClick(int type, String id) {
        // Reports a click of the given type and id; nothing is passed to the view.
        mModel.trendsClickEvent(type, id).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {

                    }
                });
    }

    /**
     * 开启系统会话
     */
    public void openSystemChat(int what, int userId) {
        // On completion reports userId under what and then stores it with
        // ConfigService.saveFateMatchState.
        mModel.openSystemChatUp(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(what, userId);
                        ConfigService.saveFateMatchState(application, userId);
                    }
                });
    }

    /**
     * 加载二维码地址
     */
    public void loadQrCode(int loadQrCodeCode, int type, String url) {
        // Loads a QR code URL for type and url and reports it under loadQrCodeCode.
        mModel.qrcodeurl(type, url)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<QRCodeUrl>(errorHandler) {
                    @Override
                    public void onNext(@NonNull QRCodeUrl qrCodeUrl) {
                        mRootView.onResult(loadQrCodeCode, qrCodeUrl);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }


    /**
     * 发文本动态
     */
    public void publishTextTrend(String content, Activity activity) {
        // Posts a text-only trend with fixed arguments 0 and 5 and empty strings elsewhere; the
        // checked response carries the new feed id.
        mModel.feedAdd(0, 5, content, "",
                "", null, null, "",
                "", "", "", "",
                "", "", "", "", "",
                "", 1)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activity))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Builds a local copy of the trend from the login user's profile, so it
                        // can be shown before any list reload.
                        TrendsBean trendsBean = new TrendsBean();

                        trendsBean.setAvatar(LoginUserService.getInstance().getAvatar());
                        trendsBean.setNickname(LoginUserService.getInstance().getNickname());
                        trendsBean.setC_type(5);
                        trendsBean.setContent(content);
                        trendsBean.setUserPosition(LoginUserService.getInstance().getCity());
                        trendsBean.setSex(LoginUserService.getInstance().getSex() + "");
                        trendsBean.setIs_vip(LoginUserService.getInstance().getIsVip());
                        trendsBean.setU_id(LoginUserService.getInstance().getId());
                        // Trend time is in seconds: for example 12345678 ms becomes 12345.
                        trendsBean.setTime(System.currentTimeMillis() / 1000);
                        trendsBean.setSelf(true);
                        // A missing or non-string feedId is only printed; the trend is still saved
                        // and broadcast with no id.
                        try {
                            trendsBean.setId(jsonObject.get("feedId").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        trendsBean.setReal_verify_status(LoginUserService.getInstance().getRealVerifyStatus());
                        trendsBean.setOld(LoginUserService.getInstance().getOld());
                        //保存成功动态，上传点位
                        TrendUtils.getInstance().saveTrendsBean(trendsBean);
                        EventBroadcaster.reportExtended(activityHost.getTopActivity(), 1, 0, 0,
                                "", "", true, null);
                        // Posted with the "push_text_trend" tag after the trend has been saved
                        // through TrendUtils, so receivers can read it; the view then gets code
                        // 100.
                        EventBus.getDefault().post("", "push_text_trend");
                        mRootView.onResult(100, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        new StringBuilder().append("onError").append(t.getMessage());
                        // Failures are reported as an unsuccessful publish event with the error
                        // message, after errorHandler has handled them.
                        EventBroadcaster.reportExtended(activityHost.getTopActivity(), 1, 0, 0,
                                "", "", false, t.getMessage());
                    }
                });

    }

    /**
     * 保存照片
     */
    public void savePhoto(String content, boolean showLoading) {
        // Downloads the image and writes it to the gallery; showLoading picks the loading
        // transformer, and success shows a fixed message.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    saveImageToAlbum(content, emitter);
                })
                .compose(showLoading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String path) {
                        mRootView.showMessage(mRootView.getString(R.string.save_photo_success));
                    }

                });
    }

    public final void uploadToCos(String fileName, String objectkey, ErrorHandleSubscriber<String> errorHandleSubscriber) {
        // The caller's subscriber receives the uploaded URL; the credentials response goes through
        // the wrapper overload of handleCosSecret, so upload failures are logged by
        // LoggingResponseCallback.
        mModel.tencentCosSecret(fileName, AudioPathResolver.getPath(objectkey))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).concatMap(datum -> handleCosSecret(fileName, objectkey, datum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so hideLoading is
                    // reached even when the upload fails.
                    mRootView.hideLoading();
                })
                .compose(ResultTransformers
                        .bindLifecycle(mRootView))
                .subscribe(errorHandleSubscriber);
    }

    /**
     * 邀请码更新
     */
    public void updateInviteCode(String code, String invite_id, int invite_id_updateCode) {
        // Sends the code and invite id and reports the response under the caller's code.
        mModel.inviteUpdateCode(code, invite_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.onResult(invite_id_updateCode, object);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error text is passed through StringUtils.null2Length0 before it is shown.
                        mRootView.showMessage(StringUtils.null2Length0(t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });
    }

    /**
     * 加载爱好
     *
     */
    public void loadHobbies() {
        // Loads the hobbies bean and reports it under code 35.
        mModel.loadUserHobbies()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<HobbiesBean>(errorHandler) {
                    @Override
                    public void onNext(HobbiesBean hobbiesBean) {
                        mRootView.onResult(35, hobbiesBean);
                    }

                });
    }

    public void forbidGroup(String group_id, String u_id, int type, String content, String banTime) {
        // Sends the group ban with type, content and ban time; the view gets no result, and
        // failures go to errorHandler.
        mModel.groupForbid(group_id, u_id, type, content, banTime)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });
    }

    /**
     * 请求支付
     *
     * @param item_id  充值内容
     * @param nums     购买数量
     * @param couponId 优惠券ID
     */
    public void requestWechatPay(String pay_type, String item_id, int nums, @Nullable String to_user_id, String couponId, String act) {
        // Only type and item_id are always sent. Example: (pay_type "1", item "vip", 3, "u2", "",
        // "") with u2 not the login user gives {type=1, item_id=vip, nums=3, to_user_id=u2}.
        Map<String, String> params = new HashMap<>();
        params.put("type", pay_type);
        params.put("item_id", item_id);
        // A count of 1 or less leaves nums out of the map.
        if (nums > 1) {
            params.put("nums", String.valueOf(nums));
        }
        // to_user_id is added only for another user; isCurrentUser also treats an empty id as the
        // current user.
        if (!TextUtils.isEmpty(to_user_id) && !isCurrentUser(to_user_id)) {
            params.put("to_user_id", to_user_id);
        }
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponID", couponId);
        }
        if (!TextUtils.isEmpty(act)) {
            params.put("source", act);
        }
        mModel.requestWechatPayOrder(params)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WxPayOrder>(errorHandler) {
                    @Override
                    public void onNext(WxPayOrder wxPayOrder) {
                        // The purchased item id is stored under "recharge_id" before the order
                        // reaches the view as code 25.
                        PrefsStore.putString(application, "recharge_id", item_id);
                        mRootView.onResult(25, wxPayOrder);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });

    }

    /**
     * 加载守护状态
     */
    public void loadGuardCheck(int what, String userId) {
        // Loads the guard state for userId and reports it under what.
        mModel.checkGuard(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CheckGuardBean>(errorHandler) {
                    @Override
                    public void onNext(CheckGuardBean checkGuardBean) {
                        mRootView.onResult(what, checkGuardBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 邀请用户
     */
    public void inviteUser(String uid, String className) {
        // Sends the invite for uid and className; on success the view's showLoading is called with
        // true and no result code is sent.
        mModel.inviteUserCall(uid, className)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.showLoading(true);
                    }
                });
    }

    /**
     * 加载喜欢状态
     */
    public void loadLikeState(int requestCode, String userId) {
        // Loads the like state for userId with the callback transformer and reports it under
        // requestCode.
        mModel.isLike(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SelectLikeBean>(errorHandler) {
                    @Override
                    public void onNext(SelectLikeBean customerInfoBean) {
                        mRootView.onResult(requestCode, customerInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 上传图片并提交
     */
    public void uploadImagesAndSubmit(String title, String content, String imgs, int type, int grade, List<String> pathList, int videoCount, String objectName) {
        // Uploads run one at a time. Each finished upload starts the next from its own onNext, and
        // the JSON list is submitted only after the last one. With an empty pathList no upload
        // starts and submitUserReport is never reached.
        int size = pathList.size();
        uploadIndex = 0;
        List<FeedbackActivity.FeedBackUploadBean> paths = new ArrayList<>();
        if (uploadIndex < pathList.size()) {
            String url_ = pathList.get(uploadIndex);
            // Unlike uploadFeedbackFiles, the base path here comes from
            // AudioPathResolver.getFileName of the file.
            uploadToCos(AudioPathResolver.getFileName(url_), url_, new ErrorHandleSubscriber<String>(errorHandler) {


                @Override
                public void onNext(String data) {
                    FeedbackActivity.FeedBackUploadBean feedBackUploadBean = new FeedbackActivity.FeedBackUploadBean();
                    feedBackUploadBean.url = data;
                    // The file whose index equals videoCount is tagged "video", all others
                    // "image".
                    feedBackUploadBean.type = uploadIndex == videoCount ? "video" : "image";
                    paths.add(feedBackUploadBean);
                    uploadIndex++;
                    if (uploadIndex < size) {
                        String nextPath = pathList.get(uploadIndex);
                        uploadToCos(AudioPathResolver.getFileName(nextPath), nextPath, this);
                    } else {
                        String jsonFiles = new Gson().toJson(paths);
                        // The file JSON goes into the first remark slot of submitUserReport and
                        // objectName into the second, with the last argument fixed at 0.
                        submitUserReport(title, content, imgs, type, grade, jsonFiles, objectName, 0);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // A failed upload ends the chain; no report is sent and loading is hidden
                    // after errorHandler.
                    mRootView.hideLoading();

                }

            });
        }

    }

    /**
     * 关于我们
     */
    public void loadAboutLicense(int loadUrlCode) {
        // Uses ioToMainTransformer and transformWithoutTag, and returns the raw response under
        // loadUrlCode.
        mModel.aboutLicense().compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object s) {
                        mRootView.onResult(loadUrlCode, s);
                    }
                });
    }

    /**
     * 加载用户首页
     */
    public void loadUserHomePage(int what, String id) {
        // Loads the home page for id and reports it as a BlackUserBean under what.
        mModel.userHomePage(id).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<BlackUserBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BlackUserBean blackUserBean) {
                        mRootView.onResult(what, blackUserBean);

                    }

                });
    }

    /**
     * 用户合同签名
     *
     */
    public void loadUserSign2() {
        // Signs the user agreement; completion reports code 2222.
        mModel.userSign()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(2222, null);
                    }

                });
    }

    /**
     * 取消用户合约
     */
    public void unsignUserAgreement(int objectId, String adCode, boolean status) {
        // Sends adCode and status and returns the server's Boolean under objectId.
        mModel.userAgreementUnsign(adCode, status)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onResult(objectId, aBoolean);
                    }

                });
    }

    /**
     * 加载验证状态
     *
     */
    public void loadVerifyStatus() {
        // Loads the verify status and reports it under code 900; the sign status is also logged.
        mModel.verifyStatus()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<VerifyStatusBean>(errorHandler) {
                    @Override
                    public void onNext(VerifyStatusBean verifyStatusBean) {
                        mRootView.onResult(900, verifyStatusBean);
                        Logger.debug("===================" + verifyStatusBean.getDlSignStatus());

                    }

                });
    }

    public final void startTimer() {
        // Clears any running timer first, then creates a fresh pair without scheduling it;
        // restartCountdown does the scheduling.
        stopTimers();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The message code is not read by the handler; each message means one tick.
                handler.sendEmptyMessage(1);
            }
        };

    }




    public void sortGifts(List<String> data) {
        // Sends {"giftIds":[...]} as a JSON body in list order, for example ["5","8"] becomes
        // {"giftIds":["5","8"]}; completion reports code 39.
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            jsonArray.add(data.get(i));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("giftIds", jsonArray);

        String route = jsonObject.toString();
        // Sent as a JSON request body rather than form fields.
        RequestBody body= RequestBody.create(MediaType.parse("application/json"), route);
        mModel.giftsSort(body).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(UpdateResponseHelper
                .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(39, null);
                    }
                });
    }

    /**
     * @description 是否是当前登录用户操作
     **/
    public boolean isCurrentUser(String uuid) {
        // An empty id counts as the current user. Example: with login id "42", "" and "42" return
        // true and "7" returns false.
        return TextUtils.isEmpty(uuid) || TextUtils.equals(uuid, LoginUserService.getInstance().getId());
    }

    public void sendMessage2(int what, String userId, String channelType, String content, String messageId) {
        // Signs the request with a seconds timestamp and an MD5 hash; each completion or ordinary
        // failure restarts the 60-step countdown.
        long timeNow = System.currentTimeMillis();
        String now = String.valueOf(timeNow);
        // Dropping the last three digits turns milliseconds into seconds: "1234567890123" becomes
        // "1234567890".
        String nowStamp = now.substring(0, now.length() - 3);
        // The signed string is userId, then a string resource, then the seconds stamp, in that
        // order; the same stamp is sent with the request.
        String md5Str = userId + mRootView.getString(R.string.sms_benfuyiqi) + nowStamp;
        String md5Then = MD5Utils.getMD5String(md5Str);
        mModel.sendMessage(userId, messageId, channelType, content, md5Then, nowStamp)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 2015 calls onComplete2 only, skipping errorHandler, the result and
                        // the countdown restart.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 2015) {
                            mRootView.onComplete2();
                        } else {
                            mRootView.onResult(what, t);
                            // Other failures report the throwable under what and restart the
                            // countdown before errorHandler runs.
                            restartCountdown();
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(what, null);
                        // Successful sends report null under what, so a null payload means success
                        // and a throwable means failure.
                        restartCountdown();
                    }
                });
    }

    public void loadUserInfo(final int what, String userId) {
        // Bound to DESTROY and reports the user cache under what without storing it.
        mModel.userBaseInfo(userId)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(UserCache value) {
                        mRootView.onResult(what, value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ApiException) {
                            // ApiException failures are also reported under the same code, but
                            // with the message String instead of a UserCache, so the view must
                            // check the type.
                            mRootView.onResult(what, ((ApiException) t).getMessage());
                        }
                    }
                });
    }

    public void loadBanner(int what) {
        // Loads the banner and reports it under what.
        mModel.bannerInfo()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GiftBannerBean>(errorHandler) {
                    @Override
                    public void onNext(GiftBannerBean value) {
                        mRootView.onResult(what, value);
                    }

                    // No super call, so banner failures reach neither errorHandler nor the view.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public void loadUserDetails(String userId, String limit) {
        mModel.userAllInfo(userId, limit).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(errorHandler) {
                    @Override
                    public void onNext(UserDetailsInfoBean value) {
                        // Copies the completion progress and the two gift totals into
                        // LoginUserService before the view gets code 1, so readers of the login
                        // user see the new values.
                        LoginUserService.getInstance().setCompleteProgress(value.getCompleteProgress());
                        LoginUserService.getInstance().setSendGiftSumRmb(value.getSend_gift_sum_rmb());
                        LoginUserService.getInstance().setSendGiftSum(value.getSend_gift_sum_gold());
                        mRootView.onResult(1, value);
                    }
                });
    }

    public MessageTransEntity createMessageEntity(TrendsBean trendsBean) {
        // A null trend yields null, which both translate paths treat as a cache miss.
        if (trendsBean == null) {
            return null;
        }
        MessageTransDao messageTransDao = MessageTransDao.getInstance();
        // Looks up by trend id, content (null or empty becomes "") and an empty url, the same key
        // saveTrendTranslation writes.
        MessageTransEntity transEntity = messageTransDao.find(StringUtils.null2Length0(trendsBean.getId()), StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent()), "");
        return transEntity;
    }

    public void loadPermissions(int what) {
        // Loads the permission list and reports it under what.
        mModel.permissionList().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<PermissionBean>>(errorHandler) {
                    @Override
                    public void onNext(List<PermissionBean> value) {
                        mRootView.onResult(what, value);
                    }
                });
    }

    public void signIn() {
        // Performs the version-three sign-in and reports the result under code 2223.
        mModel.userSignV3().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<NewSignSuccessBean>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(NewSignSuccessBean value) {
                        mRootView.onResult(2223, value);
                    }
                });
    }

    public void loadAdverts(int what, int position) {
        // Loads adverts for position and reports them under what.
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
        // Loads the wish gift for giftId and reports it under what.
        mModel.wishGift(giftId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull WishGiftBean wishGiftBean) {
                        mRootView.onResult(what, wishGiftBean);
                    }
                });
    }

    public void uploadUserInfo2(Map<String, Object> data) {
        // Uses the top activity for the response check.
        uploadUserInfoInActivity(data, activityHost.getTopActivity());
    }

    public void notifyLargeRecharge(String userId) {
        // Bound to DESTROY; sends the reminder for userId without any view result.
        mModel.largeRechargeReminder(userId).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void loadQrCode(int what, int type) {

        // Overload without a url argument; reports the QR code under what.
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
        // Sends the flavor, true and the device OAID. The config flags are saved before the
        // version check, so they update even when no update is offered.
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
                        // Inverted: a response with hideVideo true saves false for showing video
                        // calls, and the same rule applies to voice.
                        ConfigService.saveShowVideoCall(application,!value.isHideVideo());
                        ConfigService.saveShowVoiceCall(application,!value.isHideVoice());
                        ConfigService.saveEmoticon(application,value.getEmoticon());
                        ConfigService.saveEnableChatRoom(application,value.isEnableChatRoom());
                        String thisVersionName = AppInfoHelper.getVersionName(application);
                        int thisVersionCode = AppInfoHelper.getVersionCode(application);
                        Logger.log("========更新 thisVersionName：" + thisVersionName);
                        Logger.log("========更新 updateVersionName：" + value.getVersionCode());
                        Logger.log("===========客服上班时间：" + value.getServerTime());
                        // Example: local version code 120 and server 121 give false, so the view
                        // gets the update bean; server 120 gives true, so only the up-to-date
                        // message is shown.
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
        // Loads the real-name info and reports it under code 33.
        mModel.getUserRealInfo().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserRealInfoBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserRealInfoBean entity) {
                        mRootView.onResult(33, entity);
                    }
                });
    }

    public void requestPermissions2(PermissionHelper.PermissionCallback callback) {
        // Passes no permission names, so the permission list is left to
        // PermissionHelper.requestPermissions; the current activity must be a FragmentActivity.
        Activity activity = activityHost.getCurrentActivity();
        PermissionHelper.requestPermissions(callback,new RxPermissions((FragmentActivity) activity), errorHandler);

    }

    public void loadVipPlus(String userId,String Id,final int what) {

        // Requests the logged-in user with an empty id, then saveUserInfoAndLoadVip stores or
        // skips the cache by userId, reports it as code 4, and requests the VIP list with Id; the
        // list is reported under what.
        mModel.userBaseInfo("").subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .observeOn(Schedulers.io()).flatMap(entity -> saveUserInfoAndLoadVip(userId,Id,entity))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.transformResult(mRootView))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VipPlusListBean>(errorHandler) {

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On any failure the view gets null under what after errorHandler, so it
                        // can leave its loading state.
                        mRootView.onResult(what, null);
                    }

                    @Override
                    public void onNext(VipPlusListBean vipPlusListBean) {
                        mRootView.onResult(what, vipPlusListBean);
                    }

                });

    }

    public void loadGoldGrade() {
        // Loads the gold grade and reports it under code 101.
        mModel.getGold().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldGradeBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull GoldGradeBean entity) {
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
                        // The login user's gold is updated before the view gets code 27.
                        LoginUserService.getInstance().setGold(entity.getGolds());
                        mRootView.onResult(27, entity);
                    }
                });
    }

    public final ObservableSource<String> uploadToTencentCos(String method, String filePath, TencentCosSecretBean config) {
        // Wraps the upload in a cold Observable, so it starts only when fetchCosUrl's concatMap
        // subscribes to it.
        return Observable.create(emitter -> uploadToCosForCallback(config, filePath, emitter));
    }

    public void requestPermissionsQuiet(PermissionHelper.PermissionCallback callback) {
        // Passes no permission names and requires a FragmentActivity as the current activity.
        PermissionHelper.requestPermission(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler);

    }

    public void likeAlbum(String userId) {
        // Likes the album of userId; nothing is reported to the view.
        mModel.albumLike(userId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void uploadUserInfoInActivity(Map<String, Object> data, Activity activity) {
        // Uses the activity given by the caller for the response check. Success posts the
        // "update_self_info" event before code 8, and failure calls onFailed after errorHandler.
        mModel.uploadUserInfo(data).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper
                        .transformAndCheck(activity))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        EventBus.getDefault().post(true, "update_self_info");
                        Logger.log("=======发送通知事件更新IM用户信息");
                        mRootView.onResult(8, o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void requestRecordPermissions() {
        // Asks for CAMERA and RECORD_AUDIO together; success reports code 99, and both kinds of
        // denial show the same message.
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {

            @Override
            public void onRequestPermissionSuccess() {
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






    public void requestPermissions(FragmentActivity activity, PermissionHelper.PermissionCallback callback, String... permissions) {
        // Base permission helper; the other request methods with an activity end up here through
        // their own arguments.
        PermissionHelper.request(callback, new RxPermissions(activity), errorHandler, permissions);
    }
    public void requestMediaPermissions(FragmentActivity activity, PermissionHelper.PermissionCallback callback) {
        // RECORD_AUDIO and CAMERA in one request.
        requestPermissions(activity, callback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * 在当前界面申请权限
     */
    public void requestActivityPermissions(PermissionHelper.PermissionCallback callback, String... permissions) {
        // Like requestPermissions but takes the current activity, which must be a
        // FragmentActivity.
        PermissionHelper.request(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler, permissions);
    }

    /**
     * 检测实名认证状态
     */
    public void checkRealNameStatus(String realName) {
        // Checks realName and reports the server's Boolean under code 29.
        mModel.checkRealName(realName)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onResult(29, aBoolean);
                    }
                });
    }

    /**
     * 上传头像，成功后通知更新IM用户信息
     */
    public void uploadAvatar(String path) {
        // Both the resolved path and the raw path are handed to fetchCosUrl. concatMap makes the
        // avatar update wait for the upload URL, one update per emitted URL in order.
        fetchCosUrl(AudioPathResolver.resolvePath(path), path)
                .concatMap(url -> requestSetAvatar(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The login user's avatar is taken from the update result's avatar_url,
                        // so the cached avatar changes only after the server accepts it.
                        LoginUserService.getInstance().setAvatar(String.valueOf(((Map<?, ?>) o).get("avatar_url")));
                    }

                    // Completion runs after setAvatar has stored the new URL, so listeners of
                    // "update_self_info" read the updated avatar; the view first gets code 7.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(7, null);
                        EventBus.getDefault().post(Boolean.TRUE, "update_self_info");
                        Logger.log("=======\u53d1\u9001\u901a\u77e5\u4e8b\u4ef6\u66f4\u65b0IM\u7528\u6237\u4fe1\u606f");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 错误码 10011 交给界面单独处理
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 10011) {
                            mRootView.onResult(31, null);
                            return;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * 翻译动态信息
     */
    public void translateTrends(int taskCode, String srcText, String toLanguage, int position, TrendsBean bean) {
        // Serves a cached translation when only transText is present, without a request; the topic
        // title is not needed on this path.
        MessageTransEntity entity = createMessageEntity(bean);
        if (entity !=null && !TextUtils.isEmpty(entity.getTransText())) {
            TransLanguageTextBean textBean = new TransLanguageTextBean();
            textBean.setPosition(position);
            textBean.setDst(entity.getTransText());
            bean.setTranslatorsText(entity.getTransText());
            mRootView.onResult(taskCode, textBean);
            return;
        }

        // srcText and toLanguage are passed to onTransLanguageText in that order.
        mModel.onTransLanguageText(srcText, toLanguage)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull final TransLanguageTextBean transLanguageTextBean) {
                        transLanguageTextBean.setPosition(position);
                        bean.setTranslatorsText(StringUtils.null2Length0(transLanguageTextBean.getDst()));
                        // Saved before the view is told, so createMessageEntity finds it next
                        // time.
                        saveTrendTranslation(bean);
                        mRootView.onResult(taskCode, transLanguageTextBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Flips showTransText back after a failure, for example from true to
                        // false.
                        bean.setShowTransText(!bean.isShowTransText());
                    }
                });
    }

    /**
     * 添加黑名单
     */
    public void addToBlacklist(String userId) {
        // Blocks userId; completion reports code 20 and then shows an empty message.
        mModel.addBlacklist(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(20, null);
                        mRootView.showMessage("");
                    }
                });
    }

    /**
     * 移除黑名单
     */
    public void cancelBlacklist(String userId) {
        // Unblocks userId; completion reports code 14.
        mModel.blackCancel(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(14, null);
                    }
                });
    }

    /**
     * 发送邀请信息
     */
    public void summonUser(int taskCode, String toUserId) {
        // Bound to DESTROY with transformWithoutTag; each success reports null under taskCode.
        mModel.summon(toUserId)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(@NonNull Object o) {
                        mRootView.onResult(taskCode, null);
                    }
                });
    }

    public void loadWechatInfo(final int taskCode, String openId) {
        // Loads the bound account info for openId and reports it under taskCode.
        mModel.userWeChatInfo(openId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserWeChatInfo>(errorHandler){
                    @Override
                    public void onNext(UserWeChatInfo object) {
                        mRootView.onResult(taskCode, object);
                    }
                });
    }

    public void deleteWechatBinding(int taskCode){
        // Deletes the binding and reports null under taskCode on success.
        mModel.deleteWechat()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object s) {
                        mRootView.onResult(taskCode, null);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }



    /**
     * 更新协议签署状态
     */
    public void updateAgreementSign(final int taskCode, String agreementName, boolean sign) {
        // Sends agreementName with sign and reports the returned Boolean under taskCode.
        mModel.agreementUnsign(agreementName, sign)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onResult(taskCode, aBoolean);
                    }
                });
    }

    public void loadCallCharge(int taskCode, final int actionCode, String action, int adid) {
        // Two results reach the view: loadCallPrice posts the advert list under taskCode from the
        // io thread, then the call price for action arrives under actionCode; a failure in either
        // request goes to errorHandler.
        mModel.advertList(adid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .observeOn(Schedulers.io())
                .flatMap(advertListBeans -> loadCallPrice(taskCode, action, advertListBeans))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.bindToView(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(@NonNull CallChargeData chargeData) {
                        // Comes after the advert list posted by loadCallPrice, which is queued
                        // with runOnUiThread and can reach the view before or after this.
                        mRootView.onResult(actionCode, chargeData);
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// 个人详情资料相关 ////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 提交个性标签
     */
    public void uploadHobbyLabels(List<String> sport, List<String> music,
                                  List<String> food, List<String> movie,
                                  List<String> bookAndAnime, List<String> travelCity,
                                  List<String> custom) {
        // Each category becomes a JSON array under a fixed key; an empty list still sends its key
        // with []. Example: sport ["run"] with the rest empty gives
        // {"sport":["run"],"music":[],...}.
        JsonArray sportArray = new JsonArray();
        JsonArray musicArray = new JsonArray();
        JsonArray foodArray = new JsonArray();
        JsonArray movieArray = new JsonArray();
        JsonArray bookAndAnimeArray = new JsonArray();
        JsonArray travelCityArray = new JsonArray();
        JsonArray customArray = new JsonArray();

        for (int i = 0; i < sport.size(); i++) {
            sportArray.add(sport.get(i));
        }
        for (int i = 0; i < music.size(); i++) {
            musicArray.add(music.get(i));
        }
        for (int i = 0; i < food.size(); i++) {
            foodArray.add(food.get(i));
        }
        for (int i = 0; i < movie.size(); i++) {
            movieArray.add(movie.get(i));
        }
        for (int i = 0; i < bookAndAnime.size(); i++) {
            bookAndAnimeArray.add(bookAndAnime.get(i));
        }
        for (int i = 0; i < travelCity.size(); i++) {
            travelCityArray.add(travelCity.get(i));
        }
        for (int i = 0; i < custom.size(); i++) {
            customArray.add(custom.get(i));
        }

        // All seven keys are always present, in this order, in the body.
        JsonObject object = new JsonObject();
        object.add("sport", sportArray);
        object.add("music", musicArray);
        object.add("food", foodArray);
        object.add("movie", movieArray);
        object.add("bookAndAnime", bookAndAnimeArray);
        object.add("travelCity", travelCityArray);
        object.add("custom", customArray);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // Completion reports code 96.
        mModel.uploadHobbiesLabel(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(96, null);
                    }
                });
    }

    /**
     * 提交个人特征标签
     */
    public void uploadUserLabels(List<String> sysTagList, List<String> customTagList) {
        // Sends {"sysTags":[...],"customTags":[...]} with both keys always present; completion
        // reports code 96.
        JsonArray sysTagsArray = new JsonArray();
        JsonArray customTagsArray = new JsonArray();
        for (int i = 0; i < sysTagList.size(); i++) {
            sysTagsArray.add(sysTagList.get(i));
        }
        for (int i = 0; i < customTagList.size(); i++) {
            customTagsArray.add(customTagList.get(i));
        }

        JsonObject object = new JsonObject();
        object.add("sysTags", sysTagsArray);
        object.add("customTags", customTagsArray);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        mModel.uploadUserLabel(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(96, null);
                    }
                });
    }

    /**
     * 加载用户标签数据
     */
    public void loadLabelTags(){
        // Loads the label tags and reports them under code 36.
        mModel.loadUserLabel().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LabelTagBean>(errorHandler) {
                    @Override
                    public void onNext(LabelTagBean tagBeans) {
                        mRootView.onResult(36, tagBeans);
                    }
                });
    }

    /**
     * 查看对应用户所获得的礼物
     */
    public void loadUserGifts(String userId, int currPage, int pageSize) {
        // Example body: toUserId "42", currPage 2, pageSize 20 gives
        // {"toUserId":"42","currPage":2,"pageSize":20}; results come under code 38.
        JsonObject object = new JsonObject();
        object.addProperty("toUserId", userId);
        object.addProperty("currPage", currPage);
        object.addProperty("pageSize", pageSize);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        mModel.giftsDisplay(body)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GiftNewBean>>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(ArrayList<GiftNewBean> beans) {
                        mRootView.onResult(38, beans);
                    }
                });
    }

    /**
     * 获取用户收到的礼物列表
     */
    public void loadReceivedGifts(int currPage, int pageSize){
        // Always requests the logged-in user's received gifts and reports them under code 37.
        mModel.giftsReceived(LoginUserService.getInstance().getId(), currPage, pageSize)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftNewBean>>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<GiftNewBean> beans) {
                        mRootView.onResult(37, beans);
                    }
                });
    }

    /**
     * 担保用户标签
     */
    public void loadUserSeal(String userId){
        // Loads the seal info of userId and reports it under code 40.
        mModel.userSeal(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSealBean>(errorHandler) {
                    @Override
                    public void onNext(UserSealBean sealBean) {
                        mRootView.onResult(40, sealBean);
                    }
                });
    }


    /**
     * 处理邀请操作，成功后记录邀请
     */
    public void operateInvite(String action, final String inviteId){
        // Sends the action for inviteId; nothing is reported on success apart from
        // showLoading(true) and a stored record.
        mModel.inviteOperation(action, inviteId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showLoading(true);
                        // The invite record is written only after the request completed, keyed by
                        // inviteId, the login id and the action.
                        InviteDao.getInstance().recordInvite(inviteId, LoginUserService.getInstance().getId(), action);
                    }
                });
    }

    /**
     * 第三方支付订单请求
     */
    public void requestAlipayOrder2(int typeId, String itemId, int nums, @Nullable String toUserId, String couponId, String source){
        // Same parameter rules as requestWechatPay, with typeId turned into a string; success
        // stores "recharge_id" and reports code 26.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(typeId));
        params.put("item_id", itemId);
        if (nums > 1) params.put("nums", String.valueOf(nums));
        if (!TextUtils.isEmpty(toUserId) && !isCurrentUser(toUserId)) {
            params.put("to_user_id", toUserId);
        }

        if(!TextUtils.isEmpty(couponId)) {
            params.put("couponID", couponId);
        }
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }

        mModel.requestAlipayOrder(params)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler){
                    @Override
                    public void onNext(JsonObject o) {
                        PrefsStore.putString(application, "recharge_id", itemId);
                        mRootView.onResult(26, o);
                    }
                });
    }


    /**
     * 提交临时设置
     */
    public void setTemporarySetting(final int taskcode, final int ischecked) {
        // Sends ischecked and echoes it under taskcode on success.
        mModel.temporarySetting(ischecked)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        mRootView.onResult(taskcode, ischecked);
                    }
                });
    }

    /**
     * 转移积分
     */
    public void transferIntegral(String toUserId, final int score) {
        // Only toUserId is sent; score is passed back to the view under code 30 once the request
        // completes.
        mModel.integralTrans(toUserId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(30, score);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Stops the timers so no tick reaches the handler after destruction, then clears the
        // collaborators every request reads.
        super.onDestroy();
        stopTimers();
        this.errorHandler = null;
        this.activityHost = null;
        this.cacheHelper = null;
        this.application = null;
    }

    /**
     * Completes the emitter it holds from the uploader callbacks: one result and completion on
     * success, or an ApiException on failure.
     */
    public static class ResponseCallback extends CosUploader.UploadCallback {
        public final ObservableEmitter emitter;
        public final UserInfoPresenter presenter;

        public ResponseCallback(UserInfoPresenter userInfoPresenter, ObservableEmitter observableEmitter) {
            this.presenter = userInfoPresenter;
            this.emitter = observableEmitter;
        }
        @Override
        public void onSuccess2(String result) {
            // The result string is the value fetchCosUrl passes downstream as the uploaded URL.
            this.emitter.onNext(result);
            this.emitter.onComplete();
        }
        @Override
        public void onFailure(int code, String message) {
            this.emitter.onError(new ApiException(message, code));
        }
    }

    /**
     * Same completion rules as ResponseCallback, plus a log of the failure code and message; used
     * by uploadToCos.
     */
    public static class LoggingResponseCallback extends CosUploader.UploadCallback {
        public final ObservableEmitter emitter;
        public final UserInfoPresenter presenter;

        public LoggingResponseCallback(UserInfoPresenter userInfoPresenter, ObservableEmitter observableEmitter) {
            this.presenter = userInfoPresenter;
            this.emitter = observableEmitter;
        }
        @Override
        public void onSuccess2(String result) {
            this.emitter.onNext(result);
            this.emitter.onComplete();
        }
        @Override
        public void onFailure(int code, String message) {
            Logger.log("========onFailure" + code + "               " + message);
            this.emitter.onError(new ApiException(message, code));
        }
    }

    /**
     * Carries the arguments of requestToken until the token arrives, then hands them to
     * sendMessage2.
     */
    public static class TokenCallback implements HTProtectHelper.HTProtectTokenCallback {
        public final UserInfoPresenter presenter;
        public final String content;
        public final String userId;
        public final int type;

        /**
         * requestToken passes (token, phone, code), so type holds the result code, userId the
         * phone and content the code.
         */
        public TokenCallback(UserInfoPresenter presenter, int type, String userId, String content) {
            this.presenter = presenter;
            this.type = type;
            this.userId = userId;
            this.content = content;
        }

        @Override // com.priratra.her.commonsdk.utils.HTProtectHelper.HTProtectTokenCallback
        public void getTokenSuccess(String token) {
            // The token callback may arrive on another thread, so the send is posted to the UI
            // thread.
            ThreadUtils.runOnUiThread(new TokenSuccessTask(this, token));
        }

        /**
         * A failure is ignored, so no message is sent and the view is not told.
         */
        @Override // com.priratra.her.commonsdk.utils.HTProtectHelper.HTProtectTokenCallback
        public void getTokenFaiure() {
        }

        public static class TokenSuccessTask implements Runnable {
            public final TokenCallback outer;
            public final String token;

            public TokenSuccessTask(TokenCallback callback, String token) {
                this.outer = callback;
                this.token = token;
            }

            public void run() {
                // Argument order: the type becomes the result code, userId goes out as the user
                // id, the token fills channelType, content is empty and the stored code becomes
                // messageId.
                this.outer.presenter.sendMessage2(this.outer.type, this.outer.userId, this.token, "", this.outer.content);
            }
        }
    }
}
