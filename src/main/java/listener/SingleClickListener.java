package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a repeated click arriving within {@link #MIN_CLICK_DELAY_TIME} ms of
 * the last accepted one, so a double tap opens a screen or sends a request only once.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 800L;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        onSingleClick();
    }

    public abstract void onSingleClick();
}
