package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * A group text pinned to the top: the text, the group and the account that pinned it.
 */
public class CustomMsgMakerTopData extends CustomMsgMakerData {
    public String fromAccount;
}
