/*
 * Shows incoming call invitations either as a view inside the front activity or as a system
 * overlay, depending on whether overlay permission is granted. init creates one InviteCallView and
 * registers callbacks that add it to each resumed activity's content layout and remove it on
 * pause. onInviteReceived passes each invite to tryShow, which drops it while a call is in
 * progress or when the stored last-show time is within five minutes, then picks the display path.
 * showCallView hides whichever path the current permission state points to.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.router.DensityUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.InviteCallBean;
import com.priratra.her.view.InviteCallView;

import foreground.ActivityCallback;
import foreground.AppForegroundState;

/**
 * 负责邀请通话view的创建，显示，以及当前Activity的查询
 * 无悬浮窗权限时将view动态添加至当前activity的android.R.id.content布局中，否则以悬浮窗方式显示
 */
public class InviteCallHelper {
    /**
     * Created by createView during init; showCallView, tryShow and attachToActivity use it without
     * a null check.
     */
    public InviteCallView callView;

    public static volatile InviteCallHelper instance;

    /**
     * Double-checked locking on the class; the volatile field makes the published instance visible
     * to other threads.
     */
    public static InviteCallHelper getInstance() {
        if (instance == null) {
            synchronized (InviteCallHelper.class) {
                if (instance == null) {
                    instance = new InviteCallHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Despite its name this hides the invite: without overlay permission it dismisses the
     * in-activity view, with it it removes the overlay; permission is read again here, so the
     * branch matches the one tryShow used only if permission has not changed since.
     */
    public void showCallView() {
        if (!Settings.canDrawOverlays(BaseApplication.app)) {
            LogUtils.d(TAG, "隐藏普通方式显示的悬浮邀请通话悬浮窗");
            callView.dismiss();
        } else {
            LogUtils.d(TAG, "隐藏悬浮权限方式显示控件");
            InviteCallOverlay.removeCallView();
        }
    }

    /**
     * 通过id获取activity的根布局，根据业务需要定制
     *
     * @param activity 邀请通话view所在的activity
     */
    @Nullable
    public final FrameLayout getContentLayout(Activity activity) {
        // Null activity, window or decor view yields null, which the add and remove methods treat
        // as nothing to do.
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return null;
        }
        FrameLayout layout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (layout == null) {
            layout = activity.findViewById(android.R.id.content);
        }
        return layout;
    }

    /**
     * Returns 0 when the platform status_bar_height dimension is not found or the lookup throws.
     */
    public final int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public void removeFromActivity(Activity activity) {
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.removeView(callView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加一条邀请通话数据并尝试显示
     */
    public void onInviteReceived(InviteCallBean bean) {
        // bean must be non-null, since its toString is called before tryShow runs.
        LogUtils.d(TAG, "add 一条数据：" + bean.toString());
        tryShow(bean);

    }

    private static final String TAG = "InviteCallHelper";

    /**
     * Checks run in order: active call, then the five-minute gate, then the permission choice of
     * display path.
     */
    public void tryShow(InviteCallBean bean) {
        // 如果正在通话中，则不弹出
        if (DensityUtil.getInstance(BaseApplication.app).isCalling()) {
            LogUtils.d(TAG, "正在通话中，不弹出");
            return;
        }
        long lastShowTime = SPUtils.getInstance().getLong("key_last_show_invite_call_time");
        // 距上次显示超过5分钟才再次显示
        if (Math.abs(System.currentTimeMillis() - lastShowTime) > 300000L) {
            // Without overlay permission the invite can only appear inside the activity layout the
            // view is attached to.
            if (!Settings.canDrawOverlays(BaseApplication.app)) {
                LogUtils.d(TAG, "使用普通方式显示");
                callView.show(bean);
            } else {
                LogUtils.d(TAG, "悬浮权限方式显示");
                InviteCallOverlay.show(bean);
            }
        } else {
            LogUtils.d(TAG, "不符合显示条件   当前时间：" + System.currentTimeMillis() + "--上次显示的时间：" + lastShowTime + "----相差：" +
                    (System.currentTimeMillis() - lastShowTime));
        }
    }

    public void attachToActivity(Activity activity) {
        // The view can have only one parent, so it is taken off the previous activity before being
        // added to the new one.
        ViewGroup parent = (ViewGroup) callView.getParent();
        if (parent != null) {
            parent.removeView(callView);
        }
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.addView(callView);
                // Video playback starts only after a successful add; it is skipped when there is
                // no content layout or addView throws.
                callView.playVideo();
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the invite view and keeps it on the activity in front: added when an activity resumes,
     * taken off when it pauses.
     */
    public void init(Application application) {
        // The view is created before registering callbacks because the first resume calls
        // attachToActivity, which reads callView.getParent().
        createView(application);
        AppForegroundState.instance.registerActivityCallback(application, new ActivityCallback() {
            @Override
            public void onActivityResumed(@Nullable Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@Nullable Activity activity) {
                removeFromActivity(activity);
            }
        });
    }

    public void createView(Context context) {
        callView = new InviteCallView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        layoutParams.topMargin = getStatusBarHeight(context);
        callView.setLayoutParams(layoutParams);
    }
}
