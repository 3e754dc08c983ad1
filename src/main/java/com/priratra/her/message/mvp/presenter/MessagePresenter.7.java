package com.priratra.her.message.mvp.presenter;


import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import api.ChatRoomApi;
import api.UserSocialApi;

import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import app.db.dao.MessageTransDao;
import app.dialog.DialogHelper;
import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import app.image2.ImageCompressEngine;
import app.image2.ImageCropEngine;
import app.image2.MediaSelectFilter;
import app.image2.PermissionRequestHandler;
import app.manager.AppManager;
import app.picture.PictureResultReader;
import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.MessageTranslateVoiceBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the message screens. Every result goes to the view through onResult(code, data).
 * Code 200 always carries a MessageInfo whose convert or translate status changed. 19 and 104 are
 * fixed codes, and other calls pass back the caller's position.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    public RxErrorHandler mErrorHandler;
    public Application application;
    public AppManager mAppManager;

    /**
     * 转换语音信息
     */
    public void convertAudioToText(final int position, final MessageInfo messageInfo, final String url, final String path, final long duration) {
        // Status 2 marks the item as converting. The view is told right away with code 200, so the
        // pending state shows before the request starts.
        messageInfo.setConvertStatus(2);
        mRootView.onResult(200, messageInfo);
        EventBroadcaster.checkUpdate(AppContextHolder.getApplication());
        mModel.audioConvertText(url, path, duration)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AudioConvertBean>(mErrorHandler) {
                    @Override
                    public void onNext(AudioConvertBean bean) {
                        // The text only counts when the bean passes. If it passes with empty text,
                        // a toast is shown and the message text is left unchanged.
                        if (bean.isPass()) {
                            if (TextUtils.isEmpty(bean.getTranslate())) {
                                mRootView.showToast("未识别到文字");
                            } else {
                                messageInfo.setConvertText(bean.getTranslate());
                            }
                        } else {
                            // If the bean does not pass, it goes to the view under the caller's
                            // position, and the item still drops out of the pending state below.
                            mRootView.onResult(position, bean);
                        }
                        // Status 3 is set whatever the outcome, so the item never stays at 2 after
                        // a reply.
                        messageInfo.setConvertStatus(3);
                        mRootView.onResult(200, messageInfo);
                        EventBroadcaster.onAppRestore(AppContextHolder.getApplication());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The shared error handler runs first. The item is then moved from 2 to 3
                        // so the view stops showing it as pending.
                        super.onError(t);
                        EventBroadcaster.deleteRecord(AppContextHolder.getApplication(), t.getMessage());
                        messageInfo.setConvertStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }
                });
    }


    public void loadMatchList(final int what) {
        mModel.getMatchList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<MatchUser>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MatchUser> list) {
                        mRootView.onResult(what, list);
                    }
                });
    }

    /**
     * 解散临时目的地
     */
    public void destroyTemporary(final int position, String chatId) {
        // The call is bound to the activity lifecycle until DESTROY and shows no loading. The view
        // gets the position with null only when the call completes.
        mModel.temporaryDestroy(chatId)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(position, null);
                    }
                });
    }


    /**
     * 图片 视频 之类选择配置
     */
    public void configureMediaCache() {
        // 1024 * 1024 * 100 = 104,857,600 bytes, which is 100 MB.
        int maxfile30M = 1024 * 1024 * 100;//100M
        // Only one item can be picked. The result comes back to the top activity with request code
        // 188, so its result handling must use that code.
        PictureResultReader
                .create(mAppManager.getTopActivity())
                .openGallery(DialogHelper.getChooseMode())
                .imageEngine(GlideImageLoader.getInstance())
                .isDisplayCamera(true)
                .isGif(true)
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine())
                .setCompressCallback(new CompressCallbackAdapter())
                .isOriginalControl(false)
                .setSelectFilter(new MediaSelectFilter())
                .setPermissionHandler(new PermissionRequestHandler())
                .setMaxSelectNum(1)
                .setCompressSizeKb(300)
                .setMaxFileSize(maxfile30M)//文件大小
                .forResult(188);
    }


    /**
     * 点击简化版举报
     *
     * @param touid  举报用户ID
     * @param type   举报类型
     * @param remark 举报说明
     */
    public void reportUserSimple(String touid, int type, String remark, String description, int inout) {
        // File and compress paths are empty and sourceType is 3. remark goes in the picture slot,
        // description in the remark slot, and inout becomes thumbType.
        ccCDccDc(touid, "", "", type, 3, remark, description, inout);
    }


    /**
     * 举报
     *
     * @param touid   被举报用户账号
     * @param type    举报类型
     * @param picture 举报图片
     * @param remark  描述
     */
    public final void ccCDccDc(String touid, String filePath, String compressPath, int type, int sourceType, String picture, String remark, int thumbType) {
        mModel.reportUser(touid, filePath, compressPath, type, sourceType, picture, remark, thumbType)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showToast(mRootView.getResString(R.string.tips_success));
                        // On success the view gets fixed code 19, not a position.
                        mRootView.onResult(19, null);
                    }
                });
    }

    /**
     * 移除黑名单
     */
    public void cancelBlack(final int position, String orderNo) {
        // The view is told only on completion, with the caller's position and null.
        mModel.blackCancel(orderNo)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showToast(mRootView.getResString(R.string.tips_success));
                        mRootView.onResult(position, null);
                    }
                });
    }


    /**
     * 语音翻译
     *
     * @param filePath             文件路径
     * @param recordId             录音的ID
     * @param messageTranslateText 要翻译的文本
     */
    public void translateVoiceMessage(int position, String filePath, MessageInfo messageInfo, String messageTranslateText, String recordId, long duration) {
        // A stored translation skips the network call and finishes the item at status 3 straight
        // away.
        MessageTransEntity transEntity = getTransEntity(messageInfo);
        if (transEntity != null && !TextUtils.isEmpty(transEntity.getTransText())) {
            messageInfo.setTranslatorsText(transEntity.getTransText());
            messageInfo.setTranslatorsStatus(3);
            mRootView.onResult(200, messageInfo);
            return;
        } else if (messageInfo.getTranslatorsStatus() != 2) {
            messageInfo.setTranslatorsStatus(2);
            mRootView.onResult(200, messageInfo);
        }
        // Every attempt waits one second before its reply arrives. With retryAudioTransNum = 2, a
        // message can take up to 3 requests and at least 3 seconds.
        mModel.messageTranslateVoice(filePath)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<MessageTranslateVoiceBean>(mErrorHandler) {
                    @Override
                    public void onNext(MessageTranslateVoiceBean bean) {
                        // Status 1 is success. Status 0 retries while the counter is above zero.
                        // Any other status, or 0 with the counter used up, ends at status 3 with a
                        // failure toast.
                        if (bean.getStatus() == 1) {
                            // A reply with null info sets the text to empty, not null.
                            messageInfo.setTranslatorsText(bean.getInfo() == null ? "" : CCccdCdD_2.DDCD(bean.getInfo().getDst()));
                            messageInfo.setTranslatorsStatus(3);//翻译成功
                            mRootView.onResult(200, messageInfo);
                            notifyMessageUpdate(messageInfo);
                        } else if (bean.getStatus() == 0 && messageInfo.retryAudioTransNum > 0) {//重试
                            // The counter is decremented before the retry, so the retries always
                            // end. It lives on the MessageInfo, so every call for that message
                            // shares it.
                            messageInfo.retryAudioTransNum--;
                            // The retry runs the local cache check again before it sends a new
                            // request.
                            translateVoiceMessage(position, filePath, messageInfo, messageTranslateText, recordId, duration);
                        } else {
                            messageInfo.setTranslatorsStatus(3);
                            mRootView.onResult(200, messageInfo);
                            Toaster.show("翻译失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // An error is not retried. It only clears the pending state.
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * On completion the view gets the requested state and it is saved through ConfigService. On
     * error nothing is saved.
     */
    public void closeChatUp(final int position, final int state) {
        mModel.closeChatUp(state)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(position, state);
                        // The state is saved only after the server accepted it, so the stored
                        // value follows the server.
                        ConfigService.saveFateMatchState(MessagePresenter.this.application, state);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void setGroupIdentity(final int position, String groupId, String userId, String userName, String identity) {
        mModel.setGroupIndentity(groupId, userId, identity)
                .compose(RxSchedulerTransformers.ioToMainWithOptionalLoading(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view is null-checked here because it may already be gone when the
                        // call completes.
                        if (mRootView != null) {
                            mRootView.showToast(mRootView.getResString(R.string.tips_success));
                            mRootView.onResult(position, "");
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void agreeToJoin(String groupId, String userId) {
        mModel.agreeToJoin(groupId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        // The text comes from the application, not the view.
                        mRootView.showToast(MessagePresenter.this.application.getString(R.string.tips_success));
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 按消息的 id、extra 和 url 查询本地缓存的译文
     */
    public MessageTransEntity getTransEntity(MessageInfo messageInfo) {
        // A null message gives no entry. A null extra and an empty url are both turned into an
        // empty string. All three keys pass through DDCD before the lookup, so entries must be
        // stored with the same treatment.
        if (messageInfo == null) {
            return null;
        }
        return MessageTransDao.getInstance()
                .queryTransEntity(CCccdCdD_2.DDCD(messageInfo.getId()),
                        CCccdCdD_2.DDCD(messageInfo.getExtra() == null ? "" : messageInfo.getExtra().toString()),
                        CCccdCdD_2.DDCD(!TextUtils.isEmpty(messageInfo.getUrl()) ? messageInfo.getUrl().toString() : ""));
    }

    /**
     * 文本翻译，优先使用本地缓存的译文
     */
    public void translateLanguageText(int position, String filePath, String messageTranslateText, MessageInfo messageInfo) {
        // Same cache short-circuit as the voice path. Here status 2 is set every time, and there
        // is no retry.
        MessageTransEntity transEntity = getTransEntity(messageInfo);
        if (transEntity != null && !TextUtils.isEmpty(transEntity.getTransText())) {
            messageInfo.setTranslatorsText(transEntity.getTransText());
            messageInfo.setTranslatorsStatus(3);
            mRootView.onResult(200, messageInfo);
            return;
        }
        messageInfo.setTranslatorsStatus(2);
        mRootView.onResult(200, messageInfo);
        mModel.onTransLanguageText(filePath, messageTranslateText)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error only clears the pending state, with no toast.
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TransLanguageTextBean bean) {
                        // The reply text passes through DDCD before it is stored on the message.
                        messageInfo.setTranslatorsText(CCccdCdD_2.DDCD(bean.getDst()));
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                        notifyMessageUpdate(messageInfo);
                    }
                });
    }


    public void loadUserInfo(String touid, boolean cache) {
        mModel.userBaseInfo(touid)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull UserCache bean) {
                        // The user info is saved before the view gets code 104.
                        UserInfoUtils.saveUserInfo(bean);
                        mRootView.onResult(104, bean);
                    }
                });
    }

    /**
     * 发送邀约的消息
     *
     * @param position 位置
     * @param toUid    发送给的用户
     */
    public void sendInvite(int position, String toUid, String nickName) {
        // Each item the server returns goes to the view under the caller's position.
        mModel.sendInviteMessage(toUid, nickName)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object item) {
                        mRootView.onResult(position, item);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void enterC2CChat2(int position, int chatType, String touid, String ufilter, String appid, int agoraType, int visiblechat) {
        mModel.enterC2CChat(chatType, touid, ufilter, appid, agoraType, visiblechat)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<C2CChatData>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull C2CChatData bean) {
                        mRootView.onResult(position, bean);
                    }
                });
    }

    /**
     * Unlike convertAudioToText, this leaves the MessageInfo and its status alone. The view gets
     * either an AudioConvertBean or, on error, the error message string under the same position.
     */
    public void convertAudioText(int position, String url, String path, long duration) {
        EventBroadcaster.checkUpdate(AppContextHolder.getApplication());
        mModel.audioConvertText(url, path, duration)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AudioConvertBean>(mErrorHandler) {
                    @Override
                    public void onNext(AudioConvertBean bean) {
                        EventBroadcaster.onAppRestore(AppContextHolder.getApplication());
                        mRootView.onResult(position, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler is not called here. The error text goes to the
                        // view instead.
                        EventBroadcaster.deleteRecord(AppContextHolder.getApplication(), t.getMessage());
                        mRootView.onResult(position, t.getMessage());
                    }
                });
    }

    /**
     * 获取群集中的用户
     */
    public void loadGroupTreasury(final int position, String groupId) {
        // Shows a loading state while running. The list goes to the view under the caller's
        // position.
        mModel.getGroupTreasuryList(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupTreasuryUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<GroupTreasuryUserBean> bean) {
                        mRootView.onResult(position, bean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
