/*
 * Loads the cached init data to find the first-charge meal id, then on a WeChat or Alipay tap asks
 * ZhifuAdapter for a preorder for that id. Code 26 in onResult carries an order string. That
 * string goes to the Alipay client, or to an external browser when it holds an http or https
 * address. Code 25 carries a WeChat order, which goes to the mini-program SDK or to the WeChat app
 * pay request depending on its pay type. The Alipay and WeChat app callbacks map their status
 * codes onto showPaySuccess or showPayFail, and showPaySuccess finishes the activity with
 * RESULT_OK two seconds later when a presenter is attached.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import alipay.AliPayClient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wechat.WeChatClient;

import app.wechat.WxApiHolder;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.config.PrefsStore;

import app.di.DaggerUserComponent;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GsonExtKt;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.UserInitData;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.pay.ZhifuAdapter;
import com.tencent.bugly.crashreport.CrashReport;

import callback.PayCallback;

import org.simple.eventbus.Subscriber;

/**
 * Shows the first-recharge offer and pays for the meal id taken from the cached init data, by
 * Alipay or WeChat. Payment parameters come back through onResult with codes 26 and 25.
 */
@Route(path = "/user/recharge_first")
public class FirstRechargeActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Bound to the looper of the thread that constructs the activity, which for an Activity is the
     * main thread; showPaySuccess uses it for the delayed finish.
     */
    public Handler handler = new Handler();
    /**
     * Built on the first payGold call and reused for later taps, so its callback is registered
     * once per activity.
     */
    public ZhifuAdapter payAdapter;
    /**
     * Stays null when the cached preference is empty, and then both pay buttons do nothing.
     */
    public UserInitData initData = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectFirstRecharge(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_first_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the JSON cached under this key once, so later changes to the cache are not seen
        // while the activity is open.
        String initInfoString = SPHelper.getStringSF(this, "save_User_Init_Data");
        if (!TextUtils.isEmpty(initInfoString)) {
            initData = new Gson().fromJson(initInfoString, UserInitData.class);
        }
        // Touches outside the window are ignored, so the screen closes through the close button,
        // the back key or a payment path that finishes it.
        this.setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (initData != null) {
                    // The WeChat button passes isAli false, with an empty request id.
                    startPay(FirstRechargeActivity.this, initData.getFirstChargeVO().getFirstChargeMealId(), false, "");
                }
            }
        });
        findViewById(R.id.iv_ali).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (initData != null) {
                    // The Alipay button passes isAli true, with an empty request id.
                    startPay(FirstRechargeActivity.this, initData.getFirstChargeVO().getFirstChargeMealId(), true, "");

                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * RESULT_OK is set before finish so a caller that started this screen for a result can tell
     * the payment went through.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Chooses the channel from isAli and sends a preorder for the meal id through ZhifuAdapter;
     * the payment parameters then arrive asynchronously through onResult rather than from this
     * call.
     */
    public final void payGold(String id, boolean isAli, String requestId) {
        if (payAdapter == null) {
            payAdapter = new ZhifuAdapter(this, new PayCallback() {

                @Override
                public void payCancel() {

                }

                @Override
                public void paySuccess(String payment) {
                    // This success path closes the screen without setting RESULT_OK, unlike
                    // finishWithResult.
                    finish();
                }

                @Override
                public void payFail(String m, String code) {
                    // A failure shows its message only when the message is non-empty; the code
                    // argument is not used.
                    if (!TextUtils.isEmpty(m)) {
                        Toaster.show(m);
                    }
                }
            });
        }

        ZhifuAdapter.TYPE _type = ZhifuAdapter.TYPE.ALI;
        if (isAli) {
            _type = ZhifuAdapter.TYPE.ALI;
        } else {
            _type = ZhifuAdapter.TYPE.WECHAT;
        }
        // Apart from the meal id and the logged-in user id, every argument is a fixed value; id +
        // "" turns a null meal id into the text null.
        payAdapter.configure(_type, false)
                .createPreorder(id + "", 2, "goldPay", 1,
                        LoginUserService.getInstance().getId(), "", null,0,0);
    }

    /**
     * Hands a WeChat mini-program order to FUPaySDK; when WeChat is not installed the user gets a
     * toast and nothing is stored or started.
     */
    public void startWxMiniPay(WxPayOrder payCallback) {
        boolean isAppInstalled = WxApiHolder.getInstance().getApi().isWXAppInstalled();
        if (!isAppInstalled) {
            Toaster.show("未安装微信");
            return;
        }
        // The order number and id are stored before leaving the app, under the same keys the
        // browser route in onResult uses.
        SPUtils.getInstance().put("key_pay_ordernum", payCallback.getOrderNums());
        SPUtils.getInstance().put("key_pay_orderid", payCallback.getOrderId());
        // The fields are copied one to one from the order, except that orderId takes the order
        // number rather than the order id.
        FUPayParamModel payParamModel = new FUPayParamModel();
        payParamModel.mchntCd = payCallback.getMchntCd();
        payParamModel.subMchntCd = payCallback.getSubMchntCd();
        payParamModel.orderDate = payCallback.getOrderDate();
        payParamModel.orderAmt = payCallback.getOrderAmt();
        payParamModel.orderId = payCallback.getOrderNums();
        payParamModel.backNotifyUrl = payCallback.getBackNotifyUrl();
        payParamModel.goodsName = payCallback.getGoodsName();
        payParamModel.goodsDetail = payCallback.getGoodsDetail();
        payParamModel.orderTmStart = payCallback.getOrderTmStart();
        payParamModel.orderTmEnd = payCallback.getOrderTmEnd();
        payParamModel.app_id = "ALL_PACKAGE";

        // These are static SDK settings applied on every mini-program payment, so they also hold
        // for any later FUPaySDK use in the process.
        FUPaySDK.setPayEnvType(EnvType.PRO);
        FUPaySDK.initWXApi("YOUR_WX_APP_ID");
        FUPayCallBack payCallBack = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean isPaySuccess, String payPlatform, String tradeErrorData) {


            }
        };
        FUPaySDK.setShowFUResultView(false);
        payParamModel.isHideQueryDialog = true;
        payParamModel.order_token = payCallback.getOrder_token();
        // The start is posted 100 ms later on the main looper, so the SDK launches after the
        // current click handling has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FUPaySDK.startPayType(FirstRechargeActivity.this, FUPayType.WX_MINI_PROGRAM,
                        payParamModel, payCallBack);
            }
        }, 100);

    }

    @Override
    public void onResult(int what, Object data) {
        // Codes other than 26 and 25 are ignored.
        switch (what) {
            case 26: // 网页或支付宝支付参数
                JsonObject jsonObject = (JsonObject) data;
                String url = GsonExtKt.getString(jsonObject, "params");
                String orderId = GsonExtKt.getString(jsonObject, "orderId");
                String orderNum = GsonExtKt.getString(jsonObject, "orderNum");
                if (!url.contains("http://") && !url.contains("https://")) {
                    startWebPay(url);
                } else {
                    SPUtils.getInstance().put("key_pay_ordernum", orderNum);
                    SPUtils.getInstance().put("key_pay_orderid", orderId);
                    openUrl(url);
                }
                break;
            case 25: // 微信支付订单
                WxPayOrder payOrder = (WxPayOrder) data;
                // A pay type of 2 selects the mini-program flow; any other value uses the WeChat
                // app pay request.
                if (payOrder.getPayType() == 2) {
                    startWxMiniPay(payOrder);
                } else {
                    startWechatPay(payOrder);
                }
                break;
        }
    }

    /**
     * 请求第三方支付
     */
    public final void startWechatPay(WxPayOrder response) {
        // Reported as a caught exception, not thrown, so each WeChat attempt and its order id
        // appear in the crash reports.
        CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付: " + response.getOrderId()));

        WeChatClient weChatPay;
        String wId = response.getwID();
        // An empty wID uses the client's one-argument constructor; otherwise the order's own wID
        // is passed along.
        if (TextUtils.isEmpty(wId)) {
            weChatPay = new WeChatClient(this);
        } else {
            weChatPay = new WeChatClient(this, wId);
        }

        // isPaying is raised before the request so that onResume can clear it when the user comes
        // back from WeChat.
        this.isPaying = true;
        weChatPay.sendPayRequest(response.getTimestamp(), response.getNoncestr(), response.getPrepayid(), response.getPartnerid(), response.getSign());
        // The callback is attached after sendPayRequest returns, and the reply reaches
        // onWechatPayResult later.
        weChatPay.setIntCallback(this::onWechatPayResult);
    }

    public final void startWebPay(String response) {
        // The order string from onResult code 26 goes to the Alipay client, whose status string is
        // handled by onAliPayResult.
        AliPayClient call = new AliPayClient(this);
        call.setOrderInfo(response);
        call.startPay(this::onAliPayResult);
    }

    /**
     * Maps the Alipay status string onto the UI. 9000, 6004 and 8000 open the success path. 5000,
     * 6002 and any unlisted code open the failure page. 6001 only hides the loading state.
     */
    private void onAliPayResult(String status, String errorMessage) {
        boolean success;
        String message;
        switch (status) {
            case "6001":
                message = getString(R.string.pay_cancel);
                success = false;
                break;
            case "9000":
                message = getString(R.string.pay_success);
                success = true;
                // Only status 9000 writes is_winxin; 6004 and 8000 reach showPaySuccess without
                // it.
                PrefsStore.putString(this, "is_winxin", "zhifubao");
                showPaySuccess();
                break;
            case "6004":
                message = getString(R.string.pay_processing);
                success = true;
                showPaySuccess();
                break;
            case "5000":
                message = getString(R.string.pay_repeat_request);
                success = false;
                showPayFail();
                break;
            case "6002":
                message = getString(R.string.pay_network_error);
                success = false;
                showPayFail();
                break;
            case "8000":
                message = getString(R.string.pay_processing);
                success = true;
                showPaySuccess();
                break;
            default:
                success = false;
                showPayFail();
                break;
        }

        // On the success codes this shows the loading indicator while showPaySuccess waits to
        // finish; otherwise it hides it.
        setPayLoading(success);
    }

    /**
     * 0 leads to the success path and -1 to the failure page. -2 only hides the loading state, and
     * any other value only clears isPaying.
     */
    private void onWechatPayResult(int success) {
        isPaying = false;
        if (success == 0) {
            setPayLoading(true);
            PrefsStore.putString(this, "is_winxin", "weixin");
            showPaySuccess();
            CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付 - " + "success"));
        } else if (success == -1) {
            setPayLoading(false);
            showPayFail();
            CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付 - " + "error -1"));
        } else if (success == -2) {
            setPayLoading(false);
            CrashReport.postCatchedException(new Throwable("wechat-pay - 发起微信支付 - " + "error -2"));
        }
    }

    /**
     * Runs when an EventBus event is posted under the recharge_payment tag; it only logs, and only
     * while a presenter is attached.
     */
    @Subscriber(tag = "recharge_payment")
    public void onPayment(Object data) {

        if (presenter != null) {
            showPaySuccessToast();
        }
    }

    public final void showPaySuccessToast() {
        Logger.log("支付成功");
    }

    /**
     * With a presenter attached it logs, calls muteUser for the logged-in user and finishes with
     * RESULT_OK after 2000 ms. The pay result page opens in every case, with 1900 passed to the
     * navigator as is.
     */
    public final void showPaySuccess() {
        if (presenter != null) {
            showPaySuccessToast();
            presenter.muteUser(LoginUserService.getInstance().getId());
            handler.postDelayed(this::finishWithResult, 2000);
        }
        ActivityNavigator.openPayResult(this, "pay_result_status_success", "", 1900);
    }

    /**
     * Static entry used by both button listeners; reqId is forwarded to payGold as requestId.
     */
    public static void startPay(FirstRechargeActivity firstRechargeActivity, String id, boolean isAli, String reqId) {
        firstRechargeActivity.payGold(id, isAli, reqId);
    }

    /**
     * 打开外部浏览器
     */
    public final void openUrl(String url) {
        // ACTION_VIEW lets the system choose an app for the address; if none can handle it,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public final void showPayFail() {
        ActivityNavigator.openPayResult(this, "pay_result_status_fail", "", 1900);
    }

    /**
     * Delegates to the base class loading indicator, where true shows it and false hides it.
     */
    public final void setPayLoading(boolean payLoading) {
        showLoading(payLoading);
    }

    /**
     * True from sending a WeChat app request until its callback runs, or until the next onResume
     * with a presenter attached.
     */
    public boolean isPaying = false;

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen clears the flag whenever a presenter is present, even if the
        // WeChat callback has not arrived yet.
        if (isPaying && presenter != null) {
            isPaying = false;
        }
    }
} // end of class
