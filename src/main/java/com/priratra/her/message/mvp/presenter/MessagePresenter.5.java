package com.priratra.her.message.mvp.presenter;
import app.media.AudioPathResolver;

import picture.PictureResultReader;

import selector.MediaTypes;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import api.ChatRoomApi;
import api.UserSocialApi;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.GroupEnterEventBean;
import com.priratra.her.message.mvp.model.entity.chatroom.ChatRoomManagerBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.image2.CompressCallbackAdapter;
import image.GroupCacheManager;
import app.image2.GlideImageLoader;
import app.image2.ImageCompressor;
import image.RefreshLayout;
import app.image2.PermissionRequestHandler;

import app.util2.PermissionHelper;

import app.db.dao.MessageTransDao;

import app.remote.api.UpdateResponseHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each request method takes an action tag and reports through mRootView.onResult(action, value),
 * so one view callback can tell the replies apart. Every chain runs its work on io, delivers on
 * the main thread, and passes through transformAndCheck with the activity that is on top when the
 * call is made. Errors go to errorHandler unless a subscriber overrides onError.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    /**
     * Every subscriber is built from this handler, so it must be set before any request method is
     * called.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    /**
     * Read again on each call, so a request is checked against whichever activity is on top at
     * that moment.
     */
    public AppManager activityHolder;


    public void requestLogoutGame(final int action, String id) {
        mModel.logoutGame(id)
                .compose(RxSchedulerTransformers.ioToMainShowLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    public void loadCommonWords(final int action, int type, int pageNum, int pageSize) {
        JsonObject jsonObject = new JsonObject();
        // Only the hot-words request receives the paging body; the plain commonWords call takes
        // just the type and the fixed "1.0" string.
        jsonObject.addProperty("page", pageNum);
        jsonObject.addProperty("size", pageSize);
        // The body is sent as JSON with the application/json content type, e.g.
        // {"page":2,"size":20}.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // Observable.zip emits only once both requests have returned, and an error from either one
        // fails the whole load. Each source subscribes on io, so the two requests run at the same
        // time. mergeCommonWords then builds the single list the view receives.
        Observable.zip(mModel.commonWords(type, "1.0").subscribeOn(Schedulers.io()), mModel.hotCommonWords(requestBody).subscribeOn(Schedulers.io()), MessagePresenter::mergeCommonWords)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, pageNum == 1))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<InputTextQuickReplyLayout.CommonWordBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<InputTextQuickReplyLayout.CommonWordBean> list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    public void loadCommonWordsV2(final int action, int type) {
        mModel.commonWordsV2(type, "1.0")
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CommonWordBeanV2>(errorHandler) {
                    @Override
                    public void onNext(CommonWordBeanV2 list) {
                        mRootView.onResult(action, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadAppraise(final int action, boolean isLoadTop) {
        mModel.getAppraise()
                .compose(isLoadTop ? RxSchedulerTransformers.ioToMainShowLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<EvaluationBean>>(errorHandler) {

                    @Override
                    public void onNext(ArrayList<EvaluationBean> evaluationBeans) {
                        mRootView.onResult(action, evaluationBeans);

                    }
                });
    }

    public void loadBackpack(final int action, String userId) {
        mModel.backpack(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<KnapsackGiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<KnapsackGiftItem> list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    public void loadGroupEnterEvent(final int action, String id) {
        mModel.groupEnterEvent(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupEnterEventBean>(errorHandler) {
                    @Override
                    public void onNext(GroupEnterEventBean object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    public void loadChatRoomManager(final int action, String groupId) {
        mModel.getChatRoomManager(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ChatRoomManagerBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ChatRoomManagerBean object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    public void loadBaseInfo(final int action, String id) {
        mModel.userBaseInfo(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserCache list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    /**
     * Uses the finally-style transformer with the flag set to true.
     */
    public void loadGoldPigRedPacketDetail(final int action, String id, String userId) {
        mModel.goldPigRedPacketDetail(id, userId)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldPigRedPacketResultBean>(errorHandler) {
                    @Override
                    public void onNext(GoldPigRedPacketResultBean dto) {
                        mRootView.onResult(action, dto);
                    }
                });
    }

    public void loadAiSuggestion(final int action) {
        mModel.aiSuggestMsg()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AiTips>(errorHandler) {
                    @Override
                    public void onNext(@NonNull AiTips aiTips) {
                        mRootView.onResult(action, aiTips);
                    }
                });
    }

    public void loadExclusiveGreeting(final int action) {
        mModel.getExclusiveGreeting()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ExclusiveGreeting>(errorHandler) {
                    // On failure the view still gets a callback, with null, after the shared error
                    // handling. Callers of this action must accept a null result.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onResult(action, null);
                    }

                    @Override
                    public void onNext(ExclusiveGreeting object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    public final ObservableSource<String> createCosUploadSource(String bucket, String path, TencentCosSecretBean data) {
        // Observable.create is lazy: nothing is uploaded until something subscribes, and every new
        // subscription hands a fresh emitter to uploadToCos, which runs the upload again.
        return Observable.create(emitter -> uploadToCos(data, path, emitter));
    }

    public void uploadExclusiveGreeting(final int action, String localLoc, int time, long authKeyTimestamp) {
        // The upload runs first. concatMap then submits once for each value the upload emits, one
        // after another in order, so the submit never starts before the upload has produced its
        // value.
        uploadFile(AudioPathResolver.resolve(localLoc), localLoc)
                .concatMap((e) -> submitExclusiveGreeting(time, authKeyTimestamp, e))
                .compose(RxSchedulerTransformers.ioToMainShowLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    // The result is built on completion from the local path and the duration the
                    // caller passed in, not from the server reply. The view therefore gets back
                    // the same location it supplied.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ExclusiveGreeting.ExclusiveGreetingItem data = new ExclusiveGreeting.ExclusiveGreetingItem();
                        data.time = time;
                        data.url = localLoc;
                        mRootView.onResult(action, data);
                    }

                    // Values from the submit are ignored on purpose; only completion matters here.
                    @Override
                    public void onNext(Object object) {

                    }
                });
    }

    public void createRedPacket(final int action, JsonObject jsonObject) {
        mModel.redPacketCreate(jsonObject)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject s) {
                        mRootView.onResult(action, s);
                    }
                });
    }

    /**
     * The word ids are sent in list order, so the order of wordBeans is the order that gets
     * submitted.
     */
    public void sortCommonLanguage(final int action, ArrayList<String> wordBeans) {
        mModel.commonLanguageNewSort(wordBeans)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {

                    @Override
                    public void onNext(JsonObject list) {
                        mRootView.onResult(action, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadIntimateUpgradeStrategy(final int action, String id) {
        mModel.intimateUpgradeStrategy(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<IntimateIllustrate>(errorHandler) {

                    @Override
                    public void onNext(@NonNull IntimateIllustrate list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    /**
     * The view receives the raw Integer from isShowRead.
     */
    public void loadShowReadState(final int action, String id) {
        mModel.isShowRead(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Integer i) {
                        mRootView.onResult(action, i);
                    }
                });
    }

    public void loadChatBanner(final int action) {
        mModel.getChatBanner()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatBanner>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull List<ChatBanner> list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    /**
     * All arguments are forwarded to giveBlackBox unchanged. The view receives the list of box
     * gifts.
     */
    public void sendBlackBoxGift(final int action, int translate, String touUserId, List<String> listLong, int test) {
        mModel.giveBlackBox(translate, touUserId, listLong, test)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BoxGiftBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<BoxGiftBean> boxGiftBeans) {
                        mRootView.onResult(action, boxGiftBeans);
                    }
                });
    }

    public void sendVoiceMatchAnswer(final int action, String id, String str, String userId) {
        mModel.voiceMatchAnswer(id, str, userId)
                .compose(RxSchedulerTransformers.ioToMainShowLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object vVoid) {
                        mRootView.onResult(action, vVoid);
                    }
                });
    }

    /**
     * The duration, reason and text are forwarded unchanged to groupForbid.
     */
    public void setGroupForbid(final int action, String id, String target, int duration, String reason, String text) {
        mModel.groupForbid(id, target, duration, reason, text)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object object1) {
                    }

                    // Success is reported on completion with null, and emitted values are
                    // discarded. On error onComplete does not run, so the view gets no result for
                    // this action.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(action, null);
                    }
                });
    }

    public void loadGroupApplyList(final int action, String id) {
        mModel.groupApplyList(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupApplyMemberBean>>(errorHandler) {

                    @Override
                    public void onNext(List<GroupApplyMemberBean> list) {
                        mRootView.onResult(action, list);
                    }
                });
    }

    public void removeCommonWord(final int action, String id, InputTextQuickReplyLayout.CommonWordBean item) {
        mModel.deleteCommonWords(id)
                .compose(RxSchedulerTransformers.ioToMainShowLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The caller's own item is handed back rather than the server reply, so the
                    // view can drop exactly that entry once the delete has finished.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(action, item);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object object1) {
                    }
                });
    }

    public void notifyMessageUpdate(MessageInfo messageInfo) {
        // A null message is ignored, and nothing is written.
        if (messageInfo == null) {
            return;
        }
        // Each field passes through CCccdCdD_2.DDCD before it is stored.
        MessageTransEntity messageTransEntity = new MessageTransEntity();
        messageTransEntity.id = (CCccdCdD_2.DDCD(messageInfo.getId()));
        // A null extra is stored as an empty string rather than skipped.
        messageTransEntity.text = (CCccdCdD_2.DDCD(messageInfo.getExtra() == null ? "" : messageInfo.getExtra().toString()));
        // A null or empty URL becomes an empty string before it is stored.
        messageTransEntity.url = (CCccdCdD_2.DDCD(TextUtils.isEmpty(messageInfo.getUrl()) ? "" : messageInfo.getUrl().toString()));
        messageTransEntity.transText = (CCccdCdD_2.DDCD(messageInfo.getTranslatorsText().toString()));

        // Saved through the shared MessageTransDao instance.
        MessageTransDao.getInstance()
                .save(messageTransEntity);
    }

    /**
     * Only RECORD_AUDIO is requested; the outcome reaches the caller through permissionCallback.
     */
    public void requestRecordAudioPermission(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback permissionCallback) {
        requestPermissions(fragmentActivity, permissionCallback, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The picker shows images only, with no camera entry and no video, keeps originals,
     * compresses, and allows at most 9 selections. It is bound to the activity on top when this
     * runs.
     */
    public void configImagePicker() {
        PictureResultReader.with(activityHolder.getTopActivity())
                .setMediaType(MediaTypes.image())
                .setShowCamera(false)
                .setImageEngine(GlideImageLoader.getInstance())
                .setOriginal(true)
                .setCompress(true)

                .setCompressEngine(new ImageCompressor())
                .setCacheManager(new GroupCacheManager())
                .setCompressListener(new CompressCallbackAdapter())
                .setShowVideo(false)
                .setRefreshLayout(new RefreshLayout())
                .setPermissionHandler(new PermissionRequestHandler())
                .setMaxSelectNum(9)
                .forResult(188);  // request code of the picker result
    }
}
