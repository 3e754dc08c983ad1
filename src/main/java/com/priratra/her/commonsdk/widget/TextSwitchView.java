package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that moves on to the next of its texts at a fixed interval, in a loop, until
 * stop() is called or the view is detached.
 */
public class TextSwitchView extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private long intervalMs = 3000;
    private int index;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            if (texts.isEmpty()) {
                return;
            }
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            handler.postDelayed(this, intervalMs);
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> new TextView(getContext()));
    }

    /** Shows the first text now and the following ones every intervalMs. */
    public void start(List<String> newTexts, long intervalMs) {
        stop();
        texts.clear();
        texts.addAll(newTexts);
        this.intervalMs = intervalMs;
        index = 0;
        if (!texts.isEmpty()) {
            setText(texts.get(0));
            handler.postDelayed(showNext, intervalMs);
        }
    }

    public void stop() {
        handler.removeCallbacks(showNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
