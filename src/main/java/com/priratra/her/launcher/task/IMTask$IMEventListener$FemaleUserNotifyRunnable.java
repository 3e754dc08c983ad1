package com.priratra.her.launcher.task;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.model.LoginUserService;

import app.manager.AppManager;

import conversation.ConversationIdUtil;

/**
 * 仅对性别为 2 的用户处理
 */
public class IMTask$IMEventListener$FemaleUserNotifyRunnable implements Runnable {

    public final IMTask$IMEventListener eventListener;
    public final String val$userId;

    public IMTask$IMEventListener$FemaleUserNotifyRunnable(IMTask$IMEventListener eventListener, String str) {
        this.eventListener = eventListener;
        this.val$userId = str;
    }

    @Override
    public void run() {
        if (ConversationIdUtil.isValid(val$userId) && LoginUserService.getInstance().getSex() == 2) {
            ActivityNavigator.openTemporaryJoin(AppManager.getInstance().getCurrentActivity(), val$userId);
        }
    }
}
