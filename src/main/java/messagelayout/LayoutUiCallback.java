package messagelayout;

import android.graphics.Canvas;

import com.priratra.uikit.chat.layout.message.LiveMessageLayout;

/**
 * What the live room message list's UI layer provides: item click routing and its own drawing
 * (the faded top and bottom edges).
 */
public interface LayoutUiCallback {
    void setOnItemClickListener(LiveMessageLayout.MessageActionListener listener);

    void dispatchDraw(Canvas canvas);
}
