package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

/**
 * One face of the face panel: filter is the text put into messages (the emoji itself), desc its
 * name; icon is the image of a custom face (null for a plain emoji).
 */
public class Emoji {
    private final String filter;
    private final String desc;
    private final Bitmap icon;

    public Emoji(String filter, String desc, Bitmap icon) {
        this.filter = filter;
        this.desc = desc;
        this.icon = icon;
    }

    public String getFilter() {
        return filter;
    }

    public String getDesc() {
        return desc;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
