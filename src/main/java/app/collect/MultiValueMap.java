/*
 * Wraps a map of key to value collection and forwards every Map call to it. Each forwarded call is
 * synchronized on this wrapper. addValue is the one extra operation: it creates a collection
 * through the subclass's createCollection when the key has none, then adds the value.
 */
package app.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * 将键映射到值集合的同步 Map 包装
 */
public abstract class MultiValueMap<K, V, C extends Collection<V>> implements Map<K, C> {

    public Map<K, C> delegate;

    public MultiValueMap(Map<K, C> map) {
        this.delegate = map;
    }

    /**
     * Subclasses choose the collection type; addValue calls this only for a key that has no
     * collection yet.
     */
    abstract public C createCollection();

    @Override
    synchronized public C get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    synchronized public C put(K key, C value) {
        return this.delegate.put(key, value);
    }

    synchronized public int addValue(K key, V value) {
        C c = this.delegate.get(key);
        if (c == null) {
            c = createCollection();
            this.delegate.put(key, c);
        }
        // The returned count comes from the collection itself. With a Set-based collection, adding
        // a duplicate leaves the count unchanged.
        c.add(value);
        return c.size();
    }

    @Override
    synchronized public C remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    synchronized public void clear() {
        this.delegate.clear();
    }

    @Override
    synchronized public boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    synchronized public boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    synchronized public Set<Entry<K, C>> entrySet() {
        // The returned views and collections are the delegate's own. Iterating them runs outside
        // this lock unless the caller synchronizes on this map.
        return this.delegate.entrySet();
    }

    @Override
    synchronized public boolean equals(Object o) {
        // Equality is the delegate's, so this wrapper equals any plain Map with the same entries.
        return this.delegate.equals(o);
    }

    @Override
    synchronized public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    synchronized public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    synchronized public Set<K> keySet() {
        return this.delegate.keySet();
    }

    @Override
    synchronized public void putAll(Map<? extends K, ? extends C> map) {
        this.delegate.putAll(map);
    }

    @Override
    synchronized public int size() {
        return this.delegate.size();
    }

    @Override
    synchronized public Collection<C> values() {
        return this.delegate.values();
    }

}
