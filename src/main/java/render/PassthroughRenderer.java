package render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture as it is onto the current framebuffer: a triangle strip of (x, y) vertices with
 * (s, t) texture coordinates. Needs a current GL ES 2 context; the program is made on each draw.
 */
public class PassthroughRenderer {

    private static final String VERTEX = "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\n"
            + "void main() {\n  gl_Position = aPosition;\n  vTexCoord = aTexCoord;\n}\n";

    private final int target;
    private final String fragment;

    public PassthroughRenderer() {
        this(GLES20.GL_TEXTURE_2D, "precision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
    }

    PassthroughRenderer(int target, String fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    public void draw(int textureId, float[] vertices, float[] texCoords) {
        int program = GLES20.glCreateProgram();
        int vertexShader = shader(GLES20.GL_VERTEX_SHADER, VERTEX);
        int fragmentShader = shader(GLES20.GL_FRAGMENT_SHADER, fragment);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, buffer(vertices));
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, buffer(texCoords));
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertices.length / 2);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
        GLES20.glUseProgram(0);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glDeleteProgram(program);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
