/*
 * Holds the parsed content of a tips message with buttons: a title, a body text with its list of
 * cursor entries, and cursor data for a left and a right button, all exposed only through getters.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom.call;

import com.priratra.her.commonres.bean.CustomCursorData;

import java.util.List;

public class CustomMsgTipsWithBtnData {
    /**
     * No constructor or setter assigns these fields here, so each getter returns null until
     * something outside this class fills them.
     */
    private CustomCursorData leftButtonCursor; 
    private CustomCursorData rightButtonCursor;
    private String text;
    private List<CustomCursorData> textCursor; 
    private String title;

    public CustomCursorData getLeftButtonCursor() {
        return this.leftButtonCursor;
    }

    public CustomCursorData getRightButtonCursor() {
        return this.rightButtonCursor;
    }

    public String getText() {
        return this.text;
    }

    public List<CustomCursorData> getTextCursor() {
        return this.textCursor;
    }

    public String getTitle() {
        return this.title;
    }
}
