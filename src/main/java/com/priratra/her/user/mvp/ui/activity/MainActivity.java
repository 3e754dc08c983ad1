/*
 * A bare activity wired into the user Dagger component that shows activity_main. initData and
 * onResult do nothing, so the screen loads no data and reacts to no task results. The other
 * overrides hand straight to the base class.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.util2.Preconditions;

public class MainActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectMain(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResult(int messageId, Object obj) {
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        // The message goes through Preconditions.requireNonNullRef before the base class shows it,
        // the same pattern LongTextEditActivity uses.
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void showLoading(boolean fullScreen) {
        super.showLoading(fullScreen);
    }

    @Override
    public String getStringById(int messageId) {
        return super.getStringById(messageId);
    }

}
