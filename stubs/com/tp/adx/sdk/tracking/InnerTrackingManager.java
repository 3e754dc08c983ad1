// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.tracking;

public class InnerTrackingManager {
    private static final InnerTrackingManager INSTANCE = new InnerTrackingManager();

    public static InnerTrackingManager getInstance() {
        return INSTANCE;
    }

    /** Sends a tracker url. There is no ad server here, so it answers failed. */
    public void innerTracking(String url, InnerTrackingListener listener) {
        listener.onFailed(0, "no ad server");
    }

    public interface InnerTrackingListener {
        void onSuccess(String response);

        void onFailed(int code, String message);
    }
}
