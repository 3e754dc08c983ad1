package conversation;

import im.Item;

/**
 * The IM connection state for a screen, over the IM session's events: onConnected, and being signed
 * out elsewhere (onOffline) or an expired signature (onOnline) is "disconnected". Register it with
 * ServiceBridge.addItem; every callback does nothing unless overridden.
 */
public abstract class YiQiIMConnectionCollback extends Item {

    /** Code given to onDisconnected when the account went offline. */
    public static final int CODE_OFFLINE = -1;
    /** Code given to onDisconnected when the login signature expired. */
    public static final int CODE_USER_SIG_EXPIRED = -2;

    /** The connection is being (re)established. */
    public void onConnecting() {
    }

    public void onDisconnected(int code, String msg) {
    }

    @Override
    public void onOnline() {
        onDisconnected(CODE_USER_SIG_EXPIRED, "user sig expired");
    }

    @Override
    public void onOffline() {
        onDisconnected(CODE_OFFLINE, "offline");
    }
}
