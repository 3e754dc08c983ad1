/*
 * Public-field payload of a custom chat message with two derived flags. It holds display texts,
 * target and excluded users, notes for different screens, a tips type, cursor entries, images, a
 * feed id and an icon.
 */
package com.priratra.her.commonres.bean;

import android.text.TextUtils;

import java.util.List;

public class CustomMsgLinkTextData {
    /**
     * text : 刚才有位大佬刚刚在房间【猫咪：【】】，疯狂向你抛出10朵玫瑰 10
     * tipsType:提示类型
     */

    public String text;
    public String desc_text;
    public String listShowText;
    public String userInfoCard;
    public String toUsers;
    public String excludeUsers;
    public Integer status;
    public String note;
    public String messagePageNote;
    public String advertisingPopupNote;
    public int tipsType;
    public List<CustomCursorData> cursor;
    public static final int TIPS_TYPE_CHARGE = 1;//充值
    public static final int TIPS_TYPE_GOLD_PIG = 2;//跳转到金猪
    public List<String> images;
    public int msg_type;
    public String feedId;
    public String icon;

    public boolean isAddTrendsCommendInfo() {
        // True for any feedId that is neither null nor empty.
        return !TextUtils.isEmpty(feedId);
    }

    public boolean isAddUserInfoCard() {
        // Only the exact string "1" counts; null or any other value gives false without throwing.
        return TextUtils.equals(userInfoCard, "1");
    }
    @Override
    public String toString() {
        // Prints only eight fields; desc_text, status, tipsType, images and the rest are left out.
        return "CustomMsgLinkTextData{" +
                "text='" + text + '\'' +
                ", listShowText='" + listShowText + '\'' +
                ", userInfoCard='" + userInfoCard + '\'' +
                ", cursor=" + cursor +
                ", toUsers='" + toUsers + '\'' +
                ", excludeUsers='" + excludeUsers + '\'' +
                ", note='" + note + '\'' +
                ", feedId='" + feedId + '\'' +
                '}';
    }
}
