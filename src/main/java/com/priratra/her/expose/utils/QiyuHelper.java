package com.priratra.her.expose.utils;

import android.content.Context;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import router.ActivityNavigator;

/**
 * Customer service ("Qiyu" kind): opens the service chat for the logged-in user and tells
 * listeners its unread count. The chat is the in-app conversation with the service account,
 * the one the "openCustomService" jump opens.
 */
public class QiyuHelper {

    /** The customer service account. */
    public static final String SERVICE_USER_ID = "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc";

    private static QiyuHelper sInstance;

    private final List<UnReadMsgCallback> unReadListeners = new CopyOnWriteArrayList<>();
    private String userId;
    private int unReadCount;

    public static synchronized QiyuHelper getsInstance() {
        if (sInstance == null) {
            sInstance = new QiyuHelper();
        }
        return sInstance;
    }

    /** Opens the service chat; groupId names the service group (empty: the default one). */
    public void open(Context context, String groupId) {
        if (userId == null) {
            login(null);
        }
        ActivityNavigator.startChat(context, SERVICE_USER_ID, context.getString(R.string.mine_service), "", "webH5", "");
        setUnReadCount(0);
    }

    /** Opens the service chat with one staff member. */
    public void open(String staffId, Context context) {
        open(context, "");
    }

    /** Adds (add true) or removes a listener; an added one is told the current count at once. */
    public void addUnReadListener(UnReadMsgCallback callback, boolean add) {
        if (callback == null) {
            return;
        }
        if (add) {
            unReadListeners.add(callback);
            callback.onUnRead(unReadCount, String.valueOf(unReadCount));
        } else {
            unReadListeners.remove(callback);
        }
    }

    public void setUnReadCount(int count) {
        unReadCount = count;
        for (UnReadMsgCallback callback : unReadListeners) {
            callback.onUnRead(count, String.valueOf(count));
        }
    }

    /** Binds the service session to userId (null: the logged-in user). */
    public void login(String userId) {
        this.userId = userId != null ? userId : LoginUserService.getInstance().getId();
    }

    /** Ends the session of the user that logged out. */
    public void logout() {
        userId = null;
        setUnReadCount(0);
    }
}
