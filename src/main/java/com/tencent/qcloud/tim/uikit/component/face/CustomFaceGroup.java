package com.tencent.qcloud.tim.uikit.component.face;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the face panel: its id, tab icon, page grid size and faces. When unicodeEmoji is set
 * the icon name is itself the emoji text shown on the tab.
 */
public class CustomFaceGroup {
    private int faceGroupId;
    private String faceIconName;
    private String faceIconPath;
    private int pageRowCount;
    private int pageColumnCount;
    private boolean unicodeEmoji;
    private final List<CustomFace> customFaceList = new ArrayList<>();

    public int getFaceGroupId() {
        return faceGroupId;
    }

    public void setFaceGroupId(int faceGroupId) {
        this.faceGroupId = faceGroupId;
    }

    public String getFaceIconName() {
        return faceIconName;
    }

    public void setFaceIconName(String faceIconName) {
        this.faceIconName = faceIconName;
    }

    public String getFaceIconPath() {
        return faceIconPath;
    }

    public void setFaceIconPath(String faceIconPath) {
        this.faceIconPath = faceIconPath;
    }

    public int getPageRowCount() {
        return pageRowCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public int getPageColumnCount() {
        return pageColumnCount;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public boolean isUnicodeEmoji() {
        return unicodeEmoji;
    }

    public void setUnicodeEmoji(boolean unicodeEmoji) {
        this.unicodeEmoji = unicodeEmoji;
    }

    public void addCustomFace(CustomFace face) {
        customFaceList.add(face);
    }

    public List<CustomFace> getCustomFaceList() {
        return customFaceList;
    }
}
