package app.geometry;

/**
 * Layout of a VAP (alpha video) animation as read from the file's config: the full video frame,
 * the output size, the rectangles holding the colour and the alpha halves, frame rate and count.
 */
public class AnimConfig {

    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps;
    public int totalFrames;
    public Rect2 rgbPointRect;
    public Rect2 alphaPointRect;

    @Override
    public String toString() {
        return "AnimConfig(width=" + width + ", height=" + height + ", videoWidth=" + videoWidth
                + ", videoHeight=" + videoHeight + ", fps=" + fps + ", totalFrames=" + totalFrames + ")";
    }
}
