/*
 * Shows a success screen after the user becomes someone's guardian, reached through the route
 * /user/guardian_success. initData reads a serialized GuardianUserModel from the intent extra
 * "param_guardian" and binds four views. It then loads a fixed banner image and the logged-in
 * user's avatar. Only when the extra is present does it fill in the other user's avatar and a
 * congratulation text naming them. The close button finishes the activity, and the view-contract
 * methods either defer to the base activity or do nothing.
 */
package com.priratra.her.user.mvp.ui.dialog;

import app.api.TaskListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.GuardianUserModel;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/guardian_success")
public class GuardianSuccessDialog extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * These view fields are assigned in initData, so they are null until that method has run.
     */
    public ImageView topBgImage;
    public TextView  tipsText;
    public ImageView head1Image;
    public ImageView head2Image;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through the generated Dagger user component, with the shared app
        // component as its parent.
        DaggerUserComponent.builder().appComponent(appComponent).activity(this).build().injectGuardianSuccess(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle saveInstanceState) {
        return R.layout.dialog_guardian_success;
    }


    @Override
    public void initData(@Nullable Bundle saveInstanceState) {
        // A missing extra gives null, and the check further down then leaves the other avatar and
        // the tips text untouched.
        GuardianUserModel guardianUserModel = (GuardianUserModel) getIntent().getSerializableExtra("param_guardian");

        topBgImage = findViewById(R.id.iv_top_bg);
        head1Image = findViewById(R.id.iv_head1);
        head2Image = findViewById(R.id.iv_head2);
        tipsText = findViewById(R.id.tv_tips);

        GlideUtil.load(topBgImage, "https://cdn.app.example/banner/bg_guardian_success_tips.png");
        // head2Image always shows the current logged-in user, while head1Image below shows the
        // user being guarded.
        GlideUtil.loadCircleImage(LoginUserService.getInstance().getLoginUerInfo().avatar, head2Image);

        findViewById(R.id.iv_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        if (guardianUserModel != null) {
            GlideUtil.loadCircleImage(guardianUserModel.getOtherAvatar(), head1Image);

            // The text says, in effect, that you are now guarding the named user and gain the
            // following benefits while doing so.
            tipsText.setText("恭喜！你已成功守护" + guardianUserModel.getOtherName() + ",守护期间获得以下权益");
        }

    }


    /**
     * Toasts and dialog requests from the presenter contract are ignored here, and strings and
     * loading state go to the base activity.
     */
    @Override
    public void showToast(@NonNull String message) {

    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void dismissDialog() {

    }
}
