/*
 * Startup task, created on the main thread, that switches instant-messaging notifications between
 * foreground and background modes. create builds two listeners held in fields and registers a
 * lifecycle callback that swaps them in and out. On entering the background it adds the message
 * listener to ServiceBridge, reports the unread total to the offline push manager and starts
 * watching that total for launcher badges. On entering the foreground it removes the message
 * listener and may start location. When AppForegroundState.isInForeground is false it also tells
 * the push manager, stops the badge watcher and clears the offline message manager.
 */
package com.priratra.her.launcher.task;

import app.bridge.ServiceBridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import foreground.AppForegroundState;
import lifecycle.LifecycleMonitor;
import lifecycle.LifecycleCallback;

import log.Logger;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.LocationUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import notification.OfflineMessageManager;
import device.PushVendorDetector;

import im.Item;

import java.util.List;

public class ImBackNotificationTask extends AndroidStartup<Object> {

    /**
     * Writes the launcher badge; it is registered only from the background callback.
     */
    private TotalUnreadMessageCountListener mUnreadWatcher;
    /**
     * Posts a notification for new messages while the app is in the background; ServiceBridge
     * holds it only between the background and foreground callbacks.
     */
    private Item mIMEventListener;

    @Nullable
    @Override
    public Object create(@NonNull final Context context) {
        //当前未读消息
        mUnreadWatcher = new TotalUnreadMessageCountListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                // A total above Integer.MAX_VALUE wraps when narrowed to int.
                int unreadCount = (int) totalUnreadCount;
                // Nothing is written when the launcher is not detected as supporting badges.
                if (!PushVendorDetector.isBadgeSupported()) {
                    return;
                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("package", "com.boke.tongchengyulian");
                    bundle.putString("class", "com.boke.tongchengyulian.mvp.ui.activity.SplashActivity");
                    bundle.putInt("badgenumber", unreadCount);
                    // The bundle names the app package, its entry activity and the count; any
                    // exception from the provider call is swallowed, so a failed badge update does
                    // not propagate.
                    context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
                } catch (Exception e) {
                }
            }
        };

        //通知
        mIMEventListener = new Item() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                // Even while the listener is registered, a message is dropped if the application
                // reports itself in the foreground.
                if (BaseApplication.isForeground()) {
                    return;
                }
                V2TIMCustomElem v2TIMCustomElem = message.getCustomElem();
                if (v2TIMCustomElem != null && v2TIMCustomElem.getData() != null && v2TIMCustomElem.getData().length > 0) {
                    // Bytes decode with the platform default charset; messages without custom data
                    // skip the type check and go straight to the suppression check.
                    String imCustomElementData = new String(v2TIMCustomElem.getData());
                    if (!TextUtils.isEmpty(imCustomElementData)) {
                        CustomMessage customElementBean = new Gson().fromJson(imCustomElementData, CustomMessage.class);
                        // 这两类自定义消息不弹通知
                        if (customElementBean.getType() == 1485) {
                            return;
                        }
                        if (customElementBean.getType() == 1401) {
                            return;
                        }
                    }
                }
                // Applies to every message that passed the checks above, custom or not.
                if (PushVendorDetector.shouldSuppressNotification()) {
                    return;
                }
                LogUtils.w("bbcc", "通知MessageNotification");
                OfflineMessageManager.getInstance(context.getApplicationContext()).notifyMessage(message);
            }
        };

        LifecycleMonitor.instance.addListener(BaseApplication.app, new LifecycleCallback() {
            @Override
            public void onEnterBackground(@Nullable Activity activity) {
                ServiceBridge.addItem(mIMEventListener);
                Logger.info("application enter background");
                // 更新未读消息数
                long unreadCount = V2ConversationManagerKit.getInstance().getUnreadTotal();
                // The unread total is narrowed to int and passed with the switch to background; a
                // failure is only logged.
                V2TIMManager.getOfflinePushManager().doBackground((int) unreadCount, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.info("doBackground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.error("doBackground err = " + code + ", desc = " + desc);
                    }
                });
                // The watcher registered below keeps the badge in step with the unread total until
                // the foreground branch removes it.
                LogUtils.w("bbcc", "add 通知MessageNotification");
                // 注册未读消息数变化监听器
                V2ConversationManagerKit.getInstance().addTotalUnreadMessageCountListener(mUnreadWatcher);
            }


            @Override
            public void onEnterForeground(@Nullable Activity activity) {
                // The message listener is removed on every foreground entry, whatever
                // isInForeground holds.
                ServiceBridge.removeItem(mIMEventListener);
                updateOnlineTime(activity);
                Logger.info("application enter foreground");
                // The push, badge and notification steps run only when isInForeground is false;
                // otherwise the badge watcher stays registered.
                if (!AppForegroundState.isInForeground) {
                    V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Logger.info("doForeground success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Logger.error("doForeground err = " + code + ", desc = " + desc);
                        }
                    });
                    LogUtils.w("bbcc", "remove 通知MessageNotification");
                    V2ConversationManagerKit.getInstance().removeTotalUnreadMessageCountListener(mUnreadWatcher);
                    OfflineMessageManager.getInstance(activity.getApplication()).clear();
                }
            }
        });
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }

    /**
     * 非首次启动且已有定位权限时开始定位
     */
    private void updateOnlineTime(Activity activity) {
        LoginUserService.getInstance().isAutoLogin();
        // This runs on each foreground entry, so location can be started again every time the app
        // returns.
        if (!DeviceService.isFirstStart(BaseApplication.app)
                && PermissionUtils.checkPermission(8, BaseApplication.appContext)) {
            LocationUtil.getDefault().startLocation();
        }
    }
}
