/*
 * Constraint layout that watches the touches headed for its children, detects horizontal flings
 * and reports them as left or right swipes to an OnSwipeListener. Every constructor calls init, so
 * the detector exists before any touch arrives. onInterceptTouchEvent feeds each event to the
 * detector and returns its result. A recognized fling therefore makes this layout take over the
 * gesture, and other touches pass through to the children.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class GestureDetectorView extends ConstraintLayout {

    public GestureDetector gestureDetector;
    public OnSwipeListener watchSideListener;

    public GestureDetectorView(Context context) {
        super(context);
        init();
    }

    public GestureDetectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureDetectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public final void init() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //从右向左滑动（左滑）
                if (e1.getX() - e2.getX() > 20) {
                    if (watchSideListener != null) {
                        watchSideListener.onSwipeLeft();
                    }
                    // Returns true even when no listener is set, so the fling still counts as
                    // handled.
                    return true;
                } else if (e2.getX() - e1.getX() > 20) {
                    //从左向右滑动（右滑）
                    if (watchSideListener != null) {
                        watchSideListener.onSwipeRight();
                    }
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector returns true only for a recognized fling, because SimpleOnGestureListener's
        // other callbacks return false; ordinary taps and scrolls are therefore not intercepted.
        return gestureDetector.onTouchEvent(ev);
    }

    public void setCallBack(OnSwipeListener listener) {
        this.watchSideListener = listener;
    }

    public interface OnSwipeListener {
        void onSwipeLeft();
        void onSwipeRight();
    }

}
