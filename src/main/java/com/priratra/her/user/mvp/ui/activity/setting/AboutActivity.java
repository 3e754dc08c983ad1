/*
 * About screen that shows version details and opens the help, agreement, policy, public-account
 * and license pages. initData sets the toolbar title and then calls initView, which fills the
 * version labels and attaches a single-click listener to each row. Every listener hands navigation
 * to ActivityNavigator, and the agreement-style pages take their addresses from
 * AppConfig.AgreementUrls. The case-number row shows a formatted case number; a tap copies it to
 * the clipboard, shows a toast and opens a registration web page. Presenter results have no effect
 * on this screen.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.Preconditions;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/about_yiqi")
public class AboutActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAbout(this);
    }

    /**
     * No presenter result changes this screen, so every code is ignored.
     */
    @Override
    public void onResult(int code, Object params) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_about_yiqi));
        initView();
    }

    public final void initView() {
        TextView versionNameView = (TextView)findViewById(R.id.tv_version_name);
        TextView versionTimeView = (TextView)findViewById(R.id.tv_version_time);
        ImageView appLogoView = findViewById(R.id.iv_app_logo);
        // The version time is the string stored for the "version_Update_Time" key, formatted
        // into setting_version_time. Each format string here takes one argument.
        versionTimeView.setText(String.format(getString(R.string.setting_version_time),
                SPUtils.getInstance().getString("version_Update_Time")));

        // The version name comes from DensityUtil.getVersionName for this context and is formatted
        // into setting_version_name.
        versionNameView.setText(String.format(getString(R.string.setting_version_name), DensityUtil.getVersionName(this)));

        findViewById(R.id.userHelperLayout).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Only the help page passes a localized title; the agreement and privacy pages
                // below pass an empty title.
                ActivityNavigator.openWeb(AboutActivity.this
                        , AppConfig.AgreementUrls.userHelpUrl
                        , AboutActivity.this.getString(R.string.setting_user_help));
            }
        });
        findViewById(R.id.userAgreementLayout).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(AboutActivity.this
                        , AppConfig.AgreementUrls.userAgreementUrl
                        , "");
            }
        });
        findViewById(R.id.userPrivacyPolicyLayout).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(AboutActivity.this
                        , AppConfig.AgreementUrls.privacyPolicyUrl
                        , "");
            }
        });
        findViewById(R.id.op_wechat_public_account).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The public-account and license rows leave all navigation details to
                // ActivityNavigator and pass only this activity.
                ActivityNavigator.openWechatPublicAccount(AboutActivity.this);
            }
        });
        findViewById(R.id.op_license).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openLicense(AboutActivity.this);
            }
        });

        OptionView caseNumberView = (OptionView)findViewById(R.id.op_case_number);
        // The case-number resource is formatted into the left label. The same raw string, without
        // the label format, is what gets copied when the row is tapped.
        caseNumberView.getLeftTextView().setText(String.format(getString(R.string.setting_case_number), getStringById(R.string.case_number)));
        caseNumberView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When getSystemService returns null, the tap does nothing visible: nothing is
                // copied, no toast appears and no page opens.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clpDta = ClipData.newPlainText("Label", getStringById(R.string.case_number));
                if (cmb != null) {
                    cmb.setPrimaryClip(clpDta);
                    Toaster.show("已复制备案号");
                    // The registration page opens only on the branch where the clip was set, and
                    // it has an empty title.
                    ActivityNavigator.openWeb(AboutActivity.this, "https://beian.miit.gov.cn/#/Integrated/index", "");
                }
            }
        });
    }

    /**
     * The loading and string overrides only delegate to the base activity.
     */
    @Override
    public void showLoading() {
        super.showLoading();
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
    public void showToast(@NonNull String message) {
        // A null message fails fast here, before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }
}
