/*
 * Keeps a single draggable voice-match float view, moves it between activities' content layouts,
 * and drives its call clock and waiting-state polling. init builds the view, its layout params and
 * a main-thread handler. onAttachedToWindow and onDetachedFromWindow add and remove the view for
 * each activity and register the manager with EventBus. setCallState shows or hides the view, and
 * the waiting type starts a 15-second loop of postCallRequest on timeoutHandler. startCallTimer
 * counts callSeconds once a second on a Timer thread, and updateTimeText passes the formatted text
 * to uiHandler, which writes it into the view. The two close subscribers stop the timer, hide the
 * view and leave the room.
 */
package app.chat2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import log.Logger;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.layout.VoiceMatchFloatView;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.voicematch.CustomMsgVoiceMatch;
import com.priratra.her.message.R;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VoiceMatchFloatManager {
    public VoiceMatchFloatView floatView;//语音匹配的浮窗View
    public boolean dragging;               // 是否处于拖拽移动中
    public FrameLayout.LayoutParams layoutParams;
    public static VoiceMatchFloatManager instance;
    public boolean callShowing = false;//语音匹配浮窗是否显示
    /**
     * Holds the VoiceMatchFloatView type last passed to setCallState, and 0 after either close
     * event.
     */
    public int callState = 0;//浮窗类型
    public String callTimeText;
    public Timer timer;
    public TimerTask timerTask;
    public int callSeconds = 0;
    /**
     * Touch coordinates shared between ACTION_DOWN, ACTION_MOVE and ACTION_UP of
     * FloatTouchListener; downRawY is moved forward on each accepted move.
     */
    public int downRawX, downRawY, downX, downY, upX, touchY;
    public int rawX, rawY;
    /**
     * These defaults are replaced in init by 60dp and by screen height minus 40dp.
     */
    public int minMarginTop = 60;//距离屏幕上边最小
    public int maxMarginTop = 500;//距离屏幕上边最大
    public Handler uiHandler;
    public CustomMsgVoiceMatch matchMessage;

    /**
     * Each message sends one call request, then clears any pending message and queues a new one
     * 15000 ms later, so the request repeats every 15 s until the queue is cleared by
     * setCallState(false, …) or cancelTimeout.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            postCallRequest();
            VoiceMatchFloatManager.this.timeoutHandler.removeCallbacksAndMessages(null);
            VoiceMatchFloatManager.this.timeoutHandler.sendEmptyMessageDelayed(0, 15000);
        }
    };
    /**
     * Double-checked lazy creation, so every caller shares the same instance and its view, timer
     * and handlers.
     */
    public static VoiceMatchFloatManager getInstance() {
        if (instance == null) {
            synchronized (VoiceMatchFloatManager.class) {
                if (instance == null) {
                    instance = new VoiceMatchFloatManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint({"HandlerLeak", "ClickableViewAccessibility"})
    public void init(Context mContext, VoiceMatchFloatView.OnVoiceRoomFloatListener listener) {
        floatView = new VoiceMatchFloatView(mContext);
        floatView.setOnVoiceRoomFloatListener(listener);
        floatView.setOnTouchListener(new FloatTouchListener());
        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;//右侧垂直居中
        minMarginTop = DensityUtil.dp2px(mContext, 60);
        // The lower drag bound is 40dp above the screen bottom, measured in raw screen pixels like
        // the touch coordinates.
        maxMarginTop = DensityUtil.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 40);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created inside runOnUiThread because the no-argument Handler binds to the
                // calling thread's looper, so updates sent from the Timer thread are applied on
                // the main thread.
                uiHandler = new Handler(){
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        // what == 1 is the only message sent, by updateTimeText, carrying the
                        // formatted time under "time".
                        if(msg.what == 1){
                            callTimeText =msg.getData().getString("time");
                            updateRoomData(callTimeText);
                        }
                    }
                };
            }
        });
    }

    public String getCallTimeText(){
        return callTimeText;
    }

    public void setCallState(boolean callshowing,int callstatus) {
        // The state fields are stored even when floatView is null, so a later onAttachedToWindow
        // still shows or hides the view correctly.
        callShowing = callshowing;
        callState = callstatus;
        try {
            if (floatView != null) {
                floatView.setVisibility(callshowing ? View.VISIBLE : View.GONE);
                if (callshowing) {
                    floatView.setType(callstatus);
                    if(callstatus == VoiceMatchFloatView.TYPE_VOICE_WAITING){
                        // Clearing the queue first keeps a single polling loop; sendEmptyMessage
                        // fires the first request at once and the handler then reschedules itself.
                        timeoutHandler.removeCallbacksAndMessages(null);
                        timeoutHandler.sendEmptyMessage(0);
                    }
                }else{
                    timeoutHandler.removeCallbacksAndMessages(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateRoomData(String roomDesc) {
        floatView.setVoiceRoomData(roomDesc);
    }

    public void onAttachedToWindow(Activity activity) {
        Logger.d("========onAttachedToWindow");
        // Registration happens before the floatView null check, so the manager receives close
        // events even when no view was created.
        EventBus.getDefault().register(this);
        if (floatView == null) {
            return;
        }
        // A view can belong to only one parent, so it is detached from the previous activity's
        // layout before addView.
        ViewGroup parent = (ViewGroup) floatView.getParent();
        if (parent != null) {
            parent.removeView(floatView);
        }
        try {
            ViewGroup decorView = findContentLayout(activity);
            if (decorView == null) return;
            decorView.addView(floatView);
            floatView.setLayoutParams(layoutParams);
            if (callShowing) {
                // The screen is kept on only while a call is shown; onDetachedFromWindow clears
                // the flag.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //找到内容布局
    public final FrameLayout findContentLayout(Activity activity) {
        // Returns null when the activity or its window is missing, and callers then skip adding or
        // removing the view.
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return null;
        }
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        if (decorView == null) {
            decorView = (FrameLayout) activity.findViewById(android.R.id.content);
        }
        return decorView;
    }

    public void startCallTimer() {
        if (timerTask == null) {
            // Runs on the Timer's background thread, so view updates go through uiHandler and the
            // tick is also posted on EventBus under "voice_match_call_time".
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    callSeconds += 1;
                    updateTimeText();
                    EventBus.getDefault().post(callSeconds,"voice_match_call_time");
                }
            };
        }
        // An existing timer is left running, so calling this again does not restart or reset the
        // count; with a 0 delay the first tick makes callSeconds 1 at once.
        if(timer == null){
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }

        // Clears three stored preference entries each time a call timer starts.
        Context context = floatView.getContext().getApplicationContext();
        SPHelper.removeSF(context, "sp_income");
        SPHelper.removeSF(context, "sp_self_checked");
        SPHelper.removeSF(context, "sp_other_checked");
    }

    public boolean isWaitingCall() {
        return callShowing && callState == VoiceMatchFloatView.TYPE_VOICE_WAITING;
    }

    public CustomMsgVoiceMatch getMatchMessage() {
        return matchMessage;
    }

    /**
     * Posts an empty JSON object body; both callbacks ignore the result, so a failed request is
     * only retried by the next 15 s tick.
     */
    public final void postCallRequest(){
        String url = AppConfig.baseUrl + "/spring/voicematch/call";
        JsonObject jsonObject = new JsonObject();
        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String error) {
            }
            @Override
            public void onResponse(String code, String data) {}
        });
    }

    public void cancelTimeout(){
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void stopCallTimer() {
        if(uiHandler != null){
            uiHandler.removeCallbacksAndMessages(null);
        }
        // A cancelled Timer cannot be scheduled again, so both references are nulled and the next
        // startCallTimer builds new ones.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        callSeconds = 0;
    }

    public final void updateTimeText() {
        // For example, callSeconds 125 gives minutes 2 and seconds 5, which format as "02:05";
        // values above 9 are passed as numbers and are not padded.
        int seconds = callSeconds % 60;
        int minutes = callSeconds / 60;
        String contentText = MessageFormat.format("{0}:{1}", minutes > 9 ? minutes : "0" + minutes, seconds > 9 ? seconds : "0" + seconds);
        if(uiHandler != null){
            Message message = new Message();
            message.what = 1;
            Bundle data = new Bundle();
            data.putString("time",contentText);
            message.setData(data);
            uiHandler.sendMessage(message);
        }
    }

    public void onDetachedFromWindow(Activity activity) {
        Logger.d("==========onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
        try {
            // Clears the keep-screen-on flag whether or not a call is shown, then removes the view
            // from this activity's content layout.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ViewGroup decorView = findContentLayout(activity);
            if (decorView == null) return;
            decorView.removeView(floatView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both close subscribers stop the clock, hide the view, show a toast and leave the room; they
     * differ only in event tag, parameter type and toast text.
     */
    @Subscriber(tag = "finish_call")
    public void onCloseEvent(Object obj){
        stopCallTimer();
        setCallState(false,0);
        Toaster.show(floatView.getContext().getString(R.string.call_close));
        VoiceMatchManager.getInstance().logoutRoom();
    }

    @Subscriber(tag = "voice_match_close")
    public void onCloseEvent(String messageData){
        stopCallTimer();
        setCallState(false,0);
        Toaster.show(floatView.getContext().getString(R.string.gold_inadequate));
        VoiceMatchManager.getInstance().logoutRoom();
    }

    /**
     * ACTION_DOWN records the start points. ACTION_MOVE shifts topMargin by the raw Y change, but
     * only while the finger is between minMarginTop and maxMarginTop. ACTION_UP marks a drag if
     * the local position moved by at least one pixel.
     */
    public class FloatTouchListener implements View.OnTouchListener {

        public FloatTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) event.getX();
                    touchY = (int) event.getY();
                    if (Math.abs(downX - upX) >= 1 || Math.abs(downY - touchY) >= 1) {
                        dragging = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    if (rawY >= minMarginTop && rawY <= maxMarginTop) {//上下方向
                        // For example, downRawY 300 and rawY 320 add 20 to topMargin, then 320
                        // becomes the base for the next move.
                        layoutParams.topMargin += rawY - downRawY;
                        try {
                            floatView.setLayoutParams(layoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downRawX = rawX;
                        downRawY = rawY;
                    }
                    break;
            }
            // Returning true after a drag consumes ACTION_UP, so the view's own click handling
            // does not run for that gesture.
            return dragging;
        }
    }

}
