/*
 * Default-network callback tied to a NetworkMonitor. On both gaining and losing a network, it
 * recomputes the network type from the monitor's stored context and then checks the monitor's
 * listener list.
 */
package net.syrovel;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * The monitor whose appContext and listeners are read on every callback.
     */
    public final NetworkMonitor owner;

    public NetworkStateCallback(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        NetworkMonitor monitor = this.owner;
        NetworkMonitor.getNetworkType(monitor.appContext);
        if (monitor.listeners.size() > 0) {
            monitor.listeners.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        NetworkMonitor monitor = this.owner;
        NetworkMonitor.getNetworkType(monitor.appContext);
        if (monitor.listeners.size() > 0) {
            monitor.listeners.get(0).getClass();
            throw new ClassCastException();
        }
    }
}
