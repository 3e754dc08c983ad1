package app.bridge;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import callback.ConversationCallback;
import im.Item;
import log.Logger;
import user.CurrentUserHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM session behind ServiceBridge: it initialises the IM SDK once (showDialog), logs a user
 * in (sendRequest), and fans the SDK's connection events and new messages out to the registered
 * Items. getInstance is null until showDialog has run and again after resetState.
 */
public final class ImSession {

    private static volatile ImSession instance;
    private static Context context;
    private static CurrentUserHolder settings;
    private static final List<Item> items = new CopyOnWriteArrayList<>();
    private static final List<ConversationCallback> listeners = new CopyOnWriteArrayList<>();

    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (Item item : items) {
                item.onConnected();
            }
        }

        @Override
        public void onKickedOffline() {
            for (Item item : items) {
                item.onOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (Item item : items) {
                item.onOnline();
            }
        }
    };

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (Item item : items) {
                item.onNewMessage(msg);
            }
        }
    };

    /** A group the server invited the user into is told to the Items' onNotify by its id. */
    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            for (Item item : items) {
                item.onNotify(groupID);
            }
        }
    };

    /** The SDK's conversation changes go to the conversation list's kit, as the chat kit's init registers them. */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            V2ConversationManagerKit.getInstance().updateIMConversations(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            V2ConversationManagerKit.getInstance().updateIMConversations(conversationList);
        }
    };

    private ImSession() {
    }

    public static ImSession getInstance() {
        return instance;
    }

    /** Initialises the IM SDK for sdkAppId with the given UI settings; later calls only replace the settings. */
    public static synchronized void showDialog(Context ctx, int sdkAppId, CurrentUserHolder configs) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        settings = configs;
        if (instance == null) {
            ImSession session = new ImSession();
            V2TIMManager.getInstance().initSDK(context, sdkAppId, new V2TIMSDKConfig(), session.sdkListener);
            V2TIMManager.getMessageManager().addAdvancedMsgListener(session.msgListener);
            V2TIMManager.getConversationManager().addConversationListener(session.conversationListener);
            V2TIMManager.getInstance().addGroupListener(session.groupListener);
            instance = session;
        }
    }

    /**
     * Logs userId in with its signature. The callback is registered first and every registered
     * callback hears the result, so a callback unregisters itself once it has been told.
     */
    public static void sendRequest(String userId, String userSig, ConversationCallback callback) {
        registerListener(callback);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (ConversationCallback l : listeners) {
                    l.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                for (ConversationCallback l : listeners) {
                    l.onError("login", code, desc);
                }
            }
        });
    }

    public static void registerListener(ConversationCallback callback) {
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public static void unregisterListener(ConversationCallback callback) {
        listeners.remove(callback);
    }

    public static Context getContext() {
        return context;
    }

    public static CurrentUserHolder getSettings() {
        return settings != null ? settings : CurrentUserHolder.getInstance();
    }

    public static void logMessage(String message) {
        Logger.d("ImSession", message);
    }

    /** Logs out and drops every listener, Item and the conversation kit's list; showDialog has to run again before the next login. */
    public static synchronized void resetState() {
        ImSession session = instance;
        if (session != null) {
            V2TIMManager.getInstance().removeIMSDKListener(session.sdkListener);
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(session.msgListener);
            V2TIMManager.getConversationManager().removeConversationListener(session.conversationListener);
            V2TIMManager.getInstance().removeGroupListener(session.groupListener);
        }
        V2TIMManager.getInstance().logout(null);
        V2ConversationManagerKit.getInstance().quit(); // the next user's message tab starts with none of these conversations
        items.clear();
        listeners.clear();
        instance = null;
    }

    public static void addItem(Item item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public static void removeItem(Item item) {
        items.remove(item);
    }

    public static void clearItems() {
        items.clear();
    }
}
