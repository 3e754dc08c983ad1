/*
 * Public-field holder for a single int group type.
 */
package com.priratra.her.message.mvp.model.entity;

public class GroupType {
    public int type;

}
