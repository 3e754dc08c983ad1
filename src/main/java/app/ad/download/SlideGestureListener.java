/*
 * Turns a fling on a SlideView into a click. It stores the raw down and up coordinates on the view
 * and passes each point to slideView.slideListener. If the finger moved up far enough in dp, it
 * reports a click with the view's interact url. Any exception is printed and swallowed.
 */
package app.ad.download;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tp.adx.sdk.ui.views.SlideView;
import com.tp.adx.sdk.util.ViewUtils;

public final class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int slideUpDistance;
    public final SlideView slideView;

    public SlideGestureListener(SlideView slideView, int slideUpDistance) {
        this.slideView = slideView;
        this.slideUpDistance = slideUpDistance;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            new StringBuilder("action = ").append(e1.getAction()).append(" x = ").append(e1.getRawX()).append(" y = ").append(e1.getRawY());
            new StringBuilder("action = ").append(e2.getAction()).append(" x = ").append(e2.getRawX()).append(" y = ").append(e2.getRawY());
            new StringBuilder(" x = ").append(velocityX).append(" y = ").append(velocityY);
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP, so the start point comes
            // from e1 and the end point from e2.
            if (e1.getAction() == 0) {
                slideView.startX = e1.getRawX();
                slideView.startY = e1.getRawY();
                slideView.slideListener.onTouchRecorded(new Float(slideView.startX).intValue(), new Float(slideView.startY).intValue(), e1.getAction());
            }
            if (e2.getAction() == 1) {
                slideView.lastX = e2.getRawX();
                slideView.lastY = e2.getRawY();
                slideView.slideListener.onTouchRecorded(new Float(slideView.lastX).intValue(), new Float(slideView.lastY).intValue(), e2.getAction());
            }
            new StringBuilder("d = ").append(new Float(slideView.startY - slideView.lastY).intValue()).append(" slide_up_distance = ").append(slideUpDistance);
            // Start y minus end y is positive for an upward slide, because raw y grows downward.
            // For example, 900 px down and 500 px up give 400 px, which is converted to dp before
            // the comparison.
            int intValue = new Float(slideView.startY - slideView.lastY).intValue();
            // An upward slide far enough (in dp) counts as a click
            if (ViewUtils.pxToDp(slideView.context, intValue) >= slideUpDistance) {
                if (slideView.slideListener != null) {
                    slideView.slideListener.onJump(slideView.getUrlByInteractType(), slideView.interactType, "shake");
                }
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        // The fling is always reported as consumed, even when the slide was too short or an
        // exception was caught.
        return true;
    }
}
