package com.priratra.her.message.mvp.presenter;
import app.db.dao.InviteDao;

import android.app.Application;

import androidx.annotation.NonNull;

import api.ChatRoomApi;
import api.UserSocialApi;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import inject.ServiceHolder;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;
import app.util2.ResultTransformers;

import app.remote.api.UpdateResponseHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the message screens. Most calls deliver their outcome through showResult with the
 * caller's request code, so one view can run several requests and tell the results apart.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager activityHolder;
    /**
     * Read by aiAutoChat when a new round starts, so that the previous round's request can be
     * cancelled.
     */
    public Disposable autoChatDisposable;
    /**
     * Read by aiAutoChat when a new round starts, so that the previous round's pending callback
     * can be removed.
     */
    public Runnable autoChatTimeout;
    public ServiceHolder serviceHolder;

    public void startCountdown(int requestCode, long time) {
        // A target time that is not in the future starts no timer, so no ticks and no closing 0
        // are reported.
        if (time <= System.currentTimeMillis()) return;
        // The emitted tick value is ignored. Each tick recomputes the remainder from the clock, so
        // a late tick still reports the real time left.
        Observable.intervalRange(System.currentTimeMillis(), time - System.currentTimeMillis(), 1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        mRootView.showResult(requestCode, time - System.currentTimeMillis());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The final result is always 0, even if the last tick reported a small
                        // remainder.
                        mRootView.showResult(requestCode, 0L);
                    }
                });
    }

    public void createGroupRoom2(int requestCode, String groupId){
        mModel.createGroupRoom(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object roomId) {
                        try {
                            // The response is written back to JSON with Gson and reread with
                            // org.json, so "roomId" can be read whatever type the response was
                            // parsed into.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(roomId));
                            // A response without "roomId" reports nothing to the view.
                            if(jsonObject.has("roomId")){
                                mRootView.showResult(requestCode, jsonObject.optString("roomId"));
                            }
                        } catch (JSONException e) {
                            // A parse failure is only printed, and the view gets no result.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void deleteGroupMember3(int requestCode, int position, String memberId, String groupId) {
        mModel.deleteGroupMember(memberId, groupId)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    // The result is sent on completion rather than in onNext. It carries the list
                    // position so the view knows which row was removed.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(mRootView!=null) {
                            mRootView.showResult(requestCode, position);
                        }
                    }
                });
    }

    /**
     * 拒绝加入连麦邀请
     * @param requestCode
     * @param roomId
     */
    public void refuseVoiceMatch(int requestCode, String roomId) {
        mModel.refuseJoinVoiceMatch(roomId)
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The result carries no data; the request code alone signals that the
                        // refusal succeeded.
                        mRootView.showResult(requestCode, null);
                    }
                });
    }

    public void savePhoto(String url) {
        // The download runs inside the subscribe callback, so it happens on whatever thread the
        // transformer subscribes on.
        Observable.create((ObservableOnSubscribe<String>) emitter ->
                downloadAndSaveBitmap(url, emitter))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String path) {
                        // The saved path is not used; only a success toast is shown.
                        mRootView.showToast(mRootView.getString(R.string.save_photo_success));
                    }
                });
    }

    public void submitAppraise2(int requestCode, String anchorId, String anchorPhone, List<Integer> answerId, int score,
                                String userId, int way, List<EvaluationBean> datas, String remark, String content) {
        mModel.submitAppraise(anchorId, anchorPhone, answerId, score, userId, way, remark, CCccdCdD_2.DDCD(content))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // datas is not sent to the server. It is handed back to the view only
                        // after the submit succeeds.
                        mRootView.showResult(requestCode, datas);
                    }
                });

    }

    /**
     * 获取自定义问候语文字
     *
     * @param requestCode
     */
    public void loadExclusiveGreeting2(int requestCode) {
        mModel.getExclusiveGreetingSimple()
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ExclusiveGreetingSimple>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ExclusiveGreetingSimple exclusiveGreetingSimple) {
                        mRootView.showResult(requestCode, exclusiveGreetingSimple);
                    }
                });
    }

    public void loadRedPacketDetail(int requestCode, String packetId) {
        mModel.redPacketDetail(packetId)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<RedPacketDetailBean>(errorHandler) {
                    @Override
                    public void onNext(RedPacketDetailBean bean) {
                    mRootView.showResult(requestCode, bean);
                    }
                });
    }

    /**
     * 限免充值列表
     */
    public void loadAdvertCharge(int preCallCode, int preOrderCode, String chargeId, String inviteId, String orderName, int preSecond) {
        // The advert list is loaded first and then expanded by addGiftsAndGetGold into the
        // CallChargeData that the view receives.
        mModel
                .advertList(preSecond)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .observeOn(Schedulers.io())//flatMap 处于io线程
                .flatMap(list -> addGiftsAndGetGold(preCallCode, chargeId, list))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData callChargeData) {
                        // The invite id is attached before delivery, so the view sees it in the
                        // result.
                        callChargeData.setFrom(inviteId);
                        // The result goes to preOrderCode. preCallCode is only passed on to
                        // addGiftsAndGetGold.
                        mRootView.showResult(preOrderCode, callChargeData);
                    }
                });
    }

    public void loadAirdropGiftList(int code, int preCallCode, boolean hasPreGroupId) {
        mModel.airdropGiftList(preCallCode)
                .compose(hasPreGroupId?RxSchedulerTransformers.ioToMainWithLoading(mRootView):RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropCallBean>(errorHandler) {
                    @Override
                    public void onNext(AirdropCallBean airdropCallBean) {
                        mRootView.showResult(code, airdropCallBean);
                    }
                });
    }


    public void useAutoChat2() {
        mModel.useAutoChat()
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The server result is ignored. Failures reach only the shared error handler.
                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                });
    }

    public void aiAutoChat(int requestCode, String targetId, String content, int remainingTimes) {
        // When the model is gone, this returns without reporting anything to the view.
        if (mModel == null) {
            return;
        }
        // a fresh round cancels the previous one and its pending callback
        if (remainingTimes == 20) {
            Disposable disposable = autoChatDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                autoChatDisposable.dispose();
            }
            Runnable timeout = autoChatTimeout;
            if (timeout != null) {
                ThreadUtils.INSTANCE.removeCallbacks(timeout);
            }
        }
        // Each call uses up one turn. A call with 1 sends nothing and reports status 2; a call
        // with 2 sends one request and hands 1 on to the subscriber.
        int nextTimes = remainingTimes - 1;
        if (nextTimes <= 0) {
            AiTipText text = new AiTipText();
            text.setStatus(2);
            mRootView.showResult(requestCode, text);
            return;
        }
        Observable observable = mModel.aiAutoChat(targetId, content);
        AiTipText text = new AiTipText();
        // Status 0 reaches the view before the request is subscribed.
        text.setStatus(0);
        mRootView.showResult(requestCode, text);
        observable.compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new AutoChatSubscriber(this, errorHandler, requestCode, targetId, content, nextTimes));
    }

    public void editCommonWords(int requestCode, String wordId, String content, int type) {
        mModel.editCommonWords(wordId, content, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The bean is built from the arguments, not from the response. type is not
                        // copied into it.
                        InputTextQuickReplyLayout.CommonWordBean bean = new InputTextQuickReplyLayout.CommonWordBean();
                        bean.setId(wordId);
                        bean.setContent(content);
                        mRootView.showResult(requestCode, bean);
                    }
                });
    }

    public void likeOrDisLike(int requestCode, String id, Integer type) {
        mModel.likeOrDisLike(id, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The request's type is echoed back so the view can update without reading
                        // the response.
                        mRootView.showResult(requestCode, type);
                    }
                });
    }

    public void callUser(int successCode, int failCode, String toUserId, String callType, String roomId, String from,
                         String extra1, String checkTag, String extra2, String extra3, String extra4) {
        // The argument order differs from the signature: checkTag is kept out of the request and
        // goes only to the response check.
        mModel.callUser(toUserId, callType, roomId, extra1, extra2, extra3, extra4)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheckWithExtra(activityHolder.getTopActivity(), checkTag))
                .subscribe(new ErrorHandleSubscriber<CallRoomInfo>(errorHandler) {
                    @Override
                    public void onNext(CallRoomInfo info) {
                        // The caller's from tag is attached to the room info before delivery.
                        info.setFrom(from);
                        mRootView.showResult(successCode, info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showResult(failCode, null);
                        if (e != null && e instanceof ApiException) {
                            mRootView.showToast(CCccdCdD_2.DDCD(e.getMessage()));
                        }
                    }
                });
    }

    public void inviteOperation(String inviteId, String status) {
        mModel.inviteOperation(inviteId, status)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        // Both steps run only on successful completion; an error leaves the view
                        // and the stored status unchanged.
                        super.onComplete();
                        mRootView.onInviteOperated(true);
                        // The status is stored under the current login user's id together with the
                        // invite id, after the view has been told.
                        InviteDao.getInstance().saveInviteStatus(status, LoginUserService.getInstance().getId(), inviteId);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void dressUpCheck(int requestCode, int id) {
        mModel.dressUpCheck(id)
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<DressUp>(errorHandler) {
                    @Override
                    public void onNext(DressUp up) {
                        mRootView.showResult(requestCode, up);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared handler runs first. The view then gets a null result, so it
                        // hears back for this request code on failure as well as on success.
                        super.onError(e);
                        mRootView.showResult(requestCode, null);
                    }
                });
    }

    public void sendInviteCard(int requestCode, String userId) {
        mModel.sendInviteCard(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        mRootView.showResult(requestCode, o);
                    }
                });
    }

    public void sendQuickReply(String id, String toUserId) {
        // The body is built by hand as a JSON object with exactly the keys "id" and "toUserId".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.sendQuickReply(body)
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The response is ignored. Failures reach only the shared error handler.
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }
                });
    }

    public void loadCallPriceText(int requestCode, String userId) {
        mModel.getCallPriceText(userId)
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData data) {
                        mRootView.showResult(requestCode, data);
                    }
                });
    }

    public final ObservableSource<String> uploadToCos(String filePath, String uploadPath, TencentCosSecretBean bean) {
        // The observable is cold, so nothing is uploaded until something subscribes. Every
        // subscription starts its own upload.
        return Observable.create(emitter -> uploadWithCosSecret(bean, uploadPath, emitter));
    }

    public void loadSampleUserInfo(int requestCode, String userId, String otherId) {
        mModel.getSampleUserInfoBean(userId, otherId)
                .compose(RxSchedulerTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SampleUserInfoBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SampleUserInfoBean bean) {
                        mRootView.showResult(requestCode, bean);
                    }
                });
    }

}
