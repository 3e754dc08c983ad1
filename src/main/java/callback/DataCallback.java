package callback;

/** Result of a request that returns no data: success, or the error code. */
public interface DataCallback {

    void onSuccess();

    void onError(int code);
}
