package app.cache2;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A size-bounded LRU cache with a permanent side: keys that start with KEEP are held in a plain
 * map and never evicted; all other keys go to the LRU part.
 */
public class FastjsonConverter<V> extends SizedLruCache<String, V> {

    public static final String KEEP = "Keep=";

    private final Map<String, V> kept = new HashMap<>();

    public FastjsonConverter(int size) {
        super(size);
    }

    private static boolean isKept(String key) {
        return key != null && key.startsWith(KEEP);
    }

    @Override
    @Nullable
    public synchronized V put(String key, V value) {
        return isKept(key) ? kept.put(key, value) : super.put(key, value);
    }

    @Override
    @Nullable
    public synchronized V get(String key) {
        return isKept(key) ? kept.get(key) : super.get(key);
    }

    @Override
    @Nullable
    public synchronized V remove(String key) {
        return isKept(key) ? kept.remove(key) : super.remove(key);
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return isKept(key) ? kept.containsKey(key) : super.containsKey(key);
    }

    @Override
    public synchronized void clear() {
        kept.clear();
        super.clear();
    }
}
