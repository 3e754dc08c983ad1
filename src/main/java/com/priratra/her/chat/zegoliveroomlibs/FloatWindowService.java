/*
 * Shows a live-room preview as a draggable overlay window. onCreate registers with EventBus,
 * builds the window through setupFloatWindow and then attaches the drag listener and the click and
 * close callbacks to the view that setup created. Start intents restyle the view and attach a
 * stream to its TextureView through RoomManager, while events tagged EVENT_TAG_PLAY_STREAM and
 * EVENT_TAG_TIME_UPDATE do the same for later streams and the shown time. setupFloatWindow fills
 * the bounds fields and DragTouchListener reads and updates them along with the touch fields.
 * onDestroy unregisters and removes the view.
 */
package com.priratra.her.chat.zegoliveroomlibs;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import util.DensityUtil;
import app.live.room.RoomManager;

import com.priratra.her.chat.zegoliveroomlibs.module.live.LiveRoomFloatView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FloatWindowService extends Service {
    public WindowManager windowManager;
    public LiveRoomFloatView floatView;
    public WindowManager.LayoutParams layoutParams;
    /**
     * These starting bounds are replaced in setupFloatWindow before any touch can arrive. During a
     * drag, minX and maxX limit the finger's raw x and minY and maxY its raw y.
     */
    public int minX = 60;
    public int maxX = 500;
    /**
     * Raw screen position of the last accepted touch point. It is set on DOWN and advanced after
     * each accepted MOVE, so each vertical step is measured from it.
     */
    public int rawDownX;
    public int minY = 60;
    public int maxY = 500;
    public int rawDownY;
    /**
     * Position of the DOWN event relative to the view, compared with the UP position to tell a
     * drag from a tap.
     */
    public int localDownX;
    /**
     * lastX and minX2 hold the x and y of the UP event relative to the view.
     */
    public int lastX;
    public int localDownY;
    public int minX2;
    /**
     * True only after an UP that moved 10 px or more on either axis; onTouch also returns this
     * value.
     */
    public boolean dragging;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, which declares no members, so a bound client gets a
        // connection but no methods to call.
        return new LocalBinder();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // Must come before the two listener calls below, since floatView is only created inside
        // setupFloatWindow and would still be null otherwise.
        setupFloatWindow();
        floatView.setOnTouchListener(new DragTouchListener());
        floatView.setLiveRoomFloatListener(new LiveRoomFloatView.LiveRoomFloatListener() {
            @Override
            public void onFloatClick() {
                // Subscribers registered for the EVENT_TAG_FLOAT tag receive the string; enter for
                // a tap and close from the close callback are the only values posted.
                EventBus.getDefault().post("enter", "EVENT_TAG_FLOAT");
            }
            @Override
            public void onClose() {
                EventBus.getDefault().post("close", "EVENT_TAG_FLOAT");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Expects floatView to have been added in onCreate; removing a view the window manager
        // does not hold throws.
        windowManager.removeView(floatView);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, for example on a sticky restart. The view then keeps its current
        // style and stream.
        if (intent != null) {
            String roomType = intent.getStringExtra("roomType");
            String roomMode = intent.getStringExtra("roomMode");
            String callState = intent.getStringExtra("callState");
            String roomAvatar = intent.getStringExtra("roomAvatar");
            int gameType = intent.getIntExtra("gameType", 0);
            // Missing extras fall back to unknown, unknown and none. roomAvatar is passed as
            // given, possibly null, and gameType defaults to 0.
            floatView.updateStyle(
                    roomType == null ? "unknown" : roomType,
                    roomMode == null ? "unknown" : roomMode,
                    callState == null ? "none" : callState,
                    roomAvatar,
                    gameType
            );
            String streamId = intent.getStringExtra("streamId");
            // A null or empty streamId leaves the playing view unchanged.
            if (!TextUtils.isEmpty(streamId)) {
                RoomManager.getInstance().updatePlayView(streamId, floatView.getTextureView());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscriber(tag = "EVENT_TAG_PLAY_STREAM")
    public void receivePlayStreamEvent(String streamID){
        // Checks floatView because registration happens in onCreate before setupFloatWindow
        // creates it, so an event arriving in between would find it null.
        if(floatView!=null){
            RoomManager.getInstance().updatePlayView(streamID, floatView.getTextureView());
        }
    }

    @Subscriber(tag = "EVENT_TAG_TIME_UPDATE")
    public void updateTimeEvent(String time) {
        if (floatView != null) {
            floatView.setTime(time);
        }
    }

    /**
     * Both onCreate and onDestroy consult this. An override must give the same answer at both
     * points, or register and unregister fall out of step.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void setupFloatWindow() {
        // Drag bounds in pixels: x may span the whole screen width, while y keeps 40 dp clear at
        // the top and bottom.
        minX = DensityUtil.dpToPx(getApplicationContext(), 0);
        maxX = DensityUtil.getScreenWidth(getApplicationContext());
        minY = DensityUtil.dpToPx(getApplicationContext(), 40);
        maxY = DensityUtil.getScreenHeight(getApplicationContext()) - DensityUtil.dpToPx(getApplicationContext(), 40);
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // createLayoutParams also assigns the field itself, so this line stores the same object
        // again.
        layoutParams = createLayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;      //浮窗View透明
        layoutParams.gravity = Gravity.TOP | Gravity.START;  //以左上角为坐标原点
        // Starts near the right edge, halfway down maxY. Take a 1080 by 2340 px screen where 50 dp
        // is 150 px and 40 dp is 120 px: x is 930 and y is 2220 / 2 = 1110.
        layoutParams.x = maxX - DensityUtil.dpToPx(getApplicationContext(), 50);
        layoutParams.y = maxY / 2;
        floatView = new LiveRoomFloatView(getApplicationContext());
        // Adding an overlay of these window types needs the draw-over-other-apps permission;
        // without it addView throws.
        windowManager.addView(floatView, layoutParams);
    }

    /**
     * 构建悬浮窗LayoutParams
     */
    public WindowManager.LayoutParams createLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        // This TYPE_TOAST value is always replaced by one of the two branches below.
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        // Android 8.0 and later accept only TYPE_APPLICATION_OVERLAY for new overlay windows;
        // earlier releases use TYPE_PHONE here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; //用于所有应用程序窗口之上的系统窗口
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | //此Window区域外的事件交给后面的窗口处理
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | //窗口布局使用整个屏幕
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | //窗口不获取焦点
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | //接收在window之外的ACTION_OUTSIDE事件
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;  // 不设置大小
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Moves the window with the finger and decides on release whether the gesture was a drag,
     * using the service's shared touch fields.
     */
    public class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                // Clearing dragging here makes DOWN and every MOVE return false, so the view's own
                // touch handling still receives them.
                case MotionEvent.ACTION_DOWN:
                    //TODO 这里注意，记录拖动的起始点，然后松开时起始点和结尾点距离很小就判定为点击事件
                    dragging = false;
                    rawDownX = (int) event.getRawX();   //获取相对于屏幕的坐标，即以屏幕左上角为原点
                    rawDownY = (int) event.getRawY();
                    localDownX = (int) event.getX();   //获取相对于当前View左上角的坐标
                    localDownY = (int) event.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // A point outside the bounds drops this MOVE entirely and leaves rawDownY
                    // unchanged. The next accepted point then adds the whole vertical distance
                    // travelled since the last accepted one.
                    if (rawX < minX || rawX > maxX ||
                            rawY < minY || rawY > maxY) {
                        break;
                    }
                    // The window's left edge jumps to the finger's raw x, while y moves by the
                    // finger's step. With y 1110, rawDownY 1000 and a move to 1030, y becomes 1140
                    // and rawDownY becomes 1030.
                    layoutParams.x = rawX;
                    layoutParams.y = layoutParams.y + rawY - rawDownY;  //竖直方向按手指位移累加
                    windowManager.updateViewLayout(floatView, layoutParams); //刷新显示
                    rawDownX = rawX;
                    rawDownY = rawY;
                    break;

                case MotionEvent.ACTION_UP:
                    // Compares UP with DOWN using positions relative to the view, not the screen;
                    // a change under 10 px on both axes counts as a tap.
                    lastX = (int) event.getX();
                    minX2 = (int) event.getY();
                    if (Math.abs(localDownX - lastX) >= 10 || Math.abs(localDownY - minX2) >= 10) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            // Returning true on a drag's UP consumes that event, so the view's onTouchEvent never
            // sees it; every other event returns false and passes on.
            return dragging;
        }
    }

    public class LocalBinder extends Binder {

    }
}
