package app.wechat;

/** An outcome of a WeChat action, posted on the event bus for the screen that started it. */
public class EventCode {

    /** WeChat is not installed, so the action could not start. */
    public static final int WECHAT_NOT_INSTALLED = 1;

    public final int code;

    public EventCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
