/*
 * Describes one group function entry as a function key plus an icon resource id and a string
 * resource id.
 */
package com.priratra.her.group.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GroupFunctionEntity {

    /**
     * Source retention only: the annotation shows which string constants the constructor expects,
     * but nothing checks this at runtime, so any String is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupFunction {
        String MANAGE = "manage";
        String VERIFY = "verify";
        String FORBIDDEN = "forbidden";
        String APPOINT = "appoint";
        String VEST = "vest";
        String DEDICATE = "dedicate";
        String EDIT = "edit";
    }

    public String function;
    public int iconResId;
    public int stringResId;

    public GroupFunctionEntity(@GroupFunction String function, int iconResId, int stringResId) {
        this.function = function;
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }
}
