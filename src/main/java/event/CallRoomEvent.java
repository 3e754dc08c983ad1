package event;

/**
 * How a payment started from a call ended, posted on the "event_c2ccallroom" tag for the call
 * screen: RESULT_SUCCESS after a successful payment, RESULT_CANCEL when it failed, was cancelled
 * or the pay dialog was closed.
 */
public class CallRoomEvent {

    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = 2;

    public final int code;

    public CallRoomEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
