/*
 * Runs the app's call and video-match timers as a lazily created singleton: one java.util.Timer at
 * a time, built by scheduleTimer, posts coded messages to a Handler. The Handler logs, updates
 * RoomManager with elapsed time, ends timed-out calls, polls the server for a match and logs into
 * the matched room. Every start and stop method goes through resetTimers, so starting one mode
 * cancels the mode that ran before and drops its queued messages. startTimeMillis marks a running
 * match period, and a match answer that arrives while it is 0 is ignored. The class also plays and
 * stops the ring and vibration, and any LiveRoomEvent from EventBus stops the call timer.
 */
package app.account;

import app.bridge.ServiceBridge;

import app.analytics.callback.EventBroadcaster;

import app.live.callback.LoginCallback;

import app.live.room.RoomManager;

import router.ActivityNavigator;

import app.context.AppContextHolder;

import log.Logger;

import com.priratra.her.commonsdk.core.AppConfig;

import app.manager.AppManager;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.message.R;

import java.lang.reflect.Type;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class CallManager {


    /**
     * Counts one-second ticks in the match-wait (101) and call (201) modes; it is incremented on
     * the Timer thread and zeroed by resetTimers.
     */
    public int elapsedSeconds = 0;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Wall-clock start of the current match period in ms; 0 means no period is running, which both
     * getCallDurationSeconds and message 3 rely on.
     */
    public long startTimeMillis = 0;

    /**
     * Receives every tick from the Timer thread and runs it on the looper of the thread that
     * created this singleton, since the no-argument Handler constructor binds to it. The what
     * codes are 0 calling timeout, 1 call tick, 2 match poll, 3 match found, 4 match-wait tick and
     * 5 match wait over.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            if(msg.what == 0){
                //呼叫超时
                Logger.log("ZegoLive - 呼叫超时");
                // Stopping first cancels the 60-second timer, so the timeout fires once, and only
                // then is the room left.
                stopCallingTimer();
                RoomManager.getInstance().logoutRoom();
            }else if(msg.what == 1){
                Logger.log("ZegoLive - 通话计时 - "+elapsedSeconds+"s");
                RoomManager.getInstance().onTimeUpdate(elapsedSeconds,formatDuration(elapsedSeconds));
            }else if(msg.what == 2){
                Logger.log("ZegoLive - 匹配周期");
                String type = "HomeBanner";
                // The scene sent to the server defaults to HomeBanner and becomes ImWindows only
                // when startMatchPeriod was given exactly "c2cChatMatchPop"; null or empty data
                // keeps the default.
                if(msg.obj != null && !TextUtils.isEmpty((String) msg.obj) && TextUtils.equals((CharSequence) msg.obj,"c2cChatMatchPop")){
                    type = "ImWindows";
                }


                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("callType", RoomManager.getInstance().getRoomType());
                jsonObject.addProperty("callMode", RoomManager.getInstance().getRoomMode());
                jsonObject.addProperty("scenes", type);

                String url = AppConfig.baseUrl+"/spring/video/videoMatch";

                OkHttpUtils.getInstance().postData(url, jsonObject.toString(),
                        new OkHttpUtils.CallBackData() {
                            @Override
                            public void onResponse(String responseUrl, String response) {
                                // Responses delivered for a different URL are ignored.
                                if (TextUtils.equals(url, responseUrl)) {
                                    // A user whose sex value is 2 never gets a match forwarded,
                                    // whatever the server returns.
                                    if(LoginUserService.getInstance().getSex() == 2){
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    Type mType = new TypeToken<ResponseWrapBean<CallRoomInfo>>() {
                                    }.getType();
                                    ResponseWrapBean<CallRoomInfo> responseBean = gson.fromJson(response, mType);
                                    // Only success code 0 with room data is passed on, and it goes
                                    // back through the handler as message 3, so the room login is
                                    // done by the handler rather than inside the HTTP callback.
                                    if (responseBean.getCode() == 0&&responseBean.getData()!=null) {
                                        Message msg = Message.obtain();
                                        msg.what = 3;
                                        msg.obj = responseBean.getData();
                                        handler.sendMessage(msg);

                                    }
                                }
                            }

                            @Override
                            public void onFail(String info) {

                            }
                        });

            }else if(msg.what == 3){
                // A poll answered after matching stopped or the timer mode changed (startTimeMillis
                // is 0 then) is dropped: the user no longer waits for this match.
                if (startTimeMillis == 0) return;
                //匹配到到人了，停止计时，并且跳转到房间页面
                Logger.log("ZegoLive - 匹配成功");
                // The match duration is read before stopMatchPeriod, because its resetTimers sets
                // startTimeMillis to 0 and the value would then be 0; e.g. a period started at
                // 1,000,000 ms and matched at 1,045,500 ms reports 45 s.
                EventBroadcaster.scheduleRepeat(AppContextHolder.getApplication(),getCallDurationSeconds(),true);
                // Polling stops before login so a later poll cannot deliver a second match;
                // resetTimers also drops any match message already queued.
                stopMatchPeriod();
                CallRoomInfo info = (CallRoomInfo) msg.obj;

                // 创建登录参数
                LoginParams params = new LoginParams(
                        info.getRoomId(),
                        info.getRoomToken(),
                        info.getCallType(),
                        info.getCallMode(),
                        LoginUserService.getInstance().getId(),
                        LoginUserService.getInstance().getNickname()
                );

                // 调用登录
                RoomManager.getInstance().loginRoom(params,info.isAnswer(),new LoginCallback() {
                    @Override
                    public void loginSuccess(String roomID) {
                        // 先停止计时器
                        stopMatchPeriod();

                        // The match activity is started by class name, then the waiting
                        // notification replaces older ones and RoomManager records the room as
                        // "waiting" before the call room opens.
                        AppManager.getInstance().startActivityByName("com.benfu.live.mvp.ui.activity.c2c.VideoMatchActivity");

                        CallNotificationHelper helper = new CallNotificationHelper(ServiceBridge.getContext());
                        helper.cancelNotifications();
                        helper.showNotification(info.getCallType(), info.getCallMode(), "waiting",info);
                        RoomManager.getInstance().setRoomInfo(roomID,info.getCallType(), info.getCallMode(), "waiting","",info);
                        ActivityNavigator.openC2cCallRoomSimple(
                                ServiceBridge.getContext(),
                                "waiting",
                                "videoMatch",
                                info
                        );
                    }

                    @Override
                    public void loginFailed(int onCallMode, String errorMsg) {
                        // A failed login only shows the message; polling stays stopped, so
                        // matching resumes only through another startMatchPeriod call.
                        Toaster.show(errorMsg);
                    }
                });



            } else if(msg.what == 4){
                //匹配时间继续计时
                RoomManager.getInstance().onTimeUpdate(elapsedSeconds,formatDuration(elapsedSeconds));
            }else if(msg.what == 5){
                // Ends the 30-second wait: cancels its timer, drops queued ticks and silences ring
                // and vibration.
                stopMatchWait();
            }
        }
    };

    /**
     * Formats seconds with two-digit minutes and seconds, adding an unpadded hour part only when
     * hours are above 0; e.g. 65 gives "01:05", and 3725 splits into 1 h, 2 min, 5 s, giving
     * "1:02:05".
     */
    public static String formatDuration(long durationSeconds) {
        long hours = durationSeconds / 60 / 60;
        // Taking the remainder of 3600 first keeps minutes within 0–59 once whole hours are split
        // off.
        long minutes = (durationSeconds % 3600) / 60;
        long seconds = durationSeconds % 60;
        StringBuilder result = new StringBuilder();

        if (hours > 0) {
            result.append(hours).append(":");
        }

        if (minutes < 10) {
            result.append("0");
        }
        result.append(minutes).append(":");

        if (seconds < 10) {
            result.append("0");
        }
        result.append(seconds);

        return result.toString();
    }




    public static volatile CallManager instance;

    /**
     * Double-checked locking on the volatile field creates one instance; because the constructor
     * registers with the default EventBus, the first getInstance call also subscribes it to
     * LiveRoomEvent.
     */
    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    public CallManager() {
        EventBus.getDefault().register(this);
    }

    //收到直播间事件进行关闭计时器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLiveRoomEvent(LiveRoomEvent event){
        // Any LiveRoomEvent, whatever its content, ends the call timer, the ring and the
        // floating-window flag.
        stopCallTimer();
    }


    /**
     * Plays the app's raw call sound and vibrates, each governed by its own user setting;
     * vibration also needs device hardware and the ring-vibrate mode reported by
     * MediaPlayerHelper. Exceptions are printed and swallowed, so a failure leaves the ring silent
     * without reaching the caller.
     */
    public void playRingtone(Context context) {
        try {
            if (ringtone == null) {
                // The Ringtone is built once and reused on later calls; setLooping exists only
                // from API 28, so older devices skip looping.
                Uri ringtoneUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.call);
                ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), ringtoneUri);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone.setLooping(true);
                }
            }

            // A ring that is already playing is stopped first, which also cancels vibration,
            // before it starts again.
            if (isRingtonePlaying()) {
                stopRingAndVibrate();
            }

            if (vibrator == null) {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }

            // Alternating off/on durations in ms, starting with a 1 s delay; repeat index 0
            // restarts the pattern until cancel() is called in stopRingAndVibrate.
            long[] pattern = {1000, 1000, 1000, 1000};

            if (vibrator.hasVibrator()&& ConfigService.isOpenVibration(BaseApplication.instance)) {
                if(MediaPlayerHelper.getInstance().isRingVibrateMode(BaseApplication.instance)){
                    vibrator.vibrate(pattern, 0);
                }
            }
            if(ConfigService.isOpenBeep(BaseApplication.instance)){
                ringtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shared reset for every mode: zeroes both counters, cancels the task and its Timer thread,
     * and removes all pending handler messages, so ticks or a match result already queued are
     * discarded.
     */
    public void resetTimers() {
        elapsedSeconds = 0;
        startTimeMillis = 0;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }


    public void startCallingTimer() {
        Logger.log("ZegoLive - 开始呼叫计时");
        resetTimers();
        // Fires once after 60 s as the calling timeout (message 0); its handler cancels the timer
        // before it can repeat.
        scheduleTimer(200, "", 60000, 60000);
    }

    public void startCallTimer() {
        Logger.log("ZegoLive - 开始通话计时");
        resetTimers();
        // Ring and vibration are silenced because the call is now counted, whole seconds from 0
        // via message 1.
        stopRingAndVibrate();
        scheduleTimer(201, "", 1000, 1000);
    }

    public void startMatchPeriod(String type) {
        Logger.log("ZegoLive - 开始匹配周期");
        resetTimers();
        // Polls immediately (delay 0) and then every 30 s, passing type to each poll as its scene
        // marker.
        scheduleTimer(100,type, 0,30000);
        // Must come after scheduleTimer, whose resetTimers zeroes startTimeMillis.
        startTimeMillis = System.currentTimeMillis();
    }


    public void startMatchWait() {
        Logger.log("ZegoLive - 开始匹配等待接通计时");
        resetTimers();
        // Counts 1 s ticks; the 30th tick posts message 5 and ends the wait.
        scheduleTimer(101,"", 1000,1000);
    }


    /**
     * Whole seconds since startMatchPeriod, truncated; within this class only startMatchPeriod
     * sets a non-zero start, so in every other mode this returns 0.
     */
    public long getCallDurationSeconds() {
        if (startTimeMillis != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            long durationMillis = currentTimeMillis - startTimeMillis;
            return durationMillis / 1000;
        }
        return 0;
    }


    public void stopCallingTimer() {
        Logger.log("ZegoLive - 停止呼叫计时");
        resetTimers();
        stopRingAndVibrate();
    }

    public void stopCallTimer() {
        Logger.log("ZegoLive - 停止通话计时");
        resetTimers();
        stopRingAndVibrate();
        // Unlike the other stop methods, this also clears RoomManager's floating-window flag.
        RoomManager.getInstance().setFloatShowing(false);
    }


    public void stopMatchPeriod() {
        Logger.log("ZegoLive - 停止匹配周期");
        resetTimers();
    }


    public void stopMatchWait() {
        Logger.log("ZegoLive - 停止匹配等待接通计时");
        resetTimers();
        stopRingAndVibrate();
    }


    /**
     * Replaces any running timer and maps the mode code to a handler message: 200 timeout, 100
     * match poll carrying data, 101 match-wait tick, 201 call tick. Message.obtain starts with
     * what 0, so any other code is delivered as a calling timeout.
     */
    public final void scheduleTimer(int type, String data,long delay, long interval) {
        resetTimers();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                if(type == 200){
                    message.what = 0;
                }else if(type == 100){
                    message.what = 2;
                    message.obj = data;
                }else if(type == 101){
                    // The counter is advanced on the Timer thread before the message is posted, so
                    // the handler reads the already incremented value.
                    elapsedSeconds++;
                    // The match wait ends once 30 ticks (30 seconds) have been counted.
                    if(elapsedSeconds == 30){
                        message.what = 5;
                    }else{
                        message.what = 4;
                    }
                } else if(type == 201){
                    elapsedSeconds++;
                    message.what = 1;
                }
                handler.sendMessage(message);
            }
        };
        // delay is the wait before the first run and interval the spacing between later runs, both
        // in ms.
        timer.schedule(timerTask, delay, interval);
    }

    public void stopRingAndVibrate() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }

        // Vibration is cancelled only where the device reports a vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    public final boolean isRingtonePlaying() {
        return ringtone != null && ringtone.isPlaying();
    }

    public int getElapsedTime() {
        return elapsedSeconds;
    }
}
