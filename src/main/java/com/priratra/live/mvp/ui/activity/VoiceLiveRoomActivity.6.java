package com.priratra.live.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import androidx.annotation.Nullable;
import app.common.config.TextConfig;
import app.remote.api2.ExtraGiftApi;
import app.live.room.RoomManager;
import app.db.dao.ExpandMenuDao;
import navigation.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.AndroidBug5497Workaround;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.her.message.mvp.ui.popup.ExpandMenuPopup;
import com.priratra.her.message.mvp.ui.popup.RedPacketGrabPopup;
import com.priratra.her.message.mvp.ui.popup.RoomWarningPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.AuctionSettingPopup;
import com.priratra.live.mvp.ui.popup.RedPacketPopup;
import com.priratra.live.mvp.ui.popup.RoomInfoEditPopup;
import com.priratra.live.mvp.ui.popup.RoomSettingPopup;
import com.priratra.live.mvp.ui.popup.VoiceExpressionPopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    @Autowired(name = "id")
    public String roomId;

    @Autowired(name = "user_id")
    public String ownerId;
    public String ownerName;
    @Autowired(name = "type")
    public int roomType;

    public String roomName;
    @Autowired(name = "text")
    public String text;
    @Autowired(name = "face_url")
    public String faceUrl;

    public String roomNotice;
    public String notice;
    public boolean groupOwnerEmpty;
    public boolean roomFlag;
    public LiveChatLayout chatLayout;
    public RoomSettingPopup roomSettingPopup;
    public RoomInfoEditPopup roomInfoEditPopup;
    public SuperPopup superPopup;
    public RedPacketGrabPopup redPacketGrabPopup;
    public RedPacketPopup redPacketPopup;
    public ApplyVerifyPopup applyVerifyPopup;
    public ExpandMenuPopup expandMenuPopup;
    public VoiceExpressionPopup voiceExpressionPopup;
    public AuctionSettingPopup auctionSettingPopup;
    public List<FacialExpressionBean> facialExpressions;

    public final void loadRoomData() {

        chatLayout.initDefault();

        GroupInfo info = new GroupInfo();
        info.setId(roomId);
        info.DDCD(text);
        info.dDCddDCc(ownerId);
        info.DCCcCcCCD(text);
        info.setChatName(ownerName);
        info.setFaceUrl(faceUrl);
        info.setType(2);

        chatLayout.setGroupInfo(info);

        chatLayout.getTitleBarLayout().setTitle(isSameUser(LoginUserService.getInstance().getId()));

        chatLayout.getInputLayout().getEditText().setEnableAit(true);

        // The first argument of each call is the event code that onEvent later receives with the
        // result. Code 0 lands in case 0 and binds admins and room info.
        if (presenter != null) {
            // The flag is true only when roomType is 2.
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

        // The ranking fields are zeroed first, then setLoginUserInfo is called so it picks up the
        // zeroed values.
        LoginUserService.getInstance().getLoginUerInfo().setVpGiveRanking(0L).setVpReceiveRanking(0L);
        LoginUserService.getInstance().setLoginUserInfo();
    }

    public final void showReportPopup() {
        List<TextConfig> list = new ArrayList<>();
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_pron)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_advert)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_abuse)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_cheat)).build());
        list.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.report_illegal)).build());

        ListSingleChoosePopup popup = new ListSingleChoosePopup(this, list);
        popup.setTitleVisible(true);
        popup.setOnItemClickListener(content -> onReportSelected(popup, content));
        popup.showPopupWindow();
    }

    @Override
    public void showLoading(boolean visible) {
        super.showLoading(visible);
    }

    public final void showRedPacket(CustomMsgRedPacketData data) {

        // Showing a popup window on a finishing activity can fail, so such calls are dropped.
        if (isFinishing()) {
            return;
        }

        // The popup and its click listener are created once and reused. bindData swaps in each new
        // packet before it is shown.
        if (redPacketGrabPopup == null) {
            redPacketGrabPopup = new RedPacketGrabPopup(this);
            redPacketGrabPopup.setOnClickListener(this::onRedPacketGrab);
        }
        redPacketGrabPopup.bindData(data);
        redPacketGrabPopup.showPopupWindow();
    }

    public final void showMorePopup() {
        QuickPopup popup = QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_live_room_more)
                .config(new QuickPopupConfig()
                        .withClick(R.id.btnSetting, this::onSettingClick, true)
                        .withClick(R.id.btnReport, this::onPopupClick, true)
                        .withClick(R.id.btnNarrow, this::onNarrowClick, true)
                        .withClick(R.id.btnExit, this::onClickView, true)
                        .fadeInAndOut(true)
                        .gravity(Gravity.TOP))
                .build();
        // Runs on every show, so setupMorePopup sees the state at that moment rather than at build
        // time.
        popup.setOnPopupWindowShowListener(() -> setupMorePopup(popup));
        popup.showPopupWindow();
    }

    public final void showRoomInfoEdit() {
        // The popup is built once. Room types are requested only on that first build, and onRetry
        // requests them again, with the result arriving as event 204.
        if (roomInfoEditPopup == null) {
            if (presenter != null) {
                presenter.loadRoomTypes(204);
            }
            roomInfoEditPopup = new RoomInfoEditPopup(this);
            roomInfoEditPopup.setOnRoomEditListener(new RoomInfoEditPopup.RoomEditListener() {
                @Override
                public void onSubmit(String name, String notice) {
                    if (presenter != null) {
                        presenter
                                .editRoom(205, roomId, name, notice);
                    }
                }

                @Override
                public void onRetry() {
                    if (presenter != null) {
                        presenter.loadRoomTypes(204);
                    }
                }
            });
        }
        // Runs on every show, so the popup reflects roomName and text as last updated by event
        // 205.
        roomInfoEditPopup.setRoomInfo(roomName, text);
        roomInfoEditPopup.showPopupWindow();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        AndroidBug5497Workaround.assistActivity(this, true);

        QMUIStatusBarHelper.translucent(this, Color.TRANSPARENT);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // loadRoomData uses chatLayout straight away, so it runs after initViews.
        initViews();

        loadRoomData();
        showHeadlines2();
    }

    public final void showHideRoomDialog(boolean hideRoom) {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(hideRoom ? getStringById(R.string.dialog_title_room_hide) : getStringById(R.string.dialog_title_room_cancel_hide));
        popup.getMessageView().setText(hideRoom ? getStringById(R.string.dialog_msg_room_hide) : getStringById(R.string.dialog_msg_room_cancel_hide));
        popup.getCancelButton().setOnClickListener(v -> dismissPopup(popup, v));
        popup.getConfirmButton().setOnClickListener(v -> onToggleOption(popup, hideRoom, v));
        popup.showPopupWindow();
    }

    /**
     * Each event code matches the first argument of the presenter call that produced it, such as
     * loadBanners(6) for case 6 and editRoom(205) for case 205. Keep both sides in step when
     * adding a request.
     */
    @Override
    public void onEvent(int event, Object o) {
        switch (event) {
            case 5:
                shareRoom((LiveRoomShare) o);
                break;
            case 6:
                chatLayout.setBanners((List) o);
                break;
            case 11:
                // Quits the IM group before leaving. leaveRoom(true) then opens the live square.
                V2TIMManager.getInstance().quitGroup(roomId, null);
                leaveRoom(true);
                break;
            case 12:
                // The close screen is opened first. leaveRoom(false) then skips the live square.
                ActivityNavigator.openLiveRoomClose(this,roomId,ownerId, ownerName, faceUrl);
                leaveRoom(false);
                break;
            case 202:
                chatLayout.setBackgroundIcon((String) o);
                break;
            case 203:
                if (roomSettingPopup != null) {
                    roomSettingPopup.addCustomItem((String) o);
                }
                if (presenter != null) {
                    // The saved setting comes back as event 202, which applies it as the
                    // background icon.
                    presenter.setRoomSetting(202, roomId, roomNotice, (String) o);
                }
                break;
            case 201:
                roomNotice = (String) o;
                // Assumes roomSettingPopup already exists, because there is no null check here.
                // Cases 200, 204, 205 and 206 make the same assumption about their popups.
                roomSettingPopup.dismiss();
                break;
            case 4:
                chatLayout.getOnlineMemberLayout().setOnlineMembers((List) o);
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
                refreshAdmins(info.getAdminList());
                bindRoomInfo(info);
                break;
            case 3:
                showHotRanking((List) o);
                break;
            case 120:
                VoiceRoomOnCheck vpStreamOnline = (VoiceRoomOnCheck) o;
                JsonObject extraInfo = new JsonObject();
                // The extra info is a JSON string with two members, "avatar" and
                // "pullStreamToken", for example {"avatar":"<url>","pullStreamToken":"<token>"}.
                // The title is always empty.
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
                // The float view's red id is updated for every status except 1705.
                // showRedPacketStatus runs for all statuses.
                if (statusShowData.getRedPacketStatus() != 1705) {
                    chatLayout.getRedPaketFloatView().setRedId(statusShowData.getRedId());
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
                // Event 111 passes 1 and event 110 passes 0 as the first argument. The 100 is
                // fixed for both.
                boolean cancel = event == 111;
                showAirdropPopup((cancel ? 1 : 0), 100, (AirdropCallBean) o);
            }
            break;
            case 114:
                showPayDialog();
                break;
            case 113:
                CustomMsgAirdropData airdropData = (CustomMsgAirdropData) o;
                chatLayout.getAirdropFloatView().setAirdropId(airdropData.getAirdropId());
                // Every airdrop status updates the float view's id first. 4009 updates the popup,
                // 4002 destroys it, 4005 dismisses it and then shows the real-name tips, 4004
                // leaves it untouched, and any other status dismisses it.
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
                applyVerifyPopup.setApplyList((List) o);
                break;
            case 207:
                if (applyVerifyPopup != null && applyVerifyPopup.isShowing()) {
                    applyVerifyPopup.removeApply((String) o);
                }
                break;
            case 208: {
                if (applyVerifyPopup != null && applyVerifyPopup.isShowing()) {
                    // The loading flag is true only for the room owner or an admin. The current
                    // user's own apply entry is removed, and the auction setting is shown whether
                    // or not the popup was open.
                    applyVerifyPopup.updateLoadingState((isSameUser(LoginUserService.getInstance().getId())
                            || isAdmin(LoginUserService.getInstance().getId())), false);
                    applyVerifyPopup.removeApply(LoginUserService.getInstance().getId());
                }
                showAuctionSetting((LiveRoomAuctionSetting) o);
            }
            break;
            case 204:
                roomInfoEditPopup.setRoomTypes((List) o);
                break;
            case 205: {
                JsonObject object = (JsonObject) o;
                // Expects a JsonObject with string members "roomType" and "topic". If either is
                // missing, get returns null and getAsString throws. The room type is stored in
                // roomName and the topic in text, which showRoomInfoEdit passes back to
                // setRoomInfo.
                roomName = object.get("roomType").getAsString();
                text = object.get("topic").getAsString();
                roomInfoEditPopup.dismiss();
            }
            break;
            case 7:
                // A null list means the load failed. The retry shows loading and asks again with
                // code 7, so the result comes back into this same case. The list is kept in the
                // field even when the popup is not open.
                facialExpressions = (List<FacialExpressionBean>) o;
                if (facialExpressions != null) {
                    if (voiceExpressionPopup != null) {
                        voiceExpressionPopup.showExpressions(facialExpressions);
                    }
                } else {
                    if (voiceExpressionPopup != null) {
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
                    // Menus are pushed only into a popup that is already showing. The input's
                    // expand-menu visibility is always refreshed from ExpandMenuDao.
                    expandMenuPopup.setMenus(vpMenu.getPlay(), vpMenu.getQuick());
                }
                chatLayout.getInputLayout().setExpandMenuVisible(ExpandMenuDao.getInstance().hasNew());
            }
            break;
            case 300:
                showAuctionSetting((LiveRoomAuctionSetting) o);
                break;
            case 302:
                chatLayout.getAuctionLayout().setAuctionCountdown((Integer) o);
                break;
            case 304: {
                if (roomInfoEditPopup != null && roomInfoEditPopup.isShowing()) {
                    roomInfoEditPopup.dismiss();
                }
                // Reuses the auction layout's click handling, passing the view found by
                // R.id.btnEnd in this activity.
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
    public void exitRoom() {
        finish();
    }

    public final void leaveRoom(boolean isRoomDismissed) {
        if (isRoomDismissed) {
            ActivityNavigator.openLiveSquare(this);
        }
        // Logs out of the room before finishing, so every exit path releases it.
        RoomManager.getInstance().logoutRoom();
        exitRoom();
    }

}
