package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.UserInfoPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.popup.RedPacketGrabPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.popup.RedPacketPopup;
import com.priratra.live.mvp.ui.popup.RoomSettingPopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import app.common.config.TextConfig;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements
        ExtraGiftApi {
    public RoomSettingPopup roomSettingPopup;
    public RedPacketGrabPopup redPacketGrabPopup;
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String ownerId;
    @Autowired(name = "face_url")
    public String faceUrl;
    public boolean applyEnabled;
    public String roomName;
    public String roomNotice;
    public String ownerName;
    public boolean leavingRoom;
    public LiveChatLayout chatLayout;
    public RedPacketPopup redPacketPopup;
    public List<RoomAdmin> roomAdmins = new ArrayList<>();
    public boolean initialized = false;
    public boolean refreshPending = false;

    private void onToggleOption(MessagePopup popup, boolean isChecked, View view) {
        popup.dismiss();
        // With no presenter the hide request is dropped, but the popup is still dismissed.
        // isChecked goes through as the hide flag.
        if (mPresenter != null) {
            ((MainPresenter) mPresenter).hideRoom(roomId, isChecked);
        }
    }

    private void showOnlineUsers(View view) {
        ActivityNavigator.openOnlineUsers(this, roomId, 0, 100);
    }

    /**
     * The friends and group shares post the same path and payload, except that the group one adds
     * "type":"group". Media types not listed here are ignored.
     */
    private void handleShare(LiveRoomShare share, ShareBoardPopup.CustomMedia mediaType) {
        if (mediaType == ShareBoardPopup.CustomMedia.FRIENDS) {
            JsonObject options = new JsonObject();
            options.addProperty("roomId", roomId);
            options.addProperty("version", 3);
            ActivityNavigator.openFriendsList(this, 120, 6, "/spring/chat-room/vp/share_to_friend", options.toString());
            return;
        }
        if (mediaType == ShareBoardPopup.CustomMedia.TREND) {
            Bundle bundle = new Bundle();
            // The keys id, user_id and face_url match the @Autowired extras this route reads.
            bundle.putInt("type", 3);
            bundle.putString("id", roomId);
            bundle.putString("user_id", ownerId);
            bundle.putString("title", share.getTopic());
            bundle.putString("text", share.getContent());
            bundle.putString("face_url", share.getAvatar());
            ActivityNavigator.openPublishTrendBundle(this, bundle);
        } else if (mediaType == ShareBoardPopup.CustomMedia.GROUP && mPresenter != null) {
            JsonObject options = new JsonObject();
            options.addProperty("roomId", roomId);
            options.addProperty("version", 3);
            options.addProperty("type", "group");
            ((MainPresenter) mPresenter).shareToGroup("/spring/chat-room/vp/share_to_friend", options.toString());
        }
    }

    private void grabRedPacketFromPopup(CustomMsgRedPacketData redPacket) {
        // This needs redPacketGrabPopup to be set before the grab button can be clicked.
        redPacketGrabPopup.dismiss();
        if (mPresenter != null) {
            ((MainPresenter) mPresenter).grabRedPacket(102, redPacket);
        }
    }

    /**
     * Owner and everyone else take different exits. The owner gets the close screen and
     * updateJoinState(false), others get updateJoinState(true).
     */
    private void onLeaveConfirm(MessagePopup popup, View view) {
        popup.dismiss();
        if (isSameUser(LoginUserService.getInstance().getId())) {
            ActivityNavigator.openLiveRoomClose(this, roomId, ownerId, ownerName, faceUrl);
            updateJoinState(false);
            return;
        }
        updateJoinState(true);
    }

    private void onPopupClick(View view) {
        showExitConfirm();
    }

    private void showUserInfo(OnlineUser onlineUser) {
        UserInfoPopup.UserInfoBuilder builder = new UserInfoPopup.UserInfoBuilder();
        builder.withUserId(onlineUser.getUserId())
                .withNickname(onlineUser.getNickname())
                .withAvatarUrl(onlineUser.getAvatar())
                .withAuctionVisible(true)
                .withReportVisible(!isSelfUser(onlineUser.getUserId()))
                .withSeat(0, !isSelfUser(onlineUser.getUserId()) && !isSameUser(onlineUser.getUserId()) && (isSameUser(LoginUserService.getInstance().getId()) || isAdmin(LoginUserService.getInstance().getId())))
                .withAitVisible(!isSelfUser(onlineUser.getUserId()))
                .withPrivateChatVisible(!isSelfUser(onlineUser.getUserId()));
        // An isSameUser match takes the owner role before the admin check, so such a user never
        // shows the admin role.
        if (isSameUser(onlineUser.getUserId())) {
            builder.withRoleBgRes(R.drawable.bg_live_room_owner)
                    .withRoleText(getStringById(R.string.room_owner));
        } else if (isAdmin(onlineUser.getUserId())) {
            builder.withRoleBgRes(R.drawable.bg_live_room_manager)
                    .withRoleText(getStringById(R.string.room_admin));
        }
        if (onlineUser.getAdornment() != null) {
            builder.withAvatarFrameUrl(onlineUser.getAdornment().getAvatarFrameUrl())
                    .withNicknameColor(onlineUser.getAdornment().getNameColor());
            // The card background is set only for a non-empty panel URL. A null or blank URL
            // leaves the builder's default.
            if (!TextUtils.isEmpty(onlineUser.getAdornment().getInfoPanelUrl())) {
                builder.withCardBgUrl(onlineUser.getAdornment().getInfoPanelUrl());
            }
        }
        // This is the same condition as the seat flag above. The target is neither the viewer nor
        // an isSameUser match, and the viewer passes isSameUser or isAdmin. Keep the two in step.
        if (!isSelfUser(onlineUser.getUserId()) && !isSameUser(onlineUser.getUserId()) && (isSameUser(LoginUserService.getInstance().getId())
                || isAdmin(LoginUserService.getInstance().getId()))) {
            List<TextConfig> badges = new ArrayList<>();
            // Only a viewer passing isSameUser may set or cancel a manager. The label flips on
            // whether the target is already an admin, and onMoreOptionSelected branches on that
            // label.
            if (isSameUser(LoginUserService.getInstance().getId())) {
                badges.add(TextConfig.Builder.newBuilder()
                        .setText(getStringById(isAdmin(onlineUser.getUserId()) ? R.string.room_manager_cancel : R.string.room_manager_set))
                        .build());
            }
            badges.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_kick_group)).build());
            badges.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_forbidden_words)).build());
            builder.withBadges(true, badges);
        }
        showUserInfoPopup(builder);
    }

    // Keeps the room info for the floating window, then opens the live square and leaves the room.
    private void onEnterLiveSquare(View view) {
        RoomShareDialogs.RoomManager manager = RoomShareDialogs.RoomManager.getInstance();
        String id = roomId;
        // The room id is passed in two positions. The info is stored before exitRoom runs.
        manager.setRoomInfo(id, "voice", "group_room", "none", faceUrl, id);
        ActivityNavigator.openLiveSquare(this);
        exitRoom();
    }

    private void closeRoomAndDismiss(MessagePopup popup, View view) {
        // Only a user passing isSameUser sends closeRoom. The popup is dismissed in every case.
        if (isSameUser(LoginUserService.getInstance().getId()) && mPresenter != null) {
            ((MainPresenter) mPresenter).closeRoom(12, roomId);
        }
        popup.dismiss();
    }

    private void updateBidSetting(String bidGiftPrice, String minPrice, String maxPrice) {
        // The prices go through as raw strings, with no parsing or range check here.
        if (mPresenter != null) {
            ((MainPresenter) mPresenter).setBidSetting(301, roomId, bidGiftPrice, minPrice, maxPrice);
        }
    }

    /**
     * Options are matched by their display text, which is the same getStringById resource used to
     * build the list. A label change therefore affects both sides together. An option that matches
     * no branch does nothing.
     */
    private void onMoreOptionSelected(ListSingleChoosePopup popup, String userId, String nickname, String option) {
        popup.dismiss();
        if (TextUtils.equals(option, getStringById(R.string.room_manager_set))) {
            MessagePopup dialog = new MessagePopup(this);
            dialog.setTitleVisible(true);
            dialog.getMessageView().setText(R.string.dialog_msg_set_manager);
            dialog.getConfirmButton().setOnClickListener(v -> confirmSetManager(dialog, userId, v));
            dialog.getCancelButton().setOnClickListener(v -> dismissPopupAndClose(dialog, v));
            dialog.showPopupWindow();
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.room_manager_cancel))) {
            MessagePopup dialog = new MessagePopup(this);
            dialog.setTitleVisible(true);
            dialog.getMessageView().setText(R.string.dialog_msg_cancel_manager);
            dialog.getConfirmButton().setOnClickListener(v -> confirmCancelManager(dialog, userId, v));
            dialog.getCancelButton().setOnClickListener(v -> dismissMessagePopup(dialog, v));
            dialog.showPopupWindow();
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.voice_room_more_close_voice))) {
            if (mPresenter != null) {
                ((MainPresenter) mPresenter).muteUser(roomId, userId);
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.voice_room_more_open_voice))) {
            if (mPresenter != null) {
                ((MainPresenter) mPresenter).unmuteUser(roomId, userId);
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_forbidden_words))) {
            showForbidDurationPopup(userId, nickname);
            return;
        }
        // Lifting the ban reuses forbidWords, with 0 and an empty string in place of a duration
        // and reason.
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_cancel_forbidden))) {
            if (mPresenter != null) {
                ((MainPresenter) mPresenter).forbidWords(roomId, userId, 0, "");
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_kick_group))) {
            showBanDurationPopup(userId, nickname);
        }
    }

    private void onNoticeClick(View view) {
        // A notice holding only whitespace counts as empty and opens nothing.
        if (TextUtils.isEmpty(chatLayout.getNoticeView().getText().toString().trim())) {
            return;
        }
        ActivityNavigator.openGiftHistory(this, roomId);
    }

    private void showRedPacketPopup(LiveRoomInfo roomInfo, long countdown, String redPacketId) {
        // The room id comes from roomInfo, not the roomId field.
        redPacketPopup = new RedPacketPopup(this, redPacketId, countdown, roomInfo.getRoomId(), this::onRedPacketPopupClick);
        redPacketPopup.showPopupWindow();
        // A countdown of zero or less asks to receive at once instead of waiting. Each call
        // replaces the previous redPacketPopup reference.
        if (countdown <= 0) {
            redPacketPopup.requestReceive();
        }
    }

    private void onFloatRedPacketClick(View view) {
        CustomMsgRedPacketData currentRedPacket = chatLayout.getRedPaketFloatView().getCurrentRedPacket();
        // A tap with no current red packet in the float view does nothing.
        if (currentRedPacket != null) {
            grabFloatRedPacket(currentRedPacket);
        }
    }

    private void openTipsAndDismiss(MessagePopup popup, View view) {
        ActivityNavigator.openRealPersonAuthTips(this);
        popup.dismiss();
    }

    public static void dismissPopupAndClose(MessagePopup popup, View view) {
        popup.dismiss();
    }
}
