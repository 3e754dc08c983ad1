/*
 * Runs a real-person verification screen that gathers an avatar and a face picture and then
 * submits both. Tapping the avatar opens the gallery picker (request 188), and the compressed file
 * is uploaded through the presenter. Tapping the picture leads through permission prompts to
 * DetectionActivity (request 87654). Its token goes to checkLivingAvatar, and that result returns
 * to onResult as REQUEST_CODE_AUTH, which copies the image into the cache and comes back as
 * REQUEST_CODE_UPLOAD_PICTURE. That last step sets hasPicture and redraws through updateStateView.
 * avatarPath, picturePath and hasPicture are the state shared between the click handlers,
 * onActivityResult and onResult.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import picture.MediaPicker;
import com.luck.picture.lib.config.SelectMimeType;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import dialog.MessageDialog;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Unit;


import app.image2.ImageCompressor;
import image.MediaCompressHandler;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;
import image.PictureEngine;
import app.image2.GlideImageLoader;
import app.image2.CompressCallbackAdapter;


import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;
import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.di.DaggerUserComponent;

import java.util.List;

import kotlin.jvm.functions.Function0;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Real-person verification screen. hasPicture chooses between the submit state and the failure
 * state. Results come back through onActivityResult (picker, crop, face detection) and through
 * onResult (presenter tasks).
 */
@Route(path = "/user/real_person_auth_submit")
public class SubmitRealPeopleActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Filled from the "type" extra. true selects the submit state and false the failure state. It
     * is later forced to true once a detected face image has been saved.
     */
    @Autowired(name = "type")
    public boolean hasPicture;

    /**
     * These views are bound in initView and must exist before updateStateView runs.
     */
    public ImageView avatarView, pictureView;
    /**
     * picturePath starts from the "path" extra and is replaced by a crop result or by the saved
     * detection image. avatarPath is set only when a picked avatar has a non-empty compressed
     * path, so it can still be null when submit is tapped.
     */
    public String picturePath, avatarPath;
    public Button submitButton;
    public TextView successTips, failureTip, failureTip2;
    /**
     * Used only to dismiss the no-face dialog after a delay. onDestroy clears it and sets it to
     * null.
     */
    public Handler handler = new Handler();

    /**
     * Kept so that onDestroy can close the dialog if it is still open.
     */
    private MessageDialog noFaceDialog;

    /**
     * A result with this request code carries an "imagePath" extra, which replaces picturePath and
     * is shown in pictureView.
     */
    public final int REQUEST_CODE_CROP = 200;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component from the app-wide component and this activity, then injects
        // this screen's dependencies.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectSubmitRealPeople(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_real_people;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean showLoading) {
        super.showLoading(showLoading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before initView so that updateStateView can show the passed picture on first draw.
        picturePath = getIntent().getStringExtra("path");
        initView();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message fails here before any toast is attempted.
        Preconditions.requireNonNullRef(message);
        DensityUtil2.showToast(message);
    }

    public final void initView() {
        initToolbarWithDefaultIcon(true, "真人认证");

        avatarView = findViewById(R.id.riv_avatar);
        pictureView = findViewById(R.id.riv_picture);
        submitButton = findViewById(R.id.btn_submit);
        successTips = findViewById(R.id.tv_success_tips);
        failureTip = findViewById(R.id.tv_failure_tip);
        failureTip2 = findViewById(R.id.tv_failure_tip2);

        // Shows the logged-in user's avatar with rounded corners, the 8 dp radius converted to
        // pixels for this device.
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(),
                avatarView,
                DensityUtil2.dp2px(this, 8.0F));

        // Avatar tap: permissions are requested quietly first, and only on success does the picker
        // open. Nothing happens while presenter is null.
        avatarView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    presenter.requestPermissionsQuiet(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // Opens the image gallery with camera, crop and compression enabled.
                            // The result returns to onActivityResult under request code 188, where
                            // the compressed path is read.
                            MediaPicker.create(SubmitRealPeopleActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageLoader.getInstance()).setCameraEnabled(true).setCropEnabled(true).setCropEngine(new PictureEngine(SubmitRealPeopleActivity.this)).setCompressEngine(new ImageCompressor()).setMediaHandler(new MediaCompressHandler()).setCompressCallback(new CompressCallbackAdapter()).setSelectorEnabled(false).setLoaderFactory(new MediaLoaderFactory()).setPermissionHandler(new PermissionRequestHandler()).forResult(188);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            // Both ways of denying permission show the same camera-permission
                            // toast.
                            showToast(getStringById(R.string.error_permission_camera_two));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera_two));
                        }
                    });
                }
            }
        });

        // Picture tap: after the quiet permission request succeeds, requestCameraPermission runs a
        // second, dialog-based request before detection starts.
        pictureView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    presenter.requestPermissionsQuiet(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            requestCameraPermission();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera_two));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera_two));
                        }
                    });
                }
            }
        });

        // Applies the hasPicture state once every view is bound.
        updateStateView();
    }

    /**
     * Sets tip visibility and rebinds the submit button's label and listener on every call.
     * Calling it again after hasPicture changes replaces the old click behaviour.
     */
    public void updateStateView() {
        if (hasPicture) {
            successTips.setVisibility(View.VISIBLE);
            failureTip.setVisibility(View.GONE);
            failureTip2.setVisibility(View.GONE);
            // An empty or null path skips the load, so pictureView keeps its previous image.
            if (!TextUtils.isEmpty(picturePath)) {
                GlideUtil.loadRoundImage(picturePath, pictureView, DensityUtil2.dp2px(this, 8.0F));
            }
            submitButton.setText("提交认证");
            submitButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (presenter != null) {
                        // Uploads both files. avatarPath is null here if no avatar was picked on
                        // this screen.
                        presenter.uploadCosFile(avatarPath, picturePath);
                    }
                }
            });
        } else {
            successTips.setVisibility(View.GONE);
            failureTip.setVisibility(View.VISIBLE);
            failureTip2.setVisibility(View.VISIBLE);
            // The failure state always shows the scan-face drawable instead of any picture path.
            GlideUtil.loadRoundImage(getResources().getDrawable(R.drawable.ic_scan_face), pictureView, DensityUtil2.dp2px(this, 8.0F));
            submitButton.setText("我知道了");
            submitButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // In the failure state the button only closes the screen.
                    finish();
                }
            });
        }
    }

    ////////////////////人脸识别////////////////////

    public final int REQUEST_CODE_AUTH = 996;

    //上传图片
    public final int REQUEST_CODE_UPLOAD_PICTURE = 1111;

    /**
     * Combines the camera permission with the helper's camera and storage sets. It shows a
     * permission dialog whose callback asks the presenter for that combined list, and on success
     * it launches face detection.
     */
    public final void requestCameraPermission() {
            String[] permissions = PermissionHelper2.mergePermissions(
                new String[]{Manifest.permission.CAMERA},
                PermissionHelper2.INSTANCE.getCameraPermissions(),
                PermissionHelper2.INSTANCE.getStoragePermissions()
        );
        PermissionHelper.requestDialog(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (presenter != null) {
                    // A plain denial does nothing, while a permanent denial opens the app's
                    // settings page.
                    presenter.requestActivityPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionFailure(List<String> permission) {

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                            PermissionHelper.openAppSettings(SubmitRealPeopleActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            // The detection result comes back to onActivityResult under request
                            // code 87654.
                            startActivityForResult(new Intent(SubmitRealPeopleActivity.this, DetectionActivity.class), 87654);
                        }
                    }, permissions);
                }
                // The Kotlin Function0<Unit> callback is implemented from Java, so it returns null
                // in place of Unit.
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Called first so the base activity still sees every result before this screen filters by
        // request code.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                // Only the first selected item is used, and its compressed path is the one
                // uploaded.
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                String filePath = selectList.get(0).getCompressPath();
                // An empty compressed path leaves avatarPath unchanged and skips the upload.
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // Stored before the upload so that onResult action 7 can load this same file into
                // avatarView.
                avatarPath = filePath;
                if (presenter != null) {
                    presenter.uploadAvatar(filePath);
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                String imagePath = data.getStringExtra("imagePath");
                picturePath = imagePath;
                GlideUtil.load(pictureView, picturePath);
            }
        } else if (requestCode == 87654) {
            if (requestCode == 87654 && resultCode == RESULT_OK && data != null) {
                String token = data.getStringExtra("key_token");
                // An empty token is ignored. Otherwise the check runs under REQUEST_CODE_AUTH, so
                // its result arrives in onResult as 996 together with the device identity.
                if (!TextUtils.isEmpty(token)){
                    if (presenter != null) {
                        //用检测返回的token获取人脸识别结果
                        presenter.checkLivingAvatar(REQUEST_CODE_AUTH, token, DensityUtil.getDeviceIdentity(SubmitRealPeopleActivity.this));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the base dialog and any open no-face dialog so neither outlives the activity.
        dismissDialog();
        if (noFaceDialog != null) {
            noFaceDialog.dismiss();
            noFaceDialog = null;
        }
        // Drops the pending delayed dismiss so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


    @Override
    public void onResult(int action, Object result) {
        // Presenter tasks report here by action code. Each case casts result to the type that task
        // sends, which is a String path for 1111 and 996.
        switch (action) {
            // The saved image becomes picturePath, and hasPicture flips to true. updateStateView
            // then switches the button to uploading both paths.
            case REQUEST_CODE_UPLOAD_PICTURE: {
                picturePath = (String) result;
                GlideUtil.load(pictureView, picturePath);
                hasPicture = true;
                updateStateView();
                break;
            }
            case 7: {
                // Reloads the avatar view from the path recorded when the picker returned.
                GlideUtil.load(avatarView, avatarPath);
            }
            break;
            case 15: {
                // After the success toast, a "register_guide" origin opens the main screen with
                // arguments 3 and 1. fromPage is then cleared so this happens only once, and the
                // screen finishes in every case.
                showToast(getStringById(R.string.submit_success_tips));
                if (TextUtils.equals(LoginUserService.getInstance().getFromPage(), "register_guide")) {
                    ActivityNavigator.openMainWithAction(this, 3, 1);
                    LoginUserService.getInstance().setFromPage("");
                }
                finish();
            }
            break;
            case REQUEST_CODE_AUTH: {
                // Saving needs storage permission, so a fresh RxPermissions and error handler are
                // built for this one request.
                String imagePath = (String) result;
                RxPermissions rxPermissions = new RxPermissions(this);
                RxErrorHandler rxErrorHandler = RxErrorHandler.builder().with(this).responseErrorListener(new ErrorHandler()).build();
                PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if (presenter != null) {
                            // Copies the image to the cache directory as a name built from the
                            // current milliseconds plus ".jpg", for example cacheDir + "/1000.jpg"
                            // at 1000 ms. The result returns as action 1111.
                            presenter.saveMediaFile(SubmitRealPeopleActivity.this, REQUEST_CODE_UPLOAD_PICTURE, imagePath, getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // Both denial forms show the same storage-permission toast, and nothing is
                        // saved.
                        Toaster.show(R.string.error_permission_external_storage);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        Toaster.show(R.string.error_permission_external_storage);

                    }
                }, rxPermissions, rxErrorHandler);
                break;
            }
            case 31: {
                // Style-3 message dialog, kept in noFaceDialog so that onDestroy can close it.
                MessageDialog.Builder builder = new MessageDialog.Builder(this)
                        .setStyle(3)
                        .setMessage(getString(R.string.error_upload_avatar_no_face));
                MessageDialog dialog = builder.build();
                noFaceDialog = dialog;
                dialog.show();
                // The dialog closes itself after 3000 ms. If the screen is destroyed first,
                // onDestroy removes this callback and closes the dialog.
                handler.postDelayed(dialog::dismiss, 3000);
            }
            default:
                break;
        }
    }
}
