/*
 * Shows a centered result popup after signing in, with a tip chosen by the result's type, a reward
 * image and title, an invite button, a calendar button and a close icon. The invite button may
 * open the result's address in a web page and then dismisses, the close icon only dismisses, and
 * the calendar button only notifies an OnCheckListener while leaving the popup open. The listener
 * can be set after construction, because it is read at click time.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.SignResult;

import razerdp.basepopup.BasePopupWindow;

/**
 * 签到成功
 */

public class SignSuccessPopup extends BasePopupWindow {

    /**
     * Read when the calendar button is clicked, so it may be null until setOnCheckListener is
     * called.
     */
    public OnCheckListener listener;
    public Button calendarButton;

    public SignSuccessPopup(Context context, SignResult signResult, boolean realUser) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_sign_success));
        setPopupGravity(Gravity.CENTER);
        ImageView iconView = (ImageView) findViewById(R.id.iv_icon);
        Button jumpButton = (Button) findViewById(R.id.btn_jump);
        TextView tipsView = (TextView) findViewById(R.id.tv_tips);
        TextView nameView = (TextView) findViewById(R.id.tv_name);
        Button inviteButton = (Button) findViewById(R.id.btn_invite);
        calendarButton = (Button) findViewById(R.id.cb_open_calendar);
        // Type 3 shows the VIP-in-use tip, 1 the welfare-arrived tip, 2 the gift-in-backpack tip,
        // and any other value, including 0, the privilege tip.
        if(signResult.getType() == 1 || signResult.getType() == 3) {
            if(signResult.getType() == 3) {
                tipsView.setText(R.string.vip_useing);
            } else {
                tipsView.setText(R.string.sign_welfare_arrive);
            }

        } else if(signResult.getType() == 2) {
            tipsView.setText(R.string.gift_put_backpack);
        } else {
            tipsView.setText(R.string.privilege_arrive);
        }
        // An empty content leaves the button label defined in the layout.
        if(!TextUtils.isEmpty(signResult.getContent())) {
            inviteButton.setText(signResult.getContent());
        }
        inviteButton.setOnClickListener(view -> openAddress(signResult, context, view));
        // Unlike the other buttons, this one does not dismiss the popup.
        calendarButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if(listener != null) {
                    listener.onCheck();
                }
            }
        });
        // Without an image URL the icon keeps its layout drawable.
        if (!TextUtils.isEmpty(signResult.getImg())) {
            GlideUtil.load(iconView, signResult.getImg());
        }
        nameView.setText(signResult.getTitle());
        findViewById(R.id.iv_close).setOnClickListener(this::closePopup);
    }


    /**
     * An address type of 1 skips opening a page, and any other type opens the address in a web
     * page when it is non-empty; in every case the popup is then dismissed.
     */
    private void openAddress(SignResult signResult, Context context, View view) {
        //'链接类型  1=内链 2=外连'
        if (signResult.getAddressType() != 1) {

            if(!TextUtils.isEmpty(signResult.getAddress())) {
                ActivityNavigator.openWeb(context, signResult.getAddress(), "");
            }

        }
        dismiss();
    }

    private void closePopup(View view) {
        dismiss();
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        void onCheck();
    }
}
