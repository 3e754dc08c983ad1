/*
 * One cursor entry of a custom message, with text, key, value, link, type and color, all public
 * and with no logic.
 */
package com.priratra.her.commonres.bean;

public class CustomCursorData {
    public String data;
    public String key;
    public String value;
    public String link;
    public int type;
    public int isFullScreen;//1:全面展示
    public String hyphenContent;
    public String textColor;
}
