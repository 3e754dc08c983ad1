/*
 * A LinearLayout whose background comes from rounded-shape attributes. Each constructor reads
 * RoundAttributes from the XML attributes and default style, then hands them to
 * RoundBackgroundHelper to apply to this view.
 */
package com.priratra.her.commonsdk.widget.dialog.qmui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import roundview.RoundBackgroundHelper;
import roundview.RoundAttributes;

import com.priratra.her.commonsdk.R;

/**
 * <p>描述：据说可以圆角的线性头布局</p>
 */
public class QMUIRoundLinearLayout extends LinearLayout {
    public QMUIRoundLinearLayout(Context context) {
        super(context);
        initRoundBackground(context, null, 0);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the round attributes with R.attr.QMUIButtonStyle as their default style, while the
        // LinearLayout itself gets no default style.
        initRoundBackground(context, attrs, R.attr.QMUIButtonStyle);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundBackground(context, attrs, defStyleAttr);
    }

    public final void initRoundBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        RoundAttributes attributes = RoundAttributes.fromAttributes(context, attrs, defStyleAttr);
        RoundBackgroundHelper.applyBackground(this, attributes);
    }
}
