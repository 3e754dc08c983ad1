/*
 * A popup that stores a ClickListener whose interface declares no methods; its constructor passes
 * a null Dialog to BasePopupWindow.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * 游客权限提示
 * */
public class VisitorTipsPopup extends BasePopupWindow {
    public ClickListener clickListener;

    protected VisitorTipsPopup() {
        super((Dialog) null);
    }

    public void setOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener{

    }

}
