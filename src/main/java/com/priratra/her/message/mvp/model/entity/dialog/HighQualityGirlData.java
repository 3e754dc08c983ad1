/*
 * Read-only holder for text, group name, avatar, nickname, old, sex, isReal, button title, and a
 * conversation ID and type. It has no setters and no constructor, so its fields keep Java defaults
 * (null or 0) unless they are set reflectively, for example by a JSON parser.
 */
package com.priratra.her.message.mvp.model.entity.dialog;

public class HighQualityGirlData {

    private String text;
    private String groupName;
    private String avatar;
    private String nickName;
    private String old;
    private int sex;
    private int isReal;
    private String btnTitle;
    private String convId;
    private String convType;

    public String getAvatar() {
        return avatar;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getConvId() {
        return convId;
    }

    public String getConvType() {
        return convType;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOld() {
        return old;
    }

    public int getSex() {
        return sex;
    }

    public String getText() {
        return text;
    }
}
