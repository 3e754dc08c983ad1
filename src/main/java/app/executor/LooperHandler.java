/*
 * Handler bound to an explicitly given Looper, optionally with a Callback; adds no behavior.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
