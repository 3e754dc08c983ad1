// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.model.utils;

import android.graphics.Paint;
import android.text.TextPaint;

/** A fresh anti-aliased text paint. */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static TextPaint getPaint() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
