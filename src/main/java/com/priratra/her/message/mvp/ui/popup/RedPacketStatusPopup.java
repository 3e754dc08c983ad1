/*
 * Shows a red packet's outcome. The constructor binds everything at once: background and sender
 * header as in the grab popup, then, depending on the status code, a state message, an eligibility
 * tip or the received gold amount. Each click handler dismisses first, then opens the sender
 * profile or the packet detail. For "goldPig" packets the main button opens the gold pig detail;
 * for other types it calls OnStatusActionListener.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import app.util2.DensityUtil2;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RedPacketStatusPopup extends BasePopupWindow {
    public ImageView bgImage, headImage;
    public TextView fromText, stateText, tipsText, goldText, viewDetailText;
    public Button sendGiftButton;

    /**
     * May stay null; the main button then only dismisses. The click reads the field at press time,
     * so setting it after the constructor has bound the data still takes effect.
     */
    public OnStatusActionListener actionListener;

    public RedPacketStatusPopup(Context context, CustomMsgRedPacketData data) {
        super(context);
        setContentView(createPopupById(R.layout.popup_red_packet_status));
        initViews();
        bindData(context, data);
    }

    public final void initViews() {
        bgImage = findViewById(R.id.ivRedPacketBg);
        headImage = findViewById(R.id.ivRedPacketHead);
        fromText = findViewById(R.id.tvRedPacketFrom);
        stateText = findViewById(R.id.tvRedPacketStateTips);
        goldText = findViewById(R.id.tvRedPacketGold);
        tipsText = findViewById(R.id.tvRedPacketTips);
        viewDetailText = findViewById(R.id.tvRedPacketViewDetail);
        sendGiftButton = findViewById(R.id.btnSendGift);

        // The state text is drawn with fake bold on its paint.
        stateText.getPaint().setFakeBoldText(true);
    }

    public final void bindData(Context context, CustomMsgRedPacketData data) {
        // Same background lookup as the grab popup: the first gift with id "9999" whose svga file
        // exists on disk.
        List<GiftItem> giftList = AppConfigUtil.getGiftList(context, 1);
        String svgaPath = "";
        if (giftList != null) {
            for (GiftItem item : giftList) {
                if (TextUtils.equals(item.getId(), "9999")) {
                    svgaPath = item.getSvgaPath();
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(svgaPath) && new File(svgaPath).exists()) {
            GlideUtil.load(bgImage, svgaPath);
        }

        GlideUtil.loadRoundImage(data.getSendAvatarUrl(), headImage, DensityUtil2.dp2px(context, 8.0f));
        if (!TextUtils.isEmpty(data.getRedPackageName())) {
            fromText.setText(data.getRedPackageName());
        } else {
            fromText.setText(MessageFormat.format(context.getString(R.string.red_packet_someone), data.getSenderName()));
        }
        // Set for every status, but it stays visible only when an amount was received.
        tipsText.setText(data.getRedPackageTips());

        // 1701 shows the eligibility tip through updateStateTips. 1702 and 11003 share the
        // "nothing" text, and 1704 and 1705 share the expired text. Any other code is treated as
        // received.
        if (data.getRedPacketStatus() == 1701) {
            updateStateTips(data.getRedType(), data.getSex());
            tipsText.setVisibility(View.GONE);
        } else if (data.getRedPacketStatus() == 1702) {//被领完了
            stateText.setText(R.string.tips_red_packet_nothing);
            stateText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.GONE);
        } else if (data.getRedPacketStatus() == 11003) {
            stateText.setText(R.string.tips_red_packet_nothing);
            stateText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.GONE);
        } else if (data.getRedPacketStatus() == 1704) {//过期了
            stateText.setText(R.string.tips_red_packet_expired);
            stateText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.GONE);
        } else if (data.getRedPacketStatus() == 1705) {
            stateText.setText(R.string.tips_red_packet_expired);
            stateText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.GONE);
        } else {
            // Received with no amount shows a generic received message. With an amount, goldText
            // gets the amount and the gold unit label, together with the numbers 46 and 16, and
            // the tips text is shown.
            if (TextUtils.isEmpty(data.getAmount())) {
                stateText.setText(R.string.tips_red_packet_status_received);
                stateText.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
            } else {
                SDKTextUtils.setTextSize(goldText,
                        data.getAmount(),
                        46,
                        context.getString(R.string.gold),
                        16);

                stateText.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
            }
        }

        // For goldPig the view-detail link is hidden and the main button is relabelled as view
        // detail, matching the goldPig branch of its click handler.
        if (TextUtils.equals("goldPig", data.getRedType())) {
            viewDetailText.setVisibility(View.GONE);
            sendGiftButton.setText(R.string.red_packet_view_detail);
        }

        headImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
                ActivityNavigator.openUserInfo(context, data.getSenderId(), data.getSendAvatarUrl(), "", "redPacketStatus");
            }
        });

        sendGiftButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();

                if (TextUtils.equals("goldPig", data.getRedType())) {
                    ActivityNavigator.openGoldPigRedPacketDetail(context, data.getGroupId(), data.getRedId());
                } else {
                    if (actionListener != null) {
                        actionListener.onAction();
                    }

                }
            }
        });

        viewDetailText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
                ActivityNavigator.openRedPacketDetailById(context, data.getRedId(), data.getSendAvatarUrl(), data.getSenderName(), data.getSenderId());
            }
        });
    }

    /**
     * Same grouping as updateTypeText in the grab popup, but with tips strings. For "follow" and
     * other types only "male" and "female" pick a string. For example, sex "unknown" leaves
     * tipResId at 0 and hides stateText. sex must be non-null, since a switch on a null String
     * throws NullPointerException.
     */
    public final void updateStateTips(String redType, String sex) {
        int tipResId = 0;
        if (TextUtils.equals(redType, "group")) {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_tips_only_group_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_tips_only_group_woman;
                    break;
                default:
                    tipResId = R.string.redpacket_tips_only_group;
                    break;
            }
        } else if (TextUtils.equals(redType, "reality")) {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_tips_only_real_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_tips_only_real_woman;
                    break;
                default:
                    tipResId = R.string.redpacket_tips_only_real;
                    break;
            }
        } else if (TextUtils.equals(redType, "follow")) {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_tips_only_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_tips_only_woman;
                    break;
            }
        } else {
            switch (sex) {
                case "male":
                    tipResId = R.string.redpacket_tips_only_man;
                    break;
                case "female":
                    tipResId = R.string.redpacket_tips_only_woman;
                    break;
            }
        }

        if (tipResId == 0) {
            stateText.setVisibility(View.GONE);
        } else {
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(tipResId);
        }
    }

    public void setActionListener(OnStatusActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnStatusActionListener {
        void onAction();
    }
}
