package callback;

/** Result of an IM request: the data on success, or the module, code and message on failure. */
public interface ConversationCallback {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
