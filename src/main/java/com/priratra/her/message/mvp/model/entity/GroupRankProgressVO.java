/*
 * Pairs the user's own group with a matched group, giving id, name and avatar for each side, a
 * progress value for each, and a long end time. The progress values are boxed Float, so a getter
 * can return null where a primitive would read 0. Unboxing that null into a float throws
 * NullPointerException.
 */
package com.priratra.her.message.mvp.model.entity;

public class GroupRankProgressVO {
    private String myGroupId;
    private String myGroupName;
    private String myGroupAvatar;
    private String matchGroupId;
    private String matchGroupName;
    private String matchGroupAvatar;
    private Float myProgress;
    private Float matchProgress;
    private long endTime;


    public long getEndTime() {
        return endTime;
    }

    public String getMatchGroupAvatar() {
        return matchGroupAvatar;
    }

    public String getMatchGroupId() {
        return matchGroupId;
    }

    public String getMatchGroupName() {
        return matchGroupName;
    }

    public Float getMatchProgress() {
        return matchProgress;
    }

    public String getMyGroupAvatar() {
        return myGroupAvatar;
    }

    public String getMyGroupId() {
        return myGroupId;
    }

    public String getMyGroupName() {
        return myGroupName;
    }

    public Float getMyProgress() {
        return myProgress;
    }
}
