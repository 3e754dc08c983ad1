package callstate;

import base.BaseApi;

/**
 * View contract of the video-show and gift screens: a finished request is reported as a request
 * code plus its result. Screens override onResult, onRequestResult or onMessage; the defaults pass
 * the call on in that order.
 */
public interface CallStateManager extends BaseApi {

    /** Ends the view's loading state, e.g. once an upload result has come back. */
    static void reset(BaseApi view) {
        view.hideLoading();
    }

    default void onResult(int requestCode, Object data) {
        onRequestResult(requestCode, data);
    }

    default void onRequestResult(int requestCode, Object data) {
        onMessage(requestCode, data);
    }

    default void onMessage(int what, Object data) {
    }
}
