package api;

import base.BaseApi;

/**
 * The view of the message screens: each request of their presenter answers through onResult, with
 * the code the caller passed, so one screen can run several requests and tell the replies apart.
 */
public interface UserSocialApi extends BaseApi {

    default void onResult(int code, Object data) {
    }

    /** Screens based on YiQiBaseActivity show it as a toast. */
    default void showToast(String message) {
    }

    /** Told after a follow or unfollow request completed. */
    default void setFollowed(boolean followed) {
    }

    /** Told after a call invite was answered. */
    default void setInviteSuccess(boolean success) {
    }
}
