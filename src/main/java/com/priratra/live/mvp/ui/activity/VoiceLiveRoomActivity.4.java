package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.db.dao.ExpandMenuDao;
import app.db.dao.UserInfoCardDao;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.UserInfoPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.wdget.popup.BottomPopup;
import com.priratra.her.expose.wdget.popup.RealNameDialog;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.message.mvp.ui.popup.ExpandMenuPopup;
import com.priratra.her.message.mvp.ui.popup.RedPacketStatusPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.popup.ApplyVerifyPopup;
import com.priratra.live.mvp.ui.popup.AuctionSettingPopup;
import com.priratra.live.mvp.ui.popup.RoomInfoEditPopup;
import com.priratra.live.mvp.ui.popup.VoiceExpressionPopup;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import app.component.AppComponent;
import app.common.config.TextConfig;
import app.injection.LiveAppComponent;
import java.util.ArrayList;
import java.util.List;

/**
 * 语音直播间
 */
@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    /**
     * Filled from the route parameter named "id".
     */
    @Autowired(name = "id")
    public String roomId;

    /**
     * When true, sharing goes only to the in-app friends list.
     */
    public boolean hidden;
    public LiveChatLayout chatLayout;

    /**
     * Starts empty rather than null.
     */
    public List<RoomAdmin> roomAdmins = new ArrayList<>();
    public AirdropStatePopup airdropStatePopup;
    public VoiceExpressionPopup voiceExpressionPopup;
    public UserInfoPopup userInfoPopup;

    public RoomInfoEditPopup roomInfoEditPopup;

    public String roomName;
    public String notice;

    public SuperPopup superPopup;

    public ApplyVerifyPopup applyVerifyPopup;
    public ExpandMenuPopup expandMenuPopup;
    public AuctionSettingPopup auctionSettingPopup;

    public SVGAImageView svgaImageView;
    public ViewPager2 viewPager;
    public LinearLayout linearLayout;
    public boolean active;

    public final void showUserInfoPopup(UserInfoPopup.UserInfo2 userInfo) {
        // Clicks are throttled: the flag is cleared here, and any call while it is false does
        // nothing. The callback is posted on chatLayout 1000 ms later, so chatLayout must already
        // be set when this runs.
        if (canLoadMore) {
            canLoadMore = false;

            chatLayout.postDelayed(this::resetLoadEnabled, 1000);

            // The popup and its listener are created once and reused. The callbacks read roomId
            // and mPresenter when clicked, not when created.
            if (userInfoPopup == null) {
                userInfoPopup = new UserInfoPopup();
                userInfoPopup.setActionListener(new UserInfoPopup.UserActionListener() {

                    @Override
                    public void onAitUser(String userId, String nickName) {
                        // The mention is inserted before the keyboard opens, so the text is in
                        // place when input starts.
                        chatLayout.getInputLayout().getEditText().insertMention("@", userId, nickName);
                        chatLayout.getInputLayout().showSoftInput();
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
                        showMoreMenu(VoiceLiveRoomActivity.this, userId, nickName, userType, buttonList);
                    }

                    @Override
                    public void onInviteSeat(String userId, int position) {
                        // Seat actions are dropped when no presenter is attached.
                        if (mPresenter == null) {
                            return;
                        }
                        // The mode stays empty for every room mode except "AUCTION", where it
                        // becomes "guest". A null or empty room mode also sends the empty string.
                        String seatUpMode = "";
                        if (!TextUtils.isEmpty(getRoomMode(VoiceLiveRoomActivity.this))) {
                            if (TextUtils.equals(getRoomMode(VoiceLiveRoomActivity.this), "AUCTION")) {
                                seatUpMode = "guest";
                            }
                        }
                        mPresenter.inviteSeatUp2(roomId, 0, seatUpMode, userId);
                    }

                    @Override
                    public void onAuctionClick(String userId) {
                        ActivityNavigator.openAuctionRecord(VoiceLiveRoomActivity.this, userId);
                    }

                    @Override
                    public void onDownSeat(String userId, int position) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.seatDownCheck2(roomId, userId, "");
                    }

                    @Override
                    public void onUserClick(String userId, String userName) {
                        // Any real-name status other than 2 blocks the report menu. Confirming the
                        // dialog opens the web page and finishes this activity.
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
                        pop.getActionTextView().setText(R.string.report);
                        pop.showPopupWindow();
                    }
                });
            }

            // The popup is shown with the data passed in. Matching data loaded here is applied
            // later through updateUserInfoPopup.
            if (mPresenter != null) {
                mPresenter.loadSampleUserInfo(10, userInfo.getUserId(), roomId);
            }

            userInfoPopup.setUserInfo(userInfo);
            userInfoPopup.setGiftFragment(openGiftInput(0, userInfo.getUserId(), userInfo.getNickname(),
                    userInfo.getAvatarUrl()));

            // A fragment that is already added must not be shown again. Repeated calls only
            // refresh the user and gift content.
            if (!userInfoPopup.isAdded()) {
                userInfoPopup.show(getSupportFragmentManager(), "voice_live");
            }
        }
    }

    /**
     * Starts true so the first user-card request is accepted.
     */
    public boolean canLoadMore = true;

    public final void dismissAirdropPopup() {
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.dismiss();
        }
    }

    public final void showExpandMenu() {
        if (expandMenuPopup == null) {
            expandMenuPopup = new ExpandMenuPopup(this);
            expandMenuPopup.setOnMenuClickListener(new ExpandMenuPopup.ExpandMenuClickListener() {
                @Override
                public void onNewItemRead() {
                    // Reading a new item refreshes the input bar's new flag from the DAO's current
                    // state.
                    chatLayout.getInputLayout()
                            .setNewFlagVisible(ExpandMenuDao.getInstance().hasNew());
                }

                @Override
                public void onAirdropClick() {
                    // The airdrop and red packet entries use the same loader and differ only in
                    // the request code.
                    if (mPresenter != null) {
                        mPresenter.loadAirdropGiftList(110, 0, true);
                    }
                }

                @Override
                public void onRedPacketClick() {
                    if (mPresenter != null) {
                        mPresenter.loadAirdropGiftList(111, 0, true);
                    }
                }

                @Override
                public void onEntityClick(ExpandMenuEntity entity) {
                    Intent intent = new Intent();
                    intent.putExtra("url", entity.enterLink);
                    // The height is scaled by 100 and cast to int, which truncates toward zero.
                    // For example, 0.65 becomes 65 and 0.659 also becomes 65.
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

        // The popup is shown before the menus are set. The menus are re-read from the DAO on every
        // call, so they reflect the current stored entries.
        if (!expandMenuPopup.isShowing()) {
            expandMenuPopup.showPopupWindow();
        }

        List<ExpandMenuEntity> playList = ExpandMenuDao.getInstance().query("play");
        List<ExpandMenuEntity> quickList = ExpandMenuDao.getInstance().query("quick");

        expandMenuPopup.setMenus(playList, quickList);
    }

    public final void showBanDurationPopup(String targetUserId, String targetUserName) {
        // No popup is built for an activity that is finishing.
        if (isFinishing()) {
            return;
        }

        // The list order, one hour then one day, decides which choice reaches applyBanDuration.
        List<TextConfig> choicesList = new ArrayList<>();
        choicesList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.one_hour)).build());
        choicesList.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.one_day)).build());

        ListSingleChoosePopup chooseCardPop = new ListSingleChoosePopup(this, choicesList);
        chooseCardPop.setTitleVisible(true);
        chooseCardPop.setOnItemClickListener(duration -> {
            applyBanDuration(chooseCardPop, targetUserId, duration);
        });
        chooseCardPop.showPopupWindow();
    }

    public final void showRedPacketStatus(CustomMsgRedPacketData packet) {
        // No status popup on a finishing activity. Its action opens the sender's card in the chat
        // layout.
        if (isFinishing()) {
            return;
        }
        RedPacketStatusPopup statusPopup = new RedPacketStatusPopup(this, packet);
        statusPopup.setActionListener(new RedPacketStatusPopup.OnStatusActionListener() {
            @Override
            public void onAction() {
                chatLayout.showUserCard(0, packet.getSenderId(),
                        packet.getSenderName(), packet.getSendAvatarUrl());
            }
        });
        statusPopup.showPopupWindow();
    }

    public final void shareRoom(LiveRoomShare share) {
        // A hidden room can only be shared to friends in-app. The payload carries the room id and
        // a version of 3, and the share board is skipped.
        if (hidden) {
            JsonObject obj = new JsonObject();
            obj.addProperty("roomId", roomId);
            obj.addProperty("version", 3);
            ActivityNavigator.openFriendsList(this, 120, 6,
                    "/spring/chat-room/vp/share_to_friend", obj.toString());
            return;
        }
        //分享直播间
        ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                .withAltLayout(true)
                .withShowGroup(true)
                .withShowTrend(true)
                .withMediaListener(media -> {
                    shareByMedia(share, media);
                })
                .withWebShare(share.getTopic(), share.getContent(),
                        share.getAvatar(), share.getShareUrl() + "&invite_code=" +
                                LoginUserService.getInstance().getUnique())
                .build2()
                .showSharePopup(this);
    }

    public final void showDisconnectPopup() {
        final MessagePopup reConnectPopup = new MessagePopup(VoiceLiveRoomActivity.this);
        reConnectPopup.getMessageView().setText(R.string.tips_disconnect);
        reConnectPopup.getConfirmButton().setText(R.string.btn_reconnect);
        reConnectPopup.getConfirmButton().setOnClickListener(v -> onReconnectClick(reConnectPopup, v));
        reConnectPopup.getCancelButton().setText(R.string.live_room_exit);
        reConnectPopup.getCancelButton().setOnClickListener(v -> onExitRoomClick(reConnectPopup, v));
        // Outside taps and the back key cannot dismiss this popup, so the user has to pick
        // reconnect or exit.
        reConnectPopup.setOutSideDismiss(false);
        reConnectPopup.setBackPressEnable(false);
        reConnectPopup.showPopupWindow();
    }

    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent)
                .activity(this)
                .build()
                .injectVoiceLiveRoomActivity(this);
    }

    public final void showExitRoomPopup() {
        final MessagePopup exitPopup = new MessagePopup(VoiceLiveRoomActivity.this);
        exitPopup.getTitleView().setText(R.string.room_exit);
        // The owner, checked against the logged-in id, gets close-room wording. Everyone else gets
        // exit wording, and the confirm button becomes "chat again".
        exitPopup.getMessageView().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.tips_close_room : R.string.tips_exit_room);
        exitPopup.getConfirmButton().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.close_room : R.string.chat_again);
        exitPopup.getCancelButton().setText(isSameUser(LoginUserService.getInstance().getId()) ?
                R.string.only_exit_room : R.string.exit_confirm);
        exitPopup.getConfirmButton().setOnClickListener(v -> onExitConfirmClick(exitPopup, v));
        // Both "only exit" for the owner and plain exit for others call exitRoom2 with the same
        // code. The popup is dismissed whether or not a presenter exists.
        exitPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (mPresenter != null) {
                    mPresenter.exitRoom2(11, roomId);
                }
                exitPopup.dismiss();
            }
        });
        exitPopup.showPopupWindow();
    }

    public final void showRealNameTipsPopup() {
        final MessagePopup tipsPopup = new MessagePopup(this);
        tipsPopup.getTitleView().setText(R.string.tips_reminder);
        tipsPopup.getMessageView().setText(R.string.dialog_tips_garb);
        tipsPopup.getConfirmButton().setText(R.string.real_person_auth);
        tipsPopup.getConfirmButton().setOnClickListener(v -> onRealNameConfirmClick(tipsPopup, v));
        tipsPopup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                tipsPopup.dismiss();
            }
        });
        tipsPopup.showPopupWindow();
    }

    public final void updateUserInfoPopup(SampleUserInfoBean userInfoBean) {
        // A null bean or an empty user id is ignored, and nothing is saved to the DAO.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getUserId())) {
            return;
        }
        UserInfoCardEntity entity = userInfoBean.updateUserDetailPopEntity(
                UserInfoCardDao.getInstance().findByUserId(userInfoBean.getUserId()));
        UserInfoCardDao.getInstance().saveCard(entity);
        if (userInfoPopup != null) {
            UserInfoPopup.UserInfo2 userInfo = userInfoPopup.getUserInfo();
            // Only a response for the user currently in the popup updates it, so a late reply for
            // someone else cannot overwrite the card. The DAO is still updated either way.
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

                // Star level is filled only when the logged-in user's sex value is 2. For other
                // users the popup keeps whatever star level it already had.
                if (LoginUserService.getInstance().getSex() == 2) {
                    //星级
                    userInfo.withStarLevel(userInfoBean.getGoldStar());
                }
                // Adornment and seal fields are only set when present. Otherwise the popup keeps
                // its previous values for them.
                if (userInfoBean.getAdornment() != null) {
                    userInfo.withNicknameColor(userInfoBean.getAdornment().getNameColor())
                            .withAvatarFrameUrl(userInfoBean.getAdornment().getAvatarFrameUrl());

                    // The panel URL replaces the card background set above only when it is
                    // non-empty. This line must stay after the first withCardBgUrl call.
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

    public final void showAuctionSetting(LiveRoomAuctionSetting settings) {
        // A new popup is built on every call and replaces the previous reference.
        auctionSettingPopup = new AuctionSettingPopup(this, settings);
        auctionSettingPopup.setOnAuctionSettingListener((currentPrice, risePrice, timeDuration) -> {
            applyAuctionSetting(currentPrice, risePrice, timeDuration);
        });
        auctionSettingPopup.showPopupWindow();
    }

    /**
     * Does not dismiss the popup. If it is showing, it switches to the grab-all state. Use
     * dismissAirdropPopup to close it.
     */
    public final void destroyAirdropPopup() {
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.showGrabAllState();
        }
    }

}
