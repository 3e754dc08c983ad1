/*
 * Builds an auction-room panel on a ConstraintLayout by inflating live_auction_layout and binding
 * its host, guest and three bidder seats, stage indicators, action buttons and deal summary to
 * public fields. Callers move the panel through the stage methods showPreparing, showBidding and
 * showDeal, which retint the two stage lines and labels; showPreparing and showDeal also flip the
 * ViewSwitcher to child 0 or 1. The setDisable setters store flags and set button visibility at
 * once, and showBidding reads the next-step and markup flags so it does not re-show buttons a
 * caller disabled. The reset methods return one seat to its default avatar, placeholder text and
 * hidden badges.
 */
package com.priratra.uikit.chat.layout.auction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.live.R;
import com.priratra.uikit.chat.layout.seat.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every view field is null until initView runs from the three-argument constructor, and all other
 * methods use the fields without null checks.
 */
public class AuctionLayoutUI extends ConstraintLayout {

    public ImageView hostAvatar;

    public SVGAImageView hostAvatarFrame;

    public TextView hostNickname;

    public TextView hostNotice;

    public TextView auctionPreparingText;

    public TextView auctionBidding;

    /**
     * Bound to the view with id lineAuctionBidding; the stage methods only change its background
     * tint.
     */
    public View onDataReceived;

    public TextView itemMoreInfo;

    /**
     * Bound to lineAuctionWitnessRelationship and, like onDataReceived, only retinted by the stage
     * methods.
     */
    public View backButton;

    public Button livingSituationText;

    public Button livingSituationLayout;

    public ImageView cohabitationText;

    public SVGAImageView cacheKey;

    public SVGAImageView datingLayout;

    public SVGAImageView currentHeight;

    public SVGAImageView imageTarget;

    public ImageView giftImageView;

    public ImageView datingText;

    public ImageView progressView;

    public ImageView isComplete;

    public ImageView bidderThreeAvatar;

    public TextView bidNotice;

    public ViewSwitcher cohabitationLayout;

    public Button moreLayout;

    public TextView goldText;

    public TextView nextLayout;

    public TextView hasJoined;

    public TextView moneyText;

    public TextView hobbies;

    public TextView pending;

    public TextView bidderThreeNickname;

    public Button redPacketPopup;

    public Button markupOne;

    public Button redPacketGrabPopup;

    public TextView sellContent;

    public ImageView buyerAvatar;

    public TextView emptyImageView;

    public ImageView emptyTextView;

    public TextView sellerNickname;

    public TextView dealGiftNum;

    public ImageView dealGift;

    public TextView dealPrice;

    public TextView bindLifestyleOptions;

    public TextView bidderFirstState;

    public TextView editRequestCode;

    public TextView bidderThirdState;

    public TextView guestState;

    public TextView bidderSecondState;

    public WaveView hostWave;

    public WaveView guestWave;

    public WaveView bidderOneWave;

    public WaveView giftContainer;

    public WaveView bidderThreeWave;

    public Button giftType;

    public TextView roomSettingPopup;

    public TextView bidderTwoMarkup;

    public ImageView bidderThreeMikeStatus;

    public TextView roomAdmins;

    public ImageView darkMode;

    public ImageView bidderOneMikeStatus;

    public ImageView onlyGift;

    public ImageView bidderTwoMikeStatus;

    public TextView labelTag;

    public TextView bidderThreeMarkup;

    /**
     * Written only by the matching setDisable setter; showBidding reads nextStepDisabled,
     * markupOneDisabled and markupDisabled when deciding which action buttons to show.
     */
    public boolean joinDisabled;

    public boolean endAuctionDisabled;

    public boolean setUpDisabled;

    /**
     * setDisableMarkupButton always sets this and markupDisabled to the same value, but
     * showBidding checks them separately for markupOne and redPacketPopup.
     */
    public boolean markupOneDisabled;

    public boolean markupDisabled;

    public boolean nextStepDisabled;

    public AuctionLayoutUI(@NonNull Context context) {
        this(context, null);
    }

    public AuctionLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors end here, so each construction path inflates and
     * binds the views exactly once.
     */
    public AuctionLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 开始叫价阶段
    public void showBidding() {
        // Alpha 0x26 on white marks the bidding pair as the current stage. showPreparing tints all
        // four views with 0x33 and showDeal with 0x26, so after this method only the witness pair
        // keeps 0x33.
        ColorStateList selectedTextColor = ColorStateList.valueOf(Color.parseColor("#26FFFFFF"));
        onDataReceived.setBackgroundTintList(selectedTextColor);
        auctionBidding.setBackgroundTintList(selectedTextColor);
        auctionBidding.setTextColor(Color.parseColor("#FFFFFF"));
        ColorStateList normalTextColor = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"));
        backButton.setBackgroundTintList(normalTextColor);
        itemMoreInfo.setBackgroundTintList(normalTextColor);
        itemMoreInfo.setTextColor(Color.parseColor("#9A3BFB"));
        // showPreparing hid the gift icon; it becomes visible once bidding starts.
        giftImageView.setVisibility(View.VISIBLE);
        // getPaint returns the paint the button draws with, so clearing fake bold changes
        // moreLayout directly. No other shown method sets the bold or the 8sp size again, so both
        // persist into later stages.
        TextPaint tp = moreLayout.getPaint();
        tp.setFakeBoldText(false);
        moreLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

        // These checks can only make a button visible and never hide it. For example, after
        // setDisableNextStepButton(true), btnNextStep stays GONE here, as the setter or
        // showPreparing left it.
        if (!nextStepDisabled) {
            redPacketGrabPopup.setVisibility(View.VISIBLE);
        }
        if (!markupOneDisabled) {
            markupOne.setVisibility(View.VISIBLE);
        }
        if (!markupDisabled) {
            redPacketPopup.setVisibility(View.VISIBLE);
        }

        // 隐藏拍卖阶段文字提示
        bindLifestyleOptions.setVisibility(View.GONE);

        // 出价提示只显示一次
        showBidNoticeOnce();
    }

    /**
     * Restores the guest seat to the guest default drawable and placeholder text, clears the frame
     * image with resource 0, hides the state text and the mike icon bound to ivGuestMikeStatus,
     * and stops guestWave.
     */
    public void resetGuestSeat() {
        datingText.setImageResource(R.drawable.ic_live_room_auction_guest_default);
        datingLayout.setImageResource(0);
        nextLayout.setTextColor(Color.parseColor("#FFFFFF"));
        nextLayout.setText(R.string.auction_guest_seat);
        guestState.setVisibility(View.GONE);
        onlyGift.setVisibility(View.GONE);
        guestWave.stop();
    }

    /**
     * Hides unconditionally; it is the target of the delayed runnable posted by showBidNoticeOnce.
     */
    private void dismissBidNotice() {
        bidNotice.setVisibility(View.GONE);
    }

    public void hideBidNotice() {
        // When the notice is already GONE this returns without touching the view; otherwise the
        // effect matches dismissBidNotice. showDeal calls it.
        if (bidNotice.getVisibility() == GONE) {
            return;
        }
        bidNotice.setVisibility(View.GONE);
    }

    // 初始化视图元素
    public void initView(Context context) {
        // Inflating with this as the root attaches the layout's views as children, so every
        // findViewById below searches them; this must come first.
        View.inflate(context, R.layout.live_auction_layout, this);
        // 房主
        hostAvatar = findViewById(R.id.ivHostAvatar);
        hostAvatarFrame = findViewById(R.id.ivHostAvatarFrame);
        hostNickname = findViewById(R.id.tvHostNickname);
        hostNotice = findViewById(R.id.tvHostNotice);
        // 拍卖阶段
        auctionPreparingText = findViewById(R.id.tvAuctionPreparing);
        onDataReceived = findViewById(R.id.lineAuctionBidding);
        auctionBidding = findViewById(R.id.tvAuctionBidding);
        backButton = findViewById(R.id.lineAuctionWitnessRelationship);
        itemMoreInfo = findViewById(R.id.tvAuctionWitnessRelationship);
        // 结束 加入
        livingSituationText = findViewById(R.id.btnEnd);
        livingSituationLayout = findViewById(R.id.btnJoin);
        // 介绍
        cohabitationText = findViewById(R.id.ivIntro);
        cohabitationLayout = findViewById(R.id.viewSwitcher);
        // 嘉宾
        datingText = findViewById(R.id.ivGuestAvatar);
        datingLayout = findViewById(R.id.ivGuestAvatarFrame);
        nextLayout = findViewById(R.id.tvGuestNickname);
        moreLayout = findViewById(R.id.btnSetUp);
        // 拍卖内容 拍卖天数 拍卖礼物 出价金额
        goldText = findViewById(R.id.tvAuctionContent);
        hasJoined = findViewById(R.id.tvAuctionDays);
        giftImageView = findViewById(R.id.ivAuctionGift);
        moneyText = findViewById(R.id.tvAuctionPrice);
        // 竞拍者1
        progressView = findViewById(R.id.ivBidderOneAvatar);
        currentHeight = findViewById(R.id.ivBidderOneAvatarFrame);
        roomAdmins = findViewById(R.id.tvBidderOneMarkup);
        labelTag = findViewById(R.id.tvBidderFirst);
        hobbies = findViewById(R.id.tvBidderOneNickname);
        // 竞拍者2
        isComplete = findViewById(R.id.ivBidderTwoAvatar);
        cacheKey = findViewById(R.id.ivBidderTwoAvatarFrame);
        bidderTwoMarkup = findViewById(R.id.tvBidderTwoMarkup);
        editRequestCode = findViewById(R.id.tvBidderSecond);
        pending = findViewById(R.id.tvBidderTwoNickname);
        // 竞拍者3
        bidderThreeAvatar = findViewById(R.id.ivBidderThreeAvatar);
        imageTarget = findViewById(R.id.ivBidderThreeAvatarFrame);
        bidderThreeMarkup = findViewById(R.id.tvBidderThreeMarkup);
        roomSettingPopup = findViewById(R.id.tvBidderThird);
        bidderThreeNickname = findViewById(R.id.tvBidderThreeNickname);
        // 下一步 加价按钮
        redPacketGrabPopup = findViewById(R.id.btnNextStep);
        markupOne = findViewById(R.id.btnMarkupOne);
        redPacketPopup = findViewById(R.id.btnMarkupTen);
        // 拍卖提示
        bidNotice = findViewById(R.id.tvBidNotice);
        bindLifestyleOptions = findViewById(R.id.tvAuctionNotice);
        // 拍卖交易信息
        sellContent = findViewById(R.id.tvSellContent);
        buyerAvatar = findViewById(R.id.ivBuyerAvatar);
        // Go by the ids here: emptyImageView is a TextView bound to tvBuyerNickname, and
        // emptyTextView is an ImageView bound to ivSellerAvatar.
        emptyImageView = findViewById(R.id.tvBuyerNickname);
        emptyTextView = findViewById(R.id.ivSellerAvatar);
        sellerNickname = findViewById(R.id.tvSellerNickname);
        dealGiftNum = findViewById(R.id.tvDealGiftNum);
        dealGift = findViewById(R.id.ivDealGift);
        dealPrice = findViewById(R.id.tvDealPrice);

        // 麦位成员状态和文字
        guestState = findViewById(R.id.tvGuestState);
        bidderFirstState = findViewById(R.id.tvBidderFirstState);
        bidderSecondState = findViewById(R.id.tvBidderSecondState);
        bidderThirdState = findViewById(R.id.tvBidderThirdState);

        // 麦位波纹
        hostWave = findViewById(R.id.waveViewHost);
        guestWave = findViewById(R.id.waveViewGuest);
        bidderOneWave = findViewById(R.id.waveViewBidderOne);
        // giftContainer is the wave for the second bidder seat, and resetBidderTwo stops it.
        giftContainer = findViewById(R.id.waveViewBidderTwo);
        bidderThreeWave = findViewById(R.id.waveViewBidderThree);

        giftType = findViewById(R.id.btnSendGift);
        // Each wave is configured right after lookup with seat-specific values: host radius 8 and
        // width 30, guest 18 and 60, and 12 and 46 for each of the three bidders, all drawn in
        // white.
        hostWave.setRadius(8);
        hostWave.setInitialWidth(30);
        hostWave.setColor(Color.parseColor("#FFFFFF"));
        guestWave.setRadius(18);
        guestWave.setInitialWidth(60);
        guestWave.setColor(Color.parseColor("#FFFFFF"));
        bidderOneWave.setRadius(12);
        bidderOneWave.setInitialWidth(46);
        bidderOneWave.setColor(Color.parseColor("#FFFFFF"));
        giftContainer.setRadius(12);
        giftContainer.setInitialWidth(46);
        giftContainer.setColor(Color.parseColor("#FFFFFF"));
        bidderThreeWave.setRadius(12);
        bidderThreeWave.setInitialWidth(46);
        bidderThreeWave.setColor(Color.parseColor("#FFFFFF"));

        // darkMode is bound to ivHostMikeStatus and onlyGift to ivGuestMikeStatus; resetHostSeat
        // and resetGuestSeat hide them.
        darkMode = findViewById(R.id.ivHostMikeStatus);
        onlyGift = findViewById(R.id.ivGuestMikeStatus);
        bidderOneMikeStatus = findViewById(R.id.ivBidderOneMikeStatus);
        bidderTwoMikeStatus = findViewById(R.id.ivBidderTwoMikeStatus);
        bidderThreeMikeStatus = findViewById(R.id.ivBidderThreeMikeStatus);
    }


    /**
     * Same steps as resetBidderOne and resetBidderTwo for the third seat: bidder default avatar,
     * frame cleared with resource 0, placeholder nickname in white. The markup, the rank label
     * (roomSettingPopup, bound to tvBidderThird), the state text and the mike icon are hidden, and
     * the seat's wave is stopped.
     */
    public void resetBidderThree() {
        bidderThreeAvatar.setImageResource(R.drawable.ic_live_room_auction_bidder_default);
        imageTarget.setImageResource(0);
        bidderThreeNickname.setText(R.string.auction_buyer_seat);
        bidderThreeNickname.setTextColor(Color.parseColor("#FFFFFF"));
        bidderThreeMarkup.setVisibility(View.GONE);
        roomSettingPopup.setVisibility(View.GONE);
        bidderThirdState.setVisibility(View.GONE);
        bidderThreeMikeStatus.setVisibility(View.GONE);
        bidderThreeWave.stop();
    }

    /**
     * Uses the host default drawable but the same auction_buyer_seat string as the bidder seats.
     * Unlike the bidder resets, it hides only the mike icon, since the host seat has no markup or
     * rank views here.
     */
    public void resetHostSeat() {
        hostAvatar.setImageResource(R.drawable.ic_live_room_auction_host_default);
        hostAvatarFrame.setImageResource(0);
        hostNickname.setText(R.string.auction_buyer_seat);
        hostNickname.setTextColor(Color.parseColor("#FFFFFF"));
        darkMode.setVisibility(View.GONE);
        hostWave.stop();
    }

    /**
     * Second-seat counterpart of resetBidderThree, hiding bidderTwoMarkup, the rank label
     * editRequestCode, the state text and the mike icon, then stopping giftContainer.
     */
    public void resetBidderTwo() {
        isComplete.setImageResource(R.drawable.ic_live_room_auction_bidder_default);
        cacheKey.setImageResource(0);
        pending.setText(R.string.auction_buyer_seat);
        pending.setTextColor(Color.parseColor("#FFFFFF"));
        bidderTwoMarkup.setVisibility(View.GONE);
        editRequestCode.setVisibility(View.GONE);
        bidderSecondState.setVisibility(View.GONE);
        bidderTwoMikeStatus.setVisibility(View.GONE);
        giftContainer.stop();
    }

    /**
     * First-seat counterpart, hiding the markup roomAdmins, the rank label labelTag, the state
     * text and the mike icon, then stopping bidderOneWave.
     */
    public void resetBidderOne() {
        progressView.setImageResource(R.drawable.ic_live_room_auction_bidder_default);
        currentHeight.setImageResource(0);
        hobbies.setText(R.string.auction_buyer_seat);
        hobbies.setTextColor(Color.parseColor("#FFFFFF"));
        roomAdmins.setVisibility(View.GONE);
        labelTag.setVisibility(View.GONE);
        bidderFirstState.setVisibility(View.GONE);
        bidderOneMikeStatus.setVisibility(View.GONE);
        bidderOneWave.stop();
    }

    /**
     * Resets the panel to its pre-bidding look: ViewSwitcher child 0, every stage view tinted 0x33
     * with purple labels, content, days and price placeholders at 10sp, and the gift icon hidden.
     * All three action buttons are hidden whatever the disabled flags say; showBidding later
     * re-shows only those that are not disabled.
     */
    public void showPreparing() {
        cohabitationLayout.setDisplayedChild(0);
        ColorStateList unSelectedTextColor = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"));
        onDataReceived.setBackgroundTintList(unSelectedTextColor);
        auctionBidding.setBackgroundTintList(unSelectedTextColor);
        auctionBidding.setTextColor(Color.parseColor("#9A3BFB"));
        backButton.setBackgroundTintList(unSelectedTextColor);
        itemMoreInfo.setBackgroundTintList(unSelectedTextColor);
        itemMoreInfo.setTextColor(Color.parseColor("#9A3BFB"));
        goldText.setText(R.string.auction_content);
        hasJoined.setText(R.string.none);
        hasJoined.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        giftImageView.setVisibility(View.GONE);
        moneyText.setText(R.string.none);
        moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        redPacketGrabPopup.setVisibility(View.GONE);
        markupOne.setVisibility(View.GONE);
        redPacketPopup.setVisibility(View.GONE);
        // Shows the stage notice that showBidding hides again.
        bindLifestyleOptions.setVisibility(View.VISIBLE);
    }

    public void showBidNoticeOnce() {
        // Reads the key auction_bid_notice_show through SPHelper with a default of false, so the
        // first call proceeds. Once the key reads true, every later call returns before touching
        // bidNotice.
        if (SPHelper.getBooleanSF(getContext().getApplicationContext(), "auction_bid_notice_show", false)) {
            return;
        }
        // The flag is written before the notice is shown, so the next showBidding call already
        // finds it set.
        SPHelper.setBooleanSF(getContext().getApplicationContext(), "auction_bid_notice_show", true);
        bidNotice.setVisibility(View.VISIBLE);
        // View.postDelayed runs the dismissal on this view's message queue after 5 * 1000 = 5000
        // ms. It hides the notice even if hideBidNotice already did.
        postDelayed(() -> dismissBidNotice(), 5 * 1000L);
    }

    /**
     * Selects ViewSwitcher child 1 and marks both stage pairs as reached with 0x26 tints and white
     * labels. The action buttons and the gift icon are left as showBidding set them.
     */
    public void showDeal() {
        cohabitationLayout.setDisplayedChild(1);
        ColorStateList selectedTextColor = ColorStateList.valueOf(Color.parseColor("#26FFFFFF"));
        onDataReceived.setBackgroundTintList(selectedTextColor);
        auctionBidding.setBackgroundTintList(selectedTextColor);
        auctionBidding.setTextColor(Color.parseColor("#FFFFFF"));
        backButton.setBackgroundTintList(selectedTextColor);
        itemMoreInfo.setBackgroundTintList(selectedTextColor);
        itemMoreInfo.setTextColor(Color.parseColor("#FFFFFF"));
        hideBidNotice();
    }

    /**
     * Each setter applies visibility immediately, whatever the current stage. For example, calling
     * setDisableNextStepButton(false) during preparing makes btnNextStep visible even though
     * showPreparing hid it.
     */
    public void setDisableSetUpButton(boolean disableSetUpButton) {
        this.setUpDisabled = disableSetUpButton;
        moreLayout.setVisibility(disableSetUpButton? GONE: VISIBLE);
    }

    public void setDisableJoinAuctionButton(boolean disableJoinAuctionButton) {
        this.joinDisabled = disableJoinAuctionButton;
        livingSituationLayout.setVisibility(disableJoinAuctionButton ? GONE : VISIBLE);
    }

    public void setDisableEndAuctionButton(boolean disableEndAuctionButton) {
        this.endAuctionDisabled = disableEndAuctionButton;
        livingSituationText.setVisibility(disableEndAuctionButton ? GONE : VISIBLE);
    }

    /**
     * One argument drives both markup buttons and both flags together.
     */
    public void setDisableMarkupButton(boolean disable) {
        this.markupOneDisabled = disable;
        this.markupDisabled = disable;

        markupOne.setVisibility(disable ? GONE : VISIBLE);
        redPacketPopup.setVisibility(disable ? GONE : VISIBLE);
    }

    public void setDisableNextStepButton(boolean disable) {
        this.nextStepDisabled = disable;
        // 下一步
        redPacketGrabPopup.setVisibility(disable ? GONE : VISIBLE);
    }
}
