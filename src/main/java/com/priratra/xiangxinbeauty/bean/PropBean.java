package com.priratra.xiangxinbeauty.bean;

/**
 * A sticker prop: the bundle path (empty for "no prop").
 */
public class PropBean {
    private final String path;

    public PropBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
