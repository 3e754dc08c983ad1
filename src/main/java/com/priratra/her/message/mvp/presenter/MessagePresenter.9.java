package com.priratra.her.message.mvp.presenter;

import app.media.AudioPathResolver;
import app.remote.api.UpdateResponseHelper;
import router.ActivityNavigator;
import tip.AiTipHolder;
import app.rx.scheduler.RxSchedulerTransformers;
import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import app.manager.AppManager;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import api.ChatRoomApi;
import api.UserSocialApi;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Chat-screen presenter. Each request goes through a scheduler transformer and, in most cases,
 * transformAndCheck against the top activity. Results go to the view as onResult(code, payload).
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    public RxErrorHandler errorHandler;
    public AppManager activityHolder;
    public Disposable mCountdownDisposable;
    public Application application;
    public AiTipHolder aiTipView;

    public void cancelCountdown() {
        // Does nothing when no countdown was started or it was already disposed, so calling it
        // repeatedly is harmless.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    /**
     * 接收红包
     *
     * @param redId
     */
    public void receiveRedPacket(final int requestId, String redId) {
        mModel.isReceiveRed(redId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<RedReceiveBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull RedReceiveBean redReceiveBean) {
                        mRootView.onResult(requestId, redReceiveBean);
                    }
                });
    }

    public void sendCarTips2(final String targetUserId, String carTips, String carMoney) {
        // The response body is ignored. Only failures have an effect, through the error handler.
        mModel.sendCarTips(targetUserId, carTips, carMoney).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void loadSystemRecommend(final int postion) {
        // Male maps to 1 and every other case to 2.
        int gender = LoginUserService.getInstance().isMale() ? 1 : 2;
        final ArrayList<Object> objects = new ArrayList<>();
        // The object list starts empty and is handed to mergeListsThenQuery. onNext later reads
        // the same list and passes it to the view, so it must not be replaced by a new list in
        // between.
        mModel.getSystemRecommend(gender).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).observeOn(Schedulers.io())
                .flatMap(list -> mergeListsThenQuery(objects, list))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    // Runs after success, error or disposal, so the view's loading state always
                    // ends.
                    @Override
                    public void run() {
                        mRootView.onLoadFinished();
                    }
                }).compose(ResultTransformers.bindToLifecycle(mRootView)).compose(
                        UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<QABean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull QABean qaBean) {
                        // Insert the Q&A entry before the first recommendation that is not a user message
                        for (int i = 0; i < objects.size(); ++i) {
                            Object object = objects.get(i);
                            if (object instanceof SystemRecommendBean && ((SystemRecommendBean) object).getIsUserMsg() != 1) {
                                objects.add(i, qaBean);
                                break;
                            }
                        }
                        mRootView.onResult(postion, objects);
                    }
                });
    }

    public void loadC2CMissionHint(int requestId) {
        mModel.getC2CMissionHint().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserMissionHint>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserMissionHint userMissionHint) {
                        if (userMissionHint == null) {
                            return;
                        }
                        mRootView.onResult(requestId, userMissionHint);
                    }

                    // Failures are swallowed, so the error handler shows nothing for this hint.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void uploadAndSendImage(final int requestId, final String filepath, final String convertResult, final long duration,
                                   final MessageInfo msg) {
        // The message is marked with convert status 2 and reported under the fixed code 200 (not
        // requestId) before the upload starts, so the view can show it while the upload runs.
        msg.setConvertStatus(2);
        mRootView.onResult(200, msg);
        mModel.tencentCosSecret(AudioPathResolver.objectNameOf(AudioPathResolver.resolvePath(filepath)),
                AudioPathResolver.fileTypeOf(filepath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> resolveCosUploadResult(filepath, responseWrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@NonNull String s) {
                        sendUploadedImage(requestId, msg, s, convertResult, duration);
                    }
                });
    }

    public void loadWomanVideoShow(int requestId, String videoId){
        mModel.womanVideoShowMe(videoId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<VideoSourceBean>(errorHandler) {
                    @Override
                    public void onNext(VideoSourceBean bean) {
                        mRootView.onResult(requestId, bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void sendGreeting2(int requestId, final String toId) {
        mModel.sendGreeting(toId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                    }

                    @Override
                    public void onComplete() {
                        // The view is notified only on completion, with a null payload. A failed
                        // greeting never reaches onResult.
                        super.onComplete();
                        mRootView.onResult(requestId, null);
                    }
                });
    }

    public final Observable<String> getCosUploadObservable(String filepath, String convertResult) {
        // The returned Observable is cold: nothing is requested until the caller subscribes, and
        // the caller owns that subscription. The object name comes from the raw filepath and the
        // file type from convertResult. The upload methods below derive both from filepath
        // instead.
        return mModel.tencentCosSecret(AudioPathResolver.objectNameOf(filepath),
                AudioPathResolver.fileTypeOf(convertResult))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MessagePresenter.this::clearModelOnDispose)
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(responseWrapBean -> resolveCosObservable(filepath, convertResult, responseWrapBean))
                .subscribeOn(Schedulers.io());
    }

    public void callVoiceMatch2(int requestId) {
        mModel.callVoiceMatch().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {

                        // An empty string signals success. Failures reach the same requestId with
                        // the Throwable as payload.
                        mRootView.onResult(requestId, "");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees every failure first. An ApiException is then
                        // passed to the view under requestId, while any other error is also shown
                        // as a toast with its message.
                        super.onError(t);
                        if (t instanceof ApiException) {
                            mRootView.onResult(requestId, t);
                        } else {
                            Toaster.show(t.getMessage());
                        }
                    }
                });
    }

    public void joinGroupChat2(final String groupUserId, final String openSource, final String replyId) {
        JsonObject jsonObject = new JsonObject();
        // The request body is the JSON object {"groupId": groupUserId}.
        jsonObject.addProperty("groupId", groupUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.joinGroupChat(body).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
            @Override
            public void onNext(@NonNull GroupEnterChatBean groupEnterChatBean) {
                // The at-me tab opens if either counter is positive. For example, atMsgNums 0 and
                // privateMsgNums 3 gives true.
                boolean openAtMeTab = groupEnterChatBean.getAtMsgNums() > 0 || groupEnterChatBean.getPrivateMsgNums() > 0;
                ActivityNavigator.openGroupChatSingle(activityHolder.getTopActivity(), groupUserId, openSource, replyId, openAtMeTab);
                mRootView.onGroupChatJoined();
            }
        });
    }

    /**
     * 获取心愿礼物
     *
     * @param requestId
     * @param targetId
     */
    public void loadWishGift(int requestId, String targetId) {
        mModel.wishGift(targetId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull WishGiftBean wishGiftBean) {
                        mRootView.onResult(requestId, wishGiftBean);
                    }
                });
    }

    /**
     * 获取红包信息
     *
     * @param requestId
     * @param redPacketId
     */
    public void loadRedGold(int requestId, String redPacketId) {
        mModel.getRedGold(redPacketId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<RedPacketDetailBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull RedPacketDetailBean redPacketDetailBean) {
                        mRootView.onResult(requestId, redPacketDetailBean);
                    }
                });
    }

    /**
     * 心领神会
     *
     * @param requestId 请求码
     */
    public void loadTacitUnderstandTest(final int requestId, String beginUser, int type, String topic, final int result) {
        // The logged-in user's id is always sent as the first argument, ahead of beginUser.
        mModel.tacitUnderstandTest(LoginUserService.getInstance().getId(), beginUser, type, topic, result)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GameSameQuestionAnswer>(errorHandler) {
                    @Override
                    public void onNext(GameSameQuestionAnswer answer) {
                        // The answer is marked before the view sees it: its state is set,
                        // selAnswer is false, and beginUser becomes anotherId.
                        answer.setState("双方可见");
                        answer.setSelAnswer(false);
                        answer.setAnotherId(beginUser);
                        mRootView.onResult(requestId, answer);
                    }
                });
    }

    public void loadGroupWeiWangList(int requestId, String groupId, int pageSize, int pageNum, boolean isShowLoading) {
        mModel.groupWeiWangList(groupId, "day", pageSize, pageNum)
                .compose(pageNum == 1 ? RxSchedulerTransformers.ioToMainWithCallbacks(mRootView) : RxSchedulerTransformers.ioToMainDoFinally(mRootView, isShowLoading))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<ChatMemberBean> chatMemberBeans) {
                        mRootView.onResult(requestId, chatMemberBeans);
                    }

                    // Errors are swallowed here, so a failed page load produces neither a result
                    // nor an error message.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    public void searchGif(int requestId, Map<String, Object> parmas) {
        // Unlike the other requests, no transformAndCheck step is applied. The GifData reaches the
        // view as the model returns it.
        mModel.searchGifByKeyword(parmas).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .subscribe(new ErrorHandleSubscriber<GifData>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GifData gifData) {
                        mRootView.onResult(requestId, gifData);
                    }
                });
    }

    public void loadHotGif(int requestId, Map<String, Object> parmas) {
        mModel.hotGif(parmas).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView)).subscribe(
                new ErrorHandleSubscriber<GifData>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GifData gifData) {
                        mRootView.onResult(requestId, gifData);
                    }
                });
    }

    public void followUser(final int requestId, final int position, String userId) {

        mModel.follow(userId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                    }

                    @Override
                    public void onComplete() {
                        // Success is reported only from onComplete, so the follow state changes
                        // only when the request finishes without error. The payload is null.
                        super.onComplete();
                        mRootView.onFollowStateChanged(true);
                        mRootView.onResult(requestId, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 222224 is reported back under position, not requestId, with the
                        // server message as payload. The error handler is skipped for that code
                        // only.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 222224) {
                            mRootView.onResult(position, t.getMessage());
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * 聊天界面上传文件
     * @param requestId 请求码
     * @param filepath 上传文件的本地路径
     * @param convertResult 转换结果
     * @param duration 时长
     * @param msg TIMSDK消息实体
     */
    public void uploadAndSendFile(int requestId, String filepath, String convertResult,
                                  long duration, MessageInfo msg) {
        // Same early report as the image upload: status 2 and code 200 before anything is
        // uploaded. requestId is used only once the upload result arrives.
        msg.setConvertStatus(2);
        mRootView.onResult(200, msg);
        mModel.tencentCosSecret(AudioPathResolver.objectNameOf(AudioPathResolver.resolvePath(filepath)),
                AudioPathResolver.fileTypeOf(filepath))
                .subscribeOn(Schedulers.io())
                .concatMap(wrapBean -> resolveCosUpload(filepath, wrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String s) {
                        sendUploadedMessage(requestId, msg, s, convertResult, duration);
                    }
                });
    }

    /**
     * 暂时选择此用户
     *
     * @param requestId
     * @param userId
     */
    public void selectTemporarily(final int requestId, String userId, final MessageInfo messageInfo) {
        // The request uses the sender of messageInfo. On success, the same messageInfo goes back
        // to the view as the payload.
        mModel.temporarySelect(userId, messageInfo.getFromUser()).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                mRootView.onResult(requestId, messageInfo);
            }
        });
    }

    public void requestRecordPermissions(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback callback) {
        // Requests both the microphone and the camera in one call.
        requestPermissions(fragmentActivity, callback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    public void requestPermissions(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback callback, String... permissions) {
        // A new RxPermissions is built for each request and tied to the given activity.
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        PermissionHelper.request(callback, rxPermissions, errorHandler, permissions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after super.onDestroy. Any later call into a request method
        // would dereference the null activityHolder, so none may run after this.
        this.errorHandler = null;
        this.activityHolder = null;
        this.aiTipView = null;
        this.application = null;
    }

    // Intentionally does nothing.
    public void handleEvent(int what, int arg1, int arg2) {
    }
}
