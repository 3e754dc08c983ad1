/*
 * Shows a centred prompt with a buy image, a close icon and a give-up link. Buy and give-up both
 * pass their own view to the optional click listener and then dismiss, so the listener tells them
 * apart by that view; close only dismisses. The longer constructor builds the same dialog and then
 * customises it.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.R;

import razerdp.basepopup.BasePopupWindow;

public class CloseVipDialog extends BasePopupWindow {

    public TextView titleView;
    public TextView giveUpView;
    public ImageView buyButton;
    public TextView submitTitleView;
    public ImageView contentImage;
    public ImageView closeIcon;

    public CloseVipDialog(Context context, String title, String submitTitle, String imageUrl, String bgUrl, View.OnClickListener clickListener) {
        this(context, clickListener);
        // INVISIBLE keeps the link's space in the layout but stops it from receiving taps, so in
        // this variant only buy reaches the listener.
        giveUpView.setVisibility(View.INVISIBLE);
        // An empty or null argument leaves the layout's default for that view unchanged.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);
        if (!TextUtils.isEmpty(submitTitle)) submitTitleView.setText(submitTitle);
        if (!TextUtils.isEmpty(imageUrl)) {
            // The content image gets corners rounded to 12 dp converted to pixels, while bgUrl
            // replaces the buy button's image.
            GlideUtil.loadRoundImage(imageUrl, contentImage, QMUIDisplayHelper.dpToPx(12));
        }
        if (!TextUtils.isEmpty(bgUrl)) {
            GlideUtil.load(buyButton, bgUrl);
        }
    }

    public CloseVipDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_close_tips));
        setPopupGravity(Gravity.CENTER);
        buyButton = findViewById(R.id.btn_buy);
        titleView = findViewById(R.id.tv_title);
        closeIcon = findViewById(R.id.iv_close);
        giveUpView = findViewById(R.id.tv_giveup);
        contentImage = findViewById(R.id.iv_content);
        submitTitleView = findViewById(R.id.tv_submit_title);
        buyButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (clickListener != null) clickListener.onClick(buyButton);
                dismiss();
            }
        });
        closeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        giveUpView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (clickListener != null) clickListener.onClick(giveUpView);
                dismiss();
            }
        });
    }

}
