/*
 * Persistent ObjectBox record holding three strings and an isLike flag under a long _id key;
 * TrendsLikeEntityCursor writes the fields and TrendsLikeEntity_ describes them.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TrendsLikeEntity {

    @Id
    public long _id;

    public String myUserId;

    public String trendId;

    public String trendsUserId;

    public boolean isLike;

    public TrendsLikeEntity() {
    }


    public TrendsLikeEntity(String myUserId, String trendId, String trendsUserId, boolean isLike) {
        this.myUserId = myUserId;
        this.trendId = trendId;
        this.trendsUserId = trendsUserId;
        this.isLike = isLike;
    }
}
