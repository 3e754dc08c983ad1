/*
 * Static helpers that check whether the device reports a camera flash and open the default camera
 * through the legacy android.hardware.Camera API, keeping the last opened instance in a shared
 * static field.
 */
package app.camera2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraHelper {

    public static Camera camera;

    public static boolean hasFlashFeature(Context context){
        return context.getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static Camera openCamera() {
        // Cleared first so a failed open leaves null, which both openCamera and getCamera then
        // return.
        camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
        }
        return camera;
    }

    public static Camera getCamera() {
        return camera;
    }

}
