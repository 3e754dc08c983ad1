/*
 * Runs the live-person check before an auth submission. A click on the auth button asks for
 * camera, phone and storage permissions, then starts DetectionActivity. The path it returns is
 * sent to the presenter for checking. Presenter replies come back through onResult, tagged with
 * uploadMessageWhat or authResultWhat. The first tag asks for storage permission and has the
 * presenter save the file into the cache directory. The second opens the submit screen and closes
 * this one a second later. A media-picker result under pictureRequestCode goes to the submit
 * screen directly.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.label.LabelViewManager;

import app.api.TaskListener;

import picture.MediaPicker;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.DaggerUserComponent;

import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;
import app.util2.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/user/real_person_auth_tips")
public class AuthTipsActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Request code matched in onActivityResult for a media-picker result, whose compressed path
     * goes straight to the submit screen without the presenter.
     */
    public final int pictureRequestCode = 200;

    /**
     * Tags for presenter callbacks that come back through onResult. This class passes these
     * same fields to the presenter, so changing a value here keeps the send and receive sides
     * matched.
     */
    public int uploadMessageWhat = 996;
    public int authResultWhat = 1111;

    /**
     * Bound in initView and also used to post the delayed close, so both result paths rely on
     * initView having run first.
     */
    public Button authButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAuthTips(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_tips;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean useTheme) {
        super.showLoading(useTheme);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onResult(int what, Object message) {
        // Upload step: the message is cast to a String path, so any other type throws
        // ClassCastException here.
        if (what == uploadMessageWhat) {
            String filePath = (String) message;
            PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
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
                        // Saves to the cache directory under a name of the current millis plus
                        // ".jpg". It passes authResultWhat as the tag, so the saved path comes
                        // back to the branch below.
                        presenter.saveMediaFile(AuthTipsActivity.this, authResultWhat, filePath, getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                    }
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ErrorHandler()).build());

            // Returning keeps this reply from also being tested against authResultWhat, in case
            // both tags ever share a value.
            return;
        }

        if (what == authResultWhat) {
            String de_path = (String) message;
            // A null or empty path ends the flow here, and the screen stays open without
            // navigating.
            if (TextUtils.isEmpty(de_path)) {
                return;
            }
            ActivityNavigator.openRealPersonAuthSubmit(this, de_path, true);

            // The screen is closed 1000 ms later on the button's handler, after the submit screen
            // has been launched.
            authButton.postDelayed(this::killMyself, 1000);
            return;
        }
    }

    @Override
    public void killMyself() {
        // Resets the shared LabelViewManager counter to 0 each time this screen closes through
        // killMyself.
        LabelViewManager.count = 0;
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        // Null messages are rejected by requireNonNullRef before any toast is shown.
        DensityUtil2.displayToast(message);
    }

    public final void startFaceDetection() {
        // Without an injected presenter the click does nothing and no permission is requested.
        if (presenter == null) {
            return;
        }
        // 摄像头、电话和存储权限
        PermissionHelper2 permissionHelper = PermissionHelper2.INSTANCE;
        // Merges the camera permission with the phone and storage groups into one array, so all
        // are requested in a single prompt.
        final String[] permissions = PermissionHelper2.flatten(new String[]{Manifest.permission.CAMERA}, permissionHelper.getPhonePermissions(), permissionHelper.getStoragePermissions());
        presenter.requestActivityPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Both failure callbacks show the same message, and detection is not started.
                showToast("亲，要打开摄像头、电话和文件权限才能选择图片哦");

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showToast("亲，要打开摄像头、电话和文件权限才能选择图片哦");
            }

            @Override
            public void onRequestPermissionSuccess() {
                //在这里启动
                Intent intent = new Intent(AuthTipsActivity.this, DetectionActivity.class);
                // 87654 is the request code that onActivityResult matches to read the detection
                // result.
                startActivityForResult(intent, 87654);

            }
        }, permissions);
    }

    public final void initView() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.real_people_avatar_auth));
        authButton = findViewById(R.id.btn_auth);
        // Each accepted click runs startFaceDetection.
        authButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                startFaceDetection();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch always returns, whether or not the result is OK, so a picker result never
        // reaches the detection branch.
        if (requestCode == pictureRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                // Only the first selected item is used; an empty list would throw
                // IndexOutOfBoundsException.
                LocalMedia media = selectList.get(0);
                final String filePath = media.getCompressPath();
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                ActivityNavigator.openRealPersonAuthSubmit(this, filePath, true);

                authButton.postDelayed(this::killMyself, 1000);
            }
            return;
        }
        // Face detection result: the "key_token" extra holds a path, which is sent with the device
        // id under uploadMessageWhat. The flow continues in onResult.
        if (requestCode == 87654 && requestCode == 87654) {
            if (resultCode == RESULT_OK && data != null) {
                String de_path = data.getStringExtra("key_token");
                if (TextUtils.isEmpty(de_path)) {
                    return;
                }
                if (presenter != null) {
                    // The check also carries this device's id, and its reply arrives in onResult
                    // under uploadMessageWhat.
                    presenter.checkLivingAvatar(uploadMessageWhat, de_path, DensityUtil.getDeviceId(this));
                }
            }
        }
    }
}
