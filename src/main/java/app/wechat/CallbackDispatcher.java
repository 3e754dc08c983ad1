/*
 * Routes results that arrive from outside into the listener registered for each of four result
 * shapes: auth code and state, pay trade number and error, a single int, or a single string. One
 * lazily created shared instance holds one listener per shape. Each dispatch method calls its
 * listener only when one is set, so a result with no listener is dropped, and registering again
 * replaces the previous listener.
 */
package app.wechat;

/**
 * 回调消息的分发器
 */
public class CallbackDispatcher {
    public static CallbackDispatcher instance;

    public StringListener stringListener;
    public PayListener payListener;
    public AuthListener authListener;
    public IntListener intListener;

    /**
     * Checks for null outside the lock and again inside it, so concurrent first callers build one
     * instance and later calls skip locking.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatchAuthResult(String code, String state) {
        if (authListener != null) {
            authListener.onResult(code, state);
        }
    }

    public void dispatchIntResult(int errorCode) {
        if (intListener != null) {
            intListener.onResult(errorCode);
        }
    }

    public void dispatchStringResult(String error) {
        if (stringListener != null) {
            stringListener.onResult(error);
        }
    }

    public void dispatchPayResult(String outTradeNo, String errorCode) {
        if (payListener != null) {
            payListener.onResult(outTradeNo, errorCode);
        }
    }

    public void setPayListener(PayListener listener) {
        payListener = listener;
    }

    public void setIntListener(IntListener listener) {
        intListener = listener;
    }

    public interface StringListener {
        void onResult(String error);
    }

    public interface IntListener {
        void onResult(int error);
    }

    public interface PayListener {
        void onResult(String outTradeNo, String error);
    }

    public interface AuthListener {
        void onResult(String code, String state);
    }
}
