/*
 * Shows a short toast from its own new thread rather than from the caller's thread.
 */
package pay.callback;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastThread extends Thread {
    public final Host host;
    public final Context context;
    public final String message;

    public ToastThread(Host host, Context context, String message) {
        this.host = host;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // The toast needs a Looper on the current thread, and this thread has none until prepare
        // creates it. loop() then blocks and keeps this thread alive.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
