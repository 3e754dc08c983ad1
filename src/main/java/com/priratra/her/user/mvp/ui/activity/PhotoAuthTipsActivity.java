/*
 * Shows the photo verification tips screen, tailored to whether the logged-in user is male, and
 * then launches the camera to take the verification photo. initData calls initView, which binds
 * the views, picks the example picture and tip icons, and wires the button. The button checks
 * camera permission first: if it is missing, a confirm dialog asks the user and then requests it
 * through the presenter; otherwise the camera opens at once. The compressed photo comes back in
 * onActivityResult under photoRequestCode, its path goes to the submit screen, and this screen
 * closes a second later through killMyself.
 */
package com.priratra.her.user.mvp.ui.activity;

import picture.MediaPicker;
import com.luck.picture.lib.config.SelectMimeType;
import image.PictureEngine;
import image.MediaCompressHandler;
import app.api.TaskListener;


import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;


import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.di.DaggerUserComponent;

import app.manager.AppManager;


import app.util2.DensityUtil2;
import app.util2.PermissionHelper;
import app.util2.Preconditions;

import app.label.LabelViewManager;

import dialog.ConfirmDialog;

import java.util.List;

/**
 * 拍照真人认证提示
 */
@Route(path = "/user/photo_real_person_auth_tips")
public class PhotoAuthTipsActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    //示例图片
    public ImageView exampleImage;
    //按钮
    public Button authButton;
    /**
     * Only one of these two layouts is visible at a time, and initView chooses it by the logged-in
     * user's gender.
     */
    public LinearLayout manLayout, womanLayout;
    /**
     * The male branch sets the first three icons and the female branch sets the first, second and
     * fourth, so the icon left unset keeps whatever the layout gives it.
     */
    public ImageView tipImage1, tipImage2, tipImage3, tipImage4;

    //认证参数Code
    public final int photoRequestCode = 200;

    @Override
    public int getLayoutId(@Nullable Bundle tempData) {
        return R.layout.activity_photo_auth_tips;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injects the presenter through the user component, and every click handler returns
        // early while the presenter is null.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPhotoAuthTips(this);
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
    public void killMyself() {
        // The shared static counter in LabelViewManager is reset before the screen closes; the
        // delayed close in onActivityResult goes through this method for that reason.
        LabelViewManager.count = 0;
        finish();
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

    /**
     * Init view
     */
    public final void initView(){
        // The toolbar shows the default back icon and the verification title.
        initToolbarWithDefaultIcon(true, getStringById(R.string.real_people_avatar_auth));
        exampleImage = findViewById(R.id.iv_example);
        authButton = findViewById(R.id.btn_auth);
        manLayout = findViewById(R.id.lin_man);
        womanLayout = findViewById(R.id.lin_woman);
        tipImage1 = findViewById(R.id.iv_tips1);
        tipImage2 = findViewById(R.id.iv_tips2);
        tipImage3 = findViewById(R.id.iv_tips3);
        tipImage4 = findViewById(R.id.iv_tips4);

        //显示提示图片
        if(LoginUserService.getInstance().isMale()){
            GlideUtil.loadRoundImage(R.drawable.ic_auth_man,
                    exampleImage,
                    QMUIDisplayHelper.dpToPx(24));
            womanLayout.setVisibility(View.GONE);
            manLayout.setVisibility(View.VISIBLE);

            tipImage1.setImageResource(R.drawable.ic_sl);
            tipImage2.setImageResource(R.drawable.ic_zl);
            tipImage3.setImageResource(R.drawable.ic_bsz);
        }else{
            tipImage1.setImageResource(R.drawable.ic_bsz);
            tipImage4.setImageResource(R.drawable.ic_zl);
            tipImage2.setImageResource(R.drawable.ic_bx);
            GlideUtil.loadRoundImage(R.drawable.real_people_example,
                    exampleImage,
                    QMUIDisplayHelper.dpToPx(24));
            womanLayout.setVisibility(View.VISIBLE);
            manLayout.setVisibility(View.GONE);
        }

        authButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Without an injected presenter the permission request cannot be made, so the
                // click is ignored.
                if (presenter == null) {
                    return;
                }

                // 1: 摄像头权限
                if (!PermissionUtils.checkPermission(1, PhotoAuthTipsActivity.this)) {//先判断权限
                    // The dialog is built on the top activity reported by AppManager, not
                    // explicitly on this one.
                    final ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());

                    dialog.getTitleView().setText("申请真人认证相关权限");
                    dialog.getContentView().setText("星语需要摄像头权限、以便为您提供拍照、上传真人认证照片的完整服务。如您同意，请点击授权。");
                    dialog.getConfirmView().setText("授权");
                    dialog.getCancelView().setText("取消");

                    dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // The dialog stays open while the request runs, and each of the three
                            // outcomes dismisses it.
                            presenter.requestPermissions2(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    // Once permission is granted, the camera opens for a single
                                    // image, with the crop and sandbox compression engines, and
                                    // the result returns under photoRequestCode.
                                    MediaPicker.create(PhotoAuthTipsActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .setCropEngine(new PictureEngine(PhotoAuthTipsActivity.this))
                                            .setSandboxFileEngine(new MediaCompressHandler())
                                            .forResultActivity(photoRequestCode);

                                    dialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {
                                    // On a plain denial the user only sees a toast; pressing the
                                    // button again starts the whole flow over.
                                    showToast(getStringById(R.string.error_permission_camera_two));
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                    //引导用户打开权限
                                    PermissionHelper.openAppSettings(PhotoAuthTipsActivity.this);
                                    dialog.dismiss();
                                }
                            });
                        }
                    });

                    dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }else{
                    // When permission is already held, the dialog is skipped and the same camera
                    // chain runs directly.
                    MediaPicker.create(PhotoAuthTipsActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new PictureEngine(PhotoAuthTipsActivity.this))
                            .setSandboxFileEngine(new MediaCompressHandler())
                            .forResultActivity(photoRequestCode);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case photoRequestCode:
                // A cancelled capture or an empty result leaves the screen open and navigates
                // nowhere.
                if (data == null || resultCode != RESULT_OK) {
                    return;
                }
                // 图片选择结果回调
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                // Only the first returned item is used, and it is the compressed path that gets
                // passed on, not the original.
                LocalMedia media = selectList.get(0);
                String path = media.getCompressPath();
                // If compression produced no path, nothing opens and this screen stays.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                ActivityNavigator.openRealPersonAuthSubmit(this, path, false);
                // The submit screen is opened first, and this screen exits one second later
                // through killMyself so the counter is reset as well.
                authButton.postDelayed(this::killMyself, 1000);
                break;
        }
    }
}
