package com.priratra.her.message.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import app.media.AudioPathResolver;
import app.remote.api.UpdateResponseHelper;
import router.ActivityNavigator;
import app.rx.scheduler.RxSchedulerTransformers;
import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import api.ChatRoomApi;
import api.UserSocialApi;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.Remark;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.model.entity.SetRemarkName;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.manager.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for message screens. Each request reports back through mRootView.handleResult, using
 * the caller's from code so the view can tell which request answered.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {

    /**
     * application, errorHandler and activityHolder must be set before any method runs. Every
     * request uses activityHolder and errorHandler.
     */
    public Application application;
    public RxErrorHandler errorHandler;
    public AppManager activityHolder;

    /**
     * 进入群聊
     */
    public void enterGroupChat(final String groupId, final String groupName, final String chatType) {
        JsonObject object = new JsonObject();
        object.addProperty("groupId", groupId);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));

        mModel.enterGroupChat(body)
                .compose(RxSchedulerTransformers.<GroupEnterChatBean>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
                    @Override
                    public void onNext(GroupEnterChatBean chatBean) {
                        boolean isNewChatMsg = false;
                        // Either counter above zero marks the group chat as having new messages.
                        // Zero or negative counts leave it false.
                        if (chatBean.getAtMsgNums() > 0 || chatBean.getPrivateMsgNums() > 0) {
                            isNewChatMsg = true;
                        }
                        ActivityNavigator.openGroupChatSingle(activityHolder.application(), groupId, groupName, chatType, isNewChatMsg);
                    }
                });
    }

    /**
     * 我们之家的数据
     */
    public void loadOurHome(String groupId, final int from) {
        mModel.getWeHome(groupId)
                .compose(RxSchedulerTransformers.<OurHomeBean>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<OurHomeBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<OurHomeBean>(errorHandler) {
                    @Override
                    public void onNext(OurHomeBean bean) {
                        mRootView.handleResult(from, bean);
                    }
                });
    }


    /**
     * 获取用户钱包信息
     */
    public void loadWallet(final int from, final int errorFrom) {
        mModel.userWallet()
                .compose(RxSchedulerTransformers.<WalletBean>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<WalletBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<WalletBean>(errorHandler) {
                    @Override
                    public void onNext(WalletBean bean) {
                        // The gold balance is stored in LoginUserService before the view is
                        // notified, so the view already reads the new value when it handles the
                        // result.
                        LoginUserService.getInstance().setGold(bean.getGolds());
                        mRootView.handleResult(from, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first so the error handler sees the failure. After
                        // that, the view gets errorFrom with a null payload, which lets callers
                        // tell failure apart from success by code.
                        mRootView.handleResult(errorFrom, null);
                    }
                });

    }


    public void checkLike(final int from, String showUserId) {
        mModel.isLike(showUserId)
                .compose(RxSchedulerTransformers.<SelectLikeBean>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<SelectLikeBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<SelectLikeBean>(errorHandler) {

                    @Override
                    public void onNext(SelectLikeBean data) {
                        mRootView.handleResult(from, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 赠送礼物服务
     */
    public void sendKnapsackGift(final int from, KnapsackGiftItem bean, boolean blindBox, String userId, String liveGroupId,
                                 int livegiftNum, String vipExperienceCardId, String messageprivate, String stageId, String groupId) {

        mModel.sendKnapsackGiftV2(bean.getPrizeId(), blindBox, userId, liveGroupId, livegiftNum, vipExperienceCardId, 1, messageprivate, stageId, groupId)
                .compose(RxSchedulerTransformers.<JsonObject>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<JsonObject>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject object) {
                        // Subtracts the server's successCnt from the caller's item in place. If
                        // the field is missing, the count stays unchanged. The view gets null, so
                        // it must read the remaining count from the item it passed in.
                        if (object.has("successCnt")) {
                            int successCnt = object.get("successCnt").getAsInt();
                            bean.setCount(bean.getCount() - successCnt);
                        }
                        mRootView.handleResult(from, null);
                    }
                });
    }

    public void setAlarmClock(int time) {
        // Nothing reaches the view from this call. Failures go only to the error handler.
        mModel.openAlarmClock(time)
                .compose(RxSchedulerTransformers.<Object>ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    public void confirmHeart(final int from, String userId, String inputMessage, String requestId, String messageId) {
        mModel.confirmHeart(userId, inputMessage, requestId, messageId)
                .compose(RxSchedulerTransformers.<Object>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }

                    // The result is delivered on completion rather than in onNext, so the view is
                    // still notified when no item is emitted. On error the view is never notified.
                    @Override
                    public void onComplete() {
                        mRootView.handleResult(from, null);
                    }

                });
    }


    /**
     * @param from      请求来源标识
     * @param requestId 随结果回传的请求 id
     * @param userId    user id
     */
    public void loadUserDetailCard(final int from, final String requestId, final String userId) {
        mModel.getInfoByIm(userId)
                .compose(RxSchedulerTransformers.<UserDetailCardData>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<UserDetailCardData>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<UserDetailCardData>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UserDetailCardData data) {
                        // The request id and user id are attached so the view can match this
                        // response to the request that caused it. If data is null, it is passed on
                        // unchanged.
                        if (data != null) {
                            data.setRequestId(requestId);
                            data.setUserId(userId);
                        }
                        mRootView.handleResult(from, data);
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

    public void updateRemark(final int from, final String userId, String remark) {
        mModel.setRemark(userId, remark)
                .compose(RxSchedulerTransformers.<SetRemarkName>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<SetRemarkName>transformWithoutTag(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<SetRemarkName>(errorHandler) {
                    @Override
                    public void onNext(SetRemarkName bean) {
                        // The remark pairs the userId passed in with the nickname from the
                        // response. It uses transformWithoutTag instead of transformAndCheck.
                        mRootView.handleResult(from, new Remark(userId, bean.getNickName()));
                    }
                });
    }


    /***
     * 语音消息实时转文字
     */
    public void convertAudioToText(final int from, final MessageInfo info, String businessId, final String voiceFile, long audioDuration) {
        // Sets status 2 (pending, per the comment in translateVoiceMessage) and pushes the message
        // under code 200 before the request starts. Code 200 is used for status refreshes,
        // separately from from.
        info.setConvertStatus(2);
        mRootView.handleResult(200, info);
        EventBroadcaster.checkUpdate(AppContextHolder.getApplication());
        mModel.audioConvertText(businessId, voiceFile, audioDuration).compose(RxSchedulerTransformers.<AudioConvertBean>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<AudioConvertBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<AudioConvertBean>(errorHandler) {
                    @Override
                    public void onNext(AudioConvertBean audioConvertBean) {
                        if (audioConvertBean.isPass()) {
                            // If the result passed but came back empty, only a toast is shown and
                            // nothing goes to the view under from. The status below still moves to
                            // 3.
                            if (TextUtils.isEmpty(audioConvertBean.getTranslate())) {
                                mRootView.showMessage("未识别到文字");
                            } else {
                                info.setConvertText(audioConvertBean.getTranslate());
                                mRootView.handleResult(from, info);
                            }
                        } else {
                            // When the result did not pass, the raw AudioConvertBean is sent under
                            // from. The handler for from must therefore accept either a
                            // MessageInfo or an AudioConvertBean.
                            mRootView.handleResult(from, audioConvertBean);
                        }
                        info.setConvertStatus(3);
                        mRootView.handleResult(200, info);
                        EventBroadcaster.onAppRestore(AppContextHolder.getApplication());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // On failure the status becomes 3, but the message is reported under from,
                        // not 200. EventBroadcaster.deleteRecord receives the error text, which
                        // may be null.
                        EventBroadcaster.deleteRecord(AppContextHolder.getApplication(), t.getMessage());
                        info.setConvertStatus(3);
                        mRootView.handleResult(from, info);
                    }
                });
    }

    /**
     * 删除最近消息列表数据
     */
    public void deleteRecentChat(final int from, final String recentId) {
        // This call uses no loading transformer. The subscription is only bound to the activity's
        // DESTROY event, and the view gets recentId back so it can remove that entry.
        mModel.deleteRecent(recentId).compose(RxSchedulerTransformers.<Object>bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        mRootView.handleResult(from, recentId);
                    }
                });
    }

    /**
     * 申请权限
     */
    public void requestPermissions(PermissionHelper.PermissionCallback callback) {
        // activityHolder.application() must return a FragmentActivity here, or the cast throws
        // ClassCastException.
        PermissionHelper.request(callback, new RxPermissions((FragmentActivity) activityHolder.application()), errorHandler);
    }


    /**
     * 女神信息
     */
    public void loadGoddessUser(final int from, String showUserId) {
        mModel.goddessUser(showUserId)
                .compose(RxSchedulerTransformers.<GoddessBean>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<GoddessBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<GoddessBean>(errorHandler) {
                    @Override
                    public void onNext(GoddessBean goddessBean) {
                        mRootView.handleResult(from, goddessBean);
                    }
                });
    }

    public void sendExclusiveGreeting(final int from, final String key, String filePath, final int seconds, final long voiceLength) {
        // The audio is uploaded first, and the greeting is edited with the returned url only after
        // that, through concatMap. If the upload fails, the edit step is skipped.
        uploadAudio(AudioPathResolver.resolve(filePath), filePath)
                .concatMap(url -> editExclusiveGreetingPrimary(key, seconds, voiceLength, url))
                .compose(RxSchedulerTransformers.<Object>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        // The view is notified only on completion, after both steps have finished.
                        // It receives the local filePath, not the uploaded url.
                        super.onComplete();
                        ExclusiveGreeting.ExclusiveGreetingItem item = new ExclusiveGreeting.ExclusiveGreetingItem();
                        item.time = seconds;
                        item.url = filePath;
                        mRootView.handleResult(from, item);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 加载随机刷礼物语数据
     */
    public void loadRandomGiftInfo(final int from, final int giftNumber, String giftId, final int giftFrom) {
        // This chain switches threads on purpose. The gift-info request subscribes on io, and its
        // result is checked on the main thread. The observeOn(io) below then makes
        // sendRandomGiftWords run off the main thread, and ioToMainAsTransformer brings the word
        // list back to main. transformAndCheck is applied twice, once to the gift info and once to
        // the final list.
        mModel.randomCallGiftInfo(giftId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.application()))
                .observeOn(Schedulers.io())
                .flatMap(info -> sendRandomGiftWords(giftNumber, giftFrom, info))
                .compose(RxSchedulerTransformers.<List<InputTextQuickReplyLayout.CommonWordBean>>ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .compose(ResultTransformers.<List<InputTextQuickReplyLayout.CommonWordBean>>bindLifecycle(mRootView))
                .compose(UpdateResponseHelper.<List<InputTextQuickReplyLayout.CommonWordBean>>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<List<InputTextQuickReplyLayout.CommonWordBean>>(errorHandler) {
                    @Override
                    public void onNext(List<InputTextQuickReplyLayout.CommonWordBean> beans) {
                        mRootView.handleResult(from, beans);
                    }
                });
    }


    /***
     * 语音消息转文字
     */
    public void translateVoiceMessage(final int from, final String voiceUrl, final MessageInfo info, final String audioTo, final String showUserId, final long duration) {
        // If a cached translation exists, it is applied with status 3 and no network call is made.
        final MessageTransEntity entity = getTransEntity(info);
        if (entity != null && !TextUtils.isEmpty(entity.getTransText())) {
            info.setTranslatorsText(entity.getTransText());
            info.setTranslatorsStatus(3);
            mRootView.handleResult(200, info);
            return;
        } else {
            if (info.getTranslatorsStatus() != 2) { //不是pending状态再来刷一层状态
                info.setTranslatorsStatus(2);
                mRootView.handleResult(200, info);
            }
        }
        mModel.uploadXFFY(voiceUrl, audioTo).compose(RxSchedulerTransformers.<String>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<String>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // If the upload fails, status 3 is pushed under code 200 so the view
                        // leaves the pending state.
                        info.setTranslatorsStatus(3);
                        mRootView.handleResult(200, info);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(String s) {
                        // Every successful upload resets info.retryAudioTransNum to 15 before the
                        // returned string is passed on to queryTranslateResult.
                        info.retryAudioTransNum = 15;
                        queryTranslateResult(from, s, info, audioTo, showUserId, duration);
                    }
                });
    }


    public void loadMsgHomePage(final int from, String showUserId) {
        mModel.inImMsgPage(showUserId)
                .compose(RxSchedulerTransformers.<MsgHomePageBean>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<MsgHomePageBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<MsgHomePageBean>(errorHandler) {
                    @Override
                    public void onNext(MsgHomePageBean data) {
                        mRootView.handleResult(from, data);
                    }
                });
    }


    public void loadMatchCount(final int from) {
        mModel.getMatchCount().compose(RxSchedulerTransformers.<Object>ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.handleResult(from, object);
                    }
                });
    }

    /**
     * 抢黄金红包
     */
    public void grabGoldRedPacket(final int from, final String groupId, final String packetId, final CustomMsgRedPacketData packetData) {
        mModel.redPacketGoldPig(groupId, packetId).compose(RxSchedulerTransformers.<GoldRedPacketResultBean>ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<GoldRedPacketResultBean>transformAndCheck(activityHolder.application()))
                .subscribe(new ErrorHandleSubscriber<GoldRedPacketResultBean>(errorHandler) {
                    @Override
                    public void onNext(final GoldRedPacketResultBean bean) {
                        // The packet data object is changed in place and then returned under from.
                        // Amount comes from bean.gold as a string, tips from bean.content, and the
                        // status is set to 1703.
                        packetData.setAmount(String.valueOf(bean.gold));
                        packetData.setRedPackageTips(bean.content);
                        packetData.setRedPacketStatus(1703);
                        mRootView.handleResult(from, packetData);
                    }

                    @Override
                    public void onError(Throwable t1) {
                        // Only an ApiException with code 11003 writes that code into the packet
                        // status and notifies the view, and it does so before super.onError. Every
                        // error, including 11003, still reaches the error handler afterwards.
                        if (t1 instanceof ApiException) {
                            ApiException e = (ApiException) t1;
                            if (e.getCode() == 11003) {
                                packetData.setRedPacketStatus(e.getCode());
                                mRootView.handleResult(from, packetData);
                            }
                        }
                        super.onError(t1);
                    }
                });
    }
}
