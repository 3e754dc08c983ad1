/*
 * Receives each captured frame from GlFrameCapture as an upright Bitmap.
 */
package capture.gl;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
