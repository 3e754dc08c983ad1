/*
 * Generic marker interface with no members; implementing it only tags a type.
 */
package app.base;

public interface Marker<T> {
}
