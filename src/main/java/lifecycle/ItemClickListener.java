package lifecycle;

import app.cache2.MemoryCache;

/**
 * Contract of the base activity: its per-screen cache, and whether it registers on the event
 * bus and hosts fragments that get lifecycle callbacks.
 */
public interface ItemClickListener {

    MemoryCache<String, Object> getCache();

    boolean isRegistrationEnabled();

    boolean isAttachEnabled();
}
