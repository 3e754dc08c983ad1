package com.priratra.her.commonsdk.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Tells a screen when its soft keyboard opens or closes. The height is the keyboard height in
 * pixels when it opens, and the last open height when it closes.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        final int[] shownHeight = {0};
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            if (height > 0) {
                shownHeight[0] = height;
                listener.keyBoardShow(height);
            } else if (shownHeight[0] > 0) {
                listener.keyBoardHide(shownHeight[0]);
                shownHeight[0] = 0;
            }
        });
    }
}
