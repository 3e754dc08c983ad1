/*
 * Drives the login and registration screens. Each public method starts one model request, runs it
 * through RxJava transformers and reports to the view as onResult(code, payload), where the code
 * is either the caller's `what` or a fixed number. Every login path (SMS code, password, WeChat
 * code, one-key, forgotten password) first waits for an asynchronous protect token, merges it into
 * the device JSON from buildDeviceParams and passes it to doLogin; login then sends the request,
 * handleLoginResult stores the session, and handleUserInfo picks the next screen from the fetched
 * user info. Image and verification uploads share requestCosUpload, which gets a temporary secret,
 * uploads the file and then sends its URL on. The SMS countdown state (countdownTimer,
 * countdownTask, countdownSeconds, countdownHandler) is shared by startCountdown, stopCountdown
 * and onDestroy.
 */
package com.priratra.her.login.mvp.presenter;

import app.media.AudioPathResolver;
import app.media.CosUploader;
import app.media.FileUtils;

import app.login.tip.DeviceFeatureUtil;
import app.login.tip.OneKeyLoginManager;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import router.ActivityNavigator;

import config.AppConfigUtil;

import contract.ChatManager;
import contract.LoginView;

import cn.thinkingdata.analytics.TDAnalytics;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.UserRealVerifyBean;
import com.priratra.her.commonres.bean.WomanFirendSettingBean;
import com.priratra.her.commonsdk.db.entity.LoginInfoBean;
import com.priratra.her.commonsdk.db.entity.LoginWayEntity;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.utils.AndroidIdUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.MD5Utils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.utils.RegisterAuthTimesUtil;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.model.entity.InviteCodeBean;
import com.priratra.her.login.mvp.model.entity.RegisterConfig;
import com.priratra.her.login.mvp.ui.activity.PxOneActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.manager.AppManager;
import manager.ActivityStackManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.remote.api.UpdateResponseHelper;

import log.Logger;

import analytics.EventReporter;

import app.context.AppContextHolder;

import app.update.AppInfoHelper;

import app.db.dao.LoginWayDao;

import app.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<ChatManager, LoginView> {
    /**
     * Set to null by onDestroy. buildDeviceParams falls back to BaseApplication.app when it finds
     * this null; the other methods read the field as it is.
     */
    public Application application;
    /**
     * loginBody, loginPassword, loginMobile and loginType hold the inputs of the latest login
     * call, so refreshUserBaseInfo can rerun handleUserInfo and handleLoginError with the same
     * values.
     */
    public String loginBody;
    public String loginPassword;
    public ImageLoader imageLoader;
    public String loginMobile;
    /**
     * Seconds left on the SMS resend countdown. startCountdown sets it to 60, and each handler
     * tick takes one off.
     */
    public int countdownSeconds;
    /**
     * Replaced together with countdownTimer by createCountdownTimer and cancelled together with it
     * by stopCountdown, so one Timer never runs two tasks.
     */
    public TimerTask countdownTask;
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public String loginType;
    public Timer countdownTimer;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the presenter. The Timer thread only posts empty messages, and every count change
     * and view update happens here. Example: after startCountdown the first tick arrives at once
     * and reports 59; the sixtieth tick reports 0 and calls stopCountdown.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            mRootView.onCountdown(countdownSeconds);
            if (countdownSeconds == 0) {
                stopCountdown();
            }
        }
    };
    /**
     * Position, in the stored account list, of the phone matched by the last saveLoginAccount
     * call, or -1. When a phone appears more than once, the last match wins.
     */
    public int selectedLoginIndex = -1;
    /**
     * Used only when the stored list is null or empty. It lives as long as the presenter, so beans
     * added by earlier calls stay in it and are stored again with the new one.
     */
    public List<LoginInfoBean> loginInfoList = new ArrayList<>();
    /**
     * True when the latest register started through completeInfoAlternate, false when it started
     * through completeInfo.
     */
    public boolean isAlternateCompleteInfo = false;

    public LoginPresenter(ChatManager model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on an io thread inside login's flatMap, under the presenter lock that onDestroy also
     * takes. It stores the login response in LoginUserService along with the last login way, then
     * returns the request for the user's base info. When the model or view is gone, it returns an
     * empty source, so login's subscriber completes without onNext and only its doFinally runs.
     */
    private ObservableSource<ResponseWrapBean<UserCache>> handleLoginResult(String loginWay, LoginBean bean) {
        synchronized (this) {
            if (mModel != null && mRootView != null) {
                SPUtils.getInstance().put("LAST_LOGIN_WAY", loginWay);
                AppConfigUtil.setOnShelf(BaseApplication.appContext, bean.isOnSH());
                LoginUserService.getInstance().setIsSuspiciousAccounts(bean.getIsSuspiciousAccounts());
                LoginUserService.getInstance().setImSign(bean.getIm_sign());
                LoginUserService.getInstance().setToken(bean.getAccess_token());
                LoginUserService.getInstance().setRefreshTime(bean.getRefreshTime());
                LoginUserService.getInstance().setNewPersonUrl(bean.getNewPersonUrl());
                LoginUserService.getInstance().setFeedTagShow(bean.getFeedTagShow());
                LoginUserService.getInstance().setGamePayTabShow(bean.isVoiceRoomTagShow());
                Logger.d("=========TODO userBaseInfo ");
                // The login code is read after the token and flags are stored. For 10009 the view
                // gets the raw login response on the UI thread, but the base-info request still
                // goes out, and handleUserInfo later reports 10009 again with the user cache.
                if (LoginUserService.getInstance().getLoginCode() == 10009) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (mRootView != null) {
                            mRootView.onResult(10009, bean);
                        }
                    });
                }
                return mModel.userBaseInfo("");
            }
            return Observable.empty();
        }
    }

    /**
     * Blocks on Glide's submit().get(), so it must not run on the main thread. An exception from
     * the load leaves this method, and Observable.create turns it into onError. Write failures are
     * passed to the emitter here and return before onNext.
     */
    private void saveImageToFile(String url, String path, ObservableEmitter<String> emitter) throws Exception {
        Bitmap bitmap = Glide.with(application).asBitmap().load(url).submit().get();
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        }
        emitter.onNext(file.getAbsolutePath());
        emitter.onComplete();
    }

    /**
     * Code 0 means the secret was issued, and the file is uploaded with it to the fixed bucket.
     * Any other code becomes an ApiException carrying the server's message and code, which the
     * callers' onError branches inspect.
     */
    private ObservableSource<String> uploadWithSecret(String key, String path, ResponseWrapBean response) {
        if (response.getCode() == 0) {
            return uploadToCos("example-bucket-0000000000", key, path, (TencentCosSecretBean) response.getData());
        }
        return Observable.error(new ApiException(response.getMessage(), response.getCode()));
    }

    /**
     * Uses the same blocking load as saveImageToFile. The bitmap goes to the gallery through
     * FileUtils, and the stream emits the fixed string "success".
     */
    private void saveImageToGallery(String url, ObservableEmitter<String> emitter) throws Exception {
        Bitmap bitmap = Glide.with(application).asBitmap().load(url).submit().get();
        FileUtils.saveBitmapToGallery(application, bitmap);
        emitter.onNext("success");
        emitter.onComplete();
    }

    /**
     * Takes the object key, temporary id, temporary key and session token from the secret.
     * EmitterCallback passes the upload outcome to the emitter, and callers treat the emitted
     * String as the file's URL.
     */
    private void startCosUpload(String bucket, TencentCosSecretBean secret, String path, ObservableEmitter<String> emitter) {
        CosUploader.getInstance()
                .upload(application, bucket, secret.getKey(), path, null, secret.getTmpSecretId(), secret.getTmpSecretKey(),
                secret.getSessionToken(), new EmitterCallback(this, emitter));
    }

    /**
     * Casts the current activity to FragmentActivity, which RxPermissions needs, so the current
     * activity must be one.
     */
    public void requestPermissions(PermissionHelper.PermissionCallback callback, String... permissions) {
        PermissionHelper.requestPermissions(callback,
                new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler, permissions);
    }

    /**
     * Uploads the file, then sets the returned URL as the avatar with the extra true flag. Success
     * reports 0. An ApiException with code 10011 reports 2 and returns before super.onError, so
     * the error handler never sees it. Every ApiException is logged to EventReporter with its
     * code, and all other failures go to the error handler.
     */
    public void uploadAvatarWithCheck(String path) {
        new StringBuilder().append(" uploadAvatar    ").append(path);
        requestCosUpload(AudioPathResolver.resolvePath(path), path).concatMap(url -> mModel.setAvatar(url, true))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject object) {
                EventReporter.onAvatarUploadSuccess(AppContextHolder.getApplication());
                mRootView.onResult(0, object);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                    if (apiException.getCode() == 10011) {
                        EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                        mRootView.onResult(2, null);
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }

    /**
     * Same flow as uploadAvatarWithCheck but without the flag. It reports 10 on success and 12 on
     * code 10011.
     */
    public void changeAvatar(String path) {
        new StringBuilder().append(" uploadAvatar    ").append(path);
        requestCosUpload(AudioPathResolver.resolvePath(path), path).concatMap(url -> mModel.setAvatar(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject object) {
                EventReporter.onAvatarUploadSuccess(AppContextHolder.getApplication());
                mRootView.onResult(10, object);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                    if (apiException.getCode() == 10011) {
                        EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                        mRootView.onResult(12, null);
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }

    /**
     * A null nickname is sent as an empty string. The result goes to the view under the caller's
     * what.
     */
    public void checkNickName(int what, String nickName) {
        mModel.checkNickName(StringUtils.null2Length0(nickName)).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(Object o) {
                mRootView.onResult(what, o);
            }
        });
    }

    /**
     * The register request needs a protect token, so TokenRegisterCallback builds it once
     * getTokenAsync delivers one. The flag is cleared first so later code can tell this entry
     * point from completeInfoAlternate.
     */
    public void completeInfo(String avatar, String nickName, int sex, String birthday, String inviteCode,
            String inviteType, String shareTrace, String mobile, String password) {
        isAlternateCompleteInfo = false;
        HTProtectHelper.getTokenAsync(new TokenRegisterCallback(this, avatar, nickName, sex, birthday,
                inviteCode, inviteType, shareTrace, mobile, password));
    }

    /**
     * sendMessage needs the protect token, so the SMS request waits for TokenVerifyCallback.
     */
    public void sendSmsCode(int what, String mobile, String nationCode, String smsType) {
        HTProtectHelper.getTokenAsync(new TokenVerifyCallback(this, what, mobile, nationCode, smsType));
    }

    /**
     * Sends the oaid together with the channel. Errors are dropped: onError is empty and does not
     * call super, so the user sees nothing on failure.
     */
    public void checkAppUpdate(String channel) {
        mModel.checkAppUpdate(channel, DeviceService.getAndroidOAId(application)).compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<AppUpdateBean>(errorHandler) {
            @Override
            public void onNext(AppUpdateBean bean) {
                String versionName = AppInfoHelper.getVersionName(application);
                int versionCode = AppInfoHelper.getVersionCode(application);
                Logger.d("========\u66f4\u65b0 isHideVideo\uff1a" + bean.isHideVideo());
                Logger.d("========\u66f4\u65b0 isHideVoice\uff1a" + bean.isHideVoice());
                Logger.d("========\u66f4\u65b0 thisVersionName\uff1a" + versionName);
                Logger.d("========\u66f4\u65b0 updateVersionName\uff1a" + bean.getVersionCode());
                Logger.d("========\u66f4\u65b0 updateHotfix\uff1a" + bean.getIsHotUpdate());
                // Compares version codes, not names. Local 120 against server 121 sends the bean,
                // meaning an update is available; local 121 against 121 sends null.
                boolean isLatest = versionCode >= bean.getVersionCode();
                mRootView.onResult(9527, isLatest ? null : bean);
            }

            @Override
            public void onError(Throwable e) {}
        });
    }

    /**
     * Success does nothing here; only errors reach the user, through the error handler.
     */
    public void cancelLogout() {
        mModel.cancelLogout().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {}
        });
    }

    /**
     * The loading dialog is dismissed explicitly, both after the URL arrives and after an error.
     */
    public void uploadImage(int what, String path) {
        requestCosUpload(AudioPathResolver.resolvePath(path), path).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
            @Override
            public void onNext(String url) {
                mRootView.dismissDialog();
                mRootView.onResult(what, url);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.dismissDialog();
            }
        });
    }

    /**
     * Every loginByX method follows the same shape. It builds the device params with the protect
     * token as dunToken and an empty risk token, adds the method's own fields, then calls doLogin
     * and records a last-login tag. When no token can be obtained, nothing is sent.
     */
    public void loginBySmsCode(String nationCode, String smsCode, String mobile) {
        HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
            @Override
            public void getTokenSuccess(String token) {
                // buildDeviceParams has already set oaid; the put below writes the same key again
                // with the same source.
                JSONObject params = buildDeviceParams(token, "");
                try {
                    params.put("nationCode", nationCode);
                    params.put("yzm", smsCode);
                    params.put("mobile", mobile);
                    // The type field tells the server which credentials the body carries. Here it
                    // is "common", with the SMS code under yzm.
                    params.put("type", "common");
                    params.put("oaid", DeviceService.getAndroidOAId(application));
                    params.put("distinctId", TDAnalytics.getDistinctId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // login compares this way label to decide whether to save the phone and nation
                // code for quick re-login.
                doLogin("\u624b\u673a\u53f7", params.toString(), mobile, "");
                DeviceService.saveLastLogin(application, "phoneLogin");
            }

            @Override
            public void getTokenFaiure() {}
        });
    }

    /**
     * Only the MD5 hash of the password is sent. The view hears 0 once the request completes,
     * because onNext is ignored.
     */
    public void setPassword(String password) {
        mModel.setPassword(MD5Utils.getMD5String(password)).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(0, null);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    /**
     * The verify result goes to the view under the caller's what; errors go to the error handler.
     */
    public void getRealVerify(int what, String realName, String idCardNo) {
        mModel.userRealVerifyGetVerify(realName, idCardNo).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserRealVerifyBean>(errorHandler) {
            @Override
            public void onNext(UserRealVerifyBean bean) {
                mRootView.onResult(what, bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sets the flag to true and uses TokenLoginCallback instead of TokenRegisterCallback. The
     * arguments are the same as for completeInfo.
     */
    public void completeInfoAlternate(String avatar, String nickName, int sex, String birthday, String inviteCode,
            String inviteType, String shareTrace, String mobile, String password) {
        isAlternateCompleteInfo = true;
        HTProtectHelper.getTokenAsync(new TokenLoginCallback(this, avatar, nickName, sex,
                birthday, inviteCode, inviteType, shareTrace, mobile, password));
    }

    /**
     * Stores its arguments in the loginX fields before anything else, so a later
     * refreshUserBaseInfo reuses them. Nothing is sent when the model or view is already gone.
     */
    public final void login(String loginWay, String body, String mobile, String password) {
        loginType = loginWay;
        loginBody = body;
        loginMobile = mobile;
        loginPassword = password;
        if (this.mModel != null && this.mRootView != null) {
            RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/json"));
            // The first subscribeOn puts the network call on io. doOnSubscribe sits under the
            // later subscribeOn(mainThread), so showDialog runs on the main thread. The first
            // transformAndCheck turns the wrapped response into the LoginBean that
            // handleLoginResult receives on io. The second one unwraps the base-info response into
            // the UserCache seen in onNext.
            this.mModel.login(requestBody).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                    mRootView.showDialog();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity())).observeOn(Schedulers.io())
                    .flatMap(bean -> handleLoginResult(loginWay, bean)).compose(RxSchedulerTransformers.ioToMainTransformer()).doFinally(new Action() {
                // doFinally runs on completion, error or disposal, so the dialog shown in
                // doOnSubscribe is dismissed on every path. The lock keeps this from overlapping
                // with onDestroy.
                @Override
                public void run() {
                    synchronized (LoginPresenter.this) {
                        if (mRootView != null) {
                            mRootView.dismissDialog();
                        }
                    }
                }
            }).compose(ResultTransformers.bindToView(this.mRootView))
                    .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                    .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                @Override
                public void onNext(UserCache cache) {
                    UserInfoUtils.saveUserInfo(cache);
                    // Only the label passed by loginBySmsCode and loginByPassword matches here.
                    // loginByForgetPassword passes a different label, so it takes the else branch
                    // and clears the stored phone.
                    if (TextUtils.equals(loginWay, "\u624b\u673a\u53f7")) {
                        try {
                            // The nation code is read back from the request body. If it is
                            // missing, getString throws JSONException, and neither the login way
                            // nor the phone is saved, but handling continues below.
                            String nationCode = new JSONObject(body).getString("nationCode");
                            LoginWayDao.getInstance()
                                    .save(new LoginWayEntity("\u624b\u673a\u53f7", cache.getAvatar(),
                                    System.currentTimeMillis(), mobile, nationCode, cache.getId()));
                            SPUtils.getInstance().put("sp_login_current_phone_number", mobile);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        SPUtils.getInstance().put("sp_login_current_phone_number", "");
                    }
                    // A suspicious account is sent to the verify dialog and handleUserInfo is
                    // skipped. mRootView is cast to Context here, so the view must be one.
                    if (LoginUserService.getInstance().getIsSuspiciousAccounts() == 1) {
                        ActivityNavigator.openUserVerifyDialog((Context) mRootView);
                        mRootView.dismissDialog();
                        return;
                    }
                    handleUserInfo(cache, loginWay, body, mobile, password);
                }

                // The error handler sees the error first. handleLoginError then opens any screen
                // the error code calls for and reports 4.
                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    super.onError(e);
                    Logger.d("=========TODO userInfo.error " + e.toString());
                    handleLoginError(e, mobile, loginWay);
                }
            });
        }
    }

    /**
     * Puts the account at the front of the device's stored account list and drops an older entry
     * with the same phone. Example: with ten entries and the phone at index 3, removing index 3
     * leaves nine, no trim happens, and adding at 0 gives ten again. With ten entries and no
     * match, the last entry is trimmed and the new one added, again giving ten.
     */
    public final void saveLoginAccount(String phone, String password, String avatar) {
        selectedLoginIndex = -1;
        LoginInfoBean bean = new LoginInfoBean();
        bean.setPhone(phone);
        bean.setPassword(password);
        bean.setAvatar(avatar);
        List<LoginInfoBean> savedAccounts = DeviceService.getSelectBean(application);
        if (savedAccounts != null && savedAccounts.size() > 0) {
            for (int i = 0; i < savedAccounts.size(); i++) {
                // Blank phones never match. When a phone appears more than once, only its last
                // occurrence is removed.
                if (!TextUtils.isEmpty(savedAccounts.get(i).getPhone())
                        && TextUtils.equals(savedAccounts.get(i).getPhone(), phone)) {
                    selectedLoginIndex = i;
                }
            }
            int index = selectedLoginIndex;
            if (index != -1 && index < savedAccounts.size()) {
                savedAccounts.remove(selectedLoginIndex);
            }
            // Keeps at most ten saved accounts, newest first
            if (savedAccounts.size() > 9) {
                savedAccounts.remove(savedAccounts.size() - 1);
            }
            savedAccounts.add(0, bean);
            DeviceService.putSelectBean(application, savedAccounts);
        } else {
            loginInfoList.add(bean);
            DeviceService.putSelectBean(application, loginInfoList);
        }
    }

    /**
     * Same as uploadAvatarWithCheck without the flag, except that code 10011 also shows the
     * server's message as a toast before reporting 2.
     */
    public void uploadAvatar(String path, boolean fromRegister) {
        new StringBuilder().append(" uploadAvatar    ").append(path);
        requestCosUpload(AudioPathResolver.resolvePath(path), path).concatMap(url -> mModel.setAvatar(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
            @Override
            public void onNext(JsonObject object) {
                EventReporter.onAvatarUploadSuccess(AppContextHolder.getApplication());
                mRootView.onResult(0, object);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                    if (apiException.getCode() == 10011) {
                        mRootView.showToast(StringUtils.null2Length0(apiException.getMessage()));
                        EventReporter.onAvatarUploadFail(AppContextHolder.getApplication(), apiException.getCode());
                        mRootView.onResult(2, null);
                        return;
                    }
                }
                super.onError(e);
            }
        });
    }

    /**
     * The password is hashed for the request. After completion the view hears what, and the
     * account is saved with the password argument and the avatar currently held by
     * LoginUserService.
     */
    public void resetPassword(int what, String mobile, String smsCode, String password) {
        this.mModel.resetPassword(mobile, smsCode, MD5Utils.getMD5String(password))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(what, null);
                String avatar = LoginUserService.getInstance().getAvatar();
                saveLoginAccount(mobile, password, avatar);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    /**
     * Sends the WeChat authorization code with type "weixin" and empty mobile and password, so
     * handleUserInfo later takes the phone from the user cache.
     */
    public void loginByWeChat(String code) {
        HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
            @Override
            public void getTokenSuccess(String token) {
                JSONObject params = buildDeviceParams(token, "");
                try {
                    params.put("code", code);
                    params.put("type", "weixin");
                    params.put("oaid", DeviceService.getAndroidOAId(application));
                    params.put("distinctId", TDAnalytics.getDistinctId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                doLogin("\u5fae\u4fe1", params.toString(), "", "");
                DeviceService.saveLastLogin(application, "weChat");
            }

            @Override
            public void getTokenFaiure() {}
        });
    }

    /**
     * Uploads the photo and submits its URL; completion reports 15.
     */
    public void submitRealPeopleAuthV2(String tag, String path) {
        requestCosUpload(AudioPathResolver.resolvePath(path), path).concatMap(url -> mModel.submitRealPeopleAuthV2(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(15, null);
            }

            @Override
            public void onError(Throwable e) {
                new StringBuilder().append("submitRealPeopleAuth onError").append(e.toString());
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    // A toast with the server message is shown unless the code is 10004 and the
                    // user may not edit their sex. That exact case instead opens the sex-error
                    // screen below and returns.
                    if (apiException.getCode() != 10004
                            || apiException.getCode() == 10004
                            && LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
                        Toaster.show(StringUtils.null2Length0(apiException.getMessage()));
                    }
                    if (apiException.getCode() == 10004
                            && !LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
                        ActivityNavigator.openSexError(ActivityStackManager.getInstance().getCurrentActivity(), 1);
                        return;
                    }
                    // When RegisterAuthTimesUtil says not to use the new auth, any API error opens
                    // the real-name screen, calls onAuthFailed and returns before the code checks
                    // that follow.
                    if (!RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                        Toaster.showShort(StringUtils.null2Length0(e.getMessage()));
                        ActivityNavigator.openRealNameAuth(appManager.getCurrentActivity(), 2, "", false);
                        mRootView.onAuthFailed();
                        return;
                    }
                    // Codes 10011, 10003 and 10015 all report 31, but only 10011 returns before
                    // super.onError. Any other code shows a fixed toast and then reaches the error
                    // handler.
                    if (apiException.getCode() == 10011) {
                        mRootView.onResult(31, null);
                        return;
                    }
                    if (apiException.getCode() == 10003) {
                        mRootView.onResult(31, null);
                    } else if (apiException.getCode() == 10015) {
                        mRootView.onResult(31, null);
                    } else {
                        Toaster.showShort("\u8ba4\u8bc1\u5931\u8d25");
                    }
                } else {
                    // Non-API errors open the real-name screen under the same condition, always
                    // call onAuthFailed, and then go to the error handler.
                    if (!RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                        Toaster.showShort(StringUtils.null2Length0(e.getMessage()));
                        ActivityNavigator.openRealNameAuth(appManager.getCurrentActivity(), 2, "", false);
                    }
                    mRootView.onAuthFailed();
                }
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    /**
     * The register config goes to the view under the caller's what.
     */
    public void getRandomConfig(int what) {
        mModel.getRandomConfig().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<RegisterConfig>(errorHandler) {
            @Override
            public void onNext(RegisterConfig config) {
                mRootView.onResult(what, config);
            }
        });
    }

    /**
     * The QR code URL object goes to the view under the caller's what.
     */
    public void getQrCodeUrl(int what) {
        mModel.qrcodeurl().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<QRCodeUrl>(errorHandler) {
            @Override
            public void onNext(@NonNull QRCodeUrl url) {
                mRootView.onResult(what, url);
            }
        });
    }

    /**
     * showLoading selects the transformer with or without a loading dialog. The success toast text
     * comes from the view's string resources.
     */
    public void savePhotoToGallery(int what, String url, boolean showLoading) {
        Observable.<String>create(emitter -> saveImageToGallery(url, emitter))
                .compose(showLoading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView)
                        : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
            @Override
            public void onNext(String result) {
                mRootView.showToast(mRootView.getStringById(R.string.save_photo_success));
                mRootView.onResult(what, result);
            }
        });
    }

    /**
     * Reruns the post-login steps with the inputs stored by the last login call. If login has not
     * run on this presenter, those fields are still null.
     */
    public void refreshUserBaseInfo() {
        mModel.userBaseInfo("").compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
            @Override
            public void onNext(UserCache cache) {
                UserInfoUtils.saveUserInfo(cache);
                handleUserInfo(cache, loginType, loginBody, loginMobile, loginPassword);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handleLoginError(e, loginMobile, loginType);
            }
        });
    }

    /**
     * Sends the avatar from the check result to the view. On error, the real-name screen opens
     * unless RegisterAuthTimesUtil says to use the new auth.
     */
    public void yiDunLivingCheck(int what, String token, String type) {
        mModel.yiDunLivingCheck(token, type).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<YiDunCheck>(errorHandler) {
            @Override
            public void onNext(YiDunCheck check) {
                mRootView.onResult(what, check.getAvatar());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                    ActivityNavigator.openRealNameAuth(ActivityStackManager.getInstance().getCurrentActivity(), 2, "", false);
                }
            }
        });
    }

    /**
     * Clears the stored login user info first, so handleLoginResult fills an empty session. The
     * request itself goes out from ImLogoutTask on the UI thread, which receives all four
     * arguments.
     */
    public final void doLogin(String loginWay, String body, String mobile, String password) {
        if (mModel != null && mRootView != null) {
            Logger.d("=========TODO doLogin ");
            LoginUserService.getInstance().clearLoginUserInfo();
            if (mModel == null) {
                return;
            }
            ThreadUtils.runOnUiThread(new ImLogoutTask(this, loginWay, body, mobile, password));
        }
    }

    public final void sendMessage(int what, String mobile, String nationCode, String smsType, String dunToken,
            String riskToken) {
        // Drops the last three digits of the millisecond string to get seconds: "123456789012"
        // becomes "123456789". The server receives the same value used in the signature.
        String millis = String.valueOf(System.currentTimeMillis());
        String timestamp = millis.substring(0, millis.length() - 3);
        // Request signature: MD5 of mobile, salt resource and timestamp in seconds
        String sign = MD5Utils.getMD5String(mobile + mRootView.getStringById(R.string.sms_benfuyiqi) + timestamp);
        // Success and ordinary failures both start the 60-second countdown. Error 2015 calls
        // onSendMessageLimit instead and skips both the countdown and the error handler.
        mModel.sendMessage(mobile, nationCode, smsType, dunToken, riskToken, sign, timestamp)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(what, null);
                startCountdown();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException && ((ApiException) e).getCode() == 2015) {
                    mRootView.onSendMessageLimit();
                    return;
                }
                mRootView.onResult(what, e);
                startCountdown();
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    /**
     * The Observable is cold: the upload starts only when something subscribes, once per
     * subscription.
     */
    public final ObservableSource<String> uploadToCos(String bucket, String key, String path, TencentCosSecretBean secret) {
        return Observable.create(emitter -> startCosUpload(bucket, secret, path, emitter));
    }

    /**
     * Requests a temporary secret for the key and the path from AudioPathResolver.getPath.
     * doOnSubscribe sits under subscribeOn(mainThread), so the dialog is shown on the main thread;
     * it is not dismissed here.
     */
    public final Observable<String> requestCosUpload(String key, String path) {
        return mModel.tencentCosSecret(key, AudioPathResolver.getPath(path))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showDialog()).subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(response -> uploadWithSecret(key, path, response)).subscribeOn(Schedulers.io());
    }

    /**
     * Nothing is sent once the model is gone. The Android ID is sent only when getAndroidBDConvert
     * allows it and is an empty string otherwise.
     */
    public final void submitCompleteInfo(String avatar, String nickName, int sex, String birthday, String inviteCode,
            String inviteType, String shareTrace, String mobile, String dunToken, String riskToken, String password) {
        if (mModel == null) {
            return;
        }
        try {
            // The nickname is URL-encoded as UTF-8 for the request, while RegisterSubscriber gets
            // it unencoded. Every Java platform must support UTF-8, so the catch below is not
            // reached for that reason.
            String encodedNickName = URLEncoder.encode(nickName, "UTF-8");
            String userAgent = getUserAgent();
            String oaid = DeviceService.getAndroidOAId(application);
            String androidId = DeviceService.getAndroidBDConvert(appManager.getCurrentActivity())
                    ? AndroidIdUtils.getAndroidId(BaseApplication.app) : "";
            // The argument after inviteType is always sent as an empty string. The subscriber is
            // given an empty string, the inviteType and the tag "complete_info".
            mModel.completeInfo(avatar, encodedNickName, sex, birthday, inviteCode, inviteType, "", shareTrace, dunToken,
                    riskToken, userAgent, oaid, androidId)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showDialog())
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .compose(ResultTransformers.bindToView(mRootView))
                    .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                    .subscribe(new RegisterSubscriber(this, errorHandler, avatar, nickName, sex,
                            "", inviteType, "complete_info", mobile));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The MD5 hash goes into the request, but the plain password is passed to doLogin.
     * handleUserInfo then hands it to saveLoginAccount or the complete-info screen.
     */
    public void loginByPassword(String nationCode, String mobile, String password) {
        HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
            @Override
            public void getTokenSuccess(String token) {
                JSONObject params = buildDeviceParams(token, "");
                try {
                    params.put("nationCode", nationCode);
                    params.put("mobile", mobile);
                    params.put("password", MD5Utils.getMD5String(password));
                    params.put("type", "password");
                    params.put("oaid", DeviceService.getAndroidOAId(application));
                    params.put("distinctId", TDAnalytics.getDistinctId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                doLogin("\u624b\u673a\u53f7", params.toString(), mobile, password);
                DeviceService.saveLastLogin(application, "passwordLogin");
            }

            @Override
            public void getTokenFaiure() {}
        });
    }

    /** Keeps the WebView user agent the screen read, for the "ua" field of the register request. */
    public void uploadUserAgent(String userAgent) {
        if (!TextUtils.isEmpty(userAgent) && application != null) {
            SPHelper.setStringSF(application, "UserAgent", userAgent);
        }
    }

    /**
     * Prefers the cached value. On a miss it builds a WebView only to read its user agent, then
     * caches the result. Any Throwable from that is logged and an empty string is returned.
     * Nothing is cached in that case, so the next call tries again.
     */
    public final String getUserAgent() {
        String userAgent = SPHelper.getStringSF(application, "UserAgent");
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        try {
            userAgent = new WebView(AppContextHolder.getApplication()).getSettings().getUserAgentString();
            SPHelper.setStringSF(application, "UserAgent", userAgent);
        } catch (Throwable e) {
            Logger.e(e, "Failed to create WebView for user agent in LoginPresenter");
        }
        return TextUtils.isEmpty(userAgent) ? "" : userAgent;
    }

    /**
     * Refills application from BaseApplication.app when it is null, which is the case after
     * onDestroy. The Android ID is read from Settings.System under the key android_id.
     */
    public JSONObject buildDeviceParams(String dunToken, String riskToken) {
        JSONObject params = new JSONObject();
        if (application == null) {
            application = BaseApplication.app;
        }
        String oaid = DeviceService.getAndroidOAId(application);
        String androidId = Settings.System.getString(application.getContentResolver(), "android_id");
        try {
            params.put("oaid", oaid);
            params.put("androidid", androidId);
            params.put("smDeviceID", "");
            // dunToken carries the protect token passed in. Every login method in this class
            // passes an empty riskToken, so jyRiskToken is sent empty.
            params.put("dunToken", dunToken);
            params.put("jyRiskToken", riskToken);
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            params.put("version", Build.VERSION.RELEASE);
            params.put("hardware", Build.HARDWARE);
            params.put("CPU_ABI", Build.CPU_ABI);
            params.put("CPU_ABI2", Build.CPU_ABI2);
            // Joins the ABIs with commas and no trailing comma: ["arm64-v8a","armeabi-v7a"]
            // becomes "arm64-v8a,armeabi-v7a", and an empty array gives "".
            String[] abis = Build.SUPPORTED_ABIS;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < abis.length; i++) {
                builder.append(i == 0 ? "" : ",");
                builder.append(abis[i]);
            }
            params.put("SUPPORTED_ABIS", builder);
            params.put("fingerprint", Build.FINGERPRINT);
            // The CPU and sensor checks are sent as the strings "true" or "false", not as JSON
            // booleans.
            params.put("isIntelOrAmdCpu", String.valueOf(DeviceFeatureUtil.isIntelOrAmdCpu()));
            params.put("hasLightSensor", String.valueOf(DeviceFeatureUtil.hasLightSensor(application)));
            params.put("hasProximitySensor", String.valueOf(DeviceFeatureUtil.hasProximitySensor(application)));
            params.put("hasSetCounterSensor", String.valueOf(DeviceFeatureUtil.hasStepCounterSensor(application)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public void checkWomanRegister(int what) {
        mModel.checkWomanRegister().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WomanFirendSettingBean>(errorHandler) {
            @Override
            public void onNext(WomanFirendSettingBean bean) {
                mRootView.onResult(what, bean);
            }
        });
    }

    /**
     * The protect token is sent twice: as dunToken from buildDeviceParams and again under "token".
     * Mobile and password are empty, so handleUserInfo takes the phone from the user cache.
     */
    public void loginByOneKey(String ydLoginToken, String ydLoginAccessToken) {
        HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
            @Override
            public void getTokenSuccess(String token) {
                JSONObject params = buildDeviceParams(token, "");
                try {
                    params.put("ydLoginToken", ydLoginToken);
                    params.put("ydLoginAccessToken", ydLoginAccessToken);
                    params.put("token", token);
                    params.put("type", "YD");
                    params.put("oaid", DeviceService.getAndroidOAId(application));
                    params.put("distinctId", TDAnalytics.getDistinctId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                doLogin("\u4e00\u952e\u767b\u5f55", params.toString(), "", "");
                DeviceService.saveLastLogin(application, "onLogin");
            }

            @Override
            public void getTokenFaiure() {}
        });
    }

    /**
     * Writes the image to path as PNG and sends the file's absolute path to the view under what.
     */
    public void downloadImage(Context context, int what, String url, String path) {
        Observable.<String>create(emitter -> saveImageToFile(url, path, emitter))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
            @Override
            public void onNext(String filePath) {
                mRootView.onResult(what, filePath);
            }
        });
    }

    /**
     * The invite code result goes to the view under the caller's what, with no loading dialog.
     */
    public void getInviteCode(int what, String source, String deviceId) {
        mModel.getInviteCode(source, deviceId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<InviteCodeBean>(errorHandler) {
            @Override
            public void onNext(InviteCodeBean bean) {
                mRootView.onResult(what, bean);
            }
        });
    }

    /**
     * Chooses the next screen from the user cache and the login inputs. It runs on the main thread
     * after both the login and base-info requests have succeeded.
     */
    public final void handleUserInfo(UserCache cache, String loginWay, String body, String mobile, String password) {
        LoginUserService.getInstance().setSetStatus(cache.getWomanRegisterFlowIsSet());
        Logger.d("userCache:" + cache);
        Logger.d("=========TODO userInfo.isIs_complete_data()" + cache.isIs_complete_data());
        Logger.d("=========TODO userInfo.isIs_complete_data()" + cache.getIs_set());
        // 10009 is reported with the cache before the id and loggedIn are set. Nothing after this
        // line runs, including the final 123456789 result.
        if (LoginUserService.getInstance().getLoginCode() == 10009) {
            mRootView.onResult(10009, cache);
            return;
        }
        LoginUserService.getInstance().setId(cache.getId());
        BaseApplication.loggedIn = true;
        UserInfoUtils.saveUserInfo(cache);
        // && binds tighter than ||, so complete-info opens when the data is incomplete, or when
        // is_set is not 1 and there is no avatar. Example: is_set 0, avatar "" and complete true
        // land here. is_set 1, avatar "" and complete true fail both this test and the next, and
        // reach the last else, which also opens complete-info.
        if (cache.getIs_set() != 1 && TextUtils.isEmpty(cache.getAvatar()) || !cache.isIs_complete_data()) {
            // Logins without a phone (WeChat, one-key) pass an empty mobile, so the phone comes
            // from the user cache.
            if (TextUtils.isEmpty(mobile)) {
                ActivityNavigator.openCompleteInfo(ActivityStackManager.getInstance().getCurrentActivity(),
                        cache.getMobile(), password, 110);
            } else {
                ActivityNavigator.openCompleteInfo(ActivityStackManager.getInstance().getCurrentActivity(), mobile,
                        password, 110);
            }
            mRootView.onResult(1003, cache);
            EventReporter.onLoginSuccess(AppContextHolder.getApplication(), loginWay);
        } else if (!TextUtils.isEmpty(cache.getAvatar()) && cache.isIs_complete_data()) {
            // With an avatar, registerOnlineTime decides between the main screen with auto login
            // on and the friendship-setting screen. Both close the one-key auth page.
            if (!TextUtils.isEmpty(cache.getAvatar()) && cache.isRegisterOnlineTime()) {
                LoginUserService.getInstance().setAutoLogin(true);
                ActivityNavigator.openMainActivity(appManager.getCurrentActivity(), 0);
                OneKeyLoginManager.getInstance().finishAuthPage();
                EventReporter.onLoginSuccess(AppContextHolder.getApplication(), loginWay);
            } else if (!TextUtils.isEmpty(cache.getAvatar()) && !cache.isRegisterOnlineTime()) {
                mRootView.onResult(1003, cache);
                ActivityNavigator.openFriendShipSetting();
                OneKeyLoginManager.getInstance().finishAuthPage();
            } else if (!cache.getWomanRegisterFlowIsSet()) {
                ActivityNavigator.openFriendShipSetting();
            } else {
                EventReporter.onLoginSuccess(AppContextHolder.getApplication(), loginWay);
                if (!TextUtils.isEmpty(mobile)) {
                    saveLoginAccount(mobile, password, cache.getAvatar());
                }
                mRootView.onResult(1, cache);
            }
        } else {
            if (TextUtils.isEmpty(mobile)) {
                ActivityNavigator.openCompleteInfo(appManager.getCurrentActivity(), cache.getMobile(), password, 110);
            } else {
                ActivityNavigator.openCompleteInfo(appManager.getCurrentActivity(), mobile, password, 110);
            }
            mRootView.onResult(1003, cache);
            EventReporter.onLoginSuccess(AppContextHolder.getApplication(), loginWay);
        }
        // Sent after every branch above; only the 10009 return skips it.
        mRootView.onResult(123456789, null);
    }

    /**
     * Bound to the view's lifecycle until DESTROY, with no loading dialog. Success reports the sex
     * value under what; failure goes to the error handler and reports 8 with the message.
     */
    public void modifySex(int what, int sex) {
        mModel.modifySex(sex).compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithoutTag(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e != null) {
                    mRootView.onResult(8, e.getMessage());
                }
            }

            @Override
            public void onNext(Object o) {
                mRootView.onResult(what, sex);
            }
        });
    }

    /**
     * The two checks are independent. Code 2014 opens the forget-password screen with the mobile.
     * The one-key label with code 10012 marks the user logged out and quits the quick-login page.
     * In every case the view then gets 4 with the error.
     */
    public final void handleLoginError(Throwable e, String mobile, String loginWay) {
        boolean isApiException = e instanceof ApiException;
        if (isApiException && ((ApiException) e).getCode() == 2014) {
            ActivityNavigator.openForgetPassword(appManager.getCurrentActivity(),
                    mRootView.getStringById(R.string.set_password), mobile);
        }
        if (loginWay.equals("\u4e00\u952e\u767b\u5f55") && isApiException && ((ApiException) e).getCode() == 10012) {
            BaseApplication.loggedIn = false;
            QuickLogin.getInstance().quitActivity();
            // If the quick-login activity is not on the stack, all activities are finished.
            // Otherwise the auth page is shown again on that activity, which must be a
            // PxOneActivity for the cast to hold.
            if (ActivityStackManager.getInstance()
                    .getActivity(ActivityNavigator.getInstance().getQuickLoginActivityClass()) == null) {
                ActivityStackManager.getInstance().killAll();
            } else {
                OneKeyLoginManager.getInstance().showAuthPage((PxOneActivity) ActivityStackManager.getInstance()
                        .getActivity(ActivityNavigator.getInstance().getQuickLoginActivityClass()));
            }
        }
        mRootView.onResult(4, e);
    }

    /**
     * Uses the same toast rule as the V2 method. Codes 10011, 10003 and 10015 report 31 and return
     * before super.onError. 10004 reports 32, and any other code shows a fixed toast; both of
     * those, like non-API errors, then reach the error handler.
     */
    public void submitRealPeopleAuth(String tag, String path) {
        requestCosUpload(AudioPathResolver.resolvePath(path), path).concatMap(url -> mModel.submitRealPeopleAuth(url))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(15, null);
            }

            @Override
            public void onError(Throwable e) {
                new StringBuilder().append("submitRealPeopleAuth onError").append(e.toString());
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if (apiException.getCode() != 10004
                            || apiException.getCode() == 10004
                            && LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
                        Toaster.show(StringUtils.null2Length0(apiException.getMessage()));
                    }
                    if (apiException.getCode() == 10011) {
                        mRootView.onResult(31, null);
                        return;
                    }
                    if (apiException.getCode() == 10003) {
                        mRootView.onResult(31, null);
                        return;
                    }
                    if (apiException.getCode() == 10015) {
                        mRootView.onResult(31, null);
                        return;
                    }
                    if (apiException.getCode() == 10004) {
                        mRootView.onResult(32, null);
                    } else {
                        Toaster.showShort("\u8ba4\u8bc1\u5931\u8d25");
                    }
                }
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    public final void startCountdown() {
        // Removing queued messages matters: a tick already posted by the old timer would otherwise
        // take a second off the new count.
        countdownHandler.removeCallbacksAndMessages(null);
        TimerTask task = countdownTask;
        if (task != null) {
            task.cancel();
            countdownTask = null;
        }
        Timer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
            countdownTimer = null;
        }
        // Set after the old timer is cancelled, so no late tick from it can change the new value.
        countdownSeconds = 60;
        createCountdownTimer();
        // Uses a delay of 0 and a period of 1000 ms. The first tick comes at once and turns 60
        // into 59; the sixtieth tick reaches 0, and the handler stops the timer.
        countdownTimer.schedule(countdownTask, 0L, 1000L);
    }

    public void sendLoginSmsCode(String mobile, String nationCode, String smsType) {
        // Always uses what 0 for the result.
        sendSmsCode(0, mobile, nationCode, smsType);
    }

    /**
     * Calls stopCountdown first, so an older Timer thread is cancelled before its fields are
     * overwritten. A new TimerTask is needed each time, because a task that was scheduled or
     * cancelled cannot be scheduled again.
     */
    public final void createCountdownTimer() {
        stopCountdown();
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Only posts a message; the count and the view update happen on the handler's
                // thread.
                countdownHandler.sendEmptyMessage(1);
            }
        };
    }

    /**
     * Sends the new password hash together with the SMS code under type forgetPwd. saveLastLogin
     * receives an empty tag for this way.
     */
    public void loginByForgetPassword(String nationCode, String password, String mobile, String smsCode) {
        HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
            @Override
            public void getTokenSuccess(String token) {
                JSONObject params = buildDeviceParams(token, "");
                try {
                    params.put("nationCode", nationCode);
                    params.put("password", MD5Utils.getMD5String(password));
                    params.put("mobile", mobile);
                    params.put("yzm", smsCode);
                    params.put("type", "forgetPwd");
                    params.put("oaid", DeviceService.getAndroidOAId(application));
                    params.put("distinctId", TDAnalytics.getDistinctId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                doLogin("\u5fd8\u8bb0\u5bc6\u7801", params.toString(), mobile, password);
                DeviceService.saveLastLogin(application, "");
            }

            @Override
            public void getTokenFaiure() {}
        });
    }

    /**
     * Reports 1 once the request completes; onNext is ignored.
     */
    public void mobileVerify(String mobile, String nationCode, String smsCode, String type, String token) {
        mModel.mobileVerify(mobile, nationCode, smsCode, type, token).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.onResult(1, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    /**
     * On error, after the error handler and a toast with any API message, the view still gets what
     * with null, which separates failure from the Integer result.
     */
    public void yidunRealName(int what, String realName, String idCardNo, int authType, String token) {
        mModel.yidunRealName(realName, idCardNo, authType, token).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
            @Override
            public void onNext(Integer result) {
                mRootView.onResult(what, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e != null && e instanceof ApiException) {
                    Toaster.show(StringUtils.null2Length0(((ApiException) e).getMessage()));
                }
                mRootView.onResult(what, null);
            }
        });
    }

    public void showTestToast() {
        Toaster.showShort("111");
    }

    /**
     * Works when nothing is running: each field is checked for null before it is cancelled and
     * cleared.
     */
    public final void stopCountdown() {
        countdownHandler.removeCallbacksAndMessages(null);
        TimerTask task = countdownTask;
        if (task != null) {
            task.cancel();
            countdownTask = null;
        }
        Timer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
            countdownTimer = null;
        }
    }

    /** The view the callbacks of this package report to; null once the presenter is destroyed. */
    public static LoginView getRootView(LoginPresenter presenter) {
        return presenter.mRootView;
    }

    /** Goes on with a login once the IM logout started by ImLogoutTask has finished. */
    public static void loginAfterImLogout(LoginPresenter presenter, String loginWay, String body, String mobile,
            String password) {
        presenter.login(loginWay, body, mobile, password);
    }

    /** The register request, sent once the protect token (dunToken) has arrived. */
    public static void completeInfoWithToken(LoginPresenter presenter, String avatar, String nickName, int sex,
            String birthday, String inviteCode, String inviteType, String shareTrace, String mobile, String dunToken,
            String riskToken, String password) {
        presenter.submitCompleteInfo(avatar, nickName, sex, birthday, inviteCode, inviteType, shareTrace, mobile,
                dunToken, riskToken, password);
    }

    /** The SMS code request, sent once the protect token (dunToken) has arrived. */
    public static void loginWithToken(LoginPresenter presenter, int what, String mobile, String nationCode,
            String smsType, String dunToken, String riskToken) {
        presenter.sendMessage(what, mobile, nationCode, smsType, dunToken, riskToken);
    }

    /** Binds an invite code to the account that has just registered. */
    public static void bindInviteCode(LoginPresenter presenter, String inviteCode, String inviteType, String avatar) {
        // Does nothing once the model is gone. The result is ignored, and errors go to the
        // presenter's error handler.
        if (presenter.mModel == null) {
            return;
        }
        presenter.mModel.bindingWithInviteCode(inviteCode).compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(presenter.appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(presenter.errorHandler) {
            @Override
            public void onNext(Object o) {}
        });
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
        stopCountdown();
    }
}
