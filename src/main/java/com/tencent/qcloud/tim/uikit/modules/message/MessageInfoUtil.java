package com.tencent.qcloud.tim.uikit.modules.message;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.priratra.live.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.bridge.ServiceBridge;
import chat.message.convert.MessageInfoConverter;

/**
 * Builds the MessageInfo of a message to send (over a new V2TIMMessage, from the login user,
 * status sending) and converts received V2TIMMessages (through MessageInfoConverter).
 */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return build(V2TIMManager.getMessageManager().createTextMessage(text), 4096, text);
    }

    /** A custom message: data is the JSON sent, description the text shown for it. */
    public static MessageInfo buildCustomMessage(int msgType, String data, String description) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        return build(message, msgType, description);
    }

    /** duration in milliseconds; the sound element keeps seconds. */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createSoundMessage(path, duration / 1000);
        MessageInfo info = build(message, 4099, label(R.string.msg_type_audio));
        info.setDataPath(path);
        return info;
    }

    /** uri is a file uri of the image to upload. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri.getPath();
        MessageInfo info = build(V2TIMManager.getMessageManager().createImageMessage(path), 4098, label(R.string.msg_type_image));
        info.setDataUri(uri);
        info.setDataPath(path);
        return info;
    }

    /** imgPath is the cover; duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath);
        MessageInfo info = build(message, 4100, label(R.string.msg_type_video));
        info.setDataUri(Uri.parse(videoPath));
        info.setDataPath(imgPath);
        return info;
    }

    public static MessageInfo buildCustomFaceMessage(int groupId, String faceName) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createFaceMessage(groupId, faceName.getBytes(StandardCharsets.UTF_8));
        return build(message, 4103, label(R.string.msg_type_custom_face));
    }

    private static MessageInfo build(V2TIMMessage message, int msgType, Object extra) {
        MessageInfo info = new MessageInfo();
        MessageInfoConverter.fillBaseInfo(info, message);
        if (info.getMsgTime() == 0) {
            info.setMsgTime(System.currentTimeMillis() / 1000);
        }
        info.setMsgType(msgType);
        info.setExtra(extra);
        info.setStatus(1);
        return info;
    }

    private static String label(int resId) {
        Context context = ServiceBridge.getContext();
        return context == null ? "" : context.getString(resId);
    }

    /** The MessageInfo of a received message, or null when it is not shown. */
    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        return MessageInfoConverter.toMessageInfo(message);
    }

    /** One message as a list: empty when it is not shown. */
    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage message) {
        List<MessageInfo> list = new ArrayList<>();
        MessageInfo info = createMessageInfo(message);
        if (info != null) {
            list.add(info);
        }
        return list;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages, boolean isGroup) {
        return MessageInfoConverter.convertList(messages, isGroup);
    }

    /** The "peer is typing" signal: custom message type 1485 (MSG_TYPE_INPUTTING). */
    public static boolean isTyping(byte[] data) {
        return customType(data) == CustomMessage.MSG_TYPE_INPUTTING;
    }

    /** A voice-call heartbeat (type 1118), sent to online users only and never shown. */
    public static boolean isOnlineIgnoredDialing(byte[] data) {
        return customType(data) == CustomMessage.MSG_TYPE_VOICE_CALL_HEART_BEAT;
    }

    private static int customType(byte[] data) {
        if (data == null || data.length == 0) {
            return -1;
        }
        try {
            CustomMessage message = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), CustomMessage.class);
            return message == null ? -1 : message.type;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
