/*
 * Supplies the app-wide network setup through the ConfigModule hooks. applyOptions fills a
 * ClientConfig.Builder with the base URL, interceptors, an error listener, a Gson hook and an
 * RxCache hook. It also supplies an OkHttp configurator that sets timeouts, protocols and the
 * proxy. That configurator registers named domains with RetrofitUrlManager and attaches the
 * manager to the client builder. The three inject methods add no lifecycle callbacks. The two
 * static helpers are passed in as lambdas and run only when the builder invokes them.
 */
package com.priratra.her.expose;

import lifecycle.AppLifecycle;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.http3.ClientConfigurationProvider;
import app.http3.ClientConfig;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;
import com.priratra.her.commonsdk.core.ApiConstants;
import com.priratra.her.commonsdk.core.HeaderInterceptor;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.utils.SPHelper;

import config.ConfigModule;

import io.rx_cache2.internal.RxCache;

import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, ClientConfig.Builder builder) {
        // Level.NONE keeps the request interceptor from logging request or response content.
        builder.setLogLevel(RequestInterceptor.Level.NONE);
        builder.setBaseUrl(ApiConstants.BASE_URL)
                .setCacheFactory(new HeaderInterceptor(context))
                .setErrorListener(new ErrorHandler())
                .setLogger((context1, gsonBuilder) -> configureGson(context1, gsonBuilder))
                .setClientFactory(new ClientConfigurationProvider.ClientConfigurator() {
                    @Override
                    public void configure(@NonNull Context context, @NonNull OkHttpClient.Builder builder) {
                        // All three limits are 15 seconds. callTimeout bounds the whole call, so a
                        // slow connect plus a slow read cannot together exceed 15 seconds.
                        builder.connectTimeout(15, TimeUnit.SECONDS)
                                .callTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(15, TimeUnit.SECONDS)
                                .protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2)));

                        // NO_PROXY makes the client connect directly and ignore any proxy set on
                        // the device.
                        builder.proxy(Proxy.NO_PROXY);

                        // A request that names the "domain_name_gif" key has its base URL swapped
                        // for this one by RetrofitUrlManager.
                        RetrofitUrlManager.getInstance().putDomain("domain_name_gif", "https://api.open.weshineapp.com/1.0");
                        // A stored value below zero selects the first URL for
                        // "domain_name_toutiao". Zero or any positive value selects the second, so
                        // -1 maps to the first and 0 to the second.
                        if(SPHelper.getIntergerSF(context, "sp_config_runtime")< 0) {
                            RetrofitUrlManager.getInstance().putDomain("domain_name_toutiao", "https://main.service.example");
                        } else {
                            RetrofitUrlManager.getInstance().putDomain("domain_name_toutiao", "https://staging.service.example");
                        }
                        // Debug mode is turned on only when the stored flag is true. An absent
                        // flag reads as false.
                        if(SPHelper.getBooleanSF(context, "sp_config_record_log", false)) {
                            RetrofitUrlManager.getInstance().setDebug(true);
                        }
                        // Adds the URL manager's interceptor to this builder. Without it, the
                        // domain keys registered above would not change any request.
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                .setOkHttpConfig((context1, cacheBuilder) -> configureRxCache(context1, cacheBuilder));
    }

    /**
     * Leaves the list unchanged, so no app lifecycle hooks come from this module. The two methods
     * below do the same for activities and fragments.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycle> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    /**
     * Called through the lambda given to setLogger. serializeNulls writes null fields as JSON null
     * instead of dropping them. enableComplexMapKeySerialization writes maps with object keys as
     * arrays of key/value pairs.
     */
    public static void configureGson(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder
                .serializeNulls()//支持序列化空
                .enableComplexMapKeySerialization(); //支持将序列化key为object的map,默认只能序列化key为string的map
    }

    /**
     * Called through the lambda given to setOkHttpConfig. It only changes the builder and returns
     * null, so the caller gets no RxCache instance from here.
     */
    public static RxCache configureRxCache(Context context,RxCache.Builder builder){

        // When a loader cannot supply data, RxCache returns the expired cached value instead of
        // failing.
        builder.useExpiredDataIfLoaderNotAvailable(true);

        return null;
    }


}
