package com.priratra.her.user.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TaskListener;
import listener.SingleClickListener;
import app.db.dao.InviteDao;
import app.db.dao.PickupListDao;
import app.db.dao.TrendsLikeDao;
import app.db.dao.UserClipDao;
import app.chat.GiftQueuePlayer;
import log.Logger;
import app.live.room.MediaPlayerController;
import profile.ProfileHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.DensityUtil2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.expose.wdget.CustomLinearLayoutManager;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.adapter.GiftViewPagerAdapter;
import com.priratra.her.user.mvp.adapter.UserImageAdapter;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;
import com.priratra.her.user.mvp.ui.adapter.UserMedalsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page registered with ARouter under "/user/user_info". It shows the album grid, the
 * dating strip, the image carousel with its thumbnail row and the trends list.
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public TrendsAdapter trendsAdapter;
    public GuardBean guardBean;
    public ProfileHelper profileHelper;
    public UserImageAdapter userImageAdapter;
    public IMProvider imProvider;
    public GiftViewPagerAdapter giftPagerAdapter;
    public int bigImagePosition;
    public boolean isSelf;
    public List<AdvertBean> adverts;
    public YiQiBaseDialogFragment<?> activeDialog;
    public PersonalAlbumAdapter albumAdapter;
    public YiQiBaseDialogFragment<?> giftDialog;
    public YiQiBaseDialogFragment<?> moreDialog;
    public ArrayList<IntimacyBean> intimacyList;
    public YiQiBaseDialogFragment<?> tipDialog;
    public String chatRoomId;
    public ArrayList<VideoConverUrl> videoCovers;
    public String displayName;
    public LinearLayoutManager layoutManager;
    public String albumType;
    public UserMedalsAdapter medalsAdapter;
    public VapUtil vapUtil;
    public UserSealBean userSeal;
    public ActivityUserDetailBinding binding;
    public GiftQueuePlayer giftHelper;
    public String userId;
    public PersonalAlbumAdapter albumAdapter2;
    public boolean aiUserFlag = false;
    public boolean canManageGroup = false;
    public boolean dataLoaded = false;
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();
    //标记是否是本人主页
    public boolean isOwnProfile = true;
    public int lastTapIndex;
    public int currentPosition;
    public int selectedIndex;
    public ActivityHandler handler;
    public final int maxRetry;
    public int pageIndex;
    public ArrayList<Object> pendingItems;

    /**
     * Reads userId, isOwnProfile, isSelf, aiUserFlag, pendingItems and pageIndex, so these must be
     * set before this runs. The adapters receive these values when they are built, so changing a
     * flag afterwards does not reconfigure them.
     */
    public final void initView(){
        // Only pull-to-refresh is on at first. Trends are loaded through onLoadMore below, while
        // onRefresh only logs.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.voicePlayView.reset();
        binding.back.setBackgroundResource(R.drawable.icon_user_back);

        binding.layoutUserInfoBasic.cohabitationLayout.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfoBasic.livingSituationLayout.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfoBasic.cohabitationText.getLeftTextView().getPaint().setFakeBoldText(true);

        binding.layoutUserInfo.moreLayout.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfo.goldText.getLeftTextView().getPaint().setFakeBoldText(true);

        binding.layoutUserInfo.tagLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(5));
        binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_user_edit : R.drawable.icon_user_more);

        binding.layoutUserInfoBasic.recyclerView.setHasFixedSize(true);
        binding.layoutUserInfoBasic.recyclerView.setLayoutManager(new GridLayoutManager(this,4, GridLayoutManager.VERTICAL,false));
        // Four columns, with spacing given in dp and converted to px for the decoration.
        GridDivItemDecoration userFeatureDecoration = new GridDivItemDecoration(4, DensityUtil2.dp2px(this, 6.0F), DensityUtil2.dp2px(this, 3.0F), DensityUtil2.dp2px(this, 6.0F), DensityUtil2.dp2px(this, 6.0F));
        binding.layoutUserInfoBasic.recyclerView.addItemDecoration(userFeatureDecoration);
        // With an empty userId the like button keeps its layout default. The "accost" style is
        // used only when the target is in neither PickupListDao nor UserClipDao for the logged-in
        // id.
        if (!TextUtils.isEmpty(userId)) {
            if (!PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)&&!UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)) {
                binding.navLayout.likeIcon.setImageResource(R.drawable.ic_index_user_like);
                binding.navLayout.likeText.setText(getString(R.string.user_accost));
                binding.navLayout.likeText.setTextColor(Color.parseColor("#FF2768"));
                binding.navLayout.likeBackground.setBackground(getDrawable(R.drawable.bg_index_user_like));
            } else {
                showLikedState();
            }
        }
        if (!LoginUserService.getInstance().isMale()) {
            binding.navLayout.leftIcon.setVisibility(View.VISIBLE);
            binding.navLayout.rightIcon.setVisibility(View.VISIBLE);
        } else {
            binding.navLayout.leftIcon.setVisibility(View.VISIBLE);
            binding.navLayout.rightIcon.setVisibility(View.VISIBLE);
        }
        // The title compares the logged-in id with userId directly, so it does not depend on
        // isOwnProfile.
        if (LoginUserService.getInstance().getLoginUerInfo().getId().equals(userId))
            binding.layoutUserTrend.titleText.setText("我的动态");
        else
            binding.layoutUserTrend.titleText.setText("Ta的动态");
        albumAdapter = new PersonalAlbumAdapter(this, isOwnProfile);
        albumAdapter.setOnItemClickListener(new PersonalAlbumAdapter.ItemActionListener() {
            @Override
            public void onAddClick(int pos) {
                // The editor is opened with request code 1002. On RESULT_OK, onActivityResult
                // reloads the album with limit 100 and calls muteUser.
                if (isPageActive(UserDetailActivity.this)) {
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }
                    if (getPhotos(UserDetailActivity.this) != null)
                        ActivityNavigator.openMyPhotoAlbumAct(UserDetailActivity.this, 1002, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar());
                }
            }

            @Override
            public void onPreviewClick(List<String> imageList, int pos) {
                if (getUserInfo(UserDetailActivity.this) == null)
                    return;
                ActivityNavigator.openPhotoPreview(true, UserDetailActivity.this, 1, 1, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), getPhotos(UserDetailActivity.this), pos);
            }
        });
        binding.layoutUserInfoBasic.recyclerView.setAdapter(albumAdapter);
        binding.layoutUserInfoBasic.datingLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutUserInfoBasic.datingLayout.setHasFixedSize(true);
        binding.layoutUserInfoBasic.datingLayout.addItemDecoration(new HorizontalDivItemDecoration(false, (int) DensityUtil.dp2px(this, 6.0F)));
        albumAdapter2 = new PersonalAlbumAdapter(this, isOwnProfile);
        albumAdapter2.setOnItemClickListener(new PersonalAlbumAdapter.ItemActionListener() {
            @Override
            public void onAddClick(int pos) {
                // When isPageActive is false, a "dynamic" invite is sent only if InviteDao reports
                // no recent invite from the logged-in user to this user.
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
                } else {
                    if (InviteDao.getInstance().hasRecentInvite("dynamic", LoginUserService.getInstance().getId(), getUserId(UserDetailActivity.this)))
                        showToast(getStringById(R.string.error_invited));
                    else if (getPresenterForAdvert(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) getPresenterForPhotos(UserDetailActivity.this)).operateInvite(getUserId(UserDetailActivity.this), "dynamic");
                    }
                }
            }

            @Override
            public void onPreviewClick(List<String> imageList, int pos) {
                ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
            }
        });
        binding.layoutUserInfoBasic.datingLayout.setAdapter(albumAdapter2);
        userImageAdapter = new UserImageAdapter(imageList);
        userImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the thumbnail highlight and the carousel page on the same index, and
                // scrolls the carousel with animation.
                UserDetailActivity.getUserImageAdapter(UserDetailActivity.this).setSelectedPosition(position);
                binding.carousel.setCurrentItem(position, true);
            }
        });
        binding.recyclerView.setAdapter(userImageAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Attached to labelTag here and detached in onDestroy.
        giftHelper = new GiftQueuePlayer();
        giftHelper.attach(this, binding.labelTag);
        // Registered as a lifecycle observer before init, so it follows this activity's lifecycle
        // from the start.
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        vapUtil.init(binding.vapContainer, this);

        // The toolbar covers the status bar. Height is 40dp plus the status bar, and top padding
        // is the status bar minus 8dp. For example, at density 3 with a 72px status bar, the
        // height is 120 + 72 = 192px and the top padding is 72 - 24 = 48px.
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 40) + statusbarHeight;
        binding.toolbar.setLayoutParams(layoutParams);
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), statusbarHeight - QMUIDisplayHelper.dp2px(this, 8), binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());
        // setBackgroundColor replaces the background drawable, so the alpha call must come after
        // it. The toolbar and its title start fully transparent.
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        binding.toolbar.getBackground().setAlpha(0);
        binding.toolbarTitle.setAlpha(0f);

        initBanner();
        // Block and report both open USER_PAGE_URL with the user id appended.
        binding.layoutUserInfo.blockItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.USER_PAGE_URL + getUserId(UserDetailActivity.this), "");
            }
        });
        binding.layoutUserInfo.reportItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.USER_PAGE_URL + getUserId(UserDetailActivity.this), "");
            }
        });

        binding.layoutUserInfo.chatItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Chat opens only after user info has loaded and only while isPageActive is false.
                if (getUserInfo(UserDetailActivity.this) != null && !isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openC2cChatWithAward(UserDetailActivity.this, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), 0L, "", "", getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                }
            }
        });
        trendsAdapter = new TrendsAdapter(pendingItems, pageIndex, 0, isSelf, aiUserFlag, true);
        layoutManager = new CustomLinearLayoutManager(this);
        binding.layoutUserTrend.recyclerView.setLayoutManager(layoutManager);

        binding.layoutUserTrend.recyclerView.setAdapter(trendsAdapter);
        trendsAdapter.setOnItemClickListener((view, pos, o, type) -> onTrendChildClick(view, pos, o, type));

        binding.layoutUserInfo.authItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // For male login users this item does nothing.
                if (!LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.AUTH_URL, "");
                }
            }
        });

        binding.farmLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The farm page is opened only when there is a user id to append to FARM_URL.
                if (!TextUtils.isEmpty(getUserId(UserDetailActivity.this)))
                    ActivityNavigator.openWebNoActionBar(UserDetailActivity.this, AppConfig.AgreementUrls.FARM_URL + getUserId(UserDetailActivity.this), true);
            }
        });
        binding.layoutUserTrend.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.refreshLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When reloadRoomMembers returns true, no trends request is made.
                if (reloadRoomMembers(UserDetailActivity.this)) {
                    return;
                }

                if (isUserOwner(UserDetailActivity.this) != null) {
                    // Called before the request is built, with true.
                    refreshRoomInfo(UserDetailActivity.this, true);
                    int listSize = getPendingItems(UserDetailActivity.this).size();
                    // 以最后一条动态的 id 作为分页起点
                    String id = "";
                    // The id stays empty when the list is empty or its last item is not a
                    // TrendsBean.
                    if (listSize > 0) {
                        if (getPendingItems(UserDetailActivity.this).get(listSize - 1) instanceof TrendsBean) {
                            TrendsBean trendsBean = (TrendsBean) getPendingItems(UserDetailActivity.this).get(listSize - 1);
                            id = trendsBean.getId();
                        }
                    }
                    ((UserInfoPresenter) getPresenterForTrends(UserDetailActivity.this)).loadTrends(false, 0, getUserId(UserDetailActivity.this), id, getMaxRetry(UserDetailActivity.this), getPageNumber(UserDetailActivity.this) + 1, 10);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("=====================onRefresh");
            }
        });

    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 9527: {
                // Only acts when lastTapIndex equals pageIndex. bigImagePosition must still be a
                // valid index into pendingItems here.
                if (lastTapIndex == pageIndex) {
                    if (resultCode == RESULT_OK) {
                        if (!(pendingItems.get(bigImagePosition) instanceof TrendsBean))
                            return;
                        TrendsBean bean = (TrendsBean) pendingItems.get(bigImagePosition);
                        // Trends already liked according to TrendsLikeDao are skipped, so a like
                        // is not sent twice.
                        if (TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
                            return;
                        }
                        if (mPresenter != null)
                            mPresenter.likeTrend(bigImagePosition, bean.getId(), bean.getU_id(), false, bean.getC_type(), bean.getSubject(), bean.getImgs());
                    } else {
                        trendsAdapter.notifyItemChanged(bigImagePosition);
                    }
                }
            }
            break;
            // Album edit result: reloads up to 100 photos, then calls muteUser.
            case 1002:
                if (mPresenter != null)
                    mPresenter.loadPhotoAlbum(userId, 100);
                if (mPresenter != null)
                    mPresenter.muteUser(userId);
                break;
            // These codes only call muteUser.
            case 304:
            case 305:
            case 1010:
            case 1003:
            case 1004:
                if (mPresenter != null)
                    mPresenter.muteUser(userId);
                break;
            // Also reloads user details with albumType, but only on the user's own profile.
            case 1001:
                if (mPresenter != null) {
                    mPresenter.muteUser(userId);
                    mPresenter.loadPhotoAlbum(userId, 100);
                    if (isOwnProfile)
                        mPresenter.loadUserDetails(userId, albumType);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The gift player is detached and pending handler work is cleared before super. Players are
     * released and the singleton's listeners are cleared afterwards, so MediaPlayerController
     * keeps no listener from this page.
     */
    @Override
    public void onDestroy() {
        if (giftHelper != null) {
            giftHelper.detach();
        }

        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        MediaPlayerController.getInstance().releaseAllPlayers();
        MediaPlayerController.getInstance().setPlayerListener(null);
        MediaPlayerController.getInstance().setBufferListener(null);
    }

    /**
     * Main and background playback stop on every pause, and currentPosition is reset to -1. The
     * carousel is stopped only when videoCovers is null.
     */
    @Override
    public void onPause() {
        super.onPause();

        MediaPlayerController.getInstance().stopMain();
        currentPosition = -1;
        MediaPlayerController.getInstance().stopBackground();
        if (videoCovers == null) {
            binding.carousel.stop();
        }

        releaseMediaViews();
    }

}
