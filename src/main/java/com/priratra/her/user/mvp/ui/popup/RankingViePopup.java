/*
 * An empty popup whose only constructor passes a null Dialog to BasePopupWindow.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * 擂台赛排行榜
 * */
public class RankingViePopup extends BasePopupWindow {

    protected RankingViePopup() {
        super((Dialog) null);
    }

}
