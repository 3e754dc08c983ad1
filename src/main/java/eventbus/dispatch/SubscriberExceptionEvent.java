/*
 * Holds immutable details of a failure: the bus, the thrown Throwable, the event being handled and
 * the subscriber involved, exactly as passed to the constructor.
 */
package eventbus.dispatch;

import org.greenrobot.eventbus.EventBus;

public final class SubscriberExceptionEvent {
    public final EventBus eventBus;
    public final Throwable throwable;
    public final Object causingEvent;
    public final Object causingSubscriber;

    public SubscriberExceptionEvent(EventBus eventBus, Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.eventBus = eventBus;
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }
}
