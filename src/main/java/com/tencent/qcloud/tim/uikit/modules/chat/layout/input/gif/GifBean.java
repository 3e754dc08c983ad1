package com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif;

/**
 * A GIF of the GIF search panel: its id and thumbnail (gif and webp urls, size in px).
 */
public class GifBean {
    private String id;
    private ThumbBean thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ThumbBean getThumb() {
        return thumb;
    }

    public void setThumb(ThumbBean thumb) {
        this.thumb = thumb;
    }

    public static class ThumbBean {
        private String gif;
        private String webp;
        private int w;
        private int h;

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
}
