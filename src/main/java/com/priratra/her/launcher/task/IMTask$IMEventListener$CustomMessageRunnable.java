package com.priratra.her.launcher.task;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat2.MessageNoticeDispatcher;

public class IMTask$IMEventListener$CustomMessageRunnable  implements Runnable {

    public final IMTask$IMEventListener eventListener;
    public final V2TIMMessage val$message;

    public IMTask$IMEventListener$CustomMessageRunnable(IMTask$IMEventListener eventListener, V2TIMMessage v2TIMMessage) {
        this.eventListener = eventListener;
        this.val$message = v2TIMMessage;
    }

    @Override
    public void run() {
        this.eventListener.task.onReceiveCustomMessage(val$message, eventListener.application);
        MessageNoticeDispatcher.dispatchMessageNotice(val$message);
    }

}
