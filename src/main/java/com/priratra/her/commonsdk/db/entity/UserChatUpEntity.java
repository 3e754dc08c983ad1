/*
 * Persistent ObjectBox record holding two user id strings and an isOut flag under a long _id key,
 * built through the implicit no-argument constructor.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class UserChatUpEntity {

    @Override
    public String toString() {
        return "UserClipEntity{" +
                "_id=" + _id +
                ", myUserId='" + myUserId + '\'' +
                ", userId='" + userId + '\'' +
                ", isOut=" + isOut +
                '}';
    }

    @Id
    public long _id;

    public String myUserId;

    public String userId;

    public boolean isOut;

}
