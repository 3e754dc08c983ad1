/*
 * Reports a login outcome: the room id on success, or an error code and message.
 */
package app.live.callback;

/**
 * 登录的相应回调
 */
public interface LoginCallback {
    /**
     * 登录成功
     */
    void loginSuccess(String roomId);

    void loginFailed(int errorCode,String message);
}
