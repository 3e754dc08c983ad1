/*
 * A centered popup with a confirm button and a cancel text. Both close the popup, and confirm
 * first runs the listener the caller supplied.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratra.her.commonres.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提示拍照
 */
public class TakeTipsPopup extends BasePopupWindow {

    public Button confirmButton;
    public TextView cancelText;

    /**
     * confirmListener may be null, in which case confirm only closes the popup.
     */
    public TakeTipsPopup(Context context,View.OnClickListener confirmListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_take_tips));
        setPopupGravity(Gravity.CENTER);
        confirmButton = findViewById(R.id.btn_complete);
        cancelText = findViewById(R.id.tv_cancel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener != null){
                    // The listener runs before dismiss(), so it still sees the popup as showing
                    // and gets the clicked button as its view.
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
