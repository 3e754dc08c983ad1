package listener;

import android.os.Handler;
import android.os.Looper;

import net.syrovel.NetworkMonitor;

/** The main-thread handler of a NetworkMonitor, kept with the monitor whose changes it hands on. */
public final class ChangeHandler extends Handler {
    public final NetworkMonitor monitor;

    public ChangeHandler(NetworkMonitor monitor) {
        super(Looper.getMainLooper());
        this.monitor = monitor;
    }
}
