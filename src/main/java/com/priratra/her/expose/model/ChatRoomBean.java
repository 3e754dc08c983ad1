/*
 * Holds a chat room's face image URL, group ID, name and a count, with plain getters and setters.
 * It is Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape, and changing the fields breaks reading of earlier serialized copies.
 */
package com.priratra.her.expose.model;

import java.io.Serializable;

public class ChatRoomBean implements Serializable {
    private String faceUrl;
    private String groupID;
    private String groupName;

    private int num;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getNum() {
        return num;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
