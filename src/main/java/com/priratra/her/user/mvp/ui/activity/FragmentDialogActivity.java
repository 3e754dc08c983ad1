/*
 * Hosts a dialog fragment chosen at run time by the route in dialogPath, forwarding the launch
 * extras to it and finishing itself when that dialog is dismissed. The fields are filled from the
 * launch intent by the ARouter injector, and initData reads them to build and show the fragment.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.LiveCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;

/**
 * onResult ignores every code, so no presenter result changes this screen.
 */
@Route(path = "/user/dialog_activity")
public class FragmentDialogActivity extends YiQiBaseActivity<MinePresenter> implements LiveCallback {

    //要显示的dialog路径
    @Autowired(name = "dialogPath")
    public String dialogPath;

    //启动intent参数
    @javax.annotation.Nullable
    @Autowired(name = "intentData")
    public Intent intentData;
    //启动intent参数
    @javax.annotation.Nullable
    @Autowired(name = "object")
    public Intent objectIntent;

    //启动intent参数
    @javax.annotation.Nullable
    @Autowired(name = "intentStartData")
    public Intent intentStartData;

    //启动intent参数
    @Autowired(name = "KEY_IS_NO_SHOW_INFO")
    public boolean noShowInfo;

    //启动intent参数
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;


    //启动intent参数
    @Autowired(name = "pageFrom")
    public String pageFrom;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectFragmentDialog(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the screen and ignores outside touches, so the host closes through the dialog's
        // dismiss listener or the back key.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFinishOnTouchOutside(false);
        // dialogPath must route to a YiQiBaseDialogFragment subclass or the cast fails; intentData
        // is not sent as a route argument but set through setIntentData afterwards.
        YiQiBaseDialogFragment yiQiBaseDialogFragment = (YiQiBaseDialogFragment) ServiceLocator.getInstance().build(dialogPath).withParcelable("intentStartData", intentStartData).withBoolean("KEY_IS_NO_SHOW_INFO", noShowInfo).withString("KEY_PAY_ENTRANCE", payEntrance).withString("pageFrom",pageFrom).withParcelable("object", objectIntent).navigation(this);
        yiQiBaseDialogFragment.setIntentData(intentData);
        yiQiBaseDialogFragment.show(getSupportFragmentManager(), "DIALOG");
        // The dismiss listener, set after show, finishes this host activity.
        yiQiBaseDialogFragment.setDismissListener(() -> closeSelf());
    }

    @Override
    public void onResult(int what, Object data) {

    }

    /**
     * Toast messages are dropped on this screen.
     */
    @Override
    public void showToast(@NonNull String message) {
        //do nothing
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public String getStringById(int res) {
        return getString(res);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

} // end of class
