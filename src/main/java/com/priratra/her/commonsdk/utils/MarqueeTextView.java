package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text that rolls through a list of notices, showing each for a few seconds, or shows
 * one fixed notice.
 */
public class MarqueeTextView extends AppCompatTextView {

    private static final long SHOW_MILLIS = 3000L;

    private final List<String> contents = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (contents.size() < 2) {
                return;
            }
            index = (index + 1) % contents.size();
            setText(contents.get(index));
            postDelayed(this, SHOW_MILLIS);
        }
    };

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /** Rolls through the given notices, starting with the first. */
    public void setContentList(List<String> list) {
        removeCallbacks(next);
        contents.clear();
        if (list != null) {
            contents.addAll(list);
        }
        index = 0;
        setText(contents.isEmpty() ? "" : contents.get(0));
        if (contents.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, SHOW_MILLIS);
        }
    }

    /** Shows one notice and stops rolling. */
    public void setSingleText(String text) {
        removeCallbacks(next);
        contents.clear();
        setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (contents.size() > 1) {
            postDelayed(next, SHOW_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
