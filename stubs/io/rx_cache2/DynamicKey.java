// Stand-in for RxCache (io.rx_cache2), which no registry here serves: only the members this app calls.
package io.rx_cache2;

/** Keeps one cache entry per key. */
public final class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
