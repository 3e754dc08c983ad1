package com.priratra.live.mvp.ui.activity;

import ItemEvents.ItemClickListener;

import app.live.callback.RoomCallback;
import app.live.callback.StreamStateListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.UserInfoPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.Constants;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.message.mvp.ui.popup.RoomWarningPopup;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.RedPacketPopup;
import com.priratra.live.mvp.ui.popup.RoomInfoEditPopup;
import com.priratra.live.mvp.ui.popup.VoiceExpressionPopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.VPAuction;
import com.priratra.uikit.chat.layout.LiveTitleBarLayout;
import com.priratra.uikit.chat.layout.auction.AuctionLayout;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatAdapter;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import app.common.config.TextConfig;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Voice room screen, reached through the route "/live/live_room". ARouter fills the four fields
 * below from the extras id, user_id, face_url and giftId. They keep their defaults until injection
 * runs.
 */
@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ItemClickListener {

    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String ownerId;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "giftId")
    public String giftId;
    public LiveChatLayout chatLayout;
    public boolean applyEnabled;
    public String roomName;
    public String notice;
    public RoomInfoEditPopup roomInfoEditPopup;
    public String roomNotice;
    public ApplyVerifyPopup applyVerifyPopup;
    public AirdropStatePopup airdropStatePopup;
    public RedPacketPopup redPacketPopup;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public boolean resumed = true;
    public boolean groupOwnerEmpty;
    public LinearLayout contentLayout;
    public RadioGroup radioGroup;

    /**
     * Connects every click and notify listener of chatLayout, plus the room callback and stream
     * listener of the shared RoomManager. chatLayout must already be set. Each call registers new
     * listener objects.
     */
    public final void setupListeners() {

        chatLayout.getTitleBarLayout().setOnTitleBarClickListener(new LiveTitleBarLayout.OnTitleBarClickListener() {
            @Override
            public void onGroupInfoClick(String id, String type, String areaCode) {
                ActivityNavigator.openGroupInfo(VoiceLiveRoomActivity.this, id, areaCode, type);
            }

            @Override
            public void onRankingClick() {
                // Example: a roomId of "88" gives roomWebUrl followed by "?roomId=88". The id is
                // appended as it is, without encoding.
                WebPopup popup = new WebPopup(VoiceLiveRoomActivity.this, Constants.Url.roomWebUrl + "?roomId=" + roomId, null);
                popup.setCloseButtonVisible(true);
                popup.showPopupWindow();
            }

            @Override
            public void onRoomNoticeClick(View target) {
                QuickPopup popup = QuickPopupBuilder.with(VoiceLiveRoomActivity.this).contentView(R.layout.popup_live_room_notice)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM)
                                .withClick(R.id.tvEdit, view -> {
                                    // The notice is read at click time, so an edit started after
                                    // an update gets the newest text. The true argument dismisses
                                    // the popup after the tap.
                                    ActivityNavigator.openLiveNoticeEdit(VoiceLiveRoomActivity.this, roomId,
                                            VoiceLiveRoomActivity.getNotice(VoiceLiveRoomActivity.this));
                                }, true))
                        .build();
                // The content views are filled when the popup shows, so the role check and the
                // notice text are read at that moment.
                popup.setOnPopupWindowShowListener(() -> {

                    View contentView = popup.getContentView();
                    TextView tvTitle = contentView.findViewById(R.id.tvTitle);
                    TextView tvEdit = contentView.findViewById(R.id.tvEdit);
                    TextView tvNotice = contentView.findViewById(R.id.tvNotice);

                    tvTitle.setText(MessageFormat.format("{0}:", getStringById(R.string.room_notice)));
                    // The edit link is shown only to the owner or a manager.
                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                        tvEdit.setVisibility(View.VISIBLE);
                    } else {
                        tvEdit.setVisibility(View.GONE);
                    }
                    // When no notice is stored, the layout's own text stays.
                    if (!TextUtils.isEmpty(VoiceLiveRoomActivity.getNotice(VoiceLiveRoomActivity.this))) {
                        tvNotice.setText(VoiceLiveRoomActivity.getNotice(VoiceLiveRoomActivity.this));
                    }
                });
                popup.showPopupWindow(target);
            }

            @Override
            public void onShareClick() {
                // The share request is skipped when the presenter reference is null.
                if (VoiceLiveRoomActivity.getRoomPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    VoiceLiveRoomActivity.getRoomPresenter(VoiceLiveRoomActivity.this).requestShare(5, roomId);
                }
            }

            @Override
            public void onEditTopicClick() {
                VoiceLiveRoomActivity.openEditTopic(VoiceLiveRoomActivity.this);
            }

            @Override
            public void onWaitGuestClick() {
                VoiceLiveRoomActivity.refreshRoomInfo(VoiceLiveRoomActivity.this);
            }

            @Override
            public void onHideClick() {
                // Only the owner or a manager may unlock. Others see the locked toast.
                if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                    VoiceLiveRoomActivity.setRoomMuted(VoiceLiveRoomActivity.this, false);
                } else {
                    showToast(getStringById(R.string.tips_room_locked));
                }
            }

            @Override
            public void onAvatarClick() {
                UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                userInfo.withUserId(ownerId)
                        .withNickname(VoiceLiveRoomActivity.getRoomName(VoiceLiveRoomActivity.this))
                        .withAvatarUrl(faceUrl)
                        .withRoleBgRes(R.drawable.bg_live_room_owner)
                        .withRoleText(getStringById(R.string.room_owner))
                        .withAuctionVisible(true)
                        .withSeatIndex(0, !VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, ownerId)
                                && VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()))
                        .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, ownerId))
                        .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, ownerId));

                VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);

            }

            @Override
            public void onClickMore() {
                VoiceLiveRoomActivity.showMoreMenu(VoiceLiveRoomActivity.this);
            }
        });

        chatLayout.getMikeSeatLayout().setMikeSeatClickListener(new MikeSeatLayout.OnSeatClickListener() {
            @Override
            public void onSeatClick(String seatNum) {
                MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                popup.setTitleVisible(true);
                // "RED_HAT" picks the red-hat tips. Every other value, including null, gets the
                // green text.
                popup.getMessageView().setText(getString(TextUtils.equals(seatNum, "RED_HAT") ? R.string.hat_tips_red : R.string.hat_tips_green));
                popup.getCancelButton().setVisibility(View.GONE);
                popup.getConfirmButton().setText(R.string.voice_i_know);
                popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onSeatInfoClick(MikeSeatInfo seatInfo) {
                // An empty room mode means the room state is not known yet. Seat taps then do
                // nothing, even on occupied seats.
                if (TextUtils.isEmpty(VoiceLiveRoomActivity.getRoomModeValue(VoiceLiveRoomActivity.this))) {
                    return;
                }
                if (TextUtils.equals(seatInfo.getStatus(), "OCCUPY")) {
                    MikeSeatInfo.SeatUser user = seatInfo.getUser();
                    // An occupied seat without user data cannot fill the card, so nothing is
                    // shown.
                    if (user == null) {
                        return;
                    }
                    UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                    userInfo.withUserId(user.getUserId())
                            .withNickname(user.getNickname())
                            .withAvatarUrl(user.getAvatar())
                            .withAuctionVisible(true)
                            .withReportVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                            .withSeatState(0, !VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                                    && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())
                                    && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())))
                            .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                            .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()));

                    // The owner check comes first. An owner who is also listed as a manager shows
                    // the owner role.
                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())) {
                        userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                .withRoleText(getStringById(R.string.room_owner));
                    } else if (VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())) {
                        userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                .withRoleText(getStringById(R.string.room_admin));
                    }

                    // The manage menu appears only when the target is not muted and is not the
                    // owner, and the viewer is the owner or a manager.
                    if (!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                            && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())
                            && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()))) {
                        List<TextConfig> badges = new ArrayList<>();
                        // Only the owner can grant or revoke manager rights. The label follows the
                        // target's current manager state.
                        if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())
                                            ? R.string.room_manager_cancel : R.string.room_manager_set))
                                    .build());
                        }

                        badges.add(TextConfig.Builder.newBuilder()
                                .setText(getStringById(R.string.chat_user_more_kick_group))
                                .build());

                        badges.add(TextConfig.Builder.newBuilder()
                                .setText(getStringById(R.string.chat_user_more_forbidden_words))
                                .build());

                        // The voice items depend on the seat user's status. CLOSE offers opening,
                        // NORMAL offers closing, and any other status offers neither. Kick and
                        // forbid are always in the list.
                        if (TextUtils.equals(user.getStatus(), "CLOSE")) {
                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.voice_room_more_open_voice))
                                    .build());
                        }

                        if (TextUtils.equals(user.getStatus(), "NORMAL")) {
                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.voice_room_more_close_voice))
                                    .build());
                        }

                        userInfo.withBadges(true, badges);
                    }

                    // Adornment is optional. The card background is replaced only when a non-empty
                    // panel URL exists; otherwise the popup's default stays.
                    if (user.getAdornment() != null) {
                        userInfo.withAvatarFrameUrl(user.getAdornment().getAvatarFrameUrl())
                                .withNicknameColor(user.getAdornment().getNameColor());
                        if (!TextUtils.isEmpty(user.getAdornment().getInfoPanelUrl())) {
                            userInfo.withCardBgUrl(user.getAdornment().getInfoPanelUrl());
                        }
                    }

                    VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);
                } else {
                    // The seat is not OCCUPY. Only FREE_MODE and APPROVE_MODE act on a free seat,
                    // and both run the same steps. In any other mode the tap goes unanswered.
                    if (TextUtils.equals(VoiceLiveRoomActivity.getRoomModeValue(VoiceLiveRoomActivity.this), "FREE_MODE")) {
                        // A user already on the mic never takes a second seat. Owners and managers
                        // get a release request, everyone else gets nothing, and the method
                        // returns in both cases.
                        if (RoomManager.getInstance().isMicOnline()) {
                            if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                                VoiceLiveRoomActivity.requestReleaseMike(VoiceLiveRoomActivity.this);
                            }
                            return;
                        }
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, seatInfo.getSeatNum(), "");
                    } else if (TextUtils.equals(VoiceLiveRoomActivity.getRoomModeValue(VoiceLiveRoomActivity.this), "APPROVE_MODE")) {
                        if (RoomManager.getInstance().isMicOnline()) {
                            if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                                VoiceLiveRoomActivity.requestReleaseMike(VoiceLiveRoomActivity.this);
                            }
                            return;
                        }
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, seatInfo.getSeatNum(), "");
                    }
                }
            }
        });

        chatLayout.getAuctionLayout().setOnAuctionClickListener(new AuctionLayout.AuctionListener() {
            @Override
            public void onIntro() {
                ActivityNavigator.openRedPacketOrIntro(VoiceLiveRoomActivity.this, Constants.Url.reportUrl, "", roomId);
            }

            @Override
            public void onAvatarClick(String status, String position, MikeSeatInfo.SeatUser user) {
                if (TextUtils.equals(position, "host")) {
                    // Only the owner or a manager can take an empty host seat. Anyone else gets a
                    // toast and no request is sent.
                    if (user == null) {
                        if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                            VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, position);
                        } else {
                            showToast(getStringById(R.string.host_seat_only_owner_or_admin));
                        }
                    } else {
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withSeatState(0, VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()));
                        VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);
                    }
                } else if (TextUtils.equals(position, "guest")) {
                    // A guest who is muted and OFFLINE is treated like an empty seat: the tap
                    // takes the guest position instead of opening the user's card. A null guest
                    // also takes the position, through the last else.
                    if (user != null && (VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                            && TextUtils.equals(user.getStatus(), "OFFLINE"))) {
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, position);
                    } else if (user != null) {
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withSeatState(0, !TextUtils.isEmpty(status) && TextUtils.equals(status, "PENDING")
                                        && !VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                                        && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())
                                        && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                        || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())))
                                .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()));

                        if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                    .withRoleText(getStringById(R.string.room_owner));
                        } else if (VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                    .withRoleText(getStringById(R.string.room_admin));
                        }

                        if (!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                                && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())
                                && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()))) {
                            List<TextConfig> badges = new ArrayList<>();
                            if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())
                                                ? R.string.room_manager_cancel : R.string.room_manager_set))
                                        .build());
                            }

                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.chat_user_more_kick_group))
                                    .build());

                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.chat_user_more_forbidden_words))
                                    .build());

                            if (TextUtils.equals(user.getStatus(), "CLOSE")) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(R.string.voice_room_more_open_voice))
                                        .build());
                            }

                            if (TextUtils.equals(user.getStatus(), "NORMAL")) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(R.string.voice_room_more_close_voice))
                                        .build());
                            }

                            userInfo.withBadges(true, badges);
                        }

                        if (user.getAdornment() != null) {
                            userInfo.withAvatarFrameUrl(user.getAdornment().getAvatarFrameUrl())
                                    .withNicknameColor(user.getAdornment().getNameColor());
                            if (!TextUtils.isEmpty(user.getAdornment().getInfoPanelUrl())) {
                                userInfo.withCardBgUrl(user.getAdornment().getInfoPanelUrl());
                            }
                        }
                        VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);
                    } else {
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, position);
                    }

                } else if (TextUtils.equals(position, "bidder1") || TextUtils.equals(position, "bidder2") || TextUtils.equals(position, "bidder3")) {
                    // Tapping cannot take a bidder seat; an empty one only shows a hint. A muted,
                    // OFFLINE bidder's position is taken over, the same as in the guest case.
                    if (user == null) {
                        showToast(getStringById(R.string.auction_click_bid_seat));
                    } else if (VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                            && TextUtils.equals(user.getStatus(), "OFFLINE")) {
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, position);
                    } else {
                        // Bidder cards carry no seat-state flag, unlike host and guest cards.
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId()));

                        if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                    .withRoleText(getStringById(R.string.room_owner));
                        } else if (VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                    .withRoleText(getStringById(R.string.room_admin));
                        }

                        if (!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, user.getUserId())
                                && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, user.getUserId())
                                && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()))) {
                            List<TextConfig> badges = new ArrayList<>();
                            if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, user.getUserId())
                                                ? R.string.room_manager_cancel : R.string.room_manager_set))
                                        .build());
                            }

                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.chat_user_more_kick_group))
                                    .build());

                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(R.string.chat_user_more_forbidden_words))
                                    .build());

                            if (TextUtils.equals(user.getStatus(), "CLOSE")) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(R.string.voice_room_more_open_voice))
                                        .build());
                            }

                            if (TextUtils.equals(user.getStatus(), "NORMAL")) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(R.string.voice_room_more_close_voice))
                                        .build());
                            }

                            userInfo.withBadges(true, badges);
                        }

                        if (user.getAdornment() != null) {
                            userInfo.withAvatarFrameUrl(user.getAdornment().getAvatarFrameUrl())
                                    .withNicknameColor(user.getAdornment().getNameColor());
                            if (!TextUtils.isEmpty(user.getAdornment().getInfoPanelUrl())) {
                                userInfo.withCardBgUrl(user.getAdornment().getInfoPanelUrl());
                            }
                        }
                        VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);
                    }
                }
            }

            @Override
            public void onSetUp() {
                // The bid-gift load is skipped when the presenter reference is null.
                if (VoiceLiveRoomActivity.getBidPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    VoiceLiveRoomActivity.getBidPresenter(VoiceLiveRoomActivity.this).loadBidGifts(300, roomId);
                }
            }

            @Override
            public void onSendGift() {
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).showGiftPanel(0);
            }

            @Override
            public void onNextStep(String auctionId) {
                if (VoiceLiveRoomActivity.getRedPacketPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    VoiceLiveRoomActivity.getRedPacketPresenter(VoiceLiveRoomActivity.this).auctionSuccess2(roomId, auctionId);
                }
            }

            @Override
            public void onEnd(String auctionId) {
                // Ending an auction needs a confirmation. Cancel only closes the popup.
                MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                popup.setTitleVisible(true);
                popup.getMessageView().setText(R.string.tips_end_auction);
                popup.getCancelButton().setOnClickListener(v -> {
                    popup.dismiss();
                });

                // The popup is dismissed before the finish request goes out. Nothing is sent if
                // the presenter reference is null.
                popup.getConfirmButton().setOnClickListener(v -> {
                    popup.dismiss();
                    if (VoiceLiveRoomActivity.getAuctionPresenterRef(VoiceLiveRoomActivity.this) != null) {
                        VoiceLiveRoomActivity.getAuctionPresenter(VoiceLiveRoomActivity.this).finishAuction(roomId, auctionId);
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onMarkup(int amount, String auctionId) {
                // The bid is sent only while the presenter reference exists. The amount is passed
                // through unchanged.
                if (VoiceLiveRoomActivity.getMarkupPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    VoiceLiveRoomActivity.getMarkupPresenter(VoiceLiveRoomActivity.this).bid2(302, roomId, amount, auctionId);
                }
            }

            @Override
            public void onJoin(boolean join) {
                // True only refreshes the room info. False takes the guest position.
                if (join) {
                    VoiceLiveRoomActivity.refreshRoomInfo(VoiceLiveRoomActivity.this);
                } else {
                    VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, "guest");
                }
            }
        });

        chatLayout.getOnlineMemberLayout().setOnItemClickListener(user -> onOnlineMemberClick(user));

        chatLayout.getOnlineMemberLayout().findViewById(R.id.tvMemberNum).setOnClickListener(v -> onMemberNumClick(v));

        chatLayout.getNoticeView().setOnClickListener(v -> onNoticeClick(v));

        chatLayout.getMessageLayout().setOnItemClickListener(new LiveMessageLayout.MessageActionListener() {
            @Override
            public void onItemLongClick(View view, View popupView, int position, MessageInfo message) {

                // Only messages of type 4096 open the long-press menu; every other type ignores a
                // long press. The layout receives the position minus one.
                if (message.getMsgType() == 4096) {
                    VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getMessageLayout()
                            .handleItemLongClick(position - 1, message, view, popupView);
                }

            }

            @Override
            public void onItemAction(View position, int action) {
                // Action 8210 opens the keyboard. Every other action value leads to a share
                // request, and only while the presenter reference exists.
                if (action == 8210) {
                    VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout().showSoftInput2();
                } else if (VoiceLiveRoomActivity.getMessagePresenterRef(VoiceLiveRoomActivity.this) != null) {
                    VoiceLiveRoomActivity.getMessagePresenter(VoiceLiveRoomActivity.this).requestShare(5, roomId);
                }
            }

            @Override
            public void onAvatarItemClick(View view, int position, MessageInfo message) {

                UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                userInfo.withUserId(message.getFromUser())
                        .withNickname(message.getTimMessage().getNickName())
                        .withAvatarUrl(message.getTimMessage().getFaceUrl())
                        .withReportVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, message.getFromUser()))
                        .withAuctionVisible(true)
                        .withSeatIndex(0, !VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, message.getFromUser())
                                && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, message.getFromUser())
                                && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())))
                        .withAitVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, message.getFromUser()))
                        .withPrivateChatVisible(!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, message.getFromUser()));

                if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, message.getFromUser())) {
                    userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                            .withRoleText(getStringById(R.string.room_owner));
                } else if (VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, message.getFromUser())) {
                    userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                            .withRoleText(getStringById(R.string.room_admin));
                }

                // This is the same manage rule as on the seat cards. Message avatars get only the
                // manager, kick and forbid items, with no voice open or close.
                if (!VoiceLiveRoomActivity.isUserMuted(VoiceLiveRoomActivity.this, message.getFromUser())
                        && !VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, message.getFromUser())
                        && (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()))) {
                    List<TextConfig> badges = new ArrayList<>();
                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                        badges.add(TextConfig.Builder.newBuilder()
                                .setText(getStringById(VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, message.getFromUser())
                                        ? R.string.room_manager_cancel : R.string.room_manager_set))
                                .build());
                    }
                    badges.add(TextConfig.Builder.newBuilder()
                            .setText(getStringById(R.string.chat_user_more_kick_group))
                            .build());

                    badges.add(TextConfig.Builder.newBuilder()
                            .setText(getStringById(R.string.chat_user_more_forbidden_words))
                            .build());

                    userInfo.withBadges(true, badges);
                }

                VoiceLiveRoomActivity.showUserInfoDialog(VoiceLiveRoomActivity.this, userInfo);

            }

            @Override
            public void onGiftItemClick(View view, int position, MessageInfo message, CustomMsgGiftData giftData) {
                // The gift detail is keyed on the giver's id, name and image from the gift
                // payload.
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this)
                        .showGiftDetail(0, giftData.give_user_id, giftData.giveName, giftData.give_user_img);
            }
        });

        chatLayout.getInputLayout().setChatInputHandler(new LiveInputLayout.ChatInputListener() {
            @Override
            public void onMicToggled(boolean enabled) {
                if (VoiceLiveRoomActivity.getInputPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    if (enabled) {
                        // Turning the mic on lifts the mute for the current user. Turning it off
                        // mutes them.
                        VoiceLiveRoomActivity.getAccessPresenter(VoiceLiveRoomActivity.this)
                                .disableMute2(roomId, LoginUserService.getInstance().getId());
                    } else {
                        // The pending flag is raised before the mute request goes out.
                        // onSpeakingChanged later sets it to the opposite of the speaking state,
                        // so it is changed from there as well.
                        RoomManager.getInstance().setPendingCall(true);
                        VoiceLiveRoomActivity.getMutePresenter(VoiceLiveRoomActivity.this)
                                .muteUser(roomId, LoginUserService.getInstance().getId());
                    }
                }
            }

            @Override
            public void onExpressionClick() {
                if (RoomManager.getInstance().isMicOnline()) {

                    if (VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this) == null) {
                        VoiceLiveRoomActivity.setExpressionPopup(VoiceLiveRoomActivity.this,
                                new VoiceExpressionPopup(VoiceLiveRoomActivity.this));
                    }

                    // A null list means the expressions have not arrived yet. In that case the
                    // popup shows its loading state and still opens.
                    if (VoiceLiveRoomActivity.getExpressionList(VoiceLiveRoomActivity.this) != null) {
                        VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this)
                                .showExpressions(VoiceLiveRoomActivity.getExpressionList(VoiceLiveRoomActivity.this));
                    } else {
                        VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this).showLoading();
                    }

                    // The popup is created once and reused, so the item listener is assigned again
                    // on every open.
                    VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this).setItemClickListener(bean -> {
                        sendFacialExpression(bean);
                    });

                    VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this).showPopupWindow();
                } else {
                    MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                    popup.getTitleView().setText(R.string.tips_expression_title);
                    popup.getMessageView().setText(R.string.tips_expression_content);
                    popup.getConfirmButton().setText(R.string.seat_up);
                    popup.getCancelButton().setText(R.string.cancel);

                    popup.getConfirmButton().setOnClickListener(v -> {
                        popup.dismiss();
                        // Confirm goes through onSendClick(false), the same path the take-seat
                        // button uses.
                        onSendClick(false);
                    });

                    popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            popup.dismiss();
                        }
                    });

                    popup.showPopupWindow();
                }
            }

            @Override
            public void onSendClick(boolean online) {
                if (VoiceLiveRoomActivity.getSeatPresenterRef(VoiceLiveRoomActivity.this) != null) {
                    if (online) {
                        // Only in AUCTION does the request name a position: "host" for the online
                        // path. Every other mode sends an empty string.
                        String seatNum = !TextUtils.isEmpty(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this))
                                && TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION") ? "host" : "";
                        VoiceLiveRoomActivity.getChatPresenter(VoiceLiveRoomActivity.this)
                                .seatDownCheck2(roomId, LoginUserService.getInstance().getId(), seatNum);
                    } else {
                        // In AUCTION the offline path asks for "guest"; other modes pass an empty
                        // string.
                        String seatNum = !TextUtils.isEmpty(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this))
                                && TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION") ? "guest" : "";
                        VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, 0, seatNum);
                    }
                }
            }

            @Override
            public void onGiftClick() {
                VoiceLiveRoomActivity.refreshRoomInfo(VoiceLiveRoomActivity.this);
            }

            @Override
            public void onMoreClick() {
                ActivityNavigator.openOnlineUsers(VoiceLiveRoomActivity.this, roomId, 3, 100);
            }

            @Override
            public void onHintClick() {
                VoiceLiveRoomActivity.openChatRoomMembersFromInput(VoiceLiveRoomActivity.this);
            }

            @Override
            public void onInputAreaClick() {
                runOnUiThread(() -> scrollToEnd());
            }

            private void sendFacialExpression(FacialExpressionBean bean) {

                MikeSeatAdapter.SeatHolder seatHolder = VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this)
                        .getMikeSeatLayout().findSeatHolder(LoginUserService.getInstance().getId());

                // the previous expression is still playing on this seat
                if (seatHolder != null && seatHolder.isActive()) {
                    // The popup closes on this path too, so a rejected send leaves no popup open.
                    showToast(getStringById(R.string.tips_expression_fast_hint));

                    VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this).dismiss();
                    return;
                }

                ExpressionInfoBean expressionInfoBean = bean.getExpressionBean();
                // The sender id has to be set before serialising, because only the JSON string
                // goes into the custom message. Setting it after toJson would leave it out of the
                // payload.
                expressionInfoBean.showUserId = LoginUserService.getInstance().getId();
                String json = new Gson().toJson(expressionInfoBean);
                MessageInfo message = MessageInfoUtil.buildCustomMessage(4375, CustomMessageUtil.buildCustomMessage(1465, json), "");
                // The bean is attached as local extra data only. It is not part of the JSON
                // payload built above.
                message.setExtra(bean);
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).sendChatMessage(message);

                VoiceLiveRoomActivity.getExpressionPopup(VoiceLiveRoomActivity.this).dismiss();
            }

            private void scrollToEnd() {
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).scrollToEnd();
            }

        });

        chatLayout.getAirdropFloatView().setOnClickListener(v -> onAirdropClick(v));

        chatLayout.getRedPaketFloatView().setOnClickListener(v -> onRedPacketClick(v));

        chatLayout.setLiveRoomNotifyHandler(new LiveChatLayout.LiveRoomNotifyListener() {
            @Override
            public void onRoomAdminsChanged(List<RoomAdmin> admins) {
                VoiceLiveRoomActivity.updateRoomAdmins(VoiceLiveRoomActivity.this, admins);
            }

            @Override
            public void onMuteChanged(boolean mute) {
                VoiceLiveRoomActivity.updateMuteState(VoiceLiveRoomActivity.this, mute);
                // In auction rooms the join toggle mirrors the mute state.
                if (TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION")) {
                    VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getAuctionLayout().setJoinSelected(mute);
                }
            }

            @Override
            public void onUserCountChanged(long userCount) {
                // Only owners and managers get the input layout refreshed with the count. The
                // wait-guest number in the title bar is updated for everyone.
                if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                    VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).updateInputLayout(userCount);
                }
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getTitleBarLayout().setWaitGuestNum(userCount);
            }

            @Override
            public void onNoticeChanged(String notice) {
                VoiceLiveRoomActivity.updateNotice(VoiceLiveRoomActivity.this, notice);
            }

            @Override
            public void onBannerChanged(String tag, String isSpeak) {

                // An empty isSpeak leaves the speaking mode untouched. Only for the owner or a
                // manager is the speaking switch set, and it is on only in FREE_MODE.
                if (!TextUtils.isEmpty(isSpeak)) {
                    VoiceLiveRoomActivity.updateRoomMode(VoiceLiveRoomActivity.this, isSpeak);
                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout()
                                .setSpeakingEnabled(TextUtils.equals(isSpeak, "FREE_MODE"));
                    }
                }

                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.equals(tag, "AUCTION")) {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getTitleBarLayout().setWaitGuestVisible(true);
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).showAuction();
                        // Each time the tag turns to AUCTION, a new auction with status PENDING is
                        // bound. No earlier auction data is carried over.
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getAuctionLayout()
                                .bindAuction(VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()),
                                        VoiceLiveRoomActivity.isRoomManager(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId()),
                                        new VPAuction().setStatus("PENDING"));
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).updateInputLayoutForAuction();
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout().setExpressionHidden(true);
                    } else {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getTitleBarLayout().setWaitGuestVisible(false);
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).hideAuction();
                        // The input controls are reset only when leaving an auction. A change
                        // between two non-auction tags leaves them alone.
                        if (TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION")) {
                            VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout().setMicDisabled(true);
                            VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout().setUpSeatState(false);
                            VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getInputLayout().setExpressionHidden(false);
                        }
                    }

                    // The tag is stored only after the layout has been switched. So the AUCTION
                    // check in the branch above runs before this call changes anything.
                    VoiceLiveRoomActivity.updateRoomTag(VoiceLiveRoomActivity.this, tag);
                }

            }

            @Override
            public void onAuctionStateChanged(boolean finished) {
                VoiceLiveRoomActivity.updateAuctionState(VoiceLiveRoomActivity.this, finished);
            }

            @Override
            public void onFloatVisibilityChanged(boolean visible) {
                VoiceLiveRoomActivity.updateLockState(VoiceLiveRoomActivity.this, visible);
            }

            @Override
            public void onSpeakingChanged(boolean speaking) {
                // The pending flag is always the inverse of the speaking state reported here.
                RoomManager.getInstance().setPendingCall(!speaking);
            }

            @Override
            public void onTagChanged(String tag) {
                new RoomWarningPopup(VoiceLiveRoomActivity.this, getStringById(R.string.voice_room_warning), tag, false).showPopupWindow();
            }
        });

        // The room callback and the stream listener are stored on the RoomManager singleton, not
        // on this activity.
        RoomManager.getInstance().setRoomCallback(new RoomCallback() {
            @Override
            public void onDisconnect(String errorMsg) {
                VoiceLiveRoomActivity.handleDisconnect(VoiceLiveRoomActivity.this);
            }

            @Override
            public void kickRoom(String roomId, String reason) {

                // RoomManager is shared, so this callback receives events for any room. The
                // parameter hides the field, so only a match against this activity's own roomId
                // field continues.
                if (!TextUtils.equals(VoiceLiveRoomActivity.this.roomId, roomId)) {
                    return;
                }

                // For KICK, the owner sees the close page and other users only get a toast. For
                // CLOSE, everyone goes to the close page.
                if (TextUtils.equals(reason, "KICK")) {

                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                        ActivityNavigator.openLiveRoomClose(VoiceLiveRoomActivity.this, VoiceLiveRoomActivity.this.roomId, ownerId,
                                VoiceLiveRoomActivity.getRoomName(VoiceLiveRoomActivity.this), faceUrl);
                    } else {
                        showToast(getStringById(R.string.tips_kick_room));
                    }
                } else if (TextUtils.equals(reason, "CLOSE")) {
                    ActivityNavigator.openLiveRoomClose(VoiceLiveRoomActivity.this, VoiceLiveRoomActivity.this.roomId, ownerId,
                            VoiceLiveRoomActivity.getRoomName(VoiceLiveRoomActivity.this), faceUrl);
                }

                // This runs for every reason once the room id matches. A reason other than KICK or
                // CLOSE still leaves the room, but shows no close page and no toast.
                exitRoom();
            }

            @Override
            public void onUpdateLiveDuration(long duration, String formatted) {

            }

            @Override
            public void onUpdateOnlineCount(int count) {

            }
        });

        RoomManager.getInstance().setStreamStateListener(new StreamStateListener() {
            @Override
            public void onCameraStateChanged(String userId, boolean videoEnabled) {

            }

            @Override
            public void onSoundLevelChanged(String userId, float level) {
                if (VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this) != null) {

                    // In AUCTION mode the volume goes to the auction seats; otherwise it goes to
                    // the mic seats. Nothing happens while the chat layout is null.
                    if (!TextUtils.isEmpty(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this))
                            && TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION")) {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getAuctionLayout().onSeatVolumeChanged(userId, level);
                    } else {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).getMikeSeatLayout().updateSeatLevel(userId, level);
                    }
                }
            }

            @Override
            public void onPublishStateChanged(String prefix, boolean success) {

            }

            @Override
            public void onPlayStateChanged(String userId, boolean success) {

            }
        });

    }

}
