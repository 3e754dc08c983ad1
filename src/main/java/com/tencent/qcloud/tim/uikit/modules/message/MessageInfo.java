package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A chat message as the UI shows it, built over a V2TIMMessage (MessageInfoConverter fills it
 * from a received one, MessageInfoUtil builds one to send). msgType is the UI type (4096 text,
 * 4098 image, 4099 audio, 4100 video, 4352 and up custom, 1 = drop); extra is the one-line text
 * and extraData the parsed custom payload. status: 1 sending, 2 sent, 3 failed, 65539 revoked.
 */
public class MessageInfo {
    private String id;
    private String fromUser;
    private String groupNameCard;
    private int msgType;
    private int status;
    private boolean self;
    private boolean group;
    private long msgTime;
    private Object extra;
    private Object extraData;
    private String customData;
    private String attachUserInfo;
    private String dataPath;
    private Uri dataUri;
    private String url;
    private String color;
    private boolean noticeMsg;
    private boolean hand;
    private boolean chatUp;
    private boolean removed;
    private V2TIMMessage timMessage;
    /** Whether an audio message has been played (see CustomMsgLinkHandler). */
    private int customInt;
    private boolean selected;
    /** Text translation: 2 translating, 3 done. */
    private int translatorsStatus;
    private String translatorsText;
    /** Speech-to-text: 2 converting, 3 done. */
    private int convertStatus;
    private String convertText;
    /** Retries left while a speech-to-text result is pending. */
    public int retryAudioTransNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Tells apart two infos built from the same message: the V2TIM random. */
    public long getUniqueId() {
        return timMessage == null ? 0 : timMessage.getRandom();
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getSender() {
        return fromUser;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isPeerRead() {
        return timMessage != null && timMessage.isPeerRead();
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getAttachUserInfo() {
        return attachUserInfo;
    }

    public void setAttachUserInfo(String attachUserInfo) {
        this.attachUserInfo = attachUserInfo;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public String getCloudCustomData() {
        return timMessage == null ? null : timMessage.getCloudCustomData();
    }

    public boolean isNoticeMsg() {
        return noticeMsg;
    }

    public boolean isHand() {
        return hand;
    }

    public boolean isChatUp() {
        return chatUp;
    }

    /** Marks the message as dropped: it is not to be shown or stored. */
    public void remove() {
        removed = true;
    }

    /** A message taken out of the chat (remove()). */
    public boolean isHidden() {
        return removed;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTranslatorsStatus() {
        return translatorsStatus;
    }

    public void setTranslatorsStatus(int translatorsStatus) {
        this.translatorsStatus = translatorsStatus;
    }

    public String getTranslatorsText() {
        return translatorsText;
    }

    public void setTranslatorsText(String translatorsText) {
        this.translatorsText = translatorsText;
    }

    public int getConvertStatus() {
        return convertStatus;
    }

    public void setConvertStatus(int convertStatus) {
        this.convertStatus = convertStatus;
    }

    public String getConvertText() {
        return convertText;
    }

    public void setConvertText(String convertText) {
        this.convertText = convertText;
    }
}
