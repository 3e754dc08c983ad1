/*
 * Holds the process-wide ExecutorProvider; volatile so a replaced provider is visible across
 * threads.
 */
package app.executor;

public final class ExecutorProviderHolder {
    public static final ExecutorProvider defaultProvider = new ExecutorProviderImpl(null);
    public static volatile ExecutorProvider provider = defaultProvider;

    public static ExecutorProvider getProvider() {
        return provider;
    }
}
