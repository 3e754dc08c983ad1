/*
 * Shows a privacy settings screen with two checkboxes and sends each change to the injected
 * presenter as a setting key plus a "2" or "1" value. Dagger injection through
 * setupActivityComponent supplies the presenter, initData sets the toolbar and wires the
 * checkboxes, and the click handlers post updates.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import app.api.TaskListener;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import app.di.DaggerUserComponent;
import app.util2.Preconditions;

@Route(path = "/user/setting_privacy")
public class PrivacyActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Bound in initView, so they are null until initData has run.
     */
    public CheckBox giftCheckBox;
    public CheckBox richCharmCheckBox;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_privacy));
        initView();
    }

    public final void initView() {
        // These lookups need the layout from getLayoutId to be set already, or they return null
        // and the listener calls below fail.
        giftCheckBox = findViewById(R.id.cb_gift);
        richCharmCheckBox = findViewById(R.id.cb_rich_charm_fans);
        // On a click the box has already toggled, so the handler reads and sends the new state.
        giftCheckBox.setOnClickListener(this::toggleHideGifts);
        richCharmCheckBox.setOnClickListener(this::toggleHideFollows);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPrivacy(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showToast(@NonNull String info) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.checkNotNull(info);
        super.showToast(info);
    }

    private void toggleHideGifts(View view) {
        // A checked box sends "2" and an unchecked box sends "1", so ticking it sends
        // ("hide_your_gifts", "2"); with no presenter the click is dropped.
        if (presenter != null)
            presenter.updatePrivacySetting("hide_your_gifts", giftCheckBox.isChecked() ? "2" : "1");
    }

    private void toggleHideFollows(View view) {
        if (presenter != null)
            presenter.updatePrivacySetting("hide_tuhao_follows", richCharmCheckBox.isChecked() ? "2" : "1");
    }

    @Override
    public void onResult(int eventCode, Object event) {

    }
}
