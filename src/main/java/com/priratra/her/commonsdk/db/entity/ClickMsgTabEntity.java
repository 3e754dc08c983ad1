/*
 * Plain record of a user id and a click timestamp, stored under an id the store assigns.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 最近点击消息的聊天
 */

@Entity
public class ClickMsgTabEntity {
    @Id
    public long _id;

    public String selfId;
    public long timestamp;//点击时间
}
