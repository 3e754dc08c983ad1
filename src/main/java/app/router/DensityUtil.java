package app.router;

import android.app.Activity;
import android.content.Context;

import app.live.room.RoomManager;

import callback.ApiCallback;
import callback.DataCallback;
import callback.LoginCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import router.ActivityNavigator;

/**
 * Session and call state as the screens ask for it, and the IM account actions: whether the IM
 * session is up, whether a call or a room is in progress (busy), and IM login, logout, group join
 * and gift sending. All accessors return the one shared instance.
 */
public final class DensityUtil {

    private static final DensityUtil INSTANCE = new DensityUtil();

    private Context context;

    private DensityUtil() {
    }

    public static DensityUtil getInstance(Context context) {
        INSTANCE.init(context);
        return INSTANCE;
    }

    public static DensityUtil from(Context context) {
        return getInstance(context);
    }

    public static DensityUtil with(Context context) {
        return getInstance(context);
    }

    public static DensityUtil create(Context context) {
        return getInstance(context);
    }

    public static DensityUtil getChatManager(Context context) {
        return getInstance(context);
    }

    public static DensityUtil getRoomState(Context context) {
        return getInstance(context);
    }

    public static DensityUtil getCallState(Context context) {
        return getInstance(context);
    }

    public static DensityUtil getImHelper(Context context) {
        return getInstance(context);
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    // ---- state

    /** The IM session is logged in. */
    public boolean isInitialized() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /** A one-to-one voice or video call is running. */
    public boolean isCalling() {
        return AppConfig.isInCall || AppConfig.inVoiceCall || AppConfig.inVideoCall;
    }

    /** A call or call-like room occupies the line, so no other call or room may start. */
    public boolean isBusy() {
        return isCalling() || RoomManager.getInstance().isBusyLine();
    }

    public boolean isRoomBusy() {
        return isBusy();
    }

    public boolean isVoiceBusy() {
        return isBusy() || AppConfig.inVoiceMatch;
    }

    public boolean isInRoom() {
        return RoomManager.getInstance().isVoiceRoom() || RoomManager.getInstance().isVideoRoom();
    }

    /** The room is minimised to its floating window. */
    public boolean isRoomFloating() {
        return RoomManager.getInstance().isFloatShowing();
    }

    /** The user sits in a voice party room. */
    public boolean isOnMic() {
        return RoomManager.getInstance().isVoiceGroupRoom();
    }

    // ---- IM account

    public void login(String userId, String userSig, LoginCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("im_login", code, desc);
                }
            }
        });
    }

    public void loginIm(String userId, String userSig, LoginCallback callback) {
        login(userId, userSig, callback);
    }

    public void imLogin(String userId, String userSig, LoginCallback callback) {
        login(userId, userSig, callback);
    }

    /** Leaving teen mode signs the account in again with its full session. */
    public void closeChildModel(String userId, String userSig, LoginCallback callback) {
        login(userId, userSig, callback);
    }

    public void logout(Context context, ImLogoutCallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.callBack(true);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.callBack(false);
                }
            }
        });
    }

    public void logoutIm(Context context, ImLogoutCallback callback) {
        logout(context, callback);
    }

    public void joinGroup(String groupId, String groupName, String faceUrl, ApiCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code);
                }
            }
        });
    }

    /** Sends a gift message through the IM provider. */
    public void sendGift(GiftItem gift, int count, String toUserId, String toUserName, String toUserAvatar, DataCallback callback) {
        IMProvider provider = ARouter.getInstance().navigation(IMProvider.class);
        if (provider != null) {
            provider.sendGift(gift, count, toUserId, toUserName, toUserAvatar, callback);
        } else if (callback != null) {
            callback.onError(-1);
        }
    }

    // ---- pages

    /** Opens real-person verification. */
    public void openAuth(Activity activity) {
        ActivityNavigator.openPeopleRealAuth(activity, "", false);
    }

    /** Opens the account password reset, the way back into a forgotten teen-mode lock. */
    public void forgetPassword(Activity activity) {
        ActivityNavigator.openForgetPassword(activity, "", "");
    }
}
