/*
 * Runs a voice chat room screen. It binds room data from the presenter, logs into the audio room
 * and the IM group, and turns taps on seats, avatars, messages and menus into presenter requests
 * or popups. Each presenter call carries an integer event code that comes back through onResult,
 * whose switch sends the result to the matching view update, so a request and its case must share
 * a number. Room state is kept in fields such as ownerId, roomName, roomPattern and roomAdmins,
 * which isSameUser and isAdmin read to decide what the logged-in user may see or do. initData must
 * run initViews before loadRoomData, and the room result (event 0) refreshes admins before
 * bindRoomInfo logs into the room and joins the group.
 */
package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.overlay.GiftSvgaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import router.WebJumpUtil;
import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonres.popup.UserInfoPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.message.mvp.ui.popup.ExpandMenuPopup;
import com.priratra.her.message.mvp.ui.popup.RedPacketGrabPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.her.tuikit.widget.AirdropFloatView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.AuctionSettingPopup;
import com.priratra.live.mvp.ui.popup.LiveRoomSharePopup;
import com.priratra.live.mvp.ui.popup.RedPacketPopup;
import com.priratra.live.mvp.ui.popup.RoomInfoEditPopup;
import com.priratra.live.mvp.ui.popup.RoomSettingPopup;
import com.priratra.live.mvp.ui.popup.VoiceExpressionPopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.User;
import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import java.util.ArrayList;
import java.util.List;
import razerdp.widget.QuickPopup;
import android.os.Bundle;
import com.google.gson.JsonObject;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import app.common.config.TextConfig;
import app.live.callback.LoginCallback;
import picture.MediaPicker;
import com.luck.picture.lib.config.SelectMimeType;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import listener.SingleClickListener;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import app.image2.CompressCallbackAdapter;
import image.MediaCompressHandler;
import image.MediaLoaderFactory;
import image.PictureEngine;
import app.image2.ImageCompressor;
import app.image2.GlideImageLoader;
import app.image2.PermissionRequestHandler;
import callback.ConversationCallback;
import app.db.dao.LiveRoomGiftDao;
import locator.ServiceLocator;
import app.live.room.RoomManager;
import java.io.Serializable;
import java.text.MessageFormat;
import app.db.dao.ExpandMenuDao;
import app.db.dao.UserInfoCardDao;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity;
import com.priratra.her.expose.wdget.popup.BottomPopup;
import com.priratra.her.expose.wdget.popup.RealNameDialog;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.ui.popup.RedPacketStatusPopup;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import android.widget.RadioButton;
import androidx.annotation.Nullable;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.utils.HeadlinesHelper;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.live.mvp.model.entity.RankingUser;
import com.priratra.live.mvp.ui.adapter.LiveGuideAdapter;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import callback.ItemClickCallback;
import app.util2.PermissionHelper;
import android.graphics.Color;
import android.view.Gravity;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonsdk.utils.AndroidBug5497Workaround;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.her.message.mvp.ui.popup.RoomWarningPopup;
import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import app.live.callback.RoomCallback;
import app.live.callback.StreamStateListener;
import android.widget.TextView;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.core.Constants;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.uikit.chat.base.entity.VPAuction;
import com.priratra.uikit.chat.layout.LiveTitleBarLayout;
import com.priratra.uikit.chat.layout.auction.AuctionLayout;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import android.app.Activity;
import com.luck.picture.lib.entity.LocalMedia;
import app.util2.Preconditions;
import org.simple.eventbus.Subscriber;

/**
 * Voice live room page.
 */
@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * Whether seat hats are enabled. It is set from the room info and overwritten by
     * onAuctionStateChanged. The room settings popup receives it so its hat switch shows the
     * current value.
     */
    public boolean enableHat;
    /**
     * Room type from the route. Value 0 makes initViews show the share prompt, and a successful
     * login in a non-auction room changes it from 0 to 1. joinLiveRoom2 receives roomType == 2 as
     * its boolean argument.
     */
    @Autowired(name = "type")
    public int roomType;
    /**
     * Room id from the route. It keys nearly every presenter request, the IM group join and the
     * floating-window info. The RoomCallback kick handler compares against it so that kicks for
     * other rooms are ignored.
     */
    @Autowired(name = "id")
    public String roomId;
    /**
     * Owner id, first taken from the route and then replaced by bindRoomInfo. isSameUser compares
     * against it, so while it is empty no user counts as owner.
     */
    @Autowired(name = "user_id")
    public String ownerId;
    /**
     * Owner avatar, replaced by the room info. It is passed to the room-closed page, to the pay
     * dialog as "other_avatar" and to the floating-window room info.
     */
    @Autowired(name = "face_url")
    public String faceUrl;
    /**
     * Room topic. Both loadRoomData and bindRoomInfo use it as the group name and as the notice of
     * the GroupInfo. Event 205 replaces it after an edit, and showRoomInfoEdit prefills the edit
     * form with it.
     */
    @Autowired(name = "text")
    public String text;
    /**
     * When this route value is non-empty, bindRoomInfo opens the gift panel once the room is
     * bound.
     */
    @Autowired(name = "giftId")
    public String giftId;

    /**
     * Hidden-room flag from the room info, later overwritten by onFloatVisibilityChanged. When it
     * is true, shareRoom skips the share board and only opens the friend list. The title bar's
     * hide marker follows it.
     */
    public boolean hidden;
    /**
     * Room notice shown in the notice popup. It is updated by onNoticeChanged and by the edit
     * result that comes back with request code 101, so the popup shows the newest text the next
     * time it opens.
     */
    public String notice;
    /**
     * roomName holds the room theme. The value "AUCTION" turns on the auction layout and makes
     * seat requests use the roles "host" or "guest" instead of an empty role.
     */
    public String roomName, roomNotice;
    /**
     * Owner nickname from the room info, shown on the owner's profile card and passed to the
     * room-closed page.
     */
    public String ownerName;
    /**
     * True when the room info carries no group owner id. It is only forwarded to the room settings
     * popup.
     */
    public boolean groupOwnerEmpty;
    /**
     * Created once in showAirdropState and reused afterwards. The status handling in case 113 and
     * the dismiss and grab-all helpers act on it only when it exists and is showing.
     */
    public AirdropStatePopup airdropStatePopup;
    /**
     * Created on first use by showAirdropPopup and reused for both the red packet form and the
     * airdrop form. It is dismissed by event 112 and in onDestroy.
     */
    public SuperPopup superPopup;
    /**
     * False between onPause and onResume. While it is false the timer handler drops its messages,
     * so a tip that falls due while paused is not added and its done flag stays false, which lets
     * onResume schedule it again.
     */
    public boolean resumed = true;
    /**
     * Seat-application switch state, taken from the room info and from onMuteChanged.
     * showApplyVerify passes it to the popup, while case 208 passes false in its place.
     */
    public boolean applyEnabled;
    /**
     * Created in initViews and bound to svgaView. playPendingHeadlines does nothing until it
     * exists, and onDestroy detaches it, which relies on initViews having run.
     */
    public GiftSvgaPlayer headlinesAnimator;
    /**
     * The headline last taken from the queue. After playPendingHeadlines it is null, because the
     * loop only stops when the queue hands back null.
     */
    public SVGAHeadlines currentHeadlines;
    public LinearLayout contentLayout;
    /**
     * Latest gift panel built by openGiftInput. When no chat info is current, openGiftInput leaves
     * it unchanged and returns the earlier instance, which may still be null.
     */
    public GiftV2Fragment giftFragment;
    public LiveChatLayout chatLayout;
    public UserInfoPopup userInfoPopup;
    public RoomInfoEditPopup roomInfoEditPopup;
    public AuctionSettingPopup auctionSettingPopup;
    public RoomSettingPopup roomSettingPopup;
    public SVGAImageView svgaView;
    public RedPacketPopup redPacketPopup;
    public RedPacketGrabPopup redPacketGrabPopup;
    /**
     * Guide pages in viewPager are paired by position with the children of radioGroup: page i
     * checks radio child i, so every page needs a RadioButton at the same index.
     */
    public ViewPager2 viewPager;
    public RadioGroup radioGroup;
    /**
     * Expression list delivered by event 7. While it is null, onExpressionClick shows the popup in
     * its loading state instead of the list.
     */
    public List<FacialExpressionBean> facialExpressions;
    public ExpandMenuPopup expandMenuPopup;
    public ApplyVerifyPopup applyVerifyPopup;
    public VoiceExpressionPopup voiceExpressionPopup;
    /**
     * Admin list that isAdmin scans. refreshAdmins clears and refills it, so it stays empty until
     * the room result arrives and nobody counts as admin before then. It is also passed to the
     * manager settings page and to the room settings popup.
     */
    public List<RoomAdmin> roomAdmins = new ArrayList<>();
    /**
     * Pay dialog created on the first showPayDialog call and reused by later calls.
     */
    public YiQiBaseDialogFragment<?> dialogFragment;
    /**
     * One-second gate for showUserInfoPopup. It turns false when a call is accepted, and
     * resetLoadEnabled turns it back 1000 ms later, so repeated taps within that second are
     * ignored.
     */
    public boolean canLoadMore = true;

    /**
     * The tapped view's tag carries the headline. When there is none the tap is ignored. Jump type
     * "1" goes through WebJumpUtil with the action code and jump parameter, and any other type
     * opens the headline link as a web page.
     */
    private void onHeadlineClick(View view) {
        SVGAHeadlines headlines = (SVGAHeadlines) view.getTag();
        if (headlines == null) return;
        if (TextUtils.equals(headlines.getJumpType(), "1")) {
            WebJumpUtil.dispatchJump(this, headlines.getActionCode(), headlines.getJumpParam(), "");
        } else {
            ActivityNavigator.openWeb(this, headlines.getLink(), "");
        }
    }

    /**
     * Bound to btnSetting in the more popup, which updateMoreButtons shows only to the owner and
     * to admins.
     */
    private void onRoomSettingClick(View view) {
        showRoomSettingPopup();
    }

    /**
     * Confirm of the share prompt that initViews shows for room type 0. It asks for share data
     * with code 5, and onResult passes that data to shareRoom.
     */
    private void onShareClick(LiveRoomSharePopup popup, View view) {
        popup.dismiss();
        if (presenter != null) {
            presenter.shareLiveRoom(5, roomId);
        }
    }

    /**
     * Confirm of the "cancel manager" dialog built in onMoreOptionSelected. It sends setAdmin2
     * with action value 2 for the chosen user under code 206.
     */
    private void onUnmuteUserClick(MessagePopup popup, String userId, View view) {
        popup.dismiss();
        if (presenter != null) {
            presenter.setAdmin2(206, 2, roomId,
                    new User().setUserId(userId));
        }
    }

    /**
     * Confirm of the "set manager" dialog built in onMoreOptionSelected. It sends setAdmin2 with
     * action value 1 under code 206. The only difference from onUnmuteUserClick is that action
     * value.
     */
    private void onMuteUserClick(MessagePopup popup, String targetUserId, View view) {
        popup.dismiss();
        if (presenter != null) {
            presenter.setAdmin2(206, 1, roomId,
                    new User().setUserId(targetUserId));
        }
    }

    /**
     * Maps the chosen label back to a report code by comparing it with the same string resources
     * that showReportPopup listed. A label that matches none keeps the starting value "PRON". The
     * report goes out with an empty description.
     */
    private void onReportReasonSelected(ListSingleChoosePopup popup, String content) {
        popup.dismiss();

        String reason = "PRON";
        if (TextUtils.equals(content, getStringById(R.string.report_pron))) {
            reason = "PRON";
        } else if (TextUtils.equals(content, getStringById(R.string.report_advert))) {
            reason = "ADVERT";
        } else if (TextUtils.equals(content, getStringById(R.string.report_abuse))) {
            reason = "ABUSE";
        } else if (TextUtils.equals(content, getStringById(R.string.report_cheat))) {
            reason = "CHEAT";
        } else if (TextUtils.equals(content, getStringById(R.string.report_illegal))) {
            reason = "ILLEGAL";
        }

        if (presenter != null) {
            presenter.reportRoom(roomId, reason, "");
        }
    }

    private void onBanDurationSelected(ListSingleChoosePopup popup, String targetUserId, String content) {
        popup.dismiss();

        // Example: picking the one_day label gives 24, while the one_hour label, or any other
        // text, falls through to 1. The result goes to kickRoom2 as the duration for that user.
        int duration;
        if (TextUtils.equals(content, getStringById(R.string.one_day))) {
            duration = 24;
        } else {
            duration = 1; // 默认1小时
        }

        if (presenter != null) {
            presenter.kickRoom2(roomId, targetUserId, duration);
        }
    }

    /**
     * Only an airdrop queue item of type 1 that carries data opens the state popup. Other item
     * types, or an empty queue, leave the tap without effect.
     */
    private void onAirdropClick(View view) {
        AirdropFloatView.AirdropQueueItem item = chatLayout.getAirdropFloatView().getCurrentAirdrop();
        if (item != null && item.type == 1 && item.airdropData != null) {
            showAirdropState(item.airdropData);
        }
    }

    /**
     * Reconnect from the disconnect popup. It repeats the room request with code 0, so onResult
     * refreshes the admins and bindRoomInfo rebinds the room, logs in again and rejoins the IM
     * group.
     */
    private void onHangUpConfirm(MessagePopup popup, View view) {
        popup.dismiss();
        if (presenter != null) {
            presenter.joinLiveRoom2(0, roomId, roomType == 2);
        }
    }

    /**
     * Close handler handed to RedPacketPopup. It reopens the gift panel before dismissing the
     * popup.
     */
    private void onRedPacketPopupClose(View view) {
        chatLayout.showGiftInput(0);
        redPacketPopup.dismiss();
    }

    private void onExitRoomClick(View view) {
        showExitRoomPopup();
    }

    /**
     * Hides the one-time guide overlay that bindRoomInfo shows on the first non-auction visit.
     */
    private void hideContentLayout(View view) {
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Only the invite-seat label acts: it opens the invite page with request code 100, whose
     * result comes back through onActivityResult. Any other label just closes the popup.
     */
    private void onMoreItemSelected(ListSingleChoosePopup popup, String item) {
        if (TextUtils.equals(item, getStringById(R.string.voice_room_more_invite_seat))) {
            ActivityNavigator.startInviteSeat(this, roomId, 2, 100);
        }
        popup.dismiss();
    }

    /**
     * Small static helpers that close a popup. The lambdas in the popup builders call them so that
     * the click handlers stay one-liners.
     */
    public static void dismissMultilayerPopup(MultilayerSelectPopup popup, View view) {
        popup.dismiss();
    }

    public static void onMessagePopupCancel(MessagePopup popup, View view) {
        popup.dismiss();
    }

    public static void onMessagePopupClose(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * Each flag turns true once its timed tip has been added to the chat list. onResume schedules
     * the delayed timer messages only while the matching flag is still false.
     */
    public boolean firstTimerDone = false;
    public boolean secondTimerDone = false;
    // Appends a tip message to the chat list when a timer message arrives
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Skips the message while paused or before the chat layout exists. Because the done
            // flag is then left false, the tip is offered again after the next onResume.
            if (!resumed || chatLayout == null) return;

            LiveMessageListAdapter adapter = (LiveMessageListAdapter) chatLayout.getMessageLayout().getAdapter();
            MessageInfo message = new MessageInfo();
            // Message 1 adds the type 8210 tip only once. Message 2 has no once-check but clears
            // every queued message first. Example: resumed at 0 s and again at 30 s, message 2 is
            // queued for 120 s and 150 s; the first one fires, sets its flag and removes the 150 s
            // copy. Notify and scroll run even when nothing was added.
            if (msg.what == 1 && !firstTimerDone) {
                firstTimerDone = true;
                message.setMsgType(8210);
                adapter.getData().add(message);
            } else if (msg.what == 2) {
                secondTimerDone = true;
                message.setMsgType(8209);
                removeCallbacksAndMessages(null);
                adapter.getData().add(message);
            }
            adapter.notifyDataSetChanged();
            chatLayout.getMessageLayout().scrollToEnd();
        }
    };

    /**
     * Expects exactly three strings, which showUserInfoPopup passes as user id, nickname and
     * avatar. They are only applied when the gift fragment is still added and visible at the end
     * of the 500 ms delay; otherwise they are dropped.
     */
    private void sendPendingGifts(String[] gifts, int touchStartIndex) {
        if (gifts.length != 3) return;
        if (giftFragment == null || !giftFragment.isAdded() || !giftFragment.isVisible()) return;

        giftFragment.setArguments(touchStartIndex, gifts);
    }

    /**
     * The owner and admins get Settings and no Report, while everyone else gets Report and no
     * Settings. showMorePopup runs this each time the popup appears, so a role change between
     * openings is picked up.
     */
    private void updateMoreButtons(QuickPopup popup) {
        if (isSameUser(LoginUserService.getInstance().getId())) {
            popup.getContentView().findViewById(R.id.btnSetting).setVisibility(View.VISIBLE);
            popup.getContentView().findViewById(R.id.btnReport).setVisibility(View.GONE);
        } else if (isAdmin(LoginUserService.getInstance().getId())) {
            popup.getContentView().findViewById(R.id.btnSetting).setVisibility(View.VISIBLE);
            popup.getContentView().findViewById(R.id.btnReport).setVisibility(View.GONE);
        } else {
            popup.getContentView().findViewById(R.id.btnSetting).setVisibility(View.GONE);
            popup.getContentView().findViewById(R.id.btnReport).setVisibility(View.VISIBLE);
        }
    }

    public boolean leavingRoom;
    public boolean initialized = false;
    public boolean refreshPending = false;

    /**
     * Confirm of the hide dialog. It sends roomHide2 with the hide flag that was fixed when the
     * dialog was built.
     */
    private void onToggleOption(MessagePopup popup, boolean isChecked, View view) {
        popup.dismiss();
        if (presenter != null) {
            presenter.roomHide2(roomId, isChecked);
        }
    }

    /**
     * Opens the online user list with action 0 and request code 100. The user chosen there comes
     * back through onActivityResult, where any action other than 2 or 3 opens the gift panel for
     * that user.
     */
    private void showOnlineUsers(View view) {
        ActivityNavigator.openOnlineUsers(this, roomId, 0, 100);
    }

    /**
     * FRIENDS opens the friend list with a JSON body of roomId and version 3, the same path
     * shareRoom takes for hidden rooms. TREND passes the room fields with type 3 to the publish
     * page. GROUP posts the same JSON plus type "group" through common2. Other media types get no
     * extra handling here.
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
            bundle.putInt("type", 3);
            bundle.putString("id", roomId);
            bundle.putString("user_id", ownerId);
            bundle.putString("title", share.getTopic());
            bundle.putString("text", share.getContent());
            bundle.putString("face_url", share.getAvatar());
            ActivityNavigator.openPublishTrendBundle(this, bundle);
        } else if (mediaType == ShareBoardPopup.CustomMedia.GROUP && presenter != null) {
            JsonObject options = new JsonObject();
            options.addProperty("roomId", roomId);
            options.addProperty("version", 3);
            options.addProperty("type", "group");
            presenter.common2("/spring/chat-room/vp/share_to_friend", options.toString());
        }
    }

    /**
     * Dismisses the grab popup before asking to grab with code 102. Case 102 then shows the status
     * popup and may remove the packet from the float view.
     */
    private void grabRedPacketFromPopup(CustomMsgRedPacketData redPacket) {
        redPacketGrabPopup.dismiss();
        if (presenter != null) {
            presenter.grabRedPacket(102, redPacket);
        }
    }

    /**
     * Exit button of the disconnect popup. The owner goes to the room-closed page and leaves
     * without opening the live square, while any other user leaves with leaveRoom(true), which
     * opens the live square.
     */
    private void onLeaveConfirm(MessagePopup popup, View view) {
        popup.dismiss();
        if (isSameUser(LoginUserService.getInstance().getId())) {
            ActivityNavigator.openLiveRoomClose(this, roomId, ownerId, ownerName, faceUrl);
            leaveRoom(false);
            return;
        }
        leaveRoom(true);
    }

    private void onPopupClick(View view) {
        showReportPopup();
    }

    /**
     * Builds the profile card for a tapped online member. Manage buttons appear only when the
     * target is neither the viewer nor the owner and the viewer is the owner or an admin; only the
     * owner also gets set or cancel manager, chosen by whether the target is already an admin.
     * onMoreOptionSelected matches these button texts, so both sides must use the same strings.
     */
    private void showUserInfo(OnlineUser onlineUser) {
        UserInfoPopup.UserInfo2 builder = new UserInfoPopup.UserInfo2();
        builder.withUserId(onlineUser.getUserId())
                .withNickname(onlineUser.getNickname())
                .withAvatarUrl(onlineUser.getAvatar())
                .withAuctionVisible(true)
                .withReportVisible(!isSelfUser(onlineUser.getUserId()))
                .withSeatState(0, !isSelfUser(onlineUser.getUserId()) && !isSameUser(onlineUser.getUserId()) && (isSameUser(LoginUserService.getInstance().getId()) || isAdmin(LoginUserService.getInstance().getId())))
                .withAitVisible(!isSelfUser(onlineUser.getUserId()))
                .withPrivateChatVisible(!isSelfUser(onlineUser.getUserId()));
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
            if (!TextUtils.isEmpty(onlineUser.getAdornment().getInfoPanelUrl())) {
                builder.withCardBgUrl(onlineUser.getAdornment().getInfoPanelUrl());
            }
        }
        if (!isSelfUser(onlineUser.getUserId()) && !isSameUser(onlineUser.getUserId()) && (isSameUser(LoginUserService.getInstance().getId())
                || isAdmin(LoginUserService.getInstance().getId()))) {
            List<TextConfig> badges = new ArrayList<>();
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
        RoomManager manager = RoomManager.getInstance();
        String id = roomId;
        // The room id is passed as both the first and the last argument of the floating-window
        // info, the same way onPause stores it.
        manager.setRoomInfo(id, "voice", "group_room", "none", faceUrl, id);
        ActivityNavigator.openLiveSquare(this);
        killMyself();
    }

    /**
     * Confirm of the exit popup. Only the owner sends closeRoom2 with code 12, which case 12 turns
     * into the room-closed page; for other users the confirm button only closes the popup.
     */
    private void closeRoomAndDismiss(MessagePopup popup, View view) {
        if (isSameUser(LoginUserService.getInstance().getId()) && presenter != null) {
            presenter.closeRoom2(12, roomId);
        }
        popup.dismiss();
    }

    /**
     * The auction settings listener calls this with its three values in order, and they are
     * forwarded unchanged with code 301. Case 301 then closes the settings popup.
     */
    private void updateBidSetting(String bidGiftPrice, String minPrice, String maxPrice) {
        if (presenter != null) {
            presenter.setBidSetting(301, roomId, bidGiftPrice, minPrice, maxPrice);
        }
    }

    /**
     * Dispatches on the button label chosen from the profile card. Set and cancel manager ask for
     * confirmation first. Closing or opening a voice, and cancelling a mute (duration 0, empty
     * reason), go straight to the presenter. Mute and kick first open a duration chooser. A label
     * that matches nothing does nothing.
     */
    private void onMoreOptionSelected(ListSingleChoosePopup popup, String userId, String nickname, String option) {
        popup.dismiss();
        if (TextUtils.equals(option, getStringById(R.string.room_manager_set))) {
            MessagePopup dialog = new MessagePopup(this);
            dialog.setTitleVisible(true);
            dialog.getMessageView().setText(R.string.dialog_msg_set_manager);
            dialog.getConfirmButton().setOnClickListener(v -> onMuteUserClick(dialog, userId, v));
            dialog.getCancelButton().setOnClickListener(v -> dismissPopupAndClose(dialog, v));
            dialog.showPopupWindow();
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.room_manager_cancel))) {
            MessagePopup dialog = new MessagePopup(this);
            dialog.setTitleVisible(true);
            dialog.getMessageView().setText(R.string.dialog_msg_cancel_manager);
            dialog.getConfirmButton().setOnClickListener(v -> onUnmuteUserClick(dialog, userId, v));
            dialog.getCancelButton().setOnClickListener(v -> onMessagePopupClose(dialog, v));
            dialog.showPopupWindow();
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.voice_room_more_close_voice))) {
            if (presenter != null) {
                presenter.muteUser(roomId, userId);
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.voice_room_more_open_voice))) {
            if (presenter != null) {
                presenter.disableMute2(roomId, userId);
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_forbidden_words))) {
            showForbidDurationPopup(userId, nickname);
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_cancel_forbidden))) {
            if (presenter != null) {
                presenter.roomForbid2(roomId, userId, 0, "");
            }
            return;
        }
        if (TextUtils.equals(option, getStringById(R.string.chat_user_more_kick_group))) {
            showBanDurationPopup(userId, nickname);
        }
    }

    /**
     * The notice view opens the gift history only when its text is not blank after trimming, so an
     * empty notice strip does not react to taps.
     */
    private void onNoticeClick(View view) {
        if (TextUtils.isEmpty(chatLayout.getNoticeView().getText().toString().trim())) {
            return;
        }
        ActivityNavigator.openGiftHistory(this, roomId);
    }

    /**
     * Builds a new popup on every call, replacing the field. When the countdown is already zero or
     * below, the receive request is made at once instead of waiting for the timer.
     */
    private void showRedPacketPopup(LiveRoomInfo roomInfo, long countdown, String redPacketId) {
        redPacketPopup = new RedPacketPopup(this, redPacketId, countdown, roomInfo.getRoomId(), this::onRedPacketPopupClose);
        redPacketPopup.showPopupWindow();
        if (countdown <= 0) {
            redPacketPopup.requestReceive();
        }
    }

    /**
     * Opens the grab popup for the red packet the float view currently shows, and does nothing
     * when the float view holds none.
     */
    private void onFloatRedPacketClick(View view) {
        CustomMsgRedPacketData currentRedPacket = chatLayout.getRedPaketFloatView().getCurrentRedPacket();
        if (currentRedPacket != null) {
            showRedPacket(currentRedPacket);
        }
    }

    /**
     * Confirm of the real-name tip. It opens the real-person auth tips page and then closes the
     * popup.
     */
    private void openTipsAndDismiss(MessagePopup popup, View view) {
        ActivityNavigator.openRealPersonAuthTips(this);
        popup.dismiss();
    }

    public static void dismissPopupAndClose(MessagePopup popup, View view) {
        popup.dismiss();
    }
    public String roomLabel;
    public boolean roomFlag;

    /**
     * 重置可加载更多
     */
    private void resetLoadEnabled() {
        // Called 1000 ms after showUserInfoPopup accepted a call, which reopens the gate for the
        // next profile card.
        if (!canLoadMore) canLoadMore = true;
    }

    /**
     * 支付弹窗
     */
    public final void showPayDialog() {
        int pageFrom = 100;
        if (dialogFragment == null) {
            dialogFragment = ActivityNavigator.showFastPay(this);
        }
        // An earlier instance still attached is dismissed, and any fragment tagged "payDialog" is
        // removed, before show() adds the dialog again under that tag, so only one pay dialog is
        // attached at a time. The intent carries pageFrom 100 and the owner avatar.
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        Intent intent = new Intent().putExtra("pageFrom", pageFrom).putExtra("other_avatar", faceUrl);
        dialogFragment.setIntent(intent);
        dialogFragment.show(getSupportFragmentManager(), "payDialog");
    }

    /**
     * 房间禁言
     *
     * @param userId   被禁言用户id
     * @param userName 提示文案中显示的用户
     * @param duration 禁言时长（秒）
     */
    public final void showForbiddenWordsPopup(String userId, String userName, int duration) {
        // Reasons come from the punish_reason array in resource order. The message line depends on
        // the duration: exactly 3600 gives the hour text and exactly 86400 the day text. Any other
        // value leaves the message empty.
        final String[] array = getResources().getStringArray(R.array.punish_reason);
        List<TextConfig> list = new ArrayList<>();
        for (String text : array) {
            list.add(TextConfig.Builder.newBuilder().setText(text).build());
        }
        MultilayerSelectPopup popup = new MultilayerSelectPopup(getWindow().getDecorView(), this, list);
        popup.getTitleText().setText(R.string.popup_title_room_forbidden_words);
        String message = "";
        if (duration == 3600) {
            message = MessageFormat.format(getStringById(R.string.popup_msg_room_forbidden_words_hour), userName);
        } else if (duration == 86400) {
            message = MessageFormat.format(getStringById(R.string.popup_msg_room_forbidden_words_day), userName);
        }
        popup.getMessageText().setText(message);
        popup.getSelectedText().setHint(R.string.hint_forbidden_reason2);
        popup.getCancelText().setText(R.string.btn_cancel);
        popup.getConfirmText().setText(R.string.chat_user_more_forbidden_words);
        popup.getCancelText().setOnClickListener(view -> dismissMultilayerPopup(popup, view));
        popup.getConfirmText().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The reason is read before the popup is dismissed and sent as is. Whatever the
                // selected field holds, including an empty text, goes to roomForbid2 together with
                // the duration in seconds.
                String reason = popup.getSelectedText().getText().toString();
                popup.dismiss();
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    VoiceLiveRoomActivity.this.presenter
                            .roomForbid2(VoiceLiveRoomActivity.this.roomId, userId, duration, reason);
                }
            }
        });
        popup.showPopupWindow();
    }


    /**
     * Builds a new gift fragment through the router for the current chat, with type 4 and the page
     * source as its action. Gift messages from the fragment are routed into the chat layout. The
     * extra strings are applied 500 ms later by sendPendingGifts, so the fragment has time to be
     * shown first.
     */
    public final GiftV2Fragment openGiftInput(int pageFrom, String... data) {
        ChatInfo chatInfo = LiveRoomChatManager.getInstance().getCurrentChatInfo();
        if (chatInfo != null) {
            String groupId = chatInfo.getId();
            String name = chatInfo.getChatName();
            String faceUrl = chatInfo.getFaceUrl();
            giftFragment = (GiftV2Fragment) ServiceLocator.getRouter().build("/live/gift_input")
                    .withBoolean("isDarkMode", false)
                    .withBoolean("isOnlyGift", false)
                    .withBoolean("hideSendGift", true)
                    .withBoolean("enableGiftCombo", true)
                    .withInt("action", pageFrom)
                    .withInt("type", 4)
                    .withString("id", groupId)
                    .withString("name", name)
                    .withString("face_url", faceUrl)
                    .navigation(getApplicationContext());
            giftFragment.setMessageListener(new GiftV2Fragment.GiftMessageListener() {
                @Override
                public void addMessage(MessageInfo info) {
                    // Only gift payloads are shown locally; any other message kind passed to
                    // addMessage is ignored here.
                    if (info.getExtraData() != null && info.getExtraData() instanceof CustomMsgGiftData) {
                        VoiceLiveRoomActivity.this.chatLayout
                                .handleGiftMessage((CustomMsgGiftData) info.getExtraData());
                    }
                }

                @Override
                public void sendMessage(MessageInfo msg) {
                    if (msg != null) {
                        VoiceLiveRoomActivity.this.chatLayout.sendChatMessage(msg);
                    }
                }

                @Override
                public void sendMessageWithCallback(MessageInfo msgInfo, ConversationCallback msgCallback) {
                    VoiceLiveRoomActivity.this.chatLayout.sendChatMessage(msgInfo, msgCallback);
                }
            });
        }
        // Runs even when no chat info was found, in which case sendPendingGifts checks whatever
        // giftFragment already holds. chatLayout must exist by now, so this needs initViews to
        // have run.
        chatLayout.postDelayed(() -> {
            sendPendingGifts(data, pageFrom);
        }, 500);
        return giftFragment;
    }

    /**
     * 登录聊天室
     * roomId = 房间id   userId = 用户id
     */
    public final void loginToRoom(String roomId, String userId) {
        // LoginParams gets this method's second argument first and its first argument second,
        // followed by the fixed "voice" and "group_room" values and the logged-in user's id and
        // nickname. bindRoomInfo calls it with the room login token and then the room id. A failed
        // login shows the error message and closes the screen.
        LoginParams params = new LoginParams(userId, roomId, "voice", "group_room", LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
        RoomManager.getInstance().loginRoom(params, false, new LoginCallback() {
            @Override
            public void loginFailed(int errorCode, String message) {
                showToast(message);
                killMyself();
            }

            @Override
            public void loginSuccess(String roomId) {
                // 非拍卖模式的房间由类型 0 切换为类型 1
                if (roomType == 0 && VoiceLiveRoomActivity.this.presenter != null
                        && !TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomName)
                        && !TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION")) {
                    // The new roomType value, 1, is also passed as the seat number, so the
                    // automatic seat request asks for seat 1 with an empty role. roomName is
                    // already set by bindRoomInfo before login starts, which is what this check
                    // reads.
                    roomType = 1;
                    VoiceLiveRoomActivity.this.requestMikeSeat(roomType, "");
                }
            }
        });
    }


    /**
     * Delegates to LoginUserService, so it answers whether the id belongs to the logged-in user,
     * unlike isSameUser, which checks for the room owner.
     */
    public final boolean isSelfUser(String userId) {
        return LoginUserService.getInstance().isSelf(userId);
    }


    /**
     * True only when both ids are non-empty and equal, so an empty ownerId (before the room is
     * bound) makes every check fail. Most callers pass the logged-in user's id to ask whether the
     * viewer owns the room.
     */
    public final boolean isSameUser(String userId) {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(ownerId) && TextUtils.equals(userId, ownerId);
    }

    /**
     * 显示红包/空投弹窗
     *
     * @param tab         要打开的页签
     * @param mode        红包模式
     * @param airdropData 空投数据
     */
    public final void showAirdropPopup(int tab, int mode, AirdropCallBean airdropData) {
        // The popup and its listener are built once. The callbacks read roomId and the presenter
        // when clicked, not when built. A red packet goes out with code 100, and an airdrop with
        // codes 112 and 114: case 112 closes the popup and case 114 opens the pay dialog.
        if (superPopup == null) {
            superPopup = new SuperPopup(this);
            superPopup.setOnPopupClickListener(new SuperPopup.PopupListener() {
                @Override
                public void onRedPacketCreated(String restrict, String sex, int timeLimit, String packetName, int money, int num, String customName) {
                    VoiceLiveRoomActivity.this.superPopup.dismiss();
                    if (VoiceLiveRoomActivity.this.presenter != null) {//发红包
                        JsonObject param = new JsonObject();
                        param.addProperty("user_id", LoginUserService.getInstance().getId());
                        param.addProperty("group_id", roomId);
                        param.addProperty("name", packetName);
                        param.addProperty("money", money);
                        param.addProperty("num", num);
                        param.addProperty("restrict", restrict);
                        param.addProperty("sex", sex);
                        param.addProperty("timeLimit", timeLimit);
                        param.addProperty("custom_name", customName);
                        VoiceLiveRoomActivity.this.presenter.createRedPacket(100, param);
                    }
                }

                @Override
                public void onAirdropCall(int sex, int realVerify, int timeLimit, int type, int batchId) {
                    VoiceLiveRoomActivity.this.superPopup.dismiss();
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        JsonObject param = new JsonObject();
                        param.addProperty("sex", sex);
                        param.addProperty("realVerify", realVerify);
                        param.addProperty("timeLimit", timeLimit);
                        param.addProperty("type", type);
                        param.addProperty("batchId", batchId);
                        param.addProperty("groupId", roomId);
                        VoiceLiveRoomActivity.this.presenter.airdropCall3(112, 114, param);//发空投
                    }
                }
            });
        }
        // 设置红包模式
        superPopup.setRedPacketMode(true, mode);
        // 空投设置
        if (airdropData != null) {
            superPopup.applyAirdropCall(airdropData);
        }
        if (!superPopup.isShowing()) {
            superPopup.showTab(tab);
        }
    }

    /**
     * Only a showing airdrop popup plays the open animation; with no popup, or a hidden one, the
     * status update is ignored.
     */
    public final void updateAirdropState(CustomMsgAirdropData msgData) {
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.playOpenAnimation(msgData);
        }
    }

    /**
     * 加入小组
     */
    public final void joinRoomGroup(String roomId) {
        // Error codes 10010 and 7012 send the user to the room-closed page and leave without
        // opening the square. Code 10013 just loads messages. Any other error is ignored. On
        // success the stored room gifts are cleared before the chat history is reloaded.
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (code == 10010 || code == 7012) {
                    VoiceLiveRoomActivity activity = VoiceLiveRoomActivity.this;
                    ActivityNavigator.openLiveRoomClose(activity, activity.roomId, activity.ownerId, activity.ownerName, VoiceLiveRoomActivity.this.faceUrl);
                    VoiceLiveRoomActivity.this.leaveRoom(false);
                } else if (code == 10013) {
                    //已在群内，加载消息
                    VoiceLiveRoomActivity.this.chatLayout.loadMessages();
                }
            }

            @Override
            public void onSuccess() {
                LiveRoomGiftDao.getInstance().clearAll();
                //加入房间成功，重新加载聊天记录
                VoiceLiveRoomActivity.this.chatLayout.loadMessages();
            }
        });
    }


    /**
     * The first call requests the backgrounds (event 200) and builds the popup with its listener.
     * Later calls reuse it. The settings are pushed in from the current fields on every call, so
     * changes from events and notifications since the last opening show up.
     */
    public final void showRoomSettingPopup() {
        if (roomSettingPopup == null) {
            if (presenter != null) {
                presenter.loadRoomBackgrounds(200);
            }
            // 房间设置弹窗
            roomSettingPopup = new RoomSettingPopup(this);
            // 设置监听事件
            roomSettingPopup.setOnRoomSettingClickListener(new RoomSettingPopup.RoomSettingListener() {
                @Override
                public void onManagersClick() {
                    // Only the owner can open the manager page; for an admin the tap does nothing
                    // and the popup stays open.
                    if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                        VoiceLiveRoomActivity activity = VoiceLiveRoomActivity.this;
                        ActivityNavigator.openLiveRoomManagerSet(activity, activity.roomId, (Serializable) activity.roomAdmins);
                        VoiceLiveRoomActivity.this.roomSettingPopup.dismiss();
                    }
                }

                @Override
                public void onSelectPhoto() {
                    // The gallery result comes back to onActivityResult with request code 188.
                    // There the compressed path is uploaded under code 203, and case 203 adds the
                    // returned value as a custom background and applies it with code 202.
                    MediaPicker.create(VoiceLiveRoomActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageLoader.getInstance())
                            .setSelectorEnabled(true)
                            .setCropEnabled(true)
                            .setCropEngine(new PictureEngine(VoiceLiveRoomActivity.this))
                            .setCompressEngine(new ImageCompressor())
                            .setMediaHandler(new MediaCompressHandler())
                            .setCompressCallback(new CompressCallbackAdapter())
                            .setMaxSelectNum(1)
                            .setGifEnabled(false)
                            .setLoaderFactory(new MediaLoaderFactory())
                            .setPermissionHandler(new PermissionRequestHandler())
                            .forResult(188);
                }

                @Override
                public void onDefaultAddClick() {
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        VoiceLiveRoomActivity.this.presenter.loadRoomBackgrounds(200);
                    }
                }

                @Override
                public void onClearClick() {
                    MessagePopup tipsPopup = new MessagePopup(VoiceLiveRoomActivity.this);
                    tipsPopup.setTitleVisible(true);
                    // Clearing the fire value needs a second confirmation; the confirm button goes
                    // to confirmClearFire, which dismisses the tip and sends the request.
                    tipsPopup.getMessageView().setText(R.string.tips_clear_fire_value);
                    tipsPopup.getCancelButton().setOnClickListener(view -> tipsPopup.dismiss());
                    tipsPopup.getConfirmButton().setOnClickListener(view -> confirmClearFire(tipsPopup, view));
                    tipsPopup.showPopupWindow();
                }

                @Override
                public void onItemSelected(String title) {
                    // A picked background is sent with code 202 and an empty pattern, and case 202
                    // sets the room background from the "topic" field of the reply.
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        VoiceLiveRoomActivity.this.presenter
                                .setRoomSetting(202, roomId, "", title);
                    }
                    VoiceLiveRoomActivity.this.roomSettingPopup.dismiss();
                }

                @Override
                public void onHatChanged(boolean isEnable) {
                    VoiceLiveRoomActivity.this.roomSettingPopup.dismiss();
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        VoiceLiveRoomActivity.this.presenter.enableHat2(roomId, isEnable);
                    }
                }

                // 确认清除火力值
                private void confirmClearFire(MessagePopup popup, View view) {
                    popup.dismiss();
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        VoiceLiveRoomActivity.this.presenter.clearFireValue2(roomId);
                    }
                }

                @Override
                public void onPatternChanged(boolean open) {
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        // Switch on means "FREE_MODE" and off means "APPROVE_MODE". Case 201 then
                        // copies the applied mode from the reply's "roomType" field into
                        // roomPattern.
                        VoiceLiveRoomActivity.this.presenter
                                .setRoomSetting(201, roomId, open ? "FREE_MODE" : "APPROVE_MODE", "");//设置房间模式 自由模式/审批模式
                    }
                    VoiceLiveRoomActivity.this.roomSettingPopup.dismiss();
                }

                @Override
                public void onHideChanged(boolean isHidden) {
                    // Closes the settings popup first, then asks for confirmation in a separate
                    // dialog, whose confirm sends roomHide2.
                    VoiceLiveRoomActivity.this.roomSettingPopup.dismiss();
                    VoiceLiveRoomActivity.this.showHideRoomDialog(isHidden);
                }
            });
        }
        // 更新房间设置
        roomSettingPopup.updateSettings(roomName, roomPattern, groupOwnerEmpty, hidden, enableHat, roomAdmins);
        // 显示窗口
        roomSettingPopup.showPopupWindow();
    }

    public SVGAImageView svgaImageView;
    public LinearLayout linearLayout;
    public boolean active;

    /**
     * Accepted calls load the user's details with code 10, show the card with what the caller
     * knows, and attach a fresh gift panel prefilled with that user. Case 10 later fills in the
     * rest through updateUserInfoPopup, which ignores a reply for a different user.
     */
    public final void showUserInfoPopup(UserInfoPopup.UserInfo2 userInfo) {
        if (canLoadMore) {
            canLoadMore = false;

            chatLayout.postDelayed(this::resetLoadEnabled, 1000);

            // The popup and its listener are created once and reused. The callbacks read roomId
            // and presenter when clicked, not when created.
            if (userInfoPopup == null) {
                userInfoPopup = new UserInfoPopup();
                userInfoPopup.setActionListener(new UserInfoPopup.UserActionListener() {

                    @Override
                    public void onAitUser(String userId, String nickName) {
                        // Puts an @-mention for the user into the input field and raises the
                        // keyboard.
                        chatLayout.getInputLayout().getEditText().insertMention("@", userId, nickName);
                        chatLayout.getInputLayout().showSoftInput2();
                    }

                    @Override
                    public void onGroupPrivateChat(String userId, String nickName) {

                    }

                    @Override
                    public void onPrivateChat(String userId, String nickName, String avatarUrl) {
                        ActivityNavigator.openChatWithUser(VoiceLiveRoomActivity.this, userId, nickName,
                                avatarUrl, "liveRoomChat", "");
                    }

                    @Override
                    public void onCardClick(String userId, String nickName, String avatarUrl) {
                        ActivityNavigator.openUserInfo(VoiceLiveRoomActivity.this, userId, avatarUrl, "", "groupUserInfoCard");
                    }

                    @Override
                    public void onMoreClick(String userId, String nickName, int userType, List<TextConfig> buttonList) {
                        VoiceLiveRoomActivity.this.showSingleChoice(userId, nickName, userType, buttonList);
                    }

                    @Override
                    public void onInviteSeat(String userId, int position) {
                        // Inviting someone to a seat uses seat 0, with the role "guest" in an
                        // auction room and an empty role otherwise.
                        if (presenter == null) {
                            return;
                        }
                        String seatUpMode = "";
                        if (!TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomName)) {
                            if (TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION")) {
                                seatUpMode = "guest";
                            }
                        }
                        presenter.inviteSeatUp2(roomId, 0, seatUpMode, userId);
                    }

                    @Override
                    public void onAuctionClick(String userId) {
                        ActivityNavigator.openAuctionRecord(VoiceLiveRoomActivity.this, userId);
                    }

                    @Override
                    public void onDownSeat(String userId, int position) {
                        if (presenter == null) {
                            return;
                        }
                        presenter.seatDownCheck2(roomId, userId, "");
                    }

                    @Override
                    public void onUserClick(String userId, String userName) {
                        // A logged-in user whose real-name status is not 2 gets the real-name
                        // dialog, whose button opens the verification page and closes this screen.
                        // Only status 2 reaches the report sheet.
                        if (LoginUserService.getInstance().getLoginUerInfo().getRealNameStatus() != 2) {
                            RealNameDialog realNameDialog = new RealNameDialog(VoiceLiveRoomActivity.this, new SingleClickListener() {
                                @Override
                                public void onSingleClick() {
                                    ActivityNavigator.openCommonWeb(VoiceLiveRoomActivity.this, 111);
                                    finish();
                                }
                            });
                            realNameDialog.showPopupWindow();
                            return;
                        }
                        BottomPopup pop = new BottomPopup(VoiceLiveRoomActivity.this, new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                ActivityNavigator.openTrendReportSimple(VoiceLiveRoomActivity.this, 3, 0, userId, "", "");
                            }
                        });
                        pop.getContentTextView().setText(R.string.report);
                        pop.showPopupWindow();
                    }
                });
            }

            if (presenter != null) {
                presenter.loadSampleUserInfo(10, userInfo.getUserId(), roomId);
            }

            userInfoPopup.setUserInfo(userInfo);
            userInfoPopup.setGiftFragment(openGiftInput(0, userInfo.getUserId(), userInfo.getNickname(),
                    userInfo.getAvatarUrl()));

            // The dialog fragment is shown only when not already added, so a second accepted call
            // just refreshes the content of a card that is still open.
            if (!userInfoPopup.isAdded()) {
                userInfoPopup.show(getSupportFragmentManager(), "voice_live");
            }
        }
    }

    /**
     * Closes the airdrop popup if it is showing. Case 113 calls this for statuses other than 4009,
     * 4002 and 4004.
     */
    public final void dismissAirdropPopup() {
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.dismiss();
        }
    }

    /**
     * The popup and listener are built once. The menu lists are read from the local ExpandMenuDao
     * cache on every call; when the popup is showing, event 8 replaces them with fresh server
     * data.
     */
    public final void showExpandMenu() {
        if (expandMenuPopup == null) {
            expandMenuPopup = new ExpandMenuPopup(this);
            expandMenuPopup.setOnMenuClickListener(new ExpandMenuPopup.ExpandMenuClickListener() {
                @Override
                public void onNewItemRead() {
                    chatLayout.getInputLayout()
                            .setMenuNumVisible(ExpandMenuDao.getInstance().hasNew());
                }

                @Override
                public void onAirdropClick() {
                    if (presenter != null) {
                        // Both menu buttons load the airdrop gift list. Code 110 opens the popup
                        // on tab 0 and code 111 on tab 1.
                        presenter.loadAirdropGiftList(110, 0, true);
                    }
                }

                @Override
                public void onRedPacketClick() {
                    if (presenter != null) {
                        presenter.loadAirdropGiftList(111, 0, true);
                    }
                }

                @Override
                public void onEntityClick(ExpandMenuEntity entity) {
                    Intent intent = new Intent();
                    intent.putExtra("url", entity.enterLink);
                    // The menu entry height is scaled by 100 and truncated, so for example 0.655
                    // becomes 65, before it is handed to the web dialog.
                    intent.putExtra("height", (int) (entity.height * 100));
                    intent.putExtra("toRoomId", roomId);
                    intent.putExtra("btnBack", false);
                    intent.putExtra("btnClose", false);
                    intent.putExtra("closeOnClickOverlay", true);
                    ActivityNavigator.showWebDialog(VoiceLiveRoomActivity.this, intent)
                            .show(getSupportFragmentManager(), "webPop");
                }
            });
        }

        if (!expandMenuPopup.isShowing()) {
            expandMenuPopup.showPopupWindow();
        }

        List<ExpandMenuEntity> playList = ExpandMenuDao.getInstance().query("play");
        List<ExpandMenuEntity> quickList = ExpandMenuDao.getInstance().query("quick");

        expandMenuPopup.setMenus(playList, quickList);
    }

    /**
     * Offers one-hour and one-day kicks, and does nothing while the screen is finishing. The
     * choice is read back by label in onBanDurationSelected, so these labels and that comparison
     * must use the same strings.
     */
    public final void showBanDurationPopup(String targetUserId, String targetUserName) {
        if (isFinishing()) {
            return;
        }

        List<TextConfig> choicesList = new ArrayList<>();
        choicesList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.one_hour)).build());
        choicesList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.one_day)).build());

        ListSingleChoosePopup chooseCardPop = new ListSingleChoosePopup(this, choicesList);
        chooseCardPop.setTitleVisible(true);
        chooseCardPop.setOnItemClickListener(duration -> {
            onBanDurationSelected(chooseCardPop, targetUserId, duration);
        });
        chooseCardPop.showPopupWindow();
    }

    /**
     * Shows the result of a grab. The popup's action button opens the gift panel prefilled with
     * the packet's sender.
     */
    public final void showRedPacketStatus(CustomMsgRedPacketData packet) {
        if (isFinishing()) {
            return;
        }
        RedPacketStatusPopup statusPopup = new RedPacketStatusPopup(this, packet);
        statusPopup.setActionListener(new RedPacketStatusPopup.OnStatusActionListener() {
            @Override
            public void onAction() {
                chatLayout.showGiftInput(0, packet.getSenderId(),
                        packet.getSenderName(), packet.getSendAvatarUrl());
            }
        });
        statusPopup.showPopupWindow();
    }

    /**
     * Hidden rooms only get the friend-list share. Otherwise the share board offers group and
     * trend targets plus a web share whose URL gets "&invite_code=" and the user's unique value
     * appended. Friend, trend and group picks go to handleShare.
     */
    public final void shareRoom(LiveRoomShare share) {
        if (hidden) {
            JsonObject payload = new JsonObject();
            payload.addProperty("roomId", roomId);
            payload.addProperty("version", 3);
            ActivityNavigator.openFriendsList(this, 120, 6,
                    "/spring/chat-room/vp/share_to_friend", payload.toString());
            return;
        }
        //分享直播间
        ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                .withAltLayout(true)
                .withShowGroup(true)
                .withShowTrend(true)
                .withMediaListener(media -> {
                    handleShare(share, media);
                })
                .withWebShare(share.getTopic(), share.getContent(),
                        share.getAvatar(), share.getShareUrl() + "&invite_code=" +
                                LoginUserService.getInstance().getUnique())
                .build2()
                .showSharePopup(this);
    }

    /**
     * The popup cannot be closed by tapping outside or by pressing back, so the user must either
     * reconnect through onHangUpConfirm or leave through onLeaveConfirm.
     */
    public final void showDisconnectPopup() {
        final MessagePopup reConnectPopup = new MessagePopup(VoiceLiveRoomActivity.this);
        reConnectPopup.getMessageView().setText(R.string.tips_disconnect);
        reConnectPopup.getConfirmButton().setText(R.string.btn_reconnect);
        reConnectPopup.getConfirmButton().setOnClickListener(v -> onHangUpConfirm(reConnectPopup, v));
        reConnectPopup.getCancelButton().setText(R.string.live_room_exit);
        reConnectPopup.getCancelButton().setOnClickListener(v -> onLeaveConfirm(reConnectPopup, v));
        reConnectPopup.setOutSideDismiss(false);
        reConnectPopup.setBackPressEnable(false);
        reConnectPopup.showPopupWindow();
    }

    /**
     * Builds the live component from the app component and this activity, then injects this
     * activity's dependencies into it.
     */
    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceLiveRoomActivity(this);
    }

    /**
     * Texts depend on whether the viewer owns the room. Confirm goes to closeRoomAndDismiss.
     * Cancel sends exitRoom2 with code 11, and case 11 quits the IM group and leaves with
     * leaveRoom(true).
     */
    public final void showExitRoomPopup() {
        final MessagePopup exitPopup = new MessagePopup(VoiceLiveRoomActivity.this);
        exitPopup.getTitleView().setText(R.string.room_exit);
        exitPopup.getMessageView().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.tips_close_room : R.string.tips_exit_room);
        exitPopup.getConfirmButton().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.close_room : R.string.chat_again);
        exitPopup.getCancelButton().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.only_exit_room : R.string.exit_confirm);
        exitPopup.getConfirmButton().setOnClickListener(v -> closeRoomAndDismiss(exitPopup, v));
        exitPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    presenter.exitRoom2(11, roomId);
                }
                exitPopup.dismiss();
            }
        });
        exitPopup.showPopupWindow();
    }

    /**
     * Shown by case 113 for airdrop status 4005, after the airdrop popup has been closed. Confirm
     * opens the real-person auth tips page.
     */
    public final void showRealNameTipsPopup() {
        final MessagePopup tipsPopup = new MessagePopup(this);
        tipsPopup.getTitleView().setText(R.string.tips_reminder);
        tipsPopup.getMessageView().setText(R.string.dialog_tips_garb);
        tipsPopup.getConfirmButton().setText(R.string.real_person_auth);
        tipsPopup.getConfirmButton().setOnClickListener(v -> openTipsAndDismiss(tipsPopup, v));
        tipsPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                tipsPopup.dismiss();
            }
        });
        tipsPopup.showPopupWindow();
    }

    public final void updateUserInfoPopup(SampleUserInfoBean userInfoBean) {
        // A null bean or empty user id is ignored. Otherwise the card cache is always updated,
        // even when no popup shows this user.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserId())) {
            return;
        }
        UserInfoCardEntity entity = userInfoBean.updateUserDetailPopEntity(
                UserInfoCardDao.getInstance().findByUserId(userInfoBean.getUserId()));
        UserInfoCardDao.getInstance().saveCard(entity);
        if (userInfoPopup != null) {
            UserInfoPopup.UserInfo2 userInfo = userInfoPopup.getUserInfo();
            // The popup is updated only when it still shows the same user. A slow reply for a user
            // whose card was replaced in the meantime only updates the cache.
            if (userInfo != null && TextUtils.equals(userInfo.getUserId(), userInfoBean.getUserId())) {
                userInfo.withUserId(userInfoBean.getUserId())
                        .withNickname(userInfoBean.getNick())
                        .withAvatarUrl(userInfoBean.getAvatar())
                        .withMyHeadBg(userInfoBean.getVerifyStatus() == 3)
                        .withAuthAnchor(userInfoBean.isAnchor())
                        .withGenderAge(String.valueOf(userInfoBean.getAge()))
                        .withGender(userInfoBean.getGender())
                        .withVip(userInfoBean.isVip())
                        .withMedalUrl(userInfoBean.getMedalIcon())
                        .withCardBgUrl(userInfoBean.getBackgroundUrl())
                        .withRichLevelUrl(userInfoBean.getRichImg())
                        .withCharmLevelUrl(userInfoBean.getMeiliImg())
                        .withNobleLevelUrl(userInfoBean.getNobleImg())
                        .withAuctionNum(userInfoBean.getAuctionCnt())
                        .withRichRank(userInfoBean.getDayRichRanking())
                        .withCharmRank(userInfoBean.getDayMeiliRanking());

                // The star level is added only when the logged-in user's sex value is 2.
                if (LoginUserService.getInstance().getSex() == 2) {
                    //星级
                    userInfo.withStarLevel(userInfoBean.getGoldStar());
                }
                if (userInfoBean.getAdornment() != null) {
                    userInfo.withNicknameColor(userInfoBean.getAdornment().getNameColor())
                            .withAvatarFrameUrl(userInfoBean.getAdornment().getAvatarFrameUrl());

                    // A non-empty adornment panel URL replaces the background URL set from the
                    // profile just above, so it takes priority.
                    if (!TextUtils.isEmpty(userInfoBean.getAdornment().getInfoPanelUrl())) {
                        userInfo.withCardBgUrl(userInfoBean.getAdornment().getInfoPanelUrl());
                    }
                }
                if (userInfoBean.getUserSeal() != null) {
                    SampleUserInfoBean.UserSealBean sealBean = userInfoBean.getUserSeal();
                    userInfo.withSealFrom(sealBean.getTitle())
                            .withSealName(sealBean.getSealName())
                            .withSealIconUrl(sealBean.getLogo())
                            .withSealBgUrl(sealBean.getBgImg())
                            .withSealNameColor(sealBean.getTextColor());
                }
                userInfoPopup.setUserInfo(userInfo);
            }
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Builds a new popup on each call from the given settings. Both event 300 (bid gifts loaded)
     * and event 208 reach it.
     */
    public final void showAuctionSetting(LiveRoomAuctionSetting settings) {
        auctionSettingPopup = new AuctionSettingPopup(this, settings);
        auctionSettingPopup.setOnAuctionSettingListener((currentPrice, risePrice, timeDuration) -> {
            updateBidSetting(currentPrice, risePrice, timeDuration);
        });
        auctionSettingPopup.showPopupWindow();
    }

    /**
     * Used for airdrop status 4002. It switches a showing popup to its grab-all state instead of
     * closing it.
     */
    public final void destroyAirdropPopup() {
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.showGrabAllState();
        }
    }
    public String roomPattern;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_live_room;
    }

    public final void initViews() {
        chatLayout = findViewById(R.id.chatLayout);
        viewPager= findViewById(R.id.viewPager);
        radioGroup= findViewById(R.id.radio);
        contentLayout= findViewById(R.id.ll_guide);
        svgaView= findViewById(R.id.svgaToutiao);
        // The guide pager starts with the first radio button checked, and each page change checks
        // the radio child at the same index.
        LiveGuideAdapter liveGuideAdapter=new LiveGuideAdapter();
        viewPager.setAdapter(liveGuideAdapter);
        headlinesAnimator = new GiftSvgaPlayer(this);
        headlinesAnimator.bindView(svgaView);
        ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ((RadioButton)radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        contentLayout.setOnClickListener(v -> hideContentLayout(v));


        // Room type 0 shows the share prompt at once; its confirm asks for share data with code 5.
        if(roomType==0) {
            LiveRoomSharePopup liveRoomSharePopup = new LiveRoomSharePopup(this);
            liveRoomSharePopup.getConfirmButton().setOnClickListener(v -> onShareClick(liveRoomSharePopup, v));
            liveRoomSharePopup.showPopupWindow();
        }
    }

    public final void startRedPacketCountdown(LiveRoomInfo liveRoomInfo) {
        // remaining time comes in minutes and is passed on in milliseconds
        chatLayout.showRedPacket(liveRoomInfo.getReadPackageRemaining() * 60 * 1000, "" + liveRoomInfo.getRedPackageCoin(),
                (finishTime, totalCoinCount) -> showRedPacketPopup(liveRoomInfo, finishTime, totalCoinCount));
    }


    /**
     * Copies the room fields first, so later calls in this method and the login callback see the
     * new owner, theme and pattern. It then builds the title bar and either the auction or the
     * seat layout, queues airdrops and red packets, and finally logs into the audio room and joins
     * the IM group.
     */
    public final void bindRoomInfo(LiveRoomInfo liveRoomInfo) {
        text = liveRoomInfo.getTopic();
        roomName = liveRoomInfo.getTheme();
        roomPattern=liveRoomInfo.getPattern();
        ownerId = liveRoomInfo.getOwnerId();
        groupOwnerEmpty = TextUtils.isEmpty(liveRoomInfo.getGroupOwnerId());
        ownerName=liveRoomInfo.getOwnerName();
        faceUrl = liveRoomInfo.getOwnerAvatar();
        notice = liveRoomInfo.getNotice();
        hidden = liveRoomInfo.isHidden();
        enableHat = liveRoomInfo.isEnableHat();
        applyEnabled = liveRoomInfo.isApply();
        // Writes yesterday's receive and give ranks into the logged-in user's info and saves it.
        // loadRoomData resets both to 0 before this result arrives.
        LoginUserService.getInstance().getLoginUerInfo().setVpReceiveRanking(liveRoomInfo.getYesterdayReceiveRank()).setVpGiveRanking(liveRoomInfo.getYesterdayGiveRank());
        LoginUserService.getInstance().setLoginUserInfo();
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(roomId);
        groupInfo.setGroupName(text);
        groupInfo.setOwner(ownerId);
        groupInfo.setNotice(text);
        groupInfo.setChatName(ownerName);
        groupInfo.setFaceUrl(faceUrl);
        groupInfo.setType(2);
        chatLayout.setGroupInfo(groupInfo);
        chatLayout.setBackgroundIcon(liveRoomInfo.getBgImg());
        chatLayout.getTitleBarLayout().setAvatarAndFrame(liveRoomInfo.getAvatarFrame(),liveRoomInfo.getAdornment(), liveRoomInfo.getOwnerAvatar(), liveRoomInfo.getTopic(),liveRoomInfo.getFireVal());
        chatLayout.getTitleBarLayout().setGroupInfo(liveRoomInfo.getGroupId(), liveRoomInfo.getGroupAvatar(), liveRoomInfo.getGroupName());
        if (isSameUser(LoginUserService.getInstance().getId())) {
            chatLayout.getTitleBarLayout().setEditTopicVisible(true);
        } else {
            chatLayout.getTitleBarLayout().setEditTopicVisible(isAdmin(LoginUserService.getInstance().getId()));
        }
        chatLayout.getTitleBarLayout().setHideVisible(hidden);
        // The red packet countdown only starts when the remaining time is above zero.
        if(liveRoomInfo.getReadPackageRemaining()>0){
            startRedPacketCountdown(liveRoomInfo);
        }
        if (TextUtils.equals(liveRoomInfo.getTheme(), "AUCTION")) {
            chatLayout.getTitleBarLayout().setWaitGuestVisible(true);
            chatLayout.showAuction();
            chatLayout.getAuctionLayout().bindAuction(isSameUser(LoginUserService.getInstance().getId()),isAdmin(LoginUserService.getInstance().getId()),liveRoomInfo.getAuction());
            chatLayout.updateInputLayoutForAuction();
            chatLayout.getInputLayout().setMenuVisible(false);
        } else {
            // The guide overlay shows once: when the stored "live_guide" value is -1 it is set to
            // 1 before the overlay appears, so later visits skip it. Auction rooms never show it.
            if(SPHelper.getIntergerSF(getApplicationContext(),"live_guide")==-1){
                SPHelper.setIntergerSF(getApplicationContext(),"live_guide",1);
                contentLayout.setVisibility(View.VISIBLE);
            }
            chatLayout.getTitleBarLayout().setWaitGuestVisible(false);
            chatLayout.hideAuction();
            chatLayout.getMikeSeatLayout().refreshSeats(liveRoomInfo.getSeatList());
            List<GroupMember> groupMembers = new ArrayList<>();
            boolean isVisitor = true;
            // Only seats with status "OCCUPY" and a user count as taken. When one of them holds
            // the logged-in user, their mute state comes from the seat user's status ("CLOSE"
            // means muted) and the user is no longer treated as a visitor, which decides whether
            // the mic and seat buttons show.
            for (MikeSeatInfo mikeSeatInfo : liveRoomInfo.getSeatList()) {
                if (mikeSeatInfo.getStatus().equals("OCCUPY") && mikeSeatInfo.getUser() != null) {
                    if (LoginUserService.getInstance().isSelf(mikeSeatInfo.getUser().getUserId())) {
                        //设置我自己的静音状态
                        if (!TextUtils.isEmpty(mikeSeatInfo.getUser().getStatus()))
                            chatLayout.getInputLayout().setMikeMute(mikeSeatInfo.getUser().getStatus().equals("CLOSE"));
                        isVisitor = false;
                    }
                    groupMembers.add(new GroupMember(mikeSeatInfo.getUser().getUserId(), mikeSeatInfo.getUser().getAvatar(), mikeSeatInfo.getUser().getNickname(), mikeSeatInfo.getSeatNum()));
                }
            }
            chatLayout.updateGroupMembers(groupMembers);
            chatLayout.getInputLayout().setMikeVisible(!isVisitor);
            chatLayout.getInputLayout().setUpSeatState(!isVisitor);
            chatLayout.getInputLayout().setMenuVisible(true);
        }
        chatLayout.getOnlineMemberLayout().setOnlineUsersNum(liveRoomInfo.getAudienceCnt());
        if (!TextUtils.isEmpty(giftId))
            chatLayout.showGiftInput(0);
        if (isSameUser(LoginUserService.getInstance().getId())) {
            // Only the owner gets the seat mode switch updated here; refreshAdmins also does this
            // for admins.
            chatLayout.getInputLayout().updateSeatMode(TextUtils.equals(liveRoomInfo.getPattern(), "FREE_MODE"));
        }
        chatLayout.updateInputLayout(liveRoomInfo.getApplyCnt());
        chatLayout.getTitleBarLayout().setWaitGuestNum(liveRoomInfo.getApplyCnt());

        if (liveRoomInfo.getAirdropList() != null&&liveRoomInfo.getAirdropList().size()>0) {
            chatLayout.getAirdropFloatView().addAirdrops(liveRoomInfo.getAirdropList(),roomId);
            // An airdrop opens its state popup on entry only when there are no red packets; when
            // both exist, only the red packet popup opens.
            if (liveRoomInfo.getRedPacketList() == null||liveRoomInfo.getRedPacketList().size()==0){
                AirdropFloatView.AirdropQueueItem airdropQueueItem=chatLayout.getAirdropFloatView().getCurrentAirdrop();
                if(airdropQueueItem!=null&&airdropQueueItem.type==1&&airdropQueueItem.airdropData!=null){
                    showAirdropState(airdropQueueItem.airdropData);
                }
            }

        }
        if (liveRoomInfo.getRedPacketList() != null&&liveRoomInfo.getRedPacketList().size()>0) {
            chatLayout.getRedPaketFloatView().setRedPackets(liveRoomInfo.getRedPacketList());
            showRedPacket(chatLayout.getRedPaketFloatView().getCurrentRedPacket());
        }
        // Login and group join come last, so both see the fields set above.
        loginToRoom(liveRoomInfo.getLoginRoomToken(), roomId);
        joinRoomGroup(roomId);
    }

    public final void showHotRanking(List<RankingUser> ranking) {
        chatLayout.getTitleBarLayout().setHotRanking(ranking);
    }

    // hands every queued headline to the player
    public final void playPendingHeadlines() {
        // Drains the headline queue in one pass, queuing each item in the player with
        // onHeadlineClick as its tap handler. It does nothing before initViews has created the
        // player.
        if (headlinesAnimator != null) {
            do {
                currentHeadlines = HeadlinesHelper.getInstance().removeData();
                if (currentHeadlines != null) {
                    headlinesAnimator.addHeadline(currentHeadlines, view -> onHeadlineClick(view));
                }
            } while (currentHeadlines != null);
        }
    }

    /**
     * The popup and listener are built once. Each call loads the given airdrop and shows the popup
     * again. A grab goes out with code 113, whose case decides by status whether to animate,
     * switch to grab-all or close.
     */
    public final void showAirdropState(final CustomMsgAirdropData airdropData) {
        if (isFinishing()) {
            return;
        }
        if (airdropStatePopup == null) {
            airdropStatePopup = new AirdropStatePopup(this);
            airdropStatePopup.setOnCallAirdropListener(new AirdropStatePopup.OnAirdropListener() {
                @Override
                public void onClose() {
                    airdropStatePopup.dismiss();
                }

                @Override
                public void onGrab(CustomMsgAirdropData soldierData) {
                    if (presenter != null) {
                        presenter.grabAirdrop(113, soldierData);
                    }
                }
            });
        }
        airdropStatePopup.showAirdrop(airdropData);
        airdropStatePopup.showPopupWindow();

    }


    /**
     * The profile card passes the target user id and nickname, which the first two parameters
     * carry on to onMoreOptionSelected together with the chosen label.
     */
    public final void showSingleChoice(final String currentUserId,final String userId,int position, List<TextConfig> choices) {

        ListSingleChoosePopup choosePopup = new ListSingleChoosePopup(this, choices);
        choosePopup.setTitleVisible(true);
        choosePopup.setOnItemClickListener(data -> onMoreOptionSelected(choosePopup, currentUserId,userId,data));
        choosePopup.showPopupWindow();
    }

    /**
     * The popup receives the target user id and nickname from onMoreOptionSelected. One day is 60
     * * 60 * 24 = 86400 seconds and one hour 60 * 60 = 3600, exactly the two values
     * showForbiddenWordsPopup has message texts for.
     */
    public final void showForbidDurationPopup(final String currentUserId,final String userId) {
        if (isFinishing()) {
            return;
        }
        List<TextConfig> choices = new ArrayList<>();
        choices.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.forbidden_words_hour)).build());
        choices.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.forbidden_words_day)).build());
        ListSingleChoosePopup choosePopup = new ListSingleChoosePopup(this, choices);
        choosePopup.setTitleVisible(true);
        choosePopup.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String data) {
                choosePopup.dismiss();
                if (TextUtils.equals(data, getStringById(R.string.forbidden_words_day))) {
                    VoiceLiveRoomActivity.this.showForbiddenWordsPopup(currentUserId, userId, 60 * 60 * 24);
                } else if (TextUtils.equals(data, getStringById(R.string.forbidden_words_hour))) {
                    VoiceLiveRoomActivity.this.showForbiddenWordsPopup(currentUserId, userId, 60 * 60);
                }
            }
        });
        choosePopup.showPopupWindow();
    }

    /**
     * Asks for audio permission first. When it is granted, a user who is neither owner nor admin
     * in an "APPROVE_MODE" room applies with code 121, and everyone else checks the seat with code
     * 120, whose case starts publishing. The presenter is checked again in the callback because
     * the grant arrives later.
     */
    public final void requestMikeSeat(int seatNum,String currentUserId) {
        if (presenter != null) {
            PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (presenter != null) {
                        if (TextUtils.equals(roomPattern, "APPROVE_MODE") && !isSameUser(LoginUserService.getInstance().getId()) && !isAdmin(LoginUserService.getInstance().getId()))
                            presenter.applySeatUp2(121, roomId, seatNum, currentUserId);
                        else
                            presenter.checkSeatUp(120, roomId, seatNum, currentUserId);
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                    showToast(getStringById(R.string.permission_error_audio));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                    showToast(getStringById(R.string.permission_error_audio));
                }
            };
            presenter.requestAudioPermission(permissionCallback);
        }
    }

    /**
     * Lists only the invite-seat option. Picking it opens the invite page through
     * onMoreItemSelected.
     */
    public final void showInviteSeatPopup(){
        if (isFinishing()) {
            return;
        }

        List<TextConfig> choices = new ArrayList<>();
        choices.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.voice_room_more_invite_seat)).build());
        ListSingleChoosePopup choosePopup = new ListSingleChoosePopup(this, choices);
        choosePopup.setTitleVisible(true);
        choosePopup.setOnItemClickListener(data -> onMoreItemSelected(choosePopup, data));
        choosePopup.showPopupWindow();


    }

    /**
     * Each call reloads the application list with code 206 before showing. The popup is built
     * once. Its loading state is told whether the viewer can manage applications (owner or admin)
     * and the current applyEnabled value.
     */
    public final void showApplyVerify() {
        if (presenter != null) {
            presenter.loadSeatApplyList(206, roomId);
        }
        if (applyVerifyPopup == null) {
            applyVerifyPopup = new ApplyVerifyPopup(this);
            applyVerifyPopup.setOnApplyVerifyListener(new ApplyVerifyPopup.ApplyVerifyListener() {
                @Override
                public void onRefuse(String userId) {
                    if (presenter != null) {
                        presenter.applyHandle2(207, roomId, userId, false);
                    }
                }

                @Override
                public void onAgree(String userId) {
                    if (presenter != null) {
                        presenter.applyHandle2(207, roomId, userId, true);
                    }
                }

                @Override
                public void onReload() {
                    if (presenter != null) {
                        presenter.loadSeatApplyList(206, roomId);
                    }
                }

                @Override
                public void onCancel() {
                    if (presenter != null) {
                        presenter.applyCancel2(208, roomId);
                    }
                }
            });
        }
        applyVerifyPopup.updateLoadingState(isSameUser(LoginUserService.getInstance().getId()) || isAdmin(LoginUserService.getInstance().getId()), applyEnabled);
        applyVerifyPopup.showPopupWindow();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * Resets the chat layout and sets a provisional GroupInfo from route fields. It starts the
     * parallel loads (room info 0, ranking 3, banners 6, online users 4, expressions 7, menu 8)
     * and registers every listener. The room info reply later passes through bindRoomInfo, which
     * replaces this GroupInfo.
     */
    public final void loadRoomData() {

        chatLayout.initDefault();

        GroupInfo info = new GroupInfo();
        info.setId(roomId);
        info.setGroupName(text);
        info.setOwner(ownerId);
        info.setNotice(text);
        info.setChatName(ownerName);
        info.setFaceUrl(faceUrl);
        info.setType(2);

        chatLayout.setGroupInfo(info);

        chatLayout.getTitleBarLayout().setEditTopicVisible(isSameUser(LoginUserService.getInstance().getId()));

        chatLayout.getInputLayout().getEditText().setEnableAit(true);

        if (presenter != null) {
            presenter.joinLiveRoom2(0, roomId, roomType == 2);
            presenter.loadRoomRanking(3, roomId, 0, 3);
            //房间banner
            presenter.loadBanners(6, roomId);
            //房间在线用户
            presenter.loadRoomOnlineUsers(4, roomId, 0, 10, false);
            //表情列表
            presenter.loadFacialExpressions(7);
            presenter.loadVpMenu(8, roomId);
        }

        setupListeners();

        // Clears the stored yesterday ranks, which bindRoomInfo fills in again from the room info.
        LoginUserService.getInstance().getLoginUerInfo().setVpGiveRanking(0L).setVpReceiveRanking(0L);
        LoginUserService.getInstance().setLoginUserInfo();
    }

    /**
     * The five labels are matched back to codes in onReportReasonSelected, so their texts must
     * stay in step.
     */
    public final void showReportPopup() {
        List<TextConfig> list = new ArrayList<>();
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_pron)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_advert)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_abuse)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_cheat)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_illegal)).build());

        ListSingleChoosePopup popup = new ListSingleChoosePopup(this, list);
        popup.setTitleVisible(true);
        popup.setOnItemClickListener(content -> onReportReasonSelected(popup, content));
        popup.showPopupWindow();
    }

    @Override
    public void showLoading(boolean visible) {
        super.showLoading(visible);
    }

    /**
     * Ignored while finishing. The grab popup is built once and rebound to the given packet on
     * each call.
     */
    public final void showRedPacket(CustomMsgRedPacketData data) {

        if (isFinishing()) {
            return;
        }

        if (redPacketGrabPopup == null) {
            redPacketGrabPopup = new RedPacketGrabPopup(this);
            redPacketGrabPopup.setOnClickListener(this::grabRedPacketFromPopup);
        }
        redPacketGrabPopup.bindData(data);
        redPacketGrabPopup.showPopupWindow();
    }

    /**
     * Each button closes the popup when tapped. Narrow keeps the room as a floating window and
     * opens the square. The visibility of Settings and Report is set each time the popup shows.
     */
    public final void showMorePopup() {
        QuickPopup popup = QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_live_room_more)
                .config(new QuickPopupConfig()
                        .withClick(R.id.btnSetting, this::onRoomSettingClick, true)
                        .withClick(R.id.btnReport, this::onPopupClick, true)
                        .withClick(R.id.btnNarrow, this::onEnterLiveSquare, true)
                        .withClick(R.id.btnExit, v -> showExitRoomPopup(), true)
                        .fadeInAndOut(true)
                        .gravity(Gravity.TOP))
                .build();
        popup.setOnPopupWindowShowListener(() -> updateMoreButtons(popup));
        popup.showPopupWindow();
    }

    /**
     * The first call loads themes with code 204 and builds the popup. Each call fills in the
     * current theme and topic. Submit goes out with code 205, whose case copies the new values and
     * closes the popup.
     */
    public final void showRoomInfoEdit() {
        if (roomInfoEditPopup == null) {
            if (presenter != null) {
                presenter.loadRoomThemes(204);
            }
            roomInfoEditPopup = new RoomInfoEditPopup(this);
            roomInfoEditPopup.setOnRoomEditListener(new RoomInfoEditPopup.RoomEditListener() {
                @Override
                public void onSubmit(String name, String notice) {
                    if (presenter != null) {
                        presenter
                                .setRoomSetting(205, roomId, name, notice);
                    }
                }

                @Override
                public void onRetry() {
                    if (presenter != null) {
                        presenter.loadRoomThemes(204);
                    }
                }
            });
        }
        roomInfoEditPopup.setRoomInfo(roomName, text);
        roomInfoEditPopup.showPopupWindow();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The keyboard workaround and translucent status bar are set before the views are looked
        // up, and initViews must come before loadRoomData, which uses chatLayout.
        AndroidBug5497Workaround.assistActivity(this, true);

        QMUIStatusBarHelper.translucent(this, Color.TRANSPARENT);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        initViews();

        loadRoomData();
        playPendingHeadlines();
    }

    /**
     * One dialog serves both directions: the title and message follow hideRoom, and confirm passes
     * the same value to roomHide2.
     */
    public final void showHideRoomDialog(boolean hideRoom) {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(hideRoom ? getStringById(R.string.dialog_title_room_hide) : getStringById(R.string.dialog_title_room_cancel_hide));
        popup.getMessageView().setText(hideRoom ? getStringById(R.string.dialog_msg_room_hide) : getStringById(R.string.dialog_msg_room_cancel_hide));
        popup.getCancelButton().setOnClickListener(v -> onMessagePopupCancel(popup, v));
        popup.getConfirmButton().setOnClickListener(v -> onToggleOption(popup, hideRoom, v));
        popup.showPopupWindow();
    }

    /**
     * Each event code matches the first argument of the presenter call that produced it, such as
     * loadBanners(6) for case 6 and setRoomSetting(205) for case 205. Keep both sides in step when
     * adding a request.
     */
    @Override
    public void onResult(int event, Object o) {
        switch (event) {
            case 5:
                shareRoom((LiveRoomShare) o);
                break;
            case 6:
                chatLayout.setBanners((List) o);
                break;
            case 11:
                // Quits the IM group before leaving. leaveRoom(true) then opens the live square,
                // logs out of the audio room and closes the screen.
                V2TIMManager.getInstance().quitGroup(roomId, null);
                leaveRoom(true);
                break;
            case 12:
                ActivityNavigator.openLiveRoomClose(this,roomId,ownerId, ownerName, faceUrl);
                leaveRoom(false);
                break;
            case 202:
                // The background is read from the "topic" field of the reply, for both a preset
                // pick and a custom upload.
                chatLayout.setBackgroundIcon(((JsonObject) o).get("topic").getAsString());
                break;
            case 203:
                if (roomSettingPopup != null) {
                    roomSettingPopup.addCustomItem((String) o);
                }
                if (presenter != null) {
                    // The uploaded value is added to the settings list and then applied right away
                    // with code 202, with the current pattern as the third argument.
                    presenter.setRoomSetting(202, roomId, roomPattern, (String) o);
                }
                break;
            case 201:
                roomPattern = ((JsonObject) o).get("roomType").getAsString();
                // Assumes roomSettingPopup already exists, because there is no null check here.
                // Cases 200, 204 and 205 make the same assumption about their popups.
                roomSettingPopup.dismiss();
                break;
            case 4:
                chatLayout.getOnlineMemberLayout().setOnlineUsers((List) o);
                break;
            case 200:
                roomSettingPopup.setDefaultItems((List) o);
                break;
            case 1:
                new RoomWarningPopup(this, getStringById(R.string.room_kick), (String) o, true)
                        .showPopupWindow();
                break;
            case 0:
                LiveRoomInfo info = (LiveRoomInfo) o;
                // Admins are refreshed before binding, so the owner and admin checks inside
                // bindRoomInfo and the login callback use the new list.
                refreshAdmins(info.getAdminList());
                bindRoomInfo(info);
                break;
            case 3:
                showHotRanking((List) o);
                break;
            case 120:
                VoiceRoomOnCheck vpStreamOnline = (VoiceRoomOnCheck) o;
                // The seat check reply carries both stream tokens. The push token publishes the
                // user's stream, and the pull token travels in the JSON extra info together with
                // the user's avatar.
                JsonObject extraInfo = new JsonObject();
                extraInfo.addProperty("avatar", LoginUserService.getInstance().getAvatar());
                extraInfo.addProperty("pullStreamToken", vpStreamOnline.getPullStreamToken());
                PublishStreamParams params = new PublishStreamParams();
                params.setTitle("")
                        .setStreamId(vpStreamOnline.getStreamId())
                        .setStreamToken(vpStreamOnline.getPushStreamToken())
                        .setExtraInfo(extraInfo.toString());
                RoomManager.getInstance().startPublishing(params);
                break;
            case 10:
                updateUserInfoPopup((SampleUserInfoBean) o);
                break;
            case 102:
                CustomMsgRedPacketData statusShowData = (CustomMsgRedPacketData) o;
                // Any status other than 1705 removes the packet from the float view; status 1705
                // keeps it. The status popup is shown in every case.
                if (statusShowData.getRedPacketStatus() != 1705) {
                    chatLayout.getRedPaketFloatView().removeRedPacket(statusShowData.getRedId());
                }
                showRedPacketStatus(statusShowData);
                break;
            case 112: {
                BasePopupWindow popupWindow = superPopup;
                if (popupWindow != null && popupWindow.isShowing()) {
                    superPopup.dismiss();
                }
            }
            break;
            case 111:
            case 110: {
                // Event 111 opens tab 1 and event 110 tab 0, both in mode 100 with the returned
                // airdrop data.
                boolean cancel = event == 111;
                showAirdropPopup((cancel ? 1 : 0), 100, (AirdropCallBean) o);
            }
            break;
            case 114:
                showPayDialog();
                break;
            case 113:
                CustomMsgAirdropData airdropData = (CustomMsgAirdropData) o;
                // The airdrop leaves the float view whatever its status. Status 4009 animates the
                // open popup, 4002 switches it to grab-all, 4005 closes it and asks for real-name
                // auth, 4004 leaves it as it is, and any other status closes it.
                chatLayout.getAirdropFloatView().removeAirdrop(airdropData.getAirdropId());
                if (airdropData.getStatus() == 4009) {
                    updateAirdropState(airdropData);
                } else if (airdropData.getStatus() == 4002) {
                    destroyAirdropPopup();
                } else if (airdropData.getStatus() == 4005) {
                    dismissAirdropPopup();
                    showRealNameTipsPopup();
                } else if (airdropData.getStatus() != 4004) {
                    dismissAirdropPopup();
                }
                break;
            case 206:
                // The list is only applied when the popup exists and the result is a List; any
                // other result for code 206 is dropped here.
                if (applyVerifyPopup != null && o instanceof List) {
                    applyVerifyPopup.setApplyList((List) o);
                }
                break;
            case 207:
                if (applyVerifyPopup != null && applyVerifyPopup.isShowing()) {
                    applyVerifyPopup.removeApply((String) o);
                }
                break;
            case 208: {
                // After the user cancels their own application, the popup's loading state is set
                // with applications off and the user's entry is removed. The result is then opened
                // as auction settings.
                if (applyVerifyPopup != null && applyVerifyPopup.isShowing()) {
                    applyVerifyPopup.updateLoadingState((isSameUser(LoginUserService.getInstance().getId())
                            || isAdmin(LoginUserService.getInstance().getId())), false);
                    applyVerifyPopup.removeApply(LoginUserService.getInstance().getId());
                }
                showAuctionSetting((LiveRoomAuctionSetting) o);
            }
            break;
            case 204:
                roomInfoEditPopup.setThemes((List) o);
                break;
            case 205: {
                JsonObject object = (JsonObject) o;
                // After a room info edit, the theme comes from "roomType" and the topic from
                // "topic" in the reply.
                roomName = object.get("roomType").getAsString();
                text = object.get("topic").getAsString();
                roomInfoEditPopup.dismiss();
            }
            break;
            case 7:
                facialExpressions = (List<FacialExpressionBean>) o;
                if (facialExpressions != null) {
                    if (voiceExpressionPopup != null) {
                        voiceExpressionPopup.showExpressions(facialExpressions);
                    }
                } else {
                    if (voiceExpressionPopup != null) {
                        // With no list, the popup gets a retry action that shows loading and
                        // requests code 7 again; the result comes back through this same case.
                        voiceExpressionPopup.setExpressionBeanError(v -> {
                            if (presenter != null) {
                                voiceExpressionPopup.showLoading();
                                presenter.loadFacialExpressions(7);
                            }
                        });
                    }
                }
                break;
            case 8: {
                VpMenu vpMenu = (VpMenu) o;
                if (expandMenuPopup != null && expandMenuPopup.isShowing()) {
                    expandMenuPopup.setMenus(vpMenu.getPlay(), vpMenu.getQuick());
                }
                // The new-item marker is refreshed from the local cache whether or not the menu
                // popup is open.
                chatLayout.getInputLayout().setMenuNumVisible(ExpandMenuDao.getInstance().hasNew());
            }
            break;
            case 300:
                showAuctionSetting((LiveRoomAuctionSetting) o);
                break;
            case 302:
                chatLayout.getAuctionLayout().setMyNumOfAuctions((Integer) o);
                break;
            case 304: {
                if (roomInfoEditPopup != null && roomInfoEditPopup.isShowing()) {
                    roomInfoEditPopup.dismiss();
                }
                // The end action is started by passing the btnEnd view to the auction layout's
                // click handler.
                chatLayout.getAuctionLayout().onClick(findViewById(R.id.btnEnd));
            }
            break;
            case 303:
                showPayDialog();
                break;
            case 301: {
                if (auctionSettingPopup != null && auctionSettingPopup.isShowing()) {
                    auctionSettingPopup.dismiss();
                }
            }
            break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Opens the square only when asked to. The audio room is logged out before the screen
     * finishes, in either case.
     */
    public final void leaveRoom(boolean isRoomDismissed) {
        if (isRoomDismissed) {
            ActivityNavigator.openLiveSquare(this);
        }
        RoomManager.getInstance().logoutRoom();
        killMyself();
    }

    public final void setupListeners() {

        // Every listener here is set again when onNewIntent calls loadRoomData, replacing the
        // earlier ones. The RoomManager callbacks are set on the shared instance and refer to this
        // activity.
        chatLayout.getTitleBarLayout().setOnTitleBarClickListener(new LiveTitleBarLayout.OnTitleBarClickListener() {
            @Override
            public void onGroupInfoClick(String id, String type, String areaCode) {
                ActivityNavigator.openGroupInfo(VoiceLiveRoomActivity.this, id, areaCode, type);
            }

            @Override
            public void onRankingClick() {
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
                                    ActivityNavigator.openLiveNoticeEdit(VoiceLiveRoomActivity.this, roomId,
                                            VoiceLiveRoomActivity.this.notice);
                                }, true))
                        .build();
                // The notice popup fills its texts each time it shows. Only the owner and admins
                // see the edit button, and the notice body is left untouched when the notice is
                // empty.
                popup.setOnPopupWindowShowListener(() -> {

                    View contentView = popup.getContentView();
                    TextView tvTitle = contentView.findViewById(R.id.tvTitle);
                    TextView tvEdit = contentView.findViewById(R.id.tvEdit);
                    TextView tvNotice = contentView.findViewById(R.id.tvNotice);

                    tvTitle.setText(MessageFormat.format("{0}:", getStringById(R.string.room_notice)));
                    if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                        tvEdit.setVisibility(View.VISIBLE);
                    } else {
                        tvEdit.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(VoiceLiveRoomActivity.this.notice)) {
                        tvNotice.setText(VoiceLiveRoomActivity.this.notice);
                    }
                });
                popup.showPopupWindow(target);
            }

            @Override
            public void onShareClick() {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    VoiceLiveRoomActivity.this.presenter.shareLiveRoom(5, roomId);
                }
            }

            @Override
            public void onEditTopicClick() {
                VoiceLiveRoomActivity.this.showRoomInfoEdit();
            }

            @Override
            public void onWaitGuestClick() {
                showApplyVerify();
            }

            @Override
            public void onHideClick() {
                // Owners and admins get the unhide dialog; anyone else only sees a locked-room
                // toast.
                if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                    VoiceLiveRoomActivity.this.showHideRoomDialog(false);
                } else {
                    showToast(getStringById(R.string.tips_room_locked));
                }
            }

            @Override
            public void onAvatarClick() {
                UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                userInfo.withUserId(ownerId)
                        .withNickname(VoiceLiveRoomActivity.this.ownerName)
                        .withAvatarUrl(faceUrl)
                        .withRoleBgRes(R.drawable.bg_live_room_owner)
                        .withRoleText(getStringById(R.string.room_owner))
                        .withAuctionVisible(true)
                        .withSeatIndex(0, !VoiceLiveRoomActivity.this.isSelfUser(ownerId)
                                && VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()))
                        .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(ownerId))
                        .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(ownerId));

                VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);

            }

            @Override
            public void onClickMore() {
                showMorePopup();
            }
        });

        chatLayout.getMikeSeatLayout().setMikeSeatClickListener(new MikeSeatLayout.OnSeatClickListener() {
            @Override
            public void onSeatClick(String seatNum) {
                MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                popup.setTitleVisible(true);
                // The tip depends on the tapped seat: "RED_HAT" shows the red text, any other
                // value the green one. Only the confirm button is shown.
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
                // Seat taps are ignored until roomPattern has been set by the room info.
                if (TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomPattern)) {
                    return;
                }
                if (TextUtils.equals(seatInfo.getStatus(), "OCCUPY")) {
                    MikeSeatInfo.SeatUser user = seatInfo.getUser();
                    if (user == null) {
                        return;
                    }
                    UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                    userInfo.withUserId(user.getUserId())
                            .withNickname(user.getNickname())
                            .withAvatarUrl(user.getAvatar())
                            .withAuctionVisible(true)
                            .withReportVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                            .withSeatState(0, !VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                                    && !VoiceLiveRoomActivity.this.isSameUser(user.getUserId())
                                    && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())))
                            .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                            .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()));

                    if (VoiceLiveRoomActivity.this.isSameUser(user.getUserId())) {
                        userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                .withRoleText(getStringById(R.string.room_owner));
                    } else if (VoiceLiveRoomActivity.this.isAdmin(user.getUserId())) {
                        userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                .withRoleText(getStringById(R.string.room_admin));
                    }

                    // The manage buttons follow the same rule as the online-member card, and add a
                    // voice toggle: a seat user with status "CLOSE" gets open voice and one with
                    // "NORMAL" gets close voice.
                    if (!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                            && !VoiceLiveRoomActivity.this.isSameUser(user.getUserId())
                            && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()))) {
                        List<TextConfig> badges = new ArrayList<>();
                        if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                            badges.add(TextConfig.Builder.newBuilder()
                                    .setText(getStringById(VoiceLiveRoomActivity.this.isAdmin(user.getUserId())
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

                    VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);
                } else {
                    // An empty seat in either mode behaves the same way: a user who is already
                    // publishing gets the invite popup if owner or admin and nothing otherwise,
                    // while anyone not publishing requests that seat number.
                    if (TextUtils.equals(VoiceLiveRoomActivity.this.roomPattern, "FREE_MODE")) {
                        if (RoomManager.getInstance().isPublishing()) {
                            if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                                VoiceLiveRoomActivity.this.showInviteSeatPopup();
                            }
                            return;
                        }
                        VoiceLiveRoomActivity.this.requestMikeSeat(seatInfo.getSeatNum(), "");
                    } else if (TextUtils.equals(VoiceLiveRoomActivity.this.roomPattern, "APPROVE_MODE")) {
                        if (RoomManager.getInstance().isPublishing()) {
                            if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                    || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                                VoiceLiveRoomActivity.this.showInviteSeatPopup();
                            }
                            return;
                        }
                        VoiceLiveRoomActivity.this.requestMikeSeat(seatInfo.getSeatNum(), "");
                    }
                }
            }
        });

        chatLayout.getAuctionLayout().setOnAuctionClickListener(new AuctionLayout.AuctionListener() {
            @Override
            public void onIntro() {
                ActivityNavigator.openWeb(VoiceLiveRoomActivity.this, Constants.Url.reportUrl + "?roomId=" + roomId, "");
            }

            @Override
            public void onAvatarClick(String status, String position, MikeSeatInfo.SeatUser user) {
                // An empty host seat can only be requested by the owner or an admin, with role
                // "host"; an occupied one opens a card with no manage buttons.
                if (TextUtils.equals(position, "host")) {
                    if (user == null) {
                        if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                            VoiceLiveRoomActivity.this.requestMikeSeat(0, position);
                        } else {
                            showToast(getStringById(R.string.host_seat_only_owner_or_admin));
                        }
                    } else {
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withSeatState(0, VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()));
                        VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);
                    }
                } else if (TextUtils.equals(position, "guest")) {
                    // A guest seat held by the viewer while "OFFLINE" is requested again. Another
                    // user opens a card whose seat action is allowed only when status is "PENDING"
                    // and the viewer may manage that user. An empty guest seat requests the seat
                    // as "guest".
                    if (user != null && (VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                            && TextUtils.equals(user.getStatus(), "OFFLINE"))) {
                        VoiceLiveRoomActivity.this.requestMikeSeat(0, position);
                    } else if (user != null) {
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withSeatState(0, !TextUtils.isEmpty(status) && TextUtils.equals(status, "PENDING")
                                        && !VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                                        && !VoiceLiveRoomActivity.this.isSameUser(user.getUserId())
                                        && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                        || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())))
                                .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()));

                        if (VoiceLiveRoomActivity.this.isSameUser(user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                    .withRoleText(getStringById(R.string.room_owner));
                        } else if (VoiceLiveRoomActivity.this.isAdmin(user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                    .withRoleText(getStringById(R.string.room_admin));
                        }

                        if (!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                                && !VoiceLiveRoomActivity.this.isSameUser(user.getUserId())
                                && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()))) {
                            List<TextConfig> badges = new ArrayList<>();
                            if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(VoiceLiveRoomActivity.this.isAdmin(user.getUserId())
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
                        VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);
                    } else {
                        VoiceLiveRoomActivity.this.requestMikeSeat(0, position);
                    }

                } else if (TextUtils.equals(position, "bidder1") || TextUtils.equals(position, "bidder2") || TextUtils.equals(position, "bidder3")) {
                    // Empty bidder seats only show a hint, an offline seat held by the viewer is
                    // requested again, and anyone else opens a card with the usual manage buttons.
                    if (user == null) {
                        showToast(getStringById(R.string.auction_click_bid_seat));
                    } else if (VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                            && TextUtils.equals(user.getStatus(), "OFFLINE")) {
                        VoiceLiveRoomActivity.this.requestMikeSeat(0, position);
                    } else {
                        UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                        userInfo.withUserId(user.getUserId())
                                .withNickname(user.getNickname())
                                .withAvatarUrl(user.getAvatar())
                                .withAuctionVisible(true)
                                .withReportVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()))
                                .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId()));

                        if (VoiceLiveRoomActivity.this.isSameUser(user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                                    .withRoleText(getStringById(R.string.room_owner));
                        } else if (VoiceLiveRoomActivity.this.isAdmin(user.getUserId())) {
                            userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                                    .withRoleText(getStringById(R.string.room_admin));
                        }

                        if (!VoiceLiveRoomActivity.this.isSelfUser(user.getUserId())
                                && !VoiceLiveRoomActivity.this.isSameUser(user.getUserId())
                                && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()))) {
                            List<TextConfig> badges = new ArrayList<>();
                            if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                                badges.add(TextConfig.Builder.newBuilder()
                                        .setText(getStringById(VoiceLiveRoomActivity.this.isAdmin(user.getUserId())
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
                        VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);
                    }
                }
            }

            @Override
            public void onSetUp() {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    // Loads the bid gifts with code 300, whose case opens the auction settings
                    // popup.
                    VoiceLiveRoomActivity.this.presenter.loadBidGifts(300, roomId);
                }
            }

            @Override
            public void onSendGift() {
                VoiceLiveRoomActivity.this.chatLayout.showGiftInput(0);
            }

            @Override
            public void onNextStep(String auctionId) {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    VoiceLiveRoomActivity.this.presenter.auctionSuccess2(roomId, auctionId);
                }
            }

            @Override
            public void onEnd(String auctionId) {
                MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                popup.setTitleVisible(true);
                popup.getMessageView().setText(R.string.tips_end_auction);
                popup.getCancelButton().setOnClickListener(v -> {
                    popup.dismiss();
                });

                popup.getConfirmButton().setOnClickListener(v -> {
                    popup.dismiss();
                    if (VoiceLiveRoomActivity.this.presenter != null) {
                        VoiceLiveRoomActivity.this.presenter.finishAuction(roomId, auctionId);
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onMarkup(int amount, String auctionId) {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    // Each markup sends the amount under code 302, and case 302 shows the returned
                    // count of the user's auctions.
                    VoiceLiveRoomActivity.this.presenter.bid2(302, roomId, amount, auctionId);
                }
            }

            @Override
            public void onJoin(boolean join) {
                // true opens the application list; false requests the guest seat.
                if (join) {
                    showApplyVerify();
                } else {
                    VoiceLiveRoomActivity.this.requestMikeSeat(0, "guest");
                }
            }
        });

        chatLayout.getOnlineMemberLayout().setOnItemClickListener(user -> showUserInfo(user));

        chatLayout.getOnlineMemberLayout().findViewById(R.id.tvMemberNum).setOnClickListener(v -> showOnlineUsers(v));

        chatLayout.getNoticeView().setOnClickListener(v -> onNoticeClick(v));

        chatLayout.getMessageLayout().setOnItemClickListener(new LiveMessageLayout.MessageActionListener() {
            @Override
            public void onItemLongClick(View view, View popupView, int position, MessageInfo message) {

                // Only messages of type 4096 get the long-press menu, and the adapter position is
                // shifted down by one before it is handed on.
                if (message.getMsgType() == 4096) {
                    VoiceLiveRoomActivity.this.chatLayout.getMessageLayout()
                            .handleItemLongClick(position - 1, message, view, popupView);
                }

            }

            @Override
            public void onItemAction(View position, int action) {
                // Action 8210 matches the tip type the timer adds for message 1 and raises the
                // keyboard. Any other action asks for share data with code 5.
                if (action == 8210) {
                    VoiceLiveRoomActivity.this.chatLayout.getInputLayout().showSoftInput2();
                } else if (VoiceLiveRoomActivity.this.presenter != null) {
                    VoiceLiveRoomActivity.this.presenter.shareLiveRoom(5, roomId);
                }
            }

            @Override
            public void onAvatarItemClick(View view, int position, MessageInfo message) {

                UserInfoPopup.UserInfo2 userInfo = new UserInfoPopup.UserInfo2();
                // Builds the sender's card from the IM message's nickname and avatar. The manage
                // buttons follow the same rule as for online members, without the voice toggle.
                userInfo.withUserId(message.getFromUser())
                        .withNickname(message.getTimMessage().getNickName())
                        .withAvatarUrl(message.getTimMessage().getFaceUrl())
                        .withReportVisible(!VoiceLiveRoomActivity.this.isSelfUser(message.getFromUser()))
                        .withAuctionVisible(true)
                        .withSeatIndex(0, !VoiceLiveRoomActivity.this.isSelfUser(message.getFromUser())
                                && !VoiceLiveRoomActivity.this.isSameUser(message.getFromUser())
                                && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                                || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())))
                        .withAitVisible(!VoiceLiveRoomActivity.this.isSelfUser(message.getFromUser()))
                        .withPrivateChatVisible(!VoiceLiveRoomActivity.this.isSelfUser(message.getFromUser()));

                if (VoiceLiveRoomActivity.this.isSameUser(message.getFromUser())) {
                    userInfo.withRoleBgRes(R.drawable.bg_live_room_owner)
                            .withRoleText(getStringById(R.string.room_owner));
                } else if (VoiceLiveRoomActivity.this.isAdmin(message.getFromUser())) {
                    userInfo.withRoleBgRes(R.drawable.bg_live_room_manager)
                            .withRoleText(getStringById(R.string.room_admin));
                }

                if (!VoiceLiveRoomActivity.this.isSelfUser(message.getFromUser())
                        && !VoiceLiveRoomActivity.this.isSameUser(message.getFromUser())
                        && (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()))) {
                    List<TextConfig> badges = new ArrayList<>();
                    if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                        badges.add(TextConfig.Builder.newBuilder()
                                .setText(getStringById(VoiceLiveRoomActivity.this.isAdmin(message.getFromUser())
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

                VoiceLiveRoomActivity.this.showUserInfoPopup(userInfo);

            }

            @Override
            public void onGiftItemClick(View view, int position, MessageInfo message, CustomMsgGiftData giftData) {
                // Tapping a gift message opens the gift panel prefilled with the giver.
                VoiceLiveRoomActivity.this.chatLayout
                        .showGiftInput(0, giftData.give_user_id, giftData.giveName, giftData.give_user_img);
            }
        });

        chatLayout.getInputLayout().setChatInputHandler(new LiveInputLayout.ChatInputListener() {
            @Override
            public void onMikeStateChanged(boolean enabled) {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    // Turning the mic on unmutes the user. Turning it off marks the mic as pending
                    // before asking the server to mute, and onSpeakingChanged later sets that flag
                    // from the speaking state.
                    if (enabled) {
                        VoiceLiveRoomActivity.this.presenter
                                .disableMute2(roomId, LoginUserService.getInstance().getId());
                    } else {
                        RoomManager.getInstance().setMicPending(true);
                        VoiceLiveRoomActivity.this.presenter
                                .muteUser(roomId, LoginUserService.getInstance().getId());
                    }
                }
            }

            @Override
            public void onExpressionClick() {
                // Expressions need a published stream. A user not publishing gets a prompt whose
                // confirm requests a seat through onUpSeatClick(false).
                if (RoomManager.getInstance().isPublishing()) {

                    if (VoiceLiveRoomActivity.this.voiceExpressionPopup == null) {
                        VoiceLiveRoomActivity.this.voiceExpressionPopup = new VoiceExpressionPopup(VoiceLiveRoomActivity.this);
                    }

                    if (VoiceLiveRoomActivity.this.facialExpressions != null) {
                        VoiceLiveRoomActivity.this.voiceExpressionPopup
                                .showExpressions(VoiceLiveRoomActivity.this.facialExpressions);
                    } else {
                        VoiceLiveRoomActivity.this.voiceExpressionPopup.showLoading();
                    }

                    VoiceLiveRoomActivity.this.voiceExpressionPopup.setListener(bean -> {
                        sendFacialExpression(bean);
                    });

                    VoiceLiveRoomActivity.this.voiceExpressionPopup.showPopupWindow();
                } else {
                    MessagePopup popup = new MessagePopup(VoiceLiveRoomActivity.this);
                    popup.getTitleView().setText(R.string.tips_expression_title);
                    popup.getMessageView().setText(R.string.tips_expression_content);
                    popup.getConfirmButton().setText(R.string.seat_up);
                    popup.getCancelButton().setText(R.string.cancel);

                    popup.getConfirmButton().setOnClickListener(v -> {
                        popup.dismiss();
                        // Confirm goes through onUpSeatClick(false), the same path the take-seat
                        // button uses.
                        onUpSeatClick(false);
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
            public void onUpSeatClick(boolean online) {
                if (VoiceLiveRoomActivity.this.presenter != null) {
                    if (online) {
                        // online true checks the user's current seat with seatDownCheck2, using
                        // role "host" in an auction room; false requests seat 0 as "guest" in an
                        // auction room and with an empty role otherwise.
                        String seatNum = !TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomName)
                                && TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION") ? "host" : "";
                        VoiceLiveRoomActivity.this.presenter
                                .seatDownCheck2(roomId, LoginUserService.getInstance().getId(), seatNum);
                    } else {
                        String seatNum = !TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomName)
                                && TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION") ? "guest" : "";
                        VoiceLiveRoomActivity.this.requestMikeSeat(0, seatNum);
                    }
                }
            }

            @Override
            public void onVerifyClick() {
                showApplyVerify();
            }

            @Override
            public void onMentionClick() {
                ActivityNavigator.openOnlineUsers(VoiceLiveRoomActivity.this, roomId, 3, 100);
            }

            @Override
            public void onMenuClick() {
                showExpandMenu();
            }

            @Override
            public void onInputAreaClick() {
                // Scrolling is posted to the UI thread so the list reaches the end after the input
                // area opens.
                runOnUiThread(() -> scrollToEnd());
            }

            private void sendFacialExpression(FacialExpressionBean bean) {

                MikeSeatAdapter.SeatHolder seatHolder = VoiceLiveRoomActivity.this.chatLayout
                        .getMikeSeatLayout().findSeatHolder(LoginUserService.getInstance().getId());

                // the previous expression is still playing on this seat
                if (seatHolder != null && seatHolder.isActive()) {
                    showToast(getStringById(R.string.tips_expression_fast_hint));

                    VoiceLiveRoomActivity.this.voiceExpressionPopup.dismiss();
                    return;
                }

                ExpressionInfoBean expressionInfoBean = bean.getExpressionBean();
                // The expression is tagged with the sender's id, serialised to JSON, wrapped in a
                // custom message and sent through the chat layout, with the original bean kept as
                // the message extra.
                expressionInfoBean.showUserId = LoginUserService.getInstance().getId();
                String json = new Gson().toJson(expressionInfoBean);
                MessageInfo message = MessageInfoUtil.buildCustomMessage(4375, CustomMessageUtil.buildCustomMessage(1465, json), "");
                message.setExtra(bean);
                VoiceLiveRoomActivity.this.chatLayout.sendChatMessage(message);

                VoiceLiveRoomActivity.this.voiceExpressionPopup.dismiss();
            }

            private void scrollToEnd() {
                VoiceLiveRoomActivity.this.chatLayout.scrollToEnd();
            }

        });

        chatLayout.getAirdropFloatView().setOnClickListener(v -> onAirdropClick(v));

        chatLayout.getRedPaketFloatView().setOnClickListener(v -> onFloatRedPacketClick(v));

        chatLayout.setLiveRoomNotifyHandler(new LiveChatLayout.LiveRoomNotifyListener() {
            @Override
            public void onRoomAdminsChanged(List<RoomAdmin> admins) {
                VoiceLiveRoomActivity.this.refreshAdmins(admins);
            }

            @Override
            public void onMuteChanged(boolean mute) {
                // The notified value becomes applyEnabled, and in an auction room it also sets the
                // join switch.
                VoiceLiveRoomActivity.this.applyEnabled = mute;
                if (TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION")) {
                    VoiceLiveRoomActivity.this.chatLayout.getAuctionLayout().setJoinSelected(mute);
                }
            }

            @Override
            public void onUserCountChanged(long userCount) {
                if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                        || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                    VoiceLiveRoomActivity.this.chatLayout.updateInputLayout(userCount);
                }
                VoiceLiveRoomActivity.this.chatLayout.getTitleBarLayout().setWaitGuestNum(userCount);
            }

            @Override
            public void onNoticeChanged(String notice) {
                VoiceLiveRoomActivity.this.notice = notice;
            }

            @Override
            public void onBannerChanged(String tag, String isSpeak) {

                // A non-empty isSpeak becomes the new seat pattern, and the owner and admins get
                // their seat mode switch updated.
                if (!TextUtils.isEmpty(isSpeak)) {
                    VoiceLiveRoomActivity.this.roomPattern = isSpeak;
                    if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())
                            || VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId())) {
                        VoiceLiveRoomActivity.this.chatLayout.getInputLayout()
                                .updateSeatMode(TextUtils.equals(isSpeak, "FREE_MODE"));
                    }
                }

                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.equals(tag, "AUCTION")) {
                        VoiceLiveRoomActivity.this.chatLayout.getTitleBarLayout().setWaitGuestVisible(true);
                        VoiceLiveRoomActivity.this.chatLayout.showAuction();
                        VoiceLiveRoomActivity.this.chatLayout.getAuctionLayout()
                                .bindAuction(VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId()),
                                        VoiceLiveRoomActivity.this.isAdmin(LoginUserService.getInstance().getId()),
                                        new VPAuction().setStatus("PENDING"));
                        VoiceLiveRoomActivity.this.chatLayout.updateInputLayoutForAuction();
                        VoiceLiveRoomActivity.this.chatLayout.getInputLayout().setExpressionHidden(true);
                    } else {
                        VoiceLiveRoomActivity.this.chatLayout.getTitleBarLayout().setWaitGuestVisible(false);
                        VoiceLiveRoomActivity.this.chatLayout.hideAuction();
                        // roomName still holds the previous theme here, so leaving an auction
                        // disables the mic, clears the seat state and shows expressions again. The
                        // new tag is stored only after these checks.
                        if (TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION")) {
                            VoiceLiveRoomActivity.this.chatLayout.getInputLayout().setMicDisabled(true);
                            VoiceLiveRoomActivity.this.chatLayout.getInputLayout().setUpSeatState(false);
                            VoiceLiveRoomActivity.this.chatLayout.getInputLayout().setExpressionHidden(false);
                        }
                    }

                    VoiceLiveRoomActivity.this.roomName = tag;
                }

            }

            @Override
            public void onAuctionStateChanged(boolean finished) {
                VoiceLiveRoomActivity.this.enableHat = finished;
            }

            @Override
            public void onFloatVisibilityChanged(boolean visible) {
                VoiceLiveRoomActivity.this.hidden = visible;
            }

            @Override
            public void onSpeakingChanged(boolean speaking) {
                // The mic is marked pending whenever the user is not speaking.
                RoomManager.getInstance().setMicPending(!speaking);
            }

            @Override
            public void onTagChanged(String tag) {
                new RoomWarningPopup(VoiceLiveRoomActivity.this, getStringById(R.string.voice_room_warning), tag, false).showPopupWindow();
            }
        });

        RoomManager.getInstance().setRoomCallback(new RoomCallback() {
            @Override
            public void onDisconnect(String errorMsg) {
                VoiceLiveRoomActivity.this.showDisconnectPopup();
            }

            @Override
            public void kickRoom(String roomId, String reason) {

                // Kicks for other rooms are ignored. For this room, "KICK" sends the owner to the
                // room-closed page and shows everyone else a toast, "CLOSE" opens the room-closed
                // page, and any reason closes this screen.
                if (!TextUtils.equals(VoiceLiveRoomActivity.this.roomId, roomId)) {
                    return;
                }

                if (TextUtils.equals(reason, "KICK")) {

                    if (VoiceLiveRoomActivity.this.isSameUser(LoginUserService.getInstance().getId())) {
                        ActivityNavigator.openLiveRoomClose(VoiceLiveRoomActivity.this, VoiceLiveRoomActivity.this.roomId, ownerId,
                                VoiceLiveRoomActivity.this.ownerName, faceUrl);
                    } else {
                        showToast(getStringById(R.string.tips_kick_room));
                    }
                } else if (TextUtils.equals(reason, "CLOSE")) {
                    ActivityNavigator.openLiveRoomClose(VoiceLiveRoomActivity.this, VoiceLiveRoomActivity.this.roomId, ownerId,
                            VoiceLiveRoomActivity.this.ownerName, faceUrl);
                }

                killMyself();
            }

            @Override
            public void onUpdateLiveDuration(long duration, String formatted) {

            }

            @Override
            public void onUpdateOnlineCount(int count) {

            }
        });

        RoomManager.getInstance().setMediaListener(new StreamStateListener() {
            @Override
            public void onCameraStateChanged(String userId, boolean videoEnabled) {

            }

            @Override
            public void onSoundLevelChanged(String userId, float level) {
                // Volume goes to the auction layout while the theme is "AUCTION" and to the seat
                // layout otherwise.
                if (VoiceLiveRoomActivity.this.chatLayout != null) {

                    if (!TextUtils.isEmpty(VoiceLiveRoomActivity.this.roomName)
                            && TextUtils.equals(VoiceLiveRoomActivity.this.roomName, "AUCTION")) {
                        VoiceLiveRoomActivity.this.chatLayout.getAuctionLayout().onSeatVolumeChanged(userId, level);
                    } else {
                        VoiceLiveRoomActivity.this.chatLayout.getMikeSeatLayout().updateSeatLevel(userId, level);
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

    @Override
    public void showDialog() {
        super.showDialog();
    }

    public final void refreshAdmins(List<RoomAdmin> admins){
        ((LiveRoomChatManager)chatLayout.getChatManager()).setAdmins(admins);

        // The list is cleared before refilling, so removed admins stop counting; a null or empty
        // list leaves nobody as admin.
        roomAdmins.clear();
        if (admins != null && admins.size()>0){
            roomAdmins.addAll(admins);
        }

        // The room owner and admins follow the room's mode, with free mode only when roomPattern
        // equals "FREE_MODE". Other users always get updateSeatMode(true) and no manage button.
        if (isSameUser(LoginUserService.getInstance().getId())){
            chatLayout.getTitleBarLayout().setEditTopicVisible(true);
            chatLayout.getInputLayout().updateSeatMode(TextUtils.equals(roomPattern, "FREE_MODE"));
        }else {
            if (isAdmin(LoginUserService.getInstance().getId())){
                chatLayout.getTitleBarLayout().setEditTopicVisible(true);
                chatLayout.getInputLayout().updateSeatMode(TextUtils.equals(roomPattern, "FREE_MODE"));
            }else {
                chatLayout.getTitleBarLayout().setEditTopicVisible(false);
                chatLayout.getInputLayout().updateSeatMode(true);
            }
        }

    }

    /**
     * Linear scan of roomAdmins by user id, false before the first refresh.
     */
    public final boolean isAdmin(String id){
        for (RoomAdmin admin : roomAdmins){
            if (TextUtils.equals(id, admin.getUserId())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void showToast(@NonNull String msg) {
        // Rejects a null message before the base class shows it.
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 188 is the background picker from the room settings. Only the first picked item is
        // used, and only when it has a compressed path, which is uploaded with code 203.
        if (requestCode == 188 && data != null){
            List<LocalMedia> selectList = MediaPicker.obtainResult(data);
            if (selectList.size() >0 && selectList.get(0) != null){
                if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())){
                    if (presenter != null){
                        presenter.uploadTencentCosFile(203, selectList.get(0).getCompressPath());
                    }
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data !=null){
            String userId = data.getStringExtra("user_id");
            String name = data.getStringExtra("name");
            String faceUrl = data.getStringExtra("face_url");
            // From the online-user and invite pages: action 3 inserts a mention, 2 invites the
            // user to seat 0 (as "guest" in an auction room), and anything else, including the
            // default 1 when the extra is missing, opens the gift panel for that user.
            int action = data.getIntExtra("action", 1);
            if (action == 3){
                chatLayout.getInputLayout().getEditText().appendMention("", userId, name);
            }else if (action == 2){
                if (presenter != null){
                    String roleType = "";
                    if (!TextUtils.isEmpty(roomName)){
                        if (TextUtils.equals(roomName, "AUCTION")){
                            roleType = "guest";
                        }
                    }
                    presenter.inviteSeatUp2(roomId, 0, roleType, userId);
                }
            }else {
                chatLayout.showGiftInput(0,userId, name, faceUrl);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data !=null) {
            // The notice popup (layoutRoomNotice) shows it when it opens again.
            notice = data.getStringExtra("text");
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the input extras first, then the gift panel, and only then opens the live
        // square and finishes.
        if (chatLayout.getInputLayout().getInputMoreView().getVisibility() == View.VISIBLE){
            chatLayout.getInputLayout().hideInputMoreLayout();
            return;
        }

        if (chatLayout.getLayoutGroupGift().getVisibility() == View.VISIBLE){
            chatLayout.hideGiftInput();
            return;
        }

        ActivityNavigator.openLiveSquare(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each popup is closed only if it exists and is showing, so popups never built are
        // skipped.
        if (superPopup != null){
            if (superPopup.isShowing()){
                superPopup.dismiss();
            }
        }

        if (airdropStatePopup != null){
            if (airdropStatePopup.isShowing()){
                airdropStatePopup.dismiss();
            }
        }

        if (userInfoPopup != null && userInfoPopup.getDialog() != null){
            if (userInfoPopup.getDialog().isShowing()){
                userInfoPopup.dismiss();
            }
        }

        if (roomSettingPopup != null){
            if (roomSettingPopup.isShowing()){
                roomSettingPopup.dismiss();
            }
        }

        if (roomInfoEditPopup != null){
            if (roomInfoEditPopup.isShowing()){
                roomInfoEditPopup.dismiss();
            }
        }

        if (applyVerifyPopup != null){
            if (applyVerifyPopup.isShowing()){
                applyVerifyPopup.dismiss();
            }
        }

        if (voiceExpressionPopup != null){
            if (voiceExpressionPopup.isShowing()){
                voiceExpressionPopup.dismiss();
            }
        }

        if (auctionSettingPopup != null){
            if (auctionSettingPopup.isShowing()){
                auctionSettingPopup.dismiss();
            }
        }

        if (redPacketGrabPopup != null){
            if (redPacketGrabPopup.isShowing()){
                redPacketGrabPopup.dismiss();
            }
        }


        if (chatLayout != null){
            // The countdown and pending timer messages are stopped, and the headline player is
            // detached, which relies on initViews having created it.
            chatLayout.cancelCountDown();
        }
        timerHandler.removeCallbacksAndMessages(null);
        headlinesAnimator.onDetached();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one before injection, so the route fields are read from
        // it, and the whole room is reloaded.
        setIntent(intent);
        ServiceLocator.getInstance().inject(this);
        loadRoomData();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Only a real exit resets the room state. When floating windows are enabled, the room info
        // is stored and the float window is marked as showing; onResume marks it hidden again.
        if (isFinishing()){
            RoomManager.getInstance().resetState();
            RoomManager.getInstance().resetRoom();

            if (RoomManager.getInstance().isFloatEnabled()){
                RoomManager.getInstance().setRoomInfo(roomId, "voice", "group_room", "none", faceUrl, roomId);
                RoomManager.getInstance().setFloatShowing(true);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;
        // Example: the first resume queues message 1 at 20 s and message 2 at 120 s. A later
        // resume after message 1 has been added queues only message 2.
        if (!firstTimerDone){
            timerHandler.sendEmptyMessageDelayed(1, 20000);
        }

        if (!secondTimerDone){
            timerHandler.sendEmptyMessageDelayed(2, 120000);
        }

        RoomManager.getInstance().setFloatShowing(false);
    }

    @Subscriber(tag = "msg")
    public void receiveMsgEvent(int msgId){
        // Ids 120001 and 10101 load the quick recharge offer with code 60; ids 120010 and 10102
        // load the newcomer gift with code 61. Other ids are ignored.
        if (msgId == 120001 || msgId == 10101){
            if (presenter != null) {
                presenter.loadGoldQuickRecharge(60);
            }
        } else if (msgId == 120010 || msgId == 10102){
            if (presenter != null) {
                presenter.loadNewPeopleGift(61);
            }
        }
    }

    @Subscriber(tag = "event_headlines")
    public void showHeadlines(String url){
        // The URL is not used; the event only triggers another drain of the headline queue.
        playPendingHeadlines();
    }
}
