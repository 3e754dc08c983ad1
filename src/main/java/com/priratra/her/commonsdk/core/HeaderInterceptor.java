/*
 * Rewrites each outgoing request. It copies the request with headers describing the device, app
 * version, channel, login token, location, language and a protection token. While a backup host
 * group is in use, it also swaps the default API or image host for the current group's. It asks
 * for a fresh protection token asynchronously when ten seconds have passed since the last request.
 * Responses pass through unchanged.
 */
package com.priratra.her.commonsdk.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.AppInfoUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.SPHelper;

import http.CacheFactory;

import util.DensityUtil;
import app.util2.AppSpConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加公共 Header，并在使用备用域名时替换请求的 host
 */
public class HeaderInterceptor implements CacheFactory {

    /**
     * Time of the last token refresh in milliseconds. Starting at 30 means the first request
     * always finds more than 10,000 ms elapsed and triggers a refresh.
     */
    public long lastTokenTime = 30;
    public Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request intercept(Interceptor.Chain chain, Request request) {
        String deviceId = DeviceService.getDeviceId(context.getApplicationContext());

        DeviceService.getAndroidOAId(context.getApplicationContext());
        String token = LoginUserService.getInstance().getToken();
        double longitude = LoginUserService.getInstance().getLongitude();
        double latitude = LoginUserService.getInstance().getLatitude();
        String model = Build.MODEL;
        // Channel from the app's meta-data, with "official" used when it is absent.
        String channelCode = SDKDeviceUtils.getAppMetaData(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channelCode)) {
            channelCode = "official";
        }

        // A saved language preference wins; otherwise the first system locale's language code is
        // sent.
        String lang = SPHelper.getStringSF(context.getApplicationContext(), "language");
        if (TextUtils.isEmpty(lang)) {
            lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
        // Method and body are kept. addHeader appends, so a header of the same name already on the
        // request stays next to the new one.
        Request.Builder builder = request.newBuilder().method(request.method(), request.body())
                .addHeader("yq-device", "and")
                .addHeader("yq-device-no", deviceId == null ? "" : deviceId)
                .addHeader("yq-version", DensityUtil.getVersionName(context))//app版本
                .addHeader("yq-version-code", DensityUtil.getVersionCode(context) + "")//app版本code
                .addHeader("yq-fix-version-code", AppSpConfig.getFixVersionCode(context) + "")//热更新版本code
                .addHeader("yq-channelcode", channelCode) //渠道
                .addHeader("access-token", token == null ? "" : token)
                .addHeader("yq-longitude", longitude > 0 ? String.valueOf(longitude) : "")
                .addHeader("yq-latitude", latitude > 0 ? String.valueOf(latitude) : "")
                .addHeader("lang", lang)
                .addHeader("vest", AppInfoUtils.getAppProcessName(context))
                .addHeader("model", model)
                .addHeader("jyRiskToken", "")
                .addHeader("dunToken", HTProtectHelper.getPreToken())
                ;

        // Requests are left on their own hosts while the default group is current.
        if (!BackupHostUtils.isDefaultHostGroup(BackupHostUtils.getCurrentHostGroup())) {
            // This is a substring test, so any host containing the default API host is replaced
            // whole by the backup API host; scheme, path and query are kept.
            if (request.url().host().contains(BackupHostUtils.defaultHostGroup.serviceHost)) {
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                urlBuilder.host(BackupHostUtils.getCurrentHostGroup().serviceHost);
                builder.url(urlBuilder.build());
            } else if (request.url().host().contains(BackupHostUtils.defaultHostGroup.imageHost)) {
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                urlBuilder.host(BackupHostUtils.getCurrentHostGroup().imageHost);
                builder.url(urlBuilder.build());
            }
        }


        // After a refresh at time T, no refresh happens before T plus 10,000 ms, however many
        // requests pass.
        if (System.currentTimeMillis() - lastTokenTime > 10 * 1000) {
            lastTokenTime = System.currentTimeMillis();
            HTProtectHelper.getTokenAsync(null);
        }

        return builder.build();
    }

    @Override
    public Response handleResponse(String url, Interceptor.Chain chain, Response originResponse) {
        // Responses are returned as received.
        return originResponse;
    }

}
