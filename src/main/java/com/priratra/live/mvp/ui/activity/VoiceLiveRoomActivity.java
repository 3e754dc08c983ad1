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

/**
 * Voice live room page.
 */
@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public boolean enableHat;
    /**
     * ARouter fills these from the route extras under the quoted keys, so the fields must stay
     * non-private.
     */
    @Autowired(name = "type")
    public int roomType;
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String ownerId;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "text")
    public String text;
    @Autowired(name = "giftId")
    public String giftId;

    public boolean hidden;
    public String notice;
    public String roomName, roomNotice;
    public String ownerName;
    public boolean groupOwnerEmpty;
    public AirdropStatePopup airdropStatePopup;
    public SuperPopup superPopup;
    /**
     * Starts true, so timer messages handled before any pause are shown.
     */
    public boolean resumed = true;
    public boolean applyEnabled;
    public GiftSvgaPlayer headlinesAnimator;
    public SVGAHeadlines currentHeadlines;
    public LinearLayout contentLayout;
    public GiftV2Fragment giftFragment;
    public LiveChatLayout chatLayout;
    public UserInfoPopup userInfoPopup;
    public RoomInfoEditPopup roomInfoEditPopup;
    public AuctionSettingPopup auctionSettingPopup;
    public RoomSettingPopup roomSettingPopup;
    public SVGAImageView svgaView;
    public RedPacketPopup redPacketPopup;
    public RedPacketGrabPopup redPacketGrabPopup;
    public ViewPager2 viewPager;
    public RadioGroup radioGroup;
    public List<FacialExpressionBean> facialExpressions;
    public ExpandMenuPopup expandMenuPopup;
    public ApplyVerifyPopup applyVerifyPopup;
    public VoiceExpressionPopup voiceExpressionPopup;
    /**
     * Starts empty rather than null, so it can be read before admins are loaded.
     */
    public List<RoomAdmin> roomAdmins = new ArrayList<>();
    public YiQiBaseDialogFragment<?> dialogFragment;
    public boolean canLoadMore = true;

    private void onHeadlineClick(View view) {
        // The tag must hold an SVGAHeadlines. A missing tag makes the click a no-op.
        SVGAHeadlines headlines = (SVGAHeadlines) view.getTag();
        if (headlines == null) return;
        // Only a jump type of exactly "1" uses the action code. Any other value, null included,
        // opens the link.
        if (TextUtils.equals(headlines.getJumpType(), "1")) {
            WebJumpUtil.dispatchJump(this, headlines.getActionCode(), headlines.getJumpParam(), "");
        } else {
            ActivityNavigator.openWeb(this, headlines.getLink(), "");
        }
    }

    private void onRoomSettingClick(View view) {
        showRoomSettingPopup();
    }

    private void onShareClick(LiveRoomSharePopup popup, View view) {
        // The popup is dismissed even when there is no presenter. Only the share request is then
        // skipped.
        popup.dismiss();
        if (mPresenter != null) {
            mPresenter.shareLiveRoom(5, roomId);
        }
    }

    private void onUnmuteUserClick(MessagePopup popup, String userId, View view) {
        popup.dismiss();
        if (mPresenter != null) {
            mPresenter.setAdmin2(206, 2, roomId,
                    new User().setUserId(userId));
        }
    }

    /**
     * Differs from unmuting only in the second argument to setAdmin2, 1 here and 2 there.
     */
    private void onMuteUserClick(MessagePopup popup, String targetUserId, View view) {
        popup.dismiss();
        if (mPresenter != null) {
            mPresenter.setAdmin2(206, 1, roomId,
                    new User().setUserId(targetUserId));
        }
    }

    private void onReportReasonSelected(ListSingleChoosePopup popup, String content) {
        popup.dismiss();

        // Content matching none of the listed strings still reports as "PRON", not as an empty
        // reason.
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

        if (mPresenter != null) {
            mPresenter.reportRoom(roomId, reason, "");
        }
    }

    private void onBanDurationSelected(ListSingleChoosePopup popup, String targetUserId, String content) {
        popup.dismiss();

        int duration;
        // Only the one-day choice gives 24. Every other choice, including an unmatched string,
        // bans for 1 hour.
        if (TextUtils.equals(content, getStringById(R.string.one_day))) {
            duration = 24;
        } else {
            duration = 1; // 默认1小时
        }

        if (mPresenter != null) {
            mPresenter.kickRoom2(roomId, targetUserId, duration);
        }
    }

    private void onAirdropClick(View view) {
        AirdropFloatView.AirdropQueueItem item = chatLayout.getAirdropFloatView().getCurrentAirdrop();
        // Only type 1 queue items with data open the airdrop state. Other items ignore the click.
        if (item != null && item.type == 1 && item.airdropData != null) {
            showAirdropState(item.airdropData);
        }
    }

    private void onHangUpConfirm(MessagePopup popup, View view) {
        popup.dismiss();
        if (mPresenter != null) {
            // The last argument is true only for a room type of 2.
            mPresenter.joinLiveRoom2(0, roomId, roomType == 2);
        }
    }

    private void onRedPacketPopupClose(View view) {
        chatLayout.hasJoined(0);
        redPacketPopup.dismiss();
    }

    private void onExitRoomClick(View view) {
        showExitRoomPopup();
    }

    private void hideContentLayout(View view) {
        contentLayout.setVisibility(View.GONE);
    }

    private void onMoreItemSelected(ListSingleChoosePopup popup, String item) {
        // Only the invite-seat item does anything, but the popup is dismissed for every choice.
        if (TextUtils.equals(item, getStringById(R.string.voice_room_more_invite_seat))) {
            ActivityNavigator.startInviteSeat(this, roomId, 2, 100);
        }
        popup.dismiss();
    }

    public static void dismissMultilayerPopup(MultilayerSelectPopup popup, View view) {
        popup.dismiss();
    }

    public static void onMessagePopupCancel(MessagePopup popup, View view) {
        popup.dismiss();
    }

    public static void onMessagePopupClose(MessagePopup popup, View view) {
        popup.dismiss();
    }

    public boolean firstTimerDone = false;
    public boolean secondTimerDone = false;
    // Appends a tip message to the chat list when a timer message arrives
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (!resumed || chatLayout == null) return;

            LiveMessageListAdapter adapter = (LiveMessageListAdapter) chatLayout.getMessageLayout().getAdapter();
            MessageInfo message = new MessageInfo();
            // A what of 1 appends its tip only once, guarded by firstTimerDone. Any other what
            // besides 2 appends nothing but still refreshes and scrolls.
            if (msg.what == 1 && !firstTimerDone) {
                firstTimerDone = true;
                message.setMsgType(8210);
                adapter.getData().add(message);
            } else if (msg.what == 2) {
                secondTimerDone = true;
                message.setMsgType(8209);
                // Clearing this handler's whole queue means no tip can follow the what 2 tip,
                // including a still-pending what 1.
                removeCallbacksAndMessages(null);
                adapter.getData().add(message);
            }
            adapter.notifyDataSetChanged();
            chatLayout.getMessageLayout().scrollToEnd();
        }
    };

    private void sendPendingGifts(String[] gifts, int touchStartIndex) {
        // Anything but exactly three entries is ignored. The fragment must also be attached and
        // visible, otherwise nothing is passed on.
        if (gifts.length != 3) return;
        if (!giftFragment.isAdded() || !giftFragment.isVisible()) return;

        giftFragment.setArguments(touchStartIndex, gifts);
    }

    private void updateMoreButtons(QuickPopup popup) {
        // The owner check runs first, but an owner and an admin end up with the same buttons:
        // setting shown, report hidden. Everyone else gets the reverse.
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
}
