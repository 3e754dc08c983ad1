/*
 * Reply of Api.temporaryCreate, holding a group id and name plus two long values, endTime and
 * time. The sample in the field comment shows time as 5400 and groupName as 群聊; the units of
 * either long are not fixed here.
 */
package com.priratra.her.mvp.model.entity.temporary;

public class TemporaryCreateBean {


    /**
     * endTime :
     * groupId :
     * groupName : 群聊
     * time : 5400
     */
    private long endTime;
    private String groupId;
    private String groupName;
    private long time;

    public long getEndTime() {
        return endTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getTime() {
        return time;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
