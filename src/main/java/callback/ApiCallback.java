package callback;

/** Result of an IM group request: success, or the error code. */
public interface ApiCallback {

    void onSuccess();

    void onError(int code);
}
