// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: only the members this app calls.
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar. */
public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
