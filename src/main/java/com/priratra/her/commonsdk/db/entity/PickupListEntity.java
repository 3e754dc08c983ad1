/*
 * Holds one stored ObjectBox row: an owner user id, another user's id, that user's nickname and
 * avatar, and an _id that stays 0 until a put assigns it.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PickupListEntity {
    @Id
    public long _id;

    public String myUserId;
    public String userId;
    public String userNickname;

    public String userAvatar;

    /**
     * ObjectBox uses the no-argument constructor to build objects when reading.
     */
    public PickupListEntity() {
    }

    public PickupListEntity(String myUserId, String userId, String userNickname, String userAvatar) {
        this.myUserId = myUserId;
        this.userId = userId;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
    }
}
