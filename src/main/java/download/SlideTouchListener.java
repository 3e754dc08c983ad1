package download;

import android.view.MotionEvent;
import android.view.View;

import com.tp.adx.sdk.ui.views.SlideView;

/** Feeds SlideView's touches to its gesture detector, which turns a slide up into a click. */
public final class SlideTouchListener implements View.OnTouchListener {
    public final SlideView slideView;

    public SlideTouchListener(SlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return slideView.gestureDetector.onTouchEvent(event);
    }
}
