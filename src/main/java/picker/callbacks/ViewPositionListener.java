package picker.callbacks;

import android.view.View;

/** Generic view-based callback carrying a position or single value. */
public interface ViewPositionListener {
    /**
     * Single method, so a lambda (view, extra) -> ... can implement it.
     */
    void onPositionClick(View view, int extra);
}
