/*
 * Sends HTTP GET and POST requests asynchronously with OkHttp and passes the response text or the
 * failure message to a CallBackData listener. A lazily created singleton holds the Context that
 * the POST methods read for device, version and channel headers, so init or setmContext must run
 * before postFormData or postData. Each call builds its own OkHttpClient with 10-second read and
 * write timeouts, a logging interceptor and no proxy. The POST clients also get an in-memory
 * cookie jar that lives only as long as that client. Every request sends the stored login token as
 * "access-token", or an empty value when none is stored.
 */
package com.priratra.her.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import log.Logger;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;

import util.DensityUtil;
import app.util2.AppSpConfig;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtils {



    /**
     * onFail gets the IOException message, which may be null. onResponse gets the final request
     * URL, which can differ from the one asked for after redirects, and the body text, empty when
     * there is no body. Non-2xx responses also arrive through onResponse.
     */
    public interface CallBackData{
        void onFail(String error);
        void onResponse(String url, String json);
    }

    /**
     * Read by the POST methods for device, version and metadata lookups, while getData uses
     * BaseApplication.app instead.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void init(Application mContext){
        this.mContext = mContext;
    }

    private OkHttpUtils(){

    }

    private static OkHttpUtils instance;

    /**
     * Creates the single instance on first use, and later calls return that same object.
     */
    public static OkHttpUtils getInstance(){
        if(instance==null){
            synchronized (OkHttpUtils.class){
                if(instance==null)instance = new OkHttpUtils();
            }
        }

        return instance;
    }

    public void getData(String json,String url,CallBackData callBackData){
        // A fresh client per call means no connection pool or cookies carry over between requests.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10,TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        builder.addInterceptor(httpLoggingInterceptor);
        builder.proxy(Proxy.NO_PROXY);
        OkHttpClient okHttpClient = builder.build();
        Request.Builder tempbuilder = new Request.Builder()
                .url(url);
        tempbuilder.get();
        // A missing token becomes an empty string because OkHttp's addHeader does not accept a
        // null value.
        tempbuilder.addHeader("access-token",LoginUserService.getInstance().getToken()==null?"":LoginUserService.getInstance().getToken())
                .addHeader("vest", AppInfoUtils.getAppProcessName(BaseApplication.app));
        Request request = tempbuilder.build();

        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 回调的方法执行在子线程。
                Logger.d("===========onFailure");
                callBackData.onFail(e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = "";
                if(response.body()!=null){
                    // string() reads the whole body and closes it, so it can be called only once
                    // per response.
                    responseStr = response.body().string();
                }
                Logger.d("===========onResponse："+responseStr);
                callBackData.onResponse(response.request().url().toString(),responseStr);
            }
        });
    }

    public void postFormData(String url,String params,CallBackData callBackData){

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    // Keyed by the exact HttpUrl, so saved cookies are sent back only to that same
                    // URL, not to the whole host.
                    private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Replaces, not merges, any cookies stored earlier for this URL.
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        // With nothing stored, an empty list is returned, so no Cookie header is
                        // added.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                });
        builder.proxy(Proxy.NO_PROXY);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient okHttpClient = builder.build();
        Logger.d("=============Post - url："+url + "\n params："+params);

        // Fallback body for empty params: a form holding the logged-in user's id as userId.
        RequestBody bodyForm = new FormBody.Builder().add("userId", LoginUserService.getInstance().getId()).build();

        // Non-empty params go out as a JSON body, and empty or null params send the userId form
        // instead.
        RequestBody body = TextUtils.isEmpty(params)?bodyForm:RequestBody.create(params, MediaType.parse("application/json"));
        Request request = new Request.Builder()
                .addHeader("access-token",LoginUserService.getInstance().getToken()==null?"":LoginUserService.getInstance().getToken())
                .addHeader("yq-device","and")
                .addHeader("yq-device-no",DeviceService.getDeviceId(mContext)==null?"":DeviceService.getDeviceId(mContext))
                .addHeader("yq-version", DensityUtil.getVersionName(mContext))
                .addHeader("yq-version-code",""+ DensityUtil.getVersionCode(mContext))
                .addHeader("yq-fix-version-code",""+ AppSpConfig.getFixVersionCode(mContext))
                .addHeader("model", Build.MODEL)
                .addHeader("yq-channelcode", SDKDeviceUtils.getAppMetaData(mContext,"UMENG_CHANNEL"))
                .addHeader("vest", AppInfoUtils.getAppProcessName(mContext))
                .url(url)
                .post(body)
                .build();
        // enqueue returns at once, and the result reaches callBackData only through the Callback
        // below.
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 回调的方法执行在子线程。
                if(callBackData!=null)callBackData.onFail(e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = "";
                if(response.body()!=null){
                    responseStr = response.body().string();
                }
                Logger.d("=============Post - url："+response.request().url() + "\n response："+responseStr);
                if(callBackData!=null)callBackData.onResponse(response.request().url().toString(),responseStr);
            }
        });
    }

    /**
     * Same request as postFormData except for the body sent when json is empty.
     */
    public void postData(String url,String json,CallBackData callBackData){

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                });
        builder.proxy(Proxy.NO_PROXY);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient okHttpClient = builder.build();
        Logger.d("=============Post - url："+url + "\n params："+json);

        // Zero-length body with no content type, sent when json is empty so that POST still has a
        // body.
        RequestBody bodyForm = RequestBody.create(null, new byte[0]);

        // E.g. json "" sends the empty body above, and any other text is sent as application/json.
        RequestBody body = TextUtils.isEmpty(json)?bodyForm:RequestBody.create(json, MediaType.parse("application/json"));
        Request request = new Request.Builder()
                .addHeader("access-token",LoginUserService.getInstance().getToken()==null?"":LoginUserService.getInstance().getToken())
                .addHeader("yq-device","and")
                .addHeader("yq-device-no",DeviceService.getDeviceId(mContext)==null?"":DeviceService.getDeviceId(mContext))
                .addHeader("yq-version", DensityUtil.getVersionName(mContext))
                .addHeader("yq-version-code",""+ DensityUtil.getVersionCode(mContext))
                .addHeader("yq-fix-version-code",""+ AppSpConfig.getFixVersionCode(mContext))
                .addHeader("model", Build.MODEL)
                .addHeader("yq-channelcode", SDKDeviceUtils.getAppMetaData(mContext,"UMENG_CHANNEL"))
                .addHeader("vest", AppInfoUtils.getAppProcessName(mContext))
                .url(url)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 回调的方法执行在子线程。
                if(callBackData!=null)callBackData.onFail(e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = "";
                if(response.body()!=null){
                    responseStr = response.body().string();
                }
                Logger.d("=============Post - url："+response.request().url() + "\n response："+responseStr);
                // The URL passed on is the final one after any redirects.
                if(callBackData!=null)callBackData.onResponse(response.request().url().toString(),responseStr);
            }
        });
    }
}
