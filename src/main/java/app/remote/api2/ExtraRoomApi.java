package app.remote.api2;

import base.BaseApi;

/**
 * View side of LiveMainPresenter: each finished request is handed back as its request id plus the
 * result.
 */
public interface ExtraRoomApi extends BaseApi {

    /** Result of the request made with {@code requestId}; data may be null. */
    default void showData(int requestId, Object data) {
    }

    void showToast(String message);

    /** Context#getString and Fragment#getString satisfy this. */
    String getString(int resId);
}
