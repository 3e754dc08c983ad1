/*
 * Re-issues an AI tip request by calling aiAutoChat with the position, user, message and chat type
 * saved in the given subscriber.
 */
package com.priratra.her.message.mvp.presenter;

class RetryTask implements Runnable {

    private final AiTipRetrySubscriber subscriber;

    public RetryTask(AiTipRetrySubscriber subscriber) {
        this.subscriber = subscriber;

    }

    @Override
    public void run() {
        subscriber.presenter.aiAutoChat(subscriber.position, subscriber.userId, subscriber.message, subscriber.chatType);
    }
}
