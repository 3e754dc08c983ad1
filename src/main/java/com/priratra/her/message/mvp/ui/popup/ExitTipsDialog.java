/*
 * Shows a centered popup asking whether to hang up. The dismiss button only closes it. The hang-up
 * button calls the listener set via setOnHangupListener and then closes. The listener is read at
 * click time, so it may be set after construction.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/*
 * 退出提示 dialog
 */
public class ExitTipsDialog extends BasePopupWindow {

    public Button hangupButton;
    public Button dismissButton;
    public View.OnClickListener hangupListener;

    public ExitTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_exit_voice));
        setPopupGravity(Gravity.CENTER);
        hangupButton = this.findViewById(R.id.btn_hang_up);
        dismissButton = this.findViewById(R.id.btn_dismiss);

        dismissButton.setOnClickListener(view -> onDismissClick(view));
        hangupButton.setOnClickListener(view -> onHangupClick(view));
    }


    /**
     * 点击关闭
     * @param v
     */
    private void onDismissClick(View v){
        dismiss();

    }

    /**
     * 挂断
     * @param v
     */
    private void onHangupClick(View v){
        // With no listener set, hang-up just closes the popup.
        if(hangupListener != null){
            hangupListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Setting the listener again replaces the previous one.
     */
    public void setOnHangupListener(View.OnClickListener hangupListener) {
        this.hangupListener = hangupListener;
    }
}
