/*
 * Serializable pair of a note and a list of UserEntity records. The list is stored and returned by
 * reference without copying, so changes through the returned list show up in the bean.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;
import java.util.List;

public class RedPacketDetailBean implements Serializable {
    private String note;
    private List<UserEntity> userList;

    public String getNote() {
        return note;
    }

    public List<UserEntity> getUserList() {
        return userList;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUserList(List<UserEntity> userList) {
        this.userList = userList;
    }
}
