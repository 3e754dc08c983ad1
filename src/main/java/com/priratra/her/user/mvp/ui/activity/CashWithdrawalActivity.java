/*
 * Shows the cash withdrawal screen. The withdrawal id and amount come in as intent extras. On each
 * resume, and on an OK return under withdrawalRequestCode, the presenter reloads real-name info.
 * That info arrives in onResult as what 33 and fills the account line, whose click then opens a
 * change-account popup. Submit calls transferIntegral with the id. A result of 1 under what 30
 * shows a success popup whose confirm button closes the screen.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.popup.ChangeAccountPopup;

import app.di.DaggerUserComponent;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.text.MessageFormat;

@Route(path = "/user/cash_withdrawal")
public class CashWithdrawalActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    /**
     * Request code checked in onActivityResult; an OK result under it reloads the real-name info.
     */
    public final int withdrawalRequestCode = 1;

    /**
     * Starts empty but is overwritten in initData by the "id" extra, which is null if the extra is
     * missing.
     */
    public String withdrawalId = "";

    public LinearLayout accountLayout;
    public ImageView withdrawalTypeIcon;
    public TextView accountText;
    public TextView amountText;
    public Button submitButton;
    /**
     * Filled from the "money" extra; if it is missing, the label reads "￥null元", because Java
     * string concatenation prints null as "null".
     */
    public String money = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCashWithdrawal(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean useTheme) {
        super.showLoading(useTheme);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are bound first because amountText is used just below.
        initView();

        Intent intent = getIntent();
        withdrawalId = intent.getStringExtra("id");
        money = intent.getStringExtra("money");

        // For a money extra of "50" the label reads ￥50元.
        amountText.setText(("￥" + money + "元"));
    }

    public final void initView() {
        accountLayout = findViewById(R.id.linearWithdrawalAccount);
        withdrawalTypeIcon = findViewById(R.id.ivWithdrawalType);
        accountText = findViewById(R.id.tvWithdrawalAccount);
        amountText = findViewById(R.id.tvWithdrawalAmount);
        submitButton = findViewById(R.id.btnSubmit);
        initToolbarWithDefaultIcon(true, getStringById(R.string.withdrawal_account));

        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    // The second argument is fixed at 1, and the outcome returns through onResult
                    // as what 30.
                    presenter.transferIntegral(withdrawalId, 1);
                }
            }
        });
    }

    @Override
    public void onResult(int what, Object message) {
        // Tag 33 carries a UserRealInfoBean; a null bean leaves the account text and click handler
        // as they were.
        if (what == 33) {
            UserRealInfoBean bean = (UserRealInfoBean) message;
            if (bean != null) {
                // MessageFormat places the mobile inside the full-width brackets and appends the
                // cert name after them.
                accountText.setText(MessageFormat.format("支付宝（{0}）{1}", bean.getMobile(), bean.getCert_name()));

                // The listener is replaced on every reload, so the popup always opens with the
                // latest bean.
                accountLayout.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        showChangeAccountPopup(bean);
                    }
                });
            }
            return;
        }

        if (what == 30) {
            // Unboxing cast: a null message throws NullPointerException, and a non-Integer message
            // throws ClassCastException.
            int data = (int) message;
            // Only a value of exactly 1 counts as success; any other value is ignored silently.
            if (data != 1) {
                return;
            }
            showSuccessPopup();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        DensityUtil2.displayToast(message);
    }

    public final void showSuccessPopup() {
        MessagePopup popup = new MessagePopup(this);
        // With cancel hidden, confirm is the popup's only button.
        popup.getCancelButton().setVisibility(View.GONE);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getTitleView().setText(R.string.success_take_out);
        popup.getMessageView().setText(R.string.success_take_oup_tips);
        popup.getConfirmButton().setOnClickListener((view) -> onConfirmClicked(popup, view));
        popup.showPopupWindow();
    }

    private void onConfirmClicked(MessagePopup popup, View v) {
        popup.dismiss();
        // Confirming dismisses the popup and then finishes the screen.
        killMyself();
    }

    /**
     * 更改账户
     */
    public final void showChangeAccountPopup(UserRealInfoBean bean) {
        ChangeAccountPopup popup = new ChangeAccountPopup(this, bean);
        popup.getChangeAccountView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // The change-account page opens in the web screen with a fixed "0" argument, after
                // the popup is dismissed.
                ActivityNavigator.openWeb(CashWithdrawalActivity.this, AppConfig.AgreementUrls.CHANGE_ACCOUNT_URL, "0");
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code matches and the result is OK.
        if (requestCode == withdrawalRequestCode && resultCode == RESULT_OK) {
            if (presenter != null) {
                presenter.loadRealInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return to the screen, so the account line is refreshed
        // each time.
        if (presenter != null) {
            presenter.loadRealInfo();
        }
    }
}
