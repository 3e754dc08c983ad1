package com.priratra.her.launcher.task;

import android.app.Application;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMMessage;

import im.Item;

public class IMTask$IMEventListener extends Item {

    public final IMTask task;
    public final Application application;

    public IMTask$IMEventListener(IMTask task, Application application) {
        this.task = task;
        this.application = application;
    }

    @Override
    public void onOffline() {
        super.onOffline();
        ThreadUtils.runOnUiThread(new IMTask$IMEventListener$OfflineStatusRunnable(this));
    }

    @Override
    public void onOnline() {
        super.onOnline();
        ThreadUtils.runOnUiThread(new IMTask$IMEventListener$OnlineStatusRunnable(this));
    }

    @Override
    public void onNotify(final String str) {
        super.onNotify(str);

        ThreadUtils.runOnUiThread(new IMTask$IMEventListener$FemaleUserNotifyRunnable(this, str));
    }

    @Override
    public void onNewMessage(V2TIMMessage v2TIMMessage) {
        super.onNewMessage(v2TIMMessage);
        ThreadUtils.runOnUiThread(new IMTask$IMEventListener$CustomMessageRunnable(this, v2TIMMessage));
    }
}
