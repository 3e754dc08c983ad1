/*
 * Builds the live-room screen by inflating live_chat_layout into this ConstraintLayout, looking up
 * its title bar, seat grid, auction panel, floating widgets, banner, message list, input bar and
 * gift containers once, and keeping them in public fields with matching getters. It also sets up
 * the banner carousel so each page loads its image through Glide and, when tapped, opens its link
 * through ActivityNavigator together with the current room id. showAuction and hideAuction swap
 * the seat grid and notice text against the auction panel. GroupInfo arrives later through
 * setGroupInfo and is read only when a banner is tapped.
 */
package com.priratra.uikit.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.tuikit.widget.AirdropFloatView;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.BannerEntity;
import com.priratra.uikit.chat.layout.LiveTitleBarLayout;
import com.priratra.uikit.chat.layout.OnlineMemberLayout;
import com.priratra.uikit.chat.layout.RedPacketFloatView;
import com.priratra.uikit.chat.layout.auction.AuctionAnimControlLayout;
import com.priratra.uikit.chat.layout.auction.AuctionLayout;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.JoinRoomLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.widget.LowGiftLayout;
import com.tencent.qcloud.tim.uikit.widget.MiddleGiftLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

public abstract class LiveChatLayoutUI extends ConstraintLayout {
    public ImageView redBagIcon;
    public TextView timerView;
    public LiveMessageLayout messageLayout;
    public JoinRoomLayout admissionLayout;
    public SVGAImageView svgaImage;

    public SmartRefreshLayout refreshLayout;

    public OnlineMemberLayout onlineMemberLayout;

    public Banner bannerView;

    public AuctionLayout auctionLayout;
    public AirdropFloatView airdropFloatView;

    public RedPacketFloatView redPacketFloatView;

    public LiveTitleBarLayout titleBarLayout;
    public MikeSeatLayout mikeSeatLayout;

    public LiveInputLayout inputLayout;

    /**
     * Stays null until setGroupInfo is called; the banner click handler reads it at tap time, so
     * setting it after construction still reaches links opened later.
     */
    public GroupInfo groupInfo;

    public TextView noticeView;

    public ImageView backgroundIcon;

    public FrameLayout layoutGroupGift;

    public MiddleGiftLayout middleGiftLayout;
    public LowGiftLayout lowGiftLayout;

    /**
     * 拍卖动画控制控件
     */
    public AuctionAnimControlLayout auctionAnimControlLayout;

    /**
     * GONE leaves the seat grid and notice text out of the layout pass entirely; all three views
     * must have been found in initView, or this throws NullPointerException.
     */
    public void showAuction(){
        mikeSeatLayout.setVisibility(GONE);
        noticeView.setVisibility(GONE);
        auctionLayout.setVisibility(VISIBLE);
    }

    /**
     * Exact inverse of showAuction; calling either twice in a row leaves the same state, because
     * visibility is set rather than toggled.
     */
    public void hideAuction(){
        mikeSeatLayout.setVisibility(VISIBLE);
        noticeView.setVisibility(VISIBLE);
        auctionLayout.setVisibility(GONE);
    }

    /**
     * Each constructor calls its matching super and then initView, so inflation happens once per
     * instance whichever constructor is used.
     */
    public LiveChatLayoutUI(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LiveChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Children are attached to this view; all lookups below must follow this call, and an id
        // missing from the layout leaves its field null.
        View.inflate(context, R.layout.live_chat_layout, this);

        backgroundIcon = findViewById(R.id.iconBackground);
        middleGiftLayout = findViewById(R.id.ll_middle_gift_container);
        lowGiftLayout =  findViewById(R.id.ll_gift_container);

        titleBarLayout = findViewById(R.id.titleBar);
        mikeSeatLayout = findViewById(R.id.mikeSeatLayout);
        auctionLayout = findViewById(R.id.auctionLayout);
        onlineMemberLayout = findViewById(R.id.onlineMemberLayout);
        airdropFloatView = findViewById(R.id.airdropFloatView);
        redPacketFloatView = findViewById(R.id.redPaketFloatView);
        bannerView = findViewById(R.id.banner);
        messageLayout = findViewById(R.id.messageLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        svgaImage = findViewById(R.id.svgaImage);
        admissionLayout = findViewById(R.id.admissionLayout);
        inputLayout = findViewById(R.id.inputLayout);
        noticeView = findViewById(R.id.tvGiftNotice);
        layoutGroupGift = findViewById(R.id.layoutGroupGift);
        redBagIcon = findViewById(R.id.iv_redbag);
        timerView = findViewById(R.id.tv_timer);
        auctionAnimControlLayout = findViewById(R.id.auctionAnimControlLayout);

        bannerView.setBannerStyle(1);
        // The delay is in milliseconds, so pages advance every five seconds while auto-play runs.
        bannerView.setDelayTime(5000);

        bannerView.setImageLoader(new ImageLoader() {
            // Passes the entity's link, an empty string, and the room id from groupInfo, falling
            // back to an empty string when groupInfo is still null.
            private void openBannerLink(Context context, BannerEntity entity, View view){
                String link = entity.getLink();
                ActivityNavigator.openWebWithRoom(context, link, "", groupInfo != null ? groupInfo.getId(): "");
            }

            @Override
            public void displayImage(Context context, Object entity, ImageView view) {
                // The banner's data list must contain BannerEntity objects; anything else makes
                // this cast throw ClassCastException.
                BannerEntity bannerEntity = (BannerEntity) entity;
                Glide.with(context).load(bannerEntity.getImg()).into(view);
                // setOnClickListener replaces any earlier listener, so when the banner binds an
                // ImageView to another page, a tap opens the newly bound entity's link.
                view.setOnClickListener(v -> openBannerLink(context, bannerEntity, v));
            }
        });
    }

    public LiveMessageLayout getMessageLayout() {
        return messageLayout;
    }

    public LiveTitleBarLayout getTitleBarLayout() {
        return titleBarLayout;
    }

    public MikeSeatLayout getMikeSeatLayout() {
        return mikeSeatLayout;
    }

    public OnlineMemberLayout getOnlineMemberLayout() {
        return onlineMemberLayout;
    }

    public AuctionLayout getAuctionLayout() {
        return auctionLayout;
    }

    public AirdropFloatView getAirdropFloatView() {
        return airdropFloatView;
    }

    public RedPacketFloatView getRedPaketFloatView() {
        return redPacketFloatView;
    }

    public Banner getBannerView() {
        return bannerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public LiveInputLayout getInputLayout() {
        return inputLayout;
    }

    public JoinRoomLayout getAdmissionLayout() {
        return admissionLayout;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public TextView getNoticeView() {
        return noticeView;
    }

    public void setBackgroundIcon(String icon){
        GlideUtil.loadCenterCropImage(backgroundIcon, icon);
    }

    public ImageView getIvRed(){return redBagIcon;}

    public TextView getTvTimer() {
        return timerView;
    }

    public FrameLayout getLayoutGroupGift(){return layoutGroupGift;}
}
