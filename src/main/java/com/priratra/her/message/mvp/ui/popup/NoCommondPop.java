/*
 * Popup for the "no command" case that only inflates its layout and looks up its title, checkbox,
 * close icon, root layout and two buttons. It sets no text and attaches no click listeners, so the
 * caller wires every action through the public fields or the getters.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 无指令 弹窗
 */
public class NoCommondPop extends BasePopupWindow {

    public TextView titleView;
    public Button cancelButton;
    public Button confirmButton;

    public ConstraintLayout rootLayout; // 根布局
    public CheckBox checkBox;
    public ImageView closeIcon;

    public NoCommondPop(Context cxt) {
        super(cxt);
        setContentView(createPopupById(R.layout.layout_no_commond_pop));

        titleView = findViewById(R.id.tvTitle);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        checkBox = findViewById(R.id.checkbox);
        closeIcon = findViewById(R.id.iv_close);
        rootLayout = findViewById(R.id.cl_root);
    }

    /**
     * The getters return the same views as the public fields; the title and checkbox have no
     * getter and are reached only through the fields.
     */
    public Button getConfirmButton() {
        return confirmButton;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
