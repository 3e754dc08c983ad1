package camera;

/** Told when the camera cannot be used: no camera, or no permission to record audio. */
public interface ErrorListener {
    void onError();

    void onAudioPermissionError();
}
