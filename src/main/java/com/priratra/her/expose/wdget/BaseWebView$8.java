/*
 * Click handler whose single click only dismisses the given confirm dialog and has no other
 * effect.
 */
package com.priratra.her.expose.wdget;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

class DismissClickListener extends SingleClickListener {

    public final BaseWebView webView;
    public final ConfirmDialog messagePopup;

    public DismissClickListener(final BaseWebView webView, final ConfirmDialog messagePopup) {
        this.webView = webView;
        this.messagePopup = messagePopup;
    }

    @Override
    public void onSingleClick() {
        this.messagePopup.dismiss();
    }
}
