package serverconfig;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The crash module's handler, installed once per process at start: an uncaught exception's stack
 * trace is written to the app's files/crash folder (one file a crash), then handed on to the
 * handler that was there before.
 */
public final class CallStateManager implements Thread.UncaughtExceptionHandler {

    private static final CallStateManager INSTANCE = new CallStateManager();

    private Application application;
    private Thread.UncaughtExceptionHandler previous;

    private CallStateManager() {
    }

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        File dir = new File(application.getFilesDir(), "crash");
        if (dir.isDirectory() || dir.mkdirs()) {
            try (PrintWriter out = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"), "UTF-8")) {
                out.println("thread: " + thread.getName());
                error.printStackTrace(out);
            } catch (IOException e) {
                // the crash still goes on to the previous handler
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
