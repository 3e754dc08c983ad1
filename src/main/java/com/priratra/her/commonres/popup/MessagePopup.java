/*
 * Inflates a general message popup layout and holds its title, message, description, tips, check
 * box, two buttons, close icon and root layout in public fields with matching getters. It sets no
 * text or click handlers, so callers fill in and wire the views after construction.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 消息通知弹窗
 */
public class MessagePopup extends BasePopupWindow {
    public Button cancelButton;
    public Button confirmButton;
    public CheckBox checkBox;
    public TextView descView;
    public TextView titleView;
    public TextView messageView;
    public TextView tipsView;
    public ImageView closeButton;
    /**
     * The root container is exposed so callers can change the popup's outer layout, such as its
     * background or padding.
     */
    public LinearLayout rootLayout;

    public MessagePopup(Context context) {
        super(context);
        // The layout must be set before the lookups below, which search the inflated view tree.
        setContentView(createPopupById(R.layout.popup_message));

        descView = findViewById(R.id.tvDesc);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        checkBox = findViewById(R.id.checkbox);
        tipsView = findViewById(R.id.tvTips);
        closeButton = findViewById(R.id.iv_close);
        rootLayout = findViewById(R.id.ll_root);
    }

    public TextView getTipsView() {
        return tipsView;
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    public CheckBox getCheckBox() {
        return checkBox;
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

    public TextView getDescView() {
        return descView;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
