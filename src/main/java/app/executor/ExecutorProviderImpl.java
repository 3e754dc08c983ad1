/*
 * Builds executors for ExecutorProvider using java.util.concurrent and wraps each result so
 * callers cannot reach or reconfigure the underlying pool.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProviderImpl implements ExecutorProvider {
    public ExecutorProviderImpl(ConstructorToken constructorToken) {
        // The token is ignored; this just runs the no-argument constructor.
        this();
    }

    @Override
    public final ScheduledExecutorService newScheduledExecutor(
            int poolSize,
            ThreadFactory threadFactory,
            int maxThreads) {
        // Pool size comes from poolSize alone; the wrapper hides ScheduledThreadPoolExecutor
        // setters.
        return Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(poolSize, threadFactory));
    }

    // Single-thread pool whose core thread may time out when idle.
    @Override
    public final ExecutorService newSingleExecutor(ThreadFactory threadFactory, int maxThreads) {
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        1,
                        1,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory);
        // With core and max both 1, the lone thread exits after 60 idle seconds and the next task
        // creates a fresh one from threadFactory.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    public ExecutorProviderImpl() {
    }
}
