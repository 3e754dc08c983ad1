/*
 * Lets the user pay for an item through Alipay or WeChat and reports the outcome back to the
 * calling screen. initData binds the views, then initIntentData reads the item description and
 * payment type from the intent, fills the header and wires the two options to presenter order
 * requests. When a pay_type extra is present, it starts an order at once. Orders come back through
 * onResult: event 25 carries a WxPayOrder paid through the FUPay WeChat mini program or the WeChat
 * client, and event 26 carries Alipay parameters that are opened as a web page or passed to the
 * Alipay client. Client callbacks end in onPaySuccess or onPayFailed plus setPayResult.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import router.ActivityNavigator;

import app.util2.Preconditions;

import app.wechat.WeChatClient;
import app.wechat.WxApiHolder;

import listener.SingleClickListener;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.GsonExtKt;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

@Route(path = "/user/pay_way_select")
public class SelectPayActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public LinearLayout rulesLayout;
    public TextView autoMessageText;
    public CheckBox agreeCheckBox;
    public ImageView iconImage;
    public TextView contentText;
    public TextView priceText;
    public OptionView alipayOption;
    public OptionView wxPayOption;
    /**
     * Target user of the payment, taken from the intent and passed with every order request;
     * onPaySuccess also checks it against the current user.
     */
    public String userId;
    /**
     * Caller-supplied result extra, echoed back under the same key by setPayResult when non-empty.
     */
    public String payResult;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. It is used only for the delayed finish after success.
     */
    public Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectSelectPay(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_pay;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    /**
     * initView must come first because initIntentData writes into the views it binds.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initIntentData();
    }


    @Override
    public void onResult(int eventId, Object data) {
        // Each event casts data to a fixed type, so the event id and payload class must match or
        // the cast throws.
        switch (eventId) {
            case 25: {
                WxPayOrder wxPayOrder = (WxPayOrder) data;
                // Pay type 2 goes to the FUPay mini program path; every other value uses the
                // direct WeChat client.
                if (wxPayOrder.getPayType() == 2)
                    payWithTalvatiaMiniProgram(wxPayOrder);
                else
                    payWithWechat(wxPayOrder);
                break;
            }

            case 26: {
                JsonObject object = (JsonObject) data;
                String params = GsonExtKt.getString(object, "params");
                String orderId = GsonExtKt.getString(object, "orderId");
                String orderNum = GsonExtKt.getString(object, "orderNum");
                // Parameters containing an http or https address are treated as a payment page.
                // The order number and id are saved to SharedPreferences before the URL is
                // launched. Anything else is treated as an Alipay order string.
                if (params.contains("http://") || params.contains("https://")) {
                    SPUtils.getInstance().put("key_pay_ordernum", orderNum);
                    SPUtils.getInstance().put("key_pay_orderid", orderId);
                    openPayUrl(params);
                } else {
                    payWithAlipay(params);
                }
                break;
            }

            case 27: {
                WalletBean walletBean = (WalletBean) data;
                // Shows the wallet's gold count as the price; this is how the goldPay type gets
                // its price text.
                if (priceText != null)
                    priceText.setText(String.valueOf(walletBean.getGolds()));
                break;
            }
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    public final void initView() {
        alipayOption = findViewById(R.id.optionAlipay);
        wxPayOption = findViewById(R.id.optionWxPay);
        rulesLayout = findViewById(R.id.ll_rule);
        agreeCheckBox = findViewById(R.id.cbAgree);
        autoMessageText = findViewById(R.id.tvAutoMessage);
        iconImage = findViewById(R.id.iv_icon);
        contentText = findViewById(R.id.tv_content);
        priceText = findViewById(R.id.tv_price);
    }


    public final void initIntentData() {
        Intent intent = getIntent();
        if (null == intent)
            return;
        // -1 marks a missing resource id and is the first case checked when choosing the icon.
        int resId = intent.getIntExtra("resource_id", -1);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("text");
        String price = intent.getStringExtra("price");
        String type = intent.getStringExtra("type");
        String payType = intent.getStringExtra("pay_type");
        String packageId = intent.getStringExtra("id");
        // Quantity defaults to 1 when the extra is absent.
        int number = intent.getIntExtra("number", 1);
        userId = intent.getStringExtra("user_id");
        payResult = intent.getStringExtra("result");

        Logger.d("============================type" + type);
        Logger.d("============================packageId" + packageId);
        Logger.d("============================mUserId" + userId);

        initToolbarWithDefaultIcon(true, title);

        // Icon priority: drawable resource id first, then the image URL through Glide, then the
        // default ic_rmb drawable.
        if (resId != -1) {
            iconImage.setImageResource(resId);
        } else if (!TextUtils.isEmpty(url)) {
            GlideUtil.load(iconImage, url);
        } else {
            iconImage.setImageResource(R.drawable.ic_rmb);
        }

        contentText.setText(content);
        rulesLayout.setVisibility(View.GONE);

        // For goldPay the price is not set here; event 27 in onResult writes the wallet gold
        // count. Other types show the intent price after a yuan sign, e.g. price "6" gives "￥6".
        if (TextUtils.equals(type, "goldPay")) {
            if (presenter != null) presenter.loadWallet(true);
        } else {
            priceText.setText("￥" + price);
        }

        // The WeChat request passes the raw type string together with the package id, quantity and
        // the current userId field.
        wxPayOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (null != getWxPayPresenterOrNull(SelectPayActivity.this)) {
                    getWxPayPresenter(SelectPayActivity.this).requestWechatPay(type, packageId, number, getUserId(SelectPayActivity.this), "", "");
                }
            }
        });
        alipayOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (null != getAliPayPresenter(SelectPayActivity.this)) {
                    int mType = 1;
                    // Maps the type string to the numeric Alipay order type: carPay 3, vipPay 1,
                    // goldPay 2, luckyBag 4. Any other string keeps the default 1.
                    switch (type) {
                        case "carPay":
                            mType = 3;
                            break;
                        case "vipPay":
                            mType = 1;
                            break;
                        case "goldPay":
                            mType = 2;
                            break;
                        case "luckyBag":
                            mType = 4;
                            break;
                    }
                    getAliPayPresenterOrNull(SelectPayActivity.this).requestAlipayOrder2(mType, packageId, number, getUserId(SelectPayActivity.this), "", "");
                }

            }
        });

        //进行自动支付  根据传过来的payType直接去支付
        if (!TextUtils.isEmpty(payType)) {
            // Auto-pay: zhifubao requests an Alipay order with the order type fixed at 2, and
            // weixin requests a WeChat order with the type string. Any other non-empty value
            // starts nothing.
            if (TextUtils.equals(payType, "zhifubao")) {
                if (presenter != null)
                    presenter.requestAlipayOrder2(2, packageId, number, userId, "", "");
            } else if (TextUtils.equals(payType, "weixin")) {
                if (presenter != null)
                    presenter.requestWechatPay(type, packageId, number, userId, "", "");
            }
        }
    }


    public void payWithTalvatiaMiniProgram(WxPayOrder wxPayOrder) {

        // Returns with a toast when WeChat is not installed, before any order data is stored or
        // the SDK is configured.
        if (!WxApiHolder.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show("未安装微信");
            return;
        }
        // Order number and id are saved under the same SharedPreferences keys that the payment-URL
        // path uses.
        SPUtils.getInstance().put("key_pay_ordernum", wxPayOrder.getOrderNums());
        SPUtils.getInstance().put("key_pay_orderid", wxPayOrder.getOrderId());

        FUPayParamModel model = new FUPayParamModel();
        model.mchntCd = wxPayOrder.getMchntCd();
        model.subMchntCd = wxPayOrder.getSubMchntCd();
        model.orderDate = wxPayOrder.getOrderDate();
        model.orderAmt = wxPayOrder.getOrderAmt();
        // The SDK order id is filled from the order number, not from the order id field.
        model.orderId = wxPayOrder.getOrderNums();
        model.backNotifyUrl = wxPayOrder.getBackNotifyUrl();
        model.goodsName = wxPayOrder.getGoodsName();
        model.goodsDetail = wxPayOrder.getGoodsDetail();
        model.orderTmStart = wxPayOrder.getOrderTmStart();
        model.orderTmEnd = wxPayOrder.getOrderTmEnd();

        model.app_id = "ALL_PACKAGE";

        FUPaySDK.setPayEnvType(EnvType.PRO);
        FUPaySDK.initWXApi("YOUR_WECHAT_APP_ID");

        FUPayCallBack callBack = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean isSuccess, String code, String errMsg) {

            }
        };
        FUPaySDK.setShowFUResultView(false); //false不显示结果框

        model.isHideQueryDialog = true;
        model.order_token = wxPayOrder.getOrder_token();
        /** 跳到富友微信小程序 FUPayType.WX_MINI_PROGRAM */
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper 100 ms after payWithTalvatiaMiniProgram returns, using
                // the fully built model and callback.
                FUPaySDK.startPayType(SelectPayActivity.this, FUPayType.WX_MINI_PROGRAM, model, callBack);
            }
        }, 100);
    }

    public final void payWithWechat(WxPayOrder wxPayOrder) {
        // An empty wID uses the client constructor without an id; otherwise the order supplies the
        // id.
        String wechatId = wxPayOrder.getwID();
        WeChatClient client;
        if (TextUtils.isEmpty(wechatId)) {
            client = new WeChatClient(this);
        } else {
            client = new WeChatClient(this, wechatId);
        }
        client.sendPayRequest(wxPayOrder.getTimestamp(), wxPayOrder.getNoncestr(), wxPayOrder.getPrepayid(), wxPayOrder.getPartnerid(), wxPayOrder.getSign());
        // Client result codes are routed to onPayCallback.
        client.setIntCallback((i) -> onPayCallback(i));
    }

    /**
     * @param code 0成功
     */
    private void onPayCallback(int code) {
        // Code 0 reports success and runs onPaySuccess. Code -2 only reports failure to the
        // caller. Code -1 also opens the failure screen. Any other code does nothing.
        switch (code) {
            case -2:
                setPayResult(false);
                break;
            case 0:
                setPayResult(true);
                onPaySuccess();
                break;
            case -1:
                onPayFailed();

                setPayResult(false);
                break;
        }
    }

    public final void onPayFailed() {
        // Opens the result screen with the pay_result_status_fail status, an empty second string
        // and 1900 as the last argument.
        ActivityNavigator.openPayResult(this, "pay_result_status_fail", "", 1900);
    }

    public final void onPaySuccess() {
        // Calls muteUser for the paying user only when isCurrentUser confirms it is the logged-in
        // user.
        if (presenter != null && presenter.isCurrentUser(userId)) {
            presenter.muteUser(userId);
        }
        // Schedules finish 2000 ms later, so the result screen launched below opens first; the
        // user is also marked as a paying user.
        handler.postDelayed(() -> killMyself(), 2000);
        LoginUserService.getInstance().setPayUser(true);
        ActivityNavigator.openPayResult(this, "pay_result_status_success", "", 1900);
    }

    public final void setPayResult(boolean result) {
        Intent mIntent = new Intent();
        String respond;
        if (result) {
            respond = "success";
        } else {
            respond = "fail";
        }
        // The caller's result extra is echoed only when non-empty, and respond is "success" or
        // "fail". RESULT_OK is set in both cases, so callers must read respond to learn the
        // outcome.
        if (!TextUtils.isEmpty(payResult)) {
            mIntent.putExtra("result", payResult);
        }
        mIntent.putExtra("respond", respond);
        setResult(RESULT_OK, mIntent);
    }

    public final void payWithAlipay(String orderInfo) {
        // Hands the order string to the Alipay client, whose state and memo come back to
        // handleAlipayResult.
        alipay.AliPayClient alipayManager = new alipay.AliPayClient(SelectPayActivity.this);
        alipayManager.setOrderInfo(orderInfo);
        alipayManager.startPay((state, memo) -> {
            handleAlipayResult(state, memo);
        });
    }

    private void handleAlipayResult(String state, String memo) {
        boolean isSuccess = false;
        // 9000 (pay_success), 8000 and 6004 (pay_processing) count as success and run
        // onPaySuccess. 5000, 6002 and any unlisted state open the failure screen. 6001
        // (pay_cancel) opens nothing and only reports failure.
        switch (state) {
            case "9000":
                isSuccess = true;
                getString(R.string.pay_success);
                onPaySuccess();
                break;
            case "8000":
                isSuccess = true;
                getString(R.string.pay_processing);
                onPaySuccess();
                break;
            case "5000":
                getString(R.string.pay_repeat_request);
                onPayFailed();
                break;
            case "6001":
                isSuccess = false;
                getString(R.string.pay_cancel);
                break;
            case "6002":
                getString(R.string.pay_network_error);
                onPayFailed();
                break;
            case "6004":
                isSuccess = true;
                getString(R.string.pay_processing);
                onPaySuccess();
                break;
            default:
                onPayFailed();
        }

        // Runs for every state, so an activity result is always set once Alipay returns.
        setPayResult(isSuccess);
    }


    public final void openPayUrl(String url) {
        // Launches the payment URL with ACTION_VIEW in whatever app handles it; the order keys
        // were stored just before this call.
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    /**
     * Static accessors used by the click listeners. Both Alipay variants and both WeChat variants
     * return the same presenter field, which may be null.
     */
    public static UserInfoPresenter getAliPayPresenter(SelectPayActivity activity) {
        return activity.presenter;
    }

    public static UserInfoPresenter getAliPayPresenterOrNull(SelectPayActivity activity) {
        return activity.presenter;
    }

    public static UserInfoPresenter getWxPayPresenter(SelectPayActivity selectPayActivity) {
        return selectPayActivity.presenter;
    }

    public static UserInfoPresenter getWxPayPresenterOrNull(SelectPayActivity selectPayActivity) {
        return selectPayActivity.presenter;
    }

    public static String getUserId(SelectPayActivity selectPayActivity) {
        return selectPayActivity.userId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
