package com.tencent.qcloud.tim.uikit.modules.message.custom;

/** A maker message's group text (custom messages 1112/1136); its kinds extend it. */
public class CustomMsgMakerData {
    public String text;
    public String GroupId;
}
