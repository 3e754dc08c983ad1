package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Payload of the voice-call heartbeat (type 1118). The heartbeat itself is the message; the app
 * sets no fields on it.
 */
public class CustomMsgCallHeartData {
}
