package com.priratra.her.user.mvp.presenter;

import app.media.AudioPathResolver;

import app.api.UserApiService;
import app.api.TaskListener;

import app.db.dao.UserClipDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.PickupListDao;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import log.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.videoprice.VideoCardBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.ui.activity.setting.FeedbackActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import inject.CacheHelper;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import app.util2.PermissionHelper2;

import app.remote.api.UpdateResponseHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {

    public int uploadIndex;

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

        // The upload chain uses the uploadIndex field rather than a local, so every chain started
        // on this presenter shares it and each call resets it to 0.
        int size = files.size();
        uploadIndex = 0;

        // With no attachments, the feedback is submitted straight away with an empty attachment
        // string and nothing is uploaded.
        if (size == 0) {
            submitFeedback(comment, "");
            return;
        }

        List<FeedbackActivity.FeedBackUploadBean> list = new ArrayList<>();
        if (uploadIndex < size) {
            String src = files.get(uploadIndex);
            String dst = AudioPathResolver.resolvePath(src);

            // Files upload one at a time, in list order. Each success starts the next upload with
            // this same subscriber, so the JSON list keeps the input order.
            uploadToCos(dst, src, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(String object) {

                    FeedbackActivity.FeedBackUploadBean bean = new FeedbackActivity.FeedBackUploadBean();
                    bean.url = object;
                    // Only the file whose position equals videoStartPosition is tagged "video".
                    // For files [a.jpg, b.jpg, c.mp4] with videoStartPosition 2, the types are
                    // image, image, video.
                    bean.type = uploadIndex == videoStartPosition ? "video" : "image";
                    list.add(bean);
                    uploadIndex++;
                    if (uploadIndex < size) {

                        String src = files.get(uploadIndex);
                        String dst = AudioPathResolver.resolvePath(src);

                        // This reuses the current subscriber, so onNext runs again for the next
                        // file while uploadIndex keeps counting.
                        requestWithHandler(dst, src, this);
                    } else {
                        // Feedback is submitted only after the last file succeeds. The attachments
                        // are serialized as a JSON array of url/type entries.
                        submitFeedback(comment, new Gson().toJson(list));
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Any failed upload ends the chain. Feedback is never submitted and earlier
                    // uploaded urls are dropped.
                    super.onError(t);
                    mRootView.dismissDialog();
                }
            });
        }
    }

    /*获取用户金币收支明细*/
    public void loadGoldFlowDetails(int next, int size) {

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
                        // On failure the view still gets code 97 with a null payload, so it always
                        // hears back from a page request.
                        mRootView.onResult(97, null);
                    }
                });
    }

    /*上传照片墙*/
    @SuppressLint("CheckResult")
    public final void addUserPhotos(String source, List<String> list, int what) {
        int size = list.size();
        // There is one request per photo path. mergeArrayDelayError runs them all and reports any
        // error only after every request has finished.
        Observable[] observables = new Observable[size];
        for (int i = 0; i < size; i++) {
            observables[i] = mModel.addUserPhotoAlbum(list.get(i));
        }

        // With an empty list no loading is shown. The merge of zero sources completes at once, so
        // the album is still reloaded.
        if (list.size() > 0) {
            mRootView.showLoading();
        }
        Observable.mergeArrayDelayError(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // This fires once per successful upload, not once per batch.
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
                        // The album is reloaded only on full success. If any upload fails, onError
                        // runs instead and the album is not refreshed. The what argument is passed
                        // on as loadPhotoAlbum's index.
                        loadPhotoAlbum(source, what);
                    }
                });
    }

    /*上传图片*/
    public void uploadImages(String source, List<String> imageUrls, int what) {

        List<Observable<String>> observables = new ArrayList<>();
        List<String> result = new ArrayList<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            // Empty entries are skipped, so the requests may be fewer than the input urls.
            if (!TextUtils.isEmpty(imageUrls.get(i))) {

                String src = imageUrls.get(i);
                String dst = AudioPathResolver.resolveAudioPath(imageUrls.get(i));

                observables.add(fetchCosUrl(dst, src));
            }
        }

        Observable<String>[] array = observables.toArray(new Observable[observables.size()]);
        // If every entry was empty, the method returns without a request or any callback to the
        // view.
        if (array.length <= 0) {
            return;
        }

        Observable.mergeArrayDelayError(array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.withRefresh(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String object) {
                        // Urls arrive in completion order, which may differ from the input order.
                        result.add(object);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs only when every upload succeeded. A single failure goes to
                        // onError, and the urls already collected are never forwarded.
                        if (result.isEmpty()) {
                            mRootView.dismissDialog();
                        } else {
                            forwardUpdateCounts(source, result, what);
                        }
                    }
                });
    }

    public void loadUserBaseInfo(String userId, boolean isMine) {
        mModel.userBaseInfo(userId)
                .compose(isMine ? RxSchedulerTransformers.ioToMainWithLoading(mRootView)
                        : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(UserCache userInfoBean) {

                        /*保存用户信息*/
                        if (TextUtils.isEmpty(userId)) {
                            UserInfoUtils.saveUserInfo(userInfoBean);
                        }
                        mRootView.onResult(4, userInfoBean);
                    }
                });
    }



    public void loadServiceConfig(int what, String key) {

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
        // The current activity must be a FragmentActivity, or this cast throws.
        PermissionHelper.requestPermission(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler,
                PermissionHelper2.check(new String[]{"android.permission.RECORD_AUDIO"}, PermissionHelper2.Mode.getDefault())
        );
    }

    /**
     * 喜欢或者不喜欢
     *
     * @param like
     */
    public void likeOrDislikeUser(int what, String source, Integer like) {

        mModel.likeOrDisLike(source, like)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // The view receives the like value that was sent, not the server response.
                        mRootView.onResult(what, like);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void saveMediaFile(Context context, int what, String url, String fileType) {

        // The download runs only when subscribed. downloadMediaFile must emit the saved file path
        // through the emitter.
        Observable.<String>create(emitter -> downloadMediaFile(url, fileType, emitter))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String filePath) {
                        mRootView.onResult(what, filePath);
                    }
                });
    }

    public void chatUpGirl(int what, String source, String message, String token, int from) {

        mModel.girlChatup(source)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // The clip is recorded locally for the logged-in user and this target only
                        // after the server accepts the chat-up.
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

        mModel.userGuardList(index, size)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserGuardList>(errorHandler) {
                    @Override
                    public void onNext(UserGuardList list) {
                        mRootView.onResult(what, list);
                    }

                    // Errors are swallowed here. super is not called, so errorHandler is not
                    // notified and the view gets no result.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /*获取用户视频名片*/
    public void loadVideoCard(int what, int userId) {

        // The callback transformer is used here, so loading is shown by hand and dismissed in both
        // onComplete and onError.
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

        mModel.photoAlbum(source, 1, index)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserPhotoBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<UserPhotoBean> photoBeans) {
                        // This uses the same result code 98 as loadGoldFlowDetails. A view using
                        // both must tell them apart by payload type.
                        mRootView.onResult(98, photoBeans);
                    }
                });
    }

    /*加载礼物列表*/
    public void loadGiftList(int what, int index, String params) {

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

        mModel.cashCouponBest(gold)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CouponBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CouponBean couponBean) {
                        // The coupon is tagged with the gold value it was requested for, so the
                        // view can match it to the current selection.
                        couponBean.setGoldId(gold);
                        mRootView.onResult(what, couponBean);
                    }

                    // Errors are swallowed without a callback, so a failed lookup just leaves no
                    // coupon shown.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }

    /*更新用户隐私设置*/
    public void updatePrivacySetting(String source, String value) {

        Map<String, String> param = new HashMap<>();
        // Each call updates a single setting, keyed by source.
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
        mModel.unfollowsUser(source)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The response body is ignored. The view is told only once the request
                    // completes.
                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The follow-state change is reported before the generic result code 18.
                        mRootView.onFollowStateChanged(true);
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
        mModel.accordChatUp(source, content, token)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Local records, the animation and result 11 happen only when the response
                        // carries giftImg and an activity is still showing. Otherwise the view is
                        // told nothing.
                        if (jsonObject != null && jsonObject.has("giftImg")) {
                            if (activityHost.getCurrentActivity() != null) {
                                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), source, true);
                                // The chat-up flag and the pickup entry are both keyed by the
                                // logged-in user and the target.
                                PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(), source, giftName, giftImageUrl));
                                GiftAnimationView.show(activityHost.getCurrentActivity(), jsonObject.get("giftImg").getAsString());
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

        mModel.accordChatUp(source, content, token)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {

                        // This takes the same steps as chatUpAndShowGift, but the view always
                        // receives the raw response, even without giftImg.
                        if (jsonObject != null && jsonObject.has("giftImg")) {
                            if (activityHost.getCurrentActivity() != null) {

                                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), source, true);
                                PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(), source, giftName, giftImageUrl));
                                GiftAnimationView.show(activityHost.getCurrentActivity(), jsonObject.get("giftImg").getAsString());
                            }
                        }
                        mRootView.onResult(what, jsonObject);
                    }
                });
    }

    public int countdown;
    public TimerTask timerTask;                                    // 定时器
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager activityHost;
    public CacheHelper cacheHelper;

    public final void submitUserReport(String content, String source, String type, int bucket, int key, String firstRemark, String secondRemark, int thirdRemark) {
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
                        // The success toast comes before result 19, and both happen only on
                        // completion.
                        mRootView.showToast(mRootView.getStringById(R.string.success_report));
                        mRootView.onResult(19, null);
                    }
                });
    }
}
