package com.priratra.her.user.mvp.presenter;

import app.media.CosUploader;
import app.media.FileUtils;

import app.api.UserApiService;
import app.api.TaskListener;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import log.Logger;
import com.bumptech.glide.Glide;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;

import cache.CacheHelper;

import app.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager activityHost;
    public int uploadIndex;
    public int countdown;

    public CacheHelper cacheHelper;

    public int currentPage;

    public UserInfoPresenter(UserApiService model, TaskListener rootView) {
        super(model, rootView);
    }

    public Timer timer;
    public TimerTask timerTask;
    // Counts down once per message, reports the remaining value and stops the timers at zero.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The count drops on every message, even when no view is attached to receive it.
            countdown--;
            if (mRootView == null)
                return;
            mRootView.onProgress(countdown);
            // Timers stop only when the decremented value is exactly zero, so countdown must be
            // positive before the timer starts.
            if (countdown == 0) {
                stopTimers();
            }
        }
    };


    private void downloadImageToFile(String networkUrl, final String localFileName, ObservableEmitter<String> emitter) throws Exception {
        // get() blocks until Glide has decoded the image, so this must run on a background thread;
        // Glide rejects this call on the main thread.
        Bitmap bitmap = Glide.with(application).asBitmap().load(networkUrl).submit().get();
        File file = new File(localFileName);
        // Write errors are only printed, not passed on; the path is emitted and the stream
        // completes either way.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        emitter.onNext(file.getAbsolutePath());
        emitter.onComplete();
    }

    private void saveImageToAlbum(String imageUrl, ObservableEmitter<String> emitter) throws Exception {
        Bitmap bitmap = Glide.with(application).asBitmap().load(imageUrl).submit().get();
        FileUtils.saveBitmapToGallery(application, bitmap);
        // Emits the fixed value "success" once the gallery save call returns.
        emitter.onNext("success");
        emitter.onComplete();
    }

    private ObservableSource handleCosSecret(String cosPath, String filePath, ResponseWrapBean<TencentCosSecretBean> cosBean) throws Exception {
        // Code 0 is success; any other code reaches subscribers as an ApiException carrying the
        // server's message and code.
        if (cosBean.getCode() == 0) {
            Logger.debug("=========TODO    cosPath= " + cosPath + "              filePath= " + filePath);
            return uploadToCosWhenConvert(cosPath, filePath, cosBean.getData());
        } else {
            return Observable.error(new ApiException(cosBean.getMessage(), cosBean.getCode()));
        }
    }

    /**
     * Same success check as handleCosSecret, but hands the credentials to uploadToTencentCos.
     */
    private ObservableSource handleCosSecretForDownload(String cosPath, String filePath, ResponseWrapBean<TencentCosSecretBean> cosBean) throws Exception {
        if (cosBean.getCode() == 0) {
            return uploadToTencentCos(cosPath, filePath, cosBean.getData());
        } else {
            return Observable.error(new ApiException(cosBean.getMessage(), cosBean.getCode()));
        }
    }

    // Uploads the file to Tencent COS with the temporary credentials and reports the result to the emitter.
    private void uploadToCosForCallback(TencentCosSecretBean cosSecretBean, String filePath, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application, "YOUR_COS_BUCKET", cosSecretBean.getKey(), filePath, null, cosSecretBean.getTmpSecretId(), cosSecretBean.getTmpSecretKey(), cosSecretBean.getSessionToken(), new ResponseCallback(this, emitter));
    }

    private void uploadToCosWhenConvert(TencentCosSecretBean cosSecretBean, String filePath, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application, "YOUR_COS_BUCKET", cosSecretBean.getKey(), filePath, null, cosSecretBean.getTmpSecretId(), cosSecretBean.getTmpSecretKey(), cosSecretBean.getSessionToken(), new LoggingResponseCallback(this, emitter));
    }

    private void onSubscribeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private ObservableSource saveUserInfoAndLoadVip(String userId, String vipinfo, UserCache userCache) throws Exception {
        // The user cache is stored only when userId is empty; the view gets it under code 4 in
        // both cases, before the VIP list is requested.
        if (TextUtils.isEmpty(userId)) {
            UserInfoUtils.saveUserInfo(userCache);
        }
        mRootView.dDcCdDC(4, userCache);
        return mModel.vipPlusList(vipinfo);
    }

    private ObservableSource loadCallPrice(int showEmpty, String uid, List callPriceInfoList) throws Exception {
        // The view receives the list before the call price is fetched, so it can render while the
        // request runs.
        mRootView.dDcCdDC(showEmpty, callPriceInfoList);
        return mModel.getCallPrice(uid);
    }

    private ObservableSource requestSetAvatar(String url) throws Exception {
        return mModel.setAvatar(url);
    }

    private ObservableSource requestRealPeopleAuth(String picUrl) throws Exception {
        return mModel.submitRealPeopleAuth(picUrl);
    }

    private ObservableSource translateTrendsText(TrendsBean expose, String to, String from, TransLanguageTextBean transLanguageTextBean) throws Exception {
        // Mutates the passed bean with the translated text before the next request is made.
        expose.setTranslatorsText(transLanguageTextBean.getDst());
        return mModel.onTransLanguageText(to, from);
    }
}
