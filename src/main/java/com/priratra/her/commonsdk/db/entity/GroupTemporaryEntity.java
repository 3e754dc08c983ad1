/*
 * Plain ObjectBox entity: a store-assigned long id plus a group id and a userIds string.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群-会话列表 临时列表，用来存所有创建的临时群的id和user id，方便判断user的在不在这个群里
 */
@Entity
public class GroupTemporaryEntity {
    @Id
    public long _id;

    public String groupId;
    public String userIds;
}
