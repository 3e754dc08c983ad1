// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Creates and sends messages and keeps this client's history (conversationID to messages, oldest first). */
public class V2TIMMessageManager {
    private final V2TIMManager manager;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> history = new HashMap<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(new V2TIMFaceElem(index, data));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        message.offlinePushInfo = offlinePushInfo;
        return send(message, receiver, groupID, onlineUserOnly, callback);
    }

    /** A group message when groupID is set, else one to the user receiver. */
    String send(V2TIMMessage message, String receiver, String groupID, boolean onlineUserOnly, V2TIMValueCallback<V2TIMMessage> callback) {
        int code = manager.loginCode();
        if (code == 0 && TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID)) {
            code = V2TIMTransport.ERR_INVALID_PARAMETERS;
        }
        if (code == 0) {
            V2TIMUserFullInfo me = V2TIMManager.getTransport().getUserInfo(manager.getLoginUser());
            message.sender = manager.getLoginUser();
            message.nickName = me == null ? null : me.getNickName();
            message.faceUrl = me == null ? null : me.getFaceUrl();
            message.self = true;
            message.read = true;
            message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
            message.userID = message.groupID == null ? receiver : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.onlineUserOnly = onlineUserOnly;
            code = V2TIMManager.getTransport().send(message);
            message.status = code == 0 ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC : V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (!onlineUserOnly) {
                store(message);
            }
        } else {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        }
        V2TIMManager.done(callback, code, message);
        return message.msgID;
    }

    void receive(V2TIMMessage message) {
        if (!message.onlineUserOnly) {
            store(message);
        }
        V2TIMManager.post(() -> listeners.forEach(l -> l.onRecvNewMessage(message)));
    }

    private void store(V2TIMMessage message) {
        synchronized (this) {
            List<V2TIMMessage> messages = history.computeIfAbsent(message.conversationID(), k -> new ArrayList<>());
            messages.add(message);
            message.seq = messages.size();
        }
        manager.conversationManager.onMessage(message);
    }

    synchronized void clear() {
        history.clear();
    }

    synchronized void delete(String conversationID) {
        history.remove(conversationID);
    }

    /** reader read msgIDs, messages this client sent to reader. */
    void onPeerRead(String reader, List<String> msgIDs) {
        synchronized (this) {
            for (V2TIMMessage message : history.getOrDefault("c2c_" + reader, Collections.emptyList())) {
                message.peerRead |= msgIDs.contains(message.msgID);
            }
        }
        manager.conversationManager.changed("c2c_" + reader);
    }

    /** Marks the conversation read and tells the peer of a one-to-one conversation which of its messages were read. */
    void markRead(String conversationID) {
        List<String> readIDs = new ArrayList<>();
        synchronized (this) {
            for (V2TIMMessage message : history.getOrDefault(conversationID, Collections.emptyList())) {
                if (!message.read) {
                    message.read = true;
                    readIDs.add(message.msgID);
                }
            }
        }
        manager.conversationManager.clearUnread(conversationID);
        if (conversationID.startsWith("c2c_") && !readIDs.isEmpty()) {
            V2TIMManager.getTransport().sendReadReceipt(manager.getLoginUser(), conversationID.substring(4), readIDs);
        }
    }

    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            for (V2TIMMessage message : messageList) {
                message.read = true;
                if (!message.self) {
                    V2TIMManager.getTransport().sendReadReceipt(manager.getLoginUser(), message.sender,
                            Collections.singletonList(message.msgID));
                }
            }
        }
        V2TIMManager.done(callback, code);
    }

    /** Up to count messages older than lastMsg (or the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> all = history.getOrDefault("c2c_" + userID, Collections.emptyList());
            int end = all.size();
            for (int i = 0; lastMsg != null && i < all.size(); i++) {
                if (all.get(i).msgID.equals(lastMsg.msgID)) {
                    end = i;
                }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(all.get(i));
            }
        }
        V2TIMManager.done(callback, manager.loginCode(), result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            markRead("c2c_" + userID);
        }
        V2TIMManager.done(callback, code);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            List<String> ids;
            synchronized (this) {
                ids = new ArrayList<>(history.keySet());
            }
            ids.forEach(this::markRead);
        }
        V2TIMManager.done(callback, code);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            manager.conversationManager.setRecvOpt("group_" + groupID, opt);
        }
        V2TIMManager.done(callback, code);
    }
}
