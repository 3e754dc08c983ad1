/*
 * Shows the trends of one topic in a paged pull-to-refresh list, sends every row action to the
 * injected presenter, plays the fully visible video row and overlays a gift panel.
 * Pull-to-refresh, load-more and the scroll prefetch all ask the presenter for pages. Results come
 * back through onResult, which rewrites trendItems, the list the adapter draws from. The refresh
 * layout then calls finishRefresh or finishLoadMore, which clear isLoading. Row taps that open
 * other screens record the row position so onActivityResult can patch that row. initData must run
 * initView first, because every later step uses the views and adapter it creates.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.db.dao.TrendsLikeDao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.SingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.LocationUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.TextureVideoViewOutlineProvider;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.utils.TrendUtils;
import com.priratra.her.expose.wdget.CustomLinearLayoutManager;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsViewHolder;
import com.priratra.her.trend.mvp.ui.popup.TrendCommendFragmentDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.svga2.SvgaPlayer;

import app.trend.api.PhonographBaseApi;

import app.live.room.MediaPlayerController;

import log.Logger;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.component.AppComponent;

import di.CallStateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/trend/topic_list")
public class TopicListDetailsActivity extends YiQiBaseActivity<TrendPresenter> implements PhonographBaseApi {

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Route parameter bound by ARouter under the key topicId, and sent with every list request
     * made for this topic.
     */
    @Autowired(name = "topicId")
    public int topicId;

    /**
     * Route parameter; when it is non-empty, the title shows it after a fixed prefix and a # sign.
     */
    @Autowired(name = "topicsTitle")
    public String topicsTitle;


    @Override
    public boolean isRegistrationEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_list_details;
    }

    /**
     * Builds the dependency component with this activity as its view and injects this activity's
     * fields, including the presenter that every request below goes through.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CallStateManager.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Container that holds the gift fragment; making it visible or gone shows or hides the whole
     * gift panel.
     */
    public FrameLayout maskView;
    public ImageView backButton;
    public TextView titleText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public VapUtil vapUtil;
    public SVGAImageView svgaImage;


    /**
     * Plays gift SVGA animations on svgaImage, to which initView attaches it.
     */
    public SvgaPlayer giftSvgaPlayer;
    /**
     * Created on the first call to showGiftPanel and kept for the rest of the activity's life.
     */
    public Fragment giftFragment;
    /**
     * Row whose gift button was tapped last; -1 until then.
     */
    public int giftTrendPosition = -1;


    /**
     * initView has to come first, since both the back button and the title view are found there.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();

        setupBackButton();
        if (!TextUtils.isEmpty(topicsTitle)) {
            titleText.setText("动态话题#" + topicsTitle);
        }
    }


    /**
     * Binds the views, creates the animation helpers, puts the adapter on top of the shared
     * trendItems, starts the first refresh and wires the three load paths (scroll prefetch,
     * load-more, refresh) and the row clicks.
     */
    public final void initView() {

        maskView = findViewById(R.id.maskView);

        backButton = findViewById(R.id.iv_back);

        titleText = findViewById(R.id.tv_title);

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);

        /**
         * 礼物列表 svg动画
         */
        giftSvgaPlayer = new SvgaPlayer();
        vapUtil = new VapUtil();
        // vapUtil receives this activity's lifecycle events from here on, so it has to be
        // registered before init is called on it.
        getLifecycle().addObserver(vapUtil);
        svgaImage = findViewById(R.id.svgaImage);

        FrameLayout vapContain = findViewById(R.id.fl_vap_contain);
        vapUtil.init(vapContain, this);

        /**
         * 聊天礼物svga动画
         */
        giftSvgaPlayer.attach(this, svgaImage);


        // Kept in a field because the scroll prefetch and playVisibleVideo query visible positions
        // from it.
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // pageType and the two boolean flags are primitives and are passed by value, so the
        // adapter keeps the values they hold at this moment.
        trendsAdapter = new TrendsAdapter(this.trendItems, pageType, 0, accostNeedsConfirm, svgaPlaying, false);
        recyclerView.setAdapter(trendsAdapter);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Video autoplay runs only once scrolling settles, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    playVisibleVideo();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger.d("trend--------dy=" + dy + ";scre=" + QMUIDisplayHelper.getScreenHeight(TopicListDetailsActivity.this) * 2);

                // With no rows yet, the prefetch below would ask for page 2 before page 1 has
                // arrived, so it does nothing until data exists.
                if (trendsAdapter.getInfos().size() == 0) {
                    return;
                }

                // Prefetch starts when fewer than 10 rows remain past the last visible one; for
                // example, with 40 rows and row 31 last visible, 40 - 31 = 9 < 10 triggers a load.
                if (trendsAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition() < 10) {

                    // isLoading blocks duplicate page requests while one is in flight; only
                    // finishRefresh and finishLoadMore clear it.
                    if (isLoading) {
                        return;
                    }

                    Logger.d("================= 预加载 " + layoutManager.findLastVisibleItemPosition());

                    if (presenter != null) {
                        isLoading = true;

                        // The id of the last row is sent when that row is a trend; otherwise an
                        // empty string is sent.
                        String lastTrendId = "";
                        int trendsSize = trendItems.size();
                        if (trendsSize > 0 && (trendItems.get(trendsSize - 1) instanceof TrendsBean)) {
                            lastTrendId = ((TrendsBean) trendItems.get(trendsSize - 1)).getId();
                        }

                        // pageType starts at 4 on this screen, so the topic branch is taken unless
                        // the field is changed. The page asked for is pageIndex + 1, and pageIndex
                        // rises only when onResult receives a non-empty next page.
                        if (pageType == 0) {
                            presenter.loadNearbyTrends(false, pageIndex + 1, 20);
                        } else {
                            presenter.loadTrendList(false, topicId, topicKeyword, lastTrendId, 6, pageIndex + 1, 20);
                        }

                    }

                }

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the same isLoading guard as the prefetch. Unlike the prefetch, it
                // always sends an empty keyword and an empty last id.
                if (isLoading) {
                    return;
                }

                if (presenter != null) {
                    isLoading = true;

                    presenter.loadTrendList(false, topicId, "", "", 6, pageIndex + 1, 20);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("=====================onRefresh");

                // Refresh does not check isLoading. It resets pageIndex to 1 and asks for page 1
                // with the first argument set to true, and onResult then replaces the list instead
                // of appending.
                if (presenter != null) {
                    isLoading = true;
                    pageIndex = 1;
                    presenter.loadTrendList(true, topicId, "", "", 6, 1, 20);
                }

            }
        });

        // Adapter callbacks pass the tapped view, a view type, a data object and the row position
        // on to onItemChildClick.
        trendsAdapter.setOnItemClickListener((view, i, o, i1) -> onItemChildClick(view, i, o, i1));
    }


    public final void setupBackButton() {
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                killMyself();
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Dispatches by the id of the tapped view. The translate, like and dislike branches cast the
     * row to TrendsBean without checking and return early. Every later branch runs only after the
     * type check, and records the row position for onActivityResult.
     */
    private void onItemChildClick(View view, int viewType, Object data, int position) {
        if (view.getId() == R.id.iv_trans || view.getId() == R.id.iv_trans_friends_ship) {

            final TrendsBean bean = (TrendsBean) trendItems.get(position);
            // When the row is not showing translated text, it is only redrawn. Otherwise content
            // and title go through StringUtils.null2Length0 before the translation request, which
            // also carries the position and the bean.
            if (!bean.isShowTransText()) {
                trendsAdapter.notifyItemChanged(position);
            } else {
                presenter.translateTrendTopic(1001, bean.getU_id(), StringUtils.null2Length0(bean.getContent()), StringUtils.null2Length0(bean.getTopicsTitle()), position, bean);
            }
            return;
        }

        if (view.getId() == R.id.tv_sel_like) {

            TrendsBean bean = (TrendsBean) trendItems.get(position);
            //likeStatus 1自己的喜欢
            if (TextUtils.equals(bean.getLikeStatus(), "1")) {
                ActivityNavigator.openChatWithUser(this, bean.getU_id(), bean.getNickname(), bean.getAvatar(), "", bean.getImMaxBackgroundImg());

            } else {
                // Any likeStatus other than "1" sends a like (third argument 1) for this user and
                // row.
                presenter.likeOrDislike(10000000, bean.getU_id(), 1, position);
            }

            return;
        }

        //不喜欢
        if (view.getId() == R.id.tv_sel_no_like) {
            final TrendsBean bean = (TrendsBean) trendItems.get(position);
            // A stored preference lets the user skip the confirmation dialog; onNoPop sets it
            // below, so later dislikes go straight to the request.
            boolean noPopCollTips = SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false);
            if (noPopCollTips) {
                if (presenter != null) {
                    presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                }
                return;
            }

            // The dialog is created once, but its listener is replaced on every tap, so the
            // callbacks use the current bean and position.
            if (confirmDialog == null) {
                confirmDialog = new TipsCollapsibleDialog(TopicListDetailsActivity.this);
            }
            confirmDialog.setListener(new TipsCollapsibleDialog.TipsListener() {
                @Override
                public void onKnow() {
                    //点击知道了全部不喜欢
                    if (presenter != null) {
                        presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                    }
                }

                @Override
                public void onNoPop() {
                    //点击以后不在提示 全部收起不喜欢
                    SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                    if (presenter != null) {
                        presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                    }
                }

                @Override
                public void close() {
                }
            });
            confirmDialog.show();
            return;
        }

        // A row with view type 4 only triggers a location permission request, using request code
        // 102.
        if (viewType == 4) {
            if (presenter != null) {
                presenter.requestLocationPermission(102);
            }

            return;
        }

        // Rows that are not trends (for example, the view-type-4 rows) stop here, before any cast.
        if (!(trendItems.get(position) instanceof TrendsBean)) {
            return;
        }

        // Recorded so onActivityResult can check that the result belongs to this list and can find
        // the tapped row.
        pendingRequestType = pageType;
        selectedPosition = position;
        final TrendsBean bean = (TrendsBean) trendItems.get(position);
        if (view.getId() == R.id.ivHead || view.getId() == R.id.tvNickname) {
            ActivityNavigator.openUserInfo(this, bean.getU_id(), bean.getAvatar(), bean.getId(), "trendList");
        } else if (view.getId() == R.id.ivMore) {
            // On the user's own trend, the only choice is delete; on anyone else's, the report
            // popup lists the reasons from R.array.report_trends.
            if (TextUtils.equals(LoginUserService.getInstance().getId(), bean.getU_id())) {
                final SingleChoosePopup popup = new SingleChoosePopup(TopicListDetailsActivity.this, new String[]{getString(R.string.btn_delete)});
                popup.getTitleText().setVisibility(View.GONE);
                popup.getListView().setOnItemClickListener((parent, view1, position1, id) -> {
                    if (presenter != null) {
                        presenter.deleteTrend(bean.getId());
                        popup.dismiss();
                    }
                });

                popup.showPopupWindow();
            } else {
                final String[] reportReasons = getResources().getStringArray(R.array.report_trends);
                final SingleChoosePopup popup = new SingleChoosePopup(TopicListDetailsActivity.this, reportReasons);
                popup.getTitleText().setText(R.string.popup_title_report);
                popup.getListView().setOnItemClickListener((parent, view1, position1, id) -> {

                    if (presenter != null) {
                        // The reason sent is 1-based: the first entry in the list is sent as 1.
                        presenter.reportTrend(bean.getU_id(), bean.getId(), position1 + 1, 0);
                    }
                    popup.dismiss();
                });
                popup.showPopupWindow();
            }
        } else if (view.getId() == R.id.tvGift) {

            /**
             * 礼物面板
             */
            giftTrendPosition = position;
            // The gift panel is opened with room id 0 for the trend's author.
            showGiftPanel(0, bean.getU_id(), bean.getNickname(), bean.getAvatar());
        } else if (view.getId() == R.id.ll_great) {

            // Sends 0 when the trend has no likes and 1 otherwise, together with the whole bean
            // serialized to JSON by Gson.
            GreatActivity.start(this, position, bean.getLikes() == 0 ? 0 : 1, new Gson().toJson(bean));
        } else if (view.getId() == R.id.tvLike) {
            if (presenter != null) {
                presenter.likeTrend(position, bean.getId(), bean.getU_id(), true, bean.getC_type(), bean.getSubject(), bean.getImgs());
            }


        } else if (view.getId() == R.id.tvAccost) {

            // When accostNeedsConfirm is true, this tap opens showDeleteDialog for the row.
            if (accostNeedsConfirm) {
                showDeleteDialog(bean);
            } else {
                if (presenter != null) {
                    // Male users send a chat-up tagged with the source "dynamic" and the trend id;
                    // everyone else goes through chatUpGirl with request code 1000 and the row
                    // position.
                    if (LoginUserService.getInstance().isMale()) {

                        presenter.sendAccordChatUp(bean.getU_id(), "dynamic", bean.getId(), bean.getAvatar(), bean.getNickname());
                    } else {
                        if (!LoginUserService.getInstance().isMale()) {
                            /**
                             * 女生
                             */
                            presenter.chatUpGirl(1000, bean.getU_id(), bean.getAvatar(), bean.getNickname(), position);
                        } else {

                            ActivityNavigator.openChatWithUser(this, bean.getU_id(), bean.getNickname(), bean.getAvatar(), "", bean.getImMaxBackgroundImg());
                        }
                    }
                }
            }


        } else if (view.getId() == R.id.flVideo) {

            if (presenter != null) {
                // Each tapped media or text element reports a click event with its own code: 2 for
                // the video, 8 for the text and 3 for the voice player.
                presenter.reportClickEvent(2, bean.getId());
            }

            ActivityNavigator.openTrendVideo(this, bean.getVideo().getUrl());
        }  else if (view.getId() == R.id.etvContent) {
            if (presenter != null) {
                presenter.reportClickEvent(8, bean.getId());
            }

        } else if (view.getId() == R.id.voicePlayView) {
            if (presenter != null) {
                presenter.reportClickEvent(3, bean.getId());
            }
        } else if (view.getId() == R.id.tvComment) {
            // The comment dialog is created once; its listener redraws the list when a trend
            // changes. The isAdded check avoids adding the same fragment twice, which
            // FragmentManager rejects.
            if (commentDialog == null) {
                commentDialog = new TrendCommendFragmentDialog();
                commentDialog.setListener(trendsBean -> refreshTrendItem(trendsBean));
            }
            if (!commentDialog.isAdded()) {
                // Sets the reply-hint preference and redraws every row before the dialog opens.
                SPHelper.setBooleanSF(this, "spKeyTrendsReplyHint", true);
                trendsAdapter.notifyDataSetChanged();
                commentDialog.setTrend(bean);
                commentDialog.show(getSupportFragmentManager(), "commendPop");
            }
        } else if (view.getId() == R.id.layoutLabelLove) {
            ActivityNavigator.openTrendsLove(this, bean.getSubject_tabs().getId(), null);
        } else if (view.getId() == R.id.tv_chat) {
            ActivityNavigator.openChatWithUser(this, bean.getU_id(), bean.getNickname(), bean.getAvatar(), "", bean.getImMaxBackgroundImg());
        } else {
            //回复
            SPHelper.setBooleanSF(this, "spKeyTrendsReplyHint", true);
            // Any other tap opens the detail screen for a result; onActivityResult applies the
            // returned action to selectedPosition.
            ActivityNavigator.openTrendDetail(this, RESULT_CODE_TREND_DETAIL, bean.getId(), 0, bean.getGroupName());

        }
    }

    /**
     * The bean argument is not read; every visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTrendItem(TrendsBean bean) {
        if (trendsAdapter != null) {
            trendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Confirm asks the presenter to delete the trend and closes the popup; the row itself is not
     * removed from trendItems here.
     */
    public final void showDeleteDialog(TrendsBean bean) {
        final MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.delete_trend_title);
        popup.getMessageView().setText(R.string.delete_trend_tips);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(v -> {
            popup.dismiss();
        });
        popup.getConfirmButton().setOnClickListener(v -> {
            if (presenter != null) {
                presenter.deleteTrend(bean.getId());
                popup.dismiss();
            }
            popup.dismiss();
        });
        popup.showPopupWindow();
    }

    /**
     * Returns at once when userId is empty. The fragment is built only on the first call, then
     * added into maskView if it is not already added, shown if it was hidden, and made visible
     * through the mask.
     */
    public void showGiftPanel(int roomId, String userId, String name, String icon) {

        if (TextUtils.isEmpty(userId)) return;

        if (giftFragment == null) {
            giftFragment = ActivityNavigator.showGiftInputSimple(TopicListDetailsActivity.this, true, false, false, roomId, 0, userId, name, icon);
        }

        if (giftFragment != null) {
            if (!giftFragment.isAdded()) {
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state has been saved. A tap on the mask hides only the mask, so the fragment
                // stays added and the next call just makes the mask visible again.
                getSupportFragmentManager().beginTransaction().add(R.id.maskView, giftFragment).commitAllowingStateLoss();
                maskView.setOnClickListener(v -> {
                    hideView(v);
                });
            }

            if (giftFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();
            }

            maskView.setVisibility(View.VISIBLE);
        }

    }

    private static void hideView(View target) {
        target.setVisibility(View.GONE);
    }

    /**
     * Scans the fully visible rows in order and stops at the first trend with c_type 2. If that
     * row is already playing, nothing changes. Otherwise the previous row's texture is hidden and
     * this row gets a rounded 12dp clip, and the shared player is stopped, set to volume 0, bound
     * to the new texture and started on the row's video URL. For example, if rows 3 to 5 are fully
     * visible, row 4 is a video and row 7 was playing, row 7's texture is hidden and row 4 starts.
     */
    public final void playVisibleVideo() {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();

        int last = layoutManager.findLastCompletelyVisibleItemPosition();

        // The find methods return -1 when no row is fully visible, which this check catches along
        // with empty data.
        if (first < 0 || last < 0 || trendsAdapter.getInfos() == null || trendsAdapter.getInfos().size() == 0) {
            return;
        }
        // Positions beyond the adapter's data are skipped, so getItem is never called out of
        // range.
        if (first >= trendsAdapter.getInfos().size() || last >= trendsAdapter.getInfos().size()) {
            return;
        }
        for (int i = first; i < last + 1; i++) {
            View childAt = layoutManager.findViewByPosition(i);
            Object item = trendsAdapter.getItem(i);
            if (childAt == null || !(item instanceof TrendsBean)) {
                continue;
            }

            if (((TrendsBean) item).getC_type() != 2) {
                continue;
            }

            // A fully visible row that is already playing keeps playing, so no other row takes
            // over playback.
            if (playingPosition == i) {
                return;
            }

            // Gives null when no row has played yet or the old row is off screen; then there is
            // nothing to hide.
            View lastChildAt = layoutManager.findViewByPosition(playingPosition);
            if (lastChildAt != null) {
                View textureView = lastChildAt.findViewById(R.id.textureView);
                if (textureView != null) {
                    textureView.setVisibility(View.GONE);
                }
            }
            playingPosition = i;

            TextureView textureView = childAt.findViewById(R.id.textureView);
            textureView.setVisibility(View.VISIBLE);

            textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(this, 12.0F)));
            textureView.setClipToOutline(true);

            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().setBackgroundVolume(0);
            MediaPlayerController.getInstance().bindBackgroundCanvas(textureView);
            MediaPlayerController.getInstance().setBackgroundLoop(-1);
            MediaPlayerController.getInstance().setBackgroundCanvas(textureView);
            MediaPlayerController.getInstance().loadBackgroundAndPlay(((TrendsBean) item).getVideo().getUrl());
            //开始播放
            return;
        }
    }

    /**
     * Handles results only when pendingRequestType matches pageType. From the detail screen, a
     * "delete_trend" action removes the row at selectedPosition and a "comment_trend" action adds
     * one to its replyCount. From the big-image screen, RESULT_OK likes the trend unless
     * TrendsLikeDao already has it liked; any other result just redraws that row.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE_TREND_DETAIL) {

            if (pendingRequestType == pageType && data != null) {
                final String action = data.getStringExtra("action");
                if (!TextUtils.isEmpty(action)) {
                    if (TextUtils.equals("delete_trend", action)) {
                        trendItems.remove(selectedPosition);
                        trendsAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals("comment_trend", action)) {
                        TrendsBean trendsBean = (TrendsBean) trendItems.get(selectedPosition);
                        trendsBean.replyCount++;
                        trendsAdapter.notifyDataSetChanged();
                    }
                }

            }

        } else if (requestCode == RESULT_CODE_BIG_IMAGE) {

            if (pendingRequestType == pageType) {
                if (resultCode == RESULT_OK) {
                    if (!(trendItems.get(bigImagePosition) instanceof TrendsBean)) {
                        return;
                    }
                    TrendsBean bean = (TrendsBean) trendItems.get(bigImagePosition);
                    boolean isLiked = TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId());
                    if (isLiked) {
                        return;
                    }
                    if (presenter != null) {
                        presenter.likeTrend(bigImagePosition, bean.getId(), bean.getU_id(), false, bean.getC_type(), bean.getSubject(), bean.getImgs());
                    }
                } else {
                    trendsAdapter.notifyItemChanged(bigImagePosition);
                }

            }

        }

    }
    /**
     * Request code for the detail screen; it is sent in onItemChildClick and checked in
     * onActivityResult.
     */
    public final int RESULT_CODE_TREND_DETAIL = 9528;
    public final int RESULT_CODE_BIG_IMAGE = 9527;
    public int bigImagePosition;

    /**
     * Has the same value, 102, as the location permission request in onItemChildClick.
     */
    public final int INITIAL_LOAD_CODE = 102;

    public TrendsAdapter trendsAdapter;
    public CustomLinearLayoutManager layoutManager;

    public TipsCollapsibleDialog confirmDialog;
    public TrendCommendFragmentDialog commentDialog;

    /** Shared with the adapter: the rows shown. */
    public final List<Object> trendItems = new ArrayList<>();
    /** 4 is the topic list (TrendsViewHolder ignores topic clicks there); 0 would be the general list. */
    public int pageType = 4;
    /**
     * Read at tap time for the accost button; the adapter got only its value at construction.
     */
    public boolean accostNeedsConfirm;
    public boolean svgaPlaying;
    public int pendingRequestType;
    public int selectedPosition;
    /**
     * Row whose texture currently shows video, or -1 when none does; a first page resets it
     * because old positions no longer match the new rows.
     */
    public int playingPosition = -1;
    public boolean isLoading;
    /**
     * Last page loaded; load requests always ask for the page after it.
     */
    public int pageIndex = 1;
    /**
     * Sent only by the scroll prefetch; refresh and load-more send an empty keyword.
     */
    public String topicKeyword = "";

    /** Results of the presenter's requests: 0 a first page of trends, 1 a next page; other results changed rows in place. */
    @Override
    public void onResult(int what, @Nullable Object data) {
        // Clearing the rows together with playingPosition keeps the old playing index from being
        // matched against a different row in the new page.
        if (what == 0) {
            trendItems.clear();
            playingPosition = -1;
        }
        if (what == 0 || what == 1) {
            // For 0 and 1, data must be a non-null List; null would throw in isEmpty or addAll.
            List<?> trends = (List<?>) data;
            // An empty next page leaves pageIndex unchanged, so the next request asks for the same
            // page again; for example, with pageIndex 2, a non-empty page 3 sets it to 3.
            if (what == 1 && !trends.isEmpty()) pageIndex++;
            trendItems.addAll(trends);
        }
        // Every result, including in-place changes to single rows, rebinds the whole list.
        trendsAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Ends the in-flight guard used by both the prefetch and load-more.
        isLoading = false;
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        isLoading = false;
        refreshLayout.finishLoadMore();
    }
}
