package app.remote.api2;

import base.BaseApi;

/**
 * View side of the live-room presenter (MainPresenter): each finished request is handed back as
 * its request type plus the result.
 */
public interface ExtraGiftApi extends BaseApi {

    /** Result of the request made with {@code type}; data may be null. */
    default void onResult(int type, Object data) {
    }

    /** A request that reports no data has completed. */
    default void onFinished(boolean success) {
    }

    /** Entering the room failed. */
    default void onFailed() {
    }

    /** Context#getString and Fragment#getString satisfy this. */
    String getString(int resId);
}
