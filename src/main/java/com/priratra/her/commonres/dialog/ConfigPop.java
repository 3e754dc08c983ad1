/*
 * Builds a confirmation popup from its layout and looks up the message text, the two buttons and a
 * checkbox. It attaches no click handling of its own, so callers reach these views through the
 * public fields or getters to set text, wire the buttons and read the checkbox.
 */
package com.priratra.her.commonres.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfigPop extends BasePopupWindow {
    public TextView messageText;
    public Button cancelButton;
    public Button confirmButton;
    public CheckBox checkBox;

    public ConfigPop(Context context) {
        super(context);
        // The content view must be set before the lookups below, because findViewById searches the
        // inflated popup content.
        setContentView(createPopupById(R.layout.layout_config_pop));
        messageText = findViewById(R.id.tvMessage);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        checkBox = findViewById(R.id.checkbox);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public TextView getMessageText() {
        return messageText;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
