/*
 * Prompts the user for liveness verification and runs the chain of steps that follows it. The
 * chain runs through permission checks, the detection screen, a token check, an image download and
 * upload, and a final verification check. Each request code passed to a presenter call comes back
 * as the what of onResult, which picks the next step, so the codes tie the presenter round-trips
 * together. The same onResult also handles login results: a UserCache triggers an IM login, after
 * which the user is routed by sex and verification status. A 10009 result either stores the user
 * in cachedUser or shows a logout dialog whose clicks retry the IM login from that field.
 */
package com.priratra.her.login.mvp.ui.activity;

import app.login.tip.OneKeyLoginManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import router.ActivityNavigator;

import app.router.DensityUtil;

import listener.SingleClickListener;

import contract.LoginView;

import callback.LoginCallback;

import dialog.ConfirmDialog;


import app.util2.PermissionHelper;

import app.util2.PermissionHelper2;

import log.Logger;

import app.manager.AppManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.UserRealVerifyBean;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.RegisterAuthTimesUtil;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.databinding.DialogUserVertifyLayoutBinding;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.her.login.mvp.ui.popup.LoginLogoutDialog;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用户实名认证提示页面
 **/
@Route(path = "/login/user_vertify_dialog_activity")
public class UserVertifyDialogActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    /**
     * These codes share one switch in onResult with the literal cases 1, 1003, 10009 and
     * 123456789, so they must stay distinct; a clash would fail to compile because they are
     * constant fields used as case labels.
     */
    public final int CODE_VERIFY_CHECK = 111111111;
    public final int CODE_FACE_TOKEN = 222222222;
    public final int CODE_IMAGE_UPLOAD = 33333333;
    public final int CODE_IMAGE_PICK = 1111;

    /**
     * Null until a 10009 result carries a UserCache; onViewClicked reads it to retry the IM login.
     */
    public UserCache cachedUser = null;

    public DialogUserVertifyLayoutBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build()
                .injectUserVertifyDialog(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The content view is set here through view binding, and 0 is returned in place of a
        // layout resource id.
        binding = DialogUserVertifyLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When auto-login is on, cancelling opens the auth flow through DensityUtil before
                // this screen closes.
                if (LoginUserService.getInstance().isAutoLogin()) {
                    DensityUtil.with(UserVertifyDialogActivity.this).openAuth(UserVertifyDialogActivity.this);
                }
                closeActivity();
            }
        });

        binding.confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // If the permission check fails, a rationale dialog is shown on the current
                // foreground activity; otherwise detection starts directly under the same request
                // code.
                if (!PermissionUtils.checkPermission(10, UserVertifyDialogActivity.this)) {
                    ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().currentActivity());
                    dialog.titleText().setText("申请活人认证权限");
                    dialog.contentText().setText("星语需要摄像头权限,和存储权限以便为您提供活人认证完整服务。如您同意，请点击授权。");
                    dialog.confirmButton().setText("授权");
                    dialog.cancelButton().setText("取消");
                    dialog.confirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // Storage permissions are merged with CAMERA into one request. Success
                            // launches detection under request code 87654, which onActivityResult
                            // matches, and every outcome dismisses the dialog.
                            presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {
                                    showToast("亲，要打开摄像头和存储权限才能活人认证哦");
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                    showToast("亲，要打开摄像头和存储权限才能活人认证哦");
                                    // After a permanent denial, the user is sent to the app's
                                    // system settings, since the request can no longer be shown.
                                    PermissionHelper.openAppSettings(UserVertifyDialogActivity.this);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionSuccess() {
                                    startActivityForResult(new Intent(UserVertifyDialogActivity.this, DetectionActivity.class), 87654);
                                    dialog.dismiss();
                                }
                            }, PermissionHelper2.merge(PermissionHelper2.getStoragePermissions(), new String[]{"android.permission.CAMERA"}));
                        }
                    });
                    dialog.cancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    startActivityForResult(new Intent(UserVertifyDialogActivity.this, DetectionActivity.class), 87654);
                }
            }
        });
    }

    public final void loginIm(final UserCache user) {
        // The progress dialog is closed in both callbacks. Follow-up work is posted to the UI
        // thread because the callbacks may not run on it.
        showDialog();
        DensityUtil.getInstance(getApplicationContext()).imLogin(user.getId(), LoginUserService.getInstance().getImSign(), new LoginCallback() {
            @Override
            public void onSuccess(Object result) {
                //登录成功上报
                TrackingUtils.getInstance().reportLogin(user.getId());
                Logger.d("======IM Login Success");
                dismissDialog();
                UserVertifyDialogActivity.this.runOnUiThread(() -> {
                    handleUserCache(user);
                });
            }

            @Override
            public void onError(String message, int errCode, String errMsg) {
                Logger.e("======IM Login onError " + errCode + " msg: " + errMsg);
                dismissDialog();
                UserVertifyDialogActivity.this.runOnUiThread(() -> {
                    onLoginFailed();
                });
            }

            private void onLoginFailed() {
                dismissDialog();
                showToast(getStringById(R.string.login_failed));
            }

            private void handleUserCache(UserCache user) {
                // Auto-login is switched on and the user saved before routing; every branch that
                // sends the user to a verification screen switches auto-login back off.
                LoginUserService.getInstance().setAutoLogin(true);
                UserInfoUtils.saveUserInfo(user);
                // With sex 2, status 1 or 2 goes to verification, and isGoNewAuth chooses the new
                // or old flow. Status 3 with real_name_status 2 goes to main. Other status 3 users
                // go to main if isRegisterOnlineTime, else to the new flow or the agreement web
                // page. Any other status makes no navigation. Every other sex goes to main and
                // quits the one-key page. Example: sex 2, status 3, real_name_status 1,
                // isRegisterOnlineTime false, isGoNewAuth true leads to openPeopleRealAuth with
                // auto-login false.
                if (user.getSex() == 2) {
                    if (user.getReal_verify_status() == 1 ||
                            user.getReal_verify_status() == 2) {
                        if(RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                            //新认证流程
                            LoginUserService.getInstance().setAutoLogin(false);
                            ActivityNavigator.openPeopleRealAuth(UserVertifyDialogActivity.this, "", false);
                        } else {
                            //旧认证流程
                            ActivityNavigator.openGirlUploadPhoto(UserVertifyDialogActivity.this, 2, "", false);
                            LoginUserService.getInstance().setAutoLogin(false);
                        }
                    } else if (user.getReal_verify_status() == 3) {
                        if (user.getReal_name_status() == 2) {
                            ActivityNavigator.openMainActivity(UserVertifyDialogActivity.this, 0);
                        } else {
                            if (user.isRegisterOnlineTime()) {
                                ActivityNavigator.openMainActivity(UserVertifyDialogActivity.this, 0);
                                OneKeyLoginManager.getInstance().quitLoginPage();
                            } else {
                                if(RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                                    //新认证流程
                                    LoginUserService.getInstance().setAutoLogin(false);
                                    ActivityNavigator.openPeopleRealAuth(UserVertifyDialogActivity.this, "", false);
                                } else {
                                    ActivityNavigator.openWeb(UserVertifyDialogActivity.this, AppConfig.AgreementUrls.REAL_AUTH_URL + "?from=register", "");
                                    LoginUserService.getInstance().setAutoLogin(false);
                                }
                            }
                        }
                    }
                } else {
                    ActivityNavigator.openMainActivity(UserVertifyDialogActivity.this, 0);
                    OneKeyLoginManager.getInstance().quitLoginPage();
                }
            }
        });
    }

    @Override
    public void onResult(int what, Object object) {
        switch (what) {
            // Code 1003 also quits the one-key login page before sharing the handling of code 1.
            case 1003:
                OneKeyLoginManager.getInstance().quitLoginPage();
                OneKeyLoginManager.getInstance().dismissDialog();
                dismissDialog();
                //不中断，继续执行下一分支
            case 1:
                dismissDialog();
                OneKeyLoginManager.getInstance().dismissDialog();
                // A UserCache starts the IM login. A Throwable shows a failure toast, opens phone
                // login and quits the one-key page. Null or any other type only closes the
                // dialogs.
                if (object != null && object instanceof UserCache) {
                    //开始IM登录
                    loginIm((UserCache) object);
                } else if (object != null && object instanceof Throwable) {
                    showToast(getString(R.string.one_login_fail));
                    ActivityNavigator.openLoginMobile(this);
                    OneKeyLoginManager.getInstance().quitLoginPage();
                    dismissDialog();
                }
                break;
            case 10009:
                dismissDialog();
                OneKeyLoginManager.getInstance().dismissDialog();
                // The result goes to handleResult on the UI thread, where it is either cached as a
                // user or shown in the logout dialog.
                runOnUiThread(() -> handleResult(object));
                break;
            case 123456789:
                closeActivity();
                break;
            case CODE_VERIFY_CHECK:
                // The cast assumes this code always carries a UserRealVerifyBean. A value of 1
                // passes: with auto-login on the screen closes, otherwise the user's base info is
                // refreshed.
                UserRealVerifyBean realVerifyBean = (UserRealVerifyBean) object;
                if (realVerifyBean.getUserRealVerifyGetVerify() == 1) {
                    if (LoginUserService.getInstance().isAutoLogin()) {
                        closeActivity();
                    } else {
                        presenter.refreshUserBaseInfo();
                    }
                } else {
                    Toaster.show("检测不通过");
                }
                break;
            case CODE_IMAGE_UPLOAD://上传图片响应
                // The object is the String from the upload result. It is checked against the
                // device id only when the stored verify status is 3; any other status just
                // refreshes user info.
                if (LoginUserService.getInstance().getLoginUerInfo().getRealVerifyStatus() == 3) {
                    presenter.getRealVerify(CODE_VERIFY_CHECK, (String) object, util.DensityUtil.getDeviceId(this));
                } else {
                    presenter.refreshUserBaseInfo();
                }
                break;
            case CODE_IMAGE_PICK:
                // The downloaded file path is uploaded, and its result returns under
                // CODE_IMAGE_UPLOAD.
                String path = (String) object;
                presenter.uploadImage(CODE_IMAGE_UPLOAD, path);
                break;
            case CODE_FACE_TOKEN ://活体认证返回
                // Storage permission is needed before the token's image is downloaded into the
                // cache directory. The file is named by the current milliseconds, as in
                // <cacheDir>/<millis>.jpg, and the path returns under CODE_IMAGE_PICK.
                String faceToken = (String) object;
                PermissionHelper.requestExternalStorage(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                Toaster.show(R.string.error_permission_external_storage);
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                Toaster.show(R.string.error_permission_external_storage);
                            }

                            @Override
                            public void onRequestPermissionSuccess() {
                                if (presenter != null) {
                                    presenter.downloadImage(UserVertifyDialogActivity.this, CODE_IMAGE_PICK, faceToken, UserVertifyDialogActivity.this.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                                }
                            }
                        }, new RxPermissions(UserVertifyDialogActivity.this), RxErrorHandler.builder().with(UserVertifyDialogActivity.this)
                                .responseErrorListener(new ErrorHandler())
                                .build());
                break;

        }
    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onCountdown(int state) {

    }

    @Override
    public void closeActivity() {
        finish();
    }

    /**
     * btn_continue finishes every activity through AppManager. Any other view cancels the logout
     * on the presenter and, if a user was cached, retries the IM login with it.
     */
    private void onViewClicked(View v) {
        if (v.getId() == R.id.btn_continue) {
            AppManager.getInstance().finishAll();
        } else {
            if (presenter != null) {
                presenter.cancelLogout();
            }
            if (cachedUser != null) {
                loginIm(cachedUser);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detection request 87654 is handled. A RESULT_OK with data is required, and an
        // empty "key_token" shows a failure toast. Otherwise the token is checked under
        // CODE_FACE_TOKEN together with the device id.
        switch (requestCode) {
            case 87654:
                if (resultCode == RESULT_OK && data != null) {
                    String verifyId = data.getStringExtra("key_token");
                    if (TextUtils.isEmpty(verifyId)) {
                        Toaster.show("检测不通过");
                    } else {
                        if (presenter != null) {
                            presenter.yiDunLivingCheck(CODE_FACE_TOKEN, verifyId, util.DensityUtil.getDeviceId(this));
                        }
                    }
                }
                break;
        }

    }

    /**
     * A UserCache is kept for a later retry. A LoginBean shows its return message in a popup built
     * on the application context, with clicks sent to onViewClicked. Other types are ignored.
     */
    private void handleResult(Object result) {
        if (result instanceof UserCache) {
            cachedUser = (UserCache)result;
        } else if (result instanceof LoginBean) {
            LoginBean bean = (LoginBean) result;
            LoginLogoutDialog dialog = new LoginLogoutDialog(BaseApplication.app, bean.getReturnMessage(), this::onViewClicked);
            dialog.showPopupWindow();
        }
    }

    /**
     * Back is ignored, so the screen only closes through its buttons or results that call
     * closeActivity.
     */
    @Override
    public void onBackPressed() {
    }
}
