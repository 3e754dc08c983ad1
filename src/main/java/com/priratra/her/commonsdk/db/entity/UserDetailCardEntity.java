/*
 * Persistent ObjectBox record pairing a userId with a dataJson string under a long _id key; the
 * two-argument constructor leaves _id at 0.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class UserDetailCardEntity {

    @Id
    public long _id;

    public String userId;

    public String dataJson;

    public UserDetailCardEntity() {
    }

    public UserDetailCardEntity(String userId, String dataJson) {
        this.userId = userId;
        this.dataJson = dataJson;
    }
}
