package sdk;

/**
 * Latest face, body and hand-gesture counts from the beauty renderer's tracking, and the tracking
 * mode (the maximum number of faces to track) set at beauty init. The renderer reports each
 * frame's result through {@link #update}.
 */
public final class FaceStatusProvider {

    private static final FaceStatusProvider INSTANCE = new FaceStatusProvider();

    private volatile int mode;
    private volatile int faceCount;
    private volatile int humanCount;
    private volatile int handGestureCount;

    private FaceStatusProvider() {
    }

    public static FaceStatusProvider getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void update(int faces, int humans, int handGestures) {
        faceCount = faces;
        humanCount = humans;
        handGestureCount = handGestures;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public int getHumanCount() {
        return humanCount;
    }

    public int getHandGestureCount() {
        return handGestureCount;
    }
}
