package com.priratra.her.message.mvp.presenter;
import app.media.AudioPathResolver;

import android.app.Application;

import androidx.annotation.NonNull;

import api.ChatRoomApi;
import api.UserSocialApi;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.GoldPigRedPacketStatus;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.trello.rxlifecycle2.android.ActivityEvent;

import manager.ActivityHolder;

import rxutil.RxTransformers;
import app.remote.api.UpdateResponseHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Each request follows the same pattern: a threading or lifecycle transformer, then an
 * UpdateResponseHelper check against the current activity, then a result pushed to the view with
 * showResult. The leading int is passed back so the view can route the result.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    public Application application;
    public RxErrorHandler errorHandler;
    public ActivityHolder activityHolder;

    public void sendExclusiveGreeting(int type, String path, int width, int height, long duration) {
        // concatMap starts the greeting request only after the upload emits its URL, so a failed
        // upload never creates a greeting.
        getCosUploadObservable(AudioPathResolver.resolve(path), path)
                .concatMap(url -> createGreetingSource(width, height, duration, url))
                .compose(RxTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The item is built only after the upload and the greeting call both
                        // complete. It holds the local path, not the uploaded URL, and it does not
                        // record duration.
                        ExclusiveGreeting.ExclusiveGreetingItem item = new ExclusiveGreeting.ExclusiveGreetingItem();
                        item.url = path;
                        item.width = width;
                        item.height = height;
                        ((UserSocialApi) MessagePresenter.getGreetingView(MessagePresenter.this)).showResult(type, item);
                    }
                });
    }

    /**
     * type is only passed back to the view. Only typeCode and the fixed "1.0" are sent with the
     * request.
     */
    public void loadCommonWords(int type, int typeCode) {
        ((ChatRoomApi) mModel).commonWords(typeCode, "1.0").compose(RxTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<InputTextQuickReplyLayout.CommonWordBean>>(errorHandler) {
                    @Override
                    public void onNext(List<InputTextQuickReplyLayout.CommonWordBean> commonWordBeans) {
                        ((UserSocialApi) MessagePresenter.getCommonWordsView(MessagePresenter.this)).showResult(type, commonWordBeans);
                    }
                });
    }

    /**
     * @param type    1001全局语，1002预设语
     * @param content 消息内容
     */
    public void addCommendMessage(int type, String content, int typeCode) {
        ((ChatRoomApi) this.mModel).addCommend(content, typeCode).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer id) {
                        // Only 1001 and 1002 reach the view; any other type finishes without a
                        // callback. For 1001 the view gets a bean built from the server-returned
                        // id and the sent text, marked as a user message.
                        if (type == 1001) {
                            SystemRecommendBean systemRecommendBean = new SystemRecommendBean();
                            systemRecommendBean.setId(id);
                            systemRecommendBean.setMessage(content);
                            systemRecommendBean.setIsUserMsg(1);
                            ((UserSocialApi) MessagePresenter.getRecommendAddedView(MessagePresenter.this)).showResult(type, systemRecommendBean);
                        } else if (type == 1002) {
                            ((UserSocialApi) MessagePresenter.getPresetAddedView(MessagePresenter.this)).showResult(type, typeCode);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        ((UserSocialApi) MessagePresenter.getAddCommendErrorView(MessagePresenter.this)).showMessage(t.getMessage());
                        // The view shows the raw error message before errorHandler runs, so both
                        // receive the same failure.
                        super.onError(t);
                    }
                });
    }

    /**
     * 聊天历史点赞
     */
    public void likeOrDislikeMessage(int type, String dynamicId, Integer status, MessageInfo messageInfo) {
        ((ChatRoomApi) this.mModel).likeOrDisLike(dynamicId, status).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The new like status is only written back when the extra data is a
                        // SelectLikeBean. Otherwise the view gets messageInfo exactly as passed
                        // in, which may be null.
                        if (messageInfo == null || messageInfo.getExtraData() == null || !(messageInfo.getExtraData() instanceof SelectLikeBean)) {
                            ((UserSocialApi) MessagePresenter.getLikeResultView(MessagePresenter.this)).showResult(type, messageInfo);
                        } else {
                            SelectLikeBean selectLikeBean = (SelectLikeBean) messageInfo.getExtraData();
                            selectLikeBean.status = status;
                            // The bean read from getExtraData is changed in place and set back, so
                            // the message carries the new status.
                            messageInfo.setExtra(selectLikeBean);
                            ((UserSocialApi) MessagePresenter.getLikeUpdatedView(MessagePresenter.this)).showResult(type, messageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler runs first. The room refresh is skipped when there is no
                        // message to refresh.
                        super.onError(t);
                        if (messageInfo != null) {
                            ((UserSocialApi) MessagePresenter.refreshRoomData(MessagePresenter.this)).showResult(type, messageInfo);
                        }
                    }
                });
    }

    // 抢空投
    public void grabAirdrop(int type, CustomMsgAirdropData airdropData) {
        ((ChatRoomApi) mModel).airdropGrab(airdropData.getGroupId(), airdropData.getAirdropId())
                .compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object body) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors that are not ApiException leave airdropData unchanged and reach
                        // only errorHandler.
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            // Codes 4002, 4006, 4007, 4009 and 4010 are stored as the airdrop
                            // status and shown. They then still fall through to super.onError, so
                            // errorHandler reports them as well.
                            if (exception.getCode() == 4002 || exception.getCode() == 4006
                                    || exception.getCode() == 4007 || exception.getCode() == 4009
                                    || exception.getCode() == 4010) {
                                airdropData.setStatus(exception.getCode());
                                ((UserSocialApi) MessagePresenter.getAirdropErrorView(MessagePresenter.this)).showResult(type, airdropData);
                            } else if (exception.getCode() == 4005) {
                                // 4005 is the only code that returns before super.onError, so
                                // errorHandler never sees it.
                                airdropData.setStatus(exception.getCode());
                                ((UserSocialApi) MessagePresenter.getAirdropCodeView(MessagePresenter.this)).showResult(type, airdropData);
                                return;
                            }
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A successful grab stores 4009, the same value as one of the error codes
                        // above. The view receives that one status for both outcomes.
                        airdropData.setStatus(4009);
                        ((UserSocialApi) MessagePresenter.getAirdropGrabbedView(MessagePresenter.this)).showResult(type, airdropData);
                    }
                });
    }

    /**
     * The detail view always receives a TrendsBean: the server result on success, or a placeholder
     * on failure.
     */
    public void loadTrendsDetail(int type, final String tendsId) {
        ((ChatRoomApi) mModel).trendsDetail(tendsId).compose(RxTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TrendsBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TrendsBean response) {
                        ((UserSocialApi) MessagePresenter.getTrendsDetailView(MessagePresenter.this)).showResult(type, response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError is not called, so errorHandler never hears of this
                        // failure. The view gets a placeholder instead, carrying only the
                        // requested id with isError set.
                        TrendsBean trendsBean = new TrendsBean();
                        trendsBean.setId(tendsId);
                        trendsBean.isError = true;
                        ((UserSocialApi) MessagePresenter.getTrendsErrorView(MessagePresenter.this)).showResult(type, trendsBean);
                    }
                });
    }

    /**
     * since is passed back to the view unchanged. lastId, direction and size go to the request as
     * given.
     */
    public void loadSpecialMessages(int since, boolean showLoading, String groupId,
                                    String lastId, int direction, int size) {
        ((ChatRoomApi) mModel).imSpecialMessage(groupId, lastId, direction, size)
                .compose(RxTransformers.ioToMainDoFinally(mRootView, showLoading))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GroupSpecialMsgBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<GroupSpecialMsgBean> beans) {
                        ((UserSocialApi) MessagePresenter.getSpecialMessagesView(MessagePresenter.this)).showResult(since, beans);
                    }

                    // Errors are dropped here: neither errorHandler nor the view is told of a
                    // failed page.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    //获取通话金币
    public void loadCallGold(int since, String callId, String action, String tag) {
        ((ChatRoomApi) mModel).getCallGold(callId).compose(RxTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithTag(activityHolder.getCurrentActivity(), tag))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    // This request is only bound to the activity lifecycle until DESTROY. It goes
                    // through transformWithTag with the caller's tag, where most requests here use
                    // transformAndCheck.
                    @Override
                    public void onNext(CallChargeData data) {
                        // The charge data is tagged with the caller's action before it reaches the
                        // view.
                        data.setFrom(action);
                        ((UserSocialApi) MessagePresenter.getCallGoldView(MessagePresenter.this)).showResult(since, data);
                    }
                });
    }

    public void loadLotteryByChat(int since, String roomId) {
        ((ChatRoomApi) mModel).lotteryByChat(roomId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull JsonObject object) {
                        ((UserSocialApi) MessagePresenter.getLotteryView(MessagePresenter.this)).showResult(since, object);
                    }
                });
    }

    //获取群管理
    public void loadGroupManagers(int since, String roomId) {
        ((ChatRoomApi) mModel).getGroupManagers(roomId).compose(RxTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupManagersBean>(errorHandler) {
                    @Override
                    public void onNext(GroupManagersBean groupManagersBean) {
                        ((UserSocialApi) MessagePresenter.getGroupManagersView(MessagePresenter.this)).showResult(since, groupManagersBean);
                    }
                });
    }

    //邀请 通话
    public void inviteUserToCall(String userId, String roomId) {
        ((ChatRoomApi) mModel).inviteUserCall(userId, roomId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        ((UserSocialApi) MessagePresenter.getInviteCallView(MessagePresenter.this)).setInviteSuccess(true);
                    }
                });
    }

    //删除常用语
    public void deleteCommonWord(int since, String commonId) {
        ((ChatRoomApi) mModel).deleteCommonWords(commonId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        // The view is told on completion, not in onNext, and the response body is
                        // ignored. The 0 sent to the view is fixed.
                        super.onComplete();
                        ((UserSocialApi) MessagePresenter.getDeleteCommonWordView(MessagePresenter.this)).showResult(since, 0);
                    }
                });
    }

    //点赞
    public void likeHer(int since, String otherId) {
        ((ChatRoomApi) mModel).chatupLikeHer(otherId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWrapped(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ResponseWrapBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResponseWrapBean<Object> bean) {
                        // The wrapped response is kept so its message can be shown as a toast,
                        // after passing through CCccdCdD_2.DDCD.
                        Toaster.show(CCccdCdD_2.DDCD(bean.getMessage()));
                        ((UserSocialApi) MessagePresenter.getLikeHerView(MessagePresenter.this)).showResult(since, bean);
                    }

                });
    }

    //退出语音速配
    public void exitVoiceMatch2(int since) {
        ((ChatRoomApi) mModel).exitVoiceMatch().compose(RxTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        // The result is sent on completion with a null payload; the response body
                        // is unused.
                        super.onComplete();
                        ((UserSocialApi) MessagePresenter.getExitVoiceMatchView(MessagePresenter.this)).showResult(since, null);
                    }
                });
    }

    //拉黑
    public void blockUser(int since, String otherId) {
        ((ChatRoomApi) mModel).blackAdd(otherId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        // The success toast and the null result are sent only after the request
                        // completes. The response body is unused.
                        super.onComplete();
                        ((UserSocialApi) MessagePresenter.getBlockToastView(MessagePresenter.this))
                                .showMessage(((UserSocialApi) MessagePresenter.getBlockStringView(MessagePresenter.this))
                                .getString(R.string.tips_success));
                        ((UserSocialApi) MessagePresenter.getBlockResultView(MessagePresenter.this)).showResult(since, null);
                    }
                });
    }

    public void applyCommon(int since, String otherId, String roomId) {
        ((ChatRoomApi) mModel).common(otherId, roomId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        // The result is reported on completion with a null payload, whatever the
                        // server returned.
                        super.onComplete();
                        ((UserSocialApi) MessagePresenter.getApplyCommonView(MessagePresenter.this)).showResult(since, null);
                    }
                });
    }

    //获取女性免费回礼
    public void loadFreeGiftBack(int since) {
        ((ChatRoomApi) mModel).giftIsFreeGift().compose(RxTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WomanFreeBackGiftBean>(errorHandler) {
                    @Override
                    public void onNext(WomanFreeBackGiftBean bean) {
                        ((UserSocialApi) MessagePresenter.getFreeGiftBackView(MessagePresenter.this)).showResult(since, bean);
                    }
                });
    }

    //检测金猪红包是否已经被抢
    public void checkGoldPigRedPacket(int since, long timestamp, String chatId, String goldPigRedPackId) {
        ((ChatRoomApi) mModel).goldPigRedPacketCheck(chatId, goldPigRedPackId).compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldPigRedPacketStatus>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GoldPigRedPacketStatus goldPigRedPacketStatus) {
                        // The caller's timestamp is copied onto the response, so the view gets it
                        // alongside the packet status.
                        goldPigRedPacketStatus.time = timestamp;
                        ((UserSocialApi) MessagePresenter.getGoldPigView(MessagePresenter.this)).showResult(since, goldPigRedPacketStatus);
                    }
                });
    }

    public void checkTaskStatus(int since, String taskId) {
        ((ChatRoomApi) mModel).checkTask(taskId).compose(RxTransformers.ioToMainCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Defaults to true when the response has no readable task status
                        boolean canJpush = true;
                        try {
                            // A missing key makes get return null, and a JSON null cannot be read
                            // as a boolean. Both throw here, and the catch keeps the default.
                            canJpush = jsonObject.get("taskStatus").getAsBoolean();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((UserSocialApi) MessagePresenter.getTaskStatusView(MessagePresenter.this)).showResult(since, canJpush);
                    }
                });
    }

    public void showPrivilegeTips(String tips){
        ((ChatRoomApi) mModel).privilegeTips(tips).compose(RxTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // Errors are swallowed without reaching errorHandler, and the response is
                    // ignored, so the request is fire-and-forget.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                });
    }

    /**
     * pageSize is sent as a String, while pageNum is an int. type is only passed back to the view.
     */
    public void loadManVideoShowMeList(int type, int pageNum, String pageSize) {
        ((ChatRoomApi) mModel).manVideoShowMeList(pageNum, pageSize)
                .compose(RxTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ManVideoSourceBeans>(errorHandler) {
                    @Override
                    public void onNext(ManVideoSourceBeans manVideoSourceBeans) {
                        ((UserSocialApi) MessagePresenter.getManVideoView(MessagePresenter.this)).showResult(type, manVideoSourceBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

}
