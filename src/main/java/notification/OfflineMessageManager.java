package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.priratra.her.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;

/**
 * Local notifications for IM messages that arrive while the app is in the background: one
 * notification per sender, whose tap starts the app with that chat to open. clear removes them all when the app comes to
 * the front.
 */
public final class OfflineMessageManager {

    /** The channel PushCallbackHandler creates for chat messages. */
    private static final String CHANNEL_ID = "com.priratra.her";

    private static OfflineMessageManager instance;

    private final Context context;
    private final NotificationManager manager;

    private OfflineMessageManager(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized OfflineMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new OfflineMessageManager(context);
        }
        return instance;
    }

    public void notifyMessage(V2TIMMessage message) {
        if (message == null || manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = TextUtils.isEmpty(message.getNickName()) ? message.getSender() : message.getNickName();
        String text = message.getTextElem() != null ? message.getTextElem().getText() : "[新消息]";
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        String sender = message.getSender();
        if (launch != null) {
            // The chat to open, as an offline push carries it ("ext", read by OfflineMessageParser
            // when the splash starts).
            OfflineMessageContainerBean push = new OfflineMessageContainerBean();
            push.entity = new OfflineMessageBean();
            boolean group = !TextUtils.isEmpty(message.getGroupID());
            push.entity.chatType = group ? 2 : 1;
            push.entity.sender = group ? message.getGroupID() : sender;
            push.entity.nickname = title;
            push.entity.faceUrl = message.getFaceUrl();
            push.entity.content = text;
            launch.putExtra("ext", new Gson().toJson(push));
            builder.setContentIntent(PendingIntent.getActivity(context, push.entity.sender == null ? 0 : push.entity.sender.hashCode(), launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(sender == null ? 0 : sender.hashCode(), builder.build());
    }

    public void clear() {
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
