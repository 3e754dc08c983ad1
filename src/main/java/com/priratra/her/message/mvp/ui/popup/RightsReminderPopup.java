/*
 * Shows a centered reminder with two choices. Continue forwards the click to the caller's listener
 * and closes the popup. Exit finishes the hosting Activity when the context is one, then closes
 * the popup.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

public class RightsReminderPopup extends BasePopupWindow {

    public Button continueButton;
    public TextView exitButton;

    public RightsReminderPopup(Context context, View.OnClickListener onContinueClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_rights_reminder));
        setPopupGravity(Gravity.CENTER);

        continueButton = findViewById(R.id.btn_continue);
        exitButton = findViewById(R.id.btn_exit);

        // The lambdas capture the constructor arguments, so the listener and the context need no
        // fields of their own.
        continueButton.setOnClickListener(v -> onContinueClicked(onContinueClickListener, v));
        exitButton.setOnClickListener(v -> onExitClicked(context, v));
    }


    /**
     * 继续：通知监听后关闭弹窗
     *
     * @param view 视图
     */
    private void onContinueClicked(View.OnClickListener onContinueClickListener, View view) {
        // A null listener is allowed; the popup then just closes.
        if (onContinueClickListener != null) {
            onContinueClickListener.onClick(view);
        }
        dismiss();
    }

    /**
     * 退出：结束所在的 Activity 后关闭弹窗
     *
     * @param view 视图
     */
    private void onExitClicked(Context context, View view) {
        // With a non-Activity context only the popup closes.
        if (context instanceof Activity){
            ((Activity) context).finish();
        }
        dismiss();
    }
}
