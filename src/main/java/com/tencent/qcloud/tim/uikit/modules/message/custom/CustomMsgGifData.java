package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * A GIF sticker message: the caption, the sticker id, its GIF and WebP urls and its size.
 */
public class CustomMsgGifData {
    public String text;
    public String gifId;
    public String gif;
    public String webp;
    public int w;
    public int h;

    public void setText(String text) {
        this.text = text;
    }

    public void setGifId(String gifId) {
        this.gifId = gifId;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getWebp() {
        return webp;
    }

    public void setWebp(String webp) {
        this.webp = webp;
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
