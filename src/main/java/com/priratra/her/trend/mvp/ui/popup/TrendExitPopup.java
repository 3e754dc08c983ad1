/*
 * Centered popup with two buttons: cancel finishes the host activity and then dismisses, while
 * confirm only dismisses and leaves the activity open.
 */
package com.priratra.her.trend.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import listener.SingleClickListener;

import com.priratra.her.trend.R;

import razerdp.basepopup.BasePopupWindow;

public class TrendExitPopup extends BasePopupWindow {
    public TrendExitPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_trend_exit));
        setPopupGravity(Gravity.CENTER);

        // The constructor's context must be an Activity, because this handler casts it before
        // calling finish().
        findViewById(R.id.btn_cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ((Activity) context).finish();
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
    }
}
