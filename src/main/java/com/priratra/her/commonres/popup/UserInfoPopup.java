/*
 * Shows a user's profile card as a dialog fragment pinned full-width to the bottom of the screen,
 * and turns taps on its controls into callbacks. A caller fills a UserInfo2 through its chained
 * with-methods, hands it over with setUserInfo, sets a UserActionListener and optionally a gift
 * fragment and a show listener, then calls showDialog. Once the view exists, onViewCreated
 * registers with the EventBus, looks up views in bindViews, renders the stored UserInfo2 in
 * bindUserInfo, adjusts the window when the dialog shows, and places the gift fragment into the
 * fl_gift container. Each handled tap reads ids, names and seat data from the stored UserInfo2,
 * calls the listener and dismisses; a dialog_close bus event also dismisses.
 */
package com.priratra.her.commonres.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 名称  : 用户信息框
 */
public class UserInfoPopup extends DialogFragment implements View.OnClickListener {
    /**
     * View references filled by bindViews from the inflated layout. They stay null until
     * onViewCreated runs, which is why bindUserInfo checks cardBgImage before touching any of
     * them.
     */
    public FrameLayout giftContainer;
    public ImageView avatarImage, avatarFrameImage, charmLevelIcon, avatarAuthIcon, medalIcon,
            richLevelIcon, nobleLevelIcon, sealBgImage, sealIconImage, cardBgImage;
    public ConstraintLayout auctionLayout;
    /**
     * Several of these TextViews act as buttons: bindViews routes their clicks to onClick, which
     * tells them apart by id.
     */
    public TextView viewInfoText, nicknameText, genderAgeText, roleText, richRankText, charmRankText,
            auctionNumText, reportText, seatButton, moreButton, aitUserText, privateChatText,
            groupPrivateChatText, sealNameText, sealFromText, sendGiftText;

    /**
     * Toggles the seal badge's views together; bindUserInfo hides it with INVISIBLE rather than
     * GONE, so the space it takes stays reserved.
     */
    public Group sealGroup;
    /**
     * Receives the card's tap callbacks; while it is null onClick returns at once and leaves the
     * dialog open.
     */
    public UserInfoPopup.UserActionListener actionListener;
    /**
     * Child fragment placed into fl_gift by onViewCreated; it is read only there, so it must be
     * set before the view is created.
     */
    public Fragment giftFragment;
    /**
     * Data last given to setUserInfo; onViewCreated renders it and onClick reads from it, so taps
     * do nothing until it is set.
     */
    public UserInfo2 userInfo;
    /**
     * Caller's show listener, read when the dialog actually shows, after the window layout has
     * been adjusted.
     */
    public DialogInterface.OnShowListener onShowListener;


    /**
     * Looks up every view by id, sets fixed text and visibility, and routes clicks to onClick. It
     * must run before bindUserInfo, which relies on these fields being set. The context supplies
     * the group chat label's strings and colours.
     */
    public final void bindViews(Context context, View root) {
        giftContainer = root.findViewById(R.id.fl_gift);
        cardBgImage = root.findViewById(R.id.ivCardBg);
        avatarImage = root.findViewById(R.id.ivAvatar);
        avatarFrameImage = root.findViewById(R.id.ivAvatarFrame);
        nicknameText = root.findViewById(R.id.tvNickname);
        reportText = root.findViewById(R.id.tvReport);
        viewInfoText = root.findViewById(R.id.tvViewInfo);
        avatarAuthIcon = root.findViewById(R.id.ivAvatarAuth);
        genderAgeText = root.findViewById(R.id.tvGenderOld);
        // starLevelView is declared further down in the class but is filled here like the other
        // views.
        starLevelView = root.findViewById(R.id.starLevelView);
        roleText = root.findViewById(R.id.tvRole);
        medalIcon = root.findViewById(R.id.ivMedial);
        richRankText = root.findViewById(R.id.tvRankingRich);
        charmRankText = root.findViewById(R.id.tvRankingCharm);
        sealGroup = root.findViewById(R.id.groupSeal);
        sealFromText = root.findViewById(R.id.tvSealFrom);
        sealBgImage = root.findViewById(R.id.ivSealBg);
        sealIconImage = root.findViewById(R.id.ivSealIcon);
        sealNameText = root.findViewById(R.id.tvSealName);
        richLevelIcon = root.findViewById(R.id.ivRichLevel);
        charmLevelIcon = root.findViewById(R.id.ivCharmLevel);
        nobleLevelIcon = root.findViewById(R.id.ivNobleLevel);
        auctionLayout = root.findViewById(R.id.layoutAuction);
        auctionNumText = root.findViewById(R.id.tvAuctionNum);
        seatButton = root.findViewById(R.id.btnSeat);
        moreButton = root.findViewById(R.id.btnMore);
        aitUserText = root.findViewById(R.id.tvAitUser);
        sendGiftText = root.findViewById(R.id.tvSendGift);
        privateChatText = root.findViewById(R.id.tvPrivateChat);
        groupPrivateChatText = root.findViewById(R.id.tvGroupPrivateChat);
        // The star row gets a fixed height of 10 dp, converted to pixels for this screen's
        // density.
        starLevelView.setHeight(DensityUtil2.dp2px(getContext(), 10.0F));

        // The send-gift entry starts hidden, and bindUserInfo does not change it.
        sendGiftText.setVisibility(View.GONE);

        // The group chat label is two lines: the title followed by a newline, then a smaller note.
        // The newline belongs to descGroupChat, so the first range's end also covers it.
        String descGroupChat = context.getResources()
                .getString(R.string.chat_user_more_group_private_chat) + "\n";
        String descOnlyBothVisible =
                context.getResources().getString(R.string.only_both_visible);
        SpannableStringBuilder spannable = new SpannableStringBuilder(descGroupChat +
                descOnlyBothVisible);
        // The spans split at descGroupChat.length(). The first part is 14 and the second 10, both
        // in dp because the second argument is true, and the two colours split the same way. For a
        // 4-character title, the first range is 0 to 5 (title plus newline) and the second runs
        // from 5 to the end. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a range's end would
        // take that range's style.
        spannable.setSpan(new AbsoluteSizeSpan(14, true), 0,
                descGroupChat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(10, true),
                descGroupChat.length(), descGroupChat.length() + descOnlyBothVisible.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0,
                descGroupChat.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)),
                descGroupChat.length(), descGroupChat.length() + descOnlyBothVisible.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        groupPrivateChatText.setText(spannable);

        // The container is shown here; the fragment that fills it is attached in onViewCreated.
        giftContainer.setVisibility(View.VISIBLE);

        // All clickable views share this fragment as their listener, so every tap goes through
        // onClick.
        avatarImage.setOnClickListener(this);
        avatarFrameImage.setOnClickListener(this);
        auctionLayout.setOnClickListener(this);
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
     * Only stores the fragment. onViewCreated attaches it, so a fragment set after the view exists
     * is not shown until the view is created again.
     */
    public void setGiftFragment(Fragment fragment) {
        giftFragment = fragment;
    }

    /**
     * Shows the dialog under this class's simple name as tag. A null or destroyed manager makes
     * this a no-op. Any exception from show is printed and swallowed, so the dialog simply does
     * not appear. One example is the IllegalStateException a transaction commit throws after the
     * host has saved its state.
     */
    public void showDialog(FragmentManager fm) {
        if (fm == null) {
            return;
        }

        if (fm.isDestroyed()) {
            return;
        }

        try {
            super.show(fm, UserInfoPopup.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be set before or after showing, since onClick reads the field on each tap.
     */
    public void setActionListener(UserActionListener listener) {
        actionListener = listener;
    }

    /**
     * Star rating view; assigned and sized in bindViews and shown only for a star level above
     * zero.
     */
    public StarLevelView starLevelView;

    /**
     * Copies the given data onto the views. It does nothing when the data is null, when views are
     * not yet bound (cardBgImage null) or when the fragment is not added. So setUserInfo before
     * showing just stores the data, and onViewCreated renders it later. Most parts have both
     * branches and fully reset on a rebind. The avatar image and nickname text do not, and keep
     * their previous content when the new value is empty.
     */
    public final void bindUserInfo(UserInfo2 userInfo) {
        if (userInfo == null
                || cardBgImage == null
                || !isAdded()) {
            return;
        }

        // An empty card background URL clears the image with resource 0 rather than leaving an
        // earlier one in place.
        if (!TextUtils.isEmpty(UserInfo2.getCardBgUrl(userInfo))) {
            Glide.with(cardBgImage.getContext())
                    .load(UserInfo2.getCardBgUrl(userInfo))
                    .into(cardBgImage);
        } else {
            cardBgImage.setImageResource(0);
        }

        if (!TextUtils.isEmpty(UserInfo2.getAvatarFrameUrl(userInfo))) {
            Glide.with(avatarFrameImage.getContext())
                    .load(UserInfo2.getAvatarFrameUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(avatarFrameImage);
        } else {
            avatarFrameImage.setImageResource(0);
        }

        // Crops to fill first, then rounds the corners with a 10 dp radius; the placeholder shows
        // while the image loads.
        if (!TextUtils.isEmpty(UserInfo2.getAvatarUrl(userInfo))) {
            Glide.with(avatarImage.getContext())
                    .load(UserInfo2.getAvatarUrl(userInfo))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default_conner)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(avatarImage.getContext(), 10.0F))))
                    .into(avatarImage);
        }

        if (!TextUtils.isEmpty(UserInfo2.getNickname(userInfo))) {
            nicknameText.setText(UserInfo2.getNickname(userInfo));
        }

        // The VIP colour is set first, so a non-empty nicknameColor below can still override it.
        if (UserInfo2.getVip(userInfo)) {
            nicknameText.setTextColor(requireContext().getResources().getColor(R.color.color_VIP));
        }

        // nicknameColor must be in a form Color.parseColor accepts, or this throws
        // IllegalArgumentException. When it is empty a VIP keeps the VIP colour and others get the
        // default dark grey.
        if (!TextUtils.isEmpty(UserInfo2.getNicknameColor(userInfo))) {
            nicknameText.setTextColor(Color.parseColor(UserInfo2.getNicknameColor(userInfo)));
        } else if (!UserInfo2.getVip(userInfo)) {
            nicknameText.setTextColor(requireContext().getResources().getColor(R.color.color_333333));
        }

        // Anchor certification takes precedence: a user with both flags shows only the anchor
        // label.
        if (UserInfo2.getAuthAnchor(userInfo)) {
            avatarAuthIcon.setVisibility(View.VISIBLE);
            avatarAuthIcon.setImageResource(R.drawable.ic_label_auth_anchor_light);
        } else if (UserInfo2.getHasMyHeadBg(userInfo)) {
            avatarAuthIcon.setVisibility(View.VISIBLE);
            avatarAuthIcon.setImageResource(R.drawable.ic_label_my_head_bg_without_trea);
        } else {
            avatarAuthIcon.setVisibility(View.GONE);
        }

        // The selected state is true only for gender value 1; any other value, 0 included, clears
        // it. The text is shown as given, and null shows as empty.
        genderAgeText.setSelected(UserInfo2.getGender(userInfo) == 1);
        genderAgeText.setText(UserInfo2.getGenderAge(userInfo));

        // Only a level above zero shows the stars; zero and negative values hide them.
        if (UserInfo2.getStarLevel(userInfo) > 0) {
            starLevelView.setVisibility(View.VISIBLE);
            starLevelView.setStarLevel(UserInfo2.getStarLevel(userInfo));
        } else {
            starLevelView.setVisibility(View.GONE);
        }

        // The role label needs both a text and a non-zero background resource; missing either
        // hides it.
        if (TextUtils.isEmpty(UserInfo2.getRoleText(userInfo)) || UserInfo2.getRoleBgRes(userInfo) == 0) {
            roleText.setVisibility(View.GONE);
        } else {
            roleText.setVisibility(View.VISIBLE);
            roleText.setText(UserInfo2.getRoleText(userInfo));
            roleText.setBackgroundResource(UserInfo2.getRoleBgRes(userInfo));
        }

        if (!TextUtils.isEmpty(UserInfo2.getMedalUrl(userInfo))) {
            Glide.with(medalIcon.getContext())
                    .load(UserInfo2.getMedalUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(medalIcon);
            medalIcon.setVisibility(View.VISIBLE);
        } else {
            medalIcon.setVisibility(View.GONE);
        }

        // Any non-zero rank is shown, negative ones included. MessageFormat formats the number
        // with the default locale's number format, so where the pattern places it, 1234 can appear
        // as 1,234 in an English locale.
        if (UserInfo2.getRichRank(userInfo) != 0) {
            richRankText.setVisibility(View.VISIBLE);
            richRankText.setText(MessageFormat.format(getContext().getString(R.string.pattern_day_ranking), UserInfo2.getRichRank(userInfo)));
        } else {
            richRankText.setVisibility(View.GONE);
        }

        if (UserInfo2.getCharmRank(userInfo) != 0) {
            charmRankText.setVisibility(View.VISIBLE);
            charmRankText.setText(MessageFormat.format(getContext().getString(R.string.pattern_day_ranking), UserInfo2.getCharmRank(userInfo)));
        } else {
            charmRankText.setVisibility(View.GONE);
        }

        // The seal shows only when all four of source, name, background and icon are non-empty.
        // Otherwise the group turns INVISIBLE and keeps its space.
        if (TextUtils.isEmpty(UserInfo2.getSealFrom(userInfo))
                || TextUtils.isEmpty(UserInfo2.getSealName(userInfo))
                || TextUtils.isEmpty(UserInfo2.getSealBgUrl(userInfo))
                || TextUtils.isEmpty(UserInfo2.getSealIconUrl(userInfo))) {
            sealGroup.setVisibility(View.INVISIBLE);
        } else {
            sealGroup.setVisibility(View.VISIBLE);
            sealFromText.setText(UserInfo2.getSealFrom(userInfo));
            sealNameText.setText(UserInfo2.getSealName(userInfo));
            sealNameText.getPaint().setFakeBoldText(true);
            // An empty name colour falls back to white. A non-empty one must be parseable by
            // Color.parseColor, or this throws IllegalArgumentException.
            sealNameText.setTextColor(Color.parseColor(TextUtils.isEmpty(UserInfo2.getSealNameColor(userInfo)) ? "#FFFFFF" : UserInfo2.getSealNameColor(userInfo)));
            Glide.with(sealIconImage)
                    .load(UserInfo2.getSealIconUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(sealIconImage);
            // The background's 6 dp corner radius is converted to pixels with the avatar view's
            // context.
            Glide.with(sealBgImage)
                    .load(UserInfo2.getSealBgUrl(userInfo))
                    .apply(new RequestOptions().transform(new RoundedCorners(DensityUtil.dp2px(avatarImage.getContext(), 6.0F))))
                    .into(sealBgImage);
        }

        // All three level icons follow the same rule: visible and loaded when the URL is
        // non-empty, gone otherwise.
        if (!TextUtils.isEmpty(UserInfo2.getRichLevelUrl(userInfo))) {
            richLevelIcon.setVisibility(View.VISIBLE);
            Glide.with(richLevelIcon)
                    .load(UserInfo2.getRichLevelUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(richLevelIcon);
        } else {
            richLevelIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(UserInfo2.getCharmLevelUrl(userInfo))) {
            charmLevelIcon.setVisibility(View.VISIBLE);
            Glide.with(charmLevelIcon)
                    .load(UserInfo2.getCharmLevelUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(charmLevelIcon);
        } else {
            charmLevelIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(UserInfo2.getNobleLevelUrl(userInfo))) {
            nobleLevelIcon.setVisibility(View.VISIBLE);
            Glide.with(nobleLevelIcon)
                    .load(UserInfo2.getNobleLevelUrl(userInfo))
                    .apply(new RequestOptions().transform(new FitCenter()))
                    .into(nobleLevelIcon);
        } else {
            nobleLevelIcon.setVisibility(View.GONE);
        }

        // The count and unit string are joined by plain concatenation, so 3 followed by the unit
        // text gives no space between them.
        if (UserInfo2.getAuctionVisible(userInfo)) {
            auctionLayout.setVisibility(View.VISIBLE);
            auctionNumText.setText(UserInfo2.getAuctionNum(userInfo) + getString(R.string.unit_num));
        } else {
            auctionLayout.setVisibility(View.GONE);
        }

        // These four entries are driven directly by their flags in UserInfo2.
        reportText.setVisibility(UserInfo2.getReportVisible(userInfo) ? View.VISIBLE : View.GONE);
        aitUserText.setVisibility(UserInfo2.getAitVisible(userInfo) ? View.VISIBLE : View.GONE);
        privateChatText.setVisibility(UserInfo2.getPrivateChatVisible(userInfo) ? View.VISIBLE : View.GONE);
        groupPrivateChatText.setVisibility(UserInfo2.getGroupPrivateVisible(userInfo) ? View.VISIBLE : View.GONE);

        // Inviting wins over stepping down when both flags are set. The disabled third branch
        // never shows, because the visibility line below hides the button whenever both flags are
        // false.
        if (UserInfo2.getCanInvite(userInfo)) {
            seatButton.setText(R.string.voice_room_more_invite_seat);
            seatButton.setEnabled(true);
        } else if (UserInfo2.getSeatDownable(userInfo)) {
            seatButton.setText(R.string.voice_room_more_down_seat);
            seatButton.setEnabled(true);
        } else {
            seatButton.setText(R.string.voice_room_more_invite_seat);
            seatButton.setEnabled(false);
        }

        // Visible exactly when one of the two seat actions is available. UserInfo2's two seat
        // setters each clear the other flag, so the last one called decides which action the
        // button offers.
        seatButton.setVisibility(UserInfo2.getCanInvite(userInfo) || UserInfo2.getSeatDownable(userInfo) ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(!UserInfo2.getMoreVisible(userInfo) ? View.GONE : View.VISIBLE);
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    /**
     * Stores the data and tries to render it at once. Before the view exists the render is
     * skipped, and onViewCreated shows the stored data instead.
     */
    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;

        bindUserInfo(userInfo);
    }

    // 用户信息卡片中点击某一项的回调
    public interface UserActionListener {
        // 用户信息卡片中点击头像
        void onCardClick(String userId, String nickname, String avatarUrl);

        // 用户信息卡片中点击举报
        void onUserClick(String userId, String nickname);

        // 用户信息卡片中点击竞拍
        void onAuctionClick(String userId);

        /**
         * Called from the seat button when inviting is allowed, with the seat index stored in
         * UserInfo2.
         */
        void onInviteSeat(String userId, int seatIndex);

        /**
         * Called from the seat button when stepping down is allowed, with the stored seat index.
         */
        void onDownSeat(String userId, int seatIndex);

        /**
         * Receives the badge list exactly as stored by withBadges; it is null if that was never
         * called.
         */
        void onMoreClick(String userId, String nickname, int seatIndex, List<TextConfig> badges);

        /**
         * Called from aitUserText with the stored id and nickname.
         */
        void onAitUser(String userId, String nickname);

        // 用户信息卡片中点击私聊[私信]
        void onPrivateChat(String userId, String nickname, String avatarUrl);

        // 用户信息卡片中点击群私聊
        void onGroupPrivateChat(String userId, String nickname);
    }

    /**
     * Maps the tapped view to one callback by comparing ids with the bound views, passes data read
     * from the stored UserInfo2, then dismisses. Without a listener or data it returns early and
     * the dialog stays open. The avatar, its frame and the view-info text all trigger the card
     * callback. A registered view with no branch of its own, such as sendGiftText, only dismisses.
     * So does a seat tap with neither seat flag set.
     */
    @Override
    public void onClick(View v) {
        if (actionListener == null
                || userInfo == null) {
            return;
        }

        int viewId = v.getId();
        if (viewId == reportText.getId()) {
            actionListener.onUserClick(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo));
        } else if (viewId == avatarFrameImage.getId() || viewId == viewInfoText.getId() || viewId == avatarImage.getId()) {
            actionListener.onCardClick(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo),
                    UserInfo2.getAvatarUrl(userInfo));
        } else if (viewId == auctionLayout.getId()) {
            actionListener.onAuctionClick(UserInfo2.getUserId(userInfo));
        } else if (viewId == seatButton.getId()) {
            // Re-reads the same flags bindUserInfo used for the label, so the callback matches the
            // action the button shows.
            if (UserInfo2.getCanInvite(userInfo)) {
                actionListener.onInviteSeat(UserInfo2.getUserId(userInfo),
                        UserInfo2.getSeatIndex(userInfo));
            } else if (UserInfo2.getSeatDownable(userInfo)) {
                actionListener.onDownSeat(UserInfo2.getUserId(userInfo),
                        UserInfo2.getSeatIndex(userInfo));
            }
        } else if (viewId == moreButton.getId()) {
            actionListener.onMoreClick(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo),
                    UserInfo2.getSeatIndex(userInfo),
                    UserInfo2.getBadges(userInfo));
        } else if (viewId == aitUserText.getId()) {
            actionListener.onAitUser(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo));
        } else if (viewId == privateChatText.getId()) {
            actionListener.onPrivateChat(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo),
                    UserInfo2.getAvatarUrl(userInfo));
        } else if (viewId == groupPrivateChatText.getId()) {
            actionListener.onGroupPrivateChat(UserInfo2.getUserId(userInfo),
                    UserInfo2.getNickname(userInfo));
        }

        dismiss();
    }


    /**
     * Inflates the card layout without attaching it; the fragment framework adds the returned view
     * to the dialog itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_info, container, false);
    }

    /**
     * Undoes the EventBus registration made in onViewCreated. Each created view registers once and
     * unregisters once, and a destroyed view no longer receives close events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event posted with the tag dialog_close dismisses the card, whatever its payload. It is
     * received only between onViewCreated and onDestroyView.
     */
    @Subscriber(tag = "dialog_close")
    public void onEvent(Object e) {
        dismiss();
    }

    /**
     * Wires the card once its view exists. bindViews must run before bindUserInfo, which returns
     * early while cardBgImage is null. getDialog must be non-null here, so this fragment has to be
     * shown as a dialog; otherwise requireNonNull throws NullPointerException.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        bindViews(requireContext(), view);
        bindUserInfo(userInfo);
        Dialog dialog = Objects.requireNonNull(getDialog());
        // The window settings are applied once the dialog's window is set up. The content fills
        // the width, wraps its height and sits at the bottom. The default background and decor
        // padding are removed, so only the layout's own background shows.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Dialog dialog = Objects.requireNonNull(getDialog());
                // 底部全宽、透明背景显示
                Window window = dialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);

                // The caller's listener is read at show time, so setOnShowListener works as long
                // as it is called before the dialog shows.
                if (onShowListener != null) {
                    onShowListener.onShow(dialogInterface);
                }
            }
        });


        // Clears every existing child fragment in one transaction, then adds the gift fragment
        // into fl_gift if needed and makes sure it is not hidden. The transactions run in commit
        // order. The isAdded and isHidden checks read the fragment's state now, before any of them
        // has executed. The removal uses commit, which throws IllegalStateException once state is
        // saved, while the add and show allow state loss.
        if (giftFragment != null) {
            FragmentManager manager = getChildFragmentManager();

            List<Fragment> fragments = manager.getFragments();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment frag : fragments) {
                transaction.remove(frag);
            }
            transaction.commit();

            if (!giftFragment.isAdded()) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fl_gift, giftFragment)
                        .commitAllowingStateLoss();
            }

            if (giftFragment.isHidden()) {
                getChildFragmentManager().beginTransaction()
                        .show(giftFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Stores the listener that is forwarded after the window layout is applied on show.
     */
    public void setOnShowListener(DialogInterface.OnShowListener l) {
        onShowListener = l;
    }

    /**
     * Plain data for one card, built with chained with-methods that set fields and return the same
     * instance. The static getters take the instance as an argument and throw NullPointerException
     * on null. bindUserInfo and onClick read all data through them.
     */
    public static class UserInfo2 {
        public String userId;
        public String sealName;
        public String sealNameColor;
        /**
         * Zero or less hides the star row.
         */
        public int starLevel;
        public String avatarFrameUrl;
        public boolean authAnchor;
        public boolean isVip;
        public String charmLevelUrl;
        public boolean canInvite;
        public boolean seatDownable;
        /**
         * Drawable resource id for the role label's background; 0 hides the label.
         */
        public int roleBgRes;
        public String genderAge;
        public String nickname;
        /**
         * 0 hides the rank label; any other value is formatted with the day ranking pattern, as is
         * richRank.
         */
        public int charmRank;
        public String richLevelUrl;
        /**
         * Only the value 1 sets the gender label's selected state.
         */
        public int gender;
        public int auctionNum;
        public String sealIconUrl;
        public boolean moreVisible;
        public boolean privateChatVisible;
        public String nicknameColor;
        public boolean groupPrivateVisible;
        public String nobleLevelUrl;
        public int richRank;
        public String avatarUrl;
        public String sealBgUrl;
        public String roleText;
        public boolean hasMyHeadBg;
        public String cardBgUrl;
        public String medalUrl;
        public boolean aitVisible;
        /**
         * Passed unchanged to the seat and more callbacks.
         */
        public int seatIndex;
        /**
         * Passed to onMoreClick as is; null unless withBadges was called.
         */
        public List<TextConfig> badges;
        public boolean auctionVisible;
        public boolean reportVisible;
        public String sealFrom;

        public static String getUserId(UserInfo2 info) {
            return info.userId;
        }

        public static String getSealName(UserInfo2 info) {
            return info.sealName;
        }

        public static String getSealNameColor(UserInfo2 info) {
            return info.sealNameColor;
        }

        public static int getStarLevel(UserInfo2 info) {
            return info.starLevel;
        }

        public static String getAvatarFrameUrl(UserInfo2 info) {
            return info.avatarFrameUrl;
        }

        public static boolean getAuthAnchor(UserInfo2 info) {
            return info.authAnchor;
        }

        public static boolean getVip(UserInfo2 info) {
            return info.isVip;
        }

        public static String getCharmLevelUrl(UserInfo2 info) {
            return info.charmLevelUrl;
        }

        public static boolean getCanInvite(UserInfo2 info) {
            return info.canInvite;
        }

        public static boolean getSeatDownable(UserInfo2 info) {
            return info.seatDownable;
        }

        public static int getRoleBgRes(UserInfo2 info) {
            return info.roleBgRes;
        }

        public static String getGenderAge(UserInfo2 info) {
            return info.genderAge;
        }

        public static String getNickname(UserInfo2 info) {
            return info.nickname;
        }

        public static int getCharmRank(UserInfo2 info) {
            return info.charmRank;
        }

        public static String getRichLevelUrl(UserInfo2 info) {
            return info.richLevelUrl;
        }

        public static int getGender(UserInfo2 info) {
            return info.gender;
        }

        public static int getAuctionNum(UserInfo2 info) {
            return info.auctionNum;
        }

        public static String getSealIconUrl(UserInfo2 info) {
            return info.sealIconUrl;
        }

        public static boolean getMoreVisible(UserInfo2 info) {
            return info.moreVisible;
        }

        public static boolean getPrivateChatVisible(UserInfo2 info) {
            return info.privateChatVisible;
        }

        public static String getNicknameColor(UserInfo2 info) {
            return info.nicknameColor;
        }

        public static boolean getGroupPrivateVisible(UserInfo2 info) {
            return info.groupPrivateVisible;
        }

        public static String getNobleLevelUrl(UserInfo2 info) {
            return info.nobleLevelUrl;
        }

        public static int getRichRank(UserInfo2 info) {
            return info.richRank;
        }

        public static String getAvatarUrl(UserInfo2 info) {
            return info.avatarUrl;
        }

        public static String getSealBgUrl(UserInfo2 info) {
            return info.sealBgUrl;
        }

        public static String getRoleText(UserInfo2 info) {
            return info.roleText;
        }

        public static boolean getHasMyHeadBg(UserInfo2 info) {
            return info.hasMyHeadBg;
        }

        public static String getCardBgUrl(UserInfo2 info) {
            return info.cardBgUrl;
        }

        public static String getMedalUrl(UserInfo2 info) {
            return info.medalUrl;
        }

        public static boolean getAitVisible(UserInfo2 info) {
            return info.aitVisible;
        }

        public static int getSeatIndex(UserInfo2 info) {
            return info.seatIndex;
        }

        /**
         * Returns a raw List; onMoreClick receives it as List<TextConfig> through an unchecked
         * conversion.
         */
        public static List getBadges(UserInfo2 info) {
            return info.badges;
        }

        public static boolean getAuctionVisible(UserInfo2 info) {
            return info.auctionVisible;
        }

        public static boolean getReportVisible(UserInfo2 info) {
            return info.reportVisible;
        }

        public static String getSealFrom(UserInfo2 info) {
            return info.sealFrom;
        }

        public UserInfo2 withSealName(String mSealName) {
            sealName = mSealName;
            return this;
        }

        public UserInfo2 withSealNameColor(String mSealNameColor) {
            sealNameColor = mSealNameColor;
            return this;
        }

        public UserInfo2 withStarLevel(int mStarLevel) {
            starLevel = mStarLevel;
            return this;
        }

        public UserInfo2 withAvatarFrameUrl(String mAvatarFrameUrl) {
            avatarFrameUrl = mAvatarFrameUrl;
            return this;
        }

        public UserInfo2 withAuthAnchor(boolean mAuthAnchor) {
            authAnchor = mAuthAnchor;
            return this;
        }

        public UserInfo2 withVip(boolean mVip) {
            isVip = mVip;
            return this;
        }

        public UserInfo2 withCharmLevelUrl(String mCharmLevelUrl) {
            charmLevelUrl = mCharmLevelUrl;
            return this;
        }

        /**
         * Sets the seat index and the step-down flag, and always clears canInvite, so it undoes an
         * earlier withSeatIndex. For example, withSeatIndex(2, true) followed by withSeatState(2,
         * true) leaves the button offering step down.
         */
        public UserInfo2 withSeatState(int mSeatIndex, boolean mSeatDownable) {
            seatIndex = mSeatIndex;
            canInvite = false;
            seatDownable = mSeatDownable;
            return this;
        }

        public UserInfo2 withRoleBgRes(int mRoleBgRes) {
            roleBgRes = mRoleBgRes;
            return this;
        }

        public UserInfo2 withGenderAge(String mGenderAge) {
            genderAge = mGenderAge;
            return this;
        }

        /**
         * Instance counterparts of the static getters exist only for nickname, avatar URL and user
         * id.
         */
        public String getNickname() {
            return nickname;
        }

        public UserInfo2 withCharmRank(int mCharmRank) {
            charmRank = mCharmRank;
            return this;
        }

        public UserInfo2 withRichLevelUrl(String mRichLevelUrl) {
            richLevelUrl = mRichLevelUrl;
            return this;
        }

        public UserInfo2 withNickname(String mNickname) {
            nickname = mNickname;
            return this;
        }

        public UserInfo2 withGender(int mGender) {
            gender = mGender;
            return this;
        }

        public UserInfo2 withAuctionNum(int mAuctionNum) {
            auctionNum = mAuctionNum;
            return this;
        }

        public UserInfo2 withSealIconUrl(String mSealIconUrl) {
            sealIconUrl = mSealIconUrl;
            return this;
        }

        public UserInfo2 withPrivateChatVisible(boolean mPrivateChatVisible) {
            privateChatVisible = mPrivateChatVisible;
            return this;
        }

        public UserInfo2 withNicknameColor(String mNicknameColor) {
            nicknameColor = mNicknameColor;
            return this;
        }

        public UserInfo2 withGroupPrivateVisible(
                boolean mGroupPrivateVisible) {
            groupPrivateVisible = mGroupPrivateVisible;
            return this;
        }

        public UserInfo2 withNobleLevelUrl(String mNobleLevelUrl) {
            nobleLevelUrl = mNobleLevelUrl;
            return this;
        }

        public UserInfo2 withRichRank(int mRichRank) {
            richRank = mRichRank;
            return this;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public UserInfo2 withSealBgUrl(String mSealBgUrl) {
            sealBgUrl = mSealBgUrl;
            return this;
        }

        public UserInfo2 withSealFrom(String mSealFrom) {
            sealFrom = mSealFrom;
            return this;
        }

        public UserInfo2 withRoleText(String mRoleText) {
            roleText = mRoleText;
            return this;
        }

        /**
         * Sets both the more button's visibility and the list it hands to onMoreClick.
         */
        public UserInfo2 withBadges(boolean mMoreVisible, List<TextConfig> mBadges) {
            moreVisible = mMoreVisible;
            badges = mBadges;
            return this;
        }

        /**
         * Mirror of withSeatState: sets the index and the invite flag and always clears
         * seatDownable.
         */
        public UserInfo2 withSeatIndex(int mSeatIndex, boolean mCanInvite) {
            seatIndex = mSeatIndex;
            canInvite = mCanInvite;
            seatDownable = false;
            return this;
        }

        public UserInfo2 withMyHeadBg(boolean mHasMyHeadBg) {
            hasMyHeadBg = mHasMyHeadBg;
            return this;
        }

        public UserInfo2 withCardBgUrl(String mCardBgUrl) {
            cardBgUrl = mCardBgUrl;
            return this;
        }

        public UserInfo2 withMedalUrl(String mMedalUrl) {
            medalUrl = mMedalUrl;
            return this;
        }

        public UserInfo2 withAitVisible(boolean mAitVisible) {
            aitVisible = mAitVisible;
            return this;
        }

        public UserInfo2 withAuctionVisible(boolean mAuctionVisible) {
            auctionVisible = mAuctionVisible;
            return this;
        }

        public UserInfo2 withReportVisible(boolean mReportVisible) {
            reportVisible = mReportVisible;
            return this;
        }

        public UserInfo2 withAvatarUrl(String mAvatarUrl) {
            avatarUrl = mAvatarUrl;
            return this;
        }

        public UserInfo2 withUserId(String mUserId) {
            userId = mUserId;
            return this;
        }

        public String getUserId() {
            return userId;
        }
    }
}
