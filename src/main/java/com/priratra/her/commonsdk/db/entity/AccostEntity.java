/*
 * ObjectBox entity holding two user ids and a long time under a store-assigned long id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 打招呼实体类
 */
@Entity
public class AccostEntity {

    @Id
    public long _id;
    // 发起打招呼的用户id
    public String fromUserId;
    // 被打招呼的用户id
    public String toUserId;
    public long accostTime;

}
