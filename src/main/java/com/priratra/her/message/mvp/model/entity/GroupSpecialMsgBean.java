/*
 * Describes a message between two users in a group. The sender is given by avatar, nickname, role,
 * isVip, sex and user_id, and the recipient by the same set under to-prefixed names. The message
 * also has created_at, content, type and group_id. Each field has a plain getter and setter,
 * except getNickname, which is the only accessor that changes the value it returns.
 */
package com.priratra.her.message.mvp.model.entity;

public class GroupSpecialMsgBean {

    private String avatar;
    private String nickname;
    private String role;
    /**
     * isVip is stored as an int flag, and this class reads and writes it unchanged.
     */
    private int isVip;
    private String sex;

    private String user_id;
    private String toAvatar;
    private String toNickname;
    private String toRole;
    private int toIsVip;
    private String toSex;

    /**
     * This is the recipient's id; user_id holds the sender's.
     */
    private String to_user_id;
    private String created_at;
    private String content;
    private String type;

    private String group_id;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * Removes every newline, so the nickname comes back on one line; for example "Ann\nLee"
     * becomes "AnnLee". The stored field keeps its newlines, and only the sender's nickname is
     * cleaned this way.
     */
    public String getNickname() {
        return nickname.replace("\n", "");
    }

    public String getRole() {
        return role;
    }

    public String getSex() {
        return sex;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public int getToIsVip() {
        return toIsVip;
    }

    /**
     * Unlike getNickname, this returns the recipient's nickname exactly as stored, newlines
     * included.
     */
    public String getToNickname() {
        return toNickname;
    }

    public String getToRole() {
        return toRole;
    }

    public String getToSex() {
        return toSex;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * Stores the raw value; newlines are removed only when the value is read through getNickname.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToIsVip(int toIsVip) {
        this.toIsVip = toIsVip;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToRole(String toRole) {
        this.toRole = toRole;
    }

    public void setToSex(String toSex) {
        this.toSex = toSex;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
