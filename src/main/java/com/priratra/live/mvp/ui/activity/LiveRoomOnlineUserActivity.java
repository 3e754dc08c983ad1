/*
 * Shows a live room's online users in a paged list and asks the presenter for data on
 * pull-to-refresh and load-more. Answers come back through onResult, keyed by a flag: 0 replaces
 * the list, 1 appends a page and 2 carries profile details for the card. The page field is shared
 * by the refresh listener and onResult. Tapping a user either opens a profile card or, when action
 * is non-zero, returns that user to the caller as an activity result. The card is first filled
 * from the list entry and the local cache, then refreshed when fresh details arrive.
 */
package com.priratra.live.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.remote.api2.ExtraGiftApi;

import app.db.dao.UserInfoCardDao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.injection.LiveAppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.UserInfoCardPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.UserInfoCardEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.OnlineUserAdapter;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ItemEvents.OnItemClickListener;

import app.common.config.TextConfig;

import app.util2.Preconditions;

import java.util.List;

@Route(path = "/live/live_room_online_user")
public class LiveRoomOnlineUserActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    /**
     * Filled from the "id" extra and passed as the room id on every presenter request made here.
     */
    @Autowired(name = "id")
    public String roomId;//直播间id
    /**
     * Decides what a list tap does: 0 shows the profile card, and any other value is sent back
     * unchanged in the result's "action" extra.
     */
    @Autowired(name = "action")
    public int action;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public OnlineUserAdapter adapter;
    /**
     * Index of the last page shown, which begins as 0; load-more asks for page + 1. For example,
     * with page 0 a load-more requests page 1, and page becomes 1 only if that reply is non-empty,
     * so an empty reply means the next load-more asks for page 1 again.
     */
    public int page = 0;
    public int pageSize = 20;
    /**
     * Created the first time a card is shown, then reused for every later card.
     */
    public UserInfoCardPopup userInfoCardPopup;

    /**
     * 显示用户资料卡
     */
    public final void showUserInfoCard(OnlineUser userInfo) {
        // The base card comes only from the list entry; the age is turned into a string for the
        // gender-age field.
        UserInfoCardPopup.UserCardInfo cardInfo = new UserInfoCardPopup.UserCardInfo();
        cardInfo.withUserId(userInfo.getUserId())
                .withNickname(userInfo.getNickname())
                .withGenderCode(userInfo.getSex())
                .withGenderAge(String.valueOf(userInfo.getAge()))
                .withAvatarUrl(userInfo.getAvatar());
        // A cached entry overrides gender and age with its stored values and adds decorations,
        // seal and level icons. Reporting is enabled only on this path.
        UserInfoCardEntity cardEntity = UserInfoCardDao.getInstance().findByUserId(userInfo.getUserId());
        if (cardEntity != null) {
            cardInfo.withCanReport(true)
                    .withAvatarFrameUrl(cardEntity.avatarFrame)
                    .withNicknameColor(cardEntity.nameColor)
                    .withCardBgUrl(cardEntity.cardBgUrl)
                    .withMyHead(cardEntity.isAvatarAuth)
                    .withAnchorAuth(cardEntity.isAnchor)
                    .withGenderAge(cardEntity.age)
                    .withVip(cardEntity.isVip)
                    .withGenderCode(cardEntity.gender)
                    .withMedalUrl(cardEntity.medialIcon)
                    .withSealFrom(cardEntity.sealFrom)
                    .withSealIconUrl(cardEntity.sealBgImg)
                    .withSealBgUrl(cardEntity.sealImg)
                    .withSealName(cardEntity.sealName)
                    .withSeat(0, false)
                    .withSealNameColor(cardEntity.sealTextColor)
                    .withRichLevelUrl(cardEntity.richLevelIcon)
                    .withCharmLevelUrl(cardEntity.charmLevelIcon)
                    .withNobleLevelUrl(cardEntity.nobleLevelIcon);
            // The star level is added only when the logged-in user's sex code is 2.
            if (LoginUserService.getInstance().getSex() == 2) {
                cardInfo.withStarLevel(cardEntity.goldStar);
            }
        }
        if (userInfoCardPopup == null) {
            userInfoCardPopup = new UserInfoCardPopup(LiveRoomOnlineUserActivity.this);
        }
        // 每次显示都重新设置监听，使送礼对象为当前资料卡的用户
        userInfoCardPopup.setListener(new UserInfoCardPopup.UserInfoCardListener() {
            @Override
            public void onAvatarClick(String userId, String channelId, String roomId) {
                ActivityNavigator.openUserInfo(LiveRoomOnlineUserActivity.this, userId, roomId, "", "groupUserInfoCard");
            }

            @Override
            public void onAitUser(String userId, String nickname) {

            }

            @Override
            public void sendGift(String userId, String nickname, String avatar) {
                // The result uses the userInfo captured by this call, not the callback's
                // parameters, and has the same extras as a list tap with a non-zero action.
                Intent intent = new Intent();
                intent.putExtra("user_id", userInfo.getUserId());
                intent.putExtra("name", userInfo.getNickname());
                intent.putExtra("face_url", userInfo.getAvatar());
                intent.putExtra("action", action);
                // The result is set before finish() so that the caller receives it.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onMoreClick(String userId, String nickname, int seatIndex, List<TextConfig> badges) {

            }

            @Override
            public void onPrivateChat(String userId, String nickname, String avatar) {
                ActivityNavigator.openChatWithUser(LiveRoomOnlineUserActivity.this, userId, avatar, nickname, "liveRoomChat", "");
            }

            @Override
            public void onInviteSeat(String userId, int seatIndex) {

            }

            @Override
            public void onDownSeat(String userId, int seatIndex) {

            }

            @Override
            public void onGroupPrivateChat(String userId, String nickname) {

            }

            @Override
            public void onReport(String userId, String nickname) {

            }
        });
        // Flag 2 marks this request, so the reply goes to updateUserInfoCard. The card below shows
        // cached data at once, without waiting for it.
        if (presenter != null) {
            presenter.loadSampleUserInfo(2, userInfo.getUserId(), roomId);
        }
        userInfoCardPopup.setCardInfo(cardInfo);
        userInfoCardPopup.showPopupWindow();


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the live component on top of the app component and injects this activity's
        // dependencies.
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectLiveRoomOnlineUserActivity(this);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_online_user;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void finishRefresh() {
        // Does nothing if the refresh layout has not been bound by initData yet.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading(boolean isShowDialog) {
        super.showLoading(isShowDialog);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        initToolbarWithDefaultIcon(true, getStringById(R.string.online_users));
        // Load-more sends flag 1 and refresh sends flag 0, which match the branches in onResult.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (presenter != null) {
                    presenter.loadRoomOnlineUsers(1, roomId, page + 1, pageSize, true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (presenter != null) {
                    // The page is reset before the request, so the next load-more asks for page 1.
                    page = 0;
                    presenter.loadRoomOnlineUsers(0, roomId, page, pageSize, true);
                }
            }
        });
        // Starts a refresh at once, which runs onRefresh and loads page 0 without a pull from the
        // user.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new OnlineUserAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener<OnlineUser>() {
            @Override
            public void onItemClick(OnlineUser userInfo) {
                // action 为 0 时显示资料卡，否则把所选用户返回给调用方
                if (action == 0) {
                    showUserInfoCard(userInfo);
                } else {
                    // A non-zero action returns the tapped user in the user_id, name and face_url
                    // extras and closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("user_id", userInfo.getUserId());
                    intent.putExtra("name", userInfo.getNickname());
                    intent.putExtra("face_url", userInfo.getAvatar());
                    intent.putExtra("action", action);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        recyclerView.setAdapter(adapter);
    }


    public final void updateUserInfoCard(SampleUserInfoBean sampleUserInfoBean) {
        // Replies with no user id are ignored, because the cache and the card are both keyed by
        // it.
        if (sampleUserInfoBean == null || TextUtils.isEmpty(sampleUserInfoBean.getUserId())) {
            return;
        }

        // Merges the reply into the cached entry for that user, which may be null, and saves the
        // result. The save happens even when no card is showing, so the next showUserInfoCard
        // reads the fresher data.
        UserInfoCardDao.getInstance().saveCard(sampleUserInfoBean.updateUserDetailPopEntity(UserInfoCardDao.getInstance().findByUserId(sampleUserInfoBean.getUserId())));
        if (userInfoCardPopup != null && userInfoCardPopup.isShowing()) {
            UserInfoCardPopup.UserCardInfo cardInfo = userInfoCardPopup.getCardInfo();
            // Drops a reply for a user other than the one on the open card, for example when the
            // user opened a second card before the first reply came back.
            if (cardInfo == null || !TextUtils.equals(cardInfo.getUserId(), sampleUserInfoBean.getUserId())) {
                return;
            }
            cardInfo.withUserId(sampleUserInfoBean.getUserId())
                    .withNickname(sampleUserInfoBean.getNick())
                    .withAvatarUrl(sampleUserInfoBean.getAvatar())
                    .withMyHead(sampleUserInfoBean.getVerifyStatus() == 3)
                    .withAnchorAuth(sampleUserInfoBean.isAnchor())
                    .withGenderAge(String.valueOf(sampleUserInfoBean.getAge()))
                    .withGenderCode(sampleUserInfoBean.getGender())
                    .withVip(sampleUserInfoBean.isVip())
                    .withMedalUrl(sampleUserInfoBean.getMedalIcon())
                    .withCardBgUrl(sampleUserInfoBean.getBackgroundUrl())
                    .withRichLevelUrl(sampleUserInfoBean.getRichImg())
                    .withCharmLevelUrl(sampleUserInfoBean.getMeiliImg())
                    .withNobleLevelUrl(sampleUserInfoBean.getNobleImg())
                    .withCharmRank(sampleUserInfoBean.getDayMeiliRanking())
                    .withRichRank(sampleUserInfoBean.getDayRichRanking());

            // Same rule as showUserInfoCard: the star level is set only when the logged-in user's
            // sex code is 2.
            if (LoginUserService.getInstance().getSex() == 2) {
                cardInfo.withStarLevel(sampleUserInfoBean.getGoldStar());
            }
            if (sampleUserInfoBean.getAdornment() != null) {
                cardInfo.withNicknameColor(sampleUserInfoBean.getAdornment().getNameColor())
                        .withAvatarFrameUrl(sampleUserInfoBean.getAdornment().getAvatarFrameUrl());
                // A non-empty info panel URL replaces the card background set just above.
                if (!TextUtils.isEmpty(sampleUserInfoBean.getAdornment().getInfoPanelUrl())) {
                    cardInfo.withCardBgUrl(sampleUserInfoBean.getAdornment().getInfoPanelUrl());
                }
            }
            if (sampleUserInfoBean.getUserSeal() != null) {
                SampleUserInfoBean.UserSealBean userSealBean = sampleUserInfoBean.getUserSeal();
                cardInfo.withSealFrom(userSealBean.getTitle())
                        .withSealName(userSealBean.getSealName())
                        .withSealBgUrl(userSealBean.getLogo())
                        .withSealIconUrl(userSealBean.getBgImg())
                        .withSealNameColor(userSealBean.getTextColor());
            }

            // Sets the updated info back on the popup, which is still showing.
            userInfoCardPopup.setCardInfo(cardInfo);
        }
    }

    @Override
    public void onResult(int flag, Object data) {
        // 0：刷新列表，1：加载更多，2：资料卡用户信息
        if (flag == 0) {
            // A refresh replaces the list and leaves page alone, because onRefresh already reset
            // it to 0.
            List<OnlineUser> users = (List<OnlineUser>) data;
            adapter.setUsers(users);
        } else if (flag == 1) {
            List<OnlineUser> users = (List<OnlineUser>) data;
            // Only a non-empty page advances the page counter, so an empty reply makes the next
            // load-more ask for the same page.
            if (!users.isEmpty()) {
                page++;
                adapter.addUsers(users);
            }
        } else if (flag == 2) {
            // Flag 2 carries profile details, which update both the cache and an open card.
            SampleUserInfoBean cardEntity = (SampleUserInfoBean) data;
            updateUserInfoCard(cardEntity);
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        // The presenter closes this screen by finishing the activity.
        finish();
    }
}
