/*
 * Record linking a user id to a login user id and a URL string, stored under an id the store
 * assigns.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class FirstSelectLikeEntity {
    @Id
    public long _id;

    public String userId;
    public String loginUserId;
    public String svgaUrl;

    /**
     * Leaves _id at 0, so the first put inserts a new record and receives a new id.
     */
    public FirstSelectLikeEntity(String userId, String loginUserId, String svgaUrl) {
        this.userId = userId;
        this.loginUserId = loginUserId;
        this.svgaUrl = svgaUrl;
    }

    /**
     * Needed so the store can build objects when reading, since the three-argument constructor
     * does not cover _id.
     */
    public FirstSelectLikeEntity() {
    }
}
