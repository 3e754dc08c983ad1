/*
 * Keeps one shared notice view that is moved between activities. init builds the view with params
 * that place it below the status bar. attach takes it out of any previous parent and adds it to an
 * activity's content frame, and detach removes it again. update parses a JSON message and binds
 * its join-family parameters into the view. init must run before the other methods, because they
 * all work on the view it creates.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.message.mvp.model.entity.MsgInfo;
import com.priratra.her.tuikit.widget.FamilyNoticeView;

public class FamilyNoticeManager {
    public FamilyNoticeView noticeView;
    public static volatile FamilyNoticeManager instance;
    public boolean visible = true;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * volatile field makes the fully built instance visible to other threads.
     */
    public static FamilyNoticeManager getInstance() {
        if (instance == null) {
            synchronized (FamilyNoticeManager.class) {
                if (instance == null) {
                    instance = new FamilyNoticeManager();
                }
            }
        }
        return instance;
    }

    //获取状态栏高度
    public final int getStatusBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getIdentifier gives 0 when the resource is absent, and any exception is caught, so both
        // cases end here with 0 pixels.
        return 0;
    }

    public void init(Context context) {
        noticeView = new FamilyNoticeView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        // With the top margin set to the status bar height, the view starts just below the status
        // bar. The margin is 0 when the height can't be read.
        layoutParams.topMargin = getStatusBarHeight(context);
        noticeView.setLayoutParams(layoutParams);
    }

    public void attach(Activity activity) {
        // A view may have only one parent, and adding one that still has a parent throws. So the
        // view is first taken out of the layout that held it, such as a previous activity's.
        ViewGroup parent = (ViewGroup) noticeView.getParent();
        if (parent != null) {
            parent.removeView(noticeView);
        }
        try {
            FrameLayout content = getContentLayout(activity);
            // This early return also skips markVisible, so the flag is set only after an add
            // attempt.
            if (content == null) return;
            content.addView(noticeView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markVisible();
    }

    //获取内容布局
    public final FrameLayout getContentLayout(Activity activity) {
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (content == null) {
                content = activity.findViewById(android.R.id.content);
            }
            return content;
        } else {
            return null;
        }
    }


    public void markVisible() {
        visible = true;
    }

    public void detach(Activity activity) {
        try {
            FrameLayout content = getContentLayout(activity);
            if (content != null) {
                content.removeView(noticeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(String message) {
        Gson gson = new Gson();
        if (noticeView != null) {
            MsgInfo msgInfo = null;
            try {
                // Malformed JSON is caught and leaves msgInfo null, so the view keeps its content.
                // The view is also left unchanged when the message has no join-family parameters.
                msgInfo = gson.fromJson(message, new TypeToken<MsgInfo>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != msgInfo) {
                if (null != msgInfo.getJoinFamilyParams()) {
                    noticeView.bindParams(msgInfo.getJoinFamilyParams());
                }
            }

        }
    }

}
