package com.tencent.qcloud.tim.uikit.component.face;

/**
 * One face of a custom face group, read from the emoji.json asset: its name, the asset it is
 * drawn from, and the size it is shown at.
 */
public class CustomFace {
    private String faceName;
    private String assetPath;
    private int faceWidth;
    private int faceHeight;

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public int getFaceWidth() {
        return faceWidth;
    }

    public void setFaceWidth(int faceWidth) {
        this.faceWidth = faceWidth;
    }

    public int getFaceHeight() {
        return faceHeight;
    }

    public void setFaceHeight(int faceHeight) {
        this.faceHeight = faceHeight;
    }
}
