/*
 * A popup with a message, an image cancel button and two stacked confirm buttons, bound from one
 * layout in the constructor. No listeners are attached here, so even the cancel button does
 * nothing until the caller wires it through its getter.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 垂直消息
 */
public class VerticalMessagePopup extends BasePopupWindow {

    public TextView messageText;
    public ImageButton cancelButton;
    public Button confirmFirstButton;
    public Button confirmSecondButton;

    public VerticalMessagePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_vertical_message));

        messageText = findViewById(R.id.tvMessage);
        cancelButton = findViewById(R.id.btnCancel);
        confirmFirstButton = findViewById(R.id.btnConfirmFirst);
        confirmSecondButton = findViewById(R.id.btnConfirmSecond);
    }

    public Button getConfirmFirstButton() {
        return confirmFirstButton;
    }

    public Button getConfirmSecondButton() {
        return confirmSecondButton;
    }

    public TextView getMessageText() {
        return messageText;
    }

    public ImageButton getCancelButton() {
        return cancelButton;
    }

}
