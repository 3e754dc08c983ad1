/*
 * Router service contract for ending a session: two logout entry points take an Activity or any
 * Context and report back through ImLogoutCallback, while clearSession takes only an Activity and
 * has no callback.
 */
package com.priratra.her.expose.router.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;

public interface LogoutProvider extends IProvider {

    /**
     * 退出登陆
     */
    void logout(Activity activity, ImLogoutCallback imLogoutCallback);

    /**
     * 退出登陆
     */
    void logoutFromContext(Context context, ImLogoutCallback imLogoutCallback);

    /**
     * 清理用户的缓存信息
     */
    void clearSession(Activity activity);
}
