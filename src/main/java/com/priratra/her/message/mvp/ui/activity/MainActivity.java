/*
 * A minimal activity that only provides the activity_main layout. Component setup, data init and
 * result handling do nothing, while the dialog, loading, string and toast calls go straight to the
 * base class.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import api.UserSocialApi;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.util2.Preconditions;

/**
 * 主界面
 */

public class MainActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Unlike the other activities in this package, no MessageComponentImpl is built, so nothing is
     * injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public String getStringById(int resid) {
        return super.getStringById(resid);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        // A toast message must be non-null before it reaches the base class.
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    /**
     * Results are ignored on this screen.
     */
    @Override
    public void onResult(int code, Object data) {

    }
}
