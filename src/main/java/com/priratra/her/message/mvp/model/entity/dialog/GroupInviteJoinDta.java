/*
 * Data for a group invitation dialog: the group's identity, the inviter's avatar and nickname,
 * display texts, two button labels, and an action given by type, link and params. Through
 * @SerializedName, Gson maps the JSON key groupAvatar onto groupFaceUrl. The other fields use
 * their own names. groupName, groupFaceUrl, firstBtnTitle and enableVisitor have getters but no
 * setters, so outside this class they can only be filled reflectively, as Gson does.
 */
package com.priratra.her.message.mvp.model.entity.dialog;

import com.google.gson.annotations.SerializedName;

public class GroupInviteJoinDta {
    //group
    private String groupId;
    private String groupName;
    /**
     * Without this annotation, Gson would look for a key named groupFaceUrl and leave the field
     * null.
     */
    @SerializedName("groupAvatar")
    private String groupFaceUrl;
    private String unit;

    //avatar
    private String avatar;
    private String nickName;

    private String title;
    private String statusDesc;
    private String desc;
    private String btnTitle;

    private String firstBtnTitle;
    private int actionType;
    private String actionLink;
    private String actionParams;

    /**
     * Held as a String, so the count text is kept exactly as received and is never parsed here.
     */
    private String num;

    private int enableVisitor;

    public String getActionLink() {
        return actionLink;
    }

    public String getActionParams() {
        return actionParams;
    }

    /**
     * Boxes the int field, so the result is never null and reads 0 when unset.
     */
    public Integer getActionType() {
        return actionType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getDesc() {
        return desc;
    }

    public int getEnableVisitor() {
        return enableVisitor;
    }

    public String getFirstBtnTitle() {
        return firstBtnTitle;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public void setActionParams(String actionParams) {
        this.actionParams = actionParams;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
