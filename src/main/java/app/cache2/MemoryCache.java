package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A cache that supports storing, retrieving and removing values by key.
 *
 * @param <K> The type of the key used to identify individual values.
 * @param <V> The type of the value stored in the cache.
 */
public interface MemoryCache<K, V> {

  /**
   * Remove the value for the given key and return it, or return {@code
   * null} if no value was cached for the given key.
   *
   * @param key The key to check.
   */
  @Nullable
  V remove(K key);

  /**
   * Caches the given value with the given key and returns any previous value stored for the
   * given key.
   *
   * @param key      The key to store the value under.
   * @param resource The value to cache.
   */
  @Nullable
  V put(K key, V resource);


  /**
   * Removes all items in this cache.
   */
  void clear();

  /**
   * Reports whether a value is cached for the key.
   */
  boolean containsKey(K key);

  /**
   * Returns null when nothing is cached for the key. containsKey distinguishes that from a stored
   * null.
   */
  @Nullable V get(K firstKey);

  /**
   * A factory interface for creating {@link MemoryCache} implementations.
   */
  interface CacheFactory {
    /**
     * The calculator decides the capacity of the returned cache.
     */
    @NonNull
    MemoryCache build(MemorySizeCalculator memorySizeCalculator);
  }
}
