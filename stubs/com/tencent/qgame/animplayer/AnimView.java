// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, io.github.tencent:vap), which no registry here serves: only the members this app calls. Nothing is decoded: an animation ends as soon as it starts.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    /** The error type reported when the file cannot be played. */
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10006;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn, so the scale type has no effect. */
    public void setScaleType(ScaleType scaleType) {
    }

    /** Every play ends at once, so the loop count has no effect. */
    public void setLoop(int loop) {
    }

    /**
     * The app passes its own listener type; it is called when it is an {@link IAnimListener}
     * (see there), and ignored otherwise.
     */
    public void setAnimListener(Object listener) {
        this.listener = listener instanceof IAnimListener ? (IAnimListener) listener : null;
    }

    /** Starts and at once completes: there is no decoder, whatever the loop count. A missing file fails. */
    public void startPlay(File file) {
        IAnimListener l = listener;
        if (file == null || !file.isFile()) {
            main.post(() -> {
                if (l != null) {
                    l.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found: " + file);
                }
            });
            return;
        }
        running = true;
        main.post(() -> {
            running = false;
            if (l != null) {
                l.onVideoStart();
                l.onVideoComplete();
                l.onVideoDestroy();
            }
        });
    }

    public void stopPlay() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
