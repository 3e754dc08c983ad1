/*
 * Captures a receiver and a context at construction, so the network-change call can be handed off
 * as a Runnable and run later on whatever thread executes it.
 */
package push.network;

import android.content.Context;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

/**
 * Runnable that calls NetworkStatusReceiver.handleNetworkChange with the captured receiver and context.
 */
public class NetworkReceiverTask implements Runnable {

    public final NetworkStatusReceiver receiver;
    public final Context context;

    public NetworkReceiverTask(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        // The receiver is passed to the static handler explicitly, not called as an instance
        // method.
        NetworkStatusReceiver.handleNetworkChange(receiver, context);
    }
}
