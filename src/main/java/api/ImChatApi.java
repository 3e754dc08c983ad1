package api;

import base.BaseApi;

/**
 * The view of the message list, call record and gift panels: each request of their presenter
 * answers through onDataReceived, with the tag the caller passed.
 */
public interface ImChatApi extends BaseApi {

    default void onDataReceived(int tag, Object data) {
    }

    default void showToast(String message) {
    }

    /** Told after an invite or gift action went through. */
    default void setLoading(boolean loading) {
    }
}
