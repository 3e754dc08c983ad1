// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, io.github.tencent:vap), which no registry here serves: only the members this app calls. Nothing is decoded: an animation ends as soon as it starts.
package com.tencent.qgame.animplayer.mix;

public class Src {
    // A text source mixed into an animation; the app only reads it.
    private int width;
    private int height;
    private Style style = Style.DEFAULT;
    private int color;
    private String text = "";

    /** Width. */
    public int getW() {
        return width;
    }

    /** Height. */
    public int getH() {
        return height;
    }

    /** Text style. */
    public Style getStyle() {
        return style;
    }

    /** Text colour. */
    public int getColor() {
        return color;
    }

    /** Text. */
    public String getTxt() {
        return text;
    }

    public enum Style {
        DEFAULT,
        BOLD
    }
}
