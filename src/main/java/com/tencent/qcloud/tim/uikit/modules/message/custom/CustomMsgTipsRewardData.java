/*
 * Holds a reward tips message: link target, parameter and type, text, background image, and cursor
 * list.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.priratra.her.commonres.bean.CustomCursorData;

import java.util.List;

public class CustomMsgTipsRewardData {
    public String link;
    public String linkParam;
    public int linkType;
    public String text;
    public String backgroundImg;
    public List<CustomCursorData> cursors;
}
