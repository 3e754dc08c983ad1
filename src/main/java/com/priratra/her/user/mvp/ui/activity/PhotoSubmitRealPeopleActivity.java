/*
 * Lets the user review an avatar and a verification photo side by side, replace either one, and
 * submit both. initData takes the photo path from the "path" intent extra, and initView shows that
 * photo next to the current avatar. Tapping the avatar opens a gallery picker for one image with
 * crop and compression (request 188); the picked path is stored in avatarPath and uploaded through
 * the presenter. Tapping the photo opens another screen whose result, under request code 200,
 * replaces picturePath. Submit passes both paths to the presenter, whose outcomes come back
 * through onResult, and onDestroy clears the handler and the no-face dialog.
 */
package com.priratra.her.user.mvp.ui.activity;

import picture.MediaPicker;
import com.luck.picture.lib.config.SelectMimeType;
import image.PictureEngine;
import image.MediaCompressHandler;
import image.MediaLoaderFactory;
import app.api.TaskListener;


import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import dialog.MessageDialog;


import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.di.DaggerUserComponent;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import app.image2.PermissionRequestHandler;
import app.image2.GlideImageLoader;

import app.util2.PermissionHelper;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.List;

/**
 * 真人认证提交
 */
@Route(path = "/user/photo_real_person_auth_submit")
public class PhotoSubmitRealPeopleActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    //头像与认证照片
    public ImageView avatarImage, pictureImage;
    public Button submitButton;
    /**
     * This stays null until a gallery pick returns a compressed path, and submit passes on
     * whatever it holds at that moment.
     */
    public String avatarPath;
    /**
     * It starts as the "path" intent extra and is replaced whenever the photo screen returns an
     * "imagePath" extra.
     */
    public String picturePath;

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity; it
     * runs the delayed auto-dismiss of the no-face dialog and is set to null in onDestroy.
     */
    public Handler handler = new Handler();

    /**
     * This keeps the last no-face dialog shown so that onDestroy can close it if it is still open.
     */
    private MessageDialog noFaceDialog;

    /**
     * It must stay a compile-time constant because it is a case label in onActivityResult, where
     * results with this code are read as a new verification photo.
     */
    public final int imageRequestCode = 200;

    @Override
    public int getLayoutId(@Nullable Bundle tempData) {
        return R.layout.activity_photo_submit_real_people;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and initView then loads that null
        // path into the photo view.
        picturePath = getIntent().getStringExtra("path");
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPhotoSubmitRealPeople(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onResult(int tempCode, Object object) {
        // Result codes arrive from the presenter; any code other than these three is ignored.
        switch (tempCode){
            // 提交成功
            case 15:
                showToast(getStringById(R.string.submit_success_tips));
                // The redirect applies only when the flow started from the register guide: it
                // opens the main screen with 3 and 1, then clears fromPage so a later submit does
                // not redirect again.
                if(TextUtils.equals(LoginUserService.getInstance().getFromPage(), "register_guide")){
                    ActivityNavigator.openMainWithAction(PhotoSubmitRealPeopleActivity.this,3,1);
                    LoginUserService.getInstance().setFromPage("");
                }
                // The screen closes after a successful submit whichever page the flow started
                // from.
                finish();
                break;
            // 显示新头像
            case 7:
                // The avatar is reloaded from the local avatarPath, which onActivityResult sets
                // before it starts the upload.
                GlideUtil.load(avatarImage, avatarPath);
                break;
            // 头像未检测到人脸
            case 31:
                final MessageDialog dialog = new MessageDialog.Builder(this)
                        .setStyle(3)
                        .setMessage(getString(R.string.error_upload_avatar_no_face))
                        .build();
                dialog.show();
                noFaceDialog = dialog;
                // The dialog closes by itself after 3000 ms; if the screen is destroyed first,
                // onDestroy removes the callback and closes the dialog.
                handler.postDelayed(() -> dialog.dismiss(), 3000);
                break;
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        DensityUtil2.showMessage(message);
    }

    public final void initView(){
        initToolbarWithDefaultIcon(true, getStringById(R.string.confirm_avatar));
        avatarImage = findViewById(R.id.riv_avatar);
        pictureImage = findViewById(R.id.riv_picture);
        submitButton = findViewById(R.id.btn_submit);
        // Both images get rounded corners of 8 dp, converted to pixels for this screen's density.
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(),
                avatarImage, DensityUtil2.dpToPx(this,8.0F));
        GlideUtil.loadRoundImage(picturePath,
                pictureImage, DensityUtil2.dpToPx(this,8.0F));

        this.avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter == null) {
                    return;
                }

                // Both failure outcomes show the same toast, and neither one opens the app
                // settings.
                presenter.requestPermissionsQuiet(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The gallery picker allows one image, crops and compresses it, and
                        // returns the result under request code 188.
                        MediaPicker.create(PhotoSubmitRealPeopleActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideImageLoader.getInstance())
                                .setCropEnabled(true)
                                .setCropEngine(new PictureEngine(PhotoSubmitRealPeopleActivity.this))
                                .setCompressEngine(new ImageCompressor())
                                .setMediaHandler(new MediaCompressHandler())
                                .setCompressCallback(new CompressCallbackAdapter())
                                .setMaxSelectNum(1)
                                .setLoaderFactory(new MediaLoaderFactory())
                                .setPermissionHandler(new PermissionRequestHandler())
                                .forResult(188);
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
        });

        this.pictureImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter == null) {
                    return;
                }

                presenter.requestPermissionsQuiet(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Success opens the photo screen with 257 and 100; its result comes back
                        // through onActivityResult.
                        ActivityNavigator.openAuthPhoto(PhotoSubmitRealPeopleActivity.this, 257, 100);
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
        });

        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Without an injected presenter nothing is submitted.
                if (presenter == null) {
                    return;
                }

                //提交两张照片
                presenter.uploadCosFile(avatarPath, picturePath);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case imageRequestCode:
                // Breaking here has the same effect as the early return in the 188 branch: nothing
                // changes.
                if (resultCode != RESULT_OK || data == null) {
                    break;
                }
                // A result that has no "imagePath" extra sets picturePath to null.
                picturePath = data.getStringExtra("imagePath");
                GlideUtil.load(pictureImage, picturePath);
                break;
            case 188:
                if (data == null || resultCode != RESULT_OK) {
                    return;
                }
                // 图片选择结果回调
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                // Only the first selected item is used; setMaxSelectNum(1) limits the pick to one.
                LocalMedia media = selectList.get(0);
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // avatarPath is assigned before the upload starts so that result code 7 can
                // display it.
                avatarPath = path;
                // If the presenter is null the path is still stored, but no upload starts.
                if (presenter != null) {
                    presenter.uploadAvatar(path);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class dialog is closed after the superclass has finished its own teardown.
        dismissDialog();
        // Removing every pending callback stops the auto-dismiss from running after destroy; the
        // field is then null and must not be used again.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // This closes a no-face dialog still showing when the screen ends before its 3000 ms
        // timeout.
        if (noFaceDialog != null) {
            noFaceDialog.dismiss();
            noFaceDialog = null;
        }
    }
}
