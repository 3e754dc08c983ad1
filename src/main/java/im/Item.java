package im;

import com.tencent.imsdk.v2.V2TIMMessage;

/** IM session events; every callback does nothing unless overridden. */
public abstract class Item {

    /** The account was signed in elsewhere or its signature expired. */
    public void onOffline() {
    }

    /** The connection to the IM server is up again. */
    public void onOnline() {
    }

    /** A plain notification text from the IM layer. */
    public void onNotify(String message) {
    }

    public void onNewMessage(V2TIMMessage message) {
    }
}
