/*
 * Receives two strings in one call: a video path and a cover path.
 */
package picker.callbacks;

public interface StringPairCallback {
    void accept(String videoPath, String coverPath);
}
