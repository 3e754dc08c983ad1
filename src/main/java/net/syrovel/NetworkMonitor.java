/*
 * Singleton that classifies the active network as Wi-Fi, cellular or neither, and registers a
 * NetworkStateCallback on the default network once. register stores the context that the callback
 * later reads.
 */
package net.syrovel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

import listener.ChangeHandler;

public final class NetworkMonitor {
    public final NetworkStateCallback callback;
    public final ChangeHandler changeHandler;

    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public Context appContext;
    public final ArrayList listeners;
    /**
     * Becomes true only after registerDefaultNetworkCallback succeeds.
     */
    public boolean registered;

    public NetworkMonitor() {
        this.listeners = new ArrayList();
        this.callback = new NetworkStateCallback(this);
        this.registered = false;
        this.changeHandler = new ChangeHandler(this);
    }

    /**
     * Returns 1 for Wi-Fi (transport 1) and 2 for cellular (transport 0). It returns 0 when there
     * is no active network, no capabilities, or any exception. Wi-Fi is tested first, so a network
     * that reports both transports gives 1.
     */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null) {
                    if (caps.hasTransport(1)) {
                        return 1;
                    }
                    if (caps.hasTransport(0)) {
                        return 2;
                    }
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /* 启动变化监听 */
    public final void register(Context appContext){
        // The registered flag makes repeat calls no-ops. If registration throws, the flag stays
        // false so a later call can retry, although appContext has already been replaced.
        if (!registered) {
            this.appContext = appContext;
            try {
                ConnectivityManager cm = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                cm.registerDefaultNetworkCallback(callback);
                registered = true;
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
