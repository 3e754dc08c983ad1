/*
 * Shows an invite-call banner as a window over the current top activity and removes it after 30
 * seconds. All state is static and shared. show picks the top activity and removes a banner still
 * attached through a previous activity's window manager. It then adds a new banner window or
 * refreshes the one already shown, and re-posts the timed removal on a main-looper handler.
 * removeCallView and both runnables use the last stored window manager, so they act only after
 * show has set it.
 */
package app.overlay;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.InviteCallBean;
import com.priratra.her.message.R;
import com.priratra.her.view.InviteCallView;

import app.manager.AppManager;

import java.util.Stack;

public class InviteCallOverlay {
    public static WindowManager windowManager;
    public static InviteCallView callView;
    public static Handler handler;
    /**
     * Hash code of the activity the banner was last shown over; it is -1 until the first show.
     */
    public static int lastActivityHash = -1;

    public static Stack<View> viewStack = new Stack<>();

    public static WindowManager getWindowManager() {
        return windowManager;
    }

    public static Stack getViewStack() {
        return viewStack;
    }

    /**
     * Acts only when the banner is attached. A removal that is still posted afterwards finds no
     * parent and does nothing.
     */
    public static void removeCallView() {
        if (callView != null && (callView.getParent() != null) && windowManager != null) {
            callView.dismiss();
            windowManager.removeView(callView);//移除视图
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        Resources res = BaseApplication.app.getResources();
        int result = res.getIdentifier("status_bar_height", "dimen", "android");
        if (result > 0) {
            statusBarHeight = BaseApplication.app.getResources().getDimensionPixelSize(result);
        }
        return statusBarHeight;
    }

    public static Runnable removeCallViewRunnable = new Runnable() {
        @Override
        public void run() {
            if (getCallView() != null && getCallView().getParent() != null && getWindowManager() != null) {
                getCallView().dismiss();
                getWindowManager().removeView(getCallView());
            }
        }
    };

    /**
     * Pops every view off the stack. Views no longer attached are dropped without a window call,
     * and the loop always ends with the stack empty.
     */
    public static Runnable clearViewStackRunnable = new Runnable() {
        @Override
        public void run() {
            while (!getViewStack().isEmpty()) {
                View view = (View) getViewStack().pop();
                if (view != null && view.getParent() != null && getWindowManager() != null) {
                    getWindowManager().removeView(view);
                    new StringBuilder().append("stack.size==").append(getViewStack().size());
                }
            }
            new StringBuilder().append("final-stack.size==").append(getViewStack().size());
        }
    };


    public static InviteCallView getCallView() {
        return callView;
    }

    public static void show(InviteCallBean inviteCallBean) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) return;
        if (handler == null) {
            handler = new Handler(BaseApplication.app.getMainLooper());
        }
        new StringBuilder().append("mLastHashCode==").append(activity.hashCode()).append(",name=")
                .append(activity.getLocalClassName());
        // When the top activity changes, a banner still attached through the old window manager
        // must be removed through that manager. That happens here, before windowManager is
        // replaced by the new activity's a few lines below.
        if (lastActivityHash != activity.hashCode()) {
            lastActivityHash = activity.hashCode();
            if (callView != null && (callView.getParent() != null) && windowManager != null) {
                callView.dismiss();
                windowManager.removeView(callView);//移除视图
            }
        }
        // Cancelling the pending removal here and posting it again at the end restarts the 30 *
        // 1000 = 30000 ms timer on every show.
        handler.removeCallbacks(removeCallViewRunnable);
        windowManager = activity.getWindowManager();
        if (callView == null || (callView.getParent() == null)) {
            callView = new InviteCallView(activity);
            callView.show(inviteCallBean);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            int sdk = Build.VERSION.SDK_INT;
            // Without overlay permission, the type stays at the WindowManager.LayoutParams default
            // application window type.
            if (Settings.canDrawOverlays(activity)) {
                if (sdk >= Build.VERSION_CODES.O) {
                    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            }
            // The banner takes no key focus, and touches outside it go on to the windows below.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.windowAnimations = R.style.overlay_msg_style_ainm;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Measuring with 0 specs (UNSPECIFIED) yields the view's natural size. Its height
            // becomes the window height, while the width spans the parent.
            callView.measure(0, 0);
            int measuredWidth = callView.getMeasuredWidth();
            int measuredHeight = callView.getMeasuredHeight();

            new StringBuilder().append("measuredWidth=").append(measuredWidth).append(",measuredHeight=")
                    .append(measuredHeight);
            params.height = measuredHeight;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP;
            int uiOption = activity.getWindow().getAttributes().flags;
            // In a full-screen activity the banner is pushed down by the status bar height;
            // otherwise y stays 0 under top gravity.
            if ((uiOption & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                    WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                params.y = getStatusBarHeight();
            }
            windowManager.addView(callView, params);
        } else {
            // An attached banner is reused: new content is bound and its window is laid out again
            // with the view's current params.
            if (callView.getParent() != null) {
                callView.show(inviteCallBean);
                windowManager.updateViewLayout(callView, callView.getLayoutParams());
            }
        }
        boolean canDrawOverlays = Settings.canDrawOverlays(activity);
        handler.postDelayed(removeCallViewRunnable, 30 * 1000);
    }
}
