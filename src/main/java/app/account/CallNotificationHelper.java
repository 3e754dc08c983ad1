/*
 * Posts incoming-call notifications for voice and video calls or matches; tapping one opens the
 * call-room activity with the action string and room info as extras. showNotification drops
 * unknown scopes and scenes and group rooms, registers the high-importance call channel on Android
 * 8+, builds the notification and posts it under one fixed id, so a newer call replaces the older
 * one. The notification manager is fetched once and cached, and cancelNotifications removes every
 * notification the app has posted.
 */
package app.account;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.message.R;

public class CallNotificationHelper extends ContextWrapper {

    public static final String tag = CallNotificationHelper.class.getSimpleName();
    public NotificationManager notificationManager;
    public Context context;

    public CallNotificationHelper(Context base) {
        super(base);
        this.context = base;
    }

    /**
     * Registers the call channel with a ringtone taken from a raw resource, plus vibration and
     * lights; calling it again with the same id updates the channel instead of adding another.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel()  {
        //和通知channel关联的声音
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.call);
        //创建通道
        NotificationChannel cha = new NotificationChannel("com.benfu.yiyi_call",
                "通话邀请通知",NotificationManager.IMPORTANCE_HIGH);
        //设置声音
        cha.setSound(uri, null);
        //描述
        cha.setDescription("当程序处于后台时新的来电消息会通过通知栏提醒用户");
        // 设置震动(数据表示震动节奏)
        long[] vs = {0, 1000, 1000, 1000, 1000, 1000};
        // Entries alternate off and on times in milliseconds, starting with an off delay: no
        // delay, then three one-second buzzes separated by one-second pauses.
        cha.setVibrationPattern(vs);
        // 是否显示/隐藏灯光
        cha.enableLights(true);
        // 是否震动
        cha.enableVibration(true);
        getNotificationManager().createNotificationChannel(cha);
    }

    /**
     * Picks text from scope and scene: "video" with "c2c_match" gives the video match line, while
     * any other scene, or a scope other than voice or video, falls back to the generic
     * incoming-call text.
     */
    public Notification buildNotification(String scope,String scene,String action,CallRoomInfo callRoomInfo) {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setClassName(context, "com.benfu.live.mvp.ui.activity.c2c.C2CCallRoomActivity");
        mIntent.putExtra("action", action);
        mIntent.putExtra("object", callRoomInfo);
        // From API 31 a PendingIntent must declare mutability; FLAG_UPDATE_CURRENT swaps in the
        // newest extras on the existing request-code-0 intent, so a tap delivers the latest call.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent, flag);
        Notification.Builder builder = null;
        // On Android 8+ the builder must name the channel; the timeout dismisses the notification
        // after 30 000 ms for calls and 60 000 ms for matches, and other scenes get no timeout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "com.benfu.yiyi_call");
            if(scene.equals("c2c_call")) {
                builder.setTimeoutAfter(30 * 1000);
            } else if(scene.equals("c2c_match")) {
                builder.setTimeoutAfter(60 * 1000);
            }
        }else {
            builder = new Notification.Builder(context);
        }
        String text = null;
        if(scope.equals("voice")) {
            if(scene.equals("c2c_call")) {
                text = "邀请你进入语音通话";
            } else if(scene.equals("c2c_match")) {
                text = "为你匹配到新的语音速配";
            } else text = "你有新的来电";
        } else if(scope.equals("video")) {
            if(scene.equals("c2c_call")) {
                text = "邀请你进入视频通话";
            } else if(scene.equals("c2c_match")) {
                text = "为你匹配到新的视频速配";
            } else text = "你有新的来电";
        } else {
            text = "你有新的来电";
        }
        String title = "来电通知";
        // The caller's nickname becomes the title only when a call user exists and the nickname is
        // non-empty.
        CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
        if(user != null && !TextUtils.isEmpty(user.getNickname())) {
            title = user.getNickname();
        }
        // Defaults and priority only apply below Android 8; on newer versions the channel settings
        // take their place.
        builder.setSmallIcon(R.mipmap.ic_launcher_round)
                .setTicker("有一条新的来电通知")
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_CALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);
        return builder.build();
    }

    public final NotificationManager getNotificationManager() {
        if(notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void showNotification(String scope, String scene, String action, CallRoomInfo callRoomInfo) {
        // The channel is created before posting because on Android 8+ a notification whose channel
        // doesn't exist is not shown.
        if(!scope.equals("unknown") && !scene.equals("group_room") && !scene.equals("unknown")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }
            Notification notification = buildNotification(scope, scene, action, callRoomInfo);
            // Every call notification shares this id, so only one is visible at a time.
            getNotificationManager().notify(100000, notification);
        }
    }

    public void cancelNotifications() {
        // This fetches the service directly instead of using the cached field; any exception is
        // printed and swallowed.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancelAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
