package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

/** Picks the camera preview size that is closest in area to the screen. */
public final class CameraConfigurationManager {
    public final Context context;
    public Point cameraResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        long screen = (long) dm.widthPixels * dm.heightPixels;
        Camera.Size best = null;
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            if (best == null || Math.abs((long) size.width * size.height - screen) < Math.abs((long) best.width * best.height - screen)) {
                best = size;
            }
        }
        cameraResolution = new Point(best.width, best.height);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
