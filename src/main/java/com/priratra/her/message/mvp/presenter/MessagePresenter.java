/*
 * Drives the chat and message screens: most public methods send one request through mModel, pass
 * it through a scheduler or lifecycle transformer from RxSchedulerTransformers and, usually, an
 * UpdateResponseHelper check bound to an activity from activityHolder, then hand the outcome to
 * mRootView.onResult under a code the caller chose. Failures go to errorHandler through
 * ErrorHandleSubscriber unless a subscriber overrides onError. Uploads first fetch temporary COS
 * credentials with tencentCosSecret, turn a non-zero reply code into ApiException, and upload
 * through uploadToCos. Voice conversion and translation change a MessageInfo's status and push it
 * under code 200, caching translations in MessageTransDao.
 */
package com.priratra.her.message.mvp.presenter;

import app.media.CosUploader;
import app.media.FileUtils;

import android.app.Application;
import android.graphics.Bitmap;

import api.ChatRoomApi;
import api.UserSocialApi;
import com.bumptech.glide.Glide;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;

import app.image.ImageLoader;

import app.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.db.dao.ExpandMenuDao;
import app.media.AudioPathResolver;
import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;
import androidx.annotation.NonNull;
import log.Logger;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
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
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;
import router.ActivityNavigator;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.Remark;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.model.entity.SetRemarkName;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.Manifest;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.GroupEnterEventBean;
import com.priratra.her.message.mvp.model.entity.chatroom.ChatRoomManagerBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import com.luck.picture.lib.config.SelectMimeType;
import image.PictureEngine;
import picker.DialogHelper;
import picture.MediaPicker;
import app.image2.ImageCompressor;
import app.image2.PermissionRequestHandler;
import app.db.dao.MessageTransDao;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.GoldPigRedPacketStatus;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.priratra.her.commonres.bean.MessageTranslateVoiceBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import java.util.concurrent.TimeUnit;
import app.db.dao.InviteDao;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import io.reactivex.ObservableOnSubscribe;
import org.json.JSONException;
import org.json.JSONObject;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import java.util.Map;
import com.blankj.utilcode.util.StringUtils;

/**
 * Every request result reaches the view through mRootView.onSuccess, tagged with the caller's
 * position so the view can tell the responses apart.
 *
 * Presenter for the message screen. Each request reports back through mRootView.showResult with a
 * caller-chosen integer as the key, so the view tells results apart by that integer, not by which
 * method ran. Failures go to errorHandler through ErrorHandleSubscriber unless onError is
 * overridden without calling super.
 *
 * Presenter for message screens. Each request reports back through mRootView.handleResult, using
 * the caller's from code so the view can tell which request answered.
 *
 * Each request method takes an action tag and reports through mRootView.onResult(action, value),
 * so one view callback can tell the replies apart. Every chain runs its work on io, delivers on
 * the main thread, and passes through transformAndCheck with the activity that is on top when the
 * call is made. Errors go to errorHandler unless a subscriber overrides onError.
 *
 * Each request follows the same pattern: a threading or lifecycle transformer, then an
 * UpdateResponseHelper check against the current activity, then a result pushed to the view with
 * showResult. The leading int is passed back so the view can route the result.
 *
 * Presenter for the message screens. Every result goes to the view through onResult(code, data).
 * Code 200 always carries a MessageInfo whose convert or translate status changed. 19 and 104 are
 * fixed codes, and other calls pass back the caller's position.
 *
 * Presenter for the message screens. Most calls deliver their outcome through showResult with the
 * caller's request code, so one view can run several requests and tell the results apart.
 *
 * Chat-screen presenter. Each request goes through a scheduler transformer and, in most cases,
 * transformAndCheck against the top activity. Results go to the view as onResult(code, payload).
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    /**
     * Application context used for Glide loading, COS uploads, string resources and ConfigService.
     * It is set from outside and cleared in onDestroy, so methods that read it must not run after
     * the presenter is destroyed.
     */
    public Application application;
    /**
     * Subscription of the running startCountdown ticker, stored through doOnSubscribe and disposed
     * by cancelCountdown. A second startCountdown overwrites it, so only the latest countdown can
     * then be cancelled through this field.
     */
    public Disposable mCountdownDisposable;
    public ImageLoader aiTipView;
    /**
     * Pending timeout callback of the AI auto-chat. aiAutoChat removes it from ThreadUtils when a
     * round starts with 20 remaining attempts, so an old timeout cannot fire into the new round.
     */
    public Runnable autoChatTimeout;
    /**
     * Each ErrorHandleSubscriber and each PermissionHelper call receives the value held at the
     * moment the chain is built, so clearing it in onDestroy affects only chains started
     * afterwards.
     */
    public RxErrorHandler errorHandler;
    /**
     * Supplies the activity for UpdateResponseHelper checks, permission requests, pickers and
     * navigation. Methods call getActivity, getTopActivity or getCurrentActivity on it; for the
     * transformers the activity is read once, when the chain is built, not when the reply arrives.
     */
    public AppManager activityHolder;
    /**
     * Subscription of the current AI auto-chat round; aiAutoChat disposes it when a new round
     * starts with 20 remaining attempts, so the old round's replies stop reaching the view.
     */
    public Disposable autoChatDisposable;

    /**
     * Sets only the two models. application, errorHandler and activityHolder stay null here and
     * must be assigned before request methods run, since most chains read them without null
     * checks.
     */
    public MessagePresenter(ChatRoomApi model, UserSocialApi userSocialApi) {
        super(model, userSocialApi);
    }

    // Uploads the file once the COS credentials were fetched, otherwise fails with the server error.
    private ObservableSource<String> checkSecretAndUpload(String targetFile, ResponseWrapBean response) throws Exception {
        // Code 0 marks a successful credential reply; its data is cast to TencentCosSecretBean and
        // the upload is named after FileUtils.getFileName of the local path. Any other code ends
        // the stream with an ApiException carrying the server's message and code, so the
        // subscriber's onError runs and no upload starts.
        if (response.getCode() == 0) {
            return createCosUploadSource(FileUtils.getFileName(targetFile), targetFile, (TencentCosSecretBean) response.getData());
        }
        return Observable.error(new ApiException(response.getMessage(), response.getCode()));
    }

    /**
     * Voice variant of the greeting edit: type 1 with the audio duration, while width and height
     * are fixed at 0. sendExclusiveGreeting passes key as id, seconds as duration, voiceLength as
     * time and the uploaded url last.
     */
    private ObservableSource<ResponseWrapBean<Object>> editVoiceGreeting(String id, int duration, long time, String url) throws Exception {
        return mModel.editExclusiveGreeting(id, 1, url, duration, 0, 0, time);
    }

    private ObservableSource<ResponseWrapBean<CallChargeData>> showListAndLoadCallGold(int type, String id, List list) throws Exception {
        // The list is posted to the view on the main thread before the gold request starts, so it
        // still shows if getCallGold fails.
        AndroidSchedulers.mainThread().scheduleDirect(() -> mRootView.onResult(type, list));
        // The returned request replaces the advert list in the stream, so subscribers downstream
        // see only the CallChargeData; the list reaches the view solely through the callback
        // posted just above.
        return mModel.getCallGold(id);
    }

    /**
     * Runs inside flatMap in loadSystemRecommend after an observeOn(io), so the recommendations
     * are appended to the shared list on an io thread before the Q&A request is returned. That
     * list is read back in onNext once the Q&A reply arrives.
     */
    private ObservableSource<ResponseWrapBean<QABean>> collectAndLoadQa(ArrayList target, List items) throws Exception {
        target.addAll(items);
        return mModel.qA();
    }

    /**
     * Image variant of the greeting edit: type 2 with width and height, duration 0.
     * loadExclusiveGreeting passes audioPath as id, audioDuration as width, messageSecret as
     * height, lang as time and the uploaded url last.
     */
    private ObservableSource<ResponseWrapBean<Object>> editImageGreeting(String id, int width, int height, long time, String url) throws Exception {
        return mModel.editExclusiveGreeting(id, 2, url, 0, width, height, time);
    }

    // Downloads the image and saves it to the device.
    private void downloadAndSaveImage(String url, ObservableEmitter<String> emitter) throws Exception {
        // submit().get() blocks until Glide has loaded the bitmap, so this must run off the main
        // thread; savePhoto calls it inside Observable.create. If loading or saving throws,
        // Observable.create routes the exception to onError and no "success" is emitted.
        Bitmap bitmap = Glide.with(application).asBitmap().load(url).submit().get();
        FileUtils.saveBitmapToGallery(application, bitmap);
        emitter.onNext("success");
        emitter.onComplete();
    }

    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        // Used as doOnSubscribe in getCosUploadObservable, so the loading indicator appears as
        // soon as the upload chain is subscribed; the disposable argument is ignored.
        mRootView.showLoading();
    }

    private void uploadToCos(TencentCosSecretBean data, String targetFile, ObservableEmitter<String> emitter) throws Exception {
        // The object key, temporary secret id, secret key and session token all come from the
        // credential reply. The emitter is handed to EmitterStringCallback, which is the only path
        // by which the Observable built around this call can emit or end.
        CosUploader.getInstance()
                .upload(application, "YOUR_COS_BUCKET", data.getKey(), targetFile, null, data.getTmpSecretId(),
                data.getTmpSecretKey(), data.getSessionToken(), new EmitterStringCallback(this, emitter));
    }

    private ObservableSource<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> showGiftAndLoadCommonWords(int type, int wordsType, RandomCallGiftInfo info) throws Exception {
        // The gift info is posted to the view under type before the common-words request starts,
        // so it shows even if that request fails. In loadRandomGiftInfo, type is giftNumber and
        // wordsType is giftFrom, so the gift info arrives under giftNumber and the word list later
        // under from.
        AndroidSchedulers.mainThread().scheduleDirect(() -> mRootView.onResult(type, info));
        return mModel.commonWords(wordsType, "1.0");
    }

    /**
     * Zip combiner for the four-argument loadCommonWords. Example: first reply fails with code 5
     * and the second succeeds with two words, giving code 0 and just those two words, both marked
     * hot. Both succeed with three and two words, giving code 0 and five words, the last two hot.
     * Both fail, giving the first reply's code and message with an empty list.
     */
    public static ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>> mergeCommonWords(
            ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>> responseWrapBean,
            ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>> responseWrapBean2) throws Exception {

        ResponseWrapBean wrapBean = new ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>();
        wrapBean.setCode(responseWrapBean.getCode());
        wrapBean.setMessage(responseWrapBean.getMessage());

        List<InputTextQuickReplyLayout.CommonWordBean> newWordsList = new ArrayList<>();

        // A reply with code 0 but null data makes addAll, or the loop over the second list, throw
        // NullPointerException, which zip turns into an error for the whole chain.
        if (responseWrapBean.getCode() == 0) {
            List<InputTextQuickReplyLayout.CommonWordBean> words1 = responseWrapBean.getData();
            newWordsList.addAll(words1);
        }

        if (responseWrapBean2.getCode() == 0) {
            wrapBean.setCode(responseWrapBean2.getCode());
            wrapBean.setMessage(responseWrapBean2.getMessage());

            List<InputTextQuickReplyLayout.CommonWordBean> words2 = responseWrapBean2.getData();
            for (InputTextQuickReplyLayout.CommonWordBean commonWordBean : words2) {
                // setHot changes the bean objects of the second reply themselves; they are moved
                // into the merged list without copying.
                commonWordBean.setHot(true);
            }
            newWordsList.addAll(words2);
        }

        wrapBean.setData(newWordsList);

        return wrapBean;
    }

    public void loadVpMenu(int position, String userId) {
        // Both menu lists are compared with the ExpandMenuDao cache before that cache is
        // rewritten, so isNew flags carry over from one load to the next.
        mModel.vpMenu(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<VpMenu>(errorHandler) {
                    @Override
                    public void onNext(VpMenu vpMenu) {
                        // Once menus of a type are cached, entries missing from the cache are marked as new
                        for (ExpandMenuEntity expandMenuEntity : vpMenu.getPlay()) {
                            expandMenuEntity.type = "play";
                            // query runs once per menu item, and its result is only used to decide
                            // whether any menus of this type were cached before.
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(expandMenuEntity.id);
                            List<ExpandMenuEntity> dbMenus = ExpandMenuDao.getInstance().query("play");

                            // An empty cache for the type means a first load, and the server's
                            // isNew value is kept. Example: cache holds play menus A and B, server
                            // returns A and C; A copies its cached flag and C becomes new.
                            if (dbMenus.size() > 0) {
                                if (menuEntity == null) {
                                    expandMenuEntity.isNew = true;
                                } else {
                                    expandMenuEntity.isNew = menuEntity.isNew;
                                }
                            }
                        }

                        for (ExpandMenuEntity expandMenuEntity : vpMenu.getQuick()) {
                            expandMenuEntity.type = "quick";
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(expandMenuEntity.id);
                            List<ExpandMenuEntity> dbMenus = ExpandMenuDao.getInstance().query("quick");

                            if (dbMenus.size() > 0) {
                                if (menuEntity == null) {
                                    expandMenuEntity.isNew = true;
                                } else {
                                    expandMenuEntity.isNew = menuEntity.isNew;
                                }
                            }
                        }

                        // Clearing must come after both loops, because the loops read the old
                        // cache. The two new lists then replace every cached entry, so a menu the
                        // server no longer returns also leaves the cache.
                        ExpandMenuDao.getInstance().clearAll();
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getPlay());
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getQuick());

                        mRootView.onResult(position, vpMenu);
                    }
                });
    }

    public void confirmHighQuality(int position, String user_id) {
        mModel.confirmHighQualityGirl(user_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // On success the view is called twice under position: onNext passes the
                        // reply, then onComplete passes null.
                        mRootView.onResult(position, null);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object object) {
                        mRootView.onResult(position, object);
                    }
                });
    }

    public void deleteGreeting(int position, String greeting_id) {
        mModel.deleteExclusiveGreeting(greeting_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // As in confirmHighQuality, a successful delete reaches the view twice:
                        // the reply from onNext, then null from onComplete.
                        mRootView.onResult(position, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object object) {
                        mRootView.onResult(position, object);
                    }
                });
    }

    /**
     * Type 1 greeting whose content is the uploaded url. uploadExclusiveGreeting calls it with
     * (time, authKeyTimestamp, url), which yields addExclusiveGreeting(1, url, time, 0, 0,
     * authKeyTimestamp).
     */
    private ObservableSource<ResponseWrapBean<Object>> createGreetingSourceWithValue(int top, long greetingId, String content) throws Exception {

        return mModel.addExclusiveGreeting(
                1,
                content,
                top,
                0,
                0,

                greetingId);
    }

    /**
     * Type 2 greeting where the first two ints travel as the fourth and fifth arguments.
     * sendExclusiveGreeting calls it with (width, height, duration, url), yielding
     * addExclusiveGreeting(2, url, 0, width, height, duration).
     */
    private ObservableSource<ResponseWrapBean<Object>> createGreetingSource(int exclusiveGreetings, int num, long greetingId, String emptyContent) throws Exception {

        return mModel.addExclusiveGreeting(
                2,
                emptyContent,
                0,
                exclusiveGreetings,
                num,
                greetingId
        );
    }

    /**
     * Same credential check as checkSecretAndUpload, but the object key comes from
     * AudioPathResolver.getFileName instead of FileUtils.getFileName; uploadAndSendImage uses it.
     */
    private ObservableSource<String> toPathUploadSource(String filePath, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        return createCosUploadSource(AudioPathResolver.getFileName(filePath), filePath, tencentCosSecretBean);
    }

    /**
     * Same steps as toPathUploadSource with cosKey as the local path: a non-zero code stops the
     * chain with ApiException before any upload.
     */
    private ObservableSource<String> toFileUploadSource(String cosKey, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        return createCosUploadSource(AudioPathResolver.getFileName(cosKey), cosKey, tencentCosSecretBean);
    }

    /**
     * Unlike the other helpers, the key is taken from cosPath as passed, not recomputed.
     * getCosUploadObservable supplies the resolved path as cosPath and the local file as picPath,
     * and the debug line logs both.
     */
    private ObservableSource<String> uploadWithLog(String cosPath, String picPath, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();
        Logger.debug("=========TODO    cosPath= " + cosPath + "              filePath= " + picPath);
        return createCosUploadSource(cosPath, picPath, tencentCosSecretBean);
    }

    /**
     * Used by uploadAndSendFile with the same rule as the helpers above: a code other than 0
     * becomes ApiException, otherwise the file at path is uploaded under a name from
     * AudioPathResolver.getFileName.
     */
    private ObservableSource<String> toUploadSource(String path, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {

        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        return createCosUploadSource(AudioPathResolver.getFileName(path), path, tencentCosSecretBean);
    }

    public void loadQA(int position) {
        // The check uses activityHolder.getActivity(), read when the chain is built. The QABean
        // goes to the view under position; failures go only to errorHandler.
        mModel.qA()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<QABean>(errorHandler) {
                    @Override
                    public void onNext(QABean qaBean) {
                        mRootView.onResult(position, qaBean);
                    }
                });
    }

    public void unfollowUser(int position, String userid) {
        mModel.unfollowsUser(userid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    // The result is sent in onComplete, not onNext, so it arrives only when the
                    // stream ends without error, even if nothing was emitted. On failure the view
                    // is not notified and only errorHandler reports it.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // setFollowed runs before onResult, so the view's follow flag is already
                        // false when it handles the position code.
                        mRootView.setFollowed(false);
                        mRootView.onResult(position, null);
                    }
                });
    }

    public void addCommonWord(int position, String content, int type) {
        mModel.addCommonWords(content, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {

                    @Override
                    public void onNext(JsonObject o) {

                        // Only a reply carrying an id produces a result; without one the view gets
                        // nothing, not even an error. The bean sent back combines the server's id
                        // with the content the caller passed in.
                        if (o.has("id")) {
                            InputTextQuickReplyLayout.CommonWordBean commonWordBean = new InputTextQuickReplyLayout.CommonWordBean();
                            commonWordBean.setId(o.get("id").getAsString());
                            commonWordBean.setContent(content);
                            mRootView.onResult(position, commonWordBean);
                        }
                    }
                });
    }

    public void sendGift(int position, String productId, String roomId, String userId, String chatroomId, String giftArray) {
        mModel.giftSend(productId, roomId, userId, chatroomId, giftArray)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        // The result is null on completion, so the view only learns that the gift
                        // request ended without error; onNext ignores the reply body.
                        super.onComplete();

                        mRootView.onResult(position, null);

                    }
                });

    }

    public void recordPayLog() {

        // No view callback at all. Any failure is reported only through errorHandler.
        mModel.savePayLog()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }
                });

    }


    public void checkIsGame(int position, String userId) {
        // The TruthorSayBean goes to the view under position; on failure only errorHandler reports
        // and the view gets no call.
        mModel.getCheckIsGame(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<TruthorSayBean>(errorHandler) {
                    @Override
                    public void onNext(TruthorSayBean object) {
                        mRootView.onResult(position, object);
                    }
                });

    }

    public void enterGroupChat(int position, String groupId, String signName, String roomId, int flag, int isFromBack) {

        // This overload only forwards the GroupChatData to the view; the three-string
        // enterGroupChat instead opens the chat screen itself.
        mModel.enterGroupChat(groupId, signName, roomId, flag, isFromBack)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupChatData>(errorHandler) {
                    @Override
                    public void onNext(GroupChatData object) {
                        mRootView.onResult(position, object);
                    }

                });

    }


    public void loadGroupType(int position, GetGroupTypeBean getGroupTypeBean) {

        mModel.getGroupType(getGroupTypeBean.id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupType>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(@NonNull GroupType groupType) {
                        // The caller's own bean is updated and sent back, so the view receives the
                        // same instance it passed in, now marked as fetched and carrying the
                        // server's type.
                        getGroupTypeBean.setHasGet(true);
                        getGroupTypeBean.setType(groupType.type);
                        mRootView.onResult(position, getGroupTypeBean);
                    }
                });
    }

    public void robRedPacket(int position, CustomMsgRedPacketData redPacketData) {
        mModel.redPacketRob(redPacketData.getRedId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject o) {
                        // A successful grab copies the amount string onto the message data and
                        // sets status 1703, which is also one of the codes accepted in onError
                        // below.
                        String amount = o.get("amount").getAsString();
                        redPacketData.setAmount(amount);
                        redPacketData.setRedPacketStatus(1703);
                        mRootView.onResult(position, redPacketData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Red packet status codes 1701-1704 are shown on the message instead of as an error
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            // When mRootView is already null, even these codes fall through to
                            // errorHandler instead of updating the message.
                            if ((apiException.getCode() == 1701 || apiException.getCode() == 1702
                                    || apiException.getCode() == 1703 || apiException.getCode() == 1704)
                                    && mRootView != null) {
                                redPacketData.setRedPacketStatus(apiException.getCode());
                                mRootView.onResult(position, redPacketData);
                                // Returning here keeps these codes away from errorHandler.
                                return;
                            }
                        }
                        // Every other failure, including errors that are not ApiException, goes to
                        // errorHandler and leaves the message data unchanged.
                        super.onError(t);
                    }
                });
    }

    public void loadBlbwGameTypes(int position) {

        mModel.blbwGameTypeList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BlbwGameBean>>(errorHandler) {
                    @Override
                    public void onNext(List<BlbwGameBean> blbwGameBeans) {
                        mRootView.onResult(position, blbwGameBeans);
                    }
                });

    }

    public void agreeVoiceMatch(int position, String matchId) {
        mModel.agreeJoinVoiceMatch(matchId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        // The reply body is dropped; the view gets null under position for each
                        // reply the request emits.
                        mRootView.onResult(position, null);
                    }
                });
    }

    public void startVoiceRecord(PermissionHelper.PermissionCallback permissionCallback) {
        // Returns silently when no activity is held, so the callback is never invoked in that
        // case. The cast below throws ClassCastException if the held activity is not a
        // FragmentActivity.
        if (activityHolder == null || activityHolder.getActivity() == null){
            return;
        }
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activityHolder.getActivity());
        PermissionHelper.request(permissionCallback, rxPermissions, errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    public void uploadVoiceFile(int position, String audioPath, String audioDesc, long audioDuration) {
        // This chain uses ResultTransformers instead of the update-check transformer used
        // elsewhere. The secret request for the file's key and folder must emit before
        // checkSecretAndUpload runs.
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(audioPath), AudioPathResolver.getPath(audioPath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> checkSecretAndUpload(audioPath, responseWrapBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.transformResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@NonNull String url) {
                        // The four-argument convertAudioText reports under the same position: the
                        // AudioConvertBean on success or the error message string on failure, so
                        // the view has to tell them apart by type.
                        convertAudioText(position, url, audioDesc, audioDuration);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so upload failures never reach errorHandler. The
                        // view gets the message under position + 1. For example, with position 4,
                        // success goes to convertAudioText(4, …) and failure to showResult(5,
                        // message).
                        mRootView.onResult(position + 1, t.getMessage());
                    }
                });
    }

    public void translateMessage(int position, String audioPath, String language, long duration, MessageInfo info, String imId) {
        // A cached translation ends the call at once: the text is applied, status becomes 3 and
        // the message is pushed, with no upload. Otherwise status 2 marks work in progress and 3
        // is set when it ends, on success or failure.
        MessageTransEntity transEntity = getTransEntity(info);
        if (transEntity != null && !TextUtils.isEmpty(transEntity.getTransText())) {
            info.setTranslatorsText(transEntity.getTransText());
            info.setTranslatorsStatus(3);
            // Translation updates always use the fixed key 200, never position; position is only
            // passed on to translateVoiceMessage.
            mRootView.onResult(200, info);
            return;
        }
        // 修改状态
        info.setTranslatorsStatus(2);
        mRootView.onResult(200, info);
        // Status is already 2 when translateVoiceMessage runs, so that method skips its own
        // status-2 push; it still checks the cache again before sending its request.
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(audioPath), AudioPathResolver.getPath(audioPath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> checkSecretAndUpload(audioPath, responseWrapBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.transformResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@NonNull String result) {
                        // The uploaded url becomes filePath, language becomes messageTranslateText
                        // and imId becomes recordId in translateVoiceMessage; of these, only the
                        // url is sent to the server there.
                        translateVoiceMessage(position, result, info, language, imId, duration);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Upload failures reach errorHandler and also reset status to 3, so the
                        // message leaves the in-progress state.
                        super.onError(t);
                        info.setTranslatorsStatus(3);
                        mRootView.onResult(200, info);
                    }
                });
    }

    public void loadUserInfo(int position, String conversionId, String cardNumber) {

        mModel.userAllInfo(conversionId, cardNumber)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(errorHandler) {

                    @Override
                    public void onNext(UserDetailsInfoBean infoBean) {
                        mRootView.onResult(position, infoBean);
                    }
                });
    }

    public void airdropCall(int position, int messageSecret, JsonObject jsonObject) {
        mModel.airdropCall(jsonObject)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(position, null);
                    }

                });
    }

    public void loadGiftList(int position, int type) {
        mModel.giftList(type)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<GiftItem> giftItems) {
                        mRootView.onResult(position, giftItems);
                    }
                });
    }

    public void loadIntimacyAward(int position, String conversionId) {
        mModel.intimacyLevelAward(conversionId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<IntimacyLevelAward>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(@NonNull IntimacyLevelAward data) {
                        mRootView.onResult(position, data);
                    }
                });
    }

    public void startUserCall(int position, int type, String channelId, String token, String sureCall, String from, String referenceId, String tag, String statType, String statChannel, String statPosition, int londerById) {

        // Success goes to position with from copied onto CallRoomInfo; failure goes to type with
        // null. onError does not call super, so errorHandler never sees these failures; only
        // ApiException messages are toasted, other errors pass without any message.
        // transformWithTag receives tag in place of the plain check.
        mModel.callUser(channelId, token, sureCall, referenceId, statType, statChannel, statPosition, londerById)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(activityHolder.getActivity(), tag))
                .subscribe(new ErrorHandleSubscriber<CallRoomInfo>(errorHandler) {
                    @Override
                    public void onNext(CallRoomInfo callRoomInfo) {
                        callRoomInfo.setFrom(from);
                        // 调用回传成功
                        mRootView.onResult(position, callRoomInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onResult(type, null);
                        if (null != t && t instanceof ApiException) {
                            mRootView.showToast(StringUtils.null2Length0(t.getMessage()));
                        }
                    }
                });
    }

    public void loadAirdropDetail(int position, String airId, String chatRoomId) {
        mModel.airdropDetail(airId, chatRoomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropDetailBean>(errorHandler) {
                    @Override
                    public void onNext(AirdropDetailBean airdropDetailBean) {
                        mRootView.onResult(position, airdropDetailBean);
                    }

                });
    }

    public void loadExclusiveGreeting(int position, String audioPath, String audioDesc, int audioDuration, int messageSecret, long lang) {
        // audioDesc is the local file: getCosUploadObservable uploads it under the key
        // AudioPathResolver.resolve(audioDesc), and the resulting url becomes the last argument of
        // editImageGreeting.
        getCosUploadObservable(AudioPathResolver.resolve(audioDesc), audioDesc)
                .concatMap(s -> {
                    return editImageGreeting(audioPath, audioDuration, messageSecret, lang, s);
                })
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The item sent to the view carries the local path audioDesc, not the
                        // uploaded url, with audioDuration as width and messageSecret as height,
                        // the same values sent to the server.
                        ExclusiveGreeting.ExclusiveGreetingItem exclusiveGreetingItem = new ExclusiveGreeting.ExclusiveGreetingItem();
                        exclusiveGreetingItem.url = audioDesc;
                        exclusiveGreetingItem.width = audioDuration;
                        exclusiveGreetingItem.height = messageSecret;
                        mRootView.onResult(position, exclusiveGreetingItem);
                    }

                });


    }

    /**
     * 进入群聊
     */
    public void enterGroupChat(final String groupId, final String groupName, final String chatType) {
        // The request body is JSON {"groupId": groupId}. On success the view gets no onResult; the
        // group chat screen is opened directly instead.
        JsonObject object = new JsonObject();
        object.addProperty("groupId", groupId);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));

        mModel.enterGroupChat(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
                    @Override
                    public void onNext(GroupEnterChatBean chatBean) {
                        // The flag is true when either counter is positive; for example 0
                        // at-messages and 2 private messages gives true. getTopActivity is called
                        // again here, so the chat opens from whatever activity is on top when the
                        // reply arrives.
                        boolean isNewChatMsg = false;
                        if (chatBean.getAtMsgNums() > 0 || chatBean.getPrivateMsgNums() > 0) {
                            isNewChatMsg = true;
                        }
                        ActivityNavigator.openGroupChatSingle(activityHolder.getTopActivity(), groupId, groupName, chatType, isNewChatMsg);
                    }
                });
    }

    /**
     * 我们之家的数据
     */
    public void loadOurHome(String groupId, final int from) {
        mModel.getWeHome(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<OurHomeBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<OurHomeBean>(errorHandler) {
                    @Override
                    public void onNext(OurHomeBean bean) {
                        mRootView.onResult(from, bean);
                    }
                });
    }


    /**
     * 获取用户钱包信息
     */
    public void loadWallet(final int from, final int errorFrom) {
        // Gold is written to LoginUserService before the view is told, so code reading the global
        // balance in the callback already sees the new value. On failure errorHandler reports
        // first, then errorFrom receives null.
        mModel.userWallet()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<WalletBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WalletBean>(errorHandler) {
                    @Override
                    public void onNext(WalletBean bean) {
                        LoginUserService.getInstance().setGold(bean.getGolds());
                        mRootView.onResult(from, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(errorFrom, null);
                    }
                });

    }


    public void checkLike(final int from, String showUserId) {
        mModel.isLike(showUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<SelectLikeBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SelectLikeBean>(errorHandler) {

                    @Override
                    public void onNext(SelectLikeBean data) {
                        mRootView.onResult(from, data);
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

        // The local backpack count drops by the number the server reports as sent; for example 5
        // held and successCnt 3 leaves 2. Without successCnt the count stays, and the view gets
        // null under from either way.
        mModel.sendKnapsackGiftV2(bean.getPrizeId(), blindBox, userId, liveGroupId, livegiftNum, vipExperienceCardId, 1, messageprivate, stageId, groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<JsonObject>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject object) {
                        if (object.has("successCnt")) {
                            int successCnt = object.get("successCnt").getAsInt();
                            bean.setCount(bean.getCount() - successCnt);
                        }
                        mRootView.onResult(from, null);
                    }
                });
    }

    public void setAlarmClock(int time) {
        // No view callback: the reply is dropped and failures go only to errorHandler.
        // ioToMainDoFinally is given true as its flag.
        mModel.openAlarmClock(time)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.getTopActivity()))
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
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onComplete() {
                        // onComplete is overridden without calling super and sends null under
                        // from; the reply in onNext is ignored.
                        mRootView.onResult(from, null);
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
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<UserDetailCardData>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailCardData>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull UserDetailCardData data) {
                        // requestId and userId are written onto the card so the view can match the
                        // reply to the request that asked for it; the card is forwarded under from
                        // whether or not the check passes.
                        if (data != null) {
                            data.setRequestId(requestId);
                            data.setUserId(userId);
                        }
                        mRootView.onResult(from, data);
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
        // Uses transformWithoutTag instead of transformAndCheck. The view gets a Remark pairing
        // the userId passed in with the nickname the server returned.
        mModel.setRemark(userId, remark)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<SetRemarkName>transformWithoutTag(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SetRemarkName>(errorHandler) {
                    @Override
                    public void onNext(SetRemarkName bean) {
                        mRootView.onResult(from, new Remark(userId, bean.getNickName()));
                    }
                });
    }

    /**
     * 转换语音信息
     */
    public void convertAudioToText(final int position, final MessageInfo messageInfo, final String url, final String path, final long duration) {
        // The message is pushed under 200 with status 2 before the request and again with status 3
        // after it, so every conversion produces two pushes. EventBroadcaster.checkUpdate is
        // called before the request, onAppRestore after a reply and deleteRecord with the error
        // message on failure.
        messageInfo.setConvertStatus(2);
        mRootView.onResult(200, messageInfo);
        EventBroadcaster.checkUpdate(AppContextHolder.getApplication());
        mModel.audioConvertText(url, path, duration)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AudioConvertBean>(errorHandler) {
                    @Override
                    public void onNext(AudioConvertBean bean) {
                        // A passed reply with text stores that text on the message; a passed reply
                        // without text only shows a toast. A reply that did not pass is forwarded
                        // under position as the AudioConvertBean, and the message's convert text
                        // is left as it was.
                        if (bean.isPass()) {
                            if (TextUtils.isEmpty(bean.getTranslate())) {
                                mRootView.showToast("未识别到文字");
                            } else {
                                messageInfo.setConvertText(bean.getTranslate());
                            }
                        } else {
                            mRootView.onResult(position, bean);
                        }
                        // Status 3 is set on every reply path, including the toast and the
                        // not-passed case, so the message always leaves the converting state once
                        // a reply arrives.
                        messageInfo.setConvertStatus(3);
                        mRootView.onResult(200, messageInfo);
                        EventBroadcaster.onAppRestore(AppContextHolder.getApplication());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // Without a reply the status is still reset to 3, after errorHandler and
                        // deleteRecord have run, so a failed conversion also ends the in-progress
                        // state.
                        EventBroadcaster.deleteRecord(AppContextHolder.getApplication(), t.getMessage());
                        messageInfo.setConvertStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }
                });
    }

    /**
     * 删除最近消息列表数据
     */
    public void deleteRecentChat(final int from, final String recentId) {
        // Only the DESTROY lifecycle binding is applied, with no scheduler transformer, so the
        // request runs on whatever scheduler mModel's observable uses. The recentId passed in is
        // returned under from, telling the view which entry was deleted.
        mModel.deleteRecent(recentId).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(from, recentId);
                    }
                });
    }

    /**
     * 申请权限
     */
    public void requestPermissions(PermissionHelper.PermissionCallback callback) {
        // activityHolder.getTopActivity() must return a FragmentActivity here, or the cast throws
        // ClassCastException.
        PermissionHelper.request(callback, new RxPermissions((FragmentActivity) activityHolder.getTopActivity()), errorHandler);
    }


    /**
     * 女神信息
     */
    public void loadGoddessUser(final int from, String showUserId) {
        mModel.goddessUser(showUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<GoddessBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GoddessBean>(errorHandler) {
                    @Override
                    public void onNext(GoddessBean goddessBean) {
                        mRootView.onResult(from, goddessBean);
                    }
                });
    }

    public void sendExclusiveGreeting(final int from, final String key, String filePath, final int seconds, final long voiceLength) {
        // filePath is both the local file and, through AudioPathResolver.resolve, the source of
        // the object key. After the upload, editVoiceGreeting sends key as id, seconds as duration
        // and voiceLength as time.
        getCosUploadObservable(AudioPathResolver.resolve(filePath), filePath)
                .concatMap(url -> editVoiceGreeting(key, seconds, voiceLength, url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The item handed to the view carries seconds and the local filePath, not
                        // the uploaded url, and is sent only when the whole chain completes.
                        ExclusiveGreeting.ExclusiveGreetingItem item = new ExclusiveGreeting.ExclusiveGreetingItem();
                        item.time = seconds;
                        item.url = filePath;
                        mRootView.onResult(from, item);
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
        // showGiftAndLoadCommonWords run off the main thread, and ioToMainAsTransformer brings the word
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
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .observeOn(Schedulers.io())
                .flatMap(info -> showGiftAndLoadCommonWords(giftNumber, giftFrom, info))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .compose(ResultTransformers.bindLifecycle(mRootView))
                .compose(UpdateResponseHelper.<List<InputTextQuickReplyLayout.CommonWordBean>>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<InputTextQuickReplyLayout.CommonWordBean>>(errorHandler) {
                    // The word list arrives under from after the gift info arrived under
                    // giftNumber. If the gift request fails the word request never starts, and a
                    // failure of either request ends in errorHandler.
                    @Override
                    public void onNext(List<InputTextQuickReplyLayout.CommonWordBean> beans) {
                        mRootView.onResult(from, beans);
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
        // A stored translation is applied with status 3 and pushed, and no request is sent.
        // Otherwise status 2 is pushed only if it is not already 2, which avoids a second push
        // when translateMessage or a retry called this.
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
        // delay holds each reply for one second before it is handled, which also spaces out
        // retries. RxJava's delay does not hold back errors by default, so failures arrive without
        // that wait.
        mModel.messageTranslateVoice(filePath)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<MessageTranslateVoiceBean>(errorHandler) {
                    @Override
                    public void onNext(MessageTranslateVoiceBean bean) {
                        // Status 1 is a finished translation: the text (empty when info or its dst
                        // is missing) is stored, pushed under 200 and cached through
                        // notifyMessageUpdate so later calls hit getTransEntity.
                        if (bean.getStatus() == 1) {
                            messageInfo.setTranslatorsText(bean.getInfo() == null ? "" : StringUtils.null2Length0(bean.getInfo().getDst()));
                            messageInfo.setTranslatorsStatus(3);//翻译成功
                            mRootView.onResult(200, messageInfo);
                            notifyMessageUpdate(messageInfo);
                        } else if (bean.getStatus() == 0 && messageInfo.retryAudioTransNum > 0) {//重试
                            // Status 0 with retries left starts a whole new request by recursion.
                            // retryAudioTransNum lives on the message and is not reset here, so a
                            // message starting at 3 gets at most 3 retries in total across all
                            // calls.
                            messageInfo.retryAudioTransNum--;
                            translateVoiceMessage(position, filePath, messageInfo, messageTranslateText, recordId, duration);
                        } else {
                            // Any other status, or 0 with no retries left, ends with status 3 and
                            // a toast, and nothing is cached.
                            messageInfo.setTranslatorsStatus(3);
                            mRootView.onResult(200, messageInfo);
                            Toaster.show("翻译失败");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    public void loadMsgHomePage(final int from, String showUserId) {
        mModel.inImMsgPage(showUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<MsgHomePageBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<MsgHomePageBean>(errorHandler) {
                    @Override
                    public void onNext(MsgHomePageBean data) {
                        mRootView.onResult(from, data);
                    }
                });
    }


    public void loadMatchCount(final int from) {
        mModel.getMatchCount().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.<Object>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.onResult(from, object);
                    }
                });
    }

    /**
     * 抢黄金红包
     */
    public void grabGoldRedPacket(final int from, final String groupId, final String packetId, final CustomMsgRedPacketData packetData) {
        mModel.redPacketGoldPig(groupId, packetId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.<GoldRedPacketResultBean>transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldRedPacketResultBean>(errorHandler) {
                    @Override
                    public void onNext(final GoldRedPacketResultBean bean) {
                        // Success stores the gold as the amount string and the reply content as
                        // the tips, with status 1703.
                        packetData.setAmount(String.valueOf(bean.gold));
                        packetData.setRedPackageTips(bean.content);
                        packetData.setRedPacketStatus(1703);
                        mRootView.onResult(from, packetData);
                    }

                    @Override
                    public void onError(Throwable t1) {
                        if (t1 instanceof ApiException) {
                            ApiException e = (ApiException) t1;
                            // Code 11003 updates the message and notifies the view, but unlike
                            // robRedPacket there is no return, so errorHandler reports it as well.
                            if (e.getCode() == 11003) {
                                packetData.setRedPacketStatus(e.getCode());
                                mRootView.onResult(from, packetData);
                            }
                        }
                        super.onError(t1);
                    }
                });
    }


    public void requestLogoutGame(final int action, String id) {
        mModel.logoutGame(id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    public void loadCommonWords(final int action, int type, int pageNum, int pageSize) {
        // The body {"page": pageNum, "size": pageSize} goes only to the hot-words request; the
        // personal words request takes no paging arguments.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", pageNum);
        jsonObject.addProperty("size", pageSize);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        // zip waits for one reply from each request, both subscribed on io, and merges them in
        // mergeCommonWords. A transport error in either request fails the whole zip, while a
        // non-zero code in one reply is absorbed by the merge. Loading is shown only for page 1,
        // and transformAndCheck reduces the merged reply to its word list.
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
        // isLoadTop selects the loading transformer; otherwise the callbacks variant is used. The
        // evaluations go to the view under action.
        mModel.getAppraise()
                .compose(isLoadTop ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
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
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // After errorHandler reports, the view still gets null under action, so a
                        // failed load is signalled on the same code as a successful one.
                        super.onError(t);
                        mRootView.onResult(action, null);
                    }

                    @Override
                    public void onNext(ExclusiveGreeting object) {
                        mRootView.onResult(action, object);
                    }
                });
    }

    /**
     * Wraps the callback-based upload in a cold Observable: each subscription starts its own
     * upload through uploadToCos, with path as the local file and the credentials from data.
     */
    public final ObservableSource<String> createCosUploadSource(String bucket, String path, TencentCosSecretBean data) {
        return Observable.create(emitter -> uploadToCos(data, path, emitter));
    }

    /**
     * Uploads localLoc, then registers it as a type 1 greeting with time as top and
     * authKeyTimestamp as greetingId. On completion the view gets time and the local path
     * localLoc, not the uploaded url.
     */
    public void uploadExclusiveGreeting(final int action, String localLoc, int time, long authKeyTimestamp) {
        getCosUploadObservable(AudioPathResolver.resolve(localLoc), localLoc)
                .concatMap((e) -> createGreetingSourceWithValue(time, authKeyTimestamp, e))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ExclusiveGreeting.ExclusiveGreetingItem data = new ExclusiveGreeting.ExclusiveGreetingItem();
                        data.time = time;
                        data.url = localLoc;
                        mRootView.onResult(action, data);
                    }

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

    public void sendVoiceMatchAnswer(final int action, String id, String topicId, String userId) {
        mModel.voiceMatchAnswer(id, topicId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object vVoid) {
                        mRootView.onResult(action, vVoid);
                    }
                });
    }

    public void setGroupForbid(final int action, String id, String target, int duration, String reason, String text) {
        mModel.groupForbid(id, target, duration, reason, text)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object object1) {
                    }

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
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The item passed in is returned on completion, so the view gets back the
                        // exact object it asked to delete; the reply body is ignored.
                        mRootView.onResult(action, item);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object object1) {
                    }
                });
    }

    public void notifyMessageUpdate(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        // Each field passes through StringUtils.null2Length0 before it is stored.
        MessageTransEntity messageTransEntity = new MessageTransEntity();
        // The three keys are built exactly as getTransEntity builds them, so a later lookup for
        // this message finds this entry; a null extra and an empty url both become "".
        messageTransEntity.id = (StringUtils.null2Length0(messageInfo.getId()));
        messageTransEntity.text = (StringUtils.null2Length0(messageInfo.getExtra() == null ? "" : messageInfo.getExtra().toString()));
        messageTransEntity.url = (StringUtils.null2Length0(TextUtils.isEmpty(messageInfo.getUrl()) ? "" : messageInfo.getUrl().toString()));
        // getTranslatorsText must not be null here; both callers in this class set it to a
        // null2Length0 result just before calling.
        messageTransEntity.transText = (StringUtils.null2Length0(messageInfo.getTranslatorsText().toString()));

        MessageTransDao.getInstance()
                .save(messageTransEntity);
    }

    public void requestRecordAudioPermission(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback permissionCallback) {
        requestPermissions(fragmentActivity, permissionCallback, Manifest.permission.RECORD_AUDIO);
    }

    public void configImagePicker() {
        // Up to 9 images, camera off, original-size option on, compressed through ImageCompressor.
        // configureMediaCache uses the same request code 188, so whoever receives the result
        // cannot tell the two pickers apart by code.
        MediaPicker.create(activityHolder.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setCameraEnabled(false)
                .setImageEngine(GlideImageLoader.getInstance())
                .setOriginalControl(true)
                .setCompressEngine(new ImageCompressor())
                .setCompressCallback(new CompressCallbackAdapter())
                .setPermissionHandler(new PermissionRequestHandler())
                .setMaxSelectNum(9)
                .forResult(188);  // request code of the picker result
    }

    public void sendExclusiveGreeting(int type, String path, int width, int height, long duration) {
        // After the upload, createGreetingSource registers a type 2 greeting with width, height
        // and duration. The check uses getCurrentActivity, and the item sent on completion carries
        // the local path with the same width and height.
        getCosUploadObservable(AudioPathResolver.resolve(path), path)
                .concatMap(url -> createGreetingSource(width, height, duration, url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ExclusiveGreeting.ExclusiveGreetingItem item = new ExclusiveGreeting.ExclusiveGreetingItem();
                        item.url = path;
                        item.width = width;
                        item.height = height;
                        mRootView.onResult(type, item);
                    }
                });
    }

    public void loadCommonWords(int type, int typeCode) {
        // Unlike the four-argument overload, this fetches only the personal words, with no hot
        // words and no merge; ioToMainDoFinally is given true.
        mModel.commonWords(typeCode, "1.0").compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<InputTextQuickReplyLayout.CommonWordBean>>(errorHandler) {
                    @Override
                    public void onNext(List<InputTextQuickReplyLayout.CommonWordBean> commonWordBeans) {
                        mRootView.onResult(type, commonWordBeans);
                    }
                });
    }

    /**
     * @param type    1001全局语，1002预设语
     * @param content 消息内容
     */
    public void addCommendMessage(int type, String content, int typeCode) {
        this.mModel.addCommend(content, typeCode).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer id) {
                        // For 1001 the server's new id and the sent content form a
                        // SystemRecommendBean flagged with isUserMsg 1; for 1002 only typeCode is
                        // returned. Any other type produces no view callback.
                        if (type == 1001) {
                            SystemRecommendBean systemRecommendBean = new SystemRecommendBean();
                            systemRecommendBean.setId(id);
                            systemRecommendBean.setMessage(content);
                            systemRecommendBean.setIsUserMsg(1);
                            mRootView.onResult(type, systemRecommendBean);
                        } else if (type == 1002) {
                            mRootView.onResult(type, typeCode);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The message is toasted and errorHandler then reports too, so a single
                        // failure can be shown twice.
                        mRootView.showToast(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * 聊天历史点赞
     */
    public void likeOrDislikeMessage(int type, String dynamicId, Integer status, MessageInfo messageInfo) {
        this.mModel.likeOrDisLike(dynamicId, status).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // When the message's extra data is a SelectLikeBean, its status is updated
                        // in place and set back as extra before the message is returned; otherwise
                        // the message, even a null one, goes back unchanged.
                        if (messageInfo == null || messageInfo.getExtraData() == null || !(messageInfo.getExtraData() instanceof SelectLikeBean)) {
                            mRootView.onResult(type, messageInfo);
                        } else {
                            SelectLikeBean selectLikeBean = (SelectLikeBean) messageInfo.getExtraData();
                            selectLikeBean.status = status;
                            messageInfo.setExtra(selectLikeBean);
                            mRootView.onResult(type, messageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the unchanged message goes back under type after errorHandler
                        // reports; a null message produces no callback.
                        if (messageInfo != null) {
                            mRootView.onResult(type, messageInfo);
                        }
                    }
                });
    }

    // 抢空投
    public void grabAirdrop(int type, CustomMsgAirdropData airdropData) {
        mModel.airdropGrab(airdropData.getGroupId(), airdropData.getAirdropId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object body) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Codes 4002, 4006, 4007, 4009 and 4010 update the status and notify the
                        // view, then fall through to errorHandler too; 4005 notifies the view only
                        // and returns. Success sets status 4009 in onComplete, so the view sees
                        // 4009 both after a successful grab and after that error code.
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            if (exception.getCode() == 4002 || exception.getCode() == 4006
                                    || exception.getCode() == 4007 || exception.getCode() == 4009
                                    || exception.getCode() == 4010) {
                                airdropData.setStatus(exception.getCode());
                                mRootView.onResult(type, airdropData);
                            } else if (exception.getCode() == 4005) {
                                airdropData.setStatus(exception.getCode());
                                mRootView.onResult(type, airdropData);
                                return;
                            }
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        airdropData.setStatus(4009);
                        mRootView.onResult(type, airdropData);
                    }
                });
    }

    public void loadTrendsDetail(int type, final String tendsId) {
        mModel.trendsDetail(tendsId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TrendsBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TrendsBean response) {
                        mRootView.onResult(type, response);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Failures do not reach errorHandler; the view instead gets a placeholder
                        // TrendsBean holding the requested id with isError set.
                        TrendsBean trendsBean = new TrendsBean();
                        trendsBean.setId(tendsId);
                        trendsBean.isError = true;
                        mRootView.onResult(type, trendsBean);
                    }
                });
    }

    public void loadSpecialMessages(int since, boolean showLoading, String groupId,
                                    String lastId, int direction, int size) {
        // The beans go to the view under since; showLoading is passed straight to
        // ioToMainDoFinally to choose whether loading is shown.
        mModel.imSpecialMessage(groupId, lastId, direction, size)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, showLoading))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GroupSpecialMsgBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<GroupSpecialMsgBean> beans) {
                        mRootView.onResult(since, beans);
                    }

                    // Errors go to errorHandler, so a failed page is reported.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //获取通话金币
    public void loadCallGold(int since, String callId, String action, String tag) {
        ((ChatRoomApi) mModel).getCallGold(callId).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithTag(activityHolder.getCurrentActivity(), tag))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData data) {
                        // The action string is stored on the reply as its from value before the
                        // view gets it. The chain only binds to the DESTROY event, and
                        // transformWithTag receives tag.
                        data.setFrom(action);
                        mRootView.onResult(since, data);
                    }
                });
    }

    public void loadLotteryByChat(int since, String roomId) {
        mModel.lotteryByChat(roomId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull JsonObject object) {
                        mRootView.onResult(since, object);
                    }
                });
    }

    //获取群管理
    public void loadGroupManagers(int since, String roomId) {
        mModel.getGroupManagers(roomId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupManagersBean>(errorHandler) {
                    @Override
                    public void onNext(GroupManagersBean groupManagersBean) {
                        mRootView.onResult(since, groupManagersBean);
                    }
                });
    }

    //邀请 通话
    public void inviteUserToCall(String userId, String roomId) {
        mModel.inviteUserCall(userId, roomId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // A reply only calls setInviteSuccess(true); there is no onResult, and
                        // failures surface only through errorHandler.
                        mRootView.setInviteSuccess(true);
                    }
                });
    }

    //删除常用语
    public void deleteCommonWord(int since, String commonId) {
        mModel.deleteCommonWords(commonId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Unlike removeCommonWord, no item is returned: the view gets 0 under
                        // since on completion.
                        mRootView.onResult(since, 0);
                    }
                });
    }

    //点赞
    public void likeHer(int since, String otherId) {
        mModel.chatupLikeHer(otherId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object bean) {
                        // transformResponse shows the server's message as a toast when the reply
                        // carries no data.
                        mRootView.onResult(since, bean);
                    }

                });
    }

    //退出语音速配
    public void exitVoiceMatch2(int since) {
        mModel.exitVoiceMatch().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(since, null);
                    }
                });
    }

    //拉黑
    public void blockUser(int since, String otherId) {
        mModel.blackAdd(otherId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The success toast is shown before null is sent under since, and neither
                        // happens on failure.
                        mRootView.showToast(application.getString(R.string.tips_success));
                        mRootView.onResult(since, null);
                    }
                });
    }

    public void applyCommon(int since, String otherId, String roomId) {
        mModel.common(otherId, roomId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(since, null);
                    }
                });
    }

    //获取女性免费回礼
    public void loadFreeGiftBack(int since) {
        mModel.giftIsFreeGift().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WomanFreeBackGiftBean>(errorHandler) {
                    @Override
                    public void onNext(WomanFreeBackGiftBean bean) {
                        mRootView.onResult(since, bean);
                    }
                });
    }

    //检测金猪红包是否已经被抢
    public void checkGoldPigRedPacket(int since, long timestamp, String chatId, String goldPigRedPackId) {
        ((ChatRoomApi) mModel).goldPigRedPacketCheck(chatId, goldPigRedPackId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GoldPigRedPacketStatus>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GoldPigRedPacketStatus goldPigRedPacketStatus) {
                        // The caller's timestamp is copied onto the status so the view can tell
                        // which check this reply answers.
                        goldPigRedPacketStatus.time = timestamp;
                        mRootView.onResult(since, goldPigRedPacketStatus);
                    }
                });
    }

    public void checkTaskStatus(int since, String taskId) {
        mModel.checkTask(taskId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Defaults to true when the response has no readable task status
                        boolean canJpush = true;
                        // get returns null for a missing key, so getAsBoolean then throws and is
                        // caught like a non-boolean value; either way canJpush stays true.
                        try {
                            canJpush = jsonObject.get("taskStatus").getAsBoolean();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mRootView.onResult(since, canJpush);
                    }
                });
    }

    public void showPrivilegeTips(String tips){
        // onError is overridden empty, so failures reach neither errorHandler nor the view. The
        // chain only binds to the DESTROY event, with no scheduler transformer.
        mModel.privilegeTips(tips).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }

                });
    }

    public void loadManVideoShowMeList(int type, int pageNum, String pageSize) {
        mModel.manVideoShowMeList(pageNum, pageSize)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ManVideoSourceBeans>(errorHandler) {
                    @Override
                    public void onNext(ManVideoSourceBeans manVideoSourceBeans) {
                        mRootView.onResult(type, manVideoSourceBeans);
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


    public void loadMatchList(final int what) {
        mModel.getMatchList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<MatchUser>>(errorHandler) {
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
        // Like deleteRecentChat, only the DESTROY lifecycle binding is applied; position receives
        // null on completion.
        mModel.temporaryDestroy(chatId)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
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
        // 1024 * 1024 * 100 is 104,857,600 bytes, that is 100 MiB, the limit passed to
        // setMaxFileSize.
        int maxfile30M = 1024 * 1024 * 100;//100M
        // Single selection with camera, GIFs and cropping through PictureEngine bound to the top
        // activity; the original-size option is off and the result comes back under request code
        // 188.
        MediaPicker.create(activityHolder.getTopActivity())
                .openGallery(DialogHelper.getPickerStyleForPhoto())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCameraEnabled(true)
                .setGifEnabled(true)
                .setCompressEngine(new ImageCompressor())
                .setCropEngine(new PictureEngine(activityHolder.getTopActivity()))
                .setCompressCallback(new CompressCallbackAdapter())
                .setOriginalControl(false)
                .setPermissionHandler(new PermissionRequestHandler())
                .setMaxSelectNum(1)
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
        // Delegates with empty filePath and compressPath and sourceType 3; remark fills the
        // picture argument, description the remark argument and inout the thumbType argument.
        reportUser(touid, "", "", type, 3, remark, description, inout);
    }


    /**
     * 举报
     *
     * @param touid   被举报用户账号
     * @param type    举报类型
     * @param picture 举报图片
     * @param remark  描述
     */
    public final void reportUser(String touid, String filePath, String compressPath, int type, int sourceType, String picture, String remark, int thumbType) {
        // On completion a success toast is shown and the view is told under the fixed code 19, not
        // under a caller-chosen code.
        mModel.reportUser(touid, filePath, compressPath, type, sourceType, picture, remark, thumbType)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showToast(application.getString(R.string.tips_success));
                        mRootView.onResult(19, null);
                    }
                });
    }

    /**
     * 移除黑名单
     */
    public void cancelBlack(final int position, String orderNo) {
        mModel.blackCancel(orderNo)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The toast and the null result under position follow only a completed
                        // request; the reply body is ignored.
                        mRootView.showToast(application.getString(R.string.tips_success));
                        mRootView.onResult(position, null);
                    }
                });
    }

    public void closeChatUp(final int position, final int state) {
        mModel.closeChatUp(state)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view is notified before ConfigService stores the new state, and only
                        // on completion, so a failed request leaves the stored state unchanged.
                        mRootView.onResult(position, state);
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
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // mRootView is checked here, unlike most callbacks; the view gets an empty
                        // string under position after the toast.
                        if (mRootView != null) {
                            mRootView.showToast(application.getString(R.string.tips_success));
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
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        // onComplete is overridden without super and only shows a toast; the view
                        // gets no onResult.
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
        // empty string. All three keys pass through null2Length0 before the lookup, so entries must be
        // stored with the same treatment.
        if (messageInfo == null) {
            return null;
        }
        return MessageTransDao.getInstance()
                .find(StringUtils.null2Length0(messageInfo.getId()),
                        StringUtils.null2Length0(messageInfo.getExtra() == null ? "" : messageInfo.getExtra().toString()),
                        StringUtils.null2Length0(!TextUtils.isEmpty(messageInfo.getUrl()) ? messageInfo.getUrl().toString() : ""));
    }

    /**
     * 文本翻译，优先使用本地缓存的译文
     */
    public void translateLanguageText(int position, String filePath, String messageTranslateText, MessageInfo messageInfo) {
        // Same cache-first flow as translateMessage: a cached text ends the call with status 3,
        // otherwise status 2 is pushed and the request sent. Success caches the result through
        // notifyMessageUpdate, while failure only resets status to 3.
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
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TransLanguageTextBean bean) {
                        // The reply text passes through null2Length0 before it is stored on the message.
                        messageInfo.setTranslatorsText(StringUtils.null2Length0(bean.getDst()));
                        messageInfo.setTranslatorsStatus(3);
                        mRootView.onResult(200, messageInfo);
                        notifyMessageUpdate(messageInfo);
                    }
                });
    }


    public void loadUserInfo(String touid, boolean cache) {
        // The user is saved through UserInfoUtils before the view gets it under the fixed code
        // 104.
        mModel.userBaseInfo(touid)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(@NonNull UserCache bean) {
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
        mModel.sendInviteMessage(toUid, nickName)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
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
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<C2CChatData>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull C2CChatData bean) {
                        mRootView.onResult(position, bean);
                    }
                });
    }

    public void convertAudioText(int position, String url, String path, long duration) {
        // No MessageInfo is involved here, unlike convertAudioToText. Success and failure both go
        // to position, as an AudioConvertBean or as the error message string, and errorHandler is
        // skipped since onError does not call super.
        EventBroadcaster.checkUpdate(AppContextHolder.getApplication());
        mModel.audioConvertText(url, path, duration)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AudioConvertBean>(errorHandler) {
                    @Override
                    public void onNext(AudioConvertBean bean) {
                        EventBroadcaster.onAppRestore(AppContextHolder.getApplication());
                        mRootView.onResult(position, bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        EventBroadcaster.deleteRecord(AppContextHolder.getApplication(), t.getMessage());
                        mRootView.onResult(position, t.getMessage());
                    }
                });
    }

    /**
     * Like convertAudioToText, for a voice file that exists only on this device: the file is
     * uploaded first and the uploaded url is converted. An upload failure goes to errorHandler.
     */
    public void convertAudioText(int position, String audioPath, String audioDesc, long duration, MessageInfo messageInfo) {
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(audioPath), AudioPathResolver.getPath(audioPath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> checkSecretAndUpload(audioPath, responseWrapBean))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.transformResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@NonNull String url) {
                        convertAudioToText(position, messageInfo, url, audioDesc, duration);
                    }
                });
    }

    /** Counts a tap on a part of the chat partner's user card (from names the part) for analytics. */
    public void reportCardClick(int position, String userId, String from) {
        EventBroadcaster.bindIdentity(application, userId, from);
    }

    /** Counts a voice message sent to userId from outside the input bar for analytics. */
    public void reportAudioSent(String userId) {
        EventBroadcaster.bindIdentity(application, userId, "audioSent");
    }

    /**
     * 获取群集中的用户
     */
    public void loadGroupTreasury(final int position, String groupId) {
        mModel.getGroupTreasuryList(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupTreasuryUserBean>>(errorHandler) {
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
    public ImageLoader serviceHolder;

    public void startCountdown(int requestCode, long time) {
        // A target time that is not in the future produces no ticks and no final 0.
        if (time <= System.currentTimeMillis()) return;
        // count is the whole seconds left, so time = now + 5500 ms gives 5 ticks, one per second
        // starting after one second. Emitted values are ignored; each tick recomputes the
        // remaining milliseconds from the clock (about 4500, 3500, 2500, 1500, 500), and
        // completion sends 0L.
        Observable.intervalRange(System.currentTimeMillis(), (time - System.currentTimeMillis()) / 1000, 1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mCountdownDisposable = disposable)
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        mRootView.onResult(requestCode, time - System.currentTimeMillis());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(requestCode, 0L);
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
                            // The reply object is serialized with Gson and reparsed with org.json
                            // only to read roomId. The view gets the id string under requestCode
                            // only when the key is present; a parse failure is just printed.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(roomId));
                            if(jsonObject.has("roomId")){
                                mRootView.onResult(requestCode, jsonObject.optString("roomId"));
                            }
                        } catch (JSONException e) {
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

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(mRootView!=null) {
                            // The list position passed in is returned under requestCode on
                            // completion, and only while the view is still attached.
                            mRootView.onResult(requestCode, position);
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
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        mRootView.onResult(requestCode, null);
                    }
                });
    }

    public void savePhoto(String url) {
        // The download runs inside Observable.create so the blocking Glide call happens on the
        // transformer's subscribe thread. There is no UpdateResponseHelper step since no server
        // reply is involved; the emitted string is ignored and only a toast is shown.
        Observable.create((ObservableOnSubscribe<String>) emitter ->
                downloadAndSaveImage(url, emitter))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String path) {
                        mRootView.showToast(application.getString(R.string.save_photo_success));
                    }
                });
    }

    public void submitAppraise2(int requestCode, String anchorId, String anchorPhone, List<Integer> answerId, int score,
                                String userId, int way, List<EvaluationBean> datas, String remark, String content) {
        // content becomes "" when null before sending. The caller's datas list is passed back
        // under requestCode, not the reply.
        mModel.submitAppraise(anchorId, anchorPhone, answerId, score, userId, way, remark, StringUtils.null2Length0(content))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(requestCode, datas);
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
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ExclusiveGreetingSimple>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ExclusiveGreetingSimple exclusiveGreetingSimple) {
                        mRootView.onResult(requestCode, exclusiveGreetingSimple);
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
                    mRootView.onResult(requestCode, bean);
                    }
                });
    }

    /**
     * 限免充值列表
     */
    public void loadAdvertCharge(int preCallCode, int preOrderCode, String chargeId, String inviteId, String orderName, int preSecond) {
        // The advert list is loaded first and then expanded by showListAndLoadCallGold into the
        // CallChargeData that the view receives.
        mModel
                .advertList(preSecond)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        // showLoading runs on the main thread because the subscribeOn(mainThread)
                        // below this doOnSubscribe decides where the subscribe callback runs,
                        // while the first subscribeOn(io) keeps the advert request itself on io.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .observeOn(Schedulers.io())//flatMap 处于io线程
                .flatMap(list -> showListAndLoadCallGold(preCallCode, chargeId, list))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // hideLoading runs once the whole chain ends: after both requests, or at
                        // the first error in either.
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData callChargeData) {
                        callChargeData.setFrom(inviteId);
                        // The result goes to preOrderCode. preCallCode is only passed on to
                        // showListAndLoadCallGold.
                        mRootView.onResult(preOrderCode, callChargeData);
                    }
                });
    }

    public void loadAirdropGiftList(int code, int preCallCode, boolean hasPreGroupId) {
        // preCallCode is the request parameter and code the result key; hasPreGroupId selects the
        // loading transformer instead of the callbacks variant.
        mModel.airdropGiftList(preCallCode)
                .compose(hasPreGroupId?RxSchedulerTransformers.ioToMainWithLoading(mRootView):RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropCallBean>(errorHandler) {
                    @Override
                    public void onNext(AirdropCallBean airdropCallBean) {
                        mRootView.onResult(code, airdropCallBean);
                    }
                });
    }


    /** Hands a result to the view, unless the presenter was already destroyed. */
    public void deliverResult(int code, Object data) {
        if (mRootView != null) {
            mRootView.onResult(code, data);
        }
    }

    public void useAutoChat2() {
        // No view callback; only failures surface, through errorHandler.
        mModel.useAutoChat()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                });
    }

    public void aiAutoChat(int requestCode, String targetId, String content, int remainingTimes) {
        if (mModel == null) {
            return;
        }
        // a fresh round cancels the previous one and its pending callback
        if (remainingTimes == 20) {
            // Both the old round's subscription and its pending timeout are cancelled, so neither
            // can reach the view during the new round.
            Disposable disposable = autoChatDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                autoChatDisposable.dispose();
            }
            Runnable timeout = autoChatTimeout;
            if (timeout != null) {
                ThreadUtils.INSTANCE.removeCallbacks(timeout);
            }
        }
        // The count drops by one per call. Called with 1, nextTimes is 0 and the view gets status
        // 2 with no request. Called with 20, the view gets status 0, the request runs and
        // AiTipRetrySubscriber receives 19.
        int nextTimes = remainingTimes - 1;
        if (nextTimes <= 0) {
            AiTipText text = new AiTipText();
            text.setStatus(2);
            mRootView.onResult(requestCode, text);
            return;
        }
        Observable observable = mModel.aiAutoChat(targetId, content);
        AiTipText text = new AiTipText();
        text.setStatus(0);
        // Status 0 is pushed before subscribing, so the view gets it even if the request fails
        // right away.
        mRootView.onResult(requestCode, text);
        observable.compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new AiTipRetrySubscriber(this, errorHandler, requestCode, targetId, content, nextTimes));
    }

    public void editCommonWords(int requestCode, String wordId, String content, int type) {
        mModel.editCommonWords(wordId, content, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The bean sent back is built from the caller's wordId and content, not
                        // from the reply.
                        InputTextQuickReplyLayout.CommonWordBean bean = new InputTextQuickReplyLayout.CommonWordBean();
                        bean.setId(wordId);
                        bean.setContent(content);
                        mRootView.onResult(requestCode, bean);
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
                        // The type passed in is returned, not the reply; failures go only to
                        // errorHandler.
                        mRootView.onResult(requestCode, type);
                    }
                });
    }

    public void callUser(int successCode, int failCode, String toUserId, String callType, String roomId, String from,
                         String extra1, String checkTag, String extra2, String extra3, String extra4) {
        // Same split as startUserCall: successCode gets CallRoomInfo with from set, failCode gets
        // null, and errorHandler is bypassed; only ApiException messages are toasted.
        mModel.callUser(toUserId, callType, roomId, extra1, extra2, extra3, extra4)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(activityHolder.getTopActivity(), checkTag))
                .subscribe(new ErrorHandleSubscriber<CallRoomInfo>(errorHandler) {
                    @Override
                    public void onNext(CallRoomInfo info) {
                        info.setFrom(from);
                        mRootView.onResult(successCode, info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResult(failCode, null);
                        if (e != null && e instanceof ApiException) {
                            mRootView.showToast(StringUtils.null2Length0(e.getMessage()));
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
                        super.onComplete();
                        // On completion the view is flagged and the decision is stored in
                        // InviteDao together with the logged-in user's id.
                        mRootView.setInviteSuccess(true);
                        InviteDao.getInstance().recordInvite(status, LoginUserService.getInstance().getId(), inviteId);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void dressUpCheck(int requestCode, int id) {
        mModel.dressUpCheck(id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<DressUp>(errorHandler) {
                    @Override
                    public void onNext(DressUp up) {
                        mRootView.onResult(requestCode, up);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After errorHandler reports, null goes to requestCode, so the view hears
                        // back on failure too.
                        mRootView.onResult(requestCode, null);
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
                        mRootView.onResult(requestCode, o);
                    }
                });
    }

    public void sendQuickReply(String id, String toUserId) {
        // The body is {"id": id, "toUserId": toUserId}; there is no view callback, and failures go
        // only to errorHandler.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.sendQuickReply(body)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {

                    }
                });
    }

    public void loadCallPriceText(int requestCode, String userId) {
        mModel.getCallPriceText(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData data) {
                        mRootView.onResult(requestCode, data);
                    }
                });
    }

    /**
     * Builds the same cold upload Observable as createCosUploadSource; uploadPath is the local
     * file handed to uploadToCos with bean's credentials.
     */
    public final ObservableSource<String> uploadToCos(String filePath, String uploadPath, TencentCosSecretBean bean) {
        return Observable.create(emitter -> uploadToCos(bean, uploadPath, emitter));
    }

    public void loadSampleUserInfo(int requestCode, String userId, String otherId) {
        mModel.getSampleUserInfoBean(userId, otherId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SampleUserInfoBean>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SampleUserInfoBean bean) {
                        mRootView.onResult(requestCode, bean);
                    }
                });
    }

    public void cancelCountdown() {
        // Disposing stops the ticks before completion, so after a cancel the view gets no final
        // 0L.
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
        mModel.sendCarTips(targetUserId, carTips, carMoney).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void loadSystemRecommend(final int postion) {
        // Gender code 1 for a male user, 2 otherwise.
        int gender = LoginUserService.getInstance().isMale() ? 1 : 2;
        final ArrayList<Object> objects = new ArrayList<>();
        // The object list starts empty and is handed to collectAndLoadQa. onNext later reads
        // the same list and passes it to the view, so it must not be replaced by a new list in
        // between.
        mModel.getSystemRecommend(gender).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).observeOn(Schedulers.io())
                .flatMap(list -> collectAndLoadQa(objects, list))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                }).compose(ResultTransformers.bindToLifecycle(mRootView)).compose(
                        UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<QABean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull QABean qaBean) {
                        // Insert the Q&A entry before the first recommendation that is not a user message
                        for (int i = 0; i < objects.size(); ++i) {
                            Object object = objects.get(i);
                            // Example: [own message, system item, system item] gets the Q&A at
                            // index 1. If every item is the user's own or the list is empty, the
                            // Q&A is not added, but the list still goes to the view.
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
        // onError is empty, so failures reach neither errorHandler nor the view.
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

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void uploadAndSendImage(final int requestId, final String filepath, final String convertResult, final long duration,
                                   final MessageInfo msg) {
        // Status 2 is pushed here and again by convertAudioToText once the upload succeeds, so the
        // view sees two status-2 pushes before the final 3. Only a lifecycle binding follows the
        // upload; a failed upload resets status to 3 after errorHandler reports.
        msg.setConvertStatus(2);
        mRootView.onResult(200, msg);
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(filepath),
                AudioPathResolver.getPath(filepath))
                .subscribeOn(Schedulers.io())
                .concatMap(responseWrapBean -> toPathUploadSource(filepath, responseWrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@NonNull String url) {
                        convertAudioToText(requestId, msg, url, convertResult, duration);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        msg.setConvertStatus(3);
                        mRootView.onResult(200, msg);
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
                        super.onComplete();
                        // The view gets null under requestId on completion; the reply body is
                        // ignored.
                        mRootView.onResult(requestId, null);
                    }
                });
    }

    public final Observable<String> getCosUploadObservable(String filepath, String convertResult) {
        // filepath becomes the object key path and convertResult the local file. The first
        // subscribeOn(io) runs the credential request on io, the subscribeOn(mainThread) after
        // doOnSubscribe makes onSubscribeShowLoading run on the main thread, and the last
        // subscribeOn(io) starts the subscription off the main thread. The upload in concatMap
        // runs on the thread that delivered the credentials.
        return mModel.tencentCosSecret(AudioPathResolver.resolvePath(filepath),
                AudioPathResolver.getPath(convertResult))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MessagePresenter.this::onSubscribeShowLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(responseWrapBean -> uploadWithLog(filepath, convertResult, responseWrapBean))
                .subscribeOn(Schedulers.io());
    }

    public void callVoiceMatch2(int requestId) {
        mModel.callVoiceMatch().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {

                        mRootView.onResult(requestId, "");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After errorHandler reports, an ApiException itself goes to requestId, so
                        // that code carries either "" on success or the exception; other errors
                        // only show a toast.
                        if (t instanceof ApiException) {
                            mRootView.onResult(requestId, t);
                        } else {
                            Toaster.show(t.getMessage());
                        }
                    }
                });
    }

    public void joinGroupChat2(final String groupUserId, final String openSource, final String replyId) {
        // The body is {"groupId": groupUserId}; on success no onResult is sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", groupUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mModel.joinGroupChat(body).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
            @Override
            public void onNext(@NonNull GroupEnterChatBean groupEnterChatBean) {
                boolean openAtMeTab = groupEnterChatBean.getAtMsgNums() > 0 || groupEnterChatBean.getPrivateMsgNums() > 0;
                // openSource and replyId fill the slots that enterGroupChat fills with groupName
                // and chatType. killMyself runs after navigation, closing the current screen.
                ActivityNavigator.openGroupChatSingle(activityHolder.getTopActivity(), groupUserId, openSource, replyId, openAtMeTab);
                mRootView.killMyself();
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
        // The logged-in user's id goes as the first argument. The reply gets a fixed state text,
        // no selected answer and beginUser as the other party before it goes to the view.
        mModel.tacitUnderstandTest(LoginUserService.getInstance().getId(), beginUser, type, topic, result)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GameSameQuestionAnswer>(errorHandler) {
                    @Override
                    public void onNext(GameSameQuestionAnswer answer) {
                        answer.setState("双方可见");
                        answer.setSelAnswer(false);
                        answer.setAnotherId(beginUser);
                        mRootView.onResult(requestId, answer);
                    }
                });
    }

    public void loadGroupWeiWangList(int requestId, String groupId, int pageSize, int pageNum, boolean isShowLoading) {
        // The first page uses the callbacks transformer; later pages use ioToMainDoFinally with
        // isShowLoading. The second request argument is always "day".
        mModel.groupWeiWangList(groupId, "day", pageSize, pageNum)
                .compose(pageNum == 1 ? RxSchedulerTransformers.ioToMainWithCallbacks(mRootView) : RxSchedulerTransformers.ioToMainDoFinally(mRootView, isShowLoading))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<ChatMemberBean> chatMemberBeans) {
                        mRootView.onResult(requestId, chatMemberBeans);
                    }

                    // Errors go to the shared error handler, so a failed page load is reported.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void searchGif(int requestId, Map<String, Object> parmas) {
        // There is no UpdateResponseHelper step here, so GifData arrives as the model emits it;
        // loadHotGif behaves the same.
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
                        super.onComplete();
                        // setFollowed(true) runs before the null result under requestId.
                        mRootView.setFollowed(true);
                        mRootView.onResult(requestId, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 222224 sends the server's message to position, not requestId, and
                        // skips errorHandler; any other error goes only to errorHandler.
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
        // Same flow as uploadAndSendImage, with the key from toUploadSource; status 2 is pushed
        // here and again by convertAudioToText after the upload.
        msg.setConvertStatus(2);
        mRootView.onResult(200, msg);
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(filepath),
                AudioPathResolver.getPath(filepath))
                .subscribeOn(Schedulers.io())
                .concatMap(wrapBean -> toUploadSource(filepath, wrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String url) {
                        convertAudioToText(requestId, msg, url, convertResult, duration);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        msg.setConvertStatus(3);
                        mRootView.onResult(200, msg);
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
        // messageInfo.getFromUser() is sent along with userId, and the same message object comes
        // back under requestId; a null messageInfo throws before any request is made.
        mModel.temporarySelect(userId, messageInfo.getFromUser()).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView)).compose(
                UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity())).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                mRootView.onResult(requestId, messageInfo);
            }
        });
    }

    public void requestRecordPermissions(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback callback) {
        // Requests audio recording and camera together through the varargs overload.
        requestPermissions(fragmentActivity, callback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    public void requestPermissions(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback callback, String... permissions) {
        // RxPermissions is bound to the given activity; grants and failures go through
        // PermissionHelper with errorHandler.
        RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
        PermissionHelper.request(callback, rxPermissions, errorHandler, permissions);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the fields are cleared. Request methods must not be
        // called afterwards, since they read activityHolder without checks; chains already running
        // keep the errorHandler they were given.
        super.onDestroy();
        this.errorHandler = null;
        this.activityHolder = null;
        this.aiTipView = null;
        this.application = null;
    }

    // Intentionally does nothing.
    public void handleEvent(int what, int arg1, int arg2) {
    }
}
