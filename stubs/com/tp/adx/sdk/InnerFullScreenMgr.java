// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPFullScreenInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import java.util.HashMap;
import java.util.Map;

public class InnerFullScreenMgr {
    public TPInnerAdListener e;
    public InnerSendEventMessage g;
    public TPPayloadInfo h;
    /** Ad media downloaded and ready. */
    public boolean j;

    /** The full-screen ads waiting to be shown, by ad unit. */
    public static class InnerFullscreenAdMessager {
        private static final InnerFullscreenAdMessager INSTANCE = new InnerFullscreenAdMessager();
        private final Map<String, TPFullScreenInfo> listeners = new HashMap<>();

        public static InnerFullscreenAdMessager getInstance() {
            return INSTANCE;
        }

        public synchronized void register(String adUnitId, TPFullScreenInfo info) {
            listeners.put(adUnitId, info);
        }

        public synchronized TPFullScreenInfo getListener(String adUnitId) {
            return listeners.get(adUnitId);
        }

        public synchronized void unRegister(String adUnitId) {
            listeners.remove(adUnitId);
        }
    }
}
