package com.priratra.her.launcher.task;

import router.ActivityNavigator;

import app.manager.AppManager;

public class IMTask$IMEventListener$OfflineStatusRunnable  implements Runnable {

    public final IMTask$IMEventListener eventListener;

    public IMTask$IMEventListener$OfflineStatusRunnable(IMTask$IMEventListener eventListener){
        this.eventListener = eventListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openLoginOut(AppManager.getInstance().getCurrentActivity(), 0);
    }
}
