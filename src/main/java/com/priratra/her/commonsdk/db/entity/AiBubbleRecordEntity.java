/*
 * ObjectBox entity holding a lastShowTime for a loginUserId and userId pair.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class AiBubbleRecordEntity {
    @Id
    public long _id;
    public String userId;
    public String loginUserId;
    public long lastShowTime;

    public AiBubbleRecordEntity() {
    }

    /**
     * Arguments take loginUserId first and userId second, the reverse of the field order.
     */
    public AiBubbleRecordEntity(String loginUserId, String userId, long lastShowTime) {
        this.userId = userId;
        this.loginUserId = loginUserId;
        this.lastShowTime = lastShowTime;
    }
}
