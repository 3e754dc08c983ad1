package com.priratra.her.user.mvp.presenter;

import app.media.AudioPathResolver;

import app.api.TaskListener;
import app.api.UserApiService;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.config.PrefsStore;

import log.Logger;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.CheckGuardBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.utils.GsonExtKt;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.utils.TrendUtils;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.mvp.model.entity.BestowGiftBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import com.priratra.her.user.mvp.ui.activity.setting.FeedbackActivity;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.remote.api.UpdateResponseHelper;
import app.analytics.callback.EventBroadcaster;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {
    public RxErrorHandler errorHandler;
    public Application application;
    public int uploadIndex;
    public Timer timer;
    public TimerTask timerTask;
    public int currentPage;
    public AppManager activityHost;
    public ImageLoader cacheHelper;
    public int countdown;


    /**
     * 保存反馈
     */
    public void submitFeedback(String imgs, String content) {
        mModel.addFeedback(imgs, content)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onComplete() {
                        // The success message and result 96 come from onComplete. The response
                        // body is ignored.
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
    public void bestowGift(int defaultCode, int code, SingleGiftPopup popup, int bigNum, String price, String str, int page, String userId, GiftItem giftItem) {
        // ioToMainWithCallbacks and transformWithoutTag are used here, not the loading and check
        // variants used by most calls in this class.
        mModel.giftBestowGift(bigNum, price, str, page, userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        BestowGiftBean bestowGiftBean = new BestowGiftBean();
                        bestowGiftBean.setNumber(bigNum);
                        bestowGiftBean.setPrice(price);
                        bestowGiftBean.setGiftItem(giftItem);
                        // onNext reports defaultCode with the gift details. onComplete then
                        // reports code with the popup, so the view gets two results in that order.
                        mRootView.onResult(defaultCode, bestowGiftBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reached only when the stream completes. After an error, only the error
                        // handler runs.
                        mRootView.onResult(code, popup);
                    }
                });
    }


    /**
     * 请求录音权限
     */
    public void requestRecordAudioPermission(FragmentActivity activity, PermissionHelper.PermissionCallback callback) {
        // Only RECORD_AUDIO is requested. The callback receives the outcome.
        requestPermissions(activity, callback, Manifest.permission.RECORD_AUDIO);

    }

    /**
     * 动态打点
     */
    public void trendsClick(int type, String id) {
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
    public void openSystemChat(int i, int userId) {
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
                        // The result is delivered before the match state is saved. Both happen
                        // only on completion, never on error.
                        mRootView.onResult(i, userId);
                        ConfigService.saveFateMatchState(application, userId);
                    }
                });
    }

    /**
     * 加载二维码地址
     */
    public void loadQrCode(int loadQrCodeCode, int type, String url) {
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
        // Type 5 here matches the C_type set on the local bean below. The other fields are empty
        // because only text is posted.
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
                        // The new post is built from the logged-in user's cached profile. Only
                        // feedId is read from the response.
                        TrendsBean trendsBean = new TrendsBean();

                        trendsBean.setAvatar(LoginUserService.getInstance().getAvatar());
                        trendsBean.setNickname(LoginUserService.getInstance().getNickname());
                        trendsBean.setC_type(5);
                        trendsBean.setContent(content);
                        trendsBean.setUserPosition(LoginUserService.getInstance().getCity());
                        trendsBean.setSex(LoginUserService.getInstance().getSex() + "");
                        trendsBean.setIs_vip(LoginUserService.getInstance().getIsVip());
                        trendsBean.setU_id(LoginUserService.getInstance().getId());
                        // Time is stored in whole seconds, not milliseconds.
                        trendsBean.setTime(System.currentTimeMillis() / 1000);
                        trendsBean.setSelf(true);
                        try {
                            // If feedId is absent or not a string, the exception is printed and
                            // the bean is still saved without an id.
                            trendsBean.setId(jsonObject.get("feedId").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        trendsBean.setReal_verify_status(LoginUserService.getInstance().getRealVerifyStatus());
                        trendsBean.setOld(LoginUserService.getInstance().getOld());
                        //保存成功动态，上传点位
                        TrendUtils.getInstance().saveTrendsBean(trendsBean);
                        // The success report, the "push_text_trend" event and result 100 all
                        // follow the local save. The failure path reports false with the error
                        // message.
                        EventBroadcaster.reportExtended(activityHost.getTopActivity(), 1, 0, 0,
                                "", "", true, null);
                        EventBus.getDefault().post("", "push_text_trend");
                        mRootView.onResult(100, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        new StringBuilder().append("onError").append(t.getMessage());
                        EventBroadcaster.reportExtended(activityHost.getTopActivity(), 1, 0, 0,
                                "", "", false, t.getMessage());
                    }
                });

    }

    /**
     * 保存照片
     */
    public void savePhoto(String content, boolean showLoading) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // saveImageToAlbum receives the emitter and decides what is emitted and when
                    // the stream ends.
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
        // The secret request runs on io. The subscribeOn just below doOnSubscribe makes
        // onSubscribeStart run on the main thread. concatMap then uploads with each secret in the
        // order received.
        mModel.tencentCosSecret(AudioPathResolver.encodeFileName(fileName), AudioPathResolver.encodePath(objectkey))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).concatMap(datum -> uploadWithCosSecret(fileName, objectkey, datum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so onCosUploadFinished is
                    // reached even when the upload fails.
                    onCosUploadFinished();
                })
                .compose(ResultTransformers
                        .bindLifecycle(mRootView))
                .subscribe(errorHandleSubscriber);
    }

    /**
     * 邀请码更新
     */
    public void updateInviteCode(String code, String invite_id, int invite_id_updateCode) {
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
                        // The error text is passed through CCccdCdD_2.DDCD before it is shown.
                        mRootView.showMessage(CCccdCdD_2.DDCD(t.getMessage()));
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
        mModel.loadUserHobbies()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<HobbiesBean>(errorHandler) {
                    @Override
                    public void onNext(HobbiesBean hobbiesBean) {
                        // Hobbies are delivered under the fixed result code 35.
                        mRootView.onResult(35, hobbiesBean);
                    }

                });
    }

    public void forbidGroup(String group_id, String u_id, int type, String content, String banTime) {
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
        // Only non-empty optional values are sent. A missing key is left to the server to treat as
        // its default.
        Map<String, String> params = new HashMap<>();
        params.put("type", pay_type);
        params.put("item_id", item_id);
        // nums is sent only when above 1. A count of 1, 0 or a negative value omits the key.
        if (nums > 1) {
            params.put("nums", String.valueOf(nums));
        }
        // A recipient equal to the current user is dropped, so paying for oneself is sent as a
        // plain order.
        if (!TextUtils.isEmpty(to_user_id) && !isCurrentUser(to_user_id)) {
            params.put("to_user_id", to_user_id);
        }
        if (!TextUtils.isEmpty(couponId)) {
            // The server key is "couponID" with this casing, unlike the parameter name.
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
                        // The item id is stored only after an order object arrives. A failed order
                        // leaves any earlier recharge_id in place.
                        PrefsStore.putString(application, "recharge_id", item_id);
                        // Result code 25 carries the order for the view to start payment.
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
    public void loadGuardCheck(int i, String userId) {
        mModel.checkGuard(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CheckGuardBean>(errorHandler) {
                    @Override
                    public void onNext(CheckGuardBean checkGuardBean) {
                        mRootView.onResult(i, checkGuardBean);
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
        mModel.inviteUserCall(uid, className)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // Only success is reported to the view. Failures go to the shared error
                        // handler.
                        mRootView.onInviteResult(true);
                    }
                });
    }

    /**
     * 加载喜欢状态
     */
    public void loadLikeState(int requestCode, String userId) {
        // This uses ioToMainWithCallbacks instead of the loading variant.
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
        // starts and callUserRequest is never reached.
        int size = pathList.size();
        // uploadIndex is a field, so two overlapping calls of this method share and reset the same
        // counter.
        uploadIndex = 0;
        List<FeedbackActivity.FeedBackUploadBean> paths = new ArrayList<>();
        if (uploadIndex < pathList.size()) {
            String url_ = pathList.get(uploadIndex);
            uploadToCos(AudioPathResolver.getFileName(url_), url_, new ErrorHandleSubscriber<String>(errorHandler) {


                @Override
                public void onNext(String data) {
                    FeedbackActivity.FeedBackUploadBean feedBackUploadBean = new FeedbackActivity.FeedBackUploadBean();
                    feedBackUploadBean.url = data;
                    // Only the item whose index equals videoCount is tagged "video". For example,
                    // with three paths and videoCount 2, items 0 and 1 are "image" and item 2 is
                    // "video".
                    feedBackUploadBean.type = uploadIndex == videoCount ? "video" : "image";
                    paths.add(feedBackUploadBean);
                    uploadIndex++;
                    if (uploadIndex < size) {
                        String nextPath = pathList.get(uploadIndex);
                        // Passing this reuses the same subscriber, so paths and the index carry
                        // over to the next upload.
                        uploadToCos(AudioPathResolver.getFileName(nextPath), nextPath, this);
                    } else {
                        String jsonFiles = new Gson().toJson(paths);
                        // paths is in upload order because each upload starts only after the
                        // previous onNext.
                        callUserRequest(UserInfoPresenter.this, title, content, imgs, type, grade, jsonFiles, objectName, 0);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // On error the chain stops at the failed item. No later path is uploaded,
                    // nothing is submitted, and the loading view is hidden here.
                    super.onError(t);
                    mRootView.hideLoading();

                }

            });
        }

    }

    /**
     * 关于我们
     */
    public void loadAboutLicense(int loadUrlCode) {
        // This uses ioToMainTransformer and transformWithoutTag, unlike the checked calls
        // elsewhere.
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
    public void loadUserHomePage(int i, String id) {
        mModel.userHomePage(id).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<BlackUserBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BlackUserBean blackUserBean) {
                        mRootView.onResult(i, blackUserBean);

                    }

                });
    }

    /**
     * 用户合同签名
     *
     */
    public void loadUserSign2() {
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
                        // Result 2222 is sent only on completion, with no payload.
                        mRootView.onResult(2222, null);
                    }

                });
    }

    /**
     * 取消用户合约
     */
    public void unsignUserAgreement(int objectId, String adCode, boolean status) {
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
        mModel.verifyStatus()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<VerifyStatusBean>(errorHandler) {
                    @Override
                    public void onNext(VerifyStatusBean verifyStatusBean) {
                        // Result code 900 carries the verification status.
                        mRootView.onResult(900, verifyStatusBean);
                        Logger.debug("===================" + verifyStatusBean.getDlSignStatus());

                    }

                });
    }

    public final void startTimer() {
        // Earlier timers are stopped first, so the fields hold at most one timer and task pair.
        stopTimers();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Message 1 is posted through the handler instead of touching the view from the
                // timer thread.
                getHandler(UserInfoPresenter.this).sendEmptyMessage(1);
            }
        };

    }

}
