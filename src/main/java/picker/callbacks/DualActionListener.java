/*
 * Listener with two argument-free hooks, begin and finish.
 */
package picker.callbacks;

public interface DualActionListener {
    void begin();
    void finish();
}
