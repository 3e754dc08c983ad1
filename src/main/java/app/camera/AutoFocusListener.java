package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Auto-focus callback which forwards the result of one focus scan, after a delay, to the
 * handler that was registered last. The handler is used once and then dropped.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback {

  public static final String      TAG = AutoFocusListener.class.getSimpleName();
  public              Handler     handler;
  public              int         message;

  /**
   * @param handler The handler to send a message to.
   * @param message The what field of the message to be sent.
   */
  public void setHandler(Handler handler, int message) {
    this.handler = handler;
    this.message = message;
  }

  // Signal from camera when a focus lock is attained
  @Override
  public void onAutoFocus(boolean success, Camera camera) {

    if (handler != null) {
      // The message's obj is the boxed success flag.
      Message browserMessage = handler.obtainMessage(message, success);
      // The result is delivered 1500 ms after focus completes. Clearing the handler means later
      // focus callbacks send nothing until setHandler is called again.
      handler.sendMessageDelayed(browserMessage, 1500L);
      handler = null;
    }
  }
}
