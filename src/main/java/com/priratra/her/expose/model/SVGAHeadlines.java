/*
 * Holds one headline entry: the URL of an SVGA animation, a link, a jump type with its parameter,
 * an action code, and a list of styled text params. Each Params item carries a type, a key, text
 * content and font settings (colour string, integer size, bold flag). The outer object and its
 * items are plain mutable holders with one getter and one setter per field. Nothing is checked or
 * derived, and the params list is stored and returned as the same reference.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class SVGAHeadlines {
    private String svgaUrl;
    private String link;
    private String jumpType;
    private String jumpParam;
    private String actionCode;
    /**
     * Null until setParams is called, so code that iterates it should check for null first.
     */
    private List<Params> params;

    public String getActionCode() {
        return actionCode;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLink() {
        return link;
    }

    public List<Params> getParams() {
        return params;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParams(List<Params> params) {
        this.params = params;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public static class Params {
        private String type;
        private String key;
        private String content;
        private String fontColor;
        /**
         * A primitive int, so it stays 0 when never set.
         */
        private int fontSize;
        /**
         * The accessor pair is isBold and setBold, so bean introspection sees this as the property
         * "bold" rather than "isBold".
         */
        private boolean isBold;

        public String getContent() {
            return content;
        }

        public String getFontColor() {
            return fontColor;
        }

        public int getFontSize() {
            return fontSize;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean isBold) {
            this.isBold = isBold;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
