/*
 * Keeps one draggable call float view and moves it between the content frames of activities.
 * initFloatView has to run first, because it builds the view, its wrap-content layout params
 * pinned to the right edge and centered vertically, and the vertical drag bounds. addToWindow
 * reattaches the view to a screen and applies the shared floatShown flag, which showFloat and
 * hideFloat set, so the float keeps its visibility as it moves between screens. A window keeps its
 * screen on while the float is shown in it.
 */
package app.live.room;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.priratra.her.chat.zegoliveroomlibs.module.live.LiveRoomFloatView;

import util.DensityUtil;

public class FloatWindowController {
    /**
     * Built on the first getInstance call; the null check is repeated inside the class lock so two
     * threads racing here build only one controller.
     */
    public static FloatWindowController instance = null;
    public static FloatWindowController getInstance() {
        if (null == instance) {
            synchronized (FloatWindowController.class) {
                if (null == instance) {
                    instance = new FloatWindowController();
                }
            }
        }
        return instance;
    }

    /**
     * Set even while floatView is null, so a later addToWindow still applies it.
     */
    public boolean floatShown = false;
    public LiveRoomFloatView floatView;
    public FrameLayout.LayoutParams layoutParams;
    /**
     * These start as pixel defaults until initFloatView replaces them; a drag move is applied only
     * while the event's raw Y stays within this range.
     */
    public int minTopMargin = 60;
    public int maxTopMargin = 500;
    /**
     * Any exception is printed and swallowed, so detaching the float never throws to the caller.
     */
    public void removeFromWindow(Activity activity) {
        try {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (null != floatView) {
                ViewGroup parent = getContentLayout(activity);
                if (parent != null) {
                    parent.removeView(floatView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addToWindow(Activity activity) {
        if (null == floatView) {
            return;
        }
        // A view can have only one parent and addView throws if it already has one, so the float
        // is taken out of its old screen first.
        ViewGroup parent = (ViewGroup)floatView.getParent();
        if (null != parent) {
            parent.removeView(floatView);
        }
        try {
            parent = getContentLayout(activity);
            if (parent == null) {
                return;
            }

            parent.addView(floatView);
            // The shared params are reapplied, so the top margin left by dragging carries over to
            // the new screen.
            floatView.setLayoutParams(layoutParams);
            // Visibility follows floatShown rather than the view's last state, so a float hidden
            // while on another screen stays hidden here.
            if (floatShown) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFloatShown() {
        return floatShown;
    }

    /**
     * Clickable is set so that the view's own touch handling claims the gesture while the listener
     * returns false on down, which keeps move and up events coming to the listener.
     */
    public void initFloatView(Context context, LiveRoomFloatView.LiveRoomFloatListener listener) {
        floatView = new LiveRoomFloatView(context);
        floatView.setLiveRoomFloatListener(listener);
        floatView.setLongClickable(true);
        floatView.setClickable(true);
        floatView.setOnTouchListener(new DragTouchListener());
        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // The drag bounds are 110dp from the top and screen height minus 110dp, both in pixels.
        minTopMargin = DensityUtil.dpToPx(context, 110.0F);
        // For example, on a 1920-pixel-tall display where 110dp comes to 330 pixels, the drag
        // range is 330 to 1590.
        maxTopMargin = context.getResources().getDisplayMetrics().heightPixels - DensityUtil.dpToPx(context, 110.0F);
    }

    public void showFloat(String roomType, String roomMode, String callState, String roomAvatar, int gameType) {
        floatShown = true;

        if (null != floatView) {
            floatView.setVisibility(View.VISIBLE);
        }
        if(null != floatView) {
            floatView.updateStyle(roomType, roomMode, callState, roomAvatar, gameType);
        }
    }
    public void hideFloat() {
        floatShown = false;
        if (null != floatView) {
            floatView.setVisibility(View.GONE);
            // The activity whose content layout holds the float kept its screen on for it.
            if (floatView.getParent() instanceof View && ((View) floatView.getParent()).getContext() instanceof Activity) {
                ((Activity) ((View) floatView.getParent()).getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * These fields hold touch state that DragTouchListener carries from one event of a gesture to
     * the next.
     */
    public int lastTouchY;
    public int lastRawY;
    public int downY;
    public boolean dragged;
    public int lastRawX;
    public int touchY;
    public int touchX;
    public int rawDownX;
    public int downX;

    public void updateTime(String time) {
        if(null != floatView) {
            floatView.setTime(time);
        }
    }

    public View getTextureView() {
        if(null != floatView) {
            return floatView.getTextureView();
        }
        return null;
    }

    // Drags the float view vertically; the touch is consumed once the finger has moved.
    public class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragged = false;
                    rawDownX = (int)event.getRawX();
                    lastRawY = (int)event.getRawY();
                    downX = (int)event.getX();
                    downY = (int)event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // lastTouchY gets the raw X and lastRawX gets the raw Y; only the raw Y moves
                    // the view.
                    lastTouchY = (int)event.getRawX();
                    lastRawX = (int)event.getRawY();
                    if (lastRawX >= minTopMargin && lastRawX <= maxTopMargin) {
                        // The margin changes by the raw Y moved since the last accepted event: a
                        // finger going from 800 to 830 adds 30 pixels and moves the view down.
                        // Moves outside the bounds are skipped without saving their position, so
                        // the next accepted move is measured from the last point inside the range.
                        layoutParams.topMargin += (lastRawX - lastRawY);
                        try{
                            view.setLayoutParams(layoutParams);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                        rawDownX = lastTouchY;
                        lastRawY = lastRawX;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchX = (int)event.getX();
                    touchY = (int)event.getY();
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // With a slop of 16 pixels, a down at y 40 and an up at y 60 differ by 20, so
                    // this up counts as a drag.
                    if (Math.abs(downX - touchX) > slop || Math.abs(downY - touchY) > slop) {
                        dragged = true;
                    }
                    break;

            }
            // Returns false on down and move, because dragged is reset on down, so the view's own
            // click handling still gets them. Up is consumed only if it lands beyond the touch
            // slop from the down point.
            return dragged;
        }
    }

    /**
     * Returns null when the activity or its window is missing; the lookup goes through the decor
     * view first and falls back to the activity.
     */
    public final FrameLayout getContentLayout(Activity ctx) {
        if (ctx == null || ctx.getWindow() == null || ctx.getWindow().getDecorView() == null) {
            return null;
        }
        FrameLayout parent = ctx.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        if (parent == null) {
            parent = ctx.findViewById(android.R.id.content);
        }
        return parent;
    }
}
