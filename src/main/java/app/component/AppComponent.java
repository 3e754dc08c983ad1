/*
 * Declares the app-wide objects a component hands out: the Application, an OkHttpClient, Gson, the
 * RxErrorHandler, a string-keyed MemoryCache, a cache directory, an ImageLoader and the manager
 * types, plus inject for a ComponentRegistry. A nested builder takes a ClientConfig and an
 * Application, then build() produces the component.
 */
package app.component;

import integration.ComponentRegistry;

import android.app.Application;

import app.cache2.MemoryCache;

import com.google.gson.Gson;

import app.manager.AppManager;
import app.manager.RepositoryManager;

import app.http3.ClientConfig;

import app.image.ImageLoader;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public interface AppComponent {

    //提供应用的全局context
    Application getApplication();

    @Deprecated
    AppManager getLegacyConfig();

    OkHttpClient getOkHttpClient();

    MemoryCache.CacheFactory getGlobalConfig();

    Gson getGson();

    RepositoryManager getPrefsStore();

    RxErrorHandler getRxErrorHandler();

    MemoryCache<String, Object> extras();

    File getCacheDir();

    ImageLoader imageLoader();


    void inject(ComponentRegistry registry);


    /**
     * Each setter returns the builder, so setConfig and setApplication chain straight into
     * build().
     */
    interface AppComponentBuilder {

        /**
         * 需要ClientConfig 对象来初始化
         */
        AppComponentBuilder setConfig(ClientConfig config);

        AppComponentBuilder setApplication(Application application);

        AppComponent build();
    }
}
