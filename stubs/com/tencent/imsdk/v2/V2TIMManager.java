// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
// A working replacement: each V2TIMManager is one client, and messages travel between clients through a
// V2TIMTransport, by default the IM relay of the backend at the app's configured base URL (V2TIMRelay), so a client
// in another app or a test gets what this one sent. getInstance() is the app's client; a test makes the peer's client
// with new V2TIMManager() and reaches its managers through the instance accessors.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.priratra.her.commonsdk.core.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static volatile V2TIMTransport transport;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private boolean initialized;
    /** The user whose history and conversations this client holds; kept after logout like the SDK's local store. */
    private String dataUser;
    private volatile String loginUser;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;

    private final V2TIMTransport.Client client = new V2TIMTransport.Client() {
        @Override
        public String getUserID() {
            return loginUser;
        }

        @Override
        public void onReceive(V2TIMMessage message) {
            messageManager.receive(message);
        }

        @Override
        public void onReadReceipt(String reader, List<String> msgIDs) {
            messageManager.onPeerRead(reader, msgIDs);
        }

        @Override
        public void onKickedOffline() {
            loginStatus = V2TIM_STATUS_LOGOUT;
            post(() -> sdkListeners.forEach(V2TIMSDKListener::onKickedOffline));
        }

        @Override
        public void onUserSigExpired() {
            loginStatus = V2TIM_STATUS_LOGOUT;
            post(() -> sdkListeners.forEach(V2TIMSDKListener::onUserSigExpired));
        }

        @Override
        public void onMemberInvited(String groupID) {
            List<V2TIMGroupMemberInfo> invited = List.of(new V2TIMGroupMemberFullInfo(loginUser, null, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER));
            post(() -> groupListeners.forEach(l -> l.onMemberInvited(groupID, null, invited)));
        }
    };

    /** A further client in this JVM, e.g. the peer user in a test. The app itself uses {@link #getInstance()}. */
    public V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Points every client at another transport; the default is the relay at the app's AppConfig.baseUrl. */
    public static void setTransport(V2TIMTransport newTransport) {
        transport = newTransport;
    }

    public static synchronized V2TIMTransport getTransport() {
        if (transport == null) {
            transport = new V2TIMRelay(AppConfig.baseUrl);
        }
        return transport;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    public V2TIMMessageManager messageManager() {
        return messageManager;
    }

    public V2TIMConversationManager conversationManager() {
        return conversationManager;
    }

    public V2TIMGroupManager groupManager() {
        return groupManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        addIMSDKListener(listener);
        initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        int code = !initialized ? ERR_SDK_NOT_INITIALIZED
                : TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig) ? V2TIMTransport.ERR_INVALID_PARAMETERS : 0;
        if (code == 0 && !(loginStatus == V2TIM_STATUS_LOGINED && userID.equals(loginUser))) {
            if (loginStatus == V2TIM_STATUS_LOGINED) {
                getTransport().logout(client);
            }
            if (!userID.equals(dataUser)) {
                messageManager.clear();
                conversationManager.clear();
                dataUser = userID;
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINING;
            code = getTransport().login(client, userSig);
            loginStatus = code == 0 ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
            if (code == 0) {
                post(() -> sdkListeners.forEach(V2TIMSDKListener::onConnectSuccess));
            } else {
                loginUser = null;
            }
        }
        done(callback, code);
    }

    public synchronized void logout(V2TIMCallback callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED) {
            getTransport().logout(client);
        }
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
        done(callback, 0);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    int loginCode() {
        return loginStatus == V2TIM_STATUS_LOGINED ? 0 : ERR_SDK_NOT_LOGGED_IN;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        int code = loginCode();
        if (code == 0) {
            info.userID = loginUser;
            getTransport().setUserInfo(info);
        }
        done(callback, code);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : loginCode() == 0 ? userIDList : new ArrayList<String>()) {
            V2TIMUserFullInfo info = getTransport().getUserInfo(userID);
            if (info != null) {
                infos.add(info);
            }
        }
        done(callback, loginCode(), infos);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createCustomMessage(customData), userID, null, false, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.send(messageManager.createCustomMessage(customData), null, groupID, false, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = loginCode();
        done(callback, code != 0 ? code : getTransport().joinGroup(groupID, loginUser));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = loginCode();
        done(callback, code != 0 ? code : getTransport().quitGroup(groupID, loginUser));
    }

    /** Runs r on the main thread, as the SDK delivers its callbacks; directly where there is no main looper. */
    static void post(Runnable r) {
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }

    static void done(V2TIMCallback callback, int code) {
        if (callback != null) {
            post(() -> {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, describe(code));
                }
            });
        }
    }

    static <T> void done(V2TIMValueCallback<T> callback, int code, T value) {
        if (callback != null) {
            post(() -> {
                if (code == 0) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(code, describe(code));
                }
            });
        }
    }

    static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_INITIALIZED:
                return "sdk not initialized";
            case ERR_SDK_NOT_LOGGED_IN:
                return "sdk not logged in";
            case V2TIMTransport.ERR_INVALID_PARAMETERS:
                return "invalid parameters";
            case V2TIMTransport.ERR_NO_PERMISSION:
                return "no permission (not a group member)";
            case V2TIMTransport.ERR_GROUP_NOT_FOUND:
                return "group not found";
            default:
                return "error " + code;
        }
    }
}
