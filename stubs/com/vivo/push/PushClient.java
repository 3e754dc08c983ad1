// Stand-in for vivo push (com.vivo.push), which no registry here serves: only the members this app calls. The device does not support it, so nothing is registered.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** vivo's state code for a system without push support. */
    public static final int STATE_NOT_SUPPORTED = 101;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    /** No registration, so no id. */
    public String getRegId() {
        return null;
    }
}
