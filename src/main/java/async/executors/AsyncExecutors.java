/*
 * Exposes the device's processor count and a factory that builds a thread pool on demand through
 * its create method.
 */
package async.executors;

import createGiftRecycler.LogUtil;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncExecutors {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    static {
        new AtomicBoolean(false);
    }

    public final static LogUtil<ExecutorService> executorFactory = new LogUtil() {

        @SuppressLint("CI_NotAllowInvokeExecutorsMethods")
        @Override
        public Object create(Object[] project) {
            // The core size is half the processors, truncated: 8 cores give 4 and 1 core gives 0.
            // The SynchronousQueue holds no tasks, so each task goes to an idle thread or a new
            // one, with no upper limit. Threads above the core size end after 30 seconds idle.
            return new ThreadPoolExecutor((int) ((cpuCount * 0.5d)), Integer.MAX_VALUE, 30,
                    TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }

    };
}
