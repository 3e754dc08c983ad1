/*
 * A BasePopupWindow subclass; its protected constructor hands a null Dialog to the base.
 */
package com.priratra.her.trend.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class PhotoAlbumDialog extends BasePopupWindow {


    protected PhotoAlbumDialog() {
        super((Dialog) null);
    }
}
