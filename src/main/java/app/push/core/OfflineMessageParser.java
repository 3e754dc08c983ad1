/*
 * Turns the extras of a notification-launch Intent into an OfflineMessageBean and can open the
 * matching chat screen. parseFromIntent picks the payload source. With no extras it uses vivo's
 * pending data; otherwise it uses the "ext" string, then falls back to the MiPush message's "ext"
 * extra on Xiaomi or the "entity" key on Oppo. Container payloads are unwrapped to their entity
 * and plain ones are parsed directly. Every result then passes through checkVersion, and openChat
 * acts on an accepted bean.
 */
package app.push.core;

import app.bridge.ServiceBridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import log.Logger;

import com.google.gson.Gson;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.activity.ChatGroupActivity;
import com.priratra.her.tuikit.thirdpush.VIVOPushMessageReceiverImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.xiaomi.mipush.sdk.MiPushMessage;

import notifier.MessageNotifier;

import device.PushVendorDetector;

import java.util.Map;
import java.util.Set;

public class OfflineMessageParser {

    public static final String TAG = "cDDCdcCc";

    public static OfflineMessageBean parseMessage(String data){
        if(TextUtils.isEmpty(data)) return null;
        // Gson may return null here, and checkVersion passes null straight through.
        OfflineMessageBean messageBean = new Gson().fromJson(data, OfflineMessageBean.class);
        return checkVersion(messageBean);
    }

    public static OfflineMessageBean parseContainerMessage(String data) {
        if(TextUtils.isEmpty(data)) return null;
        OfflineMessageContainerBean containerBean = new Gson().fromJson(data, OfflineMessageContainerBean.class);
        if (containerBean == null) return null;
        return checkVersion(containerBean.entity);
    }

    /**
     * Returns null when the bundle has no MiPush message and an empty string when it has no "ext"
     * extra. Either result makes parseContainerMessage return null.
     */
    public static String getMiPushExt(Bundle bundle) {
        MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
        if (message == null) return null;
        Map<String, String> params = message.getExtra();
        if (params == null) return "";
        String ext = params.get("ext");
        return ext == null ? "" : ext;
    }

    public static OfflineMessageBean checkVersion(OfflineMessageBean bean) {
        if (bean == null) return null;
        // Only version 1 with action 1 or 2 is accepted. For example, version 1 with action 3, or
        // version 2 with action 1, shows a notice naming the app's label, is logged and yields
        // null.
        if (bean.version != 1 || (bean.action != 1 &&  bean.action != 2)) {
            MessageNotifier.show("您的应用 " +
                    ServiceBridge.getContext().getPackageManager()
                            .getApplicationLabel(ServiceBridge.getContext().getApplicationInfo()) +
                    " 版本太低，不支持打开该离线消息");
            Logger.e(TAG, "unknown version: " + bean.version + " or action: " + bean.action);
            return null;
        }
        return bean;
    }

    /**
     * Logs each key it visits and stops at the first key equal to "entity", returning that value
     * as text. Without that key it returns null.
     */
    public static String getEntityFromBundle(Bundle bundle){
        Set<String> keys = bundle.keySet();

        if (keys != null) {
            for(String key : keys) {
                Object value = bundle.get(key);
                Logger.d(TAG, "push custom data key: " + key + " value: " + value);
                if(TextUtils.equals("entity", key)) {
                    return value.toString();
                }
            }
        }
        return null;
    }

    public static boolean openChat(OfflineMessageBean messageBean){
        // Only action 1 starts a screen; action 2 does nothing and still returns true. chatType 1
        // opens the one-to-one chat keyed by user_id, and any other chatType, such as 2, opens the
        // group chat keyed by group_id.
        if (messageBean.action == 1) {
            if (messageBean.chatType == 1) {
                Intent intent = new Intent(ServiceBridge.getContext(), ChatC2CActivity.class);
                intent.putExtra("user_id", messageBean.sender);
                intent.putExtra("name", messageBean.nickname);
                intent.putExtra("face_url", messageBean.faceUrl);
                // The new-task flag is required to start an Activity from a context that is not
                // itself an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ServiceBridge.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(ServiceBridge.getContext(), ChatGroupActivity.class);
                intent.putExtra("group_id", messageBean.sender);
                intent.putExtra("name", messageBean.nickname);
                intent.putExtra("face_url", messageBean.faceUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ServiceBridge.getContext().startActivity(intent);
            }
        }
        return true;
    }

    public static OfflineMessageBean parseFromIntent(Intent intent){
        Logger.d(TAG, "intent: " + intent);

        if (null == intent) return null;
        Bundle bundle = intent.getExtras();
        Logger.d(TAG, "bundle: " + bundle);

        if (null == bundle) {
            String vivoData = VIVOPushMessageReceiverImpl.getPendingData();
            if (!TextUtils.isEmpty(vivoData)) {
                return parseContainerMessage(vivoData);
            }
            return null;
        }
        String entity = bundle.getString("ext");
        Logger.d(TAG, "push custom data ext: " + entity);
        // An empty "ext" falls back to the vendor-specific location. Vendors other than Xiaomi and
        // Oppo yield null.
        if (TextUtils.isEmpty(entity)) {
            if (PushVendorDetector.isXiaomi())
                return parseContainerMessage(getMiPushExt(bundle));   // 小米从这里取
            else if (PushVendorDetector.isOppo())
                return parseMessage(getEntityFromBundle(bundle));     // oppo 从这里取
            else
                return null;
        }
        return parseContainerMessage(entity);
    }
}
