/*
 * Reports a recording's outcome: saved file and duration, or error code.
 */
package app.voice;

public interface AutoRecordCallback {
    void onRecordingFinished(String filePath, int duration);

    void onError(int errorCode);
}
