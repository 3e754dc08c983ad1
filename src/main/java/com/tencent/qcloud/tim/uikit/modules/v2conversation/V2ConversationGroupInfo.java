package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import java.io.Serializable;

/**
 * Display state of a group conversation row: the badge icon of a pending group event ("red" for a
 * red packet, "airdrop", or the server's icon) and whether the user was mentioned (@).
 * cleanAllStatus clears both once the conversation is read.
 */
public class V2ConversationGroupInfo implements Serializable {

    private String icon;
    private boolean aitInfo;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isAitInfo() {
        return aitInfo;
    }

    public void setAitInfo(boolean aitInfo) {
        this.aitInfo = aitInfo;
    }

    public void cleanAllStatus() {
        icon = null;
        aitInfo = false;
    }
}
