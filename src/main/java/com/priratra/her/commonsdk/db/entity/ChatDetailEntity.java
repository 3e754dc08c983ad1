/*
 * ObjectBox entity pairing two user ids with a lastFeedId string under a store-assigned long id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 聊天内容实体类
 */
@Entity
public class ChatDetailEntity {
    @Id
    public long _id;
    public String selfUserId;
    public String otherUserId;
    public String lastFeedId;

}
