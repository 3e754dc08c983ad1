package com.priratra.her.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * One offer card of the uninstall-retention page: an "upgrade pairing" button whose tap is set
 * with setBtClick.
 */
public class PairingUpgradeView extends LinearLayout {

    private final Button upgradeButton;

    public PairingUpgradeView(Context context) {
        this(context, null);
    }

    public PairingUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        upgradeButton = new Button(context);
        upgradeButton.setText("立即升级");
        addView(upgradeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBtClick(OnClickListener listener) {
        upgradeButton.setOnClickListener(listener);
    }
}
