/*
 * Holds one process-wide IWXAPI, created from the application context and registered with a
 * constant app id the first time getInstance is called. Double-checked locking on a volatile field
 * makes concurrent first calls build a single holder.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.context.AppContextHolder;

/**
 * Api实例持有者
 */
public class WxApiHolder {
    public static volatile WxApiHolder instance;
    public IWXAPI api;

    public WxApiHolder() {
        initApi(AppContextHolder.getApplication());
    }

    public static WxApiHolder getInstance() {
        if (instance == null) {
            synchronized (WxApiHolder.class) {
                if (instance == null) {
                    instance = new WxApiHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 获取IWXAPI实例
     */
    public IWXAPI getApi() {
        return api;
    }

    /**
     * 初始化API
     */
    public final void initApi(Context app) {
        api = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
