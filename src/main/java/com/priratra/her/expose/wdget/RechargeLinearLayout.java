package com.priratra.her.expose.wdget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the gold recharge page (activity_gold_recharge): a vertical LinearLayout.
 */
public class RechargeLinearLayout extends LinearLayout {

    public RechargeLinearLayout(Context context) {
        this(context, null);
    }

    public RechargeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
