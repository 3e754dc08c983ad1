/*
 * Hosts a dialog fragment chosen by a route path in the launching intent and finishes itself when
 * that dialog is dismissed. On first creation, initData builds and shows the dialog. onNewIntent
 * builds one only if none exists; otherwise it just passes the new pageFrom value to the existing
 * dialog. The back key is swallowed, so dismissing the dialog is the way out.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.LiveCallback;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerMineComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.MinePresenter;

import locator.ServiceLocator;

@Route(path = "/user/intimacy_dialog_container_activity")
public class IntimacyDialogContainerActivity extends YiQiBaseActivity<MinePresenter> implements LiveCallback {

    /**
     * The route of the dialog to show. It must resolve to a YiQiBaseDialogFragment, or the cast in
     * initData fails.
     */
    @Autowired(name = "dialogPath")
    public String dialogPath;
    /**
     * Read from the extra named "object" and forwarded to the dialog both as its "pageFrom"
     * argument and through setData.
     */
    @Autowired(name = "object")
    public String pageFrom;
    public YiQiBaseDialogFragment<?> dialogFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectIntimacyDialogContainer(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_dialog_intimacy;
    }

    @Override
    public String getStringById(int messageId) {
        return getString(messageId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialogFragment = (YiQiBaseDialogFragment) ServiceLocator.getInstance().build(dialogPath)
                .withString("pageFrom", pageFrom)
                .navigation(this);
        dialogFragment.setData(pageFrom);
        // If the activity is already going away, the dialog is built but not shown, and no dismiss
        // listener is set.
        if (isFinishing() || isDestroyed()) return;
        dialogFragment.show(getSupportFragmentManager(), "intimacy_dialog_container");
        // Dismissing the dialog finishes the host, so no empty container is left on screen.
        dialogFragment.setDismissListener(this::onDialogDismissedOnCreate);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so that the injection on the next line fills the
        // Autowired fields from its extras rather than from the first launch.
        setIntent(intent);
        ServiceLocator.getInstance().inject(this);
        if (dialogFragment == null) {
            dialogFragment = (YiQiBaseDialogFragment) ServiceLocator.getInstance().build(dialogPath)
                    .withString("pageFrom", pageFrom)
                    .navigation(this);
            dialogFragment.setData(pageFrom);
            dialogFragment.show(getSupportFragmentManager(), "intimacy_dialog_container");
            dialogFragment.setDismissListener(this::onDialogDismissed);
            return;
        }
        // An existing dialog stays on screen and only receives the new pageFrom; a changed
        // dialogPath is not applied to it.
        dialogFragment.setData(pageFrom);
    }

    private void onDialogDismissed() {
        finish();
    }

    private void onDialogDismissedOnCreate() {
        finish();
    }

    /**
     * Leaving this empty, without calling super, stops the back key from finishing the host.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(int messageId, Object obj) {

    }

    @Override
    public void showToast(@NonNull String msg) {

    }

}
