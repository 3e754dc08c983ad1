// Stand-in for RxCache (io.rx_cache2), which no registry here serves: only the members this app calls.
package io.rx_cache2;

/** Says whether the cached data must be dropped. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
