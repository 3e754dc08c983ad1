package framework;

import app.cache2.MemoryCache;

/**
 * Contract of the base fragments: a per-screen cache, whether data loads only when the page is
 * first shown, and whether the fragment registers on the event bus.
 */
public interface LazyLoadable {

    MemoryCache<String, Object> getCache();

    default boolean isLazyLoadEnabled() {
        return false;
    }

    default boolean isRegistrationEnabled() {
        return true;
    }
}
