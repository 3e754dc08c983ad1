/*
 * Stores one user's real-name record for ObjectBox: user id, name, phone, ID card number, a
 * needs-authentication flag and an optional certifyID, with _id at 0 until a put assigns it.
 */
package com.priratra.her.commonsdk.db.entity;

import androidx.annotation.Nullable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RealNameEntity {
    @Id
    public long _id;

    public String userId;
    public String realName;
    public String phone;
    public String idCard;
    public boolean isNeedAuth;
    /**
     * When certifyID is null, the cursor skips its slot, so nothing is written for it.
     */
    @Nullable
    public String certifyID;

    public RealNameEntity() {
    }

    public RealNameEntity(String userId, String realName, String phone, String idCard, boolean isNeedAuth, @Nullable String certifyID) {
        this.userId = userId;
        this.realName = realName;
        this.phone = phone;
        this.idCard = idCard;
        this.isNeedAuth = isNeedAuth;
        this.certifyID = certifyID;
    }
}
