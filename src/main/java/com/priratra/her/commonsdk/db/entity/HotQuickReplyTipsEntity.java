/*
 * ObjectBox entity: a store-assigned long id, two nullable user-id strings and a long timestamp.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class HotQuickReplyTipsEntity {
    @Id
    public long _id;

    public String myUserId;
    public String toUserId;
    public long timestamp;
}
