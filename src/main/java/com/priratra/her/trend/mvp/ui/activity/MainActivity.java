/*
 * Hosts the trend module's main screen. setupActivityComponent builds a TrendActivityComponent
 * from the app component and this activity, then injects this activity, which supplies its
 * MainPresenter. The layout is activity_main; initData, initListener, initView and onResult do
 * nothing, and the other TrendBaseApi methods defer to YiQiBaseActivity.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.MainPresenter;

import app.trend.api.TrendBaseApi;

import app.di2.TrendActivityComponent;

import app.util2.Preconditions;

/**
 * MainActivity ,继承自YiQiBaseActivity。
 */
public class MainActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // appComponent and activity are both set before build(); injectMain then fills this
        // activity's injected members.
        TrendActivityComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectMain(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }

    public void initListener() {
    }

    public void initView() {
    }


    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * Results from the presenter are not handled; message and object are ignored.
     */
    @Override
    public void onResult(int message, Object object) {

    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String notice) {
        // The text is checked by Preconditions.requireNonNullRef before it reaches the base class
        // toast.
        Preconditions.requireNonNullRef(notice);
        super.showToast(notice);
    }


}
