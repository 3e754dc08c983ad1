/*
 * Builds the account and security settings screen: it binds four option rows from the layout,
 * decides which of them are visible, and wires each row to where it navigates. initData runs
 * initView to set up the rows, and onResume re-reads the login user's mobile verification status
 * each time the screen comes back to the foreground, so the status label stays current. The label
 * and the verify click handler both read the same status from LoginUserService, so they agree with
 * each other.
 */
package com.priratra.her.user.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import router.ActivityNavigator;
import app.util2.Preconditions;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/account_and_security")
public class AccountAndSafeActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public OptionView cancellationView;
    public OptionView mobileVerifyView;
    public OptionView modifyPasswordView;
    public OptionView channelView;

    /**
     * Status 1 or 3 only shows a toast, with the edit_info_auth_pass_ing text for 1 and
     * edit_info_mobile_auth_pass for 3. Any other status, including 0 and 2, opens the mobile-bind
     * screen instead.
     */
    private void onVerifyMobileClick(View view) {
        if (LoginUserService.getInstance().getVerifyMobileStatus() == 3
                || LoginUserService.getInstance().getVerifyMobileStatus() == 1) {
            showToast(LoginUserService.getInstance().getVerifyMobileStatus() == 1 ? getStringById(
                    R.string.edit_info_auth_pass_ing) : getStringById(R.string.edit_info_mobile_auth_pass));
        } else {
            ActivityNavigator.openMobileBind(this);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_and_safe;
    }

    @Override
    public String getStringById(int stringId) {
        return super.getStringById(stringId);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // The NonNull annotation is not enforced at runtime, so the message is passed through
        // requireNonNullRef before the base class shows it.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /**
     * Maps the verify status to the right-hand text of the mobile row. Status 0 shows
     * edit_info_unauth in color_FF0000, and 1, 2 and 3 each show their own string in color_999999.
     * Any other value leaves the previous text and color in place. mobileVerifyView must already
     * be bound by initView, or the call fails on a null reference.
     */
    public final void refreshVerifyMobileStatus() {
        if (LoginUserService.getInstance().getVerifyMobileStatus() == 0) {
            this.mobileVerifyView.getRightText().setText(R.string.edit_info_unauth);
            this.mobileVerifyView.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
        } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 1) {
            this.mobileVerifyView.getRightText().setText(R.string.edit_info_auth_pass_ing);
            this.mobileVerifyView.getRightText().setTextColor(getResources().getColor(R.color.color_999999));
        } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 2) {
            this.mobileVerifyView.getRightText().setText(R.string.edit_info_auth_failure);
            this.mobileVerifyView.getRightText().setTextColor(getResources().getColor(R.color.color_999999));
        } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 3) {
            this.mobileVerifyView.getRightText().setText(R.string.edit_info_mobile_auth_pass);
            this.mobileVerifyView.getRightText().setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    public final void initView() {
        this.cancellationView = (OptionView) findViewById(R.id.ov_cancellation);
        this.mobileVerifyView = (OptionView) findViewById(R.id.ov_mobile_verify);
        this.modifyPasswordView = (OptionView) findViewById(R.id.ov_modify_password);
        this.channelView = (OptionView) findViewById(R.id.ov_mine_sub);

        String lastLogin = DeviceService.getLastLogin(this);
        // Password change is hidden only when the last login value is exactly "weChat". A null,
        // empty or any other value keeps the row visible.
        if (TextUtils.isEmpty(lastLogin) || !TextUtils.equals(lastLogin, "weChat")) {
            this.modifyPasswordView.setVisibility(View.VISIBLE);
        } else {
            this.modifyPasswordView.setVisibility(View.GONE);
        }

        initToolbarWithDefaultIcon(true, getStringById(R.string.account_and_security));

        // The listener is attached even when the row was hidden above, so it takes effect whenever
        // the row is shown.
        this.modifyPasswordView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.SettingRouter.openSetNewPassword(AccountAndSafeActivity.this);
            }
        });
        this.cancellationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ACCOUNT_CANCELLATION address through openWeb, with the
                // setting_cancellation string as the page title.
                ActivityNavigator.openWeb(AccountAndSafeActivity.this, AppConfig.AgreementUrls.ACCOUNT_CANCELLATION,
                        getStringById(R.string.setting_cancellation));
            }
        });
        // The modify-phone row has no field of its own. It is looked up here only so its listener
        // can be attached.
        findViewById(R.id.ov_modify_phone).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openModifyLoginPhone(AccountAndSafeActivity.this);
            }
        });
        // Forwards to onVerifyMobileClick, which reads the status at click time to choose between
        // a toast and the bind screen.
        this.mobileVerifyView.setOnClickListener(v -> onVerifyMobileClick(v));

        // The channel row shows only when the stored key_channel_code_flag is true. A missing key
        // defaults to false, which hides the row.
        if (SPUtils.getInstance().getBoolean("key_channel_code_flag", false)) {
            this.channelView.setVisibility(View.VISIBLE);
        } else {
            this.channelView.setVisibility(View.GONE);
        }
        this.channelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.SettingRouter.openMineSub(AccountAndSafeActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than once in initView re-reads the status on every resume,
        // including after coming back from the bind screen.
        refreshVerifyMobileStatus();
    }
}
