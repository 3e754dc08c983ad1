/*
 * Factory contract for scheduled and single-thread executors built from a caller's ThreadFactory,
 * with a thread cap argument.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {
    ScheduledExecutorService newScheduledExecutor(int poolSize, ThreadFactory threadFactory, int maxThreads);

    ExecutorService newSingleExecutor(ThreadFactory threadFactory, int maxThreads);
}
