/*
 * Builds and sends the payment SDK's order, card, SMS and pay requests. Most public methods follow
 * the same path: fill an HttpParams from HttpHelper.createParams() with the order fields, pick an
 * HttpUri endpoint, and hand both to HttpHelper.request against FuPayConfig.getBaseUrl().
 * cmbPayWeb is the exception and calls HttpManager.requestUrl directly. Each request gets an
 * anonymous ResponseListener that, on a successful reply, turns the body into the endpoint's model
 * class with the shared Gson in parseJson, stores it in response.data and passes the ApiResponse
 * to the caller's DataCallback. Several methods take an isDirect flag that sets the ver field to
 * "2.0.0" when true and "1.0.0" otherwise.
 */
package app.http2;

import app.pay.FuPayConfig;

import android.text.TextUtils;

import openMemberList.HttpManager;
import openMemberList.ApiResponse;
import openMemberList.ResponseListener;

import com.talvatia.pay.http.HttpUri;
import com.talvatia.pay.http.model.AllInstalListRes;
import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.http.model.AllInstalSmsRes;
import com.talvatia.pay.http.model.AllOrderRes;
import com.talvatia.pay.http.model.AllPayRes;
import com.talvatia.pay.http.model.AllQueryRes;
import com.talvatia.pay.http.model.AllQuickBinRes;
import com.talvatia.pay.http.model.AllQuickBindRes;
import com.talvatia.pay.http.model.AllQuickOrderRes;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpParams;
import com.talvatia.pay.lib.httplibrary.okhttp.PlatformType;
import com.talvatia.pay.lib.installpay.InstallPayRaramModel;
import com.talvatia.pay.lib.quickpay.QuickPayRaramModel;
import com.talvatia.pay.pay.BaseFUPay;
import com.talvatia.pay.pay.payimpl.InstallPay;
import com.talvatia.pay.pay.payimpl.QuickPay;
import com.talvatia.pay.pay.payimpl.WeiQiFuPay;
import com.talvatia.pay.pay.payimpl.WxPay;
import com.talvatia.pay.pay.payimpl.abc.AbcBank;
import com.talvatia.pay.pay.payimpl.boc.BocBank;
import com.talvatia.pay.pay.payimpl.ccb.CcbBank;
import com.talvatia.pay.pay.payimpl.cmb.CmbBank;
import com.talvatia.pay.pay.payimpl.icbc.IcbcBank;
import com.talvatia.pay.sdk.FUPayManager;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.utils.ActivityManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/***********************
 * Payment SDK network API
 ***********************/
public class PayApi {

    /**
     * One Gson instance shared by every parseJson call; the callbacks reach it through the
     * enclosing PayApi object.
     */
    public Gson gson = new Gson();

    /**
     * Holds the lazily created shared object; it stays null until getInstance is first called.
     */
    public static PayApi instance = null;

    /**
     * Creates the shared PayApi on the first call and returns the same object afterwards; the
     * method is synchronized, so two threads racing on the first call still get one instance.
     */
    public synchronized static PayApi getInstance() {
        if (instance == null) {
            instance = new PayApi();
        }
        return instance;
    }

    /**
     * Queries an order's status on ALL_QUERY with no progress dialog; the result arrives as
     * AllQueryRes in response.data.
     */
    public void queryOrder(FUPayParamModel param, DataCallback<AllQueryRes> listener) {
        HttpUri httpUri = HttpUri.ALL_QUERY;
        HttpParams httpParams = HttpHelper.createParams();
        // order_pay_type comes from the pay type currently selected in FUPayManager, so
        // getCurPayType() must return a non-null value before this call. The chain ends with
        // DDcdcdCcc(mchntCd, orderId), as most requests here do.
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("order_pay_type", FUPayManager.getInstance().getCurPayType().code)
                .dDCddDCc("ver", "1.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);
        // onStart only defers to the base class, so this request runs without the loading dialog
        // that the order and pay calls show.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                // Parses only when the reply succeeded and the body is non-empty; in any other
                // case response.data is passed on as it arrived, and the callback still fires.
                if (response.success && !TextUtils.isEmpty(response.body)) {
                    response.data = PayApi.this.parseJson(response.body, AllQueryRes.class);
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        // Dispatches asynchronously, and the method returns before the callback runs.
        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Places the order on ALL_ORDER. isDirect selects ver "2.0.0" over "1.0.0", and the reply is
     * parsed into AllOrderRes.
     */
    public void requestAllOrder(boolean isDirect, FUPayParamModel param, DataCallback<AllOrderRes> listener) {
        HttpUri httpUri = HttpUri.ALL_ORDER;
        HttpParams httpParams = HttpHelper.createParams();
        // app_id is sent only when it differs from "ALL_PACKAGE", so the value "ALL_PACKAGE"
        // leaves the field out entirely. A null app_id is not equal to that string, so it is still
        // passed to dDCddDCc.
        if (!"ALL_PACKAGE".equals(param.app_id)) {
            httpParams.dDCddDCc("app_id", param.app_id);
        }

        // Unlike the other requests, this chain ends with dCCC, which also receives the whole
        // param model, instead of DDcdcdCcc. client_type "2" and trx_trm_tp "02" are fixed, and
        // trx_trm_no and trx_devc_inf are always empty strings.
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_amt", param.orderAmt)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("page_notify_url", param.pageNotifyUrl)
                .dDCddDCc("back_notify_url", param.backNotifyUrl)
                .dDCddDCc("goods_name", param.goodsName)
                .dDCddDCc("goods_detail", param.goodsDetail)
                .dDCddDCc("fee_type", param.feeType)
                .dDCddDCc("order_tm_start", param.orderTmStart)
                .dDCddDCc("order_tm_end", param.orderTmEnd)
                .dDCddDCc("sub_mchnt_cd", param.subMchntCd)
                .dDCddDCc("client_type", "2")
                .dDCddDCc("trx_trm_tp", "02")
                .dDCddDCc("trx_trm_no", "")
                .dDCddDCc("trx_devc_inf", "")
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .dDCddDCc("user_id", param.userId)
                .dCCC(param, param.mchntCd, param.orderId);
        // This listener pairs showDialog in onStart with dismissDialog in onResponse, so a loading
        // dialog covers the whole round trip.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                // The dialog is dismissed before the success check, so it closes on failures too.
                ActivityManager.getInstance().dismissDialog();
                // On success an empty body sets data to null and a non-empty one is parsed, where
                // parseJson may also yield null. On failure data is left untouched.
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };
        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Shortcut for getQuickSms with isDirect false and isFirst true, so the request carries ver
     * "1.0.0" and credit_cvndate.
     */
    public void requestQuickSms(QuickPayRaramModel quickParam, DataCallback<AllQuickOrderRes> listener) {
        getQuickSms(false, true, quickParam, listener);
    }

    /**
     * Looks up the card bin for quick pay on ALL_QUICK_BIN, using the card number held in
     * quickParam.dDCddDCc. quickParam itself must be non-null.
     */
    public void queryQuickBin(boolean isDirect, QuickPayRaramModel quickParam, DataCallback<AllQuickBinRes> listener) {
        FUPayParamModel param = quickParam.DDCD;
        // Without an order model the method returns silently, and the listener is never called, so
        // callers waiting on it get no reply.
        if (param == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams httpParams = HttpHelper.createParams();
        // Sends only the order keys, card_no and ver; isDirect true gives "2.0.0", false gives
        // "1.0.0".
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("card_no", quickParam.dDCddDCc)
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);

        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                // On success the body, if any, becomes AllQuickBinRes; a successful empty body
                // sets data to null.
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickBinRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Same request shape as queryQuickBin but aimed at ALL_QUICK_BIND, with the reply parsed into
     * AllQuickBindRes. It returns without a callback when quickParam.DDCD is null.
     */
    public void queryQuickBind(boolean isDirect, QuickPayRaramModel quickParam, DataCallback<AllQuickBindRes> listener) {
        FUPayParamModel param = quickParam.DDCD;
        if (param == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_BIND;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("card_no", quickParam.dDCddDCc)
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);

        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickBindRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Submits a quick-pay order on ALL_QUICK_ORDER with the card, phone, name and certificate
     * fields, behind the loading dialog.
     */
    public void requestQuickOrder(QuickPayRaramModel quickParam, DataCallback<AllQuickOrderRes> listener) {
        FUPayParamModel param = quickParam.DDCD;
        if (param == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_ORDER;
        HttpParams httpParams = HttpHelper.createParams();
        // cert_type is always "0" and ver is fixed at "1.0.0" here, whatever the caller's mode.
        // credit_cvndate is always taken from FuPayConfig.getEncodedValue().
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("card_no", quickParam.dDCddDCc)
                .dDCddDCc("mobile_no", quickParam.ddcCd)
                .dDCddDCc("user_name", quickParam.DccC)
                .dDCddDCc("cert_type", "0")
                .dDCddDCc("cert_no", quickParam.dcdC)
                .dDCddDCc("credit_cvndate", FuPayConfig.getEncodedValue())
                .dDCddDCc("ver", "1.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);

        // The reply is parsed into AllQuickOrderRes, the same model the SMS and sign calls use.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Requests a quick-pay SMS on ALL_QUICK_SMS. isDirect sets ver, and isFirst decides whether
     * credit_cvndate is included.
     */
    public void getQuickSms(boolean isDirect, boolean isFirst, QuickPayRaramModel quickParam,
                            DataCallback<AllQuickOrderRes> listener) {
        FUPayParamModel param = quickParam.DDCD;
        if (param == null) {
            return;
        }
        HttpUri httpUri = HttpUri.ALL_QUICK_SMS;
        HttpParams httpParams = HttpHelper.createParams();
        // Only a first request carries credit_cvndate, so with isFirst false the field is left
        // out. It is added before the order fields, so it precedes them in the params.
        if (isFirst)
            httpParams.dDCddDCc("credit_cvndate", FuPayConfig.getEncodedValue());
        // Apart from the optional credit_cvndate, the fields match requestQuickOrder, with
        // cert_type fixed at "0".
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("card_no", quickParam.dDCddDCc)
                .dDCddDCc("mobile_no", quickParam.ddcCd)
                .dDCddDCc("user_name", quickParam.DccC)
                .dDCddDCc("cert_type", "0")
                .dDCddDCc("cert_no", quickParam.dcdC)

                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);

        // Shows the loading dialog and parses a successful non-empty body into AllQuickOrderRes.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Fetches the user's saved card list on QUERY_USER_CARD_LIST with ver fixed at "2.0.0". It
     * takes plain strings instead of a model, so there is no null guard and the callback always
     * follows the request.
     */
    public void queryUserCardList(String mchntCd, String orderDate, String orderId,
                                  DataCallback<AllOrderRes> listener) {
        HttpUri httpUri = HttpUri.QUERY_USER_CARD_LIST;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", mchntCd)
                .dDCddDCc("order_date", orderDate)
                .dDCddDCc("order_id", orderId)
                .dDCddDCc("ver", "2.0.0")
                .DDcdcdCcc(mchntCd, orderId);

        // The reply is parsed into AllOrderRes, the same model as the order call.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };
        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Identical to queryUserCardList except that it targets QUERY_MORE_CARD_LIST.
     */
    public void queryMoreCardList(String mchntCd, String orderDate, String orderId,
                                  DataCallback<AllOrderRes> listener) {
        HttpUri httpUri = HttpUri.QUERY_MORE_CARD_LIST;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", mchntCd)
                .dDCddDCc("order_date", orderDate)
                .dDCddDCc("order_id", orderId)
                .dDCddDCc("ver", "2.0.0")
                .DDcdcdCcc(mchntCd, orderId);

        // Shows and dismisses the loading dialog around the request, and on success parses the
        // body into AllOrderRes or sets data to null when the body is empty.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };
        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Pays an order on ALL_PAY for the channel given by fuPay. The channel-specific fields go as
     * one JSON string in order_json, and the reply always reaches the listener as an AllPayRes.
     */
    public void payAll(boolean isDirect, BaseFUPay fuPay, FUPayParamModel param, QuickPayRaramModel quickParam,
                       InstallPayRaramModel installParam, DataCallback<AllPayRes> listener) {
        // A null fuPay or param ends the call with no request and no callback.
        if (fuPay == null || param == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_PAY;
        HttpParams httpParams = HttpHelper.createParams();
        // order_pay_type comes from the channel object's bankCode(), not from FUPayManager as in
        // queryOrder.
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("sub_mchnt_cd", param.subMchntCd)
                .dDCddDCc("order_pay_type", fuPay.bankCode())
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0");

        // Channel-specific fields sent as order_json
        JSONObject jsonObject = null;
        // The instanceof branches are tested in order and only the first match adds fields. A
        // channel outside these types, or a quick or install channel whose param model is null,
        // sends "{}" as order_json.
        try {
            jsonObject = new JSONObject();
            // Quick pay sends the card, the mobile number and the SMS code entered by the user,
            // all read from quickParam.
            if (fuPay instanceof QuickPay) {
                if (quickParam != null) {
                    jsonObject.put("card_no", quickParam.dDCddDCc);
                    jsonObject.put("mobile", quickParam.ddcCd);
                    jsonObject.put("sms_code", quickParam.DDCdCdCcd);
                }
            } else if (fuPay instanceof InstallPay) {
                // Install pay sends the same three keys as quick pay, read from installParam's own
                // fields.
                if (installParam != null) {
                    jsonObject.put("card_no", installParam.cdCdcC);
                    jsonObject.put("mobile", installParam.dcdC);
                    jsonObject.put("sms_code", installParam.ddcCd);
                }
            } else if (fuPay instanceof AbcBank || fuPay instanceof CcbBank || fuPay instanceof BocBank
                    || fuPay instanceof CmbBank || fuPay instanceof IcbcBank) {
                // Any of the five bank channels sends only the app_scheme from the order model.
                jsonObject.put("app_scheme", param.appScheme);
            } else if (fuPay instanceof WxPay) {
                // appid is added only when FUPayManager holds a non-empty WeChat app id; otherwise
                // the object stays empty.
                if (!TextUtils.isEmpty(FUPayManager.getInstance().getWxAppId())) {
                    jsonObject.put("appid", FUPayManager.getInstance().getWxAppId());
                }
            } else if (fuPay instanceof WeiQiFuPay) {
                jsonObject.put("wqf_scheme", "weqifupay://" + param.mchntCd + "/01");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // order_json is added after ver, and DDcdcdCcc closes the chain with the merchant code and
        // order id, as in the other requests.
        httpParams.dDCddDCc("order_json", jsonObject.toString())
                .DDcdcdCcc(param.mchntCd, param.orderId);

        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                // Starts from an empty AllPayRes, so a failed request or an empty body still hands
                // the listener a non-null model.
                AllPayRes allPayRes = new AllPayRes();
                if (response.success && !TextUtils.isEmpty(response.body)) {
                    allPayRes = parseJson(response.body, AllPayRes.class);
                }
                // parseJson returns null when Gson cannot read the body, and this falls back to an
                // empty model.
                if (allPayRes == null) {
                    allPayRes = new AllPayRes();
                }
                // resp_code and resp_desc always come from the ApiResponse and overwrite any
                // parsed values, so callers can check the outcome on the model even after a
                // failure.
                allPayRes.resp_code = response.respCode;
                allPayRes.resp_desc = response.respDesc;
                response.data = allPayRes;
                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Posts srvData for the CMB web flow to the target given by srvName and hands the unparsed
     * ApiResponse to the listener. No dialog is shown.
     */
    public void cmbPayWeb(String srvName, String srvData, DataCallback listener) {

        // An empty or null srvName returns without a request or a callback.
        if (TextUtils.isEmpty(srvName)) {
            return;
        }

        String servName = srvName;
        HttpParams httpParams = HttpHelper.createParams();
        // String concatenation turns a null srvData into the text "null" instead of failing.
        httpParams.put("epccGwMsg", "" + srvData);
        // These three HttpParams fields are set directly here, while every other request relies on
        // the values HttpHelper.createParams() gives them.
        httpParams.DDCD = "cmbWebUrl";
        httpParams.DDcdcdCcc = false;
        httpParams.DDCdCdCcd = PlatformType.WEB_CMB;
        // Only onResponse is overridden, so onStart keeps the base behaviour and no body parsing
        // takes place.
        ResponseListener callBack = new ResponseListener() {
            @Override
            public void onResponse(ApiResponse result) {
                if (listener != null) {
                    listener.callBack(result);
                }
            }
        };
        // Unlike the other calls, this goes straight to HttpManager with servName as the target
        // instead of HttpHelper.request with the base URL. It shows no dialog and passes the raw
        // result on without parsing.
        HttpManager.getInstance().requestUrl(servName, httpParams, callBack);
    }

    /**
     * Fetches installment rates on ALL_INSTAL_RATE for the bank code in param.dDCddDCc, with ver
     * fixed at "1.0.0" and no dialog.
     */
    public void getInstalRate(InstallPayRaramModel param, DataCallback<AllInstalRateRes> listener) {
        FUPayParamModel param1 = param.DDCD;
        // Returns with no callback when the install model holds no order model.
        if (param1 == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_INSTAL_RATE;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", param1.mchntCd)
                .dDCddDCc("order_date", param1.orderDate)
                .dDCddDCc("order_id", param1.orderId)
                .dDCddDCc("bank_cd", param.dDCddDCc)
                .dDCddDCc("ver", "1.0.0")
                .DDcdcdCcc(param1.mchntCd, param1.orderId);
        ResponseListener listener2 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                // Parses into AllInstalRateRes only on success with a non-empty body; otherwise
                // data is passed on unchanged.
                if (response.success && !TextUtils.isEmpty(response.body)) {
                    response.data = parseJson(response.body, AllInstalRateRes.class);
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener2);
    }

    /**
     * Converts JSON into the given class with the shared Gson. Any exception during parsing is
     * printed and swallowed, and the method returns null, so every caller must expect null data
     * even after a successful request.
     */
    public final <T> T parseJson(String json, Class<T> clazz) {
        T t = null;
        try {
            // A body that Gson cannot map, for example malformed JSON, throws here and falls
            // through to the null return.
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Shortcut for requestInstalSms with isDirect false, so ver is "1.0.0".
     */
    public void getInstalSms(InstallPayRaramModel param, DataCallback<AllInstalSmsRes> listener) {
        requestInstalSms(false, param, listener);
    }

    /**
     * Requests the SMS for an installment payment on ALL_INSTAL_SMS, with the number of
     * installments read from param.DDcdcdCcc.instal_num.
     */
    public void requestInstalSms(boolean isDirect, InstallPayRaramModel param, DataCallback<AllInstalSmsRes> listener) {
        FUPayParamModel param1 = param.DDCD;
        if (param1 == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_INSTAL_SMS;
        HttpParams httpParams = HttpHelper.createParams();
        // param.DDcdcdCcc must be non-null, because instal_num is read from it while the chain is
        // built. cert_type is fixed at "0" here too.
        httpParams.dDCddDCc("mchnt_cd", param1.mchntCd)
                .dDCddDCc("order_date", param1.orderDate)
                .dDCddDCc("order_id", param1.orderId)
                .dDCddDCc("card_no", param.cdCdcC)
                .dDCddDCc("instal_num", param.DDcdcdCcc.instal_num)
                .dDCddDCc("user_name", param.CDcdCD)
                .dDCddDCc("cert_type", "0")
                .dDCddDCc("cert_no", param.DccC)
                .dDCddDCc("mobile_no", param.dcdC)
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param1.mchntCd, param1.orderId);
        // No dialog is shown, and a successful non-empty body is parsed into AllInstalSmsRes.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success && !TextUtils.isEmpty(response.body)) {
                    response.data = parseJson(response.body, AllInstalSmsRes.class);
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Queries the install card binding on QUERY_INSTALL_BIND and reuses the quick-pay
     * AllQuickBindRes model for the reply.
     */
    public void queryInstalBind(boolean isDirect, InstallPayRaramModel param, DataCallback<AllQuickBindRes> listener) {
        FUPayParamModel param1 = param.DDCD;
        if (param1 == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_INSTALL_BIND;
        HttpParams httpParams = HttpHelper.createParams();
        // The card number comes from the install model's cdCdcC, and isDirect chooses the version.
        httpParams.dDCddDCc("mchnt_cd", param1.mchntCd)
                .dDCddDCc("order_date", param1.orderDate)
                .dDCddDCc("order_id", param1.orderId)
                .dDCddDCc("card_no", param.cdCdcC)
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param1.mchntCd, param1.orderId);

        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickBindRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Hits the same ALL_QUICK_BIN endpoint as queryQuickBin, but reads the order model and card
     * number from an install model instead of a quick-pay model.
     */
    public void getQuickBin(boolean isDirect, InstallPayRaramModel param, DataCallback<AllQuickBinRes> listener) {
        FUPayParamModel param1 = param.DDCD;
        if (param1 == null) {
            return;
        }

        HttpUri httpUri = HttpUri.ALL_QUICK_BIN;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", param1.mchntCd)
                .dDCddDCc("order_date", param1.orderDate)
                .dDCddDCc("order_id", param1.orderId)
                .dDCddDCc("card_no", param.cdCdcC)
                .dDCddDCc("ver", isDirect ? "2.0.0" : "1.0.0")
                .DDcdcdCcc(param1.mchntCd, param1.orderId);

        // On success the body becomes AllQuickBinRes, or null when the body is empty.
        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickBinRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }

    /**
     * Fetches further installment cards on QUERY_MOREINSTALL_CARD_LIST with ver fixed at "2.0.0".
     * It returns with no callback when installParam.DDCD is null.
     */
    public void queryMoreInstalCardList(InstallPayRaramModel installParam,
                                        DataCallback<AllInstalListRes> listener) {
        FUPayParamModel param = installParam.DDCD;
        if (param == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_MOREINSTALL_CARD_LIST;
        HttpParams httpParams = HttpHelper.createParams();
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("ver", "2.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);
        ResponseListener listener2 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onResponse(ApiResponse response) {
                // Parses into AllInstalListRes only when the request succeeded and returned a
                // body.
                if (response.success && !TextUtils.isEmpty(response.body)) {
                    response.data = parseJson(response.body, AllInstalListRes.class);
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener2);
    }

    /**
     * Sends the quick-pay card and holder details to QUERY_SIGN with ver fixed at "2.0.0", behind
     * the loading dialog, and returns silently when quickParam.DDCD is null.
     */
    public void querySign(QuickPayRaramModel quickParam, DataCallback<AllQuickOrderRes> listener) {
        FUPayParamModel param = quickParam.DDCD;
        if (param == null) {
            return;
        }

        HttpUri httpUri = HttpUri.QUERY_SIGN;
        HttpParams httpParams = HttpHelper.createParams();
        // Carries the same card, phone, name and certificate fields as getQuickSms but never
        // credit_cvndate.
        httpParams.dDCddDCc("mchnt_cd", param.mchntCd)
                .dDCddDCc("order_date", param.orderDate)
                .dDCddDCc("order_id", param.orderId)
                .dDCddDCc("card_no", quickParam.dDCddDCc)
                .dDCddDCc("mobile_no", quickParam.ddcCd)
                .dDCddDCc("user_name", quickParam.DccC)
                .dDCddDCc("cert_type", "0")
                .dDCddDCc("cert_no", quickParam.dcdC)
                .dDCddDCc("ver", "2.0.0")
                .DDcdcdCcc(param.mchntCd, param.orderId);

        ResponseListener listener1 = new ResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                // On success an empty body sets data to null, and a non-empty one is parsed into
                // AllQuickOrderRes.
                if (response.success) {
                    if (!TextUtils.isEmpty(response.body)) {
                        response.data = parseJson(response.body, AllQuickOrderRes.class);
                    } else {
                        response.data = null;
                    }
                }

                if (listener != null) {
                    listener.callBack(response);
                }
            }
        };

        HttpHelper.request(FuPayConfig.getBaseUrl(), httpUri, httpParams, listener1);
    }
}
