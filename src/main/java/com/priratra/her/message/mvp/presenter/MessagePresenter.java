package com.priratra.her.message.mvp.presenter;

import app.media.CosUploader;
import app.media.FileUtils;
import media.ImageSaver;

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

import ui.AiTipView;

import app.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {
    public Application application;
    public Disposable mCountdownDisposable;
    public AiTipView aiTipView;
    public Runnable autoChatTimeout;
    public RxErrorHandler errorHandler;
    public AppManager activityHolder;
    public Disposable autoChatDisposable;

    public MessagePresenter(ChatRoomApi model, UserSocialApi userSocialApi) {
        super(model, userSocialApi);
    }

    // Uploads the file once the COS credentials were fetched, otherwise fails with the server error.
    private ObservableSource checkSecretAndUpload(String targetFile, ResponseWrapBean response) throws Exception {
        if (response.getCode() == 0) {
            return createCosUploadSource(FileUtils.getFileName(targetFile), targetFile, (TencentCosSecretBean) response.getData());
        }
        // Any non-zero code ends the chain here, with the server's message and code.
        return Observable.error(new ApiException(response.getMessage(), response.getCode()));
    }

    private ObservableSource editVoiceGreeting(String id, int duration, long time, String url) throws Exception {
        // Voice greetings pass 1 with a duration and zero width and height. Image greetings pass 2
        // with sizes and zero duration.
        return mModel.editExclusiveGreeting(id, 1, url, duration, 0, 0, time);
    }

    private ObservableSource showListAndLoadCallGold(int type, String id, List list) throws Exception {
        // The list reaches the view before the gold request starts, so it still shows if
        // getCallGold fails.
        mRootView.onListLoaded(type, list);
        return mModel.getCallGold(id);
    }

    private ObservableSource collectAndLoadQa(ArrayList target, List items) throws Exception {
        // Items are appended without clearing or removing duplicates, so target accumulates across
        // calls.
        target.addAll(items);
        return mModel.qA();
    }

    private ObservableSource editImageGreeting(String id, int width, int height, long time, String url) throws Exception {
        return mModel.editExclusiveGreeting(id, 2, url, 0, width, height, time);
    }

    // Downloads the image and saves it to the device.
    private void downloadAndSaveImage(String url, ObservableEmitter<String> emitter) throws Exception {
        // Glide's submit().get() blocks until the bitmap is loaded, so this must run off the main
        // thread. A failed load throws here, and nothing is emitted.
        Bitmap bitmap = Glide.with(application).asBitmap().load(url).submit().get();
        ImageSaver.saveToAlbum(application, bitmap);
        emitter.onNext("success");
        emitter.onComplete();
    }

    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        // Loading is shown at subscription, before any request is made.
        mRootView.showLoading();
    }

    private void uploadToCos(TencentCosSecretBean data, String targetFile, ObservableEmitter<String> emitter) throws Exception {
        // This method emits nothing itself. The emitter is handed to CosUploadCallback together
        // with the temporary credentials.
        CosUploader.getInstance()
                .upload(application, "YOUR_COS_BUCKET", data.getKey(), targetFile, null, data.getTmpSecretId(),
                data.getTmpSecretKey(), data.getSessionToken(), new CosUploadCallback(this, emitter));
    }

    private ObservableSource showGiftAndLoadCommonWords(int type, int wordsType, RandomCallGiftInfo info) throws Exception {
        mRootView.onRandomCallGiftInfo(type, info);
        return mModel.commonWords(wordsType, "1.0");
    }
}
