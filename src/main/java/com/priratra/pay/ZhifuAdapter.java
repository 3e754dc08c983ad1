/*
 * Places a payment preorder with the backend for the chosen channel, then turns the reply into an
 * Alipay SDK call, a browser page, a WeChat pay request or a FUPaySDK mini-program launch. Network
 * replies reach static callback classes that parse the body and post Runnables to the adapter's
 * Handler, so reply handling runs on the thread that built the adapter. Each SDK result ends in
 * onPaySuccess, onPayFail or onPayCancel, which notify the PayCallback and may open the result
 * page. Set payType before calling a create method. After release, replies that arrive later are
 * not posted, because the callbacks check the handler for null.
 */
package com.priratra.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.wechat.WeChatClient;
import app.wechat.WxApiHolder;

import router.ActivityNavigator;

import app.config.PrefsStore;

import alipay.AliPayClient;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.R;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.GsonExtKt;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.expose.model.WxPayOrder;

import callback.PayCallback;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ZhifuAdapter {

    /**
     * Used to build the SDK clients, look up strings, open the browser and open the result page;
     * release sets it to null.
     */
    public Activity activity;
    public PayCallback payCallback;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter must
     * be built on a thread that has one, normally the main thread.
     */
    public Handler handler;
    /**
     * With UNSELECTED, every create method matches neither branch and sends no request.
     */
    public TYPE payType = TYPE.WECHAT;//支付方式(默认微信)
    /**
     * When true, onPaySuccess still notifies the callback and posts the event but does not open
     * the success page.
     */
    public boolean skipResultPage = false;//跳过支付结果页面
    /**
     * Read once from SharedPreferences when the adapter is constructed, defaulting to false.
     */
    public boolean useShandeFlag = SPUtils.getInstance().getBoolean("key_use_shande_flag", false);//闪得标识

    public enum TYPE {
        ALI, WECHAT, UNSELECTED
    }

    public ZhifuAdapter(Activity cxt, PayCallback payCallback) {
        this.activity = cxt;
        this.payCallback = payCallback;
        this.handler = new Handler();
    }

    /**
     * 选择支付方式 ALI 或 WECHAT
     */
    public ZhifuAdapter withPayType(TYPE type) {
        this.payType = type;
        return this;
    }

    /**
     * Sets the channel and the result-page flag together and returns this so calls can be chained.
     */
    public ZhifuAdapter configure(TYPE type, boolean skipResultPage) {
        this.payType = type;
        this.skipResultPage = skipResultPage;
        return this;
    }


    /**
     * 按当前支付方式下单
     */
    public void createPreorder(String content, final int type, String opType, int nums, String bean, String couponId, JSONObject jsonObject, final int boss, int isLongHu) {

        // The Alipay request sends the numeric type as "type", while the WeChat request sends
        // opType instead; the int type still travels to the reply callback for the result page. No
        // add-buy fields are sent, isVip is false, and couponPayID 0 leaves that key out.
        if (payType == TYPE.ALI) {
            requestAliPreorder(type, content, nums, bean, couponId, jsonObject, boss, false, null, null, null, 0, isLongHu);
        } else if (payType == TYPE.WECHAT) {
            requestWechatPreorder(type, opType, content, nums, bean, couponId, jsonObject, boss, false, null, null, null, 0, isLongHu);
        }
    }

    /**
     * 按当前支付方式下单，带加购参数
     */
    public void createPlusPreorder(String content, final int type, String opType, int nums, String bean, String couponId, JSONObject jsonObject, final int boss, String addBuyId, boolean isVip, String plusType, ArrayList<String> plusBuyIds, int isLongHu) {
        // Both channels receive the add-buy id, the plus-buy type and the plus-buy id list.
        if (payType == TYPE.ALI) {
            requestAliPreorder(type, content, nums, bean, couponId, jsonObject, boss, isVip, addBuyId, plusType, plusBuyIds, 0, isLongHu);
        } else if (payType == TYPE.WECHAT) {
            requestWechatPreorder(type, opType, content, nums, bean, couponId, jsonObject, boss, isVip, addBuyId, plusType, plusBuyIds, 0, isLongHu);
        }
    }

    /**
     * 按当前支付方式下单，支付宝下单时带加购ID
     */
    public void createSimplePreorder(String content, final int type, String opType, int nums, String bean, String couponId, JSONObject jsonObject, final int boss, String addBuyId, boolean isVip, int isLongHu) {
        if (payType == TYPE.ALI) {
            requestAliPreorder(type, content, nums, bean, couponId, jsonObject, boss, isVip, addBuyId, null, null, 0, isLongHu);
        } else if (payType == TYPE.WECHAT) {
            // Unlike the Alipay branch, the WeChat request here passes null for addBuyId, so only
            // Alipay orders carry it.
            requestWechatPreorder(type, opType, content, nums, bean, couponId, jsonObject, boss, isVip, null, null, null, 0, isLongHu);
        }
    }


    /**
     * Builds the Alipay preorder body. Optional keys are added only when they hold a value, and
     * the reply callback keeps type, isVip and isLongHu for the later result page.
     */
    public final void requestAliPreorder(final int type, String itemID, int nums, @Nullable String bean, String couponId, JSONObject jsonObject, final int boss, boolean isVip, String addBuyId, String plusType, ArrayList<String> plusBuyIds, int couponPayID, int isLongHu) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("item_id", itemID);
        json.addProperty("is_continue", boss);
        // couponPayID is sent only when positive; the create methods always pass 0, so only direct
        // callers can set it.
        if (couponPayID > 0) {
            json.addProperty("couponPayID", couponPayID);
        }
        // nums is sent as a string and only above 1: nums 3 sends "3", while 1 or 0 omits the key.
        if (nums > 1)
            json.addProperty("nums", String.valueOf(nums));

        // isCurrentUser also returns true for an empty id, so to_user_id is sent only when paying
        // for a different user.
        if (!TextUtils.isEmpty(bean) && !isCurrentUser(bean)) {
            json.addProperty("to_user_id", bean);
        }
        if (!TextUtils.isEmpty(couponId)) {
            json.addProperty("couponID", couponId);
        }
        if (!TextUtils.isEmpty(addBuyId)) {
            json.addProperty("addBuyId", addBuyId);
        }
        if (!TextUtils.isEmpty(plusType)) {
            json.addProperty("plusBuyType", plusType);
        }
        if (plusBuyIds != null && !plusBuyIds.isEmpty()) {
            Gson gson = new Gson();
            // The list becomes a JSON array text such as ["a","b"], stored as a string property
            // rather than a nested array.
            String ids = gson.toJson(plusBuyIds);
            json.addProperty("plusBuyIds", ids);
        }
        // Extra fields are copied last as strings through optString, so a number 5 becomes "5". A
        // key that repeats an earlier one replaces its value in the Gson JsonObject.
        if (jsonObject != null) {
            Iterator<String> sIterator = jsonObject.keys();
            while (sIterator.hasNext()) {
                String next = sIterator.next();
                json.addProperty(next, jsonObject.optString(next));
            }
        }
        OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/ali/make-preorder", json.toString(), new AliPreorderCallback(this, type, isVip, isLongHu));
    }


    /**
     * Same body rules as the Alipay request, except that "type" carries strType and the reply is
     * parsed as a WxPayOrder.
     */
    public final void requestWechatPreorder(final int type, String strType, String itemID, int nums, @Nullable String bean, String couponId, JSONObject jsonObject, final int boss, boolean isVip, String addBuyId, String plusType, ArrayList<String> plusBuyIds, int couponPayID, int isLongHu) {
        JsonObject json = new JsonObject();
        json.addProperty("type", strType);
        json.addProperty("item_id", itemID);
        json.addProperty("is_continue", boss);
        if (couponPayID > 0) {
            json.addProperty("couponPayID", couponPayID);
        }
        if (nums > 1)
            json.addProperty("nums", String.valueOf(nums));

        if (!TextUtils.isEmpty(bean) && !isCurrentUser(bean)) {
            json.addProperty("to_user_id", bean);
        }
        if (!TextUtils.isEmpty(couponId)) {
            json.addProperty("couponID", couponId);
        }
        if (!TextUtils.isEmpty(addBuyId)) {
            json.addProperty("addBuyId", addBuyId);
        }
        if (!TextUtils.isEmpty(plusType)) {
            json.addProperty("plusBuyType", plusType);
        }
        if (plusBuyIds != null && !plusBuyIds.isEmpty()) {
            Gson gson = new Gson();
            String ids = gson.toJson(plusBuyIds);
            json.addProperty("plusBuyIds", ids);
        }
        if (jsonObject != null) {
            Iterator<String> sIterator = jsonObject.keys();
            while (sIterator.hasNext()) {
                String next = sIterator.next();
                json.addProperty(next, jsonObject.optString(next));
            }
        }
        OkHttpUtils.getInstance().postData(AppConfig.baseUrl + "/weixin/make-pre", json.toString(), new WechatPreorderCallback(this, type, isVip, isLongHu));
    }

    /**
     * 请求预支付回调
     */
    public static class AliPreorderCallback implements OkHttpUtils.CallBackData {
        /**
         * Holds the adapter directly. Its handler is read when the reply arrives, so a reply after
         * release is dropped.
         */
        public final ZhifuAdapter adapter;
        public final int type;
        public final boolean isVip;
        public final int isLongHu;

        public AliPreorderCallback(ZhifuAdapter adapter, int type, boolean isVip, int isLongHu) {
            this.adapter = adapter;
            this.type = type;
            this.isVip = isVip;
            this.isLongHu = isLongHu;
        }

        @Override
        public void onResponse(String url, String content) {
            Gson gson = new Gson();
            ResponseWrapBean<JsonObject> result = null;
            // Malformed JSON is caught and left as null, so it takes the same failure path as a
            // transport error.
            try {
                result = gson.fromJson(content, new AliResponseTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == null) {
                // onFail("") posts the failure Runnable, which reports an empty message, and an
                // empty message makes onPayFail open the failure result page.
                onFail("");
                return;
            }
            if (adapter.handler != null) {
                adapter.handler.post(new AliResponseRunnable(this, result));
            }
        }

        @Override
        public void onFail(String msg) {
            if (adapter.handler != null) {
                adapter.handler.post(new AliFailRunnable(this));
            }
        }

        /**
         * The subclass lets Gson see the full generic type ResponseWrapBean<JsonObject> at
         * runtime.
         */
        public static class AliResponseTypeToken extends TypeToken<ResponseWrapBean<JsonObject>> {
        }

        public static class AliResponseRunnable implements Runnable {
            public final AliPreorderCallback callback;
            public final ResponseWrapBean<JsonObject> bean;

            public AliResponseRunnable(AliPreorderCallback callback, ResponseWrapBean<JsonObject> bean) {
                this.callback = callback;
                this.bean = bean;
            }

            @Override
            public void run() {
                // Code 0 means the server created the order. Any other code shows the server
                // message and fails without using the order data.
                if (bean.getCode() == 0) {
                    String orderId = "";
                    try {
                        // If orderId cannot be read, the failure is reported with an empty message
                        // and empty order id, which opens the failure page.
                        orderId = GsonExtKt.getString(bean.getData(), "orderId");
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportPayFail(callback.adapter, "", orderId);
                        return;
                    }
                    if (bean.getCode() == 0) {
                        try {
                            String param = GsonExtKt.getString(bean.getData(), "params");
                            // A params value that contains an http or https address is treated as
                            // a web payment page. Any other value is passed to the Alipay SDK as
                            // the order string.
                            if (param.contains("http://") || param.contains("https://")) {
                                String orderNum = GsonExtKt.getString(bean.getData(), "orderNum");//h5支付时保存orderNum用于查询
                                // Saves the order number and id under fixed SharedPreferences keys
                                // so the web flow can be queried later; payWithTalvatia writes the
                                // same keys.
                                SPUtils.getInstance().put("key_pay_ordernum", orderNum);
                                SPUtils.getInstance().put("key_pay_orderid", orderId);
                                openUrlFor(callback.adapter, param);
                            } else {
                                launchTokenPay(callback.adapter, callback.type, param, callback.isVip, orderId, callback.isLongHu);
                            }
                        } catch (Exception e) {
                            // Any exception while reading params or orderNum, or while launching,
                            // is reported as a failure with an empty message, which opens the
                            // result page.
                            reportPayFail(callback.adapter, "", orderId);
                        }
                    } else {
                        reportPayFail(callback.adapter, bean.getMessage(), orderId);
                    }
                } else { //提示服务器返回的信息
                    // A null message is shown as an empty toast. This path calls payFail directly
                    // with an empty order id, bypassing onPayFail, so no result page opens.
                    Toaster.show(StringUtils.null2Length0(bean.getMessage()));
                    if (callbackOf(callback.adapter) != null) {
                        callbackOf(callback.adapter).payFail(bean.getMessage(), "");
                    }
                }
            }

        }

        public static class AliFailRunnable implements Runnable {
            public final AliPreorderCallback callback;

            public AliFailRunnable(AliPreorderCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Transport failure carries no order id, so the callback gets null and the failure
                // page opens.
                reportPayFail(callback.adapter, "", null);
            }
        }
    }


    /**
     * Mirrors AliPreorderCallback for WeChat, but reaches the adapter's handler through handlerOf.
     */
    public static class WechatPreorderCallback implements OkHttpUtils.CallBackData {
        public final ZhifuAdapter adapter;
        public final int type;
        public final boolean isVip;
        public final int isLongHu;

        public WechatPreorderCallback(ZhifuAdapter adapter, int type, boolean isVip, int isLongHu) {
            this.adapter = adapter;
            this.type = type;
            this.isVip = isVip;
            this.isLongHu = isLongHu;
        }

        @Override
        public void onResponse(String url, String content) {
            Gson gson = new Gson();
            ResponseWrapBean<WxPayOrder> result = null;
            try {
                result = gson.fromJson(content, new WechatResponseTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == null) {
                onFail("");
                return;
            }
            if (handlerOf(adapter) != null) {
                handlerOf(adapter).post(new WechatResponseRunnable(this, result));
            }
        }

        @Override
        public void onFail(String msg) {
            if (handlerOf(adapter) != null) {
                handlerOf(adapter).post(new WechatFailRunnable(this));
            }
        }


        public static class WechatResponseTypeToken extends TypeToken<ResponseWrapBean<WxPayOrder>> {
        }

        public static class WechatResponseRunnable implements Runnable {
            public final WechatPreorderCallback callback;
            public final ResponseWrapBean<WxPayOrder> bean;

            public WechatResponseRunnable(WechatPreorderCallback callback, ResponseWrapBean<WxPayOrder> bean) {
                this.callback = callback;
                this.bean = bean;
            }

            @Override
            public void run() {
                if (bean.getCode() == 0) {
                    final WxPayOrder body = bean.getData();
                    // payType 2 sends the order through the FUPaySDK WeChat mini-program flow; any
                    // other value uses the native WeChat pay request with the returned prepay
                    // fields.
                    if (body.getPayType() == 2) {//富友支付
                        callback.adapter.payWithTalvatia(body);
                    } else {
                        startWechatPay(callback.adapter, callback.type, body, callback.isVip, body.getOrderId(), callback.isLongHu);
                    }
                } else {
                    // The failure reaches onPayFail, so the result page opens only when the server
                    // message is empty or null; the order id is null when the reply has no data.
                    reportPayFail(callback.adapter, bean.getMessage(), bean.getData() == null ? null : bean.getData().getOrderId());
                }
            }
        }

        public static class WechatFailRunnable implements Runnable {
            public final WechatPreorderCallback callback;

            public WechatFailRunnable(WechatPreorderCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                reportPayFail(callback.adapter, "", null);
            }
        }
    }

    /**
     * These static helpers let the nested static classes reach the adapter's instance state and
     * methods.
     */
    public static void reportPayFail(ZhifuAdapter adapter, String msg, String orderId) {
        adapter.onPayFail(msg, orderId);
    }

    public static Activity activityOf(ZhifuAdapter adapter) {
        return adapter.activity;
    }

    public static Handler handlerOf(ZhifuAdapter adapter) {
        return adapter.handler;
    }

    public static PayCallback callbackOf(ZhifuAdapter adapter) {
        return adapter.payCallback;
    }

    public static void launchTokenPay(ZhifuAdapter adapter, int type, String token, boolean isVip, String orderId, int isLongHu) {
        adapter.startTokenPay(type, token, isVip, orderId, isLongHu);
    }

    /**
     * Marks the UI as paying before the Alipay SDK starts. handlePayResult clears the flag,
     * whatever the result.
     */
    public final void startTokenPay(final int type, String token, boolean isVip, String orderId, final int isLongHu) {
        AliPayClient simplePay = new AliPayClient(activity);
        simplePay.setOrderInfo(token);
        ActivityNavigator.getUiProvider().setPaying(true);
        // The SDK reports a status code and memo, which are matched against the codes handled in
        // handlePayResult.
        simplePay.startPay((resultStatus, memo) -> handlePayResult(type, isVip, orderId, isLongHu, resultStatus, memo));

    }

    public static void startWechatPay(ZhifuAdapter adapter, int type, WxPayOrder order, boolean isVip, String orderId, int isLongHu) {
        adapter.invokeWechatPay(type, order, isVip, orderId, isLongHu);
    }

    public final void invokeWechatPay(final int type, WxPayOrder order, final boolean isVip, final String orderId, final int isLongHu) {
        WeChatClient api;
        // A non-empty wID chooses the WeChatClient constructor that takes it; otherwise the
        // default client is used.
        String wId = order.getwID();//接收wID
        if (TextUtils.isEmpty(wId)) {
            api = new WeChatClient(activity);
        } else {
            api = new WeChatClient(activity, wId);
        }
        ActivityNavigator.getUiProvider().setPaying(true);
        // The timestamp, nonce, prepay id, partner id and signature from the server are passed
        // through unchanged.
        api.sendPayRequest(order.getTimestamp(), order.getNoncestr(), order.getPrepayid(), order.getPartnerid(), order.getSign());
        // The WeChat error code is sent to handleWechatResult, which also clears the paying flag.
        api.setIntCallback(errCode -> handleWechatResult(type, isVip, orderId, isLongHu, errCode));
    }

    public static void openUrlFor(ZhifuAdapter adapter, String url) {
        adapter.openUrl(url);
    }

    /**
     * Opens the URL with ACTION_VIEW, so it needs a non-null activity and an app on the device
     * that can handle the link.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    /**
     * 处理支付宝支付结果
     * resultStatus 为 "9000"、"8000"、"6004" 时按支付成功处理，"6001" 为取消，其余按失败处理
     *
     * @param resultStatus 支付宝返回的结果码
     * @param memo         支付宝返回的说明
     */
    private void handlePayResult(int type, boolean isVip, String plusOrderId, int isLongHu, String resultStatus, String memo) {
        // resultStatus must not be null, because switching on a null String throws
        // NullPointerException. Only 9000 records the channel as "zhifubao"; 8000 and 6004 are
        // treated as success without recording it.
        switch (resultStatus) {
            case "9000": //支付成功
            {
                String tip = activity.getString(R.string.pay_success);
                PrefsStore.putString(activity, "is_winxin", "zhifubao");
                onPaySuccess(type, isVip, plusOrderId, isLongHu);
                break;
            }
            case "8000": //处理中
            case "6004": //结果未知
            {
                String tip = activity.getString(R.string.pay_processing);
                onPaySuccess(type, isVip, plusOrderId, isLongHu);
                break;
            }
            case "6001": //取消支付
                // Cancel notifies the callback and opens no page.
                String tip = activity.getString(R.string.pay_cancel);
                onPayCancel();
                break;
            case "6002": //网络连接出错
                String tip2 = activity.getString(R.string.pay_network_error);
                // Network error, repeated request and any unknown code all fail with an empty
                // message, so the failure page opens.
                onPayFail("", plusOrderId);
                break;
            case "5000": //重复请求
                String tip5000 = activity.getString(R.string.pay_repeat_request);
                onPayFail("", plusOrderId);
                break;
            default: //支付失败
            {
                onPayFail("", plusOrderId);
                break;
            }
        }
        // Runs after every branch, so the paying flag is cleared whatever the status.
        ActivityNavigator.getUiProvider().setPaying(false);

    }

    /**
     * Clears the paying flag first. Code 0 records the channel as "weixin" and succeeds, -2
     * cancels, and -1 or any other code fails with an empty message.
     */
    private void handleWechatResult(int type, boolean isVip, String plusOrderId, int isLongHu, int errCode) {
        ActivityNavigator.getUiProvider().setPaying(false);
        if (errCode == 0) {
            PrefsStore.putString(activity, "is_winxin", "weixin");
            onPaySuccess(type, isVip, plusOrderId, isLongHu);
        } else if (errCode == -1) {
            onPayFail("", plusOrderId);
        } else if (errCode == -2) {
            onPayCancel();
        } else {
            onPayFail("", plusOrderId);
        }
    }

    /**
     * The failure page opens only for an empty or null message. When the server supplies a
     * message, only the PayCallback learns of the failure.
     */
    public final void onPayFail(String msg, String plusOrderId) {
        if (payCallback != null) {
            payCallback.payFail(msg, plusOrderId);
        }
        if (TextUtils.isEmpty(msg)) {
            ActivityNavigator.openPayResult(activity, "pay_result_status_fail", "", 1900);
        }
    }

    /**
     * Cancel only notifies the callback; no page opens and no preference changes.
     */
    public final void onPayCancel() {
        if (payCallback != null) {
            payCallback.payCancel();
        }
    }

    /**
     * needReturn2App receives the isVip value captured at preorder time. The callback runs first,
     * then the user is marked as a paying user, then the event is posted.
     */
    public final void onPaySuccess(int type, boolean needReturn2App, String orderId, int isLongHu) {
        //回调主页面
        if (payCallback != null) {
            payCallback.paySuccess(orderId);
        }
        LoginUserService.getInstance().setPayUser(true);
        // Posts an empty-string payload under the tag "event_pay_success" for EventBus subscribers
        // that listen on that tag.
        EventBus.getDefault().post("", "event_pay_success");
        //跳转到充值成功页面
        if (!skipResultPage) {
            ActivityNavigator.openPayResultSimple(activity, "pay_result_status_success", orderId, type, 1900, needReturn2App, isLongHu);
        }
    }

    /**
     * An empty id counts as the current user, so the preorder builders leave out to_user_id for
     * it.
     */
    public final boolean isCurrentUser(String id) {
        return TextUtils.isEmpty(id) || TextUtils.equals(id, LoginUserService.getInstance().getId());
    }

    public Activity getActivity() {
        return activity;
    }


    /**
     * After this call, responses still in flight find no handler and are dropped.
     * Activity-dependent methods must not be called afterwards.
     */
    public void release() {
        activity = null;
        payCallback = null;
        handler = null;
    }

    //富友支付(微信小程序)
    public void payWithTalvatia(WxPayOrder wxPayOrder) {
        // Without WeChat installed, a toast is shown and the method returns without calling the
        // PayCallback.
        if (!WxApiHolder.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show("未安装微信");
            return;
        }

        SPUtils.getInstance().put("key_pay_ordernum", wxPayOrder.getOrderNums());
        SPUtils.getInstance().put("key_pay_orderid", wxPayOrder.getOrderId());
        final FUPayParamModel paramModel = new FUPayParamModel();
        paramModel.mchntCd = wxPayOrder.getMchntCd();
        paramModel.subMchntCd = wxPayOrder.getSubMchntCd();
        paramModel.orderDate = wxPayOrder.getOrderDate();
        paramModel.orderAmt = wxPayOrder.getOrderAmt();
        // The FUPaySDK order id is set from the order number (getOrderNums), not from getOrderId.
        paramModel.orderId = wxPayOrder.getOrderNums();
        paramModel.backNotifyUrl = wxPayOrder.getBackNotifyUrl();
        paramModel.goodsName = wxPayOrder.getGoodsName();
        paramModel.goodsDetail = wxPayOrder.getGoodsDetail();
        paramModel.orderTmStart = wxPayOrder.getOrderTmStart();
        paramModel.orderTmEnd = wxPayOrder.getOrderTmEnd();
        paramModel.app_id = "ALL_PACKAGE";// 该名字固定

        FUPaySDK.setPayEnvType(EnvType.PRO);//正式 PRO
        FUPaySDK.initWXApi("YOUR_WECHAT_APP_ID");  // 微信APPid

        // The result callback is empty, so this path never calls onPaySuccess, onPayFail or
        // onPayCancel; the order keys saved above are what remain for a later query.
        final FUPayCallBack payResultCallback = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean paySuccess, String ret, String retMsg) {
                // 结果不在此处处理
            }
        };

        // Turns off the SDK's transition page and its result-query dialog, so no SDK screen
        // appears after payment.
        FUPaySDK.setShowFUResultView(false);//不显示过渡页面
        paramModel.isHideQueryDialog = true;//隐藏"支付结果查询中"的弹窗
        paramModel.order_token = wxPayOrder.getOrder_token();//order_token 从后台获取


        //延迟0.1秒后拉起支付
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity is read when the delayed task runs, 100 ms after posting, so a
                // release in between passes null to the SDK.
                FUPaySDK.startPayType(activityOf(ZhifuAdapter.this), FUPayType.WX_MINI_PROGRAM, paramModel,
                        payResultCallback);
            }
        }, 100);


    }

}
