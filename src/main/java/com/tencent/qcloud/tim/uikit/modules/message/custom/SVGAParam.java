package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * One dynamic text of a gift animation: the SVGA image key it replaces and how it is drawn.
 */
public class SVGAParam {
    private String key;
    private String type;
    private String content;
    private int fontSize;
    private boolean bold;
    private String fontColor;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isBold() {
        return bold;
    }

    public String getFontColor() {
        return fontColor;
    }
}
