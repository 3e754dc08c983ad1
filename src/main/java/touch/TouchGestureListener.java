package touch;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** A touch listener that tells its callback of a tap or a long press on the view. */
public class TouchGestureListener implements View.OnTouchListener {

    public interface GestureCallback {
        void onClick();

        void onLongClick();
    }

    private final GestureCallback callback;
    private GestureDetector detector;

    public TouchGestureListener(GestureCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (callback != null) {
                        callback.onClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (callback != null) {
                        callback.onLongClick();
                    }
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
