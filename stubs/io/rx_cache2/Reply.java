// Stand-in for RxCache (io.rx_cache2), which no registry here serves: only the members this app calls.
package io.rx_cache2;

/** Data returned by a cache provider. */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
