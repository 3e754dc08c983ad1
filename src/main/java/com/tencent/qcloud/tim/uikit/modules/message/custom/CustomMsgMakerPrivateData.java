package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * A group text shown only to some members: toUsers holds their user ids as one string, aceTex the
 * users the text mentions.
 */
public class CustomMsgMakerPrivateData extends CustomMsgMakerData {
    public List<CustomMsgAboutUser> aceTex;
    public List<CustomMsgAboutUser> privateData;
    public String toUsers;
}
