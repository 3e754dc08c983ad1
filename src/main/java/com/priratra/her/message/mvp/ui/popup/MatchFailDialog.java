/*
 * Centered dialog shown when matching fails, with a "next time" link and a certification button
 * that report through one shared listener. Before the call, the clicked view's tag is set to 1 or
 * 2 so the listener can tell the two apart. The dialog dismisses itself after either choice.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

public class MatchFailDialog extends BasePopupWindow {
    public TextView titleView;
    public Button certificationButton;
    public TextView nextTimeView;
    public View.OnClickListener clickListener;

    public MatchFailDialog(Context ctx) {
        super(ctx);
        setContentView(createPopupById(R.layout.dialog_match_fail));
        setPopupGravity(Gravity.CENTER);

        titleView = findViewById(R.id.tv_title);
        certificationButton = findViewById(R.id.btn_certification);
        nextTimeView = findViewById(R.id.tv_next_time);
        // The title is fixed to per_fail here; callers can still change it through the public
        // titleView.
        titleView.setText(R.string.per_fail);

        nextTimeView.setOnClickListener(v -> onNextTimeClick(v));
        certificationButton.setOnClickListener(v -> onCertificationClick(v));
    }

    // 下次再说
    private void onNextTimeClick(View v) {
        if (clickListener != null) {
            // Tag 1 means "next time". The tag is only set when a listener exists, and the dialog
            // dismisses either way.
            v.setTag(1);
            clickListener.onClick(v);
        }
        dismiss();
    }

    private void onCertificationClick(View v) {
        if (clickListener != null) {
            // Tag 2 means certification.
            v.setTag(2);
            clickListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener. It can be set after construction because the click handlers
     * read it at click time.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
