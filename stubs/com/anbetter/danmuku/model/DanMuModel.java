// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One danmu: an optional avatar and a text on a background, laid out from left to right as
 * marginLeft, avatar, level badge, text, right padding. Display type 1 moves right to left,
 * 2 left to right.
 */
public class DanMuModel {
    public static final int RIGHT_TO_LEFT = 1;
    public static final int LEFT_TO_RIGHT = 2;

    public CharSequence text;
    public int textSize;
    public int textColor;
    public int textMarginLeft;
    public Drawable textBackground;
    public int textBackgroundMarginLeft;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingBottom;
    public int textBackgroundPaddingRight;
    public int marginLeft;
    public Bitmap avatar;
    public int avatarWidth;
    public int avatarHeight;
    public int levelMarginLeft;
    public int levelBitmapWidth;

    private int displayType = RIGHT_TO_LEFT;
    private int priority;
    private boolean touchEnabled;
    private boolean measured;
    private boolean alive;
    private boolean attached;
    private int channelIndex;
    private float x;
    private float y;
    private int width;
    private int height;

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void enableTouch(boolean enable) {
        this.touchEnabled = enable;
    }

    public boolean isMeasured() {
        return measured;
    }

    public void setMeasured(boolean measured) {
        this.measured = measured;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void selectChannel(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setStartPositionX(float x) {
        this.x = x;
    }

    public void setStartPositionY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
