/*
 * Stored ObjectBox entity holding only a user id beside its store-assigned _id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SendFileNoticeEntity {
    @Id
    public long _id;

    public String userId;
}
