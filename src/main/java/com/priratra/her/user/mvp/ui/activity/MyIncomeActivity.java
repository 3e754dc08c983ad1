/*
 * Shows an income screen with a points balance, its money equivalent and two three-column grids of
 * exchange options, one paying money and one paying gold. initData builds the views and asks the
 * presenter for the options, and onResume asks for the wallet; each reply returns through
 * onResult, which switches on a numeric event code. A gold tap must pass the login and mobile
 * checks before a confirm popup calls transferIntegral. A money tap must pass the login and
 * real-name checks, stores selectedType and requests verify status, and reply 900 then shows
 * either a go-verify popup or a withdrawal confirm.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.BigDecimalExtKt;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.IncomeAdapter;

import app.util2.Preconditions;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import log.Logger;

import java.text.MessageFormat;

/**
 * 收入中心
 */
@Route(path = "/user/my_income")
public class MyIncomeActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    /**
     * View references bound in initView, so they are null until initData has run.
     */
    public TextView scoreView;
    public TextView moneyView;
    public RecyclerView rmbList;
    public RecyclerView goldList;
    public TextView moreMoneyView;

    /**
     * Grid adapters created in initView and refilled whenever event 9 arrives.
     */
    public IncomeAdapter moneyAdapter;
    public IncomeAdapter goldAdapter;

    /**
     * Last money option picked; it stays null until a money tap passes both checks, and it is read
     * when event 900 builds the withdrawal popup and again in confirmTransfer.
     */
    public IntegrationTansform.Type selectedType;
    /**
     * Extra text from event 9, kept as an empty string when the reply has none, and appended to
     * the withdrawal popup's message.
     */
    public String content;

    public final int pageType = 1;

    /**
     * Handler for taps on the money grid; it only starts the verify-status request, and the
     * withdrawal popup itself is built later when event 900 arrives.
     */
    private void selectMoneyType(IntegrationTansform.Type type) {
        if (checkLoginAndRealVerified()) {
            if (presenter != null) {
                presenter.loadVerifyStatus();
                // selectedType is stored only when the login and real-name checks pass and a
                // presenter exists. The status reply in onResult and confirmTransfer both read
                // it.
                selectedType = type;
            }
        }
    }

    /**
     * The popup is dismissed even when there is no presenter, so the tap always closes it.
     */
    private void confirmExchange(IntegrationTansform.Type type, MessagePopup messagePopup, View view) {
        if (presenter != null) {
            // The result arrives in onResult as event 30.
            presenter.transferIntegral(type.getId(), 2);
        }
        messagePopup.dismiss();
    }

    /**
     * 显示兑换弹窗
     *
     * @param type 兑换项
     */
    private void showExchangeDialog(IntegrationTansform.Type type) {
        // A false result means a toast or popup has already been shown, so nothing else is needed
        // here.
        if (checkLoginAndMobile()) {
            MessagePopup messagePopup = new MessagePopup(this);
            // MessageFormat fills the numbered placeholders in the resource strings; here the
            // title gets the gold amount and the message gets points then gold.
            String formatText = MessageFormat.format(getString(R.string.exchange_gold), type.getGold());
            String integralAndGold = MessageFormat.format(getString(R.string.exchange_integral_gold), type.getPoints(), type.getGold());
            messagePopup.getTitleView().setText(formatText);
            messagePopup.getMessageView().setText(integralAndGold);
            messagePopup.getCancelButton().setText(R.string.btn_cancel);
            messagePopup.getCancelButton().setOnClickListener(v -> messagePopup.dismiss());
            messagePopup.getConfirmButton().setText(R.string.btn_confirm);
            // The confirm action uses the type captured by this lambda, not selectedType.
            messagePopup.getConfirmButton().setOnClickListener(v -> confirmExchange(type, messagePopup, v));
            messagePopup.showPopupWindow();
        }

    }


    /**
     * 确认取现
     */
    private void confirmTransfer(MessagePopup messagePopup, View view) {
        // Opens the withdrawal page with the id and price of the option stored by the latest money
        // tap.
        ActivityNavigator.openCashWithdrawal(this, selectedType.getId(), selectedType.getPrice());
        messagePopup.dismiss();
    }

    /**
     * 显示取现成功弹框
     */
    public final void showTakeOutSuccess() {
        MessagePopup messagePopup = new MessagePopup(this);
        // Only the confirm button is shown, and it just closes the popup.
        messagePopup.getCancelButton().setVisibility(View.GONE);
        messagePopup.getConfirmButton().setText(R.string.btn_confirm);
        messagePopup.getTitleView().setText(R.string.success_take_out);
        messagePopup.getMessageView().setText(R.string.success_take_oup_tips);
        messagePopup.getConfirmButton().setOnClickListener(v -> {
            messagePopup.dismiss();
        });
        messagePopup.showPopupWindow();
    }

    /**
     * 校验登录和手机绑定
     */
    public final boolean checkLoginAndMobile() {
        // An empty or null user id counts as not logged in and returns false without any prompt.
        if (TextUtils.isEmpty(LoginUserService.getInstance().getId())) {
            return false;
        } else {
            return checkMobileVerified();
        }
    }

    /**
     * 更新余额信息
     *
     * @param money 积分余额
     */
    public final void updateBalance(String money) {
        scoreView.setText(String.format(getString(R.string.integral_balance_count), String.valueOf(money)));
        // The money label is derived from the points string through bigDiv with arguments 10 and
        // 10, then bigNoZeros formats the quotient before it is inserted into the money string.
        String div = BigDecimalExtKt.bigDiv(money, 10, 10);
        String c = BigDecimalExtKt.bigNoZeros(div);
        moneyView.setText(String.format(getString(R.string.money_count), c));
    }

    /**
     * 检查是否登录且已实名
     */
    public final boolean checkLoginAndRealVerified() {
        if (TextUtils.isEmpty(LoginUserService.getInstance().getId())) {
            return false;
        } else {
            return checkRealVerified();
        }
    }

    /**
     * 校验实名
     */
    public final boolean checkRealVerified() {
        // Status 1 shows a toast, while 0 or 2 opens the verify popup; any other value passes the
        // check.
        if (LoginUserService.getInstance().getRealVerifyStatus() == 1) {
            showToast(getStringById(R.string.error_withdraw_rmb_real_auth));
            return false;
        } else if (LoginUserService.getInstance().getRealVerifyStatus() == 0 || LoginUserService.getInstance().getRealVerifyStatus() == 2) {
            showRealVerifyDialogOnUiThread();
            return false;
        }
        return true;
    }

    /**
     * 实名校验提示弹窗
     */
    public final void showRealVerifyDialogOnUiThread() {
        // runOnUiThread lets callers on any thread show the popup; on the main thread it runs at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessagePopup messagePopup = new MessagePopup(MyIncomeActivity.this);
                messagePopup.getTitleView().setText(R.string.tips_reminder);
                messagePopup.getMessageView().setText(R.string.dialog_tips_real_verify_take_out);
                messagePopup.getCancelButton().setText(R.string.btn_cancel);
                messagePopup.getCancelButton().setOnClickListener(v -> messagePopup.dismiss());
                messagePopup.getConfirmButton().setText(R.string.real_person_authentication);
                messagePopup.getConfirmButton().setOnClickListener(v -> {
                    ActivityNavigator.openRealPersonAuthTips(MyIncomeActivity.this);
                    messagePopup.dismiss();
                });
                messagePopup.showPopupWindow();
            }
        });
    }

    /**
     * 实名认证提示
     */
    public final void showRealNameTip() {
        // Shown when event 29 reports false; its confirm button opens the common web page with
        // argument 1.
        MessagePopup messagePopup = new MessagePopup(this);
        messagePopup.getTitleView().setText(R.string.tips_reminder);
        messagePopup.getMessageView().setText(R.string.dialog_tips_real_name_verify_take_out);
        messagePopup.getCancelButton().setText(R.string.btn_cancel);
        messagePopup.getCancelButton().setOnClickListener(v -> messagePopup.dismiss());
        messagePopup.getConfirmButton().setText(R.string.dialog_real_name_verify);
        messagePopup.getConfirmButton().setOnClickListener(v -> {
            goToRealVerifyPage(messagePopup, v);

        });
        messagePopup.showPopupWindow();
    }

    private void goToRealVerifyPage(MessagePopup messagePopup, View view) {
        ActivityNavigator.openCommonWeb(MyIncomeActivity.this, 1);
        messagePopup.dismiss();
    }

    /**
     * 检查手机是否绑定
     */
    public final boolean checkMobileVerified() {
        // Same scheme as the real-name check: status 1 shows a toast joining two strings, 0 or 2
        // opens the bind popup, and any other value passes.
        if (LoginUserService.getInstance().getVerifyMobileStatus() == 1) {
            showToast(getStringById(R.string.dialog_mobile_verify) + getStringById(R.string.personal_detail_wait_review));
            return false;
        } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 0 || LoginUserService.getInstance().getVerifyMobileStatus() == 2) {
            showMobileVerifyTip();
            return false;
        }
        return true;
    }

    /**
     * 未绑定手机提示
     */
    public final void showMobileVerifyTip() {
        // Popup whose confirm button leads to the mobile-bind page.
        MessagePopup messagePopup = new MessagePopup(this);
        messagePopup.getTitleView().setText(R.string.tips_reminder);
        messagePopup.getMessageView().setText(R.string.dialog_tips_mobile_verify_take_out);
        messagePopup.getCancelButton().setText(R.string.btn_cancel);
        messagePopup.getCancelButton().setOnClickListener(v -> messagePopup.dismiss());
        messagePopup.getConfirmButton().setText(R.string.dialog_mobile_verify);
        messagePopup.getConfirmButton().setOnClickListener(v -> {
            goToMobileVerify(messagePopup, v);
        });
        messagePopup.showPopupWindow();
    }


    private void goToMobileVerify(MessagePopup messagePopup, View view) {
        ActivityNavigator.openMobileBind(this);
        messagePopup.dismiss();
    }


    /**
     * 前往认证页面
     */
    private void openHelpPage(MessagePopup messagePopup, View view) {
        // Opens the verify page with an empty title; it is used by the go-verify popup from event
        // 900.
        ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.VERIFY_URL, "");
        messagePopup.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        stopLoading();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_income;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run before loadIntegral, because the event 9 reply writes into the
        // adapters that initView creates.
        initToolbarWithDefaultIcon(true, getStringById(R.string.my_income));
        initView();
        if (presenter != null) {
            presenter.loadIntegral();
        }

    }


    /**
     * 刷新钱包积分
     */
    public final void stopLoading() {
        // The wallet reply comes back as event 27 and updates both balance labels.
        if (presenter != null) {
            presenter.loadWallet(false);
        }
    }

    @Override
    public void onResult(int type, Object data) {
        // Each case casts data to the type that event delivers; codes not listed here are ignored.
        switch (type) {
            // 兑换项加载完成
            case 9:
                IntegrationTansform res = (IntegrationTansform) data;
                // Null or empty content becomes an empty string, so the append in the withdrawal
                // popup never adds the text null.
                content = !TextUtils.isEmpty(res.getContent()) ? res.getContent() : "";
                Logger.debug("====================" + content);
                moneyAdapter.replaceData(res.getMoney());
                goldAdapter.replaceData(res.getGold());
                break;

            // 认证状态返回
            case 900:
                if (data != null) {
                    VerifyStatusBean verifyStatusBean = (VerifyStatusBean) data;
                    // Any incomplete status opens the go-verify popup; for example sign 1,
                    // protocol 1 and real 1 still opens it because real is 1.
                    if (verifyStatusBean.getDlSignStatus() == 0 || verifyStatusBean.getDlProtocolStatus() == 0
                            || verifyStatusBean.getRealVerifyStatus() == 0 || verifyStatusBean.getRealVerifyStatus() == 1
                    ) {
                        MessagePopup messagePopup = new MessagePopup(this);
                        messagePopup.getTitleView().setText(getStringById(R.string.tips_reminder));
                        messagePopup.getMessageView().setText(getStringById(R.string.dialog_first_recharge));
                        messagePopup.getCancelButton().setText(R.string.btn_cancel);
                        messagePopup.getCancelButton().setOnClickListener(v -> messagePopup.dismiss());
                        messagePopup.getConfirmButton().setText(R.string.dialog_go_verify);
                        messagePopup.getConfirmButton().setOnClickListener(v -> {
                            openHelpPage(messagePopup, v);
                        });
                        messagePopup.showPopupWindow();
                    } else {
                        // The withdrawal confirm opens only for sign 1, protocol 1 and real 2;
                        // other mixes that miss the first test, such as real 3, show nothing.
                        if (verifyStatusBean.getDlSignStatus() == 1 &&
                                verifyStatusBean.getDlProtocolStatus() == 1 &&
                                verifyStatusBean.getRealVerifyStatus() == 2) {
                            MessagePopup popup = new MessagePopup(this);
                            // The title gets the price, and the message gets points and price,
                            // with content appended.
                            String formatText = MessageFormat.format(getString(R.string.exchange_money), selectedType.getPrice());
                            String formatIntegral = MessageFormat.format(getString(R.string.exchange_integral_element), selectedType.getPoints(), selectedType.getPrice());
                            popup.getTitleView().setText(formatText);
                            popup.getMessageView().setText(formatIntegral + content);
                            popup.getCancelButton().setText(R.string.btn_cancel);
                            popup.getCancelButton().setOnClickListener(v -> {
                                popup.dismiss();
                            });
                            popup.getConfirmButton().setText(R.string.btn_confirm);
                            popup.getConfirmButton().setOnClickListener(v -> {
                                confirmTransfer(popup, v);
                            });
                            popup.showPopupWindow();
                        }
                    }
                }
                break;

            // 积分兑换完成
            case 30:
                // Refreshes the wallet first so the balance reflects the exchange.
                stopLoading();
                // data is unboxed to an int; 1 shows the success popup and any other value shows a
                // toast.
                if (((int) data) == 1) {
                    showTakeOutSuccess();
                } else {
                    showToast(getStringById(R.string.success_trans));
                }
                break;

            // 实名校验结果
            case 29:
                // Only a false result reacts, by showing the real-name prompt; true does nothing.
                boolean isChecked = (boolean) data;
                if (!isChecked) {
                    showRealNameTip();
                }
                break;

            // 钱包信息返回
            case 27:
                // The wallet's points string feeds both the points label and the derived money
                // label.
                updateBalance(((WalletBean) data).getPoints());
                break;

        }
    }


    /**
     * This override and the dialog and string overrides below only delegate to the base class.
     */
    @Override
    public void showLoading(boolean active) {
        super.showLoading(active);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before passing it to the base toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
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
    public String getStringById(int id) {
        return super.getStringById(id);
    }


    /**
     * Binds the views, sets up both grids, and wires taps on each adapter to its own flow.
     */
    public final void initView() {
        scoreView = findViewById(R.id.tv_score);
        moneyView = findViewById(R.id.tv_money);
        rmbList = findViewById(R.id.rv_rmb);
        goldList = findViewById(R.id.rv_gold);
        moreMoneyView = findViewById(R.id.tv_more_money);

        moneyAdapter = new IncomeAdapter();
        goldAdapter = new IncomeAdapter();

        rmbList.setAdapter(moneyAdapter);
        goldList.setAdapter(goldAdapter);
        // Both grids use three columns, so six options fill two rows.
        GridLayoutManager rmbLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager goldLayoutManager = new GridLayoutManager(this, 3);

        rmbList.setLayoutManager(rmbLayoutManager);
        goldList.setLayoutManager(goldLayoutManager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10 px left and right and 20 px top and bottom, so neighbours sit
                // 20 px apart across and 40 px apart down; one decoration object is shared by both
                // lists.
                outRect.set(10, 20, 10, 20);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        };
        goldList.addItemDecoration(itemDecoration);
        rmbList.addItemDecoration(itemDecoration);

        // Gold taps go to the exchange popup; money taps go to the real-name and verify-status
        // flow.
        goldAdapter.setOnGoldListener(this::showExchangeDialog);
        moneyAdapter.setOnMoneyListener(this::selectMoneyType);

        // The more-money link is shown only when getSex returns 2 and is hidden for every other
        // value.
        if (LoginUserService.getInstance().getSex() == 2) {
            moreMoneyView.setVisibility(View.VISIBLE);
        } else {
            moreMoneyView.setVisibility(View.GONE);
        }
        moreMoneyView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the money-making guide URL, using a resource string as the page title.
                ActivityNavigator.openWeb(MyIncomeActivity.this, AppConfig.AgreementUrls.MAKE_MONEY_GUIDE_URL, getStringById(R.string.make_money_red_book));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies the presenter; the presenter null checks elsewhere skip calls
        // when none was set.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMyIncome(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared menu_more layout and retitles its single item to the detail-record
        // label.
        getMenuInflater().inflate(R.menu.menu_more, menu);
        menu.findItem(R.id.menu_more).setTitle(R.string.detail_record);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Tapping that item opens the points detail page, and the event still goes on to the base
        // class.
        if (item.getItemId() == R.id.menu_more) {
            ActivityNavigator.openIntegralDetails(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
