package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * The message an offline push carries (sent as OfflineMessageContainerBean.entity): who sent it
 * and the text shown. version 1 is the only one understood; chatType 1 is a one-to-one chat
 * (sender is the user) and 2 a group chat (sender is the group); action 1 opens the chat and 2
 * is a call. A new bean is a version 1 one-to-one chat message.
 */
public class OfflineMessageBean {
    public int version = 1;
    public int chatType = 1;
    public int action = 1;
    public String sender;
    public String nickname;
    public String faceUrl;
    public String content;
}
