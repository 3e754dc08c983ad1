package gl;

import android.opengl.GLES20;

/** Turns a pending GL error into an exception naming the call after which it was found. */
public final class GlErrorChecker {

    private GlErrorChecker() {
    }

    public static void checkError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
