package com.priratra.her.launcher.task;

import router.ActivityNavigator;

import app.manager.AppManager;

public class IMTask$IMEventListener$OnlineStatusRunnable  implements Runnable {

    public final IMTask$IMEventListener eventListener;

    public IMTask$IMEventListener$OnlineStatusRunnable(IMTask$IMEventListener eventListener){
        this.eventListener = eventListener;
    }

    @Override
    public void run() {
        ActivityNavigator.openLoginOut(AppManager.getInstance().getCurrentActivity(), 1);
    }
}
