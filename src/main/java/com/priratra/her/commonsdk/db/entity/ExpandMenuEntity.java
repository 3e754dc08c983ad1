/*
 * Menu entry stored by ObjectBox whose id may be set by the caller, since its @Id is marked
 * assignable.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 更多菜单
 */

@Entity
public class ExpandMenuEntity {
    @Id(assignable = true)
    public long id;

    public String type;
    public String title;
    public String icon;
    public int enterType;
    public String enterLink;
    public boolean isNew;
    public float height;
}
