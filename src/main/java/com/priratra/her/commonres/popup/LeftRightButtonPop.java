/*
 * Inflates a two-button popup layout and exposes its title, message, description, check box,
 * cancel and confirm views through public fields and getters. It sets no text or click handlers,
 * so callers fill in and wire the views after construction.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 左右按钮弹窗
 */
public class LeftRightButtonPop extends  BasePopupWindow{
    public Button cancelButton;
    public Button confirmButton;
    public CheckBox checkBox;
    public TextView descView;
    public TextView titleView;
    public TextView messageView;

    public LeftRightButtonPop(Context context) {
        super(context);
        // The layout must be set first so the lookups below can find their views.
        setContentView(createPopupById(R.layout.layout_left_right_pop));

        descView = findViewById(R.id.tvDesc);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        checkBox = findViewById(R.id.checkbox);
    }



    public Button getConfirmButton() {
        return confirmButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
