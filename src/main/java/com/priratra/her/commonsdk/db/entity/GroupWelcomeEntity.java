/*
 * ObjectBox entity: a store-assigned long id plus three nullable strings.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

//入群欢迎记录
@Entity
public class GroupWelcomeEntity {
    @Id
    public long _id;

    public String groupId;
    public String msgId;
    public String userId;
}
