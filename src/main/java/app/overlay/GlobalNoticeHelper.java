/*
 * Keeps a single message notice view and moves it onto whichever activity comes to the front. init
 * creates the view and registers activity callbacks: on resume attach takes the view off its old
 * parent, adds it to the activity's content layout and sets the visible flag via show; on pause
 * detach removes it. hide clears the flag and sets the view GONE, while show only sets the flag
 * back.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import log.Logger;

import com.priratra.her.tuikit.widget.MessageNoticeView;

import foreground.ActivityCallback;
import foreground.AppForegroundState;

/**
 * 负责消息通知view的创建，显示，以及当前Activity的查询
 * 将view动态添加至当前activity的android.R.id.content布局中
 */
public class GlobalNoticeHelper {


    /**
     * Created by createView, which init runs first; hide and attach use it without a null check,
     * so they require init to have run.
     */
    public MessageNoticeView noticeView;
    /**
     * Cleared by hide and set by show, including the show at the end of each attach that adds the
     * view to a layout.
     */
    public boolean visible = true;
    // 打印TAG
    public String TAG = "MessageNotice-" + GlobalNoticeHelper.class.getSimpleName();

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile GlobalNoticeHelper instance;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating one.
     */
    public static GlobalNoticeHelper getInstance() {
        if (instance == null) {
            synchronized (GlobalNoticeHelper.class) {
                if (instance == null) {
                    instance = new GlobalNoticeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the platform dimension status_bar_height; when the id is not found (0) or the
     * lookup throws, the result stays 0 and the view is placed with no top margin.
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

    /**
     * The view is only switched to GONE when currently VISIBLE; the flag is cleared either way.
     */
    public void hide() {
        this.visible = false;
        if (noticeView.getVisibility() == View.VISIBLE) {
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the notice view and keeps it on the activity in front: added when an activity resumes,
     * taken off when it pauses.
     */
    public void init(Application application) {
        // The view must exist before the callbacks are registered, because the first resume calls
        // attach, which reads noticeView.getParent().
        createView(application);
        AppForegroundState.instance.registerActivityCallback(application, new ActivityCallback() {
            @Override
            public void onActivityResumed(@Nullable Activity activity) {
                attach(activity);
            }

            @Override
            public void onActivityPaused(@Nullable Activity activity) {
                detach(activity);
            }
        });
    }

    public void createView(Context context) {
        noticeView = new MessageNoticeView(context);
        // Fills the whole content area; the top margin pushes it below the status bar, e.g. a 72
        // px status bar makes the view start 72 px down.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = getStatusBarHeight(context);
        noticeView.setLayoutParams(layoutParams);
    }

    /**
     * Sets only the flag; a view that hide made GONE keeps that visibility.
     */
    public void show() {
        this.visible = true;
    }


    /**
     * 通过id获取activity的根布局，根据业务需要定制
     *
     * @param activity 更新消息通知view所在的activity
     */
    @Nullable
    public final FrameLayout getContentLayout(Activity activity) {
        // Returns null for a null activity or one without a window or decor view, which attach and
        // detach treat as nothing to do.
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return null;
        }
        FrameLayout layout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (layout == null) {
            // Falls back to the activity's own lookup when the decor view search finds nothing.
            layout = activity.findViewById(android.R.id.content);
        }
        return layout;
    }

    public void detach(Activity activity) {
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.removeView(noticeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attach(Activity activity) {
        // A view can have only one parent and addView throws IllegalStateException for a view that
        // still has one, so it is taken off the previous activity's layout first.
        ViewGroup parent = (ViewGroup) noticeView.getParent();
        if (parent != null) {
            parent.removeView(noticeView);
        }
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.addView(noticeView);
                Logger.d("gggg"+noticeView+"  "+activity);
            }else {
                // Returning here skips show, so the flag is left unchanged when the activity has
                // no content layout; if addView throws, the exception is printed and show still
                // runs.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        show();
    }
}
