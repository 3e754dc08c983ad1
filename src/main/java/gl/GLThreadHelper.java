package gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * A thread with its own GL ES 2 context (on a 1x1 pbuffer surface), for GL queries away from any
 * render thread: start it, post work to it, release it.
 */
public final class GLThreadHelper {

    private static final GLThreadHelper INSTANCE = new GLThreadHelper();

    private HandlerThread thread;
    private Handler handler;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    private GLThreadHelper() {
    }

    public static GLThreadHelper getInstance() {
        return INSTANCE;
    }

    /** Starts the thread and makes its context current there; a second start does nothing. */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = new HandlerThread("GLThreadHelper");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(this::makeCurrent);
    }

    /** Runs the task on the GL thread; dropped when the thread is not started. */
    public synchronized void post(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    /** Destroys the context after the tasks already posted, and ends the thread. */
    public synchronized void release() {
        if (thread == null) {
            return;
        }
        handler.post(this::destroy);
        thread.quitSafely();
        thread = null;
        handler = null;
    }

    private void makeCurrent() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return;
        }
        int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return;
        }
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    private void destroy() {
        if (display == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface);
        }
        if (context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
