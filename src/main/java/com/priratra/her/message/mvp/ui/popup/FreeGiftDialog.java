/*
 * Shows a centered popup for one IntimateGift, with its title, a "name x count" line, a
 * description and an image, all filled once in the constructor. The close button dismisses the
 * popup, while the send button is wired only to the listener the caller passes in.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.IntimateGift;

import java.text.MessageFormat;

import razerdp.basepopup.BasePopupWindow;

public class FreeGiftDialog extends BasePopupWindow{
    public ImageView closeButton;
    public TextView titleText;
    public TextView freeText;
    public ImageView giftImage;
    public TextView countText;
    public Button sendButton;

    public FreeGiftDialog(Context context, IntimateGift gift, SingleClickListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_freegift));
        setPopupGravity(Gravity.CENTER);

        titleText = findViewById(R.id.tv_title);
        giftImage = findViewById(R.id.iv_gift);
        countText = findViewById(R.id.tv_num);
        sendButton = findViewById(R.id.btn_send);
        closeButton = findViewById(R.id.iv_close);
        freeText = findViewById(R.id.tv_free);

        titleText.setText(gift.getTitle());
        // The pattern has no spaces, so a gift title "Rose" with count 3 gives "Rosex3"; if the
        // count is a number, MessageFormat applies locale digit grouping.
        countText.setText(MessageFormat.format("{0}x{1}", gift.getGiftTitle(), gift.getCount()));
        freeText.setText(gift.getDesc());
        GlideUtil.load(giftImage, gift.getGiftImg());

        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        // With a null listener the send button has no handler; the popup does not dismiss itself
        // on send.
        if (listener != null) {
            sendButton.setOnClickListener(listener);
        }

    }
}
