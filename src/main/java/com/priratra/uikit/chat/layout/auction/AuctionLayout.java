/*
 * Renders a live-room auction panel from a VPAuction: a host seat, a guest seat, up to three
 * bidder seats, a reserve-price or bid-count button, a tip line, the bidding details and a final
 * deal card. bindAuction is the entry point. It stores the model and the role flags, fills the
 * host seat, and then draws either the deal card or the guest seat with the pending or bidding
 * state. Every seat setter writes its value back into the shared auction field before refreshing,
 * so isHostSelf and isGuestSelf compare the logged-in user's ID against the current seats. Clicks
 * are routed by view ID to the registered AuctionListener, and voice-volume events are routed by
 * seat key to the seats' wave animations.
 */
package com.priratra.uikit.chat.layout.auction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import svga.AvatarFrameData;

import imageurl.ImageUrlHelper;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.BiddingProcess;
import com.priratra.uikit.chat.base.entity.User;
import com.priratra.uikit.chat.base.entity.VPAuction;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

/**
 * The seat views, buttons, wave animations and the showPreparing/showBidding/showDeal switches
 * used here are inherited from AuctionLayoutUI; this class fills them and handles their clicks.
 */
public class AuctionLayout extends AuctionLayoutUI implements View.OnClickListener {

    public AuctionLayout(@NonNull Context context) {
        super(context);
    }

    public AuctionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AuctionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current auction model. It is null until bindAuction or resetAuction runs, and the seat
     * setters return early while it is null.
     */
    public VPAuction auction;

    /**
     * Set only by bindAuction. Owner or admin widens who sees the owner/admin tips and hostNotice,
     * while owner alone enables the end button and disables joining.
     */
    public boolean owner;
    public boolean admin;

    /**
     * 绑定竞拍数据并刷新各席位
     */
    public void bindAuction(boolean isHost, boolean isAdmin, VPAuction auction) {
        // The auction must be stored before setHost2, which does nothing while the field is null.
        // The auction and its status must be non-null, since getStatus().equals is called
        // directly.
        this.auction = auction;
        this.owner = isHost;
        this.admin = isAdmin;
        // The host seat is bound for every status, before the deal check. This also sets the end
        // and join button enablement.
        setHost2(auction.getHost());
        // A WITNESS_RELATIONSHIP auction is drawn as a deal card: its fields are copied into a
        // BiddingProcess for showDealInfo, and the guest and bidder seats are not bound.
        if (auction.getStatus().equals("WITNESS_RELATIONSHIP")) {
            // 显示交易成功信息
            showDealInfo(new BiddingProcess()
                    .setAuctionStatus("WITNESS_RELATIONSHIP")
                    .setContent(auction.getContent())
                    .setDays(auction.getDays())
                    .setGiftImg(auction.getGiftImg())
                    .setGiftName(auction.getGiftName())
                    .setGiftPrice(auction.getGiftCoin())
                    .setAmount(auction.getAmount())
                    .setNumOfAuctions(auction.getNumOfAuctions())
                    .setFromUserId(auction.getFromUserId())
                    .setFromUserAvatar(auction.getFromUserAvatar())
                    .setFromUserNickname(auction.getFromUserNickname())
                    .setToUserId(auction.getToUserId())
                    .setToUserAvatar(auction.getToUserAvatar())
                    .setToUserNickname(auction.getToUserNickname())
                    .setSessionId(auction.getSessionId()));
            return;
        }

        // The guest seat is bound only for auctions that are not finished.
        setGuest(auction.getGuest());

        // Statuses other than PENDING and BIDDING get only the host and guest seats; no state view
        // is switched for them.
        if (auction.getStatus().equals("PENDING")) {
            showPreparing();
        } else if (auction.getStatus().equals("BIDDING")) {
            // Bidders are bound before updateBiddingState switches to the bidding view and
            // refreshes the buttons.
            updateBidders(auction.getBidder());
            updateBiddingState(new BiddingProcess()
                    .setAuctionStatus(auction.getStatus())
                    .setContent(auction.getContent())
                    .setDays(auction.getDays())
                    .setGiftImg(auction.getGiftImg())
                    .setGiftName(auction.getGiftName())
                    .setGiftPrice(auction.getGiftCoin())
                    .setSessionId(auction.getSessionId()));

            // For the host or the guest this returns before storing anything. For everyone else it
            // stores the user's own bid count and rewrites moreLayout's count text.
            setMyNumOfAuctions(this.auction.getMyNumOfAuctions());
        }
    }

    @Override
    public void initView(Context context) {
        // Listeners are attached to views held by the base layout, so this runs after super.initView.
        super.initView(context);
        initListener();
    }

    /**
     * 房主是否是自己
     * @return true是；false否
     */
    public boolean isHostSelf() {
        // The seat ID must be non-empty as well as equal to the login ID, so an empty seat ID
        // never counts as the local user, even when the login ID is empty too.
        return auction != null && auction.getHost() != null && auction.getHost().getUser() != null &&
                !TextUtils.isEmpty(auction.getHost().getUser().getUserId()) &&
                TextUtils.equals(auction.getHost().getUser().getUserId(), LoginUserService.getInstance().getId());
    }

    /**
     * 好友位是否是自己
     * @return true是；false否
     */
    public boolean isGuestSelf() {
        // Applies the same non-empty ID match as isHostSelf, to the guest seat.
        return auction != null && auction.getGuest() != null && auction.getGuest().getUser() != null
                && !TextUtils.isEmpty(auction.getGuest().getUser().getUserId())
                && TextUtils.equals(auction.getGuest().getUser().getUserId(), LoginUserService.getInstance().getId());
    }

    /**
     * 竞拍人是否包含自己
     * @return true是；false否
     */
    public boolean isCurrentUserBidder() {
        // Scans the bidders in list order and returns at the first non-empty user ID that equals
        // the login ID. A null or empty list gives false.
        if (auction != null && auction.getBidder() != null) {
            for (MikeSeatInfo seatInfo : auction.getBidder()) {
                if (seatInfo.getUser() != null && !TextUtils.isEmpty(seatInfo.getUser().getUserId())
                        && TextUtils.equals(seatInfo.getUser().getUserId(), LoginUserService.getInstance().getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 房主是否是自己且自己是关麦状态
     * @return true是；false否
     */
    public boolean isHostClosed() {
        // Uses the isHostSelf match plus a seat status of exactly "CLOSE"; a null status fails
        // TextUtils.equals and gives false.
        return auction != null && auction.getHost() != null && auction.getHost().getUser() != null
                && !TextUtils.isEmpty(auction.getHost().getUser().getUserId())
                && TextUtils.equals(auction.getHost().getUser().getUserId(), LoginUserService.getInstance().getId())
                && TextUtils.equals(auction.getHost().getUser().getStatus(), "CLOSE");
    }

    /**
     * 竞拍人是否包含自己且自己是关麦状态
     * @return true是；false否
     */
    public boolean isCurrentUserClosedBidder() {
        // Keeps scanning past a matching seat that is not CLOSE, and returns true only for a seat
        // that matches both the ID and the CLOSE status.
        if (auction != null && auction.getBidder() != null) {
            for (MikeSeatInfo seatInfo : auction.getBidder()) {
                if (seatInfo.getUser() != null && !TextUtils.isEmpty(seatInfo.getUser().getUserId())
                        && TextUtils.equals(seatInfo.getUser().getUserId(), LoginUserService.getInstance().getId())
                        && TextUtils.equals(seatInfo.getUser().getStatus(), "CLOSE")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 好友位是否是自己且自己是关麦状态
     * @return true是；false否
     */
    public boolean isGuestClosed() {
        return auction != null && auction.getGuest() != null && auction.getGuest().getUser() != null
                && !TextUtils.isEmpty(auction.getGuest().getUser().getUserId())
                && TextUtils.equals(auction.getGuest().getUser().getUserId(), LoginUserService.getInstance().getId())
                && TextUtils.equals(auction.getGuest().getUser().getStatus(), "CLOSE");
    }
    /**
     * Derives moreLayout's text, enablement, background, bold and size, plus the
     * bindLifestyleOptions tip, from the status, which seats are filled and whether the local user
     * holds them. Example: PENDING with the host filled and the local user as guest gives an
     * enabled, bold, 10sp set-reserve-price button with the to-guest tip. The guest filled by
     * someone else gives disabled 8sp setting text with the to-other tip.
     */
    public final void refreshAuctionButtons() {
        // With no auction, every control is blanked.
        if (auction == null) {
            moreLayout.setText("");
            moreLayout.setEnabled(false);
            moreLayout.setBackgroundResource(0);
            moreLayout.getPaint().setFakeBoldText(false);
            bindLifestyleOptions.setText("");
        } else if (auction.getStatus().equals("PENDING")) {
            // This branch covers PENDING with an empty host seat.
            if (auction.getHost() == null || auction.getHost().getUser() == null) {
                if (isGuestSelf()) {
                    moreLayout.setEnabled(true);

                    moreLayout.getPaint().setFakeBoldText(true);
                    moreLayout.setText(R.string.auction_set_reserve_price);
                    moreLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

                    moreLayout.setBackgroundResource(R.drawable.bg_auction_set_btn);

                    bindLifestyleOptions.setText(R.string.tips_guest_seat_to_guest);
                } else {
                    moreLayout.setText("");
                    moreLayout.setEnabled(false);

                    moreLayout.setBackgroundResource(0);
                    moreLayout.getPaint().setFakeBoldText(false);
                }

                // In this no-host case the final tip is decided here, whatever the branch above
                // set. It is the owner/admin tip first, else blank when a guest is seated, else
                // the empty-guest tip.
                if (owner || admin) {
                    bindLifestyleOptions.setText(getContext().getString(R.string.tips_host_seat_owner_admin));
                } else {
                    if (auction.getGuest() != null && auction.getGuest().getUser() != null) {
                        bindLifestyleOptions.setText("");
                    } else {
                        bindLifestyleOptions.setText(R.string.tips_guest_seat_null);
                    }
                }
            } else {
                // With the host present but the guest seat empty, the button stays disabled and
                // blank.
                if (auction.getGuest() == null || auction.getGuest().getUser() == null) {
                    moreLayout.setText("");
                    moreLayout.setEnabled(false);

                    moreLayout.setBackgroundResource(0);
                    moreLayout.getPaint().setFakeBoldText(false);

                    bindLifestyleOptions.setText(owner || admin ? R.string.tips_guest_seat_null_owner_admin : R.string.tips_guest_seat_null);
                } else {
                    // Only the guest seat's own user gets the enabled reserve-price button.
                    if (isGuestSelf()) {
                        moreLayout.setEnabled(true);

                        moreLayout.getPaint().setFakeBoldText(true);
                        moreLayout.setText(R.string.auction_set_reserve_price);
                        moreLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

                        moreLayout.setBackgroundResource(R.drawable.bg_auction_set_btn);

                        bindLifestyleOptions.setText(R.string.tips_guest_seat_to_guest);
                    } else {
                        moreLayout.setEnabled(false);

                        moreLayout.getPaint().setFakeBoldText(false);
                        moreLayout.setText(R.string.auction_setting_reserve_price);
                        moreLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

                        moreLayout.setBackgroundResource(0);

                        bindLifestyleOptions.setText(R.string.tips_guest_seat_to_other);
                    }
                }
            }
        } else if (auction.getStatus().equals("BIDDING")) {
            // During bidding the host and guest see no count. Everyone else sees their own bid
            // count, or the not-yet-bid tip when it is 0 or less. MessageFormat groups the number
            // by locale, so 1234 shows as 1,234 in an English locale.
            if (isHostSelf() || isGuestSelf()) {
                moreLayout.setText("");
            } else {
                if (auction.getMyNumOfAuctions() > 0) {
                    moreLayout.setText(MessageFormat.format(getContext().getResources().getString(R.string.my_num_of_auction), auction.getMyNumOfAuctions()));
                } else {
                    moreLayout.setText(R.string.tips_auction_not_bid);
                }
            }

            // The button is disabled in every bidding case.
            moreLayout.setEnabled(false);

            moreLayout.setBackgroundResource(0);
            moreLayout.getPaint().setFakeBoldText(false);

            bindLifestyleOptions.setText("");
        } else {
            // Any other status, including WITNESS_RELATIONSHIP, blanks the controls.
            moreLayout.setText("");
            moreLayout.setEnabled(false);

            moreLayout.setBackgroundResource(0);
            moreLayout.getPaint().setFakeBoldText(false);

            bindLifestyleOptions.setText("");
        }
    }

    /**
     * Writes the host into the model before recomputing the buttons, because isHostSelf reads
     * auction.getHost().
     */
    public void setHost2(MikeSeatInfo host) {
        if (auction == null) {
            return;
        }
        auction.setHost(host);

        // End is enabled only for the room owner or the host seat's own user. Join is disabled for
        // the owner, the host or the guest.
        setDisableEndAuctionButton(!owner && !isHostSelf());
        setDisableJoinAuctionButton(owner || isHostSelf() || isGuestSelf());

        refreshAuctionButtons();

        // Next-step and markup enablement change here only while the auction is BIDDING; for other
        // statuses they keep their previous state.
        if (host == null || host.getUser() == null) {
            if (auction.getStatus().equals("BIDDING")) {
                // With no host, next step is disabled for everyone, and the host and guest can
                // never mark up.
                setDisableNextStepButton(true);
                setDisableMarkupButton(isHostSelf() || isGuestSelf());
            }

            // For an empty host seat the seat resets, and the notice is shown only to the owner or
            // an admin.
            resetHostSeat();

            hostNotice.setVisibility(owner || admin ? VISIBLE : GONE);
        } else {
            MikeSeatInfo.SeatUser user = host.getUser();
            // Loads the avatar with an 8dp corner radius; bindSeatAvatar below may then hide it
            // behind an animated frame.
            GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(user.getAvatar()), hostAvatar, DensityUtil2.dp2px(getContext(), 8.0F));
            hostNickname.setText(user.getNickname());
            // darkMode is shown only when the host's status is CLOSE.
            darkMode.setVisibility(TextUtils.equals(user.getStatus(), "CLOSE") ? VISIBLE : GONE);

            bindSeatAvatar(user, hostAvatar, hostAvatarFrame, hostNickname);

            if (auction.getStatus().equals("BIDDING")) {
                // Only the host seat's own user may advance to the next step.
                setDisableNextStepButton(!isHostSelf());
                setDisableMarkupButton(isHostSelf() || isGuestSelf());
            }

            hostNotice.setVisibility(GONE);
        }
    }

    /**
     * Uses the same write-then-refresh order as setHost2, so isGuestSelf sees the new guest when
     * the buttons and join state are recomputed.
     */
    public void setGuest(MikeSeatInfo guest) {
        if (auction == null) {
            return;
        }
        auction.setGuest(guest);

        refreshAuctionButtons();

        // The join button is recomputed after the guest changes, since a local user who just took
        // the guest seat must not join.
        setDisableJoinAuctionButton(owner || isHostSelf() || isGuestSelf());

        if (guest == null || guest.getUser() == null) {
            resetGuestSeat();
        } else {
            MikeSeatInfo.SeatUser user = guest.getUser();
            GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(user.getAvatar()), datingText, DensityUtil2.dp2px(getContext(), 18.0F));
            nextLayout.setText(user.getNickname());
            // guestState shows for OFFLINE and onlyGift for CLOSE; both are hidden for any other
            // status, including null.
            guestState.setVisibility(TextUtils.equals(user.getStatus(), "OFFLINE") ? VISIBLE : GONE);
            onlyGift.setVisibility(TextUtils.equals(user.getStatus(), "CLOSE") ? VISIBLE : GONE);

            bindSeatAvatar(user, datingText, datingLayout, nextLayout);
        }
    }

    /**
     * Stores the list and binds the seats by index: 0 to the first seat, 1 to the second, 2 to the
     * third. The third seat is filled only when the list has exactly three entries; any other
     * size, or null, clears it. Example: with two bidders the third seat resets and the second and
     * first are bound.
     */
    public void updateBidders(List<MikeSeatInfo> bidders) {
        if (auction == null) {
            return;
        }
        auction.setBidder(bidders);

        if (bidders != null && bidders.size() == 3) {
            bindThirdBidder(bidders.get(2));
        } else {
            bindThirdBidder(null);
        }

        if (bidders != null && bidders.size() >= 2) {
            bindSecondBidder(bidders.get(1));
        } else {
            bindSecondBidder(null);
        }

        if (bidders != null && bidders.size() >= 1) {
            bindFirstBidder(bidders.get(0));
        } else {
            bindFirstBidder(null);
        }
    }

    /**
     * Precondition: auction must already be set, because its status and session ID are written
     * without a null check.
     */
    public void updateBiddingState(BiddingProcess auctionBiddingProcess) {
        // The session ID taken from the event is what the end, next-step and markup clicks later
        // send.
        auction.setStatus(auctionBiddingProcess.getAuctionStatus()).setSessionId(auctionBiddingProcess.getSessionId());

        setDisableNextStepButton(!isHostSelf());
        setDisableMarkupButton(isHostSelf() || isGuestSelf());

        showBidding();

        // The status was written first, so refreshAuctionButtons takes its BIDDING branch.
        refreshAuctionButtons();

        goldText.setText(auctionBiddingProcess.getContent());

        // Sizes the days text by span. For days "7" the text is "7" plus the day unit, with 14sp
        // on [0,1) and 10sp from 1 to the end. getDays must be a non-null String because its
        // length is used.
        SpannableStringBuilder builder = new SpannableStringBuilder(auctionBiddingProcess.getDays() + getResources().getString(R.string.unit_day));
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, auctionBiddingProcess.getDays().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(10, true), auctionBiddingProcess.getDays().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        hasJoined.setText(builder);

        GlideUtil.load(giftImageView, auctionBiddingProcess.getGiftImg());

        // Puts the name and price on two lines. For the name "Rose", 10sp covers [0,4), and 8sp
        // covers the newline, the parenthesised price and the gold unit.
        builder = new SpannableStringBuilder(auctionBiddingProcess.getGiftName() + "\n(" +
                auctionBiddingProcess.getGiftPrice() + getResources().getString(R.string.gold) + ")");
        builder.setSpan(new AbsoluteSizeSpan(10, true), 0, auctionBiddingProcess.getGiftName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(8, true), auctionBiddingProcess.getGiftName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        moneyText.setText(builder);
    }

    /**
     * Precondition: auction must be set. Only its status is updated from the event; the rest of
     * the deal card is drawn straight from the BiddingProcess.
     */
    public void showDealInfo(BiddingProcess auctionBiddingProcess) {
        auction.setStatus(auctionBiddingProcess.getAuctionStatus());

        showDeal();

        // The from-user fills buyerAvatar and emptyImageView, and the to-user fills emptyTextView
        // and sellerNickname, each with an 18dp radius. Unlike the seat avatars, these URLs are
        // not passed through ImageUrlHelper.formatUrl.
        GlideUtil.loadRoundImage(auctionBiddingProcess.getFromUserAvatar(), buyerAvatar, DensityUtil.dp2px(18.0F));
        emptyImageView.setText(auctionBiddingProcess.getFromUserNickname());

        // Uses three spans: the content at 10sp, the days at 24sp and the unit at 12sp, with the
        // newline between them unstyled. Example: content "abc" and days "30" give 10sp on [0,3),
        // the newline at 3, 24sp on [4,6) and 12sp from 6 to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(auctionBiddingProcess.getContent() + "\n"
                + auctionBiddingProcess.getDays() + getResources().getString(R.string.unit_day));
        builder.setSpan(new AbsoluteSizeSpan(10, true), 0, auctionBiddingProcess.getContent().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(24, true), auctionBiddingProcess.getContent().length() + 1,
                auctionBiddingProcess.getContent().length() + 1 + auctionBiddingProcess.getDays().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), auctionBiddingProcess.getContent().length() + 1 + auctionBiddingProcess.getDays().length(),
                builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        sellContent.setText(builder);

        GlideUtil.loadRoundImage(auctionBiddingProcess.getToUserAvatar(), emptyTextView, DensityUtil.dp2px(18.0F));
        sellerNickname.setText(auctionBiddingProcess.getToUserNickname());

        dealGiftNum.setText(MessageFormat.format(getContext().getString(R.string.tips_auction_deal),
                auctionBiddingProcess.getNumOfAuctions(), auctionBiddingProcess.getGiftName()));

        GlideUtil.load(dealGift, auctionBiddingProcess.getGiftImg());

        dealPrice.setText(MessageFormat.format(getContext().getString(R.string.tips_auction_value), auctionBiddingProcess.getAmount()));

        // giftType is visible only when the local user is the deal's from-user.
        giftType.setVisibility(!LoginUserService.getInstance().isSelf(auctionBiddingProcess.getFromUserId()) ? GONE : VISIBLE);
    }

    /**
     * The selected flag on livingSituationLayout is the join state itself, since onClick reads
     * isSelected() and passes it to onJoin. Selected shows the applied text on a translucent white
     * tint; unselected shows the join text on opaque white.
     */
    public void setJoinSelected(boolean joinSelected) {
        livingSituationLayout.setSelected(joinSelected);

        livingSituationLayout.setText(joinSelected ? R.string.auction_applied : R.string.auction_join);
        livingSituationLayout.setBackgroundResource(joinSelected ? R.drawable.shape_c10_tint : R.drawable.shape_c10_stroke);
        livingSituationLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(joinSelected ? "#33FFFFFF" : "#FFFFFF")));
    }

    /**
     * The host and guest never get a personal bid count. For others the count is stored when an
     * auction exists and then shown, with 0 or less showing the not-bid tip.
     */
    public void setMyNumOfAuctions(int myNumOfAuctions) {
        if (isHostSelf() || isGuestSelf()) {
            return;
        }
        if (auction != null) {
            auction.setMyNumOfAuctions(myNumOfAuctions);
        }
        if (myNumOfAuctions > 0) {
            moreLayout.setText(MessageFormat.format(getContext().getResources().getString(R.string.my_num_of_auction), auction.getMyNumOfAuctions()));
        } else {
            moreLayout.setText(R.string.tips_auction_not_bid);
        }
    }

    /**
     * 重置数据 房主不重置
     */
    public void resetAuction() {
        // Keeps only the host seat. Everything else comes from a new VPAuction with status PENDING
        // and an empty session ID, while owner and admin are left unchanged.
        MikeSeatInfo host = auction == null ? null : auction.getHost();
        auction = new VPAuction();
        auction.setStatus("PENDING").setHost(host).setSessionId("");

        showPreparing();
    }

    /**
     * Binds bidder one's avatar with a 12dp radius, its name, and its gift count as "{0}{1}", for
     * example 3 followed by the gift-number unit. The OFFLINE and CLOSE statuses toggle their
     * markers.
     */
    public final void bindFirstBidder(MikeSeatInfo firstBidder) {
        if (firstBidder == null || firstBidder.getUser() == null) {
            resetBidderOne();
        } else {
            MikeSeatInfo.SeatUser user = firstBidder.getUser();
            GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(user.getAvatar()), progressView, DensityUtil2.dp2px(getContext(), 12.0F));
            hobbies.setText(user.getNickname());

            labelTag.setVisibility(VISIBLE);
            roomAdmins.setVisibility(VISIBLE);
            roomAdmins.setText(MessageFormat.format("{0}{1}", user.getNumOfAuctions(), getResources().getString(R.string.unit_gift_num)));

            bidderFirstState.setVisibility(TextUtils.equals(user.getStatus(), "OFFLINE") ? VISIBLE : GONE);
            bidderOneMikeStatus.setVisibility(TextUtils.equals(user.getStatus(), "CLOSE") ? VISIBLE : GONE);

            // Any status other than NORMAL stops the talking wave; the wave is started only from
            // onSeatVolumeChanged.
            if (!TextUtils.equals(user.getStatus(), "NORMAL")) {
                bidderOneWave.stop();
            }

            bindSeatAvatar(user, progressView, currentHeight, hobbies);
        }
    }

    /**
     * Works like bindFirstBidder for the second seat; its talking wave is giftContainer.
     */
    public final void bindSecondBidder(MikeSeatInfo secondBidder) {
        if (secondBidder == null || secondBidder.getUser() == null) {
            resetBidderTwo();
        } else {
            MikeSeatInfo.SeatUser user = secondBidder.getUser();
            GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(user.getAvatar()), isComplete, DensityUtil2.dp2px(getContext(), 12.0F));
            pending.setText(user.getNickname());

            editRequestCode.setVisibility(VISIBLE);
            bidderTwoMarkup.setVisibility(VISIBLE);
            bidderTwoMarkup.setText(MessageFormat.format("{0}{1}", user.getNumOfAuctions(), getResources().getString(R.string.unit_gift_num)));

            bidderSecondState.setVisibility(TextUtils.equals(user.getStatus(), "OFFLINE") ? VISIBLE : GONE);
            bidderTwoMikeStatus.setVisibility(TextUtils.equals(user.getStatus(), "CLOSE") ? VISIBLE : GONE);

            if (!TextUtils.equals(user.getStatus(), "NORMAL")) {
                giftContainer.stop();
            }

            bindSeatAvatar(user, isComplete, cacheKey, pending);
        }
    }

    /**
     * Works like bindFirstBidder for the third seat; its talking wave is bidderThreeWave.
     */
    public final void bindThirdBidder(MikeSeatInfo thirdBidder) {
        if (thirdBidder == null || thirdBidder.getUser() == null) {
            resetBidderThree();
        } else {
            MikeSeatInfo.SeatUser user = thirdBidder.getUser();
            GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(user.getAvatar()), bidderThreeAvatar, DensityUtil2.dp2px(getContext(), 12.0F));
            bidderThreeNickname.setText(user.getNickname());

            roomSettingPopup.setVisibility(VISIBLE);
            bidderThreeMarkup.setVisibility(VISIBLE);
            bidderThreeMarkup.setText(MessageFormat.format("{0}{1}", user.getNumOfAuctions(), getResources().getString(R.string.unit_gift_num)));

            bidderThirdState.setVisibility(TextUtils.equals(user.getStatus(), "OFFLINE") ? VISIBLE : GONE);
            bidderThreeMikeStatus.setVisibility(TextUtils.equals(user.getStatus(), "CLOSE") ? VISIBLE : GONE);

            if (!TextUtils.equals(user.getStatus(), "NORMAL")) {
                bidderThreeWave.stop();
            }

            bindSeatAvatar(user, bidderThreeAvatar, imageTarget, bidderThreeNickname);
        }
    }

    /**
     * Picks the frame by priority: a DressUp with an SVGA URL first, then an Adornment frame URL,
     * else no frame. A null user clears the frame and shows the plain avatar with a white name.
     */
    public final void bindSeatAvatar(MikeSeatInfo.SeatUser user, ImageView avatarView, SVGAImageView imageView, TextView nameView) {
        if (user == null) {
            imageView.setVideoItem(null);
            imageView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            nameView.setTextColor(Color.parseColor("#FFFFFF"));
            return;
        }

        DressUp dressUp = user.getAvatarFrame();
        Adornment adornment = user.getAdornment();

        // The previous animation is cleared and the frame hidden before any load, so a rebound
        // seat does not keep the last user's frame while the new one loads.
        imageView.setVideoItem(null);
        imageView.setVisibility(View.GONE);
        if (dressUp != null && !TextUtils.isEmpty(dressUp.getSvgaUrl())) {
            // For a DressUp frame the avatar is made INVISIBLE, keeping its layout space, because
            // the frame animation is shown in its place. On a load error the avatar comes back.
            imageView.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.INVISIBLE);
            SvgaLoader.getInstance().loadWithCache(dressUp.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // svgaKey names the animation layer that receives the avatar image. Without a
                    // key the animation plays as is and the avatar view stays invisible.
                    String path = dressUp.getSvgaKey();
                    if (!TextUtils.isEmpty(path)) {
                        // 把头像图片填入头像框动画的对应位置
                        AvatarFrameData frameData = new AvatarFrameData();
                        frameData.setDynamicImage(user.getAvatar(), path);
                        imageView.setVideoItem(svgaVideoEntity, frameData);
                    } else {
                        imageView.setVideoItem(svgaVideoEntity);
                    }
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    avatarView.setVisibility(View.VISIBLE);
                }
            });
        } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
            // An Adornment frame is drawn over the visible avatar. On a load error the frame view
            // stays visible but empty.
            imageView.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.VISIBLE);

            SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    imageView.setVideoItem(svgaVideoEntity);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } else {
            avatarView.setVisibility(View.VISIBLE);
        }

        // The name color comes from the adornment when one is set; Color.parseColor throws
        // IllegalArgumentException for a malformed value.
        if (adornment != null && !TextUtils.isEmpty(adornment.getNameColor())) {
            nameView.setTextColor(Color.parseColor(adornment.getNameColor()));
        }else {
            nameView.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Routes by substring, checked in order: any key containing "host" goes to the host wave, then
     * "guest", then "bidder". A volume above 5 starts a wave, and 5 or less stops it. The host and
     * guest waves also need the seat status NORMAL.
     */
    public void onSeatVolumeChanged(String key, float volume) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (key.contains("host")) {
            if (volume > 5 && auction != null && auction.getHost() != null && auction.getHost().getUser() != null &&
                    auction.getHost().getUser().getStatus().equals("NORMAL")) {
                hostWave.start();
            } else {
                hostWave.stop();
            }
        } else if (key.contains("guest")) {
            if (volume > 5 && auction != null && auction.getGuest() != null && auction.getGuest().getUser() != null &&
                    auction.getGuest().getUser().getStatus().equals("NORMAL")) {
                guestWave.start();
            } else {
                guestWave.stop();
            }
        } else if (key.contains("bidder") && !TextUtils.isEmpty(key) && key.contains("_")) {
            // Text after "?" is dropped, and the third "_"-separated part is taken as the bidder's
            // user ID. Example: "a_bidder_u1?v=2" becomes "a_bidder_u1" and yields "u1". A key
            // with fewer than three parts is ignored.
            if (key.contains("?")) {
                key = key.substring(0, key.indexOf("?"));
            }

            String[] part = key.split("_");
            if (part.length < 3) {
                return;
            }

            String userId = part[2];

            if (auction == null || auction.getBidder() == null) {
                return;
            }

            // The list index picks the wave: 0 is bidderOneWave, 1 is giftContainer and 2 is
            // bidderThreeWave, while a match at index 3 or later changes nothing. Only the first
            // matching bidder is handled, and the bidder's status is not checked.
            for (int i = 0; i < auction.getBidder().size(); i++) {
                User user = auction.getBidder().get(i).getUser();
                if (user != null) {
                    if (TextUtils.equals(userId, user.getUserId())) {
                        if (volume > 5) {
                            if (i == 0) {
                                bidderOneWave.start();
                            } else if (i == 1) {
                                giftContainer.start();
                            } else if (i == 2) {
                                bidderThreeWave.start();
                            }
                        } else {
                            if (i == 0) {
                                bidderOneWave.stop();
                            } else if (i == 1) {
                                giftContainer.stop();
                            } else if (i == 2) {
                                bidderThreeWave.stop();
                            }
                        }
                        return;
                    }
                }
            }
        }
    }


    /**
     * Runs from initView once the base views exist. Every registered view shares this onClick,
     * which dispatches on the view ID.
     */
    public final void initListener() {
        hostAvatar.setOnClickListener(this);
        livingSituationText.setOnClickListener(this);
        livingSituationLayout.setOnClickListener(this);
        cohabitationText.setOnClickListener(this);
        datingText.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        progressView.setOnClickListener(this);
        isComplete.setOnClickListener(this);
        bidderThreeAvatar.setOnClickListener(this);
        redPacketGrabPopup.setOnClickListener(this);
        onlyGift.setOnClickListener(this);
        redPacketPopup.setOnClickListener(this);
        buyerAvatar.setOnClickListener(this);
        emptyTextView.setOnClickListener(this);
        giftType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Seat avatar clicks report the auction status ("" without an auction), a seat type, and
        // the seat user, which is null for an empty seat.
        if (v.getId() == R.id.ivHostAvatar) {
            if (listener != null) {
                listener.onAvatarClick(auction != null ? auction.getStatus() : "", "host",
                        auction != null && auction.getHost() != null && auction.getHost().getUser() != null ?
                                auction.getHost().getUser() : null);
            }
        } else if (v.getId() == R.id.btnEnd) {
            if (listener != null) {
                // The end, next-step and markup clicks send the current session ID and assume
                // auction is set.
                listener.onEnd(auction.getSessionId());
            }
        } else if (v.getId() == R.id.btnJoin) {
            if (listener != null) {
                // Passes the join state before the click; only setJoinSelected changes it.
                listener.onJoin(livingSituationLayout.isSelected());
            }
        } else if (v.getId() == R.id.ivIntro) {
            if (listener != null) {
                listener.onIntro();
            }
        } else if (v.getId() == R.id.ivGuestAvatar) {
            if (listener != null) {
                listener.onAvatarClick(auction != null ? auction.getStatus() : "", "guest",
                        auction != null && auction.getGuest() != null && auction.getGuest().getUser() != null ?
                                auction.getGuest().getUser() : null);
            }
        } else if (v.getId() == R.id.btnSetUp) {
            if (listener != null) {
                listener.onSetUp();
            }
        } else if (v.getId() == R.id.ivBidderOneAvatar) {
            if (listener != null) {
                // The default seat type such as "bidder1" is sent when the list has no entry at
                // that index; otherwise the seat's own type is used.
                String joinStatus = "bidder1";
                MikeSeatInfo.SeatUser user = null;
                if (auction != null && auction.getBidder() != null && auction.getBidder().size() > 0 && auction.getBidder().get(0) != null) {
                    user = auction.getBidder().get(0).getUser() == null ? null : auction.getBidder().get(0).getUser();
                    joinStatus = auction.getBidder().get(0).getSeatType();
                }
                listener.onAvatarClick(auction != null ? auction.getStatus() : "", joinStatus, user);
            }
        } else if (v.getId() == R.id.ivBidderTwoAvatar) {
            if (listener != null) {
                String joinStatus = "bidder2";
                MikeSeatInfo.SeatUser user = null;
                if (auction != null && auction.getBidder() != null && auction.getBidder().size() > 1 && auction.getBidder().get(1) != null) {
                    user = auction.getBidder().get(1).getUser() == null ? null : auction.getBidder().get(1).getUser();
                    joinStatus = auction.getBidder().get(1).getSeatType();
                }
                listener.onAvatarClick(auction != null ? auction.getStatus() : "", joinStatus, user);
            }
        } else if (v.getId() == R.id.ivBidderThreeAvatar) {
            if (listener != null) {
                String joinStatus = "bidder3";
                MikeSeatInfo.SeatUser user = null;
                if (auction != null && auction.getBidder() != null && auction.getBidder().size() > 2 && auction.getBidder().get(2) != null) {
                    user = auction.getBidder().get(2).getUser() == null ? null : auction.getBidder().get(2).getUser();
                    joinStatus = auction.getBidder().get(2).getSeatType();
                }
                listener.onAvatarClick(auction != null ? auction.getStatus() : "", joinStatus, user);
            }
        } else if (v.getId() == R.id.btnNextStep) {
            if (listener != null) {
                listener.onNextStep(auction.getSessionId());
            }
        } else if (v.getId() == R.id.btnMarkupOne) {
            if (listener != null) {
                // The multiplier is 1 or 10. hideBidNotice runs only when a listener received the
                // markup.
                listener.onMarkup(1, auction.getSessionId());
                hideBidNotice();
            }
        } else if (v.getId() == R.id.btnMarkupTen) {
            if (listener != null) {
                listener.onMarkup(10, auction.getSessionId());
                hideBidNotice();
            }
        } else if (v.getId() == R.id.btnSendGift) {
            if (listener != null) {
                listener.onSendGift();
            }
        }
    }

    /**
     * Receives the panel's actions. Each is called from onClick on the UI thread, and only when a
     * listener is set.
     */
    public interface AuctionListener {
        void onAvatarClick(String auctionStatus, String seatType, MikeSeatInfo.SeatUser user);

        /**
         * The session ID is read at click time, and is "" after resetAuction.
         */
        void onEnd(String sessionId);

        void onJoin(boolean joined);

        void onIntro();

        void onSetUp();

        void onNextStep(String sessionId);

        void onMarkup(int multi, String sessionId);

        void onSendGift();
    }

    /**
     * Null until setOnAuctionClickListener is called, and clicks are dropped until then.
     */
    public AuctionListener listener;

    /**
     * Replaces any earlier listener; passing null turns every click callback off.
     */
    public void setOnAuctionClickListener(AuctionListener listener) {
        this.listener = listener;
    }
}
