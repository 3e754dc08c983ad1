// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.tracking;

public class InnerTrackingManager {
    private static final InnerTrackingManager INSTANCE = new InnerTrackingManager();

    public static InnerTrackingManager getInstance() {
        return INSTANCE;
    }

    public interface InnerTrackingListener {
        void onSuccess(String response);

        void onFailed(int code, String message);
    }
}
