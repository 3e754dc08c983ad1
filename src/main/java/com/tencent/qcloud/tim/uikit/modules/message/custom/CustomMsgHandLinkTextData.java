/*
 * Adds three public int flags and a color string to the fields inherited from
 * CustomMsgLinkTextData.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.priratra.her.commonres.bean.CustomMsgLinkTextData;

/**
 * Description:连麦文字
 **/

public class CustomMsgHandLinkTextData extends CustomMsgLinkTextData {

    public int isChatUp;
    //    是否下麦，0不下，1下
    public int isHand;
    public String color;

    public int autoIsChatUp;
}
