/*
 * Shows a recharge red-packet screen reached through the "/message/recharge_red_packet" route. It
 * fills two text views from the "text" and "number" route arguments and hides both notice overlays
 * each time it resumes. Tapping the button opens the cash-coupon web page, titled with a localized
 * string, and then finishes this screen. onResult ignores every result, and the remaining view
 * callbacks pass straight to the base activity.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import router.ActivityNavigator;
import app.util2.Preconditions;
import api.UserSocialApi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

@Route(path = "/message/recharge_red_packet")
public class RechargeRedPacketActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Route argument named "text", shown in tvDesc as it is; a null value leaves the view empty.
     */
    @Autowired(name = "text")
    public String descText;
    /**
     * Route argument named "number", shown unformatted in tvAmount.
     */
    @Autowired(name = "number")
    public String amountText;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so a notice that appeared while this
        // screen was in the background does not stay on top of it.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_redpacket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvAmount = findViewById(R.id.tvAmount);
        TextView button = findViewById(R.id.button);

        tvDesc.setText(descText);
        tvAmount.setText(amountText);

        // The button is the only interactive view, and the screen does nothing until it is tapped.
        button.setOnClickListener(this::openCashCoupon);
    }

    private void openCashCoupon(View view) {

        // The web page is launched before this activity finishes, so pressing back on the web page
        // returns past this screen.
        ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.CASH_COUPON_URL,getStringById(R.string.mine_cash_coupon));

        killMyself();
    }

    @Override
    public void onResult(int whatApi, @Nullable Object msg) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message component from the app component and this activity, then injects this
        // screen's dependencies into it.
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectRechargeRedPacketActivity(this);
    }

    @Override
    public void showLoading(boolean active) {
        super.showLoading(active);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected here before the base toast runs, which enforces the @NonNull
        // contract at runtime.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
