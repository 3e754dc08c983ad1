package engine;

/** How a picked image is cropped: aspect ratio, circle frame and free-style resizing. Defaults to a square. */
public class CropOptions {

    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean circleCrop;
    public boolean freeStyle;

    public CropOptions setAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public CropOptions setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public CropOptions setFreeStyle(boolean freeStyle) {
        this.freeStyle = freeStyle;
        return this;
    }
}
