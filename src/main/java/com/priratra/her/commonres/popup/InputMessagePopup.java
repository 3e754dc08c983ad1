/*
 * Popup subclass with only a protected constructor, which passes a null Dialog to the base class.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 输入消息弹窗
 */
public class InputMessagePopup extends BasePopupWindow {
    protected InputMessagePopup() {
        super((Dialog) null);
    }
}
