package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;
import callstate.CallStateManager;
import app.component.AppComponent;
import app.context.AppContextHolder;
import app.di.DaggerUserComponent;
import app.dialog4.FraudPreventionDialog;
import app.dialog4.TipsCollapsibleDialog;
import app.manager.AppManager;
import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;
import prefs.VideoVipPrefKeys;
import app.router.DensityUtil;
import router.ActivityNavigator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.mvp.adapter.GiftViewPagerAdapter;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public GuardBean guardBean;
    public CallStateManager chatHelper;
    public GiftViewPagerAdapter giftPagerAdapter;
    public ArrayList<GiftItem> giftItems;
    public boolean pageActive;
    public ArrayList<UserPhotoBean> photos;
    public YiQiBaseDialogFragment<?> currentDialog;
    public YiQiBaseDialogFragment<?> giftDialog;
    public YiQiBaseDialogFragment<?> editDialog;
    //个人视频
    public ArrayList<VideoConverUrl> videoCovers;
    public String campLink;
    public TipsCollapsibleDialog collectTipsPopup;
    public UserDetailsInfoBean userDetails;
    public ActivityUserDetailBinding binding;
    public String userId;
    public PersonalAlbumAdapter albumAdapter2;
    public boolean isLoaded = false;
    public boolean aiUserFlag = false;
    public boolean aiUserModifyFlag = false;
    public final List<GiftNewBean> giftList = new ArrayList<>();
    /**
     * Starts true, so the own-profile branches run until this is set otherwise.
     */
    public boolean isOwnProfile = true;
    public final int defaultLayoutCode;
    public final int defaultTab;
    public final int actionGiftSend;
    public final int actionUnlock;
    public int pageIndex;
    public List<String> blocking_words;
    /**
     * Despite its name this holds the lit-gift count of the last gift refresh, not a flag.
     * refreshGiftSection compares against it to skip repeat work, and updateGiftTitle prints it as
     * the numerator.
     */
    public int isRefreshing;
    public final int actionReward;



    /**
     * Only male users go on to a call. Everyone else gets the insufficient-gold toast. For males,
     * the recharge popup and web dialog open only when all of these hold: the stored first-call
     * tip time is not today, callType is exactly "视频呼叫", and the user is not a video VIP. Any
     * other combination goes to continueAfterGoldCheck.
     */
    public final void requestVideoCall(String callType) {

        if (LoginUserService.getInstance().isMale()) {

            //当天首次视频呼叫且不是视频会员时，弹出充值页
            if (!DataTimeUtils.isSameDay(SPHelper.getLongSF(BaseApplication.dCCC, VideoVipPrefKeys.FIRST_CALL_TIP_KEY),
                    System.currentTimeMillis(), TimeZone.getDefault()) && !TextUtils.isEmpty(callType)
                    && callType.equals("视频呼叫")
                    && !LoginUserService.getInstance().getLoginUerInfo().beVideoVip()) {
                // Both the pay page popup and the recharge web dialog are opened, followed by the
                // toast.
                AppManager.getActivityStack().showPayPopup(ActivityNavigator.getUiProvider().getPayPage());
                Intent intent = new Intent();
                intent.putExtra("url", AppConfig.AgreementUrls.RECHARGE_URL);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", false);
                intent.putExtra("closeOnClickOverlay", true);
                intent.putExtra("height", 65);
                intent.putExtra("isLoadFinishAlpha",true);
                ActivityNavigator.openSignTopDialog(AppManager.getActivityStack().getCurrentContext(),"/app/web_dialog",intent);
                Toaster.show( "金币/视频卡数量不足");
            } else {
                continueAfterGoldCheck();
            }

        } else {
            showToast(getStringById(R.string.other_gold_insufficient));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectUserDetail(this);
    }


    public final void refreshGiftSection() {
        //是否有已点亮礼物
        if (giftItems == null || userDetails == null) {
            return;
        }
        int isLitgift = 0;
        for (int i = 0; i < giftItems.size(); i++) {
            if (giftItems.get(i).getIsLitGift() == 1) {
                isLitgift++;
            }
        }
        // An unchanged lit count skips everything below: visibility, avatars, pager and title. A
        // new gift list with the same number of lit gifts is therefore not redrawn.
        if (isRefreshing == isLitgift) {//已刷新过了就不用重复刷新了
            return;
        }

        // Own profile: a male user sees none of the three rows, and a female user sees two, plus
        // the camp link row when campLink is set. Other profiles show all three only when campLink
        // is set.
        if (isOwnProfile) {
            if (LoginUserService.getInstance().isMale()) {
                binding.layoutUserInfo.livingSituationLayout.setVisibility(View.GONE);
                binding.layoutUserInfo.cacheKey.setVisibility(View.GONE);
                binding.layoutUserInfo.campLinkLayout.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfo.livingSituationLayout.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.cacheKey.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(campLink)) {
                    binding.layoutUserInfo.campLinkLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutUserInfo.campLinkLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(campLink)) {
                binding.layoutUserInfo.livingSituationLayout.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.cacheKey.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.campLinkLayout.setVisibility(View.VISIBLE);
            } else {
                binding.layoutUserInfo.livingSituationLayout.setVisibility(View.GONE);
                binding.layoutUserInfo.cacheKey.setVisibility(View.GONE);
                binding.layoutUserInfo.campLinkLayout.setVisibility(View.GONE);
            }
        }
        if (isOwnProfile) {
            binding.layoutUserInfo.cohabitationLayout.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.cohabitationLayout.setVisibility(View.VISIBLE);
        }


        // Gift texts are hidden only when viewing someone else whose hide_your_gifts is 2. The own
        // profile always shows them.
        if (!isOwnProfile && userDetails.getHide_your_gifts() == 2) {
            binding.layoutUserInfo.datingText.setVisibility(View.GONE);
            binding.layoutUserInfo.goldText.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.datingText.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.goldText.setVisibility(View.VISIBLE);
        }
        // Stored before the pager is rebuilt so that updateGiftTitle at the end already reads the
        // new count.
        isRefreshing = isLitgift;

        GlideUtil.loadCircleImage(CCccdCdD_2.DDCD(LoginUserService.getInstance().getAvatar()), binding.layoutUserInfo.myAvatarView);
        GlideUtil.loadCircleImage(CCccdCdD_2.DDCD(userDetails.getAvatar()), binding.layoutUserInfo.partnerAvatarView);


        //按每页数量分组
        ArrayList<List<GiftItem>> gridList = new ArrayList<>();
        ArrayList<GiftItem> currentPage = new ArrayList<>();
        for (int i = 0; i < giftItems.size(); i++) {
            currentPage.add(giftItems.get(i));
            // Page size is 3 on the own profile or when campLink is set, otherwise 4. For example,
            // 10 gifts give pages of 3,3,3,1 or 4,4,2.
            int giftOnePage = isOwnProfile || !TextUtils.isEmpty(campLink) ? 3 : 4;
            // The last-index check flushes a short final page. Without it the remaining items of a
            // partial page would be dropped.
            if (currentPage.size() == giftOnePage || i == giftItems.size() - 1) {
                // Copied because currentPage is cleared and reused for the next page.
                gridList.add(new ArrayList<>(currentPage));
                currentPage.clear();
            }
        }

        // The page size given to the adapter must match the grouping rule above, or rows would be
        // sized for the wrong count.
        giftPagerAdapter = new GiftViewPagerAdapter(this, gridList, isOwnProfile || !TextUtils.isEmpty(campLink) ? 3 : 4);
        binding.layoutUserInfo.giftViewPager.setAdapter(giftPagerAdapter);
        giftPagerAdapter.setOnGiftClickListener(new GiftViewPagerAdapter.OnGiftClickListener() {
            @Override
            public void onGiftClick(GiftItem giftItem) {
                if (isPageActive(UserDetailActivity.this)) {
                    return;
                }
                onGiftItemClick(UserDetailActivity.this, giftItem);
            }

        });

        // Must stay after the isRefreshing assignment, since the title shows that count.
        updateGiftTitle(giftItems);


    }

    /**
     * Only id, image, price (as a string) and title are copied. classId is set to an empty string,
     * and every other field keeps its default.
     */
    public final GiftItem copyGiftForDisplay(GiftItem original) {
        GiftItem displayed = new GiftItem();
        displayed.setClassId("");
        displayed.setId(original.getId());
        displayed.setImg(original.getImg());
        displayed.setPrice(String.valueOf(original.getPrice()));
        displayed.setTitle(original.getTitle());
        return displayed;
    }


    public final void showFarmInfo(@NonNull UserDetailsInfoBean userDetailsBean) {
        String time = userDetailsBean.getMatureSurplusTime();
        String ogo = SPHelper.getStringSF(AppContextHolder.getApplication(), "key_my_fram_show_icon");
        boolean farmType = SPHelper.getBooleanSF(AppContextHolder.getApplication(), "KEY_FARM_SHOW_STATUS", false);
        long farmStatus = userDetailsBean.getMatureSurplusTimeStatus();
        // The stored icon is loaded whenever it is non-empty, even if the section is hidden below.
        if (!TextUtils.isEmpty(ogo)) {
            //显示的图标
            GlideUtil.load(binding.framStatus, ogo);
        }
        // -1 hides the whole farm section, resets the level to 0 and returns. The
        // KEY_FARM_SHOW_STATUS preference is not consulted in that case.
        if (farmStatus == -1) {//隐藏等级 -1为隐藏 0为显示牧场
            binding.farmLayout.setVisibility(View.GONE);
            binding.framTimeText.setVisibility(View.GONE);
            binding.framTimeText.setText("");
            binding.framTime.setVisibility(View.GONE);
            setFarmLevel(0);
            return;
        } else if (farmStatus == 0) {//显示牧场
            binding.framTime.setVisibility(View.VISIBLE);
            if (isOwnProfile) {
                binding.framTime.setImageResource(R.drawable.ic_my_fram_time);
            } else {
                binding.framTime.setImageResource(R.drawable.ic_her_fram_time);
            }
            binding.framTimeText.setVisibility(View.GONE);  //时间
            binding.framTimeText.setText("");
        } else {
            // Any other status shows the remaining time as text when present, and hides both views
            // when it is empty.
            if (!TextUtils.isEmpty(time)) {
                binding.framTime.setVisibility(View.GONE);
                binding.framTime.setVisibility(View.GONE);
                binding.framTimeText.setVisibility(View.VISIBLE);
                binding.framTimeText.setText(time);
            } else {
                binding.framTime.setVisibility(View.GONE);
                binding.framTimeText.setVisibility(View.GONE);

            }
        }
        //农场等级显示隐藏
        if (farmType) {
            binding.farmLayout.setVisibility(View.VISIBLE);
        } else {
            binding.farmLayout.setVisibility(View.GONE);
        }

        setFarmLevel(userDetailsBean.getFarmLevel());
    }



    public final void loadVideoInto(String url, View view) {
        if (view == null || TextUtils.isEmpty(url)) return;

        // 获取控件
        View textureView = view.findViewById(R.id.textureView);
        View loadingView = view.findViewById(R.id.loading_progress);

        // The player is a shared singleton. The previous main source is released and stopped
        // before this view's texture is bound, so two sources never draw at once.
        MediaPlayerController.getInstance().releaseMain();
        MediaPlayerController.getInstance().stopMain();

        // 绑定 Surface
        MediaPlayerController.getInstance().bindMainCanvas(textureView);
        MediaPlayerController.getInstance().setMainCanvas(textureView);
        // 静音
       MediaPlayerController.getInstance().setMainVolume(0);


        MediaPlayerController.getInstance().setBufferListener(new MediaPlayerController.BufferEventListener() {
            @Override
            public void onBufferBegin() {
                if(loadingView!=null){
                    loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBufferEnded() {
               if(loadingView!=null){
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayError() {

            }
        });

        MediaPlayerController.getInstance().setPlayerListener(new MediaPlayerController.PlayerEventListener() {
            @Override
            public void onFirstFrame() {
                //隐藏遮罩
                if(loadingView!=null){
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayEnded() {

            }

            @Override
            public void onPlayError() {
                //轮播继续
                binding.carousel.startAutoPlay(500L);
            }

            @Override
            public void onBufferEnded() {
                //轮播继续
                binding.carousel.startAutoPlay(500L);
            }
        });

        // 加载视频源
        if (!TextUtils.isEmpty(url)) {
            if(loadingView!=null){
                loadingView.setVisibility(View.VISIBLE);
            }
            MediaPlayerController.getInstance().loadMainSource(url, textureView);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    public final void releaseMediaViews() {
        binding.svgaIv.dDcCdDC();
        binding.svgaIv.DDcdcdCcc();

        binding.svgaIv2.dDcCdDC();
        binding.svgaIv2.DDcdcdCcc();

        binding.guardianAvatarFrame.dDcCdDC();
        binding.guardianAvatarFrame.DDcdcdCcc();
    }


    /**
     * The title reads "lit/total". For example, isRefreshing 2 with 7 gifts gives "点亮的礼物（2/7)" on
     * the own profile, and the longer prefix otherwise. A null list leaves the title unchanged.
     */
    public final void updateGiftTitle(ArrayList<GiftItem> giftItems) {
        // 更新标题文本
        if (giftItems == null) return;

       SpanUtils spanUtils = SpanUtils.dddDD(binding.layoutUserInfo.giftTitleText)
         .DcCcCd(isOwnProfile ? "点亮的礼物（" : "我们一起点亮的礼物（")
                .DccC(ContextCompat.getColor(this, R.color.color_333333))
                .DcCcCd( "" + isRefreshing)

                .DccC(ContextCompat.getColor(this, R.color.color_ff46d2))
                .DcCcCd( "/" + giftItems.size() + ")")

                .DccC(ContextCompat.getColor(this, R.color.color_333333));

         spanUtils.DCdCCdC();

    }

    /**
     * 显示防诈骗温馨提示（仅第一次进入他人详情页时显示一次）
     * @return true 表示已显示弹窗
     */
    public final boolean showFraudPreventionTip() {
        // Never shown on the own profile. The flag is written before the dialog opens, so the tip
        // counts as shown even if the dialog fails, and it appears at most once per stored
        // preferences.
        if (isOwnProfile) {
            return false;
        }
        boolean shown = SPHelper.getBooleanSF(this, "sp_user_detail_fraud_prevention_shown_", false);
        if (shown) {
            return false;
        }
        SPHelper.setBooleanSF(this, "sp_user_detail_fraud_prevention_shown_", true);
        new FraudPreventionDialog(this).show();
        return true;
    }

    /**
     * 绑定防重复点击的点击事件
     */
    public final void bindClickListener(View v) {

        // The id is read once at binding time. Changing the view id afterwards does not change
        // which branch runs.
        int id = v.getId();
        v.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                if (id == binding.layoutUserInfoBasic.more.getId()) {
                    ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
                } else if (id == R.id.layoutMonologueInfo) {
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }

                    ActivityNavigator.openLongTextEdit(UserDetailActivity.this, 1003, getString(R.string.monologue), getUserInfo(UserDetailActivity.this).getIntro(), 36);
                } else if (id == R.id.ll_like) {
                    HTProtectHelper.trackView(binding.navLayout.chatEntry,"详情页搭讪");
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }


                    // Returns silently, with no toast, when isRoomAdminStatic gives null.
                    if (isRoomAdminStatic(UserDetailActivity.this) == null) return;


                    if (LoginUserService.getInstance().isMale()) {

                        // The male branch is chosen by the current label text. If the text differs
                        // from send_gift, even by a changed string resource, it falls through to
                        // chatting up with a gift.
                        if (binding.navLayout.actionText.getText().equals(getString(R.string.send_gift))) {
                            onPhotoItemAction(UserDetailActivity.this, 0);
                        } else {
                            if (getUserInfo(UserDetailActivity.this) == null) return;
                            // refreshState runs before the presenter request on both chat-up
                            // paths.
                            refreshState(UserDetailActivity.this);
                            ((UserInfoPresenter) getPresenterForDialog(UserDetailActivity.this)).chatUpWithGift(
                                    200,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    "homePage",
                                    getChatRoomId(UserDetailActivity.this),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    getUserInfo(UserDetailActivity.this).getNickname());

                        }
                    } else {

                        if (getUserInfo(UserDetailActivity.this) == null) return;
                        if (binding.navLayout.actionText.getText().equals(getString(R.string.heart_beat))) {
                            ActivityNavigator.openChatWithUser(
                                    UserDetailActivity.this,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    getUserInfo(UserDetailActivity.this).getNickname(),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    "",
                                    getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                        } else {
                            if (getUserInfo(UserDetailActivity.this) == null) return;
                            refreshState(UserDetailActivity.this);
                            ((UserInfoPresenter) getPresenterForVideo(UserDetailActivity.this)).chatUpGirl(
                                    200,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    getUserInfo(UserDetailActivity.this).getNickname(),
                                    0);
                        }
                    }
                } else if (id == binding.navLayout.videoEntry.getId()) { //视频通话
                    HTProtectHelper.trackView(binding.navLayout.videoEntry,"详情页视频");
                    // Checks run in order: room not initialized, then room busy, then presenter
                    // present. Only when all pass is the call charge loaded.
                    if (!RoomManager.getInstance().isInitialized()) {
                        showToast(getStringById(R.string.error_init_live_room));
                    } else if (DensityUtil.getRoomState(UserDetailActivity.this).isRoomBusy()) {
                        showToast(getStringById(R.string.error_live_room_busy_line));
                    } else if (getPresenterForSeal(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) getPresenterForCall(UserDetailActivity.this))
                                .loadCallCharge(405, 401, getUserId(UserDetailActivity.this), 18);
                    }
                } else if (id == R.id.nav_chat) {
                    HTProtectHelper.trackView(binding.navLayout.chatEntry,"详情页消息");
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }
                    ActivityNavigator.openChatWithUser(
                            UserDetailActivity.this,
                            getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(),
                            getUserInfo(UserDetailActivity.this).getAvatar(),
                            "UserInfo",
                            getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                } else if (id == R.id.tv_no_like) {

                    // Once sp_no_pop_coll_tips is true the dislike request goes out directly.
                    // Until then the collect tips popup is shown instead.
                    if (cCdDcDCCCD_2.DCdCCdC().CDDdCcDC("sp_no_pop_coll_tips", false)) {
                        if (getPresenterForChat(UserDetailActivity.this) != null) {
                            ((UserInfoPresenter) clickPosition(UserDetailActivity.this))
                                    .likeOrDislikeUser(1010, getUserId(UserDetailActivity.this), 0);
                        }
                        return;
                    } else {
                        showCollectTipsPopup(UserDetailActivity.this, getUserId(UserDetailActivity.this));
                    }
                }
            }});

    }

    /**
     * Keeps the first occurrence of each element in original order, using equals and hashCode. The
     * list is edited in place, so every holder of it sees the result. For example, [a, b, a, c]
     * becomes [a, b, c].
     */
    public final <T> void removeDuplicates(ArrayList<T> list) {
        LinkedHashSet<T> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
    }


}
