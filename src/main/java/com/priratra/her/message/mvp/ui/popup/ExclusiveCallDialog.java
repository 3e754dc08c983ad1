/*
 * Shows a bottom popup with a close icon, a cancel text and a settings button. Close only
 * dismisses. Cancel and set both pass their own view to the optional listener and then dismiss, so
 * a single listener tells the two apart by the view it receives.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.SingleClickListener;

import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 独家语音 dialog
 */
public class ExclusiveCallDialog extends BasePopupWindow{

    public ImageView closeView;
    public TextView cancelView;
    public Button setButton;

    public ExclusiveCallDialog(@NonNull Context context, @Nullable View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_exclusive_call));
        setPopupGravity(Gravity.BOTTOM);

        cancelView = findViewById(R.id.tv_cancel);
        closeView = findViewById(R.id.iv_close);
        setButton = findViewById(R.id.btn_set);

        // 点击关闭
        closeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        // 取消
        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The listener is nullable. With null, cancel and set behave like close.
                if(clickListener != null){
                    clickListener.onClick(cancelView);
                }
                dismiss();
            }
        });

        // 去设置
        setButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The listener runs before dismiss(), while the popup is still showing.
                if(clickListener != null){
                    clickListener.onClick(setButton);
                }
                dismiss();
            }
        });
    }
}
