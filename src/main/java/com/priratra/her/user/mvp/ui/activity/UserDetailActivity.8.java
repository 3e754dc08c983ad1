package com.priratra.her.user.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsViewHolder;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.model.entity.BestowGiftBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.api.TaskListener;
import listener.SingleClickListener;
import dialog.ConfirmDialog;
import app.chat.guard.SvgaLoader;
import app.live.callback.LoginCallback;
import app.dialog3.ReminderDialog;
import app.live.room.RoomManager;
import app.router.DensityUtil;
import router.ActivityNavigator;
import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGADrawable;
import app.db.dao.TrendsLikeDao;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * Profile page opened by route. It receives the presenter's results through onEvent, keyed by
 * result code.
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public IMProvider imProvider;

    public final int defaultTab;
    public final int defaultLayoutCode;
    public UserDetailsInfoBean userDetails;

    public YiQiBaseDialogFragment<?> currentDialog;
    public Integer distanceValue;
    public boolean isFirstEnter;
    public UserSealBean sealBean;
    public TrendsAdapter trendsAdapter;
    /**
     * Backing list of the trends adapter, so its indices are adapter positions.
     */
    public ArrayList<Object> pendingItems;
    public ArrayList<IntimacyBean> intimacyList;
    public int pageIndex2;

    public WomanFreeBackGiftBean freeBackGift;

    public List<String> blockedWords;
    public int actionCallVideo;
    public WishGiftBean wishGift;
    public String likeNum;
    public int currentPosition2;
    public ArrayList<GiftItem> giftItems;
    public String campLink;
    public List<AdvertBean> adverts;
    public ArrayList<AdvertBean> adverts2;
    public GuardBean guardBean;
    public ReminderDialog chatHelper;
    public String userId;

    public ActivityUserDetailBinding binding;
    public ArrayList<UserPhotoBean> photos;
    public boolean isLoaded = false;
    public String albumType;
    public String chatRoomId;
    public boolean aiUserFlag = false;
    public boolean canManageGroup = false;

    // 视频通话是否免费
    public boolean canFreeVideoCall = false;
    /**
     * Defaults to viewing one's own profile until told otherwise.
     */
    public boolean isOwnProfile = true;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onEvent(int what, Object msg) {
        // Presenter results can arrive after the page has closed, and no view may be touched then.
        if (isFinishingOrDestroyed()) return;

        // Each branch handles one result code from the presenter, and msg's type depends on that
        // code.
        if (what == 3) {
            int index = (int) msg;

            // Only TrendsBean entries can be liked. is_like 2 marks the item as liked, and the
            // like is also saved locally under the current user's id.
            if (pendingItems.get(index) instanceof TrendsBean) {
                TrendsBean model2 = (TrendsBean) pendingItems.get(index);
                model2.setIs_like(2);
                model2.setLikes(model2.getLikes() + 1);
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), model2.getId(), model2.getU_id(), true));
                trendsAdapter.notifyItemChanged(index);
            }
        } else if (what == 11) {
            if (!(pendingItems.get(currentPosition2) instanceof TrendsBean)) {
                return;
            }

            // The view holder is null while the row is off-screen, and then only the popup event
            // is posted.
            TrendsViewHolder trendsViewHolder = (TrendsViewHolder) binding.layoutUserTrend.recyclerView.findViewHolderForAdapterPosition(currentPosition2);
            if (trendsViewHolder != null) {
                trendsViewHolder.resetAccostButton();
            }

            final TrendsBean trendsBean = (TrendsBean) pendingItems.get(currentPosition2);
            EventBus.getDefault().post(trendsBean, "show_trend_popup");
        } else if (what == 12345) {
            ArrayList<TrendsBean> models = (ArrayList<TrendsBean>) msg;
            pendingItems.addAll(models);

            trendsAdapter.notifyDataSetChanged();

            if (models != null && models.size() > 0) {
                binding.layoutUserTrend.trendContent.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else if (what == 1013) {
            BestowGiftBean bestowGiftBean = (BestowGiftBean) msg;

            double price;
            int gold;

            try {
                price = Double.parseDouble(bestowGiftBean.getPrice());

                // The balance is compared with the raw price, but gold is ten times the price. For
                // example, price "2.5" needs a balance of at least 2.5 and counts as 25. With too
                // little balance the gold-check flow takes over and nothing is sent.
                if (LoginUserService.getInstance().getGold() >= price) {
                    gold = (int) (price * 10);
                } else {
                    continueAfterGoldCheck();
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast("error");
                return;
            }

            try {
                // When isShowFZP returns true, only the reminder dialog is shown and the gift is
                // not sent. One ReminderDialog instance is reused and re-shown only when hidden,
                // so repeated sends never stack dialogs.
                if (LoginUserService.getInstance().isShowFZP(Long.parseLong(String.valueOf(gold)), Integer.parseInt(bestowGiftBean.getGiftItem().getPrice()))) {
                    if (chatHelper == null || !chatHelper.isShowing()) {
                        if (chatHelper == null) {
                            chatHelper = new ReminderDialog(UserDetailActivity.this);
                        }
                        chatHelper.show();
                    }
                    return;
                }
                // The running gift total grows by gold before sendGift is called. An exception in
                // this block is logged and sending still goes ahead.
                LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + gold);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                sendGift(bestowGiftBean.getGiftItem(), bestowGiftBean.getNumber());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast("error");
            }
        } else if (what == 1014) {
            if (msg != null) {
                SingleGiftPopup giftPopup = (SingleGiftPopup) msg;
                giftPopup.dismiss();
            }
        } else if (what == 406) {
            BlackUserBean result = (BlackUserBean) msg;
            // Status 1 shows a dialog that cannot be cancelled, and its only button closes this
            // page.
            if (result.getStatus() == 1) {
                //显示弹窗
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.getTitleView().setText(result.getTitle());
                dialog.getMessageView().setText(result.getMsg());
                dialog.getMessageView().setVisibility(View.VISIBLE);
                dialog.getConfirmButton().setText("返回");
                dialog.getCancelButton().setVisibility(View.GONE);
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                        UserDetailActivity.this.finish();
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (what == 405) {
            List<AdvertBean> result = (List<AdvertBean>) msg;
            if (result == null) return;
            adverts = result;
        } else if (what == 1017) {
            if (userDetails != null) {
                userDetails.setSummoned(true);
            }
            Toaster.show(getString(R.string.user_summon_success));
        } else if (what == 1009) {
            SelectLikeBean selectLikeBean = (SelectLikeBean) msg;
            distanceValue = selectLikeBean.status;
            likeNum = selectLikeBean.likeNum;
        } else if (what == 1008) {
            Toaster.show("操作成功");
            distanceValue = (Integer) msg;
        } else if (what == 1) {
            userDetails = (UserDetailsInfoBean) msg;

            updateGuardView();

            // Entrance effects run only on the first details result. Later reloads from events
            // 1007 and 3001 rebind the page without replaying them.
            if (isFirstEnter) {
                isFirstEnter = false;
                playEntranceEffects();
            }

            DDCdCdCcd_2.cdCdcC("UserDetailActivity", userDetails.toString());

            // 检查当前用户在群聊中的权限
            if (!isOwnProfile && userDetails != null && userDetails.getGroup_info() != null && !TextUtils.isEmpty(userDetails.getGroup_info().getGroupId()) && mPresenter != null) {
                mPresenter.loadGroupManagers(300, userDetails.getGroup_info().getGroupId());
            }

            if (userDetails.isAiUser()) {
                loadMedals();
            }

            // 赠送的礼物图片
            campLink = userDetails.getGiftImg();

            bindUserDetail(userDetails);
            refreshGiftSection();
        } else if (what == 1004) {
            showToast("已邀请对方上传");
        } else if (what == 1005) {
            Boolean isOut = (Boolean) msg;

            // false means WeChat was already verified within the last 15 days.
            if (!isOut) {
                showToast("15天内已经认证过微信");
                return;
            }

            // Status 2 means a submission is under review, so a second one is not opened.
            if (userDetails.getIntimacyWeixinAuthStatus() == 2) {
                showToast("正在审核，请勿重复提交");
            } else {
                ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.AGREEMENT_URL, "");
            }
        } else if (what == 98) {
            photos = ((ArrayList<UserPhotoBean>) msg);
            refreshPhotos();
        } else if (what == 4) {
            UserCache userCache = (UserCache) msg;
            UserInfoUtils.saveUserInfo(userCache);
        } else if (what == 1012) {
            try {
                if (msg instanceof ArrayList<?>) {
                    giftItems = (ArrayList<GiftItem>) msg;
                    refreshGiftSection();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 40) {
            sealBean = (UserSealBean) msg;
            updateUserInfo();
        } else if (what == 16) {
            if (userDetails == null) {
                return;
            }
            userDetails.setIs_follows(2);
        } else if (what == 18) {
            if (userDetails == null) {
                return;
            }
            userDetails.setIs_follows(1);
        } else if (what == 20) {
            userDetails.setIsBlack(1);
        } else if (what == 14) {
            userDetails.setIsBlack(0);
        } else if (what == 200) {
            loadMedals();
        } else if (what == 302) {
            guardBean = (GuardBean) msg;

            if (!TextUtils.isEmpty(guardBean.getToAvatar())) {
                GlideUtil.loadCircleImage(guardBean.getToAvatar(), binding.guard);
            }

            // The guarding label depends only on whether the guard avatar is present.
            if (!TextUtils.isEmpty(guardBean.getToAvatar())) {
                binding.guardText.setText(getString(R.string.user_guarding));
            } else {
                binding.guardText.setText(getString(R.string.lack_guard));
            }
        } else if (what == 303) {
            if (mPresenter != null) {
                mPresenter.loadGuard(302, userId);
            }
        } else if (what == 300) {
            GroupManagersBean managersBean = (GroupManagersBean) msg;
            if (managersBean != null) {
                String role = managersBean.getGroupRoleType(userId);
                // Role rules: an Owner may manage anyone but another Owner. A VicePatriarch may
                // manage anyone below VicePatriarch. An Elder or the group star may manage only a
                // Member or Visitor. A null result leaves canManageGroup unchanged.
                if (TextUtils.equals(managersBean.selfRole, "Owner")) {
                    canManageGroup = !TextUtils.equals(role, "Owner");
                } else if (TextUtils.equals(managersBean.selfRole, "VicePatriarch")) {
                    canManageGroup = !TextUtils.equals(role, "Owner") && !TextUtils.equals(role, "VicePatriarch");
                } else if (TextUtils.equals(managersBean.selfRole, "Elder")) {
                    canManageGroup = TextUtils.equals(role, "Member") || TextUtils.equals(role, "Visitor");
                } else if (LoginUserService.getInstance().getId().equals(managersBean.groupStar)) {
                    canManageGroup = TextUtils.equals(role, "Member") || TextUtils.equals(role, "Visitor");
                } else {
                    canManageGroup = false;
                }
            }
        } else if (what == 400) {
            CallChargeData callChargeData = (CallChargeData) msg;
            canFreeVideoCall = callChargeData.isCanFreeVideoCall();
        } else if (what == 401) {
            showCallChargePopup(1, (CallChargeData) msg);
        } else if (what == 402) {
            CallRoomInfo roomInfo = (CallRoomInfo) msg;
            LoginParams loginParams = new LoginParams(
                    roomInfo.getRoomId(),
                    roomInfo.getRoomToken(),
                    roomInfo.getCallType(),
                    roomInfo.getCallMode(),
                    LoginUserService.getInstance().getId(),
                    LoginUserService.getInstance().getNickname()
            );
            RoomManager.getInstance().loginRoom(loginParams, roomInfo.isAnswer(), new LoginCallback() {
                @Override
                @SuppressLint("WrongConstant")
                public void loginSuccess(String roomId) {
                    RoomManager.getInstance().setRoomInfo(
                            roomId,
                            roomInfo.getCallType(),
                            roomInfo.getCallMode(),
                            "waiting",
                            "",
                            roomInfo
                    );
                    DensityUtil.getInstance(UserDetailActivity.this).init(getApplicationContext());
                    ActivityNavigator.openC2cCallRoomSimple(UserDetailActivity.this, "waiting", "UserInfo", roomInfo);
                }

                @Override
                public void loginFailed(int code, String error) {
                    showToast(error);
                }
            });
        } else if (what == 403) {
            // A value of 1 offers a discounted recharge, and any other value continues the gold
            // check flow.
            if ((int) msg == 1) {
                MessagePopup popup = new MessagePopup(this);
                popup.getMessageView().setText(R.string.dialog_msg_recharge_give_coin);
                popup.getConfirmButton().setText(R.string.discount_recharge);
                popup.getCancelButton().setOnClickListener(view -> closePopupOnClick(popup, view));
                popup.getConfirmButton().setOnClickListener(view -> onPopupCancelAction(popup, view));
                popup.showPopupWindow();
            } else {
                continueAfterGoldCheck();
            }
        } else if (what == 404) {
            // Each 404 result flips the free-call flag rather than setting it.
            canFreeVideoCall = !canFreeVideoCall;
            showLoading(true);
        } else if (what == 1000) {
            // 该事件无需处理
        } else if (what == 307) {
            showWeChatPopup((UserWeChatInfo) msg);
        } else if (what == 1006) {
            intimacyList = (ArrayList<IntimacyBean>) msg;
        } else if (what == 1007) {
            mPresenter.loadUserDetails(userId, albumType);
        } else if (what == 3001) {
            // Hiding status toggles between 0 and 1, and the details are reloaded to match.
            if (userDetails.getHidingStatus() == 0) {
                userDetails.setHidingStatus(1);
                // The call screen opens in the "waiting" state only after the room login succeeds.
                // A failed login shows the returned error and stays on this page.
                showToast(getStringById(R.string.ok_hiding));
            } else {
                userDetails.setHidingStatus(0);
                showToast(getStringById(R.string.ok_cancel_hiding));
            }
            EventBus.getDefault().post(userId, "event_update_like_yes");
            mPresenter.loadUserDetails(userId, albumType);
        } else if (what == 1010) {
            EventBus.getDefault().post(userId, "event_update_like_no");
            finish();
        } else if (what == 1011) {//点赞
            EventBus.getDefault().post(userId, "event_update_like_yes");
            userDetails.setLikeScore(1);
            mPresenter.chatUpWithGift(200, userDetails.getId(), "homePage", chatRoomId, userDetails.getAvatar(), userDetails.getNickname());
            if (mPresenter != null) {
                mPresenter.loadLikeState(1009, userId);
            }
        } else if (what == 101010) {//操作成功
            V2ConversationSelectLikeBean v2ConversationSelectLikeBean = (V2ConversationSelectLikeBean) msg;
            int position = v2ConversationSelectLikeBean.getPosition();
            TrendsBean trendsBean = (TrendsBean) pendingItems.get(position);

            updateLikeStatus(v2ConversationSelectLikeBean.getUserId(), "1");

            // Male users get the chat-up-with-gift flow and all others get chatUpGirl, both keyed
            // by the trend author's id.
            if (LoginUserService.getInstance().isMale()) {
                mPresenter.chatUpAndShowGift(trendsBean.getU_id(), "dynamic", trendsBean.getId(), trendsBean.getAvatar(), trendsBean.getNickname());
            } else if (!LoginUserService.getInstance().isMale()) {
                mPresenter.chatUpGirl(1000, trendsBean.getU_id(), trendsBean.getAvatar(), trendsBean.getNickname(), v2ConversationSelectLikeBean.getPosition());
            }

        } else if (what == 666) {//获取动态列表
            ArrayList<TrendsBean> models = (ArrayList<TrendsBean>) msg;

            if (models.size() == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // The page index advances only on a non-empty page. An empty page instead ends
                // paging with the no-more-data state.
                pageIndex2++;

                binding.refreshLayout.finishLoadMore();
                // 记录原来的总 item 个数
                int count = pendingItems.size();
                // 将加载到的数据插入到面板集合中保存
                pendingItems.addAll(models);
                // 去除列表中所有为 null 的数据
                pendingItems.removeAll(Collections.singleton(null));

                removeDuplicates(pendingItems);

                // 局部刷新插入的数据
                trendsAdapter.notifyItemRangeInserted(count, models.size());
            }
        } else if (what == 106) {
            TransLanguageTextBean model = (TransLanguageTextBean) msg;
            if (pendingItems.get(model.getPosition()) instanceof TrendsBean) {
                trendsAdapter.notifyItemChanged(model.getPosition());
            }
        } else if (what == 1015) {
            if (msg != null) {
                adverts2.clear();
                blockedWords.clear();
                GiftBannerBean gift = (GiftBannerBean) msg;
                freeBackGift.setBannerImg(gift.getBannerImg());
                if (!TextUtils.isEmpty(gift.getVideoCardImg())) {
                    blockedWords.add(gift.getVideoCardImg());
                    AdvertBean advertBean = new AdvertBean();
                    advertBean.setUrl(gift.getUrl());
                    advertBean.setType(gift.getType());
                    advertBean.setTitle(gift.getTitle());
                    adverts2.add(advertBean);
                }

            }
        } else if (what == actionCallVideo && msg != null) {
            wishGift = (WishGiftBean) msg;
        }
    }

    public final void showGuardAvatarFrame() {
        String avatarFrameUrl = SPUtils.getInstance().getString("sp_guard_avatar_frame");

        // Both the profile's guard avatar and the frame URL stored under "sp_guard_avatar_frame"
        // are required before anything is shown.
        if (TextUtils.isEmpty(userDetails.getGuardAvatar()) || TextUtils.isEmpty(avatarFrameUrl)) {
            return;
        }

        // The guard frame is hidden for a female viewer on someone else's profile, and for a male
        // viewer on his own profile or on a profile whose sex is 1. It can show only for a female
        // viewer on her own profile, or for a male viewer on another profile whose sex is not 1.
        if (!LoginUserService.getInstance().isMale() && !isOwnProfile
                || LoginUserService.getInstance().isMale() && isOwnProfile
                || LoginUserService.getInstance().isMale() && userDetails.getSex() == 1
                || !LoginUserService.getInstance().isMale() && !isOwnProfile && userDetails.getSex() == 2) {
            binding.guardianAvatarFrame.setVisibility(View.GONE);
            binding.bannerGuardianBg.setVisibility(View.GONE);
            return;
        }

        // 如果正在播放动画，则直接返回
        if (binding.guardianAvatarFrame.isAnimating()) {
            return;
        }

        // 加载头像框动画
        SvgaLoader.getInstance().loadWithCache(avatarFrameUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // 检查 Activity 是否已销毁
                if (isActivityFinishing(UserDetailActivity.this)) {
                    return;
                }

                try {
                    // 创建 Drawable 并设置给 SVGAImageView
                    AvatarFrameData avatarFrameData = new AvatarFrameData();
                    SVGADrawable avgDrawable = new SVGADrawable(videoItem, avatarFrameData);
                    binding.guardianAvatarFrame.setVisibility(View.VISIBLE);
                    binding.guardianAvatarFrame.setImageDrawable(avgDrawable);
                    binding.guardianAvatarFrame.startAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

}
