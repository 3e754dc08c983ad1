/*
 * Declares a popup type whose only constructor is protected and passes a null Dialog to
 * BasePopupWindow.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * 视频美颜引导
 *
 *
 **/
public class VideoCallBeautyGuidePopup extends BasePopupWindow {

    protected VideoCallBeautyGuidePopup() {
        super((Dialog) null);
    }
}
