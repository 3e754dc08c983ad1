/*
 * Carries one SVGA animation descriptor: name, integer type, file URL, key, font color and
 * vap_md5. Each value is both a public field and a getter/setter pair, so callers can use either
 * form and get the same value, and no value is ever checked.
 */
package com.priratra.her.commonsdk.model;

public class WebSvgaBean {

    public String name;
    public int type;
    public String svgaUrl;
    public String svgaKey;
    /**
     * Held as a raw string; nothing in this class parses or checks the color format.
     */
    public String fontColor;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getSvgaKey() {
        return svgaKey;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setSvgaKey(String svgaKey) {
        this.svgaKey = svgaKey;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }


    public String vap_md5;

    public String getVap_md5() {
        return vap_md5;
    }

    public void setVap_md5(String vap_md5) {
        this.vap_md5 = vap_md5;
    }
}
