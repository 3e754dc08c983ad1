package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PlayCarEntity {
    @Id
    public long _id;

    public String userId;
    public long lastPlayTime;
    public String loginUserId;

    public PlayCarEntity() {
    }

    /**
     * This constructor leaves _id at 0, so a put of a new object inserts a row.
     */
    public PlayCarEntity(String userId, long lastPlayTime, String loginUserId) {
        this.userId = userId;
        this.lastPlayTime = lastPlayTime;
        this.loginUserId = loginUserId;
    }
}
