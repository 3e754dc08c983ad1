/*
 * Inflates a popup layout with cancel, delete and confirm buttons plus title, message, description
 * and check box views. Getters cover the three buttons and the title and message views, while the
 * description and check box are reachable only through their public fields. No click handlers are
 * set here, so callers wire the buttons after construction.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 消息弹窗
 */
public class MessageThreeButtonPopup extends BasePopupWindow {
    public Button cancelButton;
    public Button confirmButton;
    public Button deleteButton;
    public CheckBox checkBox;
    public TextView descView;
    public TextView titleView;
    public TextView messageView;

    public MessageThreeButtonPopup(Context context) {
        super(context);
        // The layout must be set before the view lookups so each id can be found.
        setContentView(createPopupById(R.layout.popup_three_button_message));

        descView = findViewById(R.id.tvDesc);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        cancelButton = findViewById(R.id.btnCancel);
        deleteButton = findViewById(R.id.btnDelete);
        confirmButton = findViewById(R.id.btnConfirm);
        checkBox = findViewById(R.id.checkbox);
    }

    public Button getCancelButton() {
        return cancelButton;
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

    public Button getDeleteButton() {
        return deleteButton;
    }
}
