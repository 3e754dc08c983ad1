/*
 * Mutable boolean paired with a long timestamp; they start as false and zero.
 */
package sud.model;

public final class TimedFlag {
    public boolean active;
    public long timestamp;
}
