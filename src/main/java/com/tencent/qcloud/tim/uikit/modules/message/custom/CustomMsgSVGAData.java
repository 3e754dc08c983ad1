package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * An SVGA animation message: the animation url, the image shown once it ends, and its size.
 */
public class CustomMsgSVGAData {
    public String svga;
    public String endImage;
    public int w;
    public int h;

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getEndImage() {
        return endImage;
    }

    public void setEndImage(String endImage) {
        this.endImage = endImage;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
