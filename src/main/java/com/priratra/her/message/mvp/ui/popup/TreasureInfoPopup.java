/*
 * Shows a popup that lists up to three treasure contributors: their avatars and the first two
 * nicknames. The constructor inflates the layout, binds the views and wires both buttons. The
 * chained setters store the isPublic and isVisitor flags. setTreasureUsers then renders at once
 * through showTreasureUsers, which reads those flags at that moment. Set the flags before the
 * list, or call showTreasureUsers again after changing them.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;

import util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 宝藏信息
 *
 */
public class TreasureInfoPopup extends BasePopupWindow {

    public TextView contributionText;
    public TextView hintText;
    public TextView sendGiftButton;
    public TextView closeButton;
    public ImageView titleImage;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;

    /**
     * These flags are read only inside showTreasureUsers, so changing them does not refresh views
     * already rendered.
     */
    public boolean isPublic;
    public boolean isVisitor;

    public SendGiftListener sendGiftListener;
    public List<GroupTreasuryUserBean> treasureUsers;


    public TreasureInfoPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_treasure_info));
        contributionText = findViewById(R.id.tv_treasure_contribution);
        titleImage = findViewById(R.id.iv_title);
        firstImage = findViewById(R.id.iv_treasure_first);
        secondImage = findViewById(R.id.iv_treasure_second);
        thirdImage = findViewById(R.id.iv_treasure_third);
        hintText = findViewById(R.id.tv_treasure_hint);
        sendGiftButton = findViewById(R.id.tv_send_gift);
        closeButton = findViewById(R.id.tv_close);
        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs; with no listener set, the
                // button just closes the popup.
                TreasureInfoPopup.this.dismiss();
                if (sendGiftListener != null) {
                    sendGiftListener.onSendGiftClick();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreasureInfoPopup.this.dismiss();
            }
        });
    }


    /**
     * Returns this so it can be chained with the other setters.
     */
    public TreasureInfoPopup setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
        return this;
    }

    /**
     * Stores the list and renders it immediately with the current flag values.
     */
    public void setTreasureUsers(List<GroupTreasuryUserBean> treasureUsers) {
        this.treasureUsers = treasureUsers;
        showTreasureUsers(treasureUsers);
    }

    public TreasureInfoPopup setPublic(boolean aPublic) {
        isPublic = aPublic;
        return this;
    }

    public TreasureInfoPopup setVisitor(boolean visitor) {
        isVisitor = visitor;
        return this;
    }

    public final void showTreasureUsers(List<GroupTreasuryUserBean> treasureUsers) {
        // Guards against rendering when the send-gift view was not bound; in that case nothing is
        // updated.
        if (sendGiftButton == null) {
            return;
        }
        if (isPublic) {
            titleImage.setImageResource(R.drawable.ic_treasure_title);
            hintText.setText(R.string.treasure_pop_public_hint);
        } else {
            titleImage.setImageResource(R.drawable.ic_treasure_title_group);
            hintText.setText(R.string.treasure_pop_hint);
        }
        // Resource id 0 clears each slot, so avatars from an earlier, longer list do not stay
        // visible.
        firstImage.setImageResource(0);
        secondImage.setImageResource(0);
        thirdImage.setImageResource(0);
        // A null or empty list shows the empty-state text and leaves all three slots blank.
        if (treasureUsers == null || treasureUsers.size() == 0) {
            contributionText.setText(R.string.treasure_pop_null);
        } else {
            StringBuilder nameBuilder = new StringBuilder();
            // Index 0 gets an 18dp rounded avatar, indexes 1 and 2 get 14dp ones, and any later
            // users get no avatar.
            for (int position = 0; position < treasureUsers.size(); position++) {
                if (position == 0) {
                    GlideUtil.loadRoundImage(treasureUsers.get(position).getAvatar(), firstImage, DensityUtil.dp2px(getContext(), 18.0F));
                } else if (position == 1) {
                    GlideUtil.loadRoundImage(treasureUsers.get(position).getAvatar(), secondImage, DensityUtil.dp2px(getContext(), 14.0F));
                } else if (position == 2) {
                    GlideUtil.loadRoundImage(treasureUsers.get(position).getAvatar(), thirdImage, DensityUtil.dp2px(getContext(), 14.0F));
                }
                // Only the first two nicknames are joined. For users A, B, C the result is "A、B".
                // For one user A, min(1, 2) is 1, so no separator is added.
                if (position < 2) {
                    nameBuilder.append(treasureUsers.get(position).getNick());
                    if (position + 1 < Math.min(treasureUsers.size(), 2)) {
                        nameBuilder.append("、");
                    }
                }
            }
            // The same joined names fill a public or group format string, chosen by isPublic.
            if (isPublic) {
                contributionText.setText(getContext().getString(R.string.treasure_pop_pubilc_text, nameBuilder.toString()));
            } else {
                contributionText.setText(getContext().getString(R.string.treasure_pop_text, nameBuilder.toString()));
            }
        }
        // Visitors see a different label at 14sp; everyone else sees the send-gift label at 18sp.
        if (isVisitor) {
            sendGiftButton.setText(R.string.treasure_pop_visitor);
            sendGiftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            sendGiftButton.setText(R.string.send_gift);
            sendGiftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    /**
     * Called after the popup dismisses when the send-gift button is clicked.
     */
    public interface SendGiftListener {
        void onSendGiftClick();
    }

}
