/*
 * Shows a centred popup that asks the user to bind a phone number. The close icon only dismisses
 * it; the bind button opens the mobile-binding screen through ActivityNavigator and then
 * dismisses.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.priratra.her.expose.R;

import razerdp.basepopup.BasePopupWindow;

public class BindPhoneDialog extends BasePopupWindow {

    public ImageView closeButton;
    public View bindButton;

    public BindPhoneDialog(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_bind_phone));
        setPopupGravity(Gravity.CENTER);
        closeButton = findViewById(R.id.iv_close);
        bindButton = findViewById(R.id.cv_bind);
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        bindButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The binding screen is started with the constructor's context before the popup
                // closes, and dismiss() follows in either case.
                ActivityNavigator.openMobileBind(context);
                dismiss();
            }
        });

    }

}
