/*
 * Stored record pairing a userId with a loginUserId under a long _id key that the store assigns on
 * put.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class IntimateFriendEntity {
    @Id
    public long _id;

    public IntimateFriendEntity() {}

    /**
     * Leaves _id at 0, so putting this object inserts a new record.
     */
    public IntimateFriendEntity(String userId, String loginUserId) {
        this.userId = userId;
        this.loginUserId = loginUserId;
    }

    public String userId;
    public String loginUserId;
}
