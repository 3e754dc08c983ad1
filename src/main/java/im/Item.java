package im;

import com.tencent.imsdk.v2.V2TIMMessage;

/** IM session events; every callback does nothing unless overridden. */
public abstract class Item {

    /** The account was signed in elsewhere (kicked offline): IMTask then shows the other-device logout. */
    public void onOffline() {
    }

    /** The IM login is no longer valid, its signature expired: IMTask then shows the login-invalid logout. */
    public void onOnline() {
    }

    /** The connection to the IM server is up. */
    public void onConnected() {
    }

    /** A notice from the IM layer: the id of a group the server invited the user into. */
    public void onNotify(String message) {
    }

    public void onNewMessage(V2TIMMessage message) {
    }
}
