package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * Custom messages 1112/1136: a group text that mentions users (aceTex) or is private to some
 * (privateData). toUsers/excludeUsers are the user ids, as one string, that the text is shown
 * to or hidden from.
 */
public class CustomMsgMakerAitData extends CustomMsgMakerData {
    public List<CustomMsgAboutUser> aceTex;
    public List<CustomMsgAboutUser> privateData;
    public String toUsers;
    public String excludeUsers;
}
