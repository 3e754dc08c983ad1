// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

/** Keeps whether the app told the SDK it is in the background (and its badge count); no push is sent. */
public class V2TIMOfflinePushManager {
    private final V2TIMManager manager;
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            this.background = true;
            this.unreadCount = unreadCount;
        }
        V2TIMManager.done(callback, code);
    }

    public void doForeground(V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            this.background = false;
        }
        V2TIMManager.done(callback, code);
    }
}
