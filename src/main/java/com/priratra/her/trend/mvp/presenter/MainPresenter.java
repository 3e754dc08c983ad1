/*
 * Drives the trend feed, voice-post and phonograph screens. Each request goes out through mModel,
 * and each outcome goes back to the view as onResult(code, data), a showMessage text or a loading
 * toggle. Publishing a post runs as a chain: an optional audio upload, then image or thumbnail
 * uploads through fetchCosSecretAndUpload or fetchAliOssSecretAndUpload, then a feedAdd request,
 * then a locally built TrendsBean saved through TrendUtils and an analytics event. Batch uploads
 * share the uploadIndex field and move forward one file at a time from a single reused subscriber.
 * Translations are cached in MessageTransDao through buildTransMessage and saveTransToDb, keyed by
 * feed id and content. The public collaborator fields must be set before any request method runs,
 * and onDestroy clears them.
 */
package com.priratra.her.trend.mvp.presenter;

import app.media.CosUploader;
import app.media.FileUtils;
import app.media.AudioPathResolver;

import app.db.dao.UserClipDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.MessageTransDao;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.config.PrefsStore;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.thirty.alioss.AliOssSecret;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.expose.utils.TrendUtils;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentWrap;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.model.entity.TrendNoticeBean;
import com.priratra.her.trend.mvp.model.entity.UploadBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.trend.api.TrendBaseApi;
import app.trend.api.PhonographApi;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.context.AppContextHolder;

import app.analytics.callback.EventBroadcaster;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.priratra.her.commonsdk.core.AppConfig;

import log.Logger;

import app.remote.api.UpdateResponseHelper;

import permission.PermissionCheck;

import oss.AliOssUploader;
import oss.OssKeyUtil;

/**
 * The first type argument is the model, reached as mModel for every network call. The second is
 * the view, reached as mRootView for every result, message and loading toggle.
 */
public class MainPresenter extends BasePresenter<PhonographApi, TrendBaseApi> {
    /**
     * Given to every ErrorHandleSubscriber, so any failure whose onError is not overridden, and
     * every overridden onError that calls super, ends up in this handler.
     */
    public RxErrorHandler errorHandler;
    /**
     * Supplies the current activity for permission prompts, response checking, analytics,
     * preferences and the gift animation. Nearly every method reads it on its first line, so it
     * must be assigned before any of them is called.
     */
    public AppManager appManager;
    public ImageLoader holder;
    /**
     * Context passed to both cloud uploaders and to FileUtils.downloadImage in savePhoto.
     */
    public Application application;
    // index of the next file to upload in a sequential batch upload
    public int uploadIndex = 0;

    /**
     * Only the model and view go to BasePresenter, which exposes them as mModel and mRootView.
     * errorHandler, appManager, holder and application are assigned separately and stay null until
     * then.
     */
    public MainPresenter(PhonographApi model, TrendBaseApi rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the collaborators are dropped. After this call no
        // request or permission method may be used, because almost all of them read appManager or
        // errorHandler straight away.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.holder = null;
        this.application = null;
    }

    /**
     * Uploads report screenshots to the OSS bucket one by one, then files the report. The uploaded
     * urls go in as a JSON array of UploadBean objects, each with url and type. The entry at
     * videoIndex is tagged video; an index outside the list tags every entry as image. The report
     * always uses source 0.
     */
    public void uploadImagesAndReport(String userId, String feedId, String resourceId, int level, int type, List<String> imagePaths, final int videoIndex, String text, String chatContent) {
        final int size = imagePaths.size();
        uploadIndex = 0;
        // Raw list of UploadBean in upload order. It is serialized only after the last upload, so
        // its order matches imagePaths.
        final List uploadBeans = new ArrayList();
        if (size == 0) {
            // With no screenshots the report goes out at once. The screenshots field is Gson's
            // output for an empty list, the text "[]".
            reportTrend(userId, feedId, resourceId, level, type, new Gson().toJson(uploadBeans), text, 0, chatContent);
            return;
        }
        if (uploadIndex < size) {
            final String path = imagePaths.get(uploadIndex);
            // The object key comes from OssKeyUtil.objectKey on the local path. The anonymous
            // subscriber created here is passed on for every later file, so it is the only place
            // results are collected.
            fetchAliOssSecretAndUpload(AppConfig.Oss.BUCKET, OssKeyUtil.objectKey(path), path, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(String url) {
                    UploadBean uploadBean = new UploadBean();
                    uploadBean.url = url;
                    // the file at index videoIndex is the video, all others are images
                    uploadBean.type = MainPresenter.this.uploadIndex == videoIndex ? "video" : "image";
                    uploadBeans.add(uploadBean);
                    // uploadIndex advances only after the result for the current file has been
                    // added, and the same subscriber is passed on, so files upload strictly one
                    // after another and uploadBeans keeps upload order. For 3 files with videoIndex = 1 the
                    // report payload is image, video, image.
                    MainPresenter.this.uploadIndex = MainPresenter.this.uploadIndex + 1;
                    if (MainPresenter.this.uploadIndex < size) {
                        // Each following file starts a fresh getAliOssSecret request, so
                        // credentials are fetched once per file and not once per batch.
                        MainPresenter.this.fetchAliOssSecretAndUpload(AppConfig.Oss.BUCKET, OssKeyUtil.objectKey(imagePaths.get(MainPresenter.this.uploadIndex)), imagePaths.get(MainPresenter.this.uploadIndex), this);
                    } else {
                        // The report starts only from the last onNext. If any upload fails, the
                        // chain stops in the default onError and no report is filed.
                        MainPresenter.this.reportTrend(userId, feedId, resourceId, level, type, new Gson().toJson(uploadBeans), text, 0, chatContent);
                    }
                }
            });
        }
    }

    /**
     * A new RxPermissions is built on every call, from the current activity. That activity must be
     * a FragmentActivity, or the cast throws ClassCastException.
     */
    public void requestRecordAudioPermission(PermissionHelper.PermissionCallback permissionCallback) {
        PermissionHelper.requestPermissions(permissionCallback, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler, "android.permission.RECORD_AUDIO");
    }

    /**
     * Same flow as the audio request, for fine location. The result reaches only the callback
     * supplied by the caller.
     */
    public void requestLocationPermission(PermissionHelper.PermissionCallback permissionCallback) {
        PermissionHelper.requestPermissions(permissionCallback, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Asks for camera access with a fixed callback. A grant does nothing more. A plain denial
     * shows a message. A permanent denial shows the same message and then opens the app's settings
     * screen through PermissionHelper.
     */
    public void requestCameraPermission() {
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                mRootView.showMessage("\u4eb2,\u8981\u6253\u5f00\u76f8\u673a\u6743\u9650\u624d\u80fd\u6b63\u5e38\u4f7f\u7528\u54e6");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                mRootView.showMessage("\u4eb2,\u8981\u6253\u5f00\u76f8\u673a\u6743\u9650\u624d\u80fd\u6b63\u5e38\u4f7f\u7528\u54e6");
                PermissionHelper.openAppSettings(MainPresenter.this.appManager.getCurrentActivity());
            }
        }, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), this.errorHandler, "android.permission.CAMERA");
    }

    /**
     * No permission names are passed here, so PermissionHelper.requestPermission decides which
     * permissions are asked for.
     */
    public void requestPermission(PermissionHelper.PermissionCallback permissionCallback) {
        PermissionHelper.requestPermission(permissionCallback, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler);
    }

    /**
     * Makes the same call as requestPermission, with the same arguments.
     */
    public void requestPermissionDefault(PermissionHelper.PermissionCallback permissionCallback) {
        PermissionHelper.requestPermission(permissionCallback, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler);
    }

    /**
     * Asks for camera and record-audio together. A grant reaches the view only as onResult code 99
     * with null data. Either kind of denial shows error_permission_camera_recode_audio and opens
     * no settings screen.
     */
    public void requestCameraAndAudioPermission() {
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionFailure(List<String> list) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera_recode_audio));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera_recode_audio));
            }

            @Override
            public void onRequestPermissionSuccess() {
                MainPresenter.this.mRootView.onResult(99, null);
            }
        }, new RxPermissions((FragmentActivity) this.appManager.getCurrentActivity()), this.errorHandler, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    /**
     * isStopRefresh is passed to the finally transformer and also picks the result code: true gives 0, false
     * gives 1.
     */
    public void loadTrendList(final boolean isStopRefresh, String userId, String lastId, int type, int page, int pageSize, int subject) {
        // Every request in this presenter is built the same way: a scheduler transformer from
        // RxSchedulerTransformers, then UpdateResponseHelper.transformAndCheck with the current
        // activity, then an ErrorHandleSubscriber on errorHandler. Each method only has to say
        // what its success callback delivers.
        this.mModel.trendsList(userId, lastId, type, page, pageSize, subject).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, isStopRefresh)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<ArrayList<TrendsBean>>(this.errorHandler) {
            @Override
            public void onNext(ArrayList<TrendsBean> trendsBeans) {
                MainPresenter.this.mRootView.onResult(!isStopRefresh ? 1 : 0, trendsBeans);
            }
        });
    }

    public void loadPhonographTopic(final int code) {
        // The topic is delivered with the caller's code, and ioToMainWithLoading handles the
        // loading indicator.
        this.mModel.phonographTopic().compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<PhonographTopic>(this.errorHandler) {
            @Override
            public void onNext(@NonNull PhonographTopic phonographTopic) {
                MainPresenter.this.mRootView.onResult(code, phonographTopic);
            }
        });
    }

    /**
     * The audio file is uploaded to COS first. Its url is then sent with phonographSend, and the
     * view gets code with an empty string.
     */
    public void sendPhonographMessage(final int code, String audioPath, final int voiceTime, final String title) {
        // The audio key comes from AudioPathResolver.audioKey on the local path. If the upload
        // fails, phonographSend is never called and the view gets no result code.
        fetchCosSecretAndUpload(AudioPathResolver.audioKey(audioPath), audioPath, new ErrorHandleSubscriber<String>(this.errorHandler) {
            @Override
            public void onNext(@NonNull String url) {
                // The send request starts only inside the upload's onNext, so it always carries a
                // url returned by the uploader. Whatever Boolean comes back leads to the result,
                // because its value is not checked.
                MainPresenter.this.mModel.phonographSend(url, voiceTime, title).compose(RxSchedulerTransformers.ioToMainWithLoading(MainPresenter.this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(MainPresenter.this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Boolean>(MainPresenter.this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Boolean bool) {
                        MainPresenter.this.mRootView.onResult(code, "");
                    }
                });
            }
        });
    }

    /**
     * Posts feed type 4 with the voice-room fields. It then builds a local TrendsBean with c_type
     * 3 from the arguments and the logged-in user and stores it through TrendUtils. voice must
     * already be an uploaded url or empty; publishVoiceCommentFlow does the upload.
     */
    public final void publishVoiceComment(int subject, String content, String voice, String position, String voiceTime, String lat, String lng, String vroomID, String vroomAvatar, String vroomOwner, String vroomTitle, String vroomDesc, int sendToFriend, int topicId, String topicsTitle) {
        // Loading is shown by hand here as well as by ioToMainWithLoading. It is also hidden by
        // hand in both onNext and onError.
        this.mRootView.showLoading();
        this.mModel.feedAdd(0, 4, content, voice, position, null, null, voiceTime, lat, lng, "", "", "", vroomID, vroomAvatar, vroomOwner, vroomTitle, vroomDesc, sendToFriend, topicId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                MainPresenter.this.mRootView.hideLoading();
                TrendsBean trendsBean = new TrendsBean();
                trendsBean.setAvatar(LoginUserService.getInstance().getAvatar());
                trendsBean.setNickname(LoginUserService.getInstance().getNickname());
                trendsBean.setC_type(3);
                trendsBean.setContent(content);
                trendsBean.setSex(LoginUserService.getInstance().getSex() + "");
                trendsBean.setIs_vip(LoginUserService.getInstance().getIsVip());
                trendsBean.setVoice_time(voiceTime);
                trendsBean.setVoice(voice);
                trendsBean.setU_id(LoginUserService.getInstance().getId());
                // Time is stored in whole seconds, truncated. For example, 123456789 ms becomes
                // 123456.
                trendsBean.setTime(System.currentTimeMillis() / 1000);
                trendsBean.setSubject(subject);
                trendsBean.setSelf(true);
                trendsBean.setTopicId(topicId);
                trendsBean.setTopicsTitle(topicsTitle);
                // If the response has no feedId string, the bean keeps no id. The exception is
                // only printed, and the post still counts as published.
                try {
                    trendsBean.setId(jsonObject.get("feedId").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trendsBean.setReal_verify_status(LoginUserService.getInstance().getRealVerifyStatus());
                trendsBean.setOld(LoginUserService.getInstance().getOld());
                TrendUtils.getInstance().saveTrendsBean(trendsBean);
                // The analytics event uses type 4, zero image count and subject 0, with success
                // true. The onError branch sends the same event with false and the error message.
                EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 4, 0, 0, voice, position, true, null);
                // Code 100 marks a finished publish. Voice-comment, video and image posts all use
                // it.
                MainPresenter.this.mRootView.onResult(100, null);
            }

            @Override
            public void onError(@androidx.annotation.NonNull Throwable error) {
                // super.onError hands the failure to errorHandler first; only then is loading
                // hidden and the failed event reported.
                super.onError(error);
                MainPresenter.this.mRootView.hideLoading();
                EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 4, 0, 0, voice, position, false, error.getMessage());
            }
        });
    }

    /**
     * With an empty voice path the comment is published at once, with voice and voiceTime both
     * empty. Otherwise the audio goes to COS first, and the returned url becomes the voice field,
     * keeping the caller's voiceTime.
     */
    public void publishVoiceCommentFlow(int subject, String content, String voicePath, String position, String voiceTime, String lat, String lng, String vroomID, String vroomAvatar, String vroomOwner, String vroomTitle, String vroomDesc, int sendToFriend, int topicId, String topicsTitle) {
        if (TextUtils.isEmpty(voicePath)) {
            publishVoiceComment(subject, content, "", position, "", lat, lng, vroomID, vroomAvatar, vroomOwner, vroomTitle, vroomDesc, sendToFriend, topicId, topicsTitle);
        } else {
            fetchCosSecretAndUpload(AudioPathResolver.audioKey(voicePath), voicePath, new ErrorHandleSubscriber<String>(this.errorHandler) {
                @Override
                public void onNext(String url) {
                    MainPresenter.this.publishVoiceComment(subject, content, url, position, voiceTime, lat, lng, vroomID, vroomAvatar, vroomOwner, vroomTitle, vroomDesc, sendToFriend, topicId, topicsTitle);
                }

                @Override
                public void onError(Throwable error) {
                    // When the audio upload fails, the publish never starts. This failure event
                    // carries the local voicePath, where the success path reports the uploaded
                    // url.
                    super.onError(error);
                    EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 4, 0, 0, voicePath, position, false, error.getMessage());
                    MainPresenter.this.mRootView.hideLoading();
                }
            });
        }
    }

    /**
     * Posts feed type 2 with the VideoBean and an optional voice url, then saves a local
     * TrendsBean with c_type 2 that includes the video. voice must already be an uploaded url or
     * empty.
     */
    public final void publishVoiceTrend(int subject, String content, String voice, String position, VideoBean videoBean, String voiceTime, String lat, String lng, int sendToFriend, int topicId, String topicsTitle) {
        this.mRootView.showLoading();
        // The five voice-room slots get empty strings; of these publishers only
        // publishVoiceComment fills them.
        this.mModel.feedAdd(0, 2, content, voice, position, videoBean, null, voiceTime, lat, lng, "", "", "", "", "", "", "", "", sendToFriend, topicId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                MainPresenter.this.mRootView.hideLoading();
                TrendsBean trendsBean = new TrendsBean();
                trendsBean.setAvatar(LoginUserService.getInstance().getAvatar());
                trendsBean.setNickname(LoginUserService.getInstance().getNickname());
                trendsBean.setC_type(2);
                trendsBean.setVideo(videoBean);
                trendsBean.setContent(content);
                trendsBean.setSex(LoginUserService.getInstance().getSex() + "");
                trendsBean.setIs_vip(LoginUserService.getInstance().getIsVip());
                trendsBean.setVoice_time(voiceTime);
                trendsBean.setVoice(voice);
                trendsBean.setU_id(LoginUserService.getInstance().getId());
                trendsBean.setTime(System.currentTimeMillis() / 1000);
                trendsBean.setSubject(subject);
                trendsBean.setSelf(true);
                try {
                    trendsBean.setId(jsonObject.get("feedId").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trendsBean.setReal_verify_status(LoginUserService.getInstance().getRealVerifyStatus());
                trendsBean.setOld(LoginUserService.getInstance().getOld());
                trendsBean.setTopicsTitle(topicsTitle);
                trendsBean.setTopicId(topicId);
                TrendUtils.getInstance().saveTrendsBean(trendsBean);
                // Event type 2 with zero counts, the same type publishVideo uses when it rejects a
                // video.
                EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 2, 0, 0, voice, position, true, null);
                MainPresenter.this.mRootView.onResult(100, null);
            }

            @Override
            public void onError(@androidx.annotation.NonNull Throwable error) {
                super.onError(error);
                MainPresenter.this.mRootView.hideLoading();
                EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 2, 0, 0, voice, position, false, error.getMessage());
            }
        });
    }

    /**
     * Entry point for video posts. It checks the chosen video, uploads the optional audio and then
     * hands off to uploadVideoThumb. Every early exit shows a message and sends a failed analytics
     * event of type 2 that carries the local voicePath.
     */
    public void publishVideo(final int subject, final String content, String voicePath, final String position, final VideoBean videoBean, final String voiceTime, final String lat, final String lng, final int sendToFriend, final int topicId, final String topicsTitle) {
        // A null bean or an empty local url is treated as no video chosen.
        if (videoBean == null || TextUtils.isEmpty(videoBean.getLocalUrl())) {
            mRootView.showMessage(mRootView.getString(R.string.unselect_video));
            EventBroadcaster.reportExtended(appManager.getCurrentActivity(), 2, 0, 0, voicePath, position, false, mRootView.getString(R.string.unselect_video));
            return;
        }
        Logger.d(" ===videoBean.getUrl()" + videoBean.getUrl() + "                   videoBean.getRealThumbPath() " + videoBean.getRealThumbPath());
        Logger.d("==============" + FileUtils.isPathExists(videoBean.getUrl()) + "                    " + FileUtils.isPathExists(videoBean.getRealThumbPath()));
        // Goes ahead when the thumbnail text starts with http. Otherwise both the local video file
        // and the real thumbnail file must exist. For example, a thumb starting with http skips
        // both file checks.
        if (videoBean.getThumb().startsWith("http") || (FileUtils.isPathExists(videoBean.getLocalUrl()) && FileUtils.isPathExists(videoBean.getRealThumbPath()))) {
            mRootView.showLoading();
            // Without audio, voiceTime is also sent as an empty string and the caller's value is
            // dropped.
            if (TextUtils.isEmpty(voicePath)) {
                uploadVideoThumb(subject, content, "", position, videoBean, "", lat, lng, sendToFriend, topicId, topicsTitle);
                return;
            }
            fetchCosSecretAndUpload(AudioPathResolver.audioKey(voicePath), voicePath, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(@NonNull String url) {
                    Logger.d("=================onNext");
                    MainPresenter.this.uploadVideoThumb(subject, content, url, position, videoBean, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle);
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    Logger.d("=================onError");
                    EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 2, 0, 0, voicePath, position, false, error.getMessage());
                    MainPresenter.this.mRootView.hideLoading();
                }
            });
            // This return keeps the not-found message below from running once an upload has
            // started.
            return;
        }
        // Reached only when the thumbnail is local and the video file, the thumbnail file or both
        // are missing.
        mRootView.showMessage(mRootView.getString(R.string.video_no_exists));
        EventBroadcaster.reportExtended(appManager.getCurrentActivity(), 2, 0, 0, voicePath, position, false, mRootView.getString(R.string.video_no_exists));
    }

    /** The presenter's view, for the upload chain's subscribers (ThumbSubscriber, UrlSubscriber). */
    public static TrendBaseApi loadingView(MainPresenter presenter) {
        return presenter.mRootView;
    }

    public final void uploadVideoThumb(int subject, String content, String voice, String position, VideoBean videoBean, String voiceTime, String lat, String lng, int sendToFriend, int topicId, String topicsTitle) {
        // Uploads the real thumbnail file to COS under the key from AudioPathResolver.imageKey.
        // All remaining publish arguments travel inside ThumbSubscriber, which receives the
        // thumbnail url.
        fetchCosSecretAndUpload(AudioPathResolver.imageKey(videoBean.getRealThumbPath()), videoBean.getRealThumbPath(),
                new ThumbSubscriber(this, errorHandler, videoBean, subject, content, voice, position, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle));
    }

    /**
     * Entry point for image posts. An empty list is refused with a message and a failed type 1
     * event that carries count 0 and the subject. Otherwise the optional audio is uploaded first,
     * and then publishImages uploads the pictures.
     */
    public void publishImageTrendFlow(final int subject, final String content, String voicePath, final String position, final List<String> imagePaths, final String voiceTime, final String lat, final String lng, final int sendToFriend, final int topicId, final String topicsTitle) {
        if (imagePaths.isEmpty()) {
            mRootView.showMessage(mRootView.getString(R.string.unselect_picture));
            EventBroadcaster.reportExtended(appManager.getCurrentActivity(), 1, imagePaths.size(), subject, voicePath, position, false, mRootView.getString(R.string.unselect_picture));
        } else if (TextUtils.isEmpty(voicePath)) {
            // Without audio, both voice and voiceTime are sent as empty strings.
            publishImages(subject, content, "", position, imagePaths, "", lat, lng, sendToFriend, topicId, topicsTitle);
        } else {
            fetchCosSecretAndUpload(AudioPathResolver.audioKey(voicePath), voicePath, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(@NonNull String url) {
                    MainPresenter.this.publishImages(subject, content, url, position, imagePaths, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle);
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 1, imagePaths.size(), subject, voicePath, position, false, error.getMessage());
                    // Loading is hidden here because the audio upload's own hiding runs before
                    // this onError, and nothing else will hide it.
                    MainPresenter.this.mRootView.hideLoading();
                }
            });
        }
    }

    /**
     * Wraps one OSS upload in an Observable. Nothing is uploaded until concatMap subscribes to it,
     * and EmitterCallbackTwo then drives the emitter.
     */
    public final ObservableSource<String> createAliOssUpload(String bucket, String objectKey, String localPath, AliOssSecret aliOssSecret) {
        return Observable.create(emitter -> uploadWithAliOss(aliOssSecret, bucket, objectKey, localPath, emitter));
    }

    /**
     * The COS object key comes from the secret bean, not from key. key is not used here.
     */
    public final ObservableSource<String> createCosUpload(String key, String localPath, TencentCosSecretBean tencentCosSecretBean) {
        return Observable.create(emitter -> uploadWithTencentCos(tencentCosSecretBean, localPath, emitter));
    }

    /**
     * Posts feed type 1 with the uploaded ImageBean list and saves a local TrendsBean with c_type
     * 1 that holds the same list. A null list counts as 0 images in both analytics events.
     */
    public final void publishImageTrend(int subject, String content, String voice, String position, List<ImageBean> images, String voiceTime, String lat, String lng, int sendToFriend, int topicId, String topicsTitle) {
        this.mRootView.showLoading();
        // Unlike the other feed posts, the subject is passed as the first feedAdd argument. The
        // request is bound to the activity's DESTROY event rather than the loading transformer, so
        // loading is shown and hidden by hand.
        this.mModel.feedAdd(subject, 1, content, voice, position, null, images, voiceTime, lat, lng, "", "", "", "", "", "", "", "", sendToFriend, topicId).compose(RxSchedulerTransformers.bindActivityLifecycle(this.mRootView, ActivityEvent.DESTROY)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                MainPresenter.this.mRootView.hideLoading();
                TrendsBean trendsBean = new TrendsBean();
                trendsBean.setAvatar(LoginUserService.getInstance().getAvatar());
                trendsBean.setNickname(LoginUserService.getInstance().getNickname());
                trendsBean.setC_type(1);
                trendsBean.setImgs(images);
                trendsBean.setContent(content);
                trendsBean.setSex(LoginUserService.getInstance().getSex() + "");
                trendsBean.setIs_vip(LoginUserService.getInstance().getIsVip());
                trendsBean.setVoice_time(voiceTime);
                trendsBean.setVoice(voice);
                trendsBean.setU_id(LoginUserService.getInstance().getId());
                trendsBean.setTime(System.currentTimeMillis() / 1000);
                trendsBean.setSubject(subject);
                trendsBean.setSelf(true);
                try {
                    trendsBean.setId(jsonObject.get("feedId").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trendsBean.setReal_verify_status(LoginUserService.getInstance().getRealVerifyStatus());
                trendsBean.setOld(LoginUserService.getInstance().getOld());
                trendsBean.setTopicId(topicId);
                trendsBean.setTopicsTitle(topicsTitle);
                TrendUtils.getInstance().saveTrendsBean(trendsBean);
                Activity activity = MainPresenter.this.appManager.getCurrentActivity();
                // The image count comes from the list. For example, three uploaded images report
                // 3, together with the subject.
                EventBroadcaster.reportExtended(activity, 1, images == null ? 0 : images.size(), subject, voice, position, true, null);
                MainPresenter.this.mRootView.onResult(100, null);
            }

            @Override
            public void onError(@androidx.annotation.NonNull Throwable error) {
                super.onError(error);
                MainPresenter.this.mRootView.hideLoading();
                new StringBuilder().append("onError").append(error.getMessage());
                Activity activity = MainPresenter.this.appManager.getCurrentActivity();
                EventBroadcaster.reportExtended(activity, 1, images == null ? 0 : images.size(), subject, voice, position, false, error.getMessage());
            }
        });
    }

    /**
     * Starts from index 0, because uploadIndex is shared with uploadImagesAndReport. The index is
     * also set back to 0 after the last file has been uploaded and the trend submitted. Each ImageBean stores the local file's
     * width and height next to its uploaded url.
     */
    public final void publishImages(int subject, String content, String voice, String position, List<String> imagePaths, String voiceTime, String lat, String lng, int sendToFriend, int topicId, String topicsTitle) {
        uploadIndex = 0;
        // Raw list of ImageBean in upload order, handed to publishImageTrend unchanged.
        final List imageBeans = new ArrayList();
        final int size = imagePaths.size();
        // An empty list posts straight away with no images, skipping every upload.
        if (size == 0) {
            publishImageTrend(subject, content, voice, position, imageBeans, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle);
        } else if (uploadIndex < size) {
            final String path = imagePaths.get(uploadIndex);
            fetchCosSecretAndUpload(AudioPathResolver.imageKey(path), path, new ErrorHandleSubscriber<String>(errorHandler) {
                @Override
                public void onNext(String url) {
                    // measure the image that was just uploaded, not the first one of the batch
                    int[] imageWidthHeight = SDKImageUtils.getImageWidthHeight(imagePaths.get(MainPresenter.this.uploadIndex));
                    ImageBean imageBean = new ImageBean(url, imageWidthHeight[0], imageWidthHeight[1]);
                    imageBean.setUrl(url);
                    imageBean.setWidth(imageWidthHeight[0]);
                    imageBean.setHeight(imageWidthHeight[1]);
                    imageBeans.add(imageBean);
                    MainPresenter.this.uploadIndex = MainPresenter.this.uploadIndex + 1;
                    if (MainPresenter.this.uploadIndex < size) {
                        String next = imagePaths.get(MainPresenter.this.uploadIndex);
                        // The same subscriber is passed on. Each further file fetches its own COS
                        // secret under a key from AudioPathResolver.imageKey.
                        MainPresenter.this.fetchCosSecretAndUpload(AudioPathResolver.imageKey(next), next, this);
                    } else {
                        MainPresenter.this.publishImageTrend(subject, content, voice, position, imageBeans, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle);
                        // publishImageTrend only subscribes to the request, so the index is back
                        // to 0 before the post's response arrives.
                        MainPresenter.this.uploadIndex = 0;
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // If one file fails, the batch stops and the later files are not uploaded.
                    // uploadIndex keeps its value until the next batch resets it.
                    EventBroadcaster.reportExtended(MainPresenter.this.appManager.getCurrentActivity(), 1, imagePaths.size(), subject, voice, position, false, error.getMessage());
                    MainPresenter.this.mRootView.hideLoading();
                }
            });
        } else {
            publishImageTrend(subject, content, voice, position, imageBeans, voiceTime, lat, lng, sendToFriend, topicId, topicsTitle);
            uploadIndex = 0;
        }
    }

    /**
     * Files a report whose screenshots field holds the JSON url list built by
     * uploadImagesAndReport. The success_report message and code 19 come only in onComplete, so
     * the view hears nothing if the request fails.
     */
    public final void reportTrend(String userId, String feedId, String resourceId, int level, int type, String screenshots, String text, int source, String chatContent) {
        this.mModel.report(userId, feedId, resourceId, level, type, screenshots, text, source, chatContent).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.showMessage(MainPresenter.this.mRootView.getString(R.string.success_report));
                MainPresenter.this.mRootView.onResult(19, null);
            }
        });
    }

    /**
     * On completion the view gets the caller's code with an empty string. The Boolean from the
     * server is ignored.
     */
    public void likePhonograph(final int code, String id) {
        this.mModel.phonographLike(id).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Boolean>(this.errorHandler) {
            @Override
            public void onNext(@NonNull Boolean bool) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(code, "");
            }
        });
    }

    public void chatUp(int code, final String toUserId, String avatar, String name, int age) {
        // Uses checkChatUp instead of check. On success the chat-up is recorded locally for the
        // current user and toUserId, and the view gets code 100000.
        this.mModel.girlChatup(toUserId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).compose(UpdateResponseHelper.transformResponse(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
                // Before the view is told, a clip record is saved for the logged-in user and
                // toUserId with flag true.
                UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(), toUserId, true);
                MainPresenter.this.mRootView.onResult(100000, null);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    public void deleteComment(final int code, final int position, String commentId) {
        // On completion the view gets back the code and list position it passed in, with no data
        // from the server.
        this.mModel.commentDelete(commentId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(code, position);
            }
        });
    }

    /**
     * After the detail arrives, the first comment page is requested with page 1 and 10 items. isStopRefresh is
     * true, so those comments arrive with code 1.
     */
    public void loadTrendDetail(final String feedId) {
        this.mModel.trendsDetail(feedId).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, true)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<TrendsBean>(this.errorHandler) {
            @Override
            public void onNext(TrendsBean trendsBean) {
                // The detail goes out with code 0 before the comment request starts, so the code 1
                // comments always arrive after it.
                MainPresenter.this.mRootView.onResult(0, trendsBean);
                MainPresenter.this.loadTrendComment(true, feedId, 1, 10);
            }
        });
    }

    /**
     * isStopRefresh true delivers the list with code 1, false with code 2.
     */
    public void loadTrendComment(boolean isStopRefresh, String feedId, int page, int pageSize) {
        final boolean stopRefresh = isStopRefresh;
        this.mModel.trendsCommentList(feedId, page, pageSize).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, isStopRefresh)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<List<CommentBean>>(this.errorHandler) {
            @Override
            public void onNext(List<CommentBean> list) {
                MainPresenter.this.mRootView.onResult(stopRefresh ? 1 : 2, list);
            }
        });
    }

    public void loadTrendNotice(final int code, boolean isStopRefresh, int page, int pageSize) {
        // The result code comes from the caller, unlike loadTrendList. isStopRefresh only goes to
        // the finally transformer.
        this.mModel.trendNotice(page, pageSize).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, isStopRefresh)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<List<TrendNoticeBean>>(this.errorHandler) {
            @Override
            public void onNext(@NonNull List<TrendNoticeBean> list) {
                MainPresenter.this.mRootView.onResult(code, list);
            }
        });
    }

    public void loadLoveSubjects(final int code) {
        // Always asks with argument 1 and uses ioToMainWithCallbacks instead of the loading
        // transformer.
        this.mModel.loveSubject(1).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<List<LoveSubjectBean>>(this.errorHandler) {
            @Override
            public void onNext(List<LoveSubjectBean> list) {
                MainPresenter.this.mRootView.onResult(code, list);
            }
        });
    }

    public void loadPhonographDetails(final int code, String phonographId) {
        // The details are delivered with the caller's code. ioToMainWithCallbacks drives the view
        // hooks.
        this.mModel.phonographDetails(phonographId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<PhonographBean>(this.errorHandler) {
            @Override
            public void onNext(@NonNull PhonographBean phonographBean) {
                MainPresenter.this.mRootView.onResult(code, phonographBean);
            }
        });
    }

    public void loadPhonographComments(final int code, final int page, final int pageSize, String phonographId) {
        // page == 1 is the flag for the finally transformer: page 1 passes true and any later page
        // passes false.
        this.mModel.phonographComments(page, pageSize, phonographId).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, page == 1)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<PhonographCommentWrap>(this.errorHandler) {
            @Override
            public void onNext(@NonNull PhonographCommentWrap phonographCommentWrap) {
                // A response without a comment list causes no view callback at all.
                if (phonographCommentWrap.getComments() != null) {
                    MainPresenter.this.mRootView.onResult(code, phonographCommentWrap.getComments());
                }
            }
        });
    }

    public void likeTrend(String feedId, String beLikedUserId, final boolean trendIsLike, int eventId, int eventType, List<?> list) {
        // The like analytics event is sent before the request, whatever its outcome. Its count is
        // the list's size, or 0 when the list is null.
        EventBroadcaster.reportEvent(AppContextHolder.getApplication(), eventId, eventType, list == null ? 0 : list.size(), LoginUserService.getInstance().getId(), "like", String.valueOf(LoginUserService.getInstance().getAge()), String.valueOf(LoginUserService.getInstance().getSex()));
        this.mModel.trendsLike(feedId, beLikedUserId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Code 3 carries trendIsLike exactly as the caller passed it. No value from the
                // server is involved.
                MainPresenter.this.mRootView.onResult(3, trendIsLike);
            }
        });
    }

    public void postComment(String feedId, String content, String parentId, String replyUserId, int eventId, int eventType, List<?> list) {
        // Same analytics call as likeTrend, with the action comment.
        EventBroadcaster.reportEvent(AppContextHolder.getApplication(), eventId, eventType, list == null ? 0 : list.size(), LoginUserService.getInstance().getId(), "comment", String.valueOf(LoginUserService.getInstance().getAge()), String.valueOf(LoginUserService.getInstance().getSex()));
        this.mModel.comment(feedId, content, parentId, replyUserId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<CommentBean>(this.errorHandler) {
            @Override
            public void onNext(CommentBean commentBean) {
                // Sets the spKeyTrendsReplyHint preference to true before the view gets code 4
                // with the server's comment bean.
                PrefsStore.putBoolean(MainPresenter.this.appManager.getCurrentActivity(), "spKeyTrendsReplyHint", true);
                MainPresenter.this.mRootView.onResult(4, commentBean);
            }

            @Override
            public void onError(@androidx.annotation.NonNull Throwable error) {
                // A failure also answers with code 4, but with null data, and this happens before
                // errorHandler sees the error.
                MainPresenter.this.mRootView.onResult(4, null);
                super.onError(error);
            }
        });
    }

    public void likeComment(final int position, String commentId, String beLikedUserId) {
        // On completion the view gets code 6 with the caller's list position.
        this.mModel.commentLike(commentId, beLikedUserId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(6, position);
            }
        });
    }

    public void deletePhonograph(final int code, final int position, int type, String id) {
        // On completion the view gets the caller's code and position. The Boolean from the server
        // is not read.
        this.mModel.phonographDelete(type, id).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Boolean>(this.errorHandler) {
            @Override
            public void onNext(@NonNull Boolean bool) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(code, position);
            }
        });
    }

    public void reportTrendComplaint(String userId, String feedId, String resourceId, int level, int type, int source) {
        // Uses the same report endpoint as reportTrend, with empty screenshots, text and chat
        // content and the caller's source. Completion answers code 7 and shows no message.
        this.mModel.report(userId, feedId, resourceId, level, type, "", "", source, "").compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(7, null);
            }
        });
    }

    public void trackClickEvent(int eventType, String eventId) {
        // The response is ignored. Only failures surface, through errorHandler.
        this.mModel.trendsClickEvent(eventType, eventId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }
        });
    }

    /**
     * Translates the trend content alone. A cached translation for the bean's id and content is
     * returned at once with no request. Otherwise msg goes to onTransLanguageText, and the result
     * is set on the bean, saved to MessageTransDao and delivered with code and position.
     */
    public void translateTrendLocal(final int code, String toUserId, String msg, final int position, final TrendsBean trendsBean) {
        MessageTransEntity dbEntity = buildTransMessage(trendsBean);
        if (dbEntity == null || TextUtils.isEmpty(dbEntity.getTransText())) {
            this.mModel.onTransLanguageText(toUserId, msg).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(this.errorHandler) {
                @Override
                public void onNext(@NonNull TransLanguageTextBean transLanguageTextBean) {
                    transLanguageTextBean.setPosition(position);
                    // A null translation is stored on the bean as an empty string, so the cache
                    // row saved next holds "".
                    trendsBean.setTranslatorsText(StringUtils.null2Length0(transLanguageTextBean.getDst()));
                    MainPresenter.this.saveTransToDb(trendsBean);
                    MainPresenter.this.mRootView.onResult(code, transLanguageTextBean);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // On failure only the bean's show-translation flag is inverted. The view gets
                    // no result code.
                    trendsBean.setShowTransText(!trendsBean.isShowTransText());
                }
            });
            return;
        }
        // Cache hit: no request and no loading indicator. The result bean is built from the cached
        // text with the same position.
        TransLanguageTextBean transLanguageTextBean = new TransLanguageTextBean();
        transLanguageTextBean.setPosition(position);
        transLanguageTextBean.setDst(dbEntity.getTransText());
        trendsBean.setTranslatorsText(dbEntity.getTransText());
        this.mRootView.onResult(code, transLanguageTextBean);
    }

    public void translateTrend(final int code, String toUserId, String msg, String topicsTitle, final int position, final TrendsBean trendsBean) {
        // With no topic title there is nothing extra to translate, so the content-only path is
        // used.
        if (TextUtils.isEmpty(topicsTitle)) {
            translateTrendLocal(code, toUserId, msg, position, trendsBean);
            return;
        }
        MessageTransEntity dbEntity = buildTransMessage(trendsBean);
        // The cache is used only when both the content translation and the topic-title translation
        // are present. Otherwise the first response goes through translateAndSave on an io thread.
        // That step stores it as the content translation and requests topicsTitle with the same first
        // argument toUserId. Only that second result reaches onNext, where it becomes the topic title.
        if (dbEntity == null || TextUtils.isEmpty(dbEntity.getTransText()) || TextUtils.isEmpty(dbEntity.getTransTrendTopicTitle())) {
            // translate the content first, then the topic title
            this.mModel.onTransLanguageText(toUserId, msg).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@NonNull Disposable disposable) throws Exception {
                    // Loading is shown on the main thread when the first request is subscribed,
                    // and doFinally below hides it after the second request ends.
                    MainPresenter.this.mRootView.showLoading();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).observeOn(Schedulers.io()).flatMap(transLanguageTextBean -> translateAndSave(trendsBean, toUserId, topicsTitle, transLanguageTextBean)).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    MainPresenter.this.mRootView.hideLoading();
                }
            }).compose(ResultTransformers.bindToLifecycle(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(this.errorHandler) {
                @Override
                public void onNext(TransLanguageTextBean transLanguageTextBean) {
                    transLanguageTextBean.setPosition(position);
                    trendsBean.setTransTrendTopicTitle(StringUtils.null2Length0(transLanguageTextBean.getDst()));
                    MainPresenter.this.saveTransToDb(trendsBean);
                    // The view gets the topic-title result under code. The content translation is
                    // only on trendsBean.
                    MainPresenter.this.mRootView.onResult(code, transLanguageTextBean);
                }
            });
            return;
        }
        // Cache hit with both texts: dst carries the content translation, and the topic-title
        // translation is set only on the bean.
        TransLanguageTextBean transLanguageTextBean = new TransLanguageTextBean();
        transLanguageTextBean.setPosition(position);
        transLanguageTextBean.setDst(dbEntity.getTransText());
        trendsBean.setTranslatorsText(dbEntity.getTransText());
        trendsBean.setTransTrendTopicTitle(dbEntity.getTransTrendTopicTitle());
        this.mRootView.onResult(code, transLanguageTextBean);
    }

    public void saveImageToGallery(final String url) {
        // savePhoto runs inside Observable.create, so the download happens on the thread chosen by
        // ioToMainWithLoading. A failed download reaches errorHandler as an IOException, and no
        // success message is shown.
        Observable.<String>create(emitter -> savePhoto(url, emitter)).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).subscribe(new ErrorHandleSubscriber<String>(this.errorHandler) {
            @Override
            public void onNext(String result) {
                MainPresenter.this.mRootView.showMessage(MainPresenter.this.mRootView.getString(R.string.save_photo_success));
            }
        });
    }

    public boolean hasRecordAudioPermission() {
        // Only checks whether the permission is granted and never prompts. The current activity
        // must be a FragmentActivity.
        return PermissionCheck.isGranted((FragmentActivity) this.appManager.getCurrentActivity(), new String[]{"android.permission.RECORD_AUDIO"});
    }

    public void replyPhonograph(final int code, String phonographId, String replyUserId, String comment, String replyId) {
        // The server's new comment bean is delivered under the caller's code.
        this.mModel.phonographReply(phonographId, replyUserId, comment, replyId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<PhonographCommentBean>(this.errorHandler) {
            @Override
            public void onNext(@NonNull PhonographCommentBean phonographCommentBean) {
                MainPresenter.this.mRootView.onResult(code, phonographCommentBean);
            }
        });
    }

    public void acceptChatUp(final String toUserId, String source, String feedId) {
        this.mModel.accordChatUp(toUserId, source, feedId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
            @Override
            public void onNext(JsonObject jsonObject) {
                // Records the accepted chat-up for the logged-in user and toUserId before any UI
                // work.
                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), toUserId, true);
                // The gift animation is optional. A null response, one without giftImg or a
                // missing current activity skips it.
                if (jsonObject != null && jsonObject.has("giftImg")) {
                    if (MainPresenter.this.appManager.getCurrentActivity() != null) {
                        GiftAnimationView.show(MainPresenter.this.appManager.getCurrentActivity(), jsonObject.get("giftImg").getAsString());
                    }
                }
                MainPresenter.this.mRootView.showMessage("搭讪成功");
                // Ends with the same code 100000 that chatUp sends.
                MainPresenter.this.mRootView.onResult(100000, null);
            }
        });
    }

    /**
     * The id and content go through the same StringUtils.null2Length0 call and empty-to-"" rule as the
     * lookup in buildTransMessage, and url is always "", so save and lookup use matching keys. A
     * null bean is ignored.
     */
    public void saveTransToDb(TrendsBean trendsBean) {
        if (trendsBean != null) {
            MessageTransEntity messageTransEntity = new MessageTransEntity();
            messageTransEntity.id = StringUtils.null2Length0(trendsBean.getId());
            messageTransEntity.text = StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent());
            messageTransEntity.url = "";
            messageTransEntity.transText = StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getTranslatorsText()) ? "" : trendsBean.getTranslatorsText().toString());
            messageTransEntity.transTrendTopicTitle = StringUtils.null2Length0(!TextUtils.isEmpty(trendsBean.getTransTrendTopicTitle()) ? trendsBean.getTransTrendTopicTitle().toString() : "");
            MessageTransDao.getInstance().save(messageTransEntity);
        }
    }

    /**
     * Returns the cached row for this trend, or null for a null bean. Callers treat both a null
     * row and an empty transText as a cache miss.
     */
    public MessageTransEntity buildTransMessage(TrendsBean trendsBean) {
        if (trendsBean == null) {
            return null;
        }
        return MessageTransDao.getInstance().find(StringUtils.null2Length0(trendsBean.getId()), StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent()), "");
    }

    public void deleteTrend(String feedId) {
        // On completion the view gets code 8 with null data.
        this.mModel.trendsDelete(feedId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                MainPresenter.this.mRootView.onResult(8, null);
            }
        });
    }

    /**
     * Sends one "success" item and completes when FileUtils.downloadImage returns true. Otherwise
     * it fails with an IOException, so the subscriber sees either onNext followed by onComplete,
     * or onError.
     */
    private void savePhoto(String url, ObservableEmitter<String> observableEmitter) throws Exception {
        if (FileUtils.downloadImage(this.application, url)) {
            observableEmitter.onNext("success");
            observableEmitter.onComplete();
            return;
        }
        observableEmitter.onError(new IOException("Failed to save photo"));
    }

    /**
     * Runs in doOnSubscribe of fetchAliOssSecretAndUpload, so loading appears when the secret
     * request is subscribed.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    /**
     * Runs in doFinally of fetchAliOssSecretAndUpload, so loading is hidden on success, on error
     * and on disposal.
     */
    private void hideLoadingOnFinally() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * Code 0 means success. The data is cast to AliOssSecret, and the upload observable replaces
     * the secret response. Any other code becomes an ApiException with the server's message and
     * code, so no upload happens.
     */
    private ObservableSource<String> resolveAliOssSecret(String bucket, String objectKey, String localPath, ResponseWrapBean responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() == 0) {
            return createAliOssUpload(bucket, objectKey, localPath, (AliOssSecret) responseWrapBean.getData());
        }
        return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
    }

    /**
     * Fetches a fresh OSS secret, uploads one file with it and delivers the url to the given
     * subscriber on the main thread. The chain ends when the view's activity reaches DESTROY.
     */
    public final void fetchAliOssSecretAndUpload(final String bucket, final String objectKey, final String localPath, final ErrorHandleSubscriber<String> errorHandleSubscriber) {
        this.mModel.getAliOssSecret().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(responseWrapBean -> resolveAliOssSecret(bucket, objectKey, localPath, responseWrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(ResultTransformers.bindUntilActivityEvent(this.mRootView, ActivityEvent.DESTROY)).subscribe(errorHandleSubscriber);
    }

    /**
     * Runs in doOnSubscribe of fetchCosSecretAndUpload, so loading appears when the COS secret is
     * requested.
     */
    private void showLoadingOnSubscribeTwo(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    /**
     * Same rule as the OSS version: code 0 casts the data to TencentCosSecretBean and starts the
     * upload, and any other code becomes an ApiException.
     */
    private ObservableSource<String> resolveTencentCosSecret(String key, String localPath, ResponseWrapBean responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() == 0) {
            return createCosUpload(key, localPath, (TencentCosSecretBean) responseWrapBean.getData());
        }
        return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
    }

    /**
     * Requests a COS secret for the key's directory and the local file name, uploads the file and
     * passes every event to errorHandleSubscriber. Loading is hidden only in onNext and onError. A
     * null subscriber still lets the upload run, and its events are dropped.
     */
    public final void fetchCosSecretAndUpload(String key, String localPath, ErrorHandleSubscriber<String> errorHandleSubscriber) {
        this.mModel.tencentCosSecret(AudioPathResolver.keyDirectory(key), AudioPathResolver.fileName(localPath)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribeTwo(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(responseWrapBean -> resolveTencentCosSecret(key, localPath, responseWrapBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ResultTransformers.bindUntilActivityEvent(this.mRootView, ActivityEvent.DESTROY)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (errorHandleSubscriber != null) {
                    errorHandleSubscriber.onSubscribe(disposable);
                }
            }

            @Override
            public void onNext(String url) {
                // Loading is hidden before the subscriber runs, so a subscriber that starts the
                // next batch upload shows it again at once.
                MainPresenter.this.mRootView.hideLoading();
                if (errorHandleSubscriber != null) {
                    errorHandleSubscriber.onNext(url);
                }
            }

            @Override
            public void onError(Throwable error) {
                MainPresenter.this.mRootView.hideLoading();
                if (errorHandleSubscriber != null) {
                    errorHandleSubscriber.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (errorHandleSubscriber != null) {
                    errorHandleSubscriber.onComplete();
                }
            }
        });
    }

    private void uploadWithTencentCos(TencentCosSecretBean tencentCosSecretBean, String localPath, ObservableEmitter<String> observableEmitter) throws Exception {
        // Uploads with the secret's temporary id, key and session token. The object key is the
        // secret's key, and EmitterCallback drives the emitter.
        CosUploader.getInstance().upload(this.application, "YOUR_COS_BUCKET", tencentCosSecretBean.getKey(), localPath, null, tencentCosSecretBean.getTmpSecretId(), tencentCosSecretBean.getTmpSecretKey(), tencentCosSecretBean.getSessionToken(), new EmitterCallback(this, observableEmitter));
    }

    /**
     * The uploader is initialised with this secret's temporary credentials before every upload.
     */
    private void uploadWithAliOss(AliOssSecret aliOssSecret, String bucket, String objectKey, String localPath, ObservableEmitter<String> observableEmitter) throws Exception {
        AliOssUploader.getInstance().init(this.application, aliOssSecret.AccessKeyId, aliOssSecret.AccessKeySecret, aliOssSecret.SecurityToken);
        // The upload host comes from the secret, and EmitterCallbackTwo drives the emitter.
        AliOssUploader.getInstance().upload(aliOssSecret.host, bucket, objectKey, localPath, new EmitterCallbackTwo(this, observableEmitter));
    }

    /**
     * Stores the first result as the content translation before the second request. The second
     * call passes topicsTitle where the first call passed msg.
     */
    private ObservableSource<ResponseWrapBean<TransLanguageTextBean>> translateAndSave(TrendsBean trendsBean, String toUserId, String msg, TransLanguageTextBean transLanguageTextBean) throws Exception {
        // Only the bean is changed here. The cache is written later in translateTrend's onNext, so
        // a failed second request leaves the content translation on the bean but not in
        // MessageTransDao.
        trendsBean.setTranslatorsText(transLanguageTextBean.getDst());
        return this.mModel.onTransLanguageText(toUserId, msg);
    }
}
