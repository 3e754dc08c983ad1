/*
 * Connects a live voice-room chat view to the shared LiveRoomChatManager. setGroupInfo fetches the
 * manager through getInstance(), records this layout in a static weak reference and installs room,
 * auction and gift listeners. Those listeners route incoming events into the title bar, input
 * area, seat grid, auction panel, gift layouts and the optional LiveRoomNotifyListener. The
 * manager holds one set of listeners, so the last layout to call setGroupInfo with non-null info
 * owns it; exitChat and onDetachedFromWindow act only for that owner, and an older layout going
 * away leaves a newer one's listeners in place.
 */
package com.priratra.uikit.chat;

import app.media.AudioPathResolver;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.uikit.chat.base.AbsLiveChatLayout;
import com.priratra.uikit.chat.base.entity.BiddingProcess;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.UserInfo;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgEnterData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;

import app.chat.base.BaseChatHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveChatLayout extends AbsLiveChatLayout {
    /**
     * Optional host-side receiver of room events; every forward to it checks for null first, so
     * events arriving before setLiveRoomNotifyHandler are simply not forwarded.
     */
    public LiveRoomNotifyListener roomNotifyListener;
    /**
     * Stays null until setGroupInfo receives non-null info, which is why onDetachedFromWindow
     * returns early when it is null.
     */
    public LiveRoomChatManager chatManager;
    /**
     * The layout whose listeners are currently set on the shared LiveRoomChatManager.
     */
    private static WeakReference<LiveChatLayout> registeredLayout;
    /**
     * Time in milliseconds of the last online-user list refresh; starting at 0 makes the first
     * refresh pass the five-second throttle in onAudienceUpdate.
     */
    public long lastOnlineUpdateTime = 0;
    /**
     * Each shorter constructor delegates to the next one, ending in the three-argument constructor
     * with a null attribute set and a zero default style.
     */
    public LiveChatLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveChatLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveChatLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 根据拍卖状态更新输入区域
     */
    public void updateInputLayoutForAuction() {
        // Branches are checked in priority order (host, then guest, then bidder, then everyone
        // else), so a user matching several roles gets only the first branch. The host branch
        // hides expressions, the guest and bidder branches show them, and all three show the mike
        // with its mute taken from that role's closed flag. Only the host branch and the final
        // branch set the up-seat state, and the final branch leaves mike visibility as it was.
        if (getAuctionLayout().isHostSelf()) {
            getInputLayout().setExpressionVisible(false);
            getInputLayout().setUpSeatState(true);
            getInputLayout().setUpSeatVisible(false);
            getInputLayout().setMikeVisible(true);
            getInputLayout().setMikeMute(getAuctionLayout().isHostClosed());
        } else if (getAuctionLayout().isGuestSelf()) {
            getInputLayout().setExpressionVisible(true);
            getInputLayout().setUpSeatVisible(false);
            getInputLayout().setMikeVisible(true);
            getInputLayout().setMikeMute(getAuctionLayout().isGuestClosed());
        } else if (getAuctionLayout().isCurrentUserBidder()) {
            getInputLayout().setExpressionVisible(true);
            getInputLayout().setUpSeatVisible(false);
            getInputLayout().setMikeVisible(true);
            getInputLayout().setMikeMute(getAuctionLayout().isCurrentUserClosedBidder());
        } else {
            getInputLayout().setExpressionVisible(false);
            getInputLayout().setUpSeatState(false);
            getInputLayout().setUpSeatVisible(true);
        }
    }

    /**
     * Passes the value through unchanged to the input area's verify count.
     */
    public void updateInputLayout(long at) {
        getInputLayout().setVerifyNum(at);
    }
    @Override
    public BaseChatHandler getChatManager() {
        return chatManager;
    }

    @Override
    public GroupInfo getGroupInfo() {
        return super.getGroupInfo();
    }

    /**
     * A layout that is not the current owner, or any layout once the owner has been detached or
     * collected, returns here without exiting the chat.
     */
    @Override
    public void exitChat() {
        // Only the layout whose listeners are set on the shared manager ends its chat.
        if (registeredLayout != null && registeredLayout.get() == this) {
            super.exitChat();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A layout that never received non-null group info has no listeners on the manager and
        // nothing to clear.
        if (chatManager == null) {
            return;
        }
        // chatManager is the instance returned by getInstance(). Clearing happens only while this
        // layout is the one whose listeners are set on it.
        if (registeredLayout == null || registeredLayout.get() != this) {
            return;
        }
        // The owner slot is cleared before the listeners are set to null, so a later exitChat on
        // this same layout no longer counts it as the owner.
        registeredLayout = null;
        chatManager.setListener(null);
        chatManager.setGiftCallback(null);
        chatManager.setAuctionListener(null);
    }

    @Override
    public void setGroupInfo(GroupInfo chatInfo) {
        //====================================**直播相关的注册**===================================
        super.setGroupInfo(chatInfo);
        // With null info, the base class still receives the value but nothing is registered, so
        // chatManager and the owner reference keep their previous values.
        if(chatInfo == null){
            return;
        }
        // 注册聊天管理监听
        chatManager = LiveRoomChatManager.getInstance();
        // The reference is weak so the static field does not keep a detached view alive, and it
        // replaces any earlier owner, so that layout's exitChat and onDetachedFromWindow become
        // no-ops.
        registeredLayout = new WeakReference<>(this);
        chatManager.setCurrentChatInfo(chatInfo);
        setDataProvider(chatManager.getDataProvider());
        // The anonymous listeners capture this layout, so the setter calls below replace whatever
        // listeners a previous layout had installed on the shared manager.
        chatManager.setListener(new LiveRoomChatManager.LiveRoomListener() {
            @Override
            public void onUserEnter(CustomMsgEnterData joinData) {
                // The admission view is made visible before it receives the join data.
                admissionLayout.setVisibility(View.VISIBLE);
                getAdmissionLayout().onGroupJoin(joinData);
            }

            @Override
            public void onSelfMuted(boolean isMuted) {
                // The muted flag goes both to the host listener and to the input area's mike
                // button.
                if (roomNotifyListener != null) {
                    roomNotifyListener.onSpeakingChanged(isMuted);
                }
                getInputLayout().setMikeMute(isMuted);
            }

            @Override
            public void onFireChanged(long fire) {
                // Only the fire value is passed, converted to text, as the last argument; the
                // avatar, frame and tag arguments are null or empty.
                getTitleBarLayout().setAvatarAndFrame(null, null, "", "", String.valueOf(fire));
            }

            @Override
            public void onHiddenChanged(boolean visible) {
                // The same visibility flag updates the title bar's hide control and is forwarded
                // as the float visibility.
                getTitleBarLayout().setHideVisible(visible);
                if (roomNotifyListener != null) {
                    roomNotifyListener.onFloatVisibilityChanged(visible);
                }
            }

            @Override
            public void onNoticeChanged(String notice) {
                if (roomNotifyListener != null) {
                    roomNotifyListener.onNoticeChanged(notice);
                }
            }

            @Override
            public void onClosed(String tag) {
                // The value received here is forwarded as the room tag.
                if (roomNotifyListener != null) {
                    roomNotifyListener.onTagChanged(tag);
                }
            }

            @Override
            public void onRoomInfoChanged(String tag, String bannerTitle, String bannerContent, String cover) {
                // An empty tag or cover leaves the current title and background untouched, while
                // the banner title and content are forwarded even when empty.
                if (!TextUtils.isEmpty(tag)) {
                    getTitleBarLayout().setAvatarAndFrame(null, null, "", tag, "");
                }
                if (!TextUtils.isEmpty(cover)) {
                    setBackgroundIcon(cover);
                }
                if (roomNotifyListener != null) {
                    roomNotifyListener.onBannerChanged(bannerTitle, bannerContent);
                }
            }

            @Override
            public void onRankTop3(List<String> top3Names) {
                getTitleBarLayout().setRankTop3(top3Names);
            }

            @Override
            public void onApplyChanged(String userId, boolean isApplied) {
                // Applies when the event names the logged-in user or carries an empty user id.
                if (TextUtils.equals(userId, LoginUserService.getInstance().getId()) || TextUtils.isEmpty(userId)) {
                    if (roomNotifyListener != null) {
                        roomNotifyListener.onMuteChanged(isApplied);
                    }
                }
            }

            @Override
            public void onMgIdChanged(long mgId) {
            }

            @Override
            public void onSeatListRefreshed(List<MikeSeatInfo> seats) {
            }

            @Override
            public void onAudienceUpdate(long count, List<OnlineUser> users) {
                // The count is always updated, but for rooms over 50 the list itself refreshes at
                // most once every 5000 ms. Example: count 80 with the last refresh 3000 ms ago
                // returns before the list is set; count 40 refreshes every time.
                getOnlineMemberLayout().setOnlineUsersNum(count);
                if (count > 50) {
                    // 在线人数超过50时，5秒内不重复刷新列表
                    if (System.currentTimeMillis() - lastOnlineUpdateTime < 5000) {
                        return;
                    }
                }
                getOnlineMemberLayout().setOnlineUsers(users);
                // The timestamp is recorded only when the list is actually set, so throttled calls
                // do not extend the waiting window.
                lastOnlineUpdateTime = System.currentTimeMillis();
            }

            @Override
            public void onUserLeft(String msg) {
            }

            @Override
            public void onUserOffline(String user) {

            }

            @Override
            public void onSeatUserUpdate(MikeSeatInfo.SeatUser user, Integer seatNum) {
            }

            @Override
            public void onSeatUserJoin(MikeSeatInfo.SeatUser user) {
            }

            @Override
            public void onExpression(ExpressionInfoBean bean) {
                getMikeSeatLayout().showExpression(bean);
            }

            @Override
            public void onAdminsUpdate(List<com.priratra.uikit.chat.base.entity.RoomAdmin> admins) {
                if (roomNotifyListener != null) {
                    roomNotifyListener.onRoomAdminsChanged(admins);
                }
            }

            @Override
            public void onRedPacket(String redPacketId) {
                getRedPaketFloatView().removeRedPacket(redPacketId);
            }

            @Override
            public void onSeatUp(com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck onCheck) {
            }

            @Override
            public void onSvgaAnim(CustomMsgSvgaAnimData svgaData) {
                // Nothing is queued when the URL is empty or the animation handler is null; for
                // these events the second argument is an empty string.
                if (!TextUtils.isEmpty(svgaData.getSvgUrl()) && giftAnimHandler != null) {
                    giftAnimHandler.addSvgaAnim(svgaData.getSvgUrl(), "",svgaData.getSvgParam());
                }
            }

            @Override
            public void onGroupJoin(CustomMsgGroupJoinData joinData) {
                if (!TextUtils.isEmpty(joinData.getSvgaUrl()) && giftAnimHandler != null) {
                    // The audio path passed as the second argument is resolved from the same SVGA
                    // URL.
                    giftAnimHandler.addSvgaAnim(joinData.getSvgaUrl(), AudioPathResolver.resolvePath(getContext(), joinData.getSvgaUrl()), joinData.getParam());
                }
            }

            @Override
            public void onAirdrop(String airdropId) {
                getAirdropFloatView().removeAirdrop(airdropId);
            }

            @Override
            public void onApplyCountChanged(long count) {
                if (roomNotifyListener != null) {
                    roomNotifyListener.onUserCountChanged(count);
                }
            }

            @Override
            public void onSeatMicChanged(String userId, boolean isMute) {
            }

            @Override
            public void onSeatsChanged(List<MikeSeatInfo> mikeSeatInfoList) {
                // A null list or one with fewer than 8 seats is ignored entirely: the seat grid,
                // member list and input controls keep their previous state.
                if (mikeSeatInfoList == null || mikeSeatInfoList.size() < 8){
                    return;
                }
                getMikeSeatLayout().refreshSeats(mikeSeatInfoList);
                // Stays true unless the logged-in user is found in an occupied seat.
                boolean canApply = true;
                List<com.priratra.her.message.mvp.model.entity.GroupMember> listMember = new ArrayList<>();
                for (MikeSeatInfo seat : mikeSeatInfoList) {
                    // Only seats marked OCCUPY that carry a user become group members, each
                    // keeping its seat number.
                    if (seat.getStatus().equals("OCCUPY") && seat.getUser() != null) {
                        listMember.add(new com.priratra.her.message.mvp.model.entity.GroupMember(
                                seat.getUser().getUserId(),
                                seat.getUser().getAvatar(),
                                seat.getUser().getNickname(),
                                seat.getSeatNum()));
                        // When the logged-in user holds a seat, their mike mute follows that
                        // seat's status ("CLOSE" means muted); an empty status leaves the mute
                        // unchanged.
                        if (LoginUserService.getInstance().isSelf(seat.getUser().getUserId())) {
                            canApply = false;
                            if (!TextUtils.isEmpty(seat.getUser().getStatus())) {
                                getInputLayout().setMikeMute(seat.getUser().getStatus().equals("CLOSE"));
                            }
                        }
                    }
                }
                updateGroupMembers(listMember);
                // A seated user has the apply button hidden and its state set; a user not seated
                // sees the button with its state cleared.
                getInputLayout().setUpSeatVisible(canApply);
                getInputLayout().setUpSeatState(!canApply);
            }
        });
        // 拍卖监听
        chatManager.setAuctionListener(new LiveRoomChatManager.AuctionListener() {
            @Override
            public void onAvatarUpdate(int position, String avatarUrl) {
                // The avatar animation is skipped when the animation control layout is not
                // present.
                if (auctionAnimControlLayout != null) {
                    auctionAnimControlLayout.showAuctionAnim(position, avatarUrl);
                }
            }

            @Override
            public void onHostUpdate(MikeSeatInfo mikeSeatInfo) {
                // Each auction update that changes roles is followed by
                // updateInputLayoutForAuction so the input controls match the user's new role.
                getAuctionLayout().setGuest(mikeSeatInfo);
                updateInputLayoutForAuction();
            }

            @Override
            public void onBiddingUpdate(BiddingProcess biddingProcess) {
                getAuctionLayout().showDealInfo(biddingProcess);
            }

            @Override
            public void onBiddingStart(BiddingProcess biddingProcess) {
                getAuctionLayout().updateBiddingState(biddingProcess);
            }

            @Override
            public void onBiddingEnd() {
                getAuctionLayout().resetAuction();
            }

            @Override
            public void onBidderChanged(List<MikeSeatInfo> bidderList) {
                getAuctionLayout().updateBidders(bidderList);
                updateInputLayoutForAuction();
            }

            @Override
            public void onHostChanged(MikeSeatInfo mikeSeatInfo) {
                getAuctionLayout().setHost2(mikeSeatInfo);
                updateInputLayoutForAuction();
            }

            @Override
            public void onHatEnabled(boolean isEnable) {
                if (roomNotifyListener != null) {
                    roomNotifyListener.onAuctionStateChanged(isEnable);
                }
            }
        });
        // 礼物消息监听
        chatManager.setGiftCallback(new BaseChatHandler.GiftCallback() {
            @Override
            public void onGiftReceived(boolean isContinueGift, CustomMsgGiftData giftData, MessageInfo msgInfo) {
                // Level 1 and level 2 gifts take the same path except for display time (2000
                // versus 4000 ms) and target layout (low versus middle). Any other level, or a
                // null message, goes straight to handleGiftMessage.
                if (msgInfo!=null && giftData.level == 1){
                    String senderId = msgInfo.getTimMessage().getSender();
                    if (!TextUtils.isEmpty(msgInfo.getAttachUserInfo())){
                        // When attached user info is present it is parsed as JSON into UserInfo,
                        // and its avatar frame URL is copied onto the gift.
                        UserInfo userInfo = new Gson().fromJson(msgInfo.getAttachUserInfo(), new TypeToken<UserInfo>() {}.getType());
                        giftData.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());
                    }
                    // Integer.parseInt throws NumberFormatException when nums is not a decimal
                    // integer. Example: nums "3" with giftPlayNum 5 gives 3 < 5, so the gift is
                    // shown in the small layout; nums "5" or more goes to handleGiftMessage
                    // instead.
                    int giftCount = Integer.parseInt(giftData.nums);
                    if (giftCount < giftData.giftPlayNum){
                        giftData.setTheGiftStay(2000);
                        // The gift's give_user_id becomes the accept id, and the sender id,
                        // nickname and face URL are read from the underlying message.
                        giftData.setAcceptId(giftData.give_user_id);
                        giftData.setSenderId(senderId);
                        giftData.setSenderName(msgInfo.getTimMessage().getNickName());
                        giftData.setHeadUrl(msgInfo.getTimMessage().getFaceUrl());
                        // The second argument is true when the logged-in user sent the gift.
                        lowGiftLayout.addGift(giftData, TextUtils.equals(senderId, LoginUserService.getInstance().getId()));
                    }else {
                        handleGiftMessage(giftData);
                    }
                }
                else if(msgInfo!=null && giftData.level == 2){
                    String senderId = msgInfo.getTimMessage().getSender();
                    if (!TextUtils.isEmpty(msgInfo.getAttachUserInfo())){
                        UserInfo userInfo = new Gson().fromJson(msgInfo.getAttachUserInfo(), new TypeToken<UserInfo>() {}.getType());
                        giftData.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());
                    }
                    int giftCount = Integer.parseInt(giftData.nums);
                    if (giftCount < giftData.giftPlayNum){
                        giftData.setTheGiftStay(4000);
                        giftData.setAcceptId(giftData.give_user_id);
                        giftData.setSenderId(senderId);
                        giftData.setSenderName(msgInfo.getTimMessage().getNickName());
                        giftData.setHeadUrl(msgInfo.getTimMessage().getFaceUrl());
                        middleGiftLayout.receiveGift(giftData, TextUtils.equals(senderId, LoginUserService.getInstance().getId()));
                    }else {
                        handleGiftMessage(giftData);
                    }
                }
                else {
                    handleGiftMessage(giftData);
                }

                // Only a gift that is not a continuation updates the notice text, so a run of
                // repeated gifts writes it once.
                if (!isContinueGift){
                    // The sender's account is used as the display name when from_name is empty.
                    String from_name = !TextUtils.isEmpty(giftData.from_name) ? giftData.from_name : giftData.from_account;
                    // The four text pieces (sender, "send to" label, receiver, gift name) are
                    // colored pairwise by the four colors at the same positions.
                    SDKTextUtils.setTextStyle(noticeView,new String[]{from_name, noticeView.getResources().getString(R.string.send_to),giftData.giveName,giftData.giftName},
                            new int[]{Color.parseColor("#FEB12A"), Color.parseColor("#FFFFFF"),Color.parseColor("#FEB12A"),Color.parseColor("#FFFFFF")}, null);
                }
            }

            @Override
            public void onAirdropReceived(CustomMsgAirdropData data) {
                // The airdrop is passed to handleAirdropMessage before it is added to the floating
                // airdrop view.
                handleAirdropMessage(data);
                getAirdropFloatView().addAirdrop(data);
            }

            @Override
            public void onGiftUpdated(CustomMsgGiftData customMsgGiftData) {

            }

            @Override
            public void onRedPacketReceived(CustomMsgRedPacketData data) {
                getRedPaketFloatView().addRedPacket(data);
            }

            @Override
            public void onExpressionReceived(ExpressionInfoBean bean) {
                getMikeSeatLayout().showExpression(bean);
            }
        });
    }

    /**
     * Can be called before or after setGroupInfo, because the installed listeners read this field
     * each time an event arrives.
     */
    public void setLiveRoomNotifyHandler(LiveRoomNotifyListener handler) {
        this.roomNotifyListener = handler;
    }

    /**
     * Callbacks this layout forwards room-level events to; each is called on the manager's
     * listener path after the null check on roomNotifyListener.
     */
    public interface LiveRoomNotifyListener {
        void onUserCountChanged(long count);

        void onTagChanged(String tag);

        void onNoticeChanged(String notice);

        void onFloatVisibilityChanged(boolean visible);

        void onSpeakingChanged(boolean isDisable);

        void onMuteChanged(boolean isMute);

        void onAuctionStateChanged(boolean isStart);

        void onRoomAdminsChanged(List<com.priratra.uikit.chat.base.entity.RoomAdmin> admins);

        void onBannerChanged(String bannerTitle, String bannerContent);
    }
}
