// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that plays an SVGADrawable. Nothing can be rendered here, so an animation with a
 * loop count ends as soon as it starts (startAnimation posts onFinished to the main thread), and
 * one with loops <= 0 (repeat forever) runs until it is stopped.
 */
public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private SVGACallback callback;
    private SVGAClickAreaListener clickAreaListener;
    private final Runnable finish = this::finish;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        this.clickAreaListener = listener;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            setImageDrawable(new SVGADrawable(videoItem, dynamicItem));
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        MAIN.removeCallbacks(finish);
        animating = true;
        if (loops > 0) {
            MAIN.post(finish);
        }
    }

    /** Shows one frame without playing; the drawable has no frames to show. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        } else if (getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).setCurrentFrame(frame);
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        stepToFrame(0, andPlay);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        MAIN.removeCallbacks(finish);
        animating = false;
        if (clear) {
            clear();
        }
    }

    /** Drops the drawable. */
    public void clear() {
        setImageDrawable(null);
    }

    /** Stops and drops the animation and its listeners. */
    public void reset() {
        stopAnimation(true);
        callback = null;
        clickAreaListener = null;
    }

    private void finish() {
        if (!animating) {
            return;
        }
        animating = false;
        if (clearsAfterStop) {
            clear();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
