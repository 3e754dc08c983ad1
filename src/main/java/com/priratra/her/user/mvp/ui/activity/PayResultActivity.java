/*
 * Shows the outcome of a payment and, for a new order, offers add-on VIP packages to buy on the
 * same screen. Injected extras set the state, then initData wires the add-on list, channel toggles
 * and pay button and calls updateResultView. That method picks one of two panels and asks the
 * presenter for either the add-on list or the user's base info. Results come back through
 * onResult, where code 1 fills the add-on list and code 4 handles the alarm and the
 * official-account dialog. A successful add-on payment clears isNewOrder and redraws the plain
 * result panel. Popups are built lazily and released in finish.
 */
package com.priratra.her.user.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.PayCallback;

import app.component.AppComponent;

import config.AppConfigUtil;

import app.api.TaskListener;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import router.ActivityNavigator;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.VipPlusListBean;
import com.priratra.her.commonres.popup.LeftRightButtonPop;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.CoreConfig;
import com.priratra.her.commonsdk.model.GuardianUserModel;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.WechatDialogBean;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.expose.wdget.popup.BindPhoneDialog;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityPayResultBinding;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PayResultBuyAdapter;
import com.priratra.pay.ZhifuAdapter;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 * 支付结果.
 * </pre>
 */
@Route(path = "/user/pay_result")
public class PayResultActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Only the exact value "pay_result_status_success" counts as success. Null or any other value
     * shows the failure texts.
     */
    @Autowired(name = "pay_result_status")
    public String payResultStatus;
    /**
     * When non-empty while isNewOrder is true, selects the add-on panel and is passed to
     * loadVipPlus. A successful add-on payment replaces it with the new order id.
     */
    @Autowired(name = "pay_orderId")
    public String payOrderId;
    /**
     * A value of 1 makes leaving the page post EVENT_UPDATE_SIGN after the delay.
     */
    @Autowired(name = "intent_type")
    public int intentType;
    /**
     * Posted together with otherName in a GuardianUserModel when type is 10 and the page is left.
     */
    @Autowired(name = "other_avatar")
    public String otherAvatar;


    /**
     * A value of 1 allows the alarm setup and, on success, the official-account dialog. A value of
     * 10 posts EVENT_DRAINAGE_SUCCESS on leaving. A successful add-on payment forces it to 1.
     */
    @Autowired(name = "type")
    public int type;


    @Autowired(name = "param_other_name")
    public String otherName;

    /**
     * When true, onResult code 4 opens the official-account dialog whatever the status is. It is
     * cleared after the dialog opens and set again by a successful add-on payment.
     */
    @Autowired(name = "flag")
    public boolean flag;


    /**
     * Created on the first startPay and reused, so its success callback keeps updating this
     * activity.
     */
    public ZhifuAdapter payAdapter;
    public ActivityPayResultBinding binding;
    public PayResultBuyAdapter buyAdapter;

    /**
     * Fixed value passed as the mode argument of createPlusPreorder.
     */
    public final int mode = 1;
    public MessagePopup giveUpDiscountPopup;
    /**
     * This popup and the two after it are created on first need and set to null in finish.
     * giveUpDiscountPopup is not reset there.
     */
    public LeftRightButtonPop agreementPopup;
    public MessagePopup autoRenewPopup;
    public MessagePopup autoRenewConfirmPopup;
    /**
     * True until an add-on payment succeeds. Once false, updateResultView always shows the plain
     * result panel and loads base info, so the add-on offer is not requested again.
     */
    public boolean isNewOrder = true;


    /**
     * Bound to the complete button so it follows the same back logic, including the give-up popup
     * while the add-on panel is visible.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Static bridge used by ConfirmClickListener. The raw list must hold VipPlusListBean.Item
     * elements, because startPay reads their id and isMonthly.
     */
    public static void startPayFromList(PayResultActivity activity, ArrayList list) {
        activity.startPay(list);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The binding is created and set as content here, so it exists before initData and every
        // later handler dereferences it.
        binding = ActivityPayResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SpanUtils.with(binding.tvPayWay)
                .append("选择支付方式")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .setBold()
                .append("（仅支付宝可购买连续会员）")
                .setForegroundColor(Color.parseColor("#909090"))
                .create();
        // Builds the agreement line with two clickable links, each opening its agreement page in
        // the web view with an empty title argument.
        SpanUtils.with(binding.tvAgreent)
                .append("已阅读并同意")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_7c7c7c))
                .append("《增值服务协议》")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(PayResultActivity.this, CoreConfig.AgreementUrls.valueAddedServiceAgreement, "");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_primary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("、")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_7c7c7c))
                .append("《自动续费服务协议》")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openWeb(PayResultActivity.this, CoreConfig.AgreementUrls.autoRenewAgreement, "");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_primary));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The result is set to OK up front, so the caller receives RESULT_OK whether the payment
        // failed, succeeded or was followed by an add-on purchase.
        setResult(RESULT_OK);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first callback runs when the adapter reports a selection change, with a Boolean
        // flag. When the flag is true, only Alipay is shown and selected, matching the pay-way
        // note. Otherwise both channels follow their preference flags. The button label is then
        // refreshed from the selected price sum.
        buyAdapter = new PayResultBuyAdapter(null, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isLong) {
                if (isLong) {
                    binding.tvWechat.setVisibility(View.GONE);
                    binding.tvAli.setVisibility(View.VISIBLE);
                    binding.tvAli.setSelected(true);
                    binding.tvWechat.setSelected(false);
                } else {
                    updatePayChannelVisibility();

                }

                int sum = buyAdapter.getSelectedPlusPriceSum();
                // For example, selected prices summing to 30 give the label with "（30元）" appended.
                // A sum of 0 or less keeps the plain label.
                if (sum <= 0) {
                    binding.btPay.setText("立即加购");
                } else {
                    binding.btPay.setText("立即加购（" + sum + "元）");
                }

                return null;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                if (autoRenewPopup == null) {
                    autoRenewPopup = new MessagePopup(PayResultActivity.this);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) autoRenewPopup.getRootLayout().getLayoutParams();
                    // The division is an integer division done before the multiply. A 1085 px wide
                    // screen gives 1085 / 10 = 108, and 108 * 7.5 = 810 px.
                    layoutParams.width = (int) (ScreenUtils.getScreenWidth() / 10 * 7.5);
                    autoRenewPopup.getRootLayout().setLayoutParams(layoutParams);
                    autoRenewPopup.getTitleView().setText("什么是自动续订");
                    autoRenewPopup.getMessageView().setText("1、开通自动续订服务后可随时取消\n2、取消自动续费将不再享受会员权益，下一扣费周期生效，已购买的有效期内可继续享受会员权益\n3、支付宝取消自动续订方式: 前往支付宝-我的设置-支付设置");
                    autoRenewPopup.getMessageView().setGravity(Gravity.START);
                    autoRenewPopup.getConfirmButton().setText("我知道了");
                    autoRenewPopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            autoRenewPopup.dismiss();
                        }
                    });
                    // Acts as a single-button notice, because only confirm stays visible.
                    autoRenewPopup.getCancelButton().setVisibility(View.GONE);

                }
                autoRenewPopup.showPopupWindow();

                return null;
            }
        });
        binding.recyclerView.setAdapter(buyAdapter);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAli.setSelected(true);
                binding.tvWechat.setSelected(false);
            }
        });
        binding.tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAli.setSelected(false);
                binding.tvWechat.setSelected(true);
            }
        });
        binding.btPay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                onSubmitClick();
            }
        });
        initToolbarWithDefaultIcon(true, "");
        // Runs after the listeners are bound, because it may show a dialog and triggers the
        // presenter load that fills the adapter.
        updateResultView();
        // Posts an empty string under the "event_pay_result" tag through the simple EventBus, so
        // subscribers learn the result page opened.
        EventBus.getDefault().post("", "event_pay_result");
    }

    /**
     * Checks the selection first, then the agreement. With the box unchecked, the user passes
     * through the agreement popup and the auto-renew confirmation before paying. With the box
     * already checked, payment starts at once and skips the confirmation.
     */
    public final void onSubmitClick() {

        ArrayList<VipPlusListBean.Item> items = buyAdapter.getSelectedItems();
        // Without a selection no popup appears, and a toast asks the user to choose a package.
        if (items.size() <= 0) {
            Toaster.show("请选择购买的套餐");
            return;
        }
        if (!binding.checkbox.isChecked()) {
            // Texts, links and the cancel handler are set only once, because none of them depend
            // on the current selection.
            if (agreementPopup == null) {
                agreementPopup = new LeftRightButtonPop(this);
                agreementPopup.getTitleView().setText("请阅读并同意协议");
                SpanUtils.with(agreementPopup.getMessageView())
                        .append("开通会员请认真阅读并同意")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_7c7c7c))
                        .append("《增值服务协议》")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ActivityNavigator.openWeb(PayResultActivity.this, CoreConfig.AgreementUrls.valueAddedServiceAgreement, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(getResources().getColor(R.color.color_primary));
                                ds.setUnderlineText(false);
                            }
                        })
                        .append("，")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_7c7c7c))
                        .append("《自动续费服务协议》")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ActivityNavigator.openWeb(PayResultActivity.this, CoreConfig.AgreementUrls.autoRenewAgreement, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(getResources().getColor(R.color.color_primary));
                                ds.setUnderlineText(false);
                            }
                        })
                        .create();

                agreementPopup.getCancelButton().setBackgroundResource(R.drawable.bg_stoke_cl8_r100);
                agreementPopup.getCancelButton().setText("取消");
                agreementPopup.getConfirmButton().setText("我同意");
                agreementPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        agreementPopup.dismiss();
                    }
                });

            }
            // Bound on each click, so agreeing pays for the selection of this click.
            agreementPopup.getConfirmButton().setOnClickListener(new AgreeClickListener(this, items));
            if (!agreementPopup.isShowing()) {
                agreementPopup.showPopupWindow();
            }
        } else {
            startPay(items);
        }
    }


    /**
     * Sets the texts for success or failure, then picks the visible panel and the matching
     * presenter load. It is also called again after an add-on payment succeeds, with the state
     * already updated.
     */
    public void updateResultView() {
        if (TextUtils.equals(payResultStatus, "pay_result_status_success")) {
            binding.toolbarTitle.setText(getStringById(R.string.pay_success));
        } else {
            binding.toolbarTitle.setText(getStringById(R.string.pay_failure));
        }
        if (TextUtils.equals(payResultStatus, "pay_result_status_success")) {
            binding.ivResultImg.setImageResource(R.drawable.ic_pay_result_success);
            binding.tvPayResult.setText(R.string.pay_success_hint);
            binding.btnComplete.setText(R.string.btn_complete);
            binding.ivResult2Img.setImageResource(R.drawable.ic_pay_result_success);
            binding.tvPay2Result.setText("支付成功");
            // Every time the success view is drawn and the mobile verify status is not 3, a
            // bind-phone dialog is shown. This includes the redraw after an add-on payment.
            if (LoginUserService.getInstance().getLoginUerInfo().getVerifyMobileStatus() != 3) {
                new BindPhoneDialog(this).showPopupWindow();
            }
        } else {
            binding.ivResultImg.setImageResource(R.drawable.ic_pay_result_fail);
            binding.tvPayResult.setText(R.string.pay_failure_hint);
            binding.btnComplete.setText(R.string.btn_return);
            binding.ivResult2Img.setImageResource(R.drawable.ic_pay_result_fail);
            binding.tvPay2Result.setText(R.string.pay_failure_hint);
        }
        binding.btnComplete.setOnClickListener(this::onBackClick);

        // The add-on panel needs both a new order and a non-empty order id. Otherwise the plain
        // result panel is shown and only base user info is loaded.
        if (isNewOrder && !TextUtils.isEmpty(payOrderId)) {
            binding.llPayResult1.setVisibility(View.GONE);
            binding.llResult2.setVisibility(View.VISIBLE);
            presenter.loadVipPlus("", payOrderId, 1);
        } else {
            binding.llPayResult1.setVisibility(View.VISIBLE);
            binding.llResult2.setVisibility(View.GONE);
            presenter.loadUserBaseInfo("", false);
        }

    }

    /**
     * Shows each channel according to its preference, which defaults to true. It selects a channel
     * only when neither is selected yet. With both flags true and nothing selected, WeChat is
     * selected first, so the Alipay branch finds a selection and leaves Alipay unselected. With
     * WeChat hidden, Alipay becomes the selected one.
     */
    public final void updatePayChannelVisibility() {

        if (SPUtils.getInstance().getBoolean("key_wechat_pay_show", true)) {
            if (!binding.tvAli.isSelected() && !binding.tvWechat.isSelected()) {
                binding.tvWechat.setSelected(true);
            }
            binding.tvWechat.setVisibility(View.VISIBLE);
        } else {
            binding.tvWechat.setVisibility(View.GONE);
        }
        if (SPUtils.getInstance().getBoolean("key_ali_pay_show", true)) {
            if (!binding.tvAli.isSelected() && !binding.tvWechat.isSelected()) {
                binding.tvAli.setSelected(true);
            }
            binding.tvAli.setVisibility(View.VISIBLE);
        } else {
            binding.tvAli.setVisibility(View.GONE);
        }
    }

    /**
     * Only type 1 proceeds, and only once per install, because the init flag is written before the
     * switch is checked. A switch that is off is therefore never retried later.
     */
    public final void setAlarmClock() {

        if (type != 1) {
            return;
        }
        if (SPUtils.getInstance().getBoolean("key_is_init_alarm_clock_vip", false)) {
            return;
        }
        String alarmMessage = "领取" + getString(R.string.app_name) + "会员奖励";
        boolean vipAlarmSwitchOn = AppConfigUtil.isVipAlarmSwitchOn(this);
        SPUtils.getInstance().put("key_is_init_alarm_clock_vip", true);
        SPUtils.getInstance().put("key_is_open_alarm_clock_vip", vipAlarmSwitchOn);


        if (!vipAlarmSwitchOn) {
            return;
        }

        String vipAlarmTime = AppConfigUtil.getVipAlarmTime(this);
        // An empty or malformed time falls back to 12:00.
        int[] times = parseAlarmTime(vipAlarmTime);
        int hour = times[0];
        int minute = times[1];

        // These are Calendar day constants from 2 (Monday) to 7 and then 1 (Sunday), so the alarm
        // repeats on all seven days.
        ArrayList<Integer> daysOfWeek = new ArrayList<>();
        daysOfWeek.add(2);
        daysOfWeek.add(3);
        daysOfWeek.add(4);
        daysOfWeek.add(5);
        daysOfWeek.add(6);
        daysOfWeek.add(7);
        daysOfWeek.add(1);

        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, minute);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, alarmMessage);
        intent.putExtra(AlarmClock.EXTRA_VIBRATE, true);
        // Asks the clock app to create the alarm without showing its own screen.
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        intent.putExtra(AlarmClock.EXTRA_DAYS, daysOfWeek);
        // Skips the alarm silently when no app handles ACTION_SET_ALARM, because startActivity
        // would throw in that case.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger user component with this activity and injects its dependencies.
        DaggerUserComponent.builder().appComponent(appComponent).activity(this).build().injectPayResult(this);
    }

    @Override
    public void showLoading(boolean customLoading) {
        super.showLoading(customLoading);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        // Goes through finish, so the lazily built popups are also dismissed and released.
        finish();
    }

    /**
     * Requires a non-empty item list, which onSubmitClick enforces. A success triggers a redraw of
     * the plain result panel with the new order marked as done.
     */
    public final void startPay(ArrayList<VipPlusListBean.Item> items) {

        if (payAdapter == null) {
            payAdapter = new ZhifuAdapter(this, new PayCallback() {
                @Override
                public void payFail(String msg, String code) {
                    if (!TextUtils.isEmpty(msg)) {
                        Toaster.show(msg);
                    }
                }

                @Override
                public void payCancel() {
                }

                @Override
                public void paySuccess(String orderId) {
                    binding.llPayResult1.setVisibility(View.VISIBLE);
                    binding.llResult2.setVisibility(View.GONE);
                    payResultStatus = "pay_result_status_success";
                    payOrderId = orderId;
                    type = 1;
                    flag = true;
                    isNewOrder = false;
                    updateResultView();


                }
            });
        }
        // ALI is only an initial value. A payment type is used only when one of the two channel
        // views is selected, otherwise a toast stops the payment.
        ZhifuAdapter.TYPE payType = ZhifuAdapter.TYPE.ALI;
        if (binding.tvAli.isSelected()) {
            payType = ZhifuAdapter.TYPE.ALI;
        } else if (binding.tvWechat.isSelected()) {
            payType = ZhifuAdapter.TYPE.WECHAT;
        } else {
            Toaster.show("请选择支付方式");
            return;
        }


        boolean isMonthly = false;
        ArrayList<String> arrayList = new ArrayList<>();


        String monthlyIds = "";
        // monthlyIds ends up as the id of the last item whose isMonthly is 1. For example, items
        // with id 5 (not monthly) and id 8 (monthly) give monthlyIds "8", ids ["5","8"] and
        // isMonthly true.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isMonthly == 1) {
                isMonthly = true;
                monthlyIds = items.get(i).id + "";
            }
            arrayList.add(items.get(i).id + "");

        }
        // Without any monthly item, the first id is used, so ids 5 and 8 both not monthly give
        // "5".
        if (TextUtils.isEmpty(monthlyIds) && arrayList.size() > 0) {
            monthlyIds = arrayList.get(0);
        }
        payAdapter.configure(payType, true).createPlusPreorder(
                monthlyIds,
                mode,
                "vipPay",
                1,
                LoginUserService.getInstance().getId(),
                "",
                null,
                isMonthly ? 1 : 0,
                "",
                true,
                "1",
                arrayList,
                0);
    }

    /**
     * Parse alarm time string in format "HH:MM" to hour and minute.
     * @param timeStr time string in format "HH:MM"
     * @return array with [hour, minute], or default [12, 0] if parsing fails
     */
    public final int[] parseAlarmTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return new int[]{12, 0};
        }
        // For example, "07:30" gives 7 and 30, and "24:00" fails the range check and returns the
        // default. "8 :5" throws on "8 ", because trim only removes outer spaces. Any parts after
        // the second are ignored.
        String[] parts = timeStr.trim().split(":");
        if (parts.length < 2) {
            return new int[]{12, 0};
        }
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            if (hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59) {
                return new int[]{hour, minute};
            }
        } catch (NumberFormatException e) {
            // ignore, return default
        }
        return new int[]{12, 0};
    }

    /**
     * Only codes 4 and 1 are handled, and any other code is ignored.
     */
    @Override
    public void onResult(int code, @Nullable Object data) {

        if (code == 4) {
            if (TextUtils.equals(payResultStatus, "pay_result_status_success")) {
                // Runs before the dialog check, and setAlarmClock does its own type and once-only
                // checks.
                setAlarmClock();
            }
            // Because && binds tighter than ||, flag alone is enough to open the dialog. Otherwise
            // success, type 1 and the official account not being followed are all needed.
            if (TextUtils.equals(payResultStatus, "pay_result_status_success") && type == 1
                    && !LoginUserService.getInstance().getLoginUerInfo().isFollowOfficialStatus() || flag) {
                WechatDialogBean wechatDialogBean = new WechatDialogBean();
                wechatDialogBean.setTitle("微信提醒领奖励");
                wechatDialogBean.setSubTitle("关注官方微信公众号，可以在微信提醒你领取会员奖励");
                wechatDialogBean.setTips("扫码将自动绑定账号，切勿发给别人！");
                ActivityNavigator.openDialogActivityNoShow(this, "/user/publi_accout_fragment", null, new Intent().putExtra("object", wechatDialogBean), true);
                flag = false;
            }
            return;
        } else if (code == 1) {
            // With no add-on data, the add-on panel is hidden and the plain result panel is shown.
            if (data == null) {
                binding.llResult2.setVisibility(View.GONE);
                binding.llPayResult1.setVisibility(View.VISIBLE);
                return;
            }
            VipPlusListBean bean = (VipPlusListBean) data;

            // Builds the summary as a prefix followed by the order titles joined with "＋", with
            // the titles in bold. For example, titles A and B with price 30, paid 20 and saved 10
            // give "获得A＋B", then a new line with "原价30元,实付20元,节省了10元".
            SpanUtils x = SpanUtils.with(binding.tvDesc).append("获得").setForegroundColor(ContextCompat.getColor(this, R.color.cl_989898));
            if (bean.getOrderTitle() != null) {
                for (int i = 0; i < bean.getOrderTitle().size(); i++) {
                    if (i == 0) {
                        x.append(StringUtils.null2Length0(bean.getOrderTitle().get(i)))
                                .setBold().setForegroundColor(ContextCompat.getColor(this, R.color.color_333333));
                    } else {
                        x.append("＋").setForegroundColor(ContextCompat.getColor(this, R.color.cl_989898))
                                .append(StringUtils.null2Length0(bean.getOrderTitle().get(i)))
                                .setBold().setForegroundColor(ContextCompat.getColor(this, R.color.color_333333));
                    }

                }

            }
            String desc = "";
            if (!TextUtils.isEmpty(bean.getOrderPrice())) {
                desc = "原价" + bean.getOrderPrice() + "元";
            }
            if (!TextUtils.isEmpty(bean.getOrderNewPrice())) {
                if (!TextUtils.isEmpty(desc)) {
                    desc += ",实付" + bean.getOrderNewPrice() + "元";
                } else {
                    desc = "实付" + bean.getOrderNewPrice() + "元";
                }

            }
            if (!TextUtils.isEmpty(bean.getSavePrice())) {
                if (!TextUtils.isEmpty(desc)) {
                    desc += ",节省了" + bean.getSavePrice() + "元";
                } else {
                    desc = "节省了" + bean.getSavePrice() + "元";
                }

            }

            // The line break is added only when there is a price line to follow it.
            if (!TextUtils.isEmpty(desc)) {
                x.append("\n");
            }
            x.append(StringUtils.null2Length0(desc)).setForegroundColor(ContextCompat.getColor(this, R.color.cl_989898));
            x.create();
            // The adapter takes groups of items, and the whole list is passed as a single group.
            ArrayList<ArrayList<VipPlusListBean.Item>> items = new ArrayList<>();
            items.add(bean.getListAll());
            buyAdapter.setNewData(items);

        }

    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * While the add-on panel is visible, back asks for confirmation instead of leaving. Both exit
     * paths post the type 10 and intentType 1 events, passing a delay of 1000.
     */
    @Override
    public void onBackPressed() {
        if (binding.llResult2.getVisibility() == View.VISIBLE) {
            if (giveUpDiscountPopup == null) {
                giveUpDiscountPopup = new MessagePopup(this);
                giveUpDiscountPopup.getTitleView().setText("确定放弃优惠吗？");
                giveUpDiscountPopup.getMessageView().setText("仅限于在本页面享受优惠哦，错过之后要等下次充值！");
                giveUpDiscountPopup.getMessageView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                giveUpDiscountPopup.getMessageView().setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                giveUpDiscountPopup.getMessageView().setGravity(Gravity.START);
                giveUpDiscountPopup.getConfirmButton().setText("继续选择优惠");
                // The confirm button keeps the user on the page, while the cancel button is the
                // one that gives up and leaves.
                giveUpDiscountPopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        giveUpDiscountPopup.dismiss();
                    }
                });
                giveUpDiscountPopup.getCancelButton().setText("放弃优惠");
                giveUpDiscountPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        giveUpDiscountPopup.dismiss();
                        // The activity finishes before the events are posted, because they are
                        // scheduled with a delay.
                        killMyself();
                        ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (type == 10) {
                                    EventBus.getDefault().post(new GuardianUserModel(otherAvatar, otherName), "EVENT_DRAINAGE_SUCCESS");
                                }
                                if (intentType == 1) {
                                    EventBus.getDefault().post("", "EVENT_UPDATE_SIGN");
                                }

                            }
                        }, 1000);
                    }
                });

            }
            if (!giveUpDiscountPopup.isShowing()) {
                giveUpDiscountPopup.showPopupWindow();
            }
        } else {
            super.onBackPressed();
            ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 10) {
                        EventBus.getDefault().post(new GuardianUserModel(otherAvatar, otherName), "EVENT_DRAINAGE_SUCCESS");
                    }
                    if (intentType == 1) {
                        EventBus.getDefault().post("", "EVENT_UPDATE_SIGN");
                    }

                }
            }, 1000);
        }

    }

    @Override
    public void finish() {

        // The three popups are dismissed if showing and set to null after the activity finishes,
        // so none stays attached to it.
        super.finish();
        if (agreementPopup != null) {
            if (agreementPopup.isShowing()) {
                agreementPopup.dismiss();
            }
            agreementPopup = null;
        }
        if (autoRenewPopup != null) {
            if (autoRenewPopup.isShowing()) {
                autoRenewPopup.dismiss();
            }
            autoRenewPopup = null;
        }
        if (autoRenewConfirmPopup != null) {
            if (autoRenewConfirmPopup.isShowing()) {
                autoRenewConfirmPopup.dismiss();
            }
            autoRenewConfirmPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This uses the greenrobot EventBus, unlike the simple EventBus used for posting, and
        // unregisters only when this activity is registered there.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

}
