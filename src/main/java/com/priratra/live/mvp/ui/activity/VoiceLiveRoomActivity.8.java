package com.priratra.live.mvp.ui.activity;

import contract.LiveRoomView;

import app.overlay.GiftSvgaPlayer;

import picker.PickerResults;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import navigation.LiveNavigator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.UserInfoPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.message.mvp.ui.popup.RedPacketGrabPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.AuctionSettingPopup;
import com.priratra.live.mvp.ui.popup.RoomInfoEditPopup;
import com.priratra.live.mvp.ui.popup.RoomSettingPopup;
import com.priratra.live.mvp.ui.popup.VoiceExpressionPopup;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import app.util2.Preconditions;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import locator.ServiceLocator;

import app.live.room.RoomManager;

@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements LiveRoomView {

    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "giftId")
    public String giftId;

    public LiveChatLayout chatLayout;

    public String notice;
    public String roomName;
    public String roomNotice;
    public AuctionSettingPopup auctionSettingPopup;
    public RedPacketGrabPopup redPacketGrabPopup;
    public VoiceExpressionPopup voiceExpressionPopup;
    public RoomSettingPopup roomSettingPopup;
    public RoomInfoEditPopup roomInfoEditPopup;
    public ApplyVerifyPopup applyVerifyPopup;
    public UserInfoPopup userInfoPopup;
    public SuperPopup superPopup;
    public AirdropStatePopup airdropStatePopup;

    public GiftSvgaPlayer headlinesAnimator;
    public List<RoomAdmin> roomAdmins = new ArrayList<>();

    public boolean resumed = true;
    public boolean firstTimerDone = false;
    public boolean secondTimerDone = false;

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * Pushes the list to the chat manager first, then keeps a local copy that isAdmin() checks,
     * and updates the manage button and seat mode.
     */
    public final void refreshAdmins(List<RoomAdmin> admins){
        ((LiveRoomChatManager)chatLayout.getChatManager()).setAdmins(admins);

        // The copy is cleared first, so a null or empty list leaves no admins at all.
        roomAdmins.clear();
        if (admins != null && admins.size()>0){
            roomAdmins.addAll(admins);
        }

        // The room owner and admins follow the room's mode, with free mode only when roomNotice
        // equals "FREE_MODE". Other users always get updateSeatMode(true) and no manage button.
        if (isSameUser(LoginUserService.getInstance().getId())){
            chatLayout.getTitleBarLayout().setManageEnabled(true);
            chatLayout.getInputLayout().updateSeatMode(TextUtils.equals(roomNotice, "FREE_MODE"));
        }else {
            if (isAdmin(LoginUserService.getInstance().getId())){
                chatLayout.getTitleBarLayout().setManageEnabled(true);
                chatLayout.getInputLayout().updateSeatMode(TextUtils.equals(roomNotice, "FREE_MODE"));
            }else {
                chatLayout.getTitleBarLayout().setManageEnabled(false);
                chatLayout.getInputLayout().updateSeatMode(true);
            }
        }

    }

    /**
     * Linear scan of the cached admins. With TextUtils.equals, a null id only matches an admin
     * whose user id is also null.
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
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is uploaded, and only when it has a compressed path and a
        // presenter exists.
        if (requestCode == 188 && data != null){
            List<LocalMedia> selectList = PickerResults.getSelectedMedia(data);
            if (selectList.size() >0 && selectList.get(0) != null){
                if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())){
                    if (mPresenter != null){
                        mPresenter.uploadTencentCosFile(203, selectList.get(0).getCompressPath());
                    }
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data !=null){
            String userId = data.getStringExtra("user_id");
            String name = data.getStringExtra("name");
            String faceUrl = data.getStringExtra("face_url");
            // A missing "action" extra defaults to 1, so it falls through to the gift input below,
            // like any value other than 2 or 3.
            int action = data.getIntExtra("action", 1);
            if (action == 3){
                chatLayout.getInputLayout().getEditText().appendMention("", userId, name);
            }else if (action == 2){
                if (mPresenter != null){
                    // The role is "guest" only in an "AUCTION" room. Otherwise an empty role is
                    // sent.
                    String roleType = "";
                    if (!TextUtils.isEmpty(roomName)){
                        if (TextUtils.equals(roomName, "AUCTION")){
                            roleType = "guest";
                        }
                    }
                    mPresenter.inviteSeatUp2(roomId, 0, roleType, userId);
                }
            }else {
                chatLayout.showGiftInput(0,userId, name, faceUrl);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data !=null) {
            // Stored only. Nothing in this class reads notice.
            notice = data.getStringExtra("text");
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the more-input panel first, then the gift panel. Only a back press with both
        // hidden opens the live square and leaves.
        if (chatLayout.getInputLayout().getInputMoreView().getVisibility() == View.VISIBLE){
            chatLayout.getInputLayout().hideInputMoreLayout();
            return;
        }

        if (chatLayout.getLayoutGroupGift().getVisibility() == View.VISIBLE){
            chatLayout.hideGiftInput();
            return;
        }

        LiveNavigator.openLiveSquare(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each popup is dismissed only if it was created and is still showing.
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

        // This popup is checked through its dialog, which can be null before it is shown.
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
            chatLayout.cancelCountDown();
        }
        // A null token drops every pending message, including the delayed messages 1 and 2 queued
        // in onResume.
        handler.removeCallbacksAndMessages(null);
        headlinesAnimator.onDetached();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so getIntent() returns the new intent for the injection and
        // reload that follow.
        setIntent(intent);
        ServiceLocator.getInstance().inject(this);
        loadRoomData();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Room state is reset only when leaving for good, not on a plain pause. The floating
        // window gets this room's info only if floating is enabled.
        if (isFinishing()){
            RoomManager.getInstance().resetState(null);
            RoomManager.getInstance().applyRoomState(null);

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
        // Message 1 is queued after 20 s and message 2 after 120 s. Both are queued again on every
        // resume until their done flags are set.
        if (!firstTimerDone){
            handler.sendEmptyMessageDelayed(1, 20000);
        }

        if (!secondTimerDone){
            handler.sendEmptyMessageDelayed(2, 120000);
        }

        // The floating window is hidden while this screen is in the foreground and shown again
        // from onPause when finishing.
        RoomManager.getInstance().setFloatShowing(false);
    }

    @Subscriber(tag = "msg")
    public void receiveMsgEvent(int msgId){
        // Two ids map to each presenter call. Any other id is ignored.
        if (msgId == 120001 || msgId == 10101){
            if (mPresenter != null) {
                mPresenter.loadGoldQuickRecharge(60);
            }
        } else if (msgId == 120010 || msgId == 10102){
            if (mPresenter != null) {
                mPresenter.loadNewPeopleGift(61);
            }
        }
    }

    @Subscriber(tag = "event_headlines")
    public void showHeadlines(String url){
        showHeadlines2();
    }

}
