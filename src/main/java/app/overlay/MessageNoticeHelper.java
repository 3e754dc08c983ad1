/*
 * Keeps one message notice view on the activity in front and binds incoming chat messages to it.
 * init creates the view and registers callbacks: on resume attachToActivity moves the view into
 * that activity's content layout and calls enable; on pause removeFromActivity takes it out.
 * Activities whose class name contains "DialogActivity" are skipped by both. showMessage binds a
 * message only when the visible flag is set or the message is a notice message; hide clears that
 * flag and hides the view.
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

import com.priratra.her.tuikit.widget.MessageNoticeView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import foreground.ActivityCallback;
import foreground.AppForegroundState;

/**
 * 负责消息通知view的创建，显示，以及当前Activity的查询
 * 将view动态添加至当前activity的android.R.id.content布局中
 */
public class MessageNoticeHelper {


    public MessageNoticeView noticeView;
    /**
     * Gates showMessage; hide clears it, while enable, and each attach that adds the view to a
     * layout, set it.
     */
    public boolean visible = true;
    // 打印TAG
    public String TAG = "MessageNotice-" + MessageNoticeHelper.class.getSimpleName();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile MessageNoticeHelper instance;

    public static MessageNoticeHelper getInstance() {
        if (instance == null) {
            synchronized (MessageNoticeHelper.class) {
                if (instance == null) {
                    instance = new MessageNoticeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 when the platform status_bar_height dimension is not found or the lookup throws,
     * leaving no top margin.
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
     * Switches the view to GONE only when currently VISIBLE; the flag is cleared either way.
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
        // createView runs first so attachToActivity, called on the first resume, has a view to
        // move.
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
        noticeView = new MessageNoticeView(context);
        // Full width, content height, placed at the start edge just below the status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        layoutParams.topMargin = getStatusBarHeight(context);
        noticeView.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing before createView has run; while the flag is cleared only messages whose
     * isNoticeMsg is true are bound.
     */
    public void showMessage(MessageInfo msgInfo, V2TIMMessage timMessage) {
        if (noticeView != null) {
            if (visible || msgInfo.isNoticeMsg()) {
                noticeView.bindMessage(msgInfo, timMessage);
            }
        }
    }


    /**
     * 通过id获取activity的根布局，根据业务需要定制
     *
     * @param activity 更新消息通知view所在的activity
     */
    @Nullable
    public final FrameLayout getContentLayout(Activity activity) {
        // Null activity, window or decor view yields null, treated by callers as nothing to attach
        // to or remove from.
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
     * Sets only the flag; it does not change the view's visibility.
     */
    public void enable() {
        this.visible = true;
    }

    public void removeFromActivity(Activity activity) {
        // Activity must be non-null, as its component name is read before any null check;
        // activities whose class name contains "DialogActivity" never detach the view here.
        if (activity.getComponentName().getClassName().contains("DialogActivity")) {
            return;
        }
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.removeView(noticeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachToActivity(Activity activity) {
        // Such activities never receive the view, and enable is not called for them.
        if (activity.getComponentName().getClassName().contains("DialogActivity")) {
            return;
        }

        // The view can have only one parent, so it is removed from the previous activity before
        // addView.
        ViewGroup parent = (ViewGroup) noticeView.getParent();
        if (parent != null) {
            parent.removeView(noticeView);
        }
        try {
            ViewGroup layout = getContentLayout(activity);
            if (layout != null) {
                layout.addView(noticeView);
            } else {
                // Returning skips enable when there is no content layout; if addView throws, the
                // exception is printed and enable still runs.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        enable();
    }
}
