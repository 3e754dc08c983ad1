/*
 * Shows the outcome of the user's avatar verification and lets them try again after a failure.
 * initData reads the local photo path from the "auth" extra and binds the views. It asks the
 * presenter for a QR code, draws the screen from local state, then calls fetchUserInfo.
 * fetchUserInfo posts the user id to /user/base-info, caches the returned UserCache, and redraws
 * through refreshVerifyState. The retry chain runs in this order: permission dialog,
 * DetectionActivity with REQUEST_CODE_LIVE, a token check by the presenter, an image download, and
 * then submitRealPeopleAuthV2. Each presenter result returns through onResult and is told apart by
 * its request code.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.callback.EventBroadcaster;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.bean.QRCodeUrl;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.BaseResponse;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Unit;

import app.component.AppComponent;

import contract.LoginView;

import app.login.di.DaggerLoginComponent;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import app.image2.GlideImageLoader;
import image.MediaCompressHandler;
import image.PictureEngine;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import app.manager.AppManager;


import app.login.tip.ExitPopupHelper;

import router.ActivityNavigator;

import picture.MediaPicker;


import util.DensityUtil;
import app.util2.PermissionHelper2;
import app.util2.PermissionHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/login/girl_auth_result")
public class AuthResultActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {
    /**
     * descImage shows a static caption image and codeImage the QR code. currentImage holds the
     * account avatar and authPhotoImage the verification photo.
     */
    public ImageView descImage, currentImage, codeImage, authPhotoImage;

    public TextView tipView, titleView;
    public View waitLayout, waitTipView;
    public Button reauthButton, refreshButton;
    /**
     * Starts as the "auth" intent extra and is replaced by each new selfie path that gets
     * submitted.
     */
    public String photoPath;
    /**
     * These request codes are passed to presenter calls and come back as the type argument of
     * onResult, which selects the branch that handles them.
     */
    public int qrCodeRequestCode = 1112;
    public int saveImageRequestCode = 996;
    public int avatarRequestCode = 996;

    public int photoUploadRequestCode = 1111;

    /**
     * The request body is a JSON object with only user_id, taken from the logged-in user. A failed
     * request leaves the screen as it is.
     */
    public void fetchUserInfo() {
        String userId = LoginUserService.getInstance().getId();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        String apiUrl = AppConfig.baseUrl + "/user/base-info";
        OkHttpUtils.getInstance().postData(apiUrl, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String errorMessage) {

            }

            @Override
            public void onResponse(String requestUrl, String resData) {
                // The body is parsed as BaseResponse<UserCache>. Code 0 means success, and only
                // then is non-null data stored through UserInfoUtils. Any other code shows the
                // server message as a toast.
                BaseResponse<UserCache> response = new Gson().fromJson(resData, new TypeToken<BaseResponse<UserCache>>() {
                }.getType());
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        UserInfoUtils.saveUserInfo(response.getData());
                    }
                } else {
                    Toaster.show(response.getMessage());
                }
                // The redraw runs on the UI thread because refreshVerifyState changes views. It
                // runs even for an error code, where getData() may be null. In that case the local
                // photoPath is used for the verification image.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshVerifyState(response.getData());
                    }
                });

            }
        });


    }

    /**
     * Draws photoPath into the verification slot with corners of 10 dp, converted to pixels for
     * this device.
     */
    public final void loadAvatarImage() {
        GlideUtil.loadRoundImage(photoPath, authPhotoImage, DensityUtil.dp2px(this, 10.0F));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Can be null if the extra is missing. refreshVerifyState then skips the local image.
        photoPath = getIntent().getStringExtra("auth");
        reauthButton = (Button) findViewById(R.id.btn_reauth);
        titleView = (TextView) findViewById(R.id.tvTitle);
        tipView = (TextView) findViewById(R.id.tv_tip);
        waitLayout = findViewById(R.id.ll_wait);
        waitTipView = findViewById(R.id.tv_wait_tip);

        refreshButton = (Button) findViewById(R.id.btn_refresh);
        codeImage = (ImageView) findViewById(R.id.iv_code);
        descImage = (ImageView) findViewById(R.id.iv_desc);
        GlideUtil.load(descImage, "https://cdn.app.example/app/qrcode_text.png");
        // The QR URL arrives later in onResult under qrCodeRequestCode.
        presenter.getQrCodeUrl(qrCodeRequestCode);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchUserInfo();
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitPopupHelper.Companion.showExitPopup(AuthResultActivity.this);
            }
        });

        findViewById(R.id.tv_man_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUserService.getInstance();
            }
        });
        // Draws from local data first, so the status and photo appear before the network reply.
        // The call after it replaces them with server data.
        refreshVerifyState(null);
        fetchUserInfo();
    }

    /**
     * The status comes from LoginUserService and not from userCache. A null userCache therefore
     * still updates the texts but never navigates.
     */
    public final void refreshVerifyState(UserCache userCache) {
        int verify_status = LoginUserService.getInstance().getRealVerifyStatus();
        String auth = photoPath;
        // The image views are looked up here rather than in initData because this method is the
        // first to use them.
        authPhotoImage = (ImageView) findViewById(R.id.iv_auth_photo);
        currentImage = (ImageView) findViewById(R.id.iv_current);
        // The avatar is updated only when the server sends a non-empty value, so an empty field
        // keeps the previous image.
        if (userCache != null) {
            if (!TextUtils.isEmpty(userCache.getAvatar())) {
                GlideUtil.loadRoundImage(userCache.getAvatar(), currentImage, DensityUtil.dp2px(this, 10.0F));
            }
        }
        // Server data takes priority for the verification photo. The local path is used only when
        // no UserCache was passed at all, not when its real_avatar is empty.
        if (userCache != null) {
            if (!TextUtils.isEmpty(userCache.getReal_avatar())) {
                GlideUtil.loadRoundImage(userCache.getReal_avatar(), authPhotoImage, DensityUtil.dp2px(this, 10.0F));
            }
        } else if (!TextUtils.isEmpty(auth)) {
            GlideUtil.loadRoundImage(auth, authPhotoImage, DensityUtil.dp2px(this, 10.0F));
        }
        String userId = LoginUserService.getInstance().getLoginUerInfo().id;
        SpanUtils.with((TextView) waitTipView).append("将在1天内会有审核结果，请耐心等候").append("(ID: " + userId + ")").create();

        // Status 0 or 2 shows the failure state. In this state both the retry button and a tap on
        // the current avatar start a new capture.
        if (verify_status == 0 || verify_status == 2) {
            titleView.setTextColor(Color.RED);
            titleView.setText("认证失败");
            tipView.setText("请确保头像与自拍为同一人，否则无法通过审核");
            waitLayout.setVisibility(View.GONE);
            reauthButton.setVisibility(View.VISIBLE);
            currentImage.setOnClickListener(this::onCurrentImageClick);
            reauthButton.setOnClickListener(this::onReauthClick);
        } else if (verify_status == 1) {
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setText("头像认证");
            waitLayout.setVisibility(View.VISIBLE);
            reauthButton.setVisibility(View.GONE);
            currentImage.setOnClickListener(AuthResultActivity::onWaitReviewClick);
            tipView.setText(getString(R.string.auth_finish_wait_review));
        } else if (verify_status == 3) {
            if (userCache != null) {
                // The user goes to the main screen if any of these holds: the account is male,
                // real_name_status is neither 0 nor 1, or isRegisterOnlineTime is true. For
                // example, a non-male user with real_name_status 1 and no online-time flag gets
                // the register agreement page instead, and this screen closes.
                if (LoginUserService.getInstance().isMale() || !(userCache.getReal_name_status() == 0 || userCache.getReal_name_status() == 1) || userCache.isRegisterOnlineTime()) {
                    // Auto-login is turned on before leaving, so later launches skip the login
                    // flow.
                    LoginUserService.getInstance().setAutoLogin(true);
                    ActivityNavigator.openMainActivity(AuthResultActivity.this, 0);
                    AppManager.getInstance().startActivityByName("com.priratra.her.mvp.ui.activity.MainActivity");
                } else {
                    ActivityNavigator.openWeb(AuthResultActivity.this, AppConfig.AgreementUrls.registerUrl + "?from=register", "");
                    closeActivity();
                }
            }
        }
    }

    public static void onWaitReviewClick(View view) {
        Toaster.show("正在审核，请等待审核完毕");
    }

    /**
     * Retry path from the button: live detection, which is gated by a permission dialog.
     */
    private void onReauthClick(View view) {
        requestCameraPermission();
    }

    /**
     * Retry path from the avatar tap: pick or take a photo in the media picker.
     */
    private void onCurrentImageClick(View view) {
        startCameraCapture();
    }

    @Override
    public void onResult(int type, Object data) {
        // A null QR result leaves the image empty. The long-press listener is still installed and
        // does nothing in that case. null2Length0 turns a null URL into an empty string.
        if (type == qrCodeRequestCode) {
            QRCodeUrl qrCodeUrl = (QRCodeUrl) data;
            if (qrCodeUrl != null) {

                GlideUtil.load(codeImage, StringUtils.null2Length0(qrCodeUrl.getUrl()));
            }
            codeImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (qrCodeUrl == null) {
                        return true;
                    }
                    // Saving the QR image to the gallery needs storage permission. Both kinds of
                    // denial show the same toast.
                    PermissionHelper.request(new PermissionHelper.PermissionCallback() {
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
                            presenter.savePhotoToGallery(saveImageRequestCode, StringUtils.null2Length0(qrCodeUrl.getUrl()), true);
                        }
                    }, new RxPermissions(AuthResultActivity.this), RxErrorHandler.builder()
                            .with(AuthResultActivity.this)
                            .responseErrorListener(new ErrorHandler())
                            .build());

                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        } else if (type == 2) {
            fetchUserInfo();
        } else if (type == 0) {
            fetchUserInfo();
        } else if (type == 2) {
            fetchUserInfo();
        } else if (type == 15) {
            fetchUserInfo();
        } else if (type == 31) {
            fetchUserInfo();
        } else if (type == 18) {
            ActivityNavigator.openMainActivity(AuthResultActivity.this, 0);
            AppManager.getInstance().startActivityByName("com.priratra.her.mvp.ui.activity.MainActivity");
        } else if (type == this.avatarRequestCode) {
            final String url = (String) data;
            PermissionHelper.request(new PermissionHelper.PermissionCallback() {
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
                    // The image is downloaded into the cache directory as <current millis>.jpg.
                    // The result returns under photoUploadRequestCode with the local file path.
                    if (presenter != null) {
                        presenter.downloadImage(AuthResultActivity.this, photoUploadRequestCode, url,
                                getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                    }
                }
            }, new RxPermissions(this), RxErrorHandler.builder()
                    .with(this)
                    .responseErrorListener(new ErrorHandler())
                    .build());
        } else if (type == photoUploadRequestCode) {
            // The downloaded file becomes the current photo. It is submitted with an empty first
            // argument and shown at once, before the server replies.
            String file = (String) data;// 头像地址
            photoPath = file;
            presenter.submitRealPeopleAuthV2("", file);
            loadAvatarImage();

        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onCountdown(int errorCode) {

    }

    private static final int REQUEST_CODE_LIVE = 87654;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the media picker opened by startCameraCapture. The code reads only the first
        // selected item.
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                LocalMedia localMedia = selectList.get(0);
                String path = "";
                // The path is chosen in order of preference: compressed file, then cropped file,
                // then original file.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    if (localMedia.isCut())
                        path = localMedia.getCutPath();
                    else
                        path = localMedia.getRealPath();
                }
                if (this.presenter != null) {
                    // The avatar is uploaded only when the presenter exists. This event is sent
                    // just before that upload.
                    EventBroadcaster.onAppExit(getApplicationContext());
                    this.presenter.uploadAvatar(path, false);
                }

            }
        } else if (requestCode == 909) {
            if (data != null) {
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                LocalMedia localMedia = selectList.get(0);
                String path = "";
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    if (localMedia.isCut())
                        path = localMedia.getCutPath();
                    else
                        path = localMedia.getRealPath();
                }
                photoPath = path;
                presenter.submitRealPeopleAuthV2("", photoPath);
                loadAvatarImage();
            }
        } else if (requestCode == REQUEST_CODE_LIVE) {
            // The check proceeds only on RESULT_OK with a non-empty "key_token". Cancelling or
            // getting no token leaves the screen unchanged.
            if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("key_token"))) {
                String string = data.getStringExtra("key_token");
                if (presenter != null) {
                    // The token and the device id go to the presenter. Its answer arrives in
                    // onResult under avatarRequestCode and starts the image download.
                    presenter.yiDunLivingCheck(avatarRequestCode, string, DensityUtil.getDeviceId(this));
                }
            }
        }
    }

    /**
     * Requests storage plus camera permission. On success it opens the image picker with editing,
     * cropping and compression, and the result comes back under request code 188. A denial shows a
     * toast about the camera permission.
     */
    public void startCameraCapture() {
        if (presenter != null) {
            presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_camera));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_camera));
                }

                @Override
                public void onRequestPermissionSuccess() {
                    MediaPicker.create(AuthResultActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageLoader.getInstance())
                            .setPauseOnScroll(true)
                            .setEditEnabled(true)
                            .setCropEngine(new PictureEngine(AuthResultActivity.this))
                            .setCompressEngine(new ImageCompressor())
                            .setMediaHandler(new MediaCompressHandler())
                            .setCompressCallback(new CompressCallbackAdapter())
                            .setSelectorEnabled(false)
                            .setLoaderFactory(new MediaLoaderFactory())
                            .setPermissionHandler(new PermissionRequestHandler()).forResult(188);
                }
            }, PermissionHelper2.mergePermissions(PermissionHelper2.INSTANCE.getStoragePermissions(), new String[]{Manifest.permission.CAMERA}));

        }


    }

    /**
     * The permission list merges the CAMERA permission with the helper's camera and storage lists.
     * The system request is made only after the user accepts the explanatory dialog.
     */
    public final void requestCameraPermission() {

        String[] permissions = PermissionHelper2.mergePermissions(new String[]{Manifest.permission.CAMERA},
                PermissionHelper2.INSTANCE.getCameraPermissions(),
                PermissionHelper2.INSTANCE.getStoragePermissions());


        PermissionHelper.requestDialog(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (presenter != null) {
                    presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            PermissionHelper.openSettings(AuthResultActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            startActivityForResult(new Intent(AuthResultActivity.this, DetectionActivity.class), REQUEST_CODE_LIVE);
                        }
                    }, permissions);
                }
                return null;
            }
        });

    }

    /**
     * Dagger injects the presenter here. Other methods still check presenter for null before using
     * it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAuthResult(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the exit popup instead of closing this screen. The
        // toolbar back icon does the same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitPopupHelper.Companion.showExitPopup(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
