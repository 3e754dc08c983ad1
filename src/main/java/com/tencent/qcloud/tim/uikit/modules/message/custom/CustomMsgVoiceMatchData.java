package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Payload of the voice-match heartbeat (type 1125). The heartbeat itself is the message; the app
 * sets no fields on it.
 */
public class CustomMsgVoiceMatchData {
}
