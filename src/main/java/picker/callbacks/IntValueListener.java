/*
 * Receives a new min-to-max range and, separately, a single new position.
 */
package picker.callbacks;

/** Int position listener. */
public interface IntValueListener {
    void onRangeChanged(int min, int max);
    void onPositionChanged(int position);
}
