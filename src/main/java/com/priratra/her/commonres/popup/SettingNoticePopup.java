/*
 * A popup holding a notice title, an icon, a message, a close icon, "open" and "tutorials" texts
 * and a checkbox, all bound from one layout in the constructor. No click handling is set up here,
 * so callers set texts, attach listeners and read the checkbox state through the public fields or
 * getters.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 设置通知
 */
public class SettingNoticePopup extends BasePopupWindow {
    public TextView titleText;
    public ImageView noticeIcon;
    public TextView messageText;
    public ImageView closeIcon;
    public TextView openText;
    public TextView tutorialsText;
    public CheckBox checkBox;

    public SettingNoticePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_setting_notice));

        titleText = findViewById(R.id.tvTitle);
        noticeIcon = findViewById(R.id.ivNoticeIcon);
        messageText = findViewById(R.id.tvMessage);
        closeIcon = findViewById(R.id.ivClose);
        openText = findViewById(R.id.tvOpen);
        tutorialsText = findViewById(R.id.tvTutorials);
        checkBox = findViewById(R.id.checkbox);
    }

    /**
     * The checked state is never read or changed here, so any meaning it has comes from the
     * caller.
     */
    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getOpenText() {
        return openText;
    }

    public TextView getMessageText() {
        return messageText;
    }

    public ImageView getNoticeIcon() {
        return noticeIcon;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public TextView getTutorialsText() {
        return tutorialsText;
    }

    public TextView getTitleText() {
        return titleText;
    }

}
