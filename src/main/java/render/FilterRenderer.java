package render;

import android.opengl.GLES11Ext;

/**
 * Draws a camera frame, an external (OES) texture, through its own sampler shader onto the
 * current framebuffer; otherwise as PassthroughRenderer.
 */
public class FilterRenderer extends PassthroughRenderer {

    public FilterRenderer() {
        super(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
                + "varying vec2 vTexCoord;\nuniform samplerExternalOES uTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
    }
}
