/*
 * Carries the data for joining a family group: a content text, the group's id, image and name, and
 * an int task status. Each has a plain getter and setter. MsgInfo holds one of these next to its
 * text.
 */
package com.priratra.her.message.mvp.model.entity;

public class JoinFamilyParams {

    private String content;
    private String groupId;
    private String groupImg;
    private String groupName;
    /**
     * Stored and returned as given; this class defines and checks no values for it.
     */
    private int taskStatus;

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
