/*
 * Shared row holder for chat messages that show a sender header above a body area that subclasses
 * fill. The header holds the avatar frame, name, role label, rank badges, noble medal and rich
 * level. The constructor finds the header views and then inflates the subclass body layout into
 * contentLayout. bind sets the message id and send state, fills the header from the sender JSON
 * attached to the message, calls bindContent for the body and then wires the avatar click. When
 * that JSON is missing or cannot be parsed, bindDefaultInfo hides the optional badges.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.text.MessageFormat;

public abstract class V2MessageContentHolder extends V2MessageBaseHolder {
    public SvgaAvatarFrameView avatarFrame;
    public TextView nameText;
    public TextView roleText;
    public ImageView nobleMedalIcon;
    public ConstraintLayout richLevelLayout;
    public ImageView richBgIcon;
    public ImageView richLogoIcon;
    public TextView richLevelText;
    public TextView tuHaoRankText, charmRankText;
    public TextView newUserTab;
    public RelativeLayout contentLayout;
    public ProgressBar sendProgress;
    public ImageView statusIcon;
    /**
     * Only bindUserInfo sets this field. An empty attach string returns before the field is
     * cleared, so in that case it still holds the data parsed for an earlier message.
     */
    public CustomMsgUserInfo userInfo;

    public V2MessageContentHolder(@NonNull View itemView) {
        super(itemView);

        avatarFrame = itemView.findViewById(R.id.avatarFrameView);
        nameText = itemView.findViewById(R.id.tvUserName);
        roleText = itemView.findViewById(R.id.tvUserRole);

        nobleMedalIcon = itemView.findViewById(R.id.ivNobleMedal);

        richLevelLayout = itemView.findViewById(R.id.layoutRichLevel);
        richBgIcon = itemView.findViewById(R.id.ivRichBg);
        richLogoIcon = itemView.findViewById(R.id.ivRichLogo);
        richLevelText = itemView.findViewById(R.id.tvRichLevel);

        tuHaoRankText = itemView.findViewById(R.id.tvRankingRich);
        charmRankText = itemView.findViewById(R.id.tvRankingCharm);
        newUserTab = itemView.findViewById(R.id.tvNewUserTab);
        contentLayout = itemView.findViewById(R.id.layoutMsgContent);
        sendProgress = itemView.findViewById(R.id.progressMsgSend);
        statusIcon = itemView.findViewById(R.id.ivMsgState);

        // Because this runs inside the base constructor, a subclass's getLayoutId executes before
        // that subclass's own fields are assigned. It must therefore return a value that needs no
        // instance state.
        inflateContent();
    }

    private void onContentClick(final int position, final MessageInfo info, View v) {
        // itemListener is dereferenced directly here, so setOnItemClickListener must have been
        // called before this click can happen.
        itemListener.onUserIconClick(v, position, info);
    }

    @Override
    public void bind(final MessageInfo msg, int position) {
        setMessageId(msg.getId());

        // This first load passes no frame, so the plain avatar shows straight away. bindUserInfo
        // or bindDefaultInfo then loads it again with the chosen frame.
        avatarFrame.loadFrame(msg.getTimMessage().getFaceUrl(), null, null, messageId);

        if (!TextUtils.isEmpty(msg.getTimMessage().getNickName())) {
            nameText.setText(msg.getTimMessage().getNickName());
        } else {
            // The name is cleared explicitly because a recycled holder would otherwise still show
            // the previous row's name.
            nameText.setText("");
        }

        // 3: send failed
        if (msg.getStatus() == 3) {
            statusIcon.setVisibility(View.VISIBLE);
        } else {
            statusIcon.setVisibility(View.GONE);
        }


        if (msg.isSelf()) {
            // Only the user's own messages can show the spinner, and only for status 1 or 4.
            // Messages from others always hide it, since this view may have been recycled from an
            // own message.
            boolean sending = msg.getStatus() == 1 ||
                    msg.getStatus() == 4;
            if (sending) {
                sendProgress.setVisibility(View.VISIBLE);
            } else {
                sendProgress.setVisibility(View.GONE);
            }
        } else {
            sendProgress.setVisibility(View.GONE);
        }

        // The header must be bound before bindContent, so a subclass sees the userInfo field
        // already parsed for this message.
        bindUserInfo(msg);
        bindContent(msg, position);

        // A new listener is set on each bind so the lambda captures this row's position and
        // message, not a recycled one's.
        avatarFrame.setOnClickListener(v -> V2MessageContentHolder.this.onContentClick(position, msg, v));
    }

    public abstract void bindContent(MessageInfo msg, int position);

    public abstract int getLayoutId();

    public final void inflateContent() {
        // A layout id of 0 means there is no body to inflate. The child-count check stops a second
        // call from adding a duplicate body.
        if (getLayoutId() != 0 && contentLayout != null && contentLayout.getChildCount() == 0) {
            View.inflate(itemView.getContext(), getLayoutId(), contentLayout);
        }
    }

    public final void bindUserInfo(MessageInfo msg) {
        // 这里若无云端自定义数据，先隐藏全部

        if (TextUtils.isEmpty(msg.getAttachUserInfo())) {
            bindDefaultInfo(msg);
            return;
        }

        String url = null;
        String key = null;

        userInfo = null;
        try {
            // Gson errors are printed and swallowed. Those errors and a JSON literal null both
            // leave userInfo null, which falls back to the default header below.
            userInfo = new Gson().fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (userInfo == null) {
            bindDefaultInfo(msg);
            return;
        }

        // A VIP flag of exactly 1 picks the VIP name colour. An adornment name colour set further
        // down overrides either colour.
        boolean isVipUser = userInfo.getIsVip() == 1;
        nameText.setTextColor(DensityUtil2.getColor(nameText.getContext(), isVipUser ? R.color.color_VIP : R.color.color_msg_name_text));

        // The sender is labelled owner if isCurrentGroup matches them, and this check wins over
        // the admin check. Anyone who matches neither has the label hidden.
        if (LiveRoomChatManager.getInstance().isCurrentGroup(msg.getFromUser())) {
            roleText.setText(R.string.room_owner);
            roleText.setBackgroundResource(R.drawable.bg_live_room_owner);
            roleText.setVisibility(View.VISIBLE);
        } else if (LiveRoomChatManager.getInstance().isAdmin(msg.getFromUser())) {
            roleText.setText(R.string.room_admin);
            roleText.setBackgroundResource(R.drawable.bg_live_room_manager);
            roleText.setVisibility(View.VISIBLE);
        } else {
            roleText.setVisibility(View.GONE);
        }

        // A rank of 0 hides the badge. Any other value fills the pattern through MessageFormat,
        // which groups digits by locale, so 1234 becomes "1,234" in English.
        if (userInfo.getVpTuHaoLeve() != 0) {
            tuHaoRankText.setVisibility(View.VISIBLE);
            tuHaoRankText.setText(MessageFormat.format(charmRankText.getContext().getString(com.priratra.her.commonres.R.string.pattern_day_ranking), userInfo.getVpTuHaoLeve()));
        } else {
            tuHaoRankText.setVisibility(View.GONE);
        }

        if (userInfo.getVpCharmLeve() != 0) {
            charmRankText.setVisibility(View.VISIBLE);
            charmRankText.setText(MessageFormat.format(charmRankText.getContext().getString(com.priratra.her.commonres.R.string.pattern_day_ranking), userInfo.getVpCharmLeve()));
        } else {
            charmRankText.setVisibility(View.GONE);
        }

        // The frame object's SVGA URL and key take priority. The adornment frame URL is used only
        // when that URL is empty, and it comes with no key.
        if (userInfo.getAvatarFrame() != null && !TextUtils.isEmpty(userInfo.getAvatarFrame().getSvgaUrl())) {
            url = userInfo.getAvatarFrame().getSvgaUrl();
            key = userInfo.getAvatarFrame().getSvgaKey();
        } else if (userInfo.getAdornment() != null && !TextUtils.isEmpty(userInfo.getAdornment().getAvatarFrameUrl())) {
            url = userInfo.getAdornment().getAvatarFrameUrl();
        }

        // For the user's own messages these calls replace both values with the current dress-up
        // frame.
        url = selectSvgaUrl(msg, url);
        key = selectSvgaKey(msg, key);

        // This reload replaces the frame-less avatar load made in bind.
        avatarFrame.loadFrame(msg.getTimMessage().getFaceUrl(), url, key, messageId);

        String nameColor = null;

        if (userInfo.getAdornment() != null) {
            Adornment adornment = userInfo.getAdornment();
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                nameColor = adornment.getNameColor();
                try {
                    // An invalid colour string makes parseColor throw IllegalArgumentException.
                    // That exception is caught, so the name keeps the VIP or default colour set
                    // above.
                    nameText.setTextColor(Color.parseColor(nameColor));
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
            }

            String nobleIcon = null;
            if (!TextUtils.isEmpty(adornment.getNobleIcon())) {
                nobleIcon = adornment.getNobleIcon();
                // The medal is shown or hidden on every path, so a recycled row never keeps a
                // stale medal.
                nobleMedalIcon.setVisibility(View.VISIBLE);
                GlideUtil.load(nobleMedalIcon, nobleIcon);
            } else {
                nobleMedalIcon.setVisibility(View.GONE);
            }

        } else {
            nobleMedalIcon.setVisibility(View.GONE);
        }

        if (userInfo.getTuHaoDetail() != null) {
            richLevelLayout.setVisibility(View.VISIBLE);
            // The level text is "LV" plus the level, so level 12 shows "LV12".
            richLevelText.setText(MessageFormat.format("LV{0}", userInfo.getTuHaoDetail().getLevel()));
            richLevelText.getPaint().setFakeBoldText(true);
            // An empty colour falls back to white. So does an unparsable one, because levelColor
            // starts as Color.WHITE and stays that value when parseColor throws.
            String color = TextUtils.isEmpty(userInfo.getTuHaoDetail().getColor()) ? "#FFFFFF" : userInfo.getTuHaoDetail().getColor();

            int levelColor = Color.WHITE;
            try {
                levelColor = Color.parseColor(color);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
            richLevelText.setTextColor(levelColor);

            GlideUtil.loadRoundImage(userInfo.getTuHaoDetail().getBgImg(),
                    richBgIcon,
                    DensityUtil.dp2px(6.0F));
            GlideUtil.load(richLogoIcon, userInfo.getTuHaoDetail().getImg());
        } else {
            richLevelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the optional header parts to hidden and the name to its default colour. Own messages
     * can still get the dress-up frame, because null fallbacks are passed to the select helpers.
     * newUserTab is hidden here, and bindUserInfo never shows it.
     */
    public final void bindDefaultInfo(MessageInfo msg) {
        roleText.setVisibility(View.GONE);

        nameText.setTextColor(DensityUtil2.getColor(nameText.getContext(), R.color.color_msg_name_text));

        richLevelLayout.setVisibility(View.GONE);

        avatarFrame.loadFrame(msg.getTimMessage().getFaceUrl(), selectSvgaUrl(msg, null), selectSvgaKey(msg, null), messageId);

        nobleMedalIcon.setVisibility(View.GONE);

        tuHaoRankText.setVisibility(View.GONE);

        charmRankText.setVisibility(View.GONE);

        newUserTab.setVisibility(View.GONE);
    }
}
