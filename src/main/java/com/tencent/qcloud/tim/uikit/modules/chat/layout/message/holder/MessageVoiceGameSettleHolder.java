/*
 * Binds a voice-game settlement card from CustomMsgVoiceGameSettleData. layoutViews runs the base
 * bind, strips the bubble and its padding, hides the extra base views and centers imageTarget.
 * layoutVariableViews checks whether the logged-in user is the winner and mirrors the card to
 * match. When that user won, the right side shows the winner with the crown and the left side
 * shows the loser. Otherwise the sides swap.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgVoiceGameSettleData;

import util.DensityUtil;

/**
 * 语音玩法-游戏玩法结算
 */
public class MessageVoiceGameSettleHolder extends MessageContentHolder{
    public ConstraintLayout settleLayout;
    public ImageView leftAvatarIcon;
    public ImageView rightAvatarIcon;
    public ImageView settleBgIcon;
    public ImageView leftResultIcon;
    public ImageView rightResultIcon;
    public ImageView leftCrownIcon;
    public ImageView rightCrownIcon;

    public MessageVoiceGameSettleHolder(View itemView) {
        super(itemView);
    }

    /**
     * This holder binds no TextView, so there is nothing to recolor.
     */
    @Override
    public void applyTextColor(String textColor) {

    }
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_voice_game_settle;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // Runs after super.layoutViews so these settings win over the base bind: no bubble, no
        // padding, and every extra base view hidden.
        backButton.setBackground(null);
        backButton.setPadding(0, 0, 0, 0);
        datingText.setVisibility(View.GONE);
        nextLayout.setVisibility(View.GONE);
        cohabitationText.setVisibility(View.GONE);
        datingLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        redPacketPopup.setVisibility(View.GONE);
        extraInfoView.setVisibility(View.GONE);
        bindLifestyleOptions.setVisibility(View.GONE);
        bottomInfoView.setVisibility(View.GONE);
        resetRightLayoutRules();
    }

    /**
     * Adds CENTER_HORIZONTAL and clears the START_OF, END_OF, RIGHT_OF and LEFT_OF anchors by
     * passing 0, so imageTarget centers whichever side the message came from. The cast requires
     * imageTarget's parent to be a RelativeLayout.
     */
    public final void resetRightLayoutRules() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageTarget.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.START_OF, 0);
        layoutParams.addRule(RelativeLayout.END_OF, 0);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
        layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        // The params are set back so that the changed rules take effect on the next layout.
        imageTarget.setLayoutParams(layoutParams);
    }

    /** 控件查找 */
    @Override
    public void initVariableViews() {
        settleLayout = contentView.findViewById(R.id.layout_game_settle);
        leftResultIcon = contentView.findViewById(R.id.iv_left_result);
        leftAvatarIcon = contentView.findViewById(R.id.iv_left_avatar);
        leftCrownIcon = contentView.findViewById(R.id.iv_left_crown);
        settleBgIcon = contentView.findViewById(R.id.iv_settle_bg);
        rightAvatarIcon = contentView.findViewById(R.id.iv_right_avatar);
        rightCrownIcon = contentView.findViewById(R.id.iv_right_crown);
        rightResultIcon = contentView.findViewById(R.id.iv_right_result);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        Object object = msg.getExtraData();
        // If the extra is any other type, or null, nothing is rebound and the views keep their
        // earlier images.
        if(!(object instanceof CustomMsgVoiceGameSettleData)) return;
        CustomMsgVoiceGameSettleData data = (CustomMsgVoiceGameSettleData)object;
        // TextUtils.equals treats two nulls as equal, so a null login id and a null winner id
        // count as a win.
        boolean isWin = TextUtils.equals(LoginUserService.getInstance().getId(), data.getWinnerUserId());
        settleLayout.setBackgroundResource(isWin ? R.drawable.ic_winer_game_bg : R.drawable.ic_lose_game_bg);
        leftResultIcon.setImageResource(isWin  ? R.drawable.ic_lose_tag :  R.drawable.ic_winer_tag);
        rightResultIcon.setImageResource(isWin  ? R.drawable.ic_winer_tag  :  R.drawable.ic_lose_tag);
        // The crown always sits on the winner's side: right when isWin is true, left otherwise.
        leftCrownIcon.setVisibility(isWin ? View.GONE : View.VISIBLE);
        rightCrownIcon.setVisibility(isWin ? View.VISIBLE : View.GONE);
        String rightAvatar = isWin ? data.getWinnerAvatar() : data.getLoserAvatar();
        String leftAvatar = isWin ? data.getLoserAvatar() : data.getWinnerAvatar();

        GlideUtil.loadCircleImage(leftAvatar,leftAvatarIcon);
        GlideUtil.loadCircleImage(rightAvatar,rightAvatarIcon);

        // The background image loads with corners rounded by 4dp.
        GlideUtil.loadRoundImage(data.getSettleBg(),settleBgIcon,DensityUtil.dp2px(4.0F));
    }
}
