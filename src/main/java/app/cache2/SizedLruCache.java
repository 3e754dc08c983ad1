package app.cache2;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自定义大小计算实现：sizeOf
 * 内存缓存移除监听实现：entryRemoved
 * <p/>
 * <p/>
 * A simple cache that keeps a map of keys and values ordered by access, evicting the least recently used
 * entries once the total size exceeds the maximum size.
 */
public class SizedLruCache<K, V> implements MemoryCache<K, V> {

    /**
     * Holds all the cached objects; most recently accessed items are at the end.
     */
    public final LinkedHashMap<K, V> map;

    /**
     * The initial maximum size of the cache.
     */
    public final int initialMaxSize;

    /**
     * Our current size of the cache.
     */
    public int size;

    /**
     * This is the maximum size of the cache.
     */
    public int maxSize;


    /**
     * Cache
     *
     * @param maxSize the maxSize of the cache.
     */
    public SizedLruCache(int maxSize) {
        // Access order is on, so get and put move an entry to the end and the first entry in
        // iteration is always the least recently used one. 100 and 0.75 only set the starting
        // capacity and load factor.
        map = new LinkedHashMap<K, V>(100, 0.75f, true);
        this.initialMaxSize = maxSize;
        size = 0;
        this.maxSize = maxSize;
    }

    /**
     * Clear our the cache to the target size.
     * 移除最久未使用的值，直到size不大于目标大小
     *
     * @param targetSize The target size to trim to.
     */
    public synchronized void trimToSize(int targetSize) {
        // Each pass evicts the head entry, the oldest access, and subtracts its sizeOf.
        // entryRemoved runs after the entry has left the map, while the lock is still held.
        while (size > targetSize) {
            Map.Entry<K, V> entry = map.entrySet().iterator().next();
            V value = entry.getValue();
            size -= sizeOf(value);
            K key = entry.getKey();
            map.remove(key);
            entryRemoved(key, value);
        }
    }

    /**
     * With the default sizeOf of 1 and maxSize 3, a fourth put evicts the least recently used key.
     */
    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }

    @Override
    public void clear() {
        // Unlike remove, clearing reports every entry to entryRemoved.
        trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    @Override
    @Nullable
    public synchronized V get(K key) {
        return map.get(key);
    }


    @Override
    @Nullable
    public synchronized V put(K key, V value) {
        //当添加进来的值大小不小于maxSize时，直接回收该值
        if (sizeOf(value) >= maxSize) {
            entryRemoved(key, value);
            return null;
        }

        V previous;
        previous = map.put(key, value);
        if (value != null) {
            //更新缓存大小
            size += sizeOf(value);
        }
        // A replaced value is taken out of the size but is not passed to entryRemoved.
        if (previous != null) {
            size -= sizeOf(previous);
        }

        //尝试清除，直到小于最大缓存
        trimToMaxSize();
        return previous;
    }

    @Override
    @Nullable
    public synchronized V remove(K key) {
        V value;
        // Explicit removal adjusts size without calling entryRemoved.
        value = map.remove(key);
        if (value != null) {
            size -= sizeOf(value);
        }
        return value;
    }

    /**
     * Called for entries that have been evicted to make space, and for values
     * passed to {@link #put} that are too large to be cached. The default
     * implementation does nothing.
     *
     *
     * 移除时，进行资源回收
     */
    public void entryRemoved(K key, V value) {
    }

    /**
     * Returns the size of {@code value} in user-defined units.  The default
     * implementation returns 1 so that size is the number of entries and max
     * size is the maximum number of entries.
     * 大小根据数量判断
     * <p/>
     * <p>An entry's size must be a positive number and not change while the
     * entry exists in the cache.
     */
    public int sizeOf(V value) {
        return 1;
    }
}
