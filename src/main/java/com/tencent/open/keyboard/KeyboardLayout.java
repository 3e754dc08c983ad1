/*
 * Detects the soft keyboard during measurement. Each onMeasure compares the screen height, the top
 * of the visible window frame and the height given to this view. It then reports shown or hidden
 * to the listener before measuring normally.
 */
package com.tencent.open.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.widget.RelativeLayout;

public class KeyboardLayout extends RelativeLayout {
    public static final String TAG = KeyboardLayout.class.getName();

    public Rect displayFrame = null;
    public boolean shown = false;
    public KeyboardListener listner = null;

    public KeyboardLayout(Context context) {
        super(context);
        this.displayFrame = new Rect();
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(this.displayFrame);
        KeyboardListener keyboardListener = this.listner;
        // Height hidden below the visible frame; a large value means the soft keyboard is up
        int top = (activity.getWindowManager().getDefaultDisplay().getHeight() - this.displayFrame.top) - size;
        // A zero height is skipped, so no event fires before a real height is known.
        if (keyboardListener != null && size != 0) {
            // More than 100 px hidden counts as shown. For example, a 2000 screen with frame top
            // 60 and a given height of 1200 gives 740, so shown.
            if (top > 100) {
                // Reports the visible frame height minus the vertical padding.
                keyboardListener.onKeyboardShown((Math.abs(this.displayFrame.height()) - getPaddingBottom()) - getPaddingTop());
            } else {
                keyboardListener.onKeyboardHidden();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardShown(int visibleHeight);
    }
}
