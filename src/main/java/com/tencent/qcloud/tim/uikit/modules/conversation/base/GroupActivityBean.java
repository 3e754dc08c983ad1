package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Activity of a group conversation: its badge icon and which events (treasure progress, red
 * packet, airdrop) are going on.
 */
public class GroupActivityBean {
    public String groupId;
    private String icon;
    public boolean showTreasureProgress;
    public boolean showRedPacket;
    public boolean showAirDrop;

    public String getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }
}
