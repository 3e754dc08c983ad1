package camera;

import android.graphics.Bitmap;

/** Receives what the camera view took: a photo, or a recorded video with its first frame and length. */
public interface CameraResultListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, long time);
}
