/*
 * Identifies a group member by userId alone. equals and hashCode both ignore nickname, avatar and
 * role, so two entries with the same id count as one member in sets and maps.
 */
package com.priratra.her.message.mvp.model.entity;

import java.util.Objects;

public class GroupMember implements Cloneable {
    public String userNickname;
    public String userId;
    public String userAvatar;
    public int userRole;

    public GroupMember(){

    }

    /**
     * Makes a shallow copy through Object.clone, so the copy shares the same String fields. The
     * class implements Cloneable, so super.clone does not throw; the catch branch is not reached
     * and the method does not return null.
     */
    @Override
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj instanceof GroupMember){
            GroupMember member = (GroupMember) obj;
            return this.userId.equals(member.userId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    public GroupMember(String userId, String avatar, String nickName) {
        this.userId = userId;
        this.userAvatar = avatar;
        this.userNickname = nickName;
    }

    public GroupMember(String userId, String avatar, String nickName, int userRole) {
        this.userId = userId;
        this.userAvatar = avatar;
        this.userNickname = nickName;
        this.userRole = userRole;
    }
}
