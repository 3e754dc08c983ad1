/*
 * Plain record of a group id and a user id, stored under an id the store assigns.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 群组申请
 */
@Entity
public class GroupApplyEntity {
    @Id
    public long _id;

    public String groupId;
    public String userId;
}
