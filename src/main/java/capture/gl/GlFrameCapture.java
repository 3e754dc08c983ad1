/*
 * Reads a texture back into memory as a Bitmap. captureFrame creates an RGBA texture of the
 * requested size and attaches it to a new framebuffer. It then draws the source texture with
 * FilterRenderer or PassthroughRenderer, reads the pixels, restores the viewport and deletes the
 * temporary objects. Finally the image is flipped vertically and passed to the callback. It must
 * run on a thread with a current GL context, but the flip and delivery can run on a separate
 * thread.
 */
package capture.gl;

import gl.GlErrorChecker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import render.FilterRenderer;
import render.PassthroughRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GlFrameCapture {
    public BitmapCallback callback;

    public GlFrameCapture(BitmapCallback cb) {
        this.callback = cb;
    }

    /**
     * glReadPixels returns rows from the bottom up, so the -1 vertical scale turns the image
     * upright; the unflipped bitmap is recycled once the flipped copy exists.
     */
    private void flipAndDeliver(int width, int height, ByteBuffer pixels) {
        Bitmap original = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        original.copyPixelsFromBuffer(pixels);

        Matrix flip = new Matrix();
        flip.preScale(1.0f, -1.0f);
        Bitmap flipped = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), flip, false);
        original.recycle();

        callback.onBitmap(flipped);
    }

    public final void captureFrame(int textureId, float[] vertices, float[] texCoords,
            int width, int height, boolean useShader, boolean asyncCompress) {

        int[] texHolder = new int[1];
        // Passing null data allocates width by height RGBA storage without uploading anything;
        // this texture becomes the render target.
        GLES20.glGenTextures(1, texHolder, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texHolder[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
            width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
        );

        int[] fboHolder = new int[1];
        GLES20.glGenFramebuffers(1, fboHolder, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboHolder[0]);
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, texHolder[0], 0
        );

        int[] prevViewport = new int[4];
        // Saved so the caller's viewport can be put back after drawing at capture size.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, prevViewport, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        if (useShader) {
            new FilterRenderer().draw(textureId, vertices, texCoords);
        } else {
            new PassthroughRenderer().draw(textureId, vertices, texCoords);
        }

        // Four bytes per RGBA pixel; for example, 720 x 1280 needs 3,686,400 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        pixels.order(ByteOrder.LITTLE_ENDIAN);
        // Blocks until the draw has completed, so the read sees the finished frame.
        GLES20.glFinish();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GlErrorChecker.checkError("glReadPixels");
        pixels.rewind();

        GLES20.glViewport(prevViewport[0], prevViewport[1], prevViewport[2], prevViewport[3]);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Binds the default framebuffer 0, not whatever framebuffer was bound before the call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteTextures(1, texHolder, 0);
        GLES20.glDeleteFramebuffers(1, fboHolder, 0);

        if (asyncCompress) {
            // The pixels are already in CPU memory, so this thread needs no GL context; the
            // callback then runs on this new thread, not the GL thread.
            new Thread(() -> {
                flipAndDeliver(width, height, pixels);
            }).start();
        } else {
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(pixels);

            Matrix flip = new Matrix();
            flip.preScale(1.0f, -1.0f);
            Bitmap flipped = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), flip, false);
            bmp.recycle();

            callback.onBitmap(flipped);
        }
    }

    public void captureAsync(int textureId, float[] vertices, float[] texCoords, int width, int height) {
        captureFrame(textureId, vertices, texCoords, width, height, false, true);
    }
}
