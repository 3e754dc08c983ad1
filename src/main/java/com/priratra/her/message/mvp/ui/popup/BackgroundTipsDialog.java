/*
 * Shows a centered popup with one acknowledge button. Tapping it dismisses the popup and, when the
 * popup was built with an Activity context, also finishes that Activity.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/*
 * 后台限制 dialog
 */
public class BackgroundTipsDialog extends BasePopupWindow {

    public BackgroundTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_background_tips));
        setPopupGravity(Gravity.CENTER);
        this.findViewById(R.id.btn_know).setOnClickListener(view -> onKnowClick(context, view));
    }

    /**
     * 点击知道了
     * @param v
     */
    private void onKnowClick(Context context , View v){
        this.dismiss();
        // Any other context, such as an application context, only dismisses the popup.
        if(context instanceof Activity){
            ((Activity)context).finish();
        }
    }

}
