/*
 * Interface for anything that produces a value of type T through get().
 */
package app.base;

public interface Supplier<T> {
    T get();
}
