/*
 * Holds an immutable pair of an event bus and one subscriber object.
 */
package eventbus.dispatch;

import org.greenrobot.eventbus.EventBus;

public final class SubscriberBinding {
    public final EventBus bus;
    public final Object subscriber;

    public SubscriberBinding(EventBus bus, Object subscriber) {
        this.bus = bus;
        this.subscriber = subscriber;
    }
}
