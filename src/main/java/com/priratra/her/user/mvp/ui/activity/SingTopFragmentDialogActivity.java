/*
 * Hosts a routed dialog fragment inside a full-screen activity and finishes when that dialog is
 * dismissed. Its @Autowired fields mirror the Intent extras: one picks the dialog route, the rest
 * are forwarded to the fragment as arguments or through setIntentData. A video card purchase event
 * is posted with true when the dialog is shown and false on destroy. This happens only when the
 * "url" inside the "object" Intent equals the video card agreement URL.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.LiveCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;

import org.simple.eventbus.EventBus;

/**
 * activity 包含dialog
 */
@Route(path = "/user/sign_top_dialog_activity")
public class SingTopFragmentDialogActivity extends YiQiBaseActivity<MinePresenter> implements LiveCallback {

    @Autowired(name = "intentData")
    public Intent dataIntent;
    /**
     * Route path of the fragment to show; initData casts whatever it resolves to, so it must name
     * a YiQiBaseDialogFragment route.
     */
    @Autowired(name = "dialogPath")
    public String dialogPath;
    @Autowired(name = "object")
    public Intent objectIntent;

    @Autowired(name = "intentStartData")
    public Intent startDataIntent;

    @Autowired(name = "KEY_IS_NO_SHOW_INFO")
    public boolean noShowInfo;

    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;
    @Autowired(name = "pageFrom")
    public String pageFrom;

    /**
     * Filled only from the "object" Intent in initData and read again in onDestroy, so the true
     * and false events are posted as a pair.
     */
    public String url;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectSingTopFragmentDialog(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The window is stretched to full screen, and touching outside it does not finish the
        // activity.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setFinishOnTouchOutside(false);
        // navigation(this) builds the fragment for dialogPath with these arguments; the cast fails
        // if the route resolves to another type.
        YiQiBaseDialogFragment baseDialogFragment = (YiQiBaseDialogFragment) ServiceLocator.getInstance().build(dialogPath)
                .withParcelable("intentStartData", startDataIntent)
                .withBoolean("KEY_IS_NO_SHOW_INFO", noShowInfo)
                .withString("KEY_PAY_ENTRANCE", payEntrance)
                .withString("pageFrom", pageFrom)
                .withParcelable("object", objectIntent)
                .navigation(this);

        // dataIntent is passed through a setter rather than as a route argument.
        baseDialogFragment.setIntentData(dataIntent);
        baseDialogFragment.show(getSupportFragmentManager(), "DIALOG");

        if (objectIntent != null) {
            url = objectIntent.getStringExtra("url");
        }
        // The isEmpty check keeps equals from being called on a null url when there is no object
        // Intent or no "url" extra.
        if (!TextUtils.isEmpty(url) && url.equals(AppConfig.AgreementUrls.videoCardUrl)) {
            EventBus.getDefault().post(true, "EVENT_BUY_VIDEO_CARD_DIALOG");
        }
        // Dismissing the dialog finishes this host, which leads to onDestroy and the closing
        // event.
        baseDialogFragment.setDismissListener(this::closeActivity);

    }

    @Override
    public void onDestroy() {
        // Uses the same test as initData, so false is posted only when true was posted earlier.
        if (!TextUtils.isEmpty(url) && url.equals(AppConfig.AgreementUrls.videoCardUrl)) {
            EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG");
        }
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Messages are dropped; this screen shows no toasts.
     */
    @Override
    public void showToast(@NonNull String message) {
    }

    @Override
    public String getStringById(int resId) {
        // Reads the resource directly with getString instead of going through the base class.
        return getString(resId);
    }


    /**
     * No presenter results are handled by this screen.
     */
    @Override
    public void onResult(int requestLevel, Object data) {
    }

    private void closeActivity() {
        finish();
    }
}
