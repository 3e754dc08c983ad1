// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** This client's conversations, made and updated by the messages it sends and receives. */
public class V2TIMConversationManager {
    private final V2TIMManager manager;
    private final Map<String, V2TIMConversation> conversations = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long orderKeys;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    void onMessage(V2TIMMessage message) {
        V2TIMConversation conversation;
        boolean created;
        synchronized (this) {
            conversation = conversations.get(message.conversationID());
            created = conversation == null;
            if (created) {
                conversation = named(message.conversationID());
                conversations.put(conversation.conversationID, conversation);
            }
            if (!message.excludedFromLastMessage) {
                conversation.lastMessage = message;
            }
            if (!message.self && !message.read && !message.excludedFromUnreadCount) {
                conversation.unreadCount++;
            }
            if (!message.self && message.groupID == null && !TextUtils.isEmpty(message.nickName)) {
                conversation.showName = message.nickName;
                conversation.faceUrl = message.faceUrl;
            }
            conversation.orderKey = ++orderKeys;
        }
        notifyListeners(created, conversation);
    }

    void changed(String conversationID) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations.get(conversationID);
        }
        if (conversation != null) {
            notifyListeners(false, conversation);
        }
    }

    void clearUnread(String conversationID) {
        synchronized (this) {
            V2TIMConversation conversation = conversations.get(conversationID);
            if (conversation == null || conversation.unreadCount == 0) {
                return;
            }
            conversation.unreadCount = 0;
        }
        changed(conversationID);
    }

    void setRecvOpt(String conversationID, int opt) {
        synchronized (this) {
            conversations.computeIfAbsent(conversationID, V2TIMConversationManager::named).recvOpt = opt;
        }
        changed(conversationID);
    }

    /** A new conversation with the name (and face) the IM holds: the user's profile nickname, or the group's name. */
    private static V2TIMConversation named(String conversationID) {
        V2TIMConversation conversation = new V2TIMConversation(conversationID);
        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
            V2TIMUserFullInfo info = V2TIMManager.getTransport().getUserInfo(conversation.getUserID());
            if (info != null && !TextUtils.isEmpty(info.getNickName())) {
                conversation.showName = info.getNickName();
                conversation.faceUrl = info.getFaceUrl();
            }
        } else {
            String name = V2TIMManager.getTransport().getGroupName(conversation.getGroupID());
            if (!TextUtils.isEmpty(name)) {
                conversation.showName = name;
            }
        }
        return conversation;
    }

    synchronized void clear() {
        conversations.clear();
    }

    private void notifyListeners(boolean created, V2TIMConversation conversation) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (created) {
                    listener.onNewConversation(list);
                } else {
                    listener.onConversationChanged(list);
                }
            }
        });
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Pinned first, then the most recently active; nextSeq is the offset of the next page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> sorted;
        synchronized (this) {
            sorted = new ArrayList<>(conversations.values());
        }
        sorted.sort(Comparator.comparing(V2TIMConversation::isPinned).thenComparingLong(V2TIMConversation::getOrderKey).reversed());
        int from = (int) Math.min(nextSeq, sorted.size());
        int to = Math.min(from + count, sorted.size());
        V2TIMConversationResult result = new V2TIMConversationResult(to, to == sorted.size(), new ArrayList<>(sorted.subList(from, to)));
        V2TIMManager.done(callback, manager.loginCode(), result);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> result = new ArrayList<>();
        synchronized (this) {
            for (String conversationID : conversationIDList) {
                V2TIMConversation conversation = conversations.get(conversationID);
                if (conversation != null) {
                    result.add(conversation);
                }
            }
        }
        V2TIMManager.done(callback, manager.loginCode(), result);
    }

    /** The conversation, or an empty one when nothing has been exchanged in it yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversations.get(conversationID);
        }
        V2TIMManager.done(callback, manager.loginCode(), conversation != null ? conversation : named(conversationID));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (this) {
            conversations.remove(conversationID);
        }
        manager.messageManager.delete(conversationID);
        V2TIMManager.done(callback, manager.loginCode());
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        int code = manager.loginCode();
        synchronized (this) {
            V2TIMConversation conversation = conversations.get(conversationID);
            if (conversation == null) {
                code = code != 0 ? code : V2TIMTransport.ERR_INVALID_PARAMETERS;
            } else if (code == 0) {
                conversation.pinned = isPinned;
                conversation.orderKey = ++orderKeys;
            }
        }
        if (code == 0) {
            changed(conversationID);
        }
        V2TIMManager.done(callback, code);
    }

    /** Marks the whole conversation read (the timestamp and sequence bounds are not kept by this stand-in). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        int code = manager.loginCode();
        if (code == 0) {
            manager.messageManager.markRead(conversationID);
        }
        V2TIMManager.done(callback, code);
    }
}
