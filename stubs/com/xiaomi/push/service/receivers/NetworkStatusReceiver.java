// Stand-in for Xiaomi MiPush (com.xiaomi), which no registry here serves: only the members this app calls. It registers nothing.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The SDK's network-change handler; with no push service there is nothing to reconnect. */
    public static void handleNetworkChange(NetworkStatusReceiver receiver, Context context) {
    }
}
