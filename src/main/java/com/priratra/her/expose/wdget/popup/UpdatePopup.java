/*
 * Inflates the update prompt layout and exposes its title, message, cancel, confirm and Wi-Fi hint
 * text views through public fields and matching getters. It sets no text and attaches no click
 * handlers, so callers must fill the views and wire the buttons, including any dismissal,
 * themselves.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.widget.TextView;

import com.priratra.her.expose.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更新
 */

public class UpdatePopup extends BasePopupWindow {
    public TextView titleView;  // 标题
    public TextView messageView; // 消息
    public TextView cancelView;  //取消
    public TextView confirmView; // 确定
    public TextView wifiHintView; //Wi-Fi环境提示


    /**
     * Unlike the other popups here, it sets neither gravity nor outside-touch dismissal, so both
     * keep the BasePopupWindow defaults.
     */
    public UpdatePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_update));
        titleView = (TextView) findViewById(R.id.tvTitle);
        messageView = (TextView) findViewById(R.id.tvMessage);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        confirmView = (TextView) findViewById(R.id.tvConfirm);
        wifiHintView = (TextView) findViewById(R.id.tvWifiHint);
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getWifiHintView() {
        return wifiHintView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
