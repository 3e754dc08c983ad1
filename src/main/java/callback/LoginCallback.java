package callback;

/**
 * Result of an IM login. A failure is reported through onError; an implementation that only
 * overrides onFailure receives it there.
 */
public interface LoginCallback {

    void onSuccess(Object data);

    default void onError(String module, int errCode, String errMsg) {
        onFailure(module, errCode, errMsg);
    }

    default void onFailure(String tag, int code, String message) {
    }
}
