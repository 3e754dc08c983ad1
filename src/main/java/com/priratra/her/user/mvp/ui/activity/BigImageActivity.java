/*
 * Activity on the user presenter whose setup hooks are all empty: it injects no component, returns
 * 0 as its layout id and loads no data, so it adds no behaviour to the base class.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

public class BigImageActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
