// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: only the members this app calls.
package com.jaygoo.widget;

/** Changes of a RangeSeekBar's two values. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
