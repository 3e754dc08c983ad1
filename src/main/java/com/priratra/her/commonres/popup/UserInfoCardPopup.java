/*
 * Shows a user's profile card as a popup that slides in and out from the bottom, and passes taps
 * on its action views to a listener. The constructor inflates the layout, and bindViews looks up
 * the views and makes the popup the click handler for the tappable ones. setCardInfo stores a
 * UserCardInfo and copies its values into the views, loading remote images with Glide. onClick
 * reads that stored info to call the matching listener method, then dismisses the popup.
 * UserCardInfo is a mutable holder that is filled through chained with-methods or public fields
 * and read through static getters.
 */
package com.priratra.her.commonres.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonres.R;
import com.priratra.her.commonres.widget.StarLevelView;

import app.common.config.TextConfig;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The view fields are public and are assigned once in bindViews. setCardInfo and onClick both
 * depend on them being non-null.
 */
public class UserInfoCardPopup extends BasePopupWindow implements View.OnClickListener {

    public ImageView cardBg, avatar, avatarFrame, sealBgIcon, sealIcon, medalIcon, richLevelIcon, charmLevelIcon, nobleLevelIcon, avatarAuthIcon;
    public TextView nicknameText, viewInfoText, roleText, richRankingText, charmRankingText, sealFromText, sealNameText;
    public TextView genderAgeText; // 性别年龄文本

    public StarLevelView starLevelView;

    public Button seatButton, moreButton;

    public TextView reportText, aitUserText, sendGiftText, privateChatText, groupPrivateChatText;

    public Group sealGroup;

    /**
     * Stays null until setListener is called. While it is null, onClick ignores every tap and does
     * not dismiss the popup.
     */
    public UserInfoCardListener listener;

    /**
     * Holds the last value passed to setCardInfo, which may be null. onClick reads it when a view
     * is tapped, so a tap always reports the most recently set user.
     */
    public UserCardInfo cardInfo;

    /**
     * setContentView has to run before bindViews, because findViewById searches the content view
     * that was just inflated.
     */
    public UserInfoCardPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_user_info_card));
        bindViews(context);
    }

    /**
     * Runs from the constructor. Each id must exist in popup_user_info_card with a matching view
     * type, otherwise the cast fails or a later call on a null view throws.
     */
    public final void bindViews(Context context) {
        cardBg = (ImageView) findViewById(R.id.ivCardBg);
        avatar = (ImageView) findViewById(R.id.ivAvatar);
        avatarFrame = (ImageView) findViewById(R.id.ivAvatarFrame);
        nicknameText = (TextView) findViewById(R.id.tvNickname);
        reportText = (TextView) findViewById(R.id.tvReport);
        viewInfoText = (TextView) findViewById(R.id.tvViewInfo);
        avatarAuthIcon = (ImageView) findViewById(R.id.ivAvatarAuth);
        genderAgeText = (TextView) findViewById(R.id.tvGenderOld);
        starLevelView = (StarLevelView) findViewById(R.id.starLevelView);
        roleText = (TextView) findViewById(R.id.tvRole);
        medalIcon = (ImageView) findViewById(R.id.ivMedial);
        richRankingText = (TextView) findViewById(R.id.tvRankingRich);
        charmRankingText = (TextView) findViewById(R.id.tvRankingCharm);
        sealGroup = (Group) findViewById(R.id.groupSeal);
        sealFromText = (TextView) findViewById(R.id.tvSealFrom);
        sealBgIcon = (ImageView) findViewById(R.id.ivSealBg);
        sealIcon = (ImageView) findViewById(R.id.ivSealIcon);
        sealNameText = (TextView) findViewById(R.id.tvSealName);
        richLevelIcon = (ImageView) findViewById(R.id.ivRichLevel);
        charmLevelIcon = (ImageView) findViewById(R.id.ivCharmLevel);
        nobleLevelIcon = (ImageView) findViewById(R.id.ivNobleLevel);
        seatButton = (Button) findViewById(R.id.btnSeat);
        moreButton = (Button) findViewById(R.id.btnMore);
        aitUserText = (TextView) findViewById(R.id.tvAitUser);
        sendGiftText = (TextView) findViewById(R.id.tvSendGift);
        privateChatText = (TextView) findViewById(R.id.tvPrivateChat);
        groupPrivateChatText = (TextView) findViewById(R.id.tvGroupPrivateChat);

        // Converts 10dp to pixels for the star row height. The px value depends on screen density,
        // so 10dp is 30px at density 3.
        starLevelView.setHeight(DensityUtil2.dp2px(getContext(), 10.0F));

        // 群聊私信
        String text1 = context.getResources().getString(R.string.chat_user_more_group_private_chat) + "\n";
        // text1 already ends with the newline, so the two parts appear on separate lines and the
        // first span range includes the newline.
        String text2 = context.getResources().getString(R.string.only_both_visible);
        SpannableStringBuilder builder = new SpannableStringBuilder(text1 + text2);
        // 直接在生成的字符串上设置对应的属性
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Sizes are in dp because the second AbsoluteSizeSpan argument is true. If text1 is
        // "Chat\n" (5 chars), the 14dp span covers 0 to 5 and the 10dp span covers 5 to 5 plus the
        // length of text2. EXCLUSIVE_INCLUSIVE makes a span grow over text inserted at its end.
        builder.setSpan(new AbsoluteSizeSpan(10, true), text1.length(), text1.length() + text2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Uses the same ranges as the size spans, so the first line is drawn in color_333333 and
        // the second in color_999999.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), text1.length(), text1.length() + text2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        groupPrivateChatText.setText(builder);

        // Only these ten views forward taps to onClick. The ranking, seal, level and role views
        // are not clickable through this popup.
        avatar.setOnClickListener(this);
        avatarFrame.setOnClickListener(this);
        reportText.setOnClickListener(this);
        viewInfoText.setOnClickListener(this);
        seatButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        aitUserText.setOnClickListener(this);
        sendGiftText.setOnClickListener(this);
        privateChatText.setOnClickListener(this);
        groupPrivateChatText.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener. Passing null turns off click forwarding.
     */
    public void setListener(UserInfoCardListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the info before the null check, so a null argument clears cardInfo but leaves the
     * views showing the previous user. Several views (avatar, nickname, level icons) are updated
     * only when their value is non-empty, so an empty value on a reused popup keeps the old
     * content.
     */
    public void setCardInfo(UserCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        if (null == cardInfo || null == cardBg)
            return;

        // 卡片背景图片
        if (!TextUtils.isEmpty(UserCardInfo.getCardBgUrl(cardInfo))) {
            // FitCenter scales the whole image to fit inside the view without cropping.
            Glide.with(cardBg.getContext())
                    .load(UserCardInfo.getCardBgUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(cardBg);
        } else {
            // Resource id 0 clears any image left from an earlier card.
            cardBg.setImageResource(0);
        }

        if (!TextUtils.isEmpty(UserCardInfo.getAvatarFrameUrl(cardInfo))) {
            Glide.with(avatarFrame.getContext())
                    .load(UserCardInfo.getAvatarFrameUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(avatarFrame);
        } else {
            avatarFrame.setImageResource(0);
        }

        if (!TextUtils.isEmpty(UserCardInfo.getAvatarUrl(cardInfo))) {
            // The placeholder shows while loading. CenterCrop runs before RoundedCorners, so the
            // 10dp corners are cut on the already cropped square, not on the original bitmap.
            Glide.with(avatar.getContext())
                    .load(UserCardInfo.getAvatarUrl(cardInfo))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_conner).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(avatar.getContext(), 10.0F)))) // 圆角
                    .into(avatar);
        }

        if (!TextUtils.isEmpty(UserCardInfo.getNickname(cardInfo))) {
            nicknameText.setText(UserCardInfo.getNickname(cardInfo));
        }
        // The VIP colour is applied first so that a non-empty nicknameColor can override it below.
        if (UserCardInfo.isVip(cardInfo)) {
            nicknameText.setTextColor(getContext().getResources().getColor(R.color.color_VIP));
        }

        // A non-empty nicknameColor must be parseable by Color.parseColor, or this throws. When it
        // is empty a VIP keeps the VIP colour and others get color_333333.
        if (!TextUtils.isEmpty(UserCardInfo.getNicknameColor(cardInfo))) {
            nicknameText.setTextColor(Color.parseColor(UserCardInfo.getNicknameColor(cardInfo)));
        } else if (!UserCardInfo.isVip(cardInfo)) {
            nicknameText.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }

        // Anchor authentication takes priority: if both isAnchorAuth and isMyHead are true, only
        // the anchor badge is shown.
        if (UserCardInfo.isAnchorAuth(cardInfo)) {
            avatarAuthIcon.setVisibility(View.VISIBLE);
            avatarAuthIcon.setImageResource(R.drawable.ic_label_auth_anchor_light);
        } else if (UserCardInfo.isMyHead(cardInfo)) {
            avatarAuthIcon.setVisibility(View.VISIBLE);
            avatarAuthIcon.setImageResource(R.drawable.ic_label_my_head_bg_without_trea);
        } else {
            avatarAuthIcon.setVisibility(View.GONE);
        }
        // 性别与年龄
        genderAgeText.setSelected(UserCardInfo.getGenderCode(cardInfo) == 1);
        // The selected state set just above is true only for gender code 1, so layout selectors
        // can style by gender. A code of 0 or 2 leaves the view unselected. A null genderAge shows
        // as empty text.
        genderAgeText.setText(UserCardInfo.getGenderAge(cardInfo));

        // Only positive levels show the stars. A level of 0 or less hides the whole view.
        if (UserCardInfo.getStarLevel(cardInfo) > 0) {
            starLevelView.setVisibility(View.VISIBLE);
            starLevelView.setStarLevel(UserCardInfo.getStarLevel(cardInfo));
        } else {
            starLevelView.setVisibility(View.GONE);
        }

        // The role is shown only when it has both text and a non-zero background drawable id. Text
        // with roleBgRes 0 is hidden.
        if (!TextUtils.isEmpty(UserCardInfo.getRole(cardInfo)) && UserCardInfo.getRoleBgRes(cardInfo) != 0) {
            roleText.setVisibility(View.VISIBLE);
            roleText.setText(UserCardInfo.getRole(cardInfo));
            roleText.setBackgroundResource(UserCardInfo.getRoleBgRes(cardInfo));
        } else {
            roleText.setVisibility(View.GONE);
        }

        // 勋章
        if (!TextUtils.isEmpty(UserCardInfo.getMedalUrl(cardInfo))) {
            // The icon is made visible right after the load starts, so it stays empty until Glide
            // delivers the image.
            Glide.with(medalIcon.getContext())
                    .load(UserCardInfo.getMedalUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(medalIcon);
            medalIcon.setVisibility(View.VISIBLE);
        } else {
            medalIcon.setVisibility(View.GONE);
        }

        // Any non-zero rank is shown, including negative values. MessageFormat formats the number
        // with the locale's grouping, so a rank of 1234 appears as 1,234 in an English locale.
        if (UserCardInfo.getRichRank(cardInfo) != 0) {
            richRankingText.setVisibility(View.VISIBLE);
            richRankingText.setText(MessageFormat.format(getContext().getString(R.string.pattern_day_ranking), UserCardInfo.getRichRank(cardInfo)));
        } else {
            richRankingText.setVisibility(View.GONE);
        }
        // Follows the same rule as the rich rank. A rank of 0 means not ranked and hides the text.
        if (UserCardInfo.getCharmRank(cardInfo) != 0) {
            charmRankingText.setVisibility(View.VISIBLE);
            charmRankingText.setText(MessageFormat.format(getContext().getString(R.string.pattern_day_ranking), UserCardInfo.getCharmRank(cardInfo)));
        } else {
            charmRankingText.setVisibility(View.GONE);
        }

        // All four seal values must be non-empty to show the seal. If any one is empty, the group
        // becomes INVISIBLE, which hides its referenced views but keeps their layout space, unlike
        // GONE.
        if (TextUtils.isEmpty(UserCardInfo.getSealFrom(cardInfo)) || (TextUtils.isEmpty(UserCardInfo.getSealIconUrl(cardInfo)) || TextUtils.isEmpty(UserCardInfo.getSealBgUrl(cardInfo)) || TextUtils.isEmpty(UserCardInfo.getSealName(cardInfo)))) {
            sealGroup.setVisibility(View.INVISIBLE);
        } else {
            sealGroup.setVisibility(View.VISIBLE);
            sealFromText.setText(UserCardInfo.getSealFrom(cardInfo));
            sealNameText.setText(UserCardInfo.getSealName(cardInfo));
            // Fake bold changes the text paint directly rather than swapping the typeface.
            sealNameText.getPaint().setFakeBoldText(true);
            // Defaults to white when no colour is given. A non-empty value must be a form
            // Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it throws
            // IllegalArgumentException.
            sealNameText.setTextColor(Color.parseColor(TextUtils.isEmpty(UserCardInfo.getSealNameColor(cardInfo)) ? "#FFFFFF" : UserCardInfo.getSealNameColor(cardInfo)));

            // Glide.with(View) ties the request to the view's host lifecycle, so the load stops if
            // that host is destroyed.
            Glide.with(sealIcon)
                    .load(UserCardInfo.getSealIconUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(sealIcon);
            Glide.with(sealBgIcon)
                    .load(UserCardInfo.getSealBgUrl(cardInfo))
                    .apply(new RequestOptions().transform(new RoundedCorners(DensityUtil.dp2px(avatar.getContext(), 6.0F))))
                    .into(sealBgIcon);
        }

        // 等级
        if (!TextUtils.isEmpty(UserCardInfo.getRichLevelUrl(cardInfo))) {
            // Level icons are loaded only when a URL is present. They are never hidden or cleared
            // here, so their visibility comes from the layout.
            Glide.with(richLevelIcon)
                    .load(UserCardInfo.getRichLevelUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(richLevelIcon);
        }
        if (!TextUtils.isEmpty(UserCardInfo.getCharmLevelUrl(cardInfo))) {
            Glide.with(charmLevelIcon)
                    .load(UserCardInfo.getCharmLevelUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(charmLevelIcon);
        }
        if (!TextUtils.isEmpty(UserCardInfo.getNobleLevelUrl(cardInfo))) {
            Glide.with(nobleLevelIcon)
                    .load(UserCardInfo.getNobleLevelUrl(cardInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(nobleLevelIcon);
        }

        // 功能
        reportText.setVisibility(UserCardInfo.canReport(cardInfo) ? View.VISIBLE : View.GONE);
        // Each action view's visibility follows its flag. sendGiftText is never toggled, so it
        // keeps whatever visibility the layout gives it.
        aitUserText.setVisibility(UserCardInfo.canAitUser(cardInfo) ? View.VISIBLE : View.GONE);
        privateChatText.setVisibility(UserCardInfo.canPrivateChat(cardInfo) ? View.VISIBLE : View.GONE);
        groupPrivateChatText.setVisibility(UserCardInfo.canGroupPrivateChat(cardInfo) ? View.VISIBLE : View.GONE);

        // 麦位与更多
        if (UserCardInfo.canInviteSeat(cardInfo)) {
            // Invite takes priority over leaving the seat. If both flags are false, the button
            // shows the invite label but is disabled, and disabled buttons get no clicks.
            seatButton.setText(R.string.voice_room_more_invite_seat);
            seatButton.setEnabled(true);
        } else if (UserCardInfo.canDownSeat(cardInfo)) {
            seatButton.setText(R.string.voice_room_more_down_seat);
            seatButton.setEnabled(true);
        } else {
            seatButton.setText(R.string.voice_room_more_invite_seat);
            seatButton.setEnabled(false);
        }

        // The button also shows when only canAnchorChat is true. In that case it is visible but
        // disabled, with the invite label from the branch above.
        boolean isSeatVisible = UserCardInfo.canInviteSeat(cardInfo) || UserCardInfo.canDownSeat(cardInfo) || UserCardInfo.canAnchorChat(cardInfo);
        seatButton.setVisibility(isSeatVisible ? View.VISIBLE : View.GONE);

        // The more button depends only on canAnchorChat, regardless of the seat flags.
        moreButton.setVisibility(UserCardInfo.canAnchorChat(cardInfo) ? View.VISIBLE : View.GONE);
    }

    public UserCardInfo getCardInfo() {
        return cardInfo;
    }

    @Override
    public void onClick(View v) {
        // Both the listener and the info must be set. Otherwise the tap is dropped and the popup
        // stays open.
        if (null == listener || null == cardInfo) {
            return;
        }
        // Views are matched by id, so each tappable view needs a distinct id in the layout.
        if (v.getId() == reportText.getId()) {
            listener.onReport(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo));
        } else if (v.getId() == avatarFrame.getId() || v.getId() == viewInfoText.getId() || v.getId() == avatar.getId()) {
            listener.onAvatarClick(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo), UserCardInfo.getAvatarUrl(cardInfo));
        } else if (v.getId() == seatButton.getId()) {
            // Re-reads the flags at tap time using the same priority as setCardInfo. If neither
            // flag is set, no callback runs, but the popup still dismisses.
            if (UserCardInfo.canInviteSeat(cardInfo)) {
                listener.onInviteSeat(UserCardInfo.getUserId(cardInfo), UserCardInfo.getSeatIndex(cardInfo));
            } else if (UserCardInfo.canDownSeat(cardInfo)) {
                listener.onDownSeat(UserCardInfo.getUserId(cardInfo), UserCardInfo.getSeatIndex(cardInfo));
            }
        } else if (v.getId() == moreButton.getId()) {
            // Badges are passed through unchanged and may be null, because nothing here assigns
            // them.
            listener.onMoreClick(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo), UserCardInfo.getSeatIndex(cardInfo), UserCardInfo.getBadges(cardInfo));
        } else if (v.getId() == aitUserText.getId()) {
            listener.onAitUser(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo));
        } else if (v.getId() == sendGiftText.getId()) {
            listener.sendGift(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo), UserCardInfo.getAvatarUrl(cardInfo));
        } else if (v.getId() == privateChatText.getId()) {
            listener.onPrivateChat(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo), UserCardInfo.getAvatarUrl(cardInfo));
        } else if (v.getId() == groupPrivateChatText.getId()) {
            listener.onGroupPrivateChat(UserCardInfo.getUserId(cardInfo), UserCardInfo.getNickname(cardInfo));
        }

        // Reached after every tap that passed the null check, even one whose id matched no branch,
        // so each handled tap closes the card.
        dismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Plays exit_bottom when the popup is dismissed, as the counterpart of the show animation
        // below.
        return AnimationUtils.loadAnimation(getContext(), R.anim.exit_bottom);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Plays enter_bottom when the popup is shown.
        return AnimationUtils.loadAnimation(getContext(), R.anim.enter_bottom);
    }

    /**
     * Callbacks receive plain values taken from the current UserCardInfo rather than the object
     * itself. Each one runs just before the popup dismisses.
     */
    public interface UserInfoCardListener {

        void onAvatarClick(String userId, String nickname, String avatarUrl);

        void onReport(String userId, String nickname);

        void onInviteSeat(String userId, int seatIndex);

        void onDownSeat(String userId, int seatIndex);

        void onAitUser(String userId, String nickname);

        void sendGift(String userId, String nickname, String avatarUrl);

        void onPrivateChat(String userId, String nickname, String avatarUrl);

        void onGroupPrivateChat(String userId, String nickname);

        void onMoreClick(String userId, String nickname, int seatIndex, List<TextConfig> badges);

    }

    /**
     * A mutable value holder. Each static getter takes an instance and reads a field from it, so a
     * null argument throws NullPointerException; setCardInfo and onClick check for null first. The
     * with-methods set a field and return this for chaining. role, roleBgRes, badges, canAitUser,
     * canPrivateChat, canGroupPrivateChat and canAnchorChat can only be set through their public
     * fields.
     */
    public static class UserCardInfo {

        public String userId;

        public String nickname;

        /**
         * Defaults to 0 and is set only by withSeat or directly. It is passed to the seat and more
         * callbacks.
         */
        public int seatIndex;
        public String avatarUrl;
        public String genderAge;

        /**
         * Only the value 1 marks the gender text as selected in setCardInfo.
         */
        public int genderCode;

        public String cardBgUrl;
        public String avatarFrameUrl;

        /**
         * When true, this wins over isMyHead in choosing the auth badge.
         */
        public boolean isAnchorAuth;

        public boolean isMyHead;
        public boolean isVip;

        public int starLevel; // 星级

        public String sealFrom;
        public String role;

        /**
         * A drawable resource id. The value 0 hides the role text even when role is non-empty.
         */
        public int roleBgRes;

        public String medalUrl;
        /**
         * A value of 0 hides the ranking text, and any other value, negative included, is shown.
         */
        public int richRank; // 富豪榜
        public int charmRank; // 魅力榜

        public String richLevelUrl; // 等级
        public String charmLevelUrl; // 等级
        public String nobleLevelUrl;

        /**
         * Used only by onMoreClick, which passes it on as is.
         */
        public List<TextConfig> badges;
        public String sealName;
        public String sealIconUrl;
        public String sealBgUrl;
        /**
         * A non-empty value must be parseable by Color.parseColor. When empty, the seal name is
         * drawn in white.
         */
        public String sealNameColor;
        public String nicknameColor;

        /**
         * Each flag decides both whether an action view is visible and, for the seat flags, which
         * callback the seat button fires.
         */
        public boolean canReport;
        public boolean canInviteSeat;
        public boolean canDownSeat;
        public boolean canAitUser;
        public boolean canPrivateChat;
        public boolean canGroupPrivateChat;
        public boolean canAnchorChat;

        /**
         * Each static getter returns its field unchanged, without a default, so a missing value
         * comes back as null, 0 or false.
         */
        public static String getNickname(UserCardInfo info) {
            return info.nickname;
        }

        public static String getAvatarFrameUrl(UserCardInfo info) {
            return info.avatarFrameUrl;
        }

        public static String getSealIconUrl(UserCardInfo info) {
            return info.sealIconUrl;
        }

        public static boolean isVip(UserCardInfo info) {
            return info.isVip;
        }

        public static int getStarLevel(UserCardInfo info) {
            return info.starLevel;
        }

        public static List<TextConfig> getBadges(UserCardInfo info) {
            return info.badges;
        }

        public static String getRole(UserCardInfo info) {
            return info.role;
        }

        public static int getRoleBgRes(UserCardInfo info) {
            return info.roleBgRes;
        }

        public static String getSealNameColor(UserCardInfo info) {
            return info.sealNameColor;
        }

        public static int getCharmRank(UserCardInfo info) {
            return info.charmRank;
        }

        public static String getCardBgUrl(UserCardInfo info) {
            return info.cardBgUrl;
        }

        public static String getCharmLevelUrl(UserCardInfo info) {
            return info.charmLevelUrl;
        }

        public static String getSealBgUrl(UserCardInfo info) {
            return info.sealBgUrl;
        }

        public static String getNobleLevelUrl(UserCardInfo info) {
            return info.nobleLevelUrl;
        }

        public static int getSeatIndex(UserCardInfo info) {
            return info.seatIndex;
        }

        public static String getUserId(UserCardInfo info) {
            return info.userId;
        }

        public static int getGenderCode(UserCardInfo info) {
            return info.genderCode;
        }

        public static String getRichLevelUrl(UserCardInfo info) {
            return info.richLevelUrl;
        }

        public static boolean isMyHead(UserCardInfo info) {
            return info.isMyHead;
        }

        public static boolean canPrivateChat(UserCardInfo info) {
            return info.canPrivateChat;
        }

        public static boolean canInviteSeat(UserCardInfo info) {
            return info.canInviteSeat;
        }

        public static boolean canGroupPrivateChat(UserCardInfo info) {
            return info.canGroupPrivateChat;
        }

        public static boolean canAitUser(UserCardInfo info) {
            return info.canAitUser;
        }

        public static String getSealFrom(UserCardInfo info) {
            return info.sealFrom;
        }

        public static String getNicknameColor(UserCardInfo info) {
            return info.nicknameColor;
        }

        public static int getRichRank(UserCardInfo info) {
            return info.richRank;
        }

        public static boolean isAnchorAuth(UserCardInfo info) {
            return info.isAnchorAuth;
        }

        public static String getMedalUrl(UserCardInfo info) {
            return info.medalUrl;
        }

        public static boolean canAnchorChat(UserCardInfo info) {
            return info.canAnchorChat;
        }

        public static boolean canDownSeat(UserCardInfo info) {
            return info.canDownSeat;
        }

        public static String getSealName(UserCardInfo info) {
            return info.sealName;
        }

        public static String getGenderAge(UserCardInfo info) {
            return info.genderAge;
        }

        public static String getAvatarUrl(UserCardInfo info) {
            return info.avatarUrl;
        }

        public static boolean canReport(UserCardInfo info) {
            return info.canReport;
        }

        public UserCardInfo withGenderAge(String genderAge) {
            this.genderAge = genderAge;
            return this;
        }

        public UserCardInfo withRichLevelUrl(String richLevelUrl) {
            this.richLevelUrl = richLevelUrl;
            return this;
        }

        /**
         * An instance counterpart of the static getUserId that returns the same field.
         */
        public String getUserId() {
            return userId;
        }

        public UserCardInfo withStarLevel(int starLevel) {
            this.starLevel = starLevel;
            return this;
        }


        public UserCardInfo withCardBgUrl(String cardBgUrl) {
            this.cardBgUrl = cardBgUrl;
            return this;
        }

        public UserCardInfo withNicknameColor(String nicknameColor) {
            this.nicknameColor = nicknameColor;
            return this;
        }


        /**
         * Always clears canDownSeat, so after withSeat(3, false) the seat button is disabled
         * unless canDownSeat is set to true afterwards through the field.
         */
        public UserCardInfo withSeat(int seatIndex, boolean canInviteSeat) {
            this.seatIndex = seatIndex;
            this.canInviteSeat = canInviteSeat;
            this.canDownSeat = false;
            return this;
        }

        public UserCardInfo withAvatarFrameUrl(String avatarFrameUrl) {
            this.avatarFrameUrl = avatarFrameUrl;
            return this;
        }

        public UserCardInfo withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public UserCardInfo withNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public UserCardInfo withSealName(String sealName) {
            this.sealName = sealName;
            return this;
        }

        public UserCardInfo withSealFrom(String sealFrom) {
            this.sealFrom = sealFrom;
            return this;
        }

        public UserCardInfo withNobleLevelUrl(String nobleLevelUrl) {
            this.nobleLevelUrl = nobleLevelUrl;
            return this;
        }

        public UserCardInfo withCharmLevelUrl(String charmLevelUrl) {
            this.charmLevelUrl = charmLevelUrl;
            return this;
        }

        public UserCardInfo withSealBgUrl(String sealBgUrl) {
            this.sealBgUrl = sealBgUrl;
            return this;
        }

        public UserCardInfo withSealIconUrl(String sealIconUrl) {
            this.sealIconUrl = sealIconUrl;
            return this;
        }

        public UserCardInfo withSealNameColor(String sealNameColor) {
            this.sealNameColor = sealNameColor;
            return this;
        }

        public UserCardInfo withAnchorAuth(boolean isAnchorAuth) {
            this.isAnchorAuth = isAnchorAuth;
            return this;
        }

        public UserCardInfo withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Makes the nickname use the VIP colour unless a non-empty nicknameColor replaces it.
         */
        public UserCardInfo withVip(boolean vip) {
            this.isVip = vip;
            return this;
        }

        /**
         * Controls only whether the report text is shown. onClick does not check this flag.
         */
        public UserCardInfo withCanReport(boolean canReport) {
            this.canReport = canReport;
            return this;
        }

        public UserCardInfo withGenderCode(int genderCode) {
            this.genderCode = genderCode;
            return this;
        }

        public UserCardInfo withMedalUrl(String medalUrl) {
            this.medalUrl = medalUrl;
            return this;
        }

        public UserCardInfo withRichRank(int richRank) {
            this.richRank = richRank;
            return this;
        }

        public UserCardInfo withCharmRank(int charmRank) {
            this.charmRank = charmRank;
            return this;
        }

        /**
         * Shows the my-head badge only when isAnchorAuth is false.
         */
        public UserCardInfo withMyHead(boolean myHead) {
            isMyHead = myHead;
            return this;
        }

    }

}
