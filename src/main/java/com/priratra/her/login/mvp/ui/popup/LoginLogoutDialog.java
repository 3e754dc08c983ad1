/*
 * A centered popup showing a tips message and two buttons. Both buttons forward their clicks to a
 * single caller-supplied listener and pass the clicked button as the view, so the caller tells
 * them apart by that argument.
 */
package com.priratra.her.login.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import listener.SingleClickListener;

import com.priratra.her.login.R;

import razerdp.basepopup.BasePopupWindow;

public class LoginLogoutDialog extends BasePopupWindow {

    public final TextView tipsText;
    public final Button withdrawButton;
    public final TextView continueButton;

    public LoginLogoutDialog(Context context, String tips,final View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.popup_login_logout));
        setPopupGravity(Gravity.CENTER);
        tipsText = findViewById(R.id.tv_tips);
        withdrawButton = findViewById(R.id.btn_withdraw);
        continueButton = findViewById(R.id.btn_continue);
        // Clicks go through SingleClickListener. A null listener makes both buttons do nothing.
        // Nothing here dismisses the popup, so the caller's listener has to close it.
        withdrawButton.setOnClickListener(new SingleClickListener() {
            @Override public void onSingleClick() {
                if(clickListener != null) clickListener.onClick(withdrawButton);
            }
        });
        continueButton.setOnClickListener(new SingleClickListener() {
            @Override public void onSingleClick() {
                if(clickListener != null) clickListener.onClick(continueButton);
            }
        });
        // A null or empty tips string keeps whatever text the layout already defines.
        if(!TextUtils.isEmpty(tips)){
            tipsText.setText(tips);
        }


    }
}
