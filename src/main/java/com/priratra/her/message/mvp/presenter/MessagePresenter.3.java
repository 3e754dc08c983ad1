package com.priratra.her.message.mvp.presenter;

import app.media.AudioPathResolver;
import app.rx.scheduler.RxSchedulerTransformers;
import app.remote.api.UpdateResponseHelper;
import app.util2.PermissionHelper;
import app.util.PermissionOptions;
import app.util2.ResultTransformers;
import api.ChatRoomApi;
import api.UserSocialApi;
import app.manager.AppManager;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.GetGroupTypeBean;
import com.priratra.her.message.mvp.model.entity.GroupChatData;
import com.priratra.her.message.mvp.model.entity.GroupType;
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the message screen. Each request reports back through mRootView.showResult with a
 * caller-chosen integer as the key, so the view tells results apart by that integer, not by which
 * method ran. Failures go to mErrorHandler through ErrorHandleSubscriber unless onError is
 * overridden without calling super.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;

    public void loadQA(int position) {
        mModel.qA()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<QABean>(mErrorHandler) {
                    @Override
                    public void onNext(QABean qaBean) {
                        mRootView.showResult(position, qaBean);
                    }
                });
    }

    public void unfollowUser(int position, String userid) {
        mModel.unfollowsUser(userid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // The result is sent in onComplete, not onNext, so it arrives only when the
                    // stream ends without error, even if nothing was emitted. On failure the view
                    // is not notified and only mErrorHandler reports it.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.setFollowed(true);
                        mRootView.showResult(position, null);
                    }
                });
    }

    public void addCommonWord(int position, String content, int type) {
        mModel.addCommonWords(content, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {

                    @Override
                    public void onNext(JsonObject o) {

                        // A response without "id" ends silently, and the view gets no result for
                        // this position.
                        if (o.has("id")) {
                            InputTextQuickReplyLayout.CommonWordBean commonWordBean = new InputTextQuickReplyLayout.CommonWordBean();
                            commonWordBean.setId(o.get("id").getAsString());
                            commonWordBean.setContent(content);
                            mRootView.showResult(position, commonWordBean);
                        }
                    }
                });
    }

    public void sendGift(int position, String productId, String roomId, String userId, String chatroomId, String giftArray) {
        mModel.giftSend(productId, roomId, userId, chatroomId, giftArray)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // As in unfollowUser, the view hears only of success, and only once the
                        // stream completes.
                        mRootView.showResult(position, null);

                    }
                });

    }

    public void recordPayLog() {

        // No view callback at all. Any failure is reported only through mErrorHandler.
        mModel.savePayLog()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });

    }


    public void checkIsGame(int position, String userId) {
        mModel.getCheckIsGame(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<TruthorSayBean>(mErrorHandler) {
                    @Override
                    public void onNext(TruthorSayBean object) {
                        mRootView.showResult(position, object);
                    }
                });

    }

    public void enterGroupChat(int position, String groupId, String signName, String roomId, int flag, int isFromBack) {

        mModel.enterGroupChat(groupId, signName, roomId, flag, isFromBack)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupChatData>(mErrorHandler) {
                    @Override
                    public void onNext(GroupChatData object) {
                        mRootView.showResult(position, object);
                    }

                });

    }


    public void loadGroupType(int position, GetGroupTypeBean getGroupTypeBean) {

        // getGroupTypeBean must not be null; its id is read before any request is made.
        mModel.getGroupType(getGroupTypeBean.id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupType>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(@NonNull GroupType groupType) {
                        // The caller's bean is changed in place and the same instance is handed to
                        // the view, so any other holder of it sees the new type and flag.
                        getGroupTypeBean.setHasGet(true);
                        getGroupTypeBean.setType(groupType.type);
                        mRootView.showResult(position, getGroupTypeBean);
                    }
                });
    }

    public void robRedPacket(int position, CustomMsgRedPacketData redPacketData) {
        // redPacketData must not be null; its red id is read before subscribing, and the same
        // object is later updated and returned to the view.
        mModel.redPacketRob(redPacketData.getRedId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject o) {
                        String amount = o.get("amount").getAsString();
                        redPacketData.setAmount(amount);
                        // A successful grab stores status 1703, the same value the server can
                        // return as an error code below, so both cases leave the packet with the
                        // same status.
                        redPacketData.setRedPacketStatus(1703);
                        mRootView.showResult(position, redPacketData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Red packet status codes 1701-1704 are shown on the message instead of as an error
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            // This only applies while the view is attached. With mRootView null,
                            // even these codes fall through to super.onError and reach the global
                            // handler.
                            if ((apiException.getCode() == 1701 || apiException.getCode() == 1702
                                    || apiException.getCode() == 1703 || apiException.getCode() == 1704)
                                    && mRootView != null) {
                                redPacketData.setRedPacketStatus(apiException.getCode());
                                mRootView.showResult(position, redPacketData);
                                // Returning here keeps these codes away from mErrorHandler.
                                return;
                            }
                        }
                        super.onError(t);
                    }
                });
    }

    public void loadBlbwGameTypes(int position) {

        mModel.blbwGameTypeList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BlbwGameBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BlbwGameBean> blbwGameBeans) {
                        mRootView.showResult(position, blbwGameBeans);
                    }
                });

    }

    public void agreeVoiceMatch(int position, String matchId) {
        mModel.agreeJoinVoiceMatch(matchId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object o) {
                        mRootView.showResult(position, null);
                    }
                });
    }

    public void startVoiceRecord(PermissionHelper.PermissionCallback permissionCallback) {
        // With no current activity the request is dropped and permissionCallback is never invoked.
        if (mAppManager == null || mAppManager.getActivity() == null){
            return;
        }
        // The current activity must be a FragmentActivity; any other type throws
        // ClassCastException here.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mAppManager.getActivity());
        // RECORD_AUDIO is the only permission asked for. The outcome is delivered through
        // permissionCallback by PermissionHelper.
        PermissionHelper.request(permissionCallback, rxPermissions, mErrorHandler, PermissionOptions.buildOptions(PermissionOptions.Mode.create(), new String[]{"android.permission.RECORD_AUDIO"}));
    }

    public void uploadVoiceFile(int position, String audioPath, String audioDesc, long audioDuration) {
        // This chain uses ResultTransformers instead of the update-check transformer used
        // elsewhere. The secret request for the file's key and folder must emit before
        // uploadAfterSecret runs.
        mModel.tencentCosSecret(AudioPathResolver.getCosKey(AudioPathResolver.getFileName(audioPath)), AudioPathResolver.getCosFolder(audioPath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> uploadAfterSecret(audioPath, responseWrapBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull String s) {
                        convertAudioText(position, s, audioDesc, audioDuration);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so upload failures never reach mErrorHandler. The
                        // view gets the message under position + 1. For example, with position 4,
                        // success goes to convertAudioText(4, …) and failure to showResult(5,
                        // message).
                        mRootView.showResult(position + 1, t.getMessage());
                    }
                });
    }

    public void translateMessage(int position, String audioPath, String language, long duration, MessageInfo info, String imId) {
        MessageTransEntity transEntity = getTransEntity(info);
        // A stored translation with non-empty text skips the upload entirely. An entry with empty
        // text counts as missing.
        if (transEntity != null && !TextUtils.isEmpty(transEntity.getTransText())) {
            info.setTranslatorsText(transEntity.getTransText());
            info.setTranslatorsStatus(3);
            // Translation updates always use the fixed key 200, never position; position is only
            // passed on to applyTranslation.
            mRootView.showResult(200, info);
            return;
        }
        // 修改状态
        info.setTranslatorsStatus(2);
        // The view gets status 2 before any network work starts. It always gets a later update: a
        // result on success, or status 3 on error.
        mRootView.showResult(200, info);
        mModel.tencentCosSecret(AudioPathResolver.getCosKey(AudioPathResolver.getFileName(audioPath)), AudioPathResolver.getCosFolder(audioPath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> checkSecretAndUpload(audioPath, responseWrapBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.transform(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull String result) {
                        applyTranslation(position, imId, info, result, language, duration);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the global handler still reports the failure. Status
                        // 3 is then pushed so the message does not stay at 2. Status 3 is also set
                        // on a cache hit, so it marks the end of an attempt, not success.
                        super.onError(t);
                        info.setTranslatorsStatus(3);
                        mRootView.showResult(200, info);
                    }
                });
    }

    public void loadUserInfo(int position, String conversionId, String cardNumber) {

        mModel.userAllInfo(conversionId, cardNumber)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(mErrorHandler) {

                    @Override
                    public void onNext(UserDetailsInfoBean infoBean) {
                        mRootView.showResult(position, infoBean);
                    }
                });
    }

    public void airdropCall(int position, int messageSecret, JsonObject jsonObject) {
        mModel.airdropCall(jsonObject)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // As in unfollowUser, the view hears only of success, and only once the
                        // stream completes.
                        mRootView.showResult(position, null);
                    }

                });
    }

    public void loadGiftList(int position, int type) {
        mModel.giftList(type)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GiftItem> giftItems) {
                        mRootView.showResult(position, giftItems);
                    }
                });
    }

    public void loadIntimacyAward(int position, String conversionId) {
        mModel.intimacyLevelAward(conversionId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<IntimacyLevelAward>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(@NonNull IntimacyLevelAward data) {
                        mRootView.showResult(position, data);
                    }
                });
    }

    public void startUserCall(int position, int type, String channelId, String token, String sureCall, String from, String referenceId, String tag, String statType, String statChannel, String statPosition, int londerById) {

        mModel.callUser(channelId, token, sureCall, referenceId, statType, statChannel, statPosition, londerById)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(mAppManager.getActivity(), tag))
                .subscribe(new ErrorHandleSubscriber<CallRoomInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CallRoomInfo callRoomInfo) {
                        // from is never sent to the server. It is attached to the returned room
                        // info so it travels with the result.
                        callRoomInfo.setFrom(from);
                        // 调用回传成功
                        mRootView.showResult(position, callRoomInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure is reported under type, not position, with a null payload. super
                        // is not called, so only ApiException messages are shown through
                        // showError. Other errors produce nothing beyond this null result.
                        mRootView.showResult(type, null);
                        if (null != t && t instanceof ApiException) {
                            mRootView.showError(CCccdCdD_2.DDCD(t.getMessage()));
                        }
                    }
                });
    }

    public void loadAirdropDetail(int position, String airId, String chatRoomId) {
        mModel.airdropDetail(airId, chatRoomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(AirdropDetailBean airdropDetailBean) {
                        mRootView.showResult(position, airdropDetailBean);
                    }

                });
    }

    public void loadExclusiveGreeting(int position, String audioPath, String audioDesc, int audioDuration, int messageSecret, long lang) {
        // The upload key is derived from audioDesc. The greeting edit runs only after the upload
        // emits, using its result s.
        getCosUploadObservable(AudioPathResolver.getAudioKey(audioDesc), audioDesc)
                .concatMap(s -> {
                    return editExclusiveGreetingSecondary(audioPath, audioDuration, messageSecret, lang, s);
                })
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The item is built from the inputs, not from the server reply. width
                        // carries audioDuration and height carries messageSecret, so readers of
                        // this item must use those fields that way.
                        ExclusiveGreeting.ExclusiveGreetingItem exclusiveGreetingItem = new ExclusiveGreeting.ExclusiveGreetingItem();
                        exclusiveGreetingItem.url = audioDesc;
                        exclusiveGreetingItem.width = audioDuration;
                        exclusiveGreetingItem.height = messageSecret;
                        mRootView.showResult(position, exclusiveGreetingItem);
                    }

                });


    }
}
