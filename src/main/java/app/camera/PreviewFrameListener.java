package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Preview callback which hands one preview frame, together with the camera resolution, to the
 * handler that was registered last. The handler is used once and then dropped.
 */
public final class PreviewFrameListener implements Camera.PreviewCallback {

  public static final String                    TAG                   = PreviewFrameListener.class.getSimpleName();
  public final CameraConfigurationManager cameraConfigurationManager;
  public final boolean                    useOneShotCallback;
  public       Handler                    handler;
  public       int                        message;

  public PreviewFrameListener(CameraConfigurationManager cameraConfigurationManager, boolean useOneShotCallback) {
    this.cameraConfigurationManager = cameraConfigurationManager;
    this.useOneShotCallback = useOneShotCallback;
  }

  public void setHandler(Handler handler, int message) {
    this.handler = handler;
    this.message = message;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // The resolution is read on every frame, even when no handler is set.
    Point cameraResolution = cameraConfigurationManager.getCameraResolution();
    // With a repeating callback, it is cleared after the first frame, so each registration yields
    // at most one frame.
    if (!useOneShotCallback) {
      // Stop further preview callbacks.
      camera.setPreviewCallback(null);
    }
    if (handler != null) {
      // arg1 is the resolution x, arg2 is the resolution y, and obj is the raw frame array.
      Message theMessage = handler.obtainMessage(message, cameraResolution.x,
                                                 cameraResolution.y, data);
      theMessage.sendToTarget();
      // Frames that arrive before setHandler is called again are dropped.
      handler = null;
    }
  }

}
