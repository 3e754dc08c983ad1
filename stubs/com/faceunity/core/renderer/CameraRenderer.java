// Stand-in for the FaceUnity Nama SDK (com.faceunity), which no registry here serves: only the members this app calls.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;

/**
 * Opens no camera and draws nothing; it only keeps its lifecycle state. The listener is the app's own
 * render callback interface, so it is taken as an Object and never called.
 */
public class CameraRenderer {
    private final GLSurfaceView surfaceView;
    private final FUCameraConfig cameraConfig;
    private final Object listener;
    private boolean resumed;
    private boolean destroyed;

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig cameraConfig, Object listener) {
        this.surfaceView = surfaceView;
        this.cameraConfig = cameraConfig;
        this.listener = listener;
    }

    public void onResume() {
        resumed = !destroyed;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }
}
