/*
 * Resizes an activity's content view when the soft keyboard covers part of the window. On each
 * global layout pass it keeps the first measured height, compares the window's visible frame with
 * the root view height, and sets the content height to the visible area plus a margin or back to
 * that first height. A static skip check, set by attach and cleared by release, can pause
 * resizing.
 */
package app.account;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;

public class SoftKeyboardAdjuster {

    public final View contentView;
    public int lastVisibleHeight;
    public int fullHeight;
    public final FrameLayout.LayoutParams contentParams;
    public boolean firstLayout = true;
    /**
     * Static, so every instance shares it and a later attach replaces the check for earlier
     * instances too.
     */
    public static LayoutSkipCheck skipCheck;

    public interface LayoutSkipCheck {
        boolean shouldSkip();
    }

    /**
     * The object is reachable only through the layout listener registered here, which stays alive
     * as long as the view tree observer holds it.
     */
    public SoftKeyboardAdjuster(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        this.contentView = root.getChildAt(0);

        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout());

        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public static void attach(Activity activity, LayoutSkipCheck check) {
        new SoftKeyboardAdjuster(activity);
        skipCheck = check;
    }

    private void onGlobalLayout() {
        if (skipCheck != null && skipCheck.shouldSkip()) {
            return;
        }

        if (firstLayout) {
            // Capture the full height on first layout (before keyboard appears)
            fullHeight = contentView.getHeight();
            firstLayout = false;
        }
        adjustLayout();
    }

    public static void release() {
        skipCheck = null;
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at zero, so the first pass always applies a height; later
        // passes act only when the visible height changes.
        if (visibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            // For example, a root 2000 px tall with 1200 px visible gives 800. That is above
            // 2000/4 = 500, so the content becomes 1200 px plus 25dp.
            int keyboardHeight = screenHeight - visibleHeight;

            // If more than 1/4 of screen is covered, treat as keyboard visible
            if (keyboardHeight > screenHeight / 4) {
                // Shrink content to the visible height plus 25dp
                contentParams.height = (screenHeight - keyboardHeight) + QMUIDisplayHelper.dp2px(BaseApplication.app, 25);
            } else {
                // Keyboard hidden — restore full height
                contentParams.height = fullHeight;
            }

            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
