package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.overlay.GiftSvgaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.expose.utils.HeadlinesHelper;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.tuikit.widget.AirdropFloatView;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.RankingUser;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.LiveGuideAdapter;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.LiveRoomSharePopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;

import app.common.config.TextConfig;

import callback.ItemClickCallback;

import app.util2.PermissionHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice room screen, opened through the /live/live_room route. The route extras fill roomId,
 * ownerId, faceUrl, text, roomType and giftId. bindRoomInfo later overwrites ownerId, faceUrl and
 * text with the server's room data.
 */
@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    public boolean hidden;
    public SVGAHeadlines currentHeadlines;
    public RadioGroup radioGroup;
    public SVGAImageView svgaView;
    public ApplyVerifyPopup applyVerifyPopup;
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "user_id")
    public String ownerId;
    @Autowired(name = "face_url")
    public String faceUrl;
    public boolean applyEnabled;
    @Autowired(name = "text")
    public String text;
    public String roomPattern;
    public String notice;
    public String roomName;
    public String ownerName;
    public ViewPager2 viewPager;
    public LinearLayout contentLayout;
    public boolean enableHat;
    public boolean groupOwnerEmpty;
    public GiftSvgaPlayer headlinesAnimator;
    public LiveChatLayout chatLayout;
    public AirdropStatePopup airdropStatePopup;
    @Autowired(name = "type")
    public int roomType;
    @Autowired(name = "giftId")
    public String giftId;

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
        contentLayout.setOnClickListener(v -> onGuideClick(v));


        // The share popup opens on entry only for roomType 0.
        if(roomType==0) {
            LiveRoomSharePopup liveRoomSharePopup = new LiveRoomSharePopup(this);
            liveRoomSharePopup.getConfirmButton().setOnClickListener(v -> onShareConfirmClick(liveRoomSharePopup, v));
            liveRoomSharePopup.showPopupWindow();
        }
    }

    public final void startRedPacketCountdown(LiveRoomInfo liveRoomInfo) {
        // remaining time comes in minutes and is passed on in milliseconds
        chatLayout.showRedPacket(liveRoomInfo.getReadPackageRemaining() * 60 * 1000, "" + liveRoomInfo.getRedPackageCoin(),
                (finishTime, totalCoinCount) -> onRedPacketCountdownFinished(liveRoomInfo, finishTime, totalCoinCount));
    }


    /**
     * Fills the fields and chat layout from the server's room data. Room login and group join run
     * last, once the UI reflects the room.
     */
    public final void bindRoomInfo(LiveRoomInfo liveRoomInfo) {
        text = liveRoomInfo.getTopic();
        roomName = liveRoomInfo.getTheme();
        roomPattern=liveRoomInfo.getPattern();
        ownerId = liveRoomInfo.getOwnerId();
        // True when the group owner id is null or empty.
        groupOwnerEmpty = TextUtils.isEmpty(liveRoomInfo.getGroupOwnerId());
        ownerName=liveRoomInfo.getOwnerName();
        faceUrl = liveRoomInfo.getOwnerAvatar();
        notice = liveRoomInfo.getNotice();
        hidden = liveRoomInfo.isHidden();
        enableHat = liveRoomInfo.isEnableHat();
        applyEnabled = liveRoomInfo.isApply();
        // Writes yesterday's receive and give ranks onto the login user info, then passes it to
        // setLoginUserInfo.
        LoginUserService.getInstance().getLoginUerInfo().setVpReceiveRanking(liveRoomInfo.getYesterdayReceiveRank()).setVpGiveRanking(liveRoomInfo.getYesterdayGiveRank());
        LoginUserService.getInstance().setLoginUserInfo();
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(roomId);
        groupInfo.DDCD(text);
        groupInfo.dDCddDCc(ownerId);
        groupInfo.DCCcCcCCD(text);
        groupInfo.setChatName(ownerName);
        groupInfo.setFaceUrl(faceUrl);
        groupInfo.setType(2);
        chatLayout.setGroupInfo(groupInfo);
        chatLayout.setBackgroundIcon(liveRoomInfo.getBgImg());
        chatLayout.getTitleBarLayout().setOwnerInfo(liveRoomInfo.getAvatarFrame(),liveRoomInfo.getAdornment(), liveRoomInfo.getOwnerAvatar(), liveRoomInfo.getTopic(),liveRoomInfo.getFireVal());
        chatLayout.getTitleBarLayout().setGroupInfo(liveRoomInfo.getGroupId(), liveRoomInfo.getGroupAvatar(), liveRoomInfo.getGroupName());
        // The owner always sees the manage entry; anyone else sees it only as an admin.
        if (isSameUser(LoginUserService.getInstance().getId())) {
            chatLayout.getTitleBarLayout().setManageVisible(true);
        } else {
            chatLayout.getTitleBarLayout().setManageVisible(isAdmin(LoginUserService.getInstance().getId()));
        }
        chatLayout.getTitleBarLayout().setHiddenState(hidden);
        // The countdown starts only for a positive remaining time, e.g. 5 minutes becomes 300000
        // ms.
        if(liveRoomInfo.getReadPackageRemaining()>0){
            startRedPacketCountdown(liveRoomInfo);
        }
        // An "AUCTION" theme switches to the auction layout; seats, seat members and the
        // first-entry guide are skipped.
        if (TextUtils.equals(liveRoomInfo.getTheme(), "AUCTION")) {
            chatLayout.getTitleBarLayout().setAuctionMode(true);
            chatLayout.showAuction();
            chatLayout.getAuctionLayout().bindAuction(isSameUser(LoginUserService.getInstance().getId()),isAdmin(LoginUserService.getInstance().getId()),liveRoomInfo.getAuction());
            chatLayout.updateInputLayoutForAuction();
            chatLayout.getInputLayout().setAuctionMode(true);
        } else {
            // The guide shows once: only while the stored value is -1. It is set to 1 before
            // showing, so later entries skip it.
            if(SPHelper.getIntergerSF(getApplicationContext(),"live_guide")==-1){
                SPHelper.setIntergerSF(getApplicationContext(),"live_guide",1);
                contentLayout.setVisibility(View.VISIBLE);
            }
            chatLayout.getTitleBarLayout().setAuctionMode(false);
            chatLayout.hideAuction();
            chatLayout.getMikeSeatLayout().setSeatList(liveRoomInfo.getSeatList());
            List<GroupMember> groupMembers = new ArrayList<>();
            // The user stays a visitor unless found in an occupied seat. This drives both visitor
            // mode and the seat-up state below.
            boolean isVisitor = true;
            for (MikeSeatInfo mikeSeatInfo : liveRoomInfo.getSeatList()) {
                // Only seats marked "OCCUPY" with a user count as members; empty or locked seats
                // are left out of groupMembers.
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
            chatLayout.getInputLayout().setVisitorMode(isVisitor);
            chatLayout.getInputLayout().setUpSeatState(!isVisitor);
            chatLayout.getInputLayout().setAuctionMode(false);
        }
        chatLayout.getOnlineMemberLayout().setOnlineUsersNum(liveRoomInfo.getAudienceCnt());
        // A non-empty giftId extra opens the gift input as soon as the room loads.
        if (!TextUtils.isEmpty(giftId))
            chatLayout.showGiftInput(0);
        // Free mode is only applied for the owner.
        if (isSameUser(LoginUserService.getInstance().getId())) {
            chatLayout.getInputLayout().setFreeMode(TextUtils.equals(liveRoomInfo.getPattern(), "FREE_MODE"));
        }
        chatLayout.updateInputLayout(liveRoomInfo.getApplyCnt());
        chatLayout.getTitleBarLayout().setWaitGuestNum(liveRoomInfo.getApplyCnt());

        if (liveRoomInfo.getAirdropList() != null&&liveRoomInfo.getAirdropList().size()>0) {
            chatLayout.getAirdropFloatView().addAirdrops(liveRoomInfo.getAirdropList(),roomId);
            // The airdrop popup is shown only when there are no red packets, so the red packet
            // popup below takes precedence. Only a current airdrop of type 1 with data is shown.
            if (liveRoomInfo.getRedPacketList() == null||liveRoomInfo.getRedPacketList().size()==0){
                AirdropFloatView.AirdropQueueItem airdropQueueItem=chatLayout.getAirdropFloatView().getCurrentAirdrop();
                if(airdropQueueItem!=null&&airdropQueueItem.type==1&&airdropQueueItem.airdropData!=null){
                    showAirdropState(airdropQueueItem.airdropData);
                }
            }

        }
        if (liveRoomInfo.getRedPacketList() != null&&liveRoomInfo.getRedPacketList().size()>0) {
            chatLayout.getRedPaketFloatView().setRedPackets(liveRoomInfo.getRedPacketList());
            showRedPacketPopup(chatLayout.getRedPaketFloatView().getCurrentRedPacket());
        }
        loginToRoom(liveRoomInfo.getLoginRoomToken(), roomId);
        joinRoomGroup(roomId);
    }

    public final void showHotRanking(List<RankingUser> ranking) {
        chatLayout.getTitleBarLayout().setHotRanking(ranking);
    }

    // hands every queued headline to the player
    public final void playPendingHeadlines() {
        if (headlinesAnimator != null) {
            do {
                currentHeadlines = HeadlinesHelper.getInstance().removeData();
                if (currentHeadlines != null) {
                    headlinesAnimator.addHeadlines(currentHeadlines, view -> onHeadlinesClick(view));
                }
            } while (currentHeadlines != null);
        }
    }

    public final void showAirdropState(final CustomMsgAirdropData airdropData) {
        // No popup is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // One popup is created lazily and reused; later calls only swap the airdrop shown.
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
                        ((MainPresenter) presenter).grabAirdrop(113, soldierData);
                    }
                }
            });
        }
        airdropStatePopup.showAirdrop(airdropData);
        airdropStatePopup.showPopupWindow();

    }


    public final void showSingleChoice(final String currentUserId,final String userId,int position, List<TextConfig> choices) {

        ListSingleChoosePopup choosePopup = new ListSingleChoosePopup(this, choices);
        choosePopup.setTitleVisible(true);
        choosePopup.setOnItemClickListener(data -> onMemberOptionChosen(choosePopup, currentUserId,userId,data));
        choosePopup.showPopupWindow();
    }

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
                // The popup reports the chosen text, so the choice is matched against the same
                // string resources. Text matching neither option does nothing.
                if (TextUtils.equals(data, getStringById(R.string.forbidden_words_day))) {
                    // The duration is in seconds: 60 * 60 * 24 = 86400 for a day, and 3600 for an
                    // hour below.
                    forbidWords(VoiceLiveRoomActivity.this,currentUserId,userId, 60 * 60 * 24);
                } else if (TextUtils.equals(data, getStringById(R.string.forbidden_words_hour))) {
                    forbidWords(VoiceLiveRoomActivity.this,currentUserId,userId, 60 * 60);
                }
            }
        });
        choosePopup.showPopupWindow();
    }

    /**
     * Taking a seat first needs the audio permission; both denial paths show the same toast.
     */
    public final void requestMikeSeat(int seatNum,String currentUserId) {
        if (presenter != null) {
            PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Checked again because the callback runs after the permission result, not at
                    // call time.
                    if (presenter != null) {
                        // In "APPROVE_MODE" a user who is neither owner nor admin only files an
                        // application. The owner, admins and any other pattern go straight to
                        // checkSeatUp.
                        if (TextUtils.equals(roomPattern, "APPROVE_MODE") && !isSameUser(LoginUserService.getInstance().getId()) && !isAdmin(LoginUserService.getInstance().getId()))
                            ((MainPresenter) presenter).applySeatUp2(121, roomId, seatNum, currentUserId);
                        else
                            ((MainPresenter) presenter).checkSeatUp(120, roomId, seatNum, currentUserId);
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
            ((MainPresenter) presenter).requestAudioPermission(permissionCallback);
        }
    }

    public final void showInviteSeatPopup(){
        if (isFinishing()) {
            return;
        }

        List<TextConfig> choices = new ArrayList<>();
        choices.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.voice_room_more_invite_seat)).build());
        ListSingleChoosePopup choosePopup = new ListSingleChoosePopup(this, choices);
        choosePopup.setTitleVisible(true);
        choosePopup.setOnItemClickListener(data -> onInviteSeatOptionChosen(choosePopup, data));
        choosePopup.showPopupWindow();


    }

    public final void showApplyVerify() {
        // The apply list is requested on every call, even when the popup already exists.
        if (presenter != null) {
            ((MainPresenter) presenter).loadSeatApplyList(206, roomId);
        }
        if (applyVerifyPopup == null) {
            applyVerifyPopup = new ApplyVerifyPopup(this);
            applyVerifyPopup.setOnApplyVerifyListener(new ApplyVerifyPopup.ApplyVerifyListener() {
                @Override
                public void onRefuse(String userId) {
                    if (presenter != null) {
                        ((MainPresenter) presenter).applyHandle2(207, roomId, userId, false);
                    }
                }

                @Override
                public void onAgree(String userId) {
                    if (presenter != null) {
                        ((MainPresenter) presenter).applyHandle2(207, roomId, userId, true);
                    }
                }

                @Override
                public void onReload() {
                    if (presenter != null) {
                        ((MainPresenter) presenter).loadSeatApplyList(206, roomId);
                    }
                }

                @Override
                public void onCancel() {
                    if (presenter != null) {
                        ((MainPresenter) presenter).cancelApply(208, roomId);
                    }
                }
            });
        }
        // The owner or an admin gets the managing view, with applyEnabled passed along.
        applyVerifyPopup.updateLoadingState(isSameUser(LoginUserService.getInstance().getId()) || isAdmin(LoginUserService.getInstance().getId()), applyEnabled);
        applyVerifyPopup.showPopupWindow();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

}
