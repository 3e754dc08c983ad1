/*
 * Shows a sheet anchored to the bottom, with a title, one tappable content line and a cancel line.
 * Tapping the content forwards to an optional click listener and closes the sheet, while cancel
 * only closes it. Callers fill in the texts through the getters.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import listener.SingleClickListener;

import com.priratra.her.expose.R;

import razerdp.basepopup.BasePopupWindow;

public class BottomPopup extends BasePopupWindow {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;

    public BottomPopup(Context context) {
        // Passes a null listener, so tapping the content only dismisses.
        this(context, null);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public BottomPopup(Context context, View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_bottom));
        setPopupGravity(Gravity.BOTTOM);
        titleView = findViewById(R.id.tvTitle);
        cancelView = findViewById(R.id.tvCancel);
        contentView = findViewById(R.id.llContent);
        contentView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The listener receives the content view itself, and dismiss() runs even when no
                // listener was given.
                if (clickListener != null) clickListener.onClick(contentView);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

    }
}
