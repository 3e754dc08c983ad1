package com.priratra.her;

import android.content.Context;

import app.config.RuntimeConfigStore;
import backend.BackendServer;

/**
 * The app as installed on the test phone: before it starts, the developer API switch
 * (RuntimeConfigStore, config 1 with a stored URL) already points it at the backend stand-in on
 * loopback, as a person who set the switch and restarted the app would have it.
 */
public class PhoneApp extends AppApplication {

    public static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Override
    public void attachBaseContext(Context base) {
        RuntimeConfigStore.saveRuntimeConfig(base, 1, server().url());
        super.attachBaseContext(base);
    }
}
