/*
 * Shows a paged feed of trend posts in a RecyclerView and lets the user act on each post: like,
 * dislike, gift, comment, report, delete, translate and chat. A SmartRefreshLayout and a scroll
 * listener ask a TrendPresenter for the first or next page. The presenter answers through
 * onResult, keyed by an integer "what" code. Posts and header rows (advert lists, TopicBean,
 * LoveParticipantsBean) share the one items list that the adapter is built on, with the headers in
 * the first one or two slots. pageType, read from the fragment arguments, decides which request is
 * sent, which cache is read and which headers are inserted. EventBus subscribers and activity
 * results update like, gift, follow and publish state, and the first fully visible video post
 * plays in a shared MediaPlayerController.
 */
package com.priratra.her.trend.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.db.dao.TrendsLikeDao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import config.AppConfigUtil;
import app.config.PrefsStore;

import listener.SingleClickListener;

import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.SingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.LocationUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.TextureVideoViewOutlineProvider;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.utils.TrendUtils;
import com.priratra.her.expose.wdget.CustomLinearLayoutManager;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.LoveParticipantsBean;
import com.priratra.her.trend.mvp.model.entity.TopicBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;
import com.priratra.her.trend.mvp.model.entity.TrendCacheProvide;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;
import com.priratra.her.trend.mvp.presenter.TrendPresenter;
import com.priratra.her.trend.mvp.ui.activity.GreatActivity;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.adapter.TrendsViewHolder;
import com.priratra.her.trend.mvp.ui.popup.TrendCommendFragmentDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.svga2.SvgaPlayer;

import app.trend.api.PhonographBaseApi;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.component.AppComponent;

import di.CallStateManager;

import app.live.room.MediaPlayerController;

import log.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Routed fragment whose presenter is injected in setupComponent; it acts as the presenter's view
 * through onResult, finishRefresh and finishLoadMore.
 */
@Route(path = "/trend/content")
public class TrendContentFragment extends YiQiBaseFragment<TrendPresenter> implements PhonographBaseApi {

    /**
     * Bound in initView; most later code uses it without a null check, so it depends on initView
     * having run first.
     */
    @Nullable
    public SmartRefreshLayout refreshLayout;

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public FrameLayout maskView;

    @Nullable
    public TextView tipText;

    /**
     * Empty-state view, shown only when a refresh returns no posts and pageType is neither 1 nor
     * 8.
     */
    @Nullable
    public View emptyView;
    /**
     * 动画贴纸
     */
    @Nullable
    public SVGAImageView svgaImage;

    /**
     * Filled by onResult code 20 and read when code 12 rebuilds the header rows, so adverts reach
     * the list only after the topics request returns.
     */
    public List<AdvertBean> adverts;

    /**
     * Request codes handed to the presenter and echoed back as the "what" argument of onResult,
     * where each one has a case of its own.
     */
    public final int loveParticipantsCode = 101;
    public final int locationCode = 102;
    public final int stopRefreshCode = 103;
    public final int translateCode = 106;

    public LinearLayoutManager layoutManager;
    public TrendsAdapter trendsAdapter;

    /**
     * Owner filter passed to loadTrendList; null when the fragment has no arguments.
     */
    public String userId;

    /**
     * Last page merged into items. Refresh resets it to 1, load-more asks for pageNumber + 1, and
     * onResult case 1 increments it only for a non-empty page. Example: after a refresh it is 1, a
     * scroll requests page 2, a 20-item reply makes it 2, and an empty reply leaves it at 1.
     */
    public int pageNumber = 1;
    /**
     * Feed mode compared throughout: 0 uses nearby requests, 1 and 8 use the attention cache and
     * unread event, 2 gets a topic header, and 3 is sent as 0 on refresh and 1 on later pages.
     */
    public int pageType = 2;

    /**
     * Created on the first comment click and reused after that; its listener rebinds all rows when
     * it reports back.
     */
    public TrendCommendFragmentDialog commendDialog;

    /**
     * Gift input fragment hosted inside maskView; showGiftDialog replaces it each time it is
     * called.
     */
    public Fragment maskFragment;

    /**
     * Request code for the big image viewer; its result may like the post at selectedPosition.
     */
    public final int reportResultCode = 9527;

    /**
     * Request code for the trend detail screen; its result carries an "action" extra that deletes
     * or counts a comment on the clicked post.
     */
    public final int followResultCode = 9528;

    /**
     * Request code for the publish screen; a successful result inserts the new post at the top of
     * the feed.
     */
    public final int publishResultCode = 9529;

    /**
     * Adapter position of the video now bound to the background player, or -1. It is cleared on
     * pause, on refresh and after a user's posts are removed, so the next playVisibleVideo call
     * starts playback again.
     */
    public int playingPosition = -1;

    /**
     * Backing list given to the adapter: header objects first, then TrendsBean posts. Null entries
     * are stripped after each merge.
     */
    public ArrayList<Object> items = new ArrayList<>();

    /**
     * Created lazily; its listener is set again on every dislike click so the callbacks use the
     * current bean and position.
     */
    public TipsCollapsibleDialog noPopTipsDialog;

    /**
     * pageType saved when a post is clicked; activity results are applied only when it matches
     * this fragment's pageType.
     */
    public int clickedType = -1;

    //点击了第几条数据
    public int clickedItemPosition = -1;

    /**
     * 礼物要点在第几条帖子的位置
     */
    public int giftPosition = -1;

    public int lastPosition = -1;

    /**
     * 是否展示删除帖子按钮
     */
    public boolean showDelete;

    /**
     * Plays SVGA gift animations into svgaImage; attached in initView and detached in
     * onDestroyView.
     */
    public SvgaPlayer svgaHelper;

    /**
     * MP4 animation player that joins the fragment lifecycle as an observer.
     */
    public VapUtil vapUtil;

    //查看大图时的帖子位置
    public int selectedPosition = -1;

    /**
     * Opens system location settings; registered in onCreate and handled by
     * onLocationSettingsResult.
     */
    public ActivityResultLauncher<Intent> locationSettingsLauncher;

    /**
     * Preference key prefix; the user id is appended, so the publish tip shows once per account.
     */
    public final String showTrendDialogKey = "show_trend_dialog_time_";

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views and builds both gift animation players; initData later wires the list to
        // these views.
        View v = inflater.inflate(R.layout.fragment_trend_content, container, false);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        recyclerView = v.findViewById(R.id.recyclerView);
        maskView = v.findViewById(R.id.maskview);
        tipText = v.findViewById(R.id.tvTip);
        emptyView = v.findViewById(R.id.include_empty);
        svgaImage = v.findViewById(R.id.svgaImage);

        svgaHelper = new SvgaPlayer();
        // Needs the host activity, so it must run after the fragment is attached.
        svgaHelper.attach(requireActivity(), svgaImage);

        // MP4动画播放器
        vapUtil = new VapUtil();
        // Added as an observer so the MP4 player follows this fragment's lifecycle without
        // explicit calls.
        getLifecycle().addObserver(vapUtil);
        vapUtil.init((FrameLayout) v.findViewById(R.id.fl_vap_contain), getContext());
        return v;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onLazyLoadData(boolean isFirstVisible) {
        super.onLazyLoadData(isFirstVisible);

        if (pageType == 0) {
            return;
        }

        if (!isFirstVisible && items.size() != 0) {
            return;
        }

        refreshLayout.autoRefresh();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Bundle.getInt returns 0 when the "type" key is missing, so arguments without "type"
        // select nearby mode; the default of 1 applies only when there are no arguments at all.
        pageType = getArguments() != null ? getArguments().getInt("type") : 1;

        showDelete = getArguments() != null && getArguments().getBoolean("showDelete");
        tipText.setVisibility(View.GONE);

        userId = getArguments() != null ? getArguments().getString("user_id") : null;
        Logger.d("=================mUserId:" + userId);

        // The scroll listener below drives both video autoplay and prefetching.
        layoutManager = new CustomLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Video is switched only when scrolling settles, so a fling does not restart
                // playback on every row it passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideo();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.d("trend--------dy="+dy+";scre="+(QMUIDisplayHelper.getScreenHeight(requireContext()) *2));
                // Shows the publish tip once the estimated scroll passes two screen heights;
                // showPublishTipDialog keeps a per-user flag, so later scrolls do nothing.
                if (computeScrollOffset() > (QMUIDisplayHelper.getScreenHeight(requireContext()) *2)){
                    showPublishTipDialog();
                }
                if (trendsAdapter.getInfos().size() == 0) {
                    return;
                }
                // 预加载分页
                int position = layoutManager.findLastVisibleItemPosition();
                // Prefetches when fewer than 10 rows follow the last visible one. Example: 40 rows
                // with row 31 last visible gives 40 - 31 = 9, so page pageNumber + 1 is requested.
                if (trendsAdapter.getItemCount() - position < 10) {

                    // Blocks duplicate requests while one is in flight; finishRefresh or
                    // finishLoadMore clears the flag.
                    if (refreshing) return;
                    Logger.d("================= 预加载 " + position);
                    if (presenter != null) {
                        refreshing = true;
                        // Uses the id of the last row as a cursor. It stays empty when the list is
                        // empty or ends in a header object.
                        int lastId = items.size();
                        String lastValue = "";
                        if (lastId > 0 && items.get(lastId - 1) instanceof TrendsBean) {
                            TrendsBean trendsBean = (TrendsBean) items.get(lastId - 1);
                            lastValue = trendsBean.getId();
                        }

                        // Same request as onLoadMore below, so prefetching and pulling up ask for
                        // the same next page.
                        if (pageType == 0){
                            presenter.loadNearbyTrends(false,pageNumber + 1,20);
                        }else{
                            presenter.loadTrendList(false, 0, userId,
                                    lastValue, pageType == 3 ? 1 : pageType, pageNumber + 1, 20);
                        }


                    }
                }
            }
        });

        // Built on the same items list, so changes to items must be followed by a notify call on
        // this adapter.
        trendsAdapter = new TrendsAdapter(items, pageType, 0, showDelete, false);
        trendsAdapter.setOnItemClickListener(this::onTrendItemClick);
        recyclerView.setAdapter(trendsAdapter);

        // Types 3 and 0 have no local cache; the others fill the list from it before the first
        // network reply.
        if (pageType != 3 && pageType != 0) {
            loadCachedTrends();
        }

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Shares the refreshing guard with the prefetch path, so only one page request
                // runs at a time.
                if (refreshing) return;
                if (presenter != null) {
                    refreshing = true;
                    int lastId = items.size();
                    String lastValue = "";
                    if (lastId > 0 && items.get(lastId - 1) instanceof TrendsBean) {
                        TrendsBean trendsBean = (TrendsBean) items.get(lastId - 1);
                        lastValue = trendsBean.getId();
                    }

                        if (pageType == 0){
                            presenter.loadNearbyTrends(false,pageNumber + 1,20);
                        }else{
                            presenter.loadTrendList(false, 0, userId,
                                    lastValue, pageType == 3 ? 1 : pageType, pageNumber + 1, 20);
                        }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("=====================onRefresh");
                if (presenter != null) {

                    refreshing = true;
                    pageNumber = 1;
                    if (pageType == 0){
                        // Nearby mode first asks for location permission; the presenter answers
                        // with locationCode, and that case loads nearby posts.
                        presenter.requestLocationPermission(locationCode);
                    }else{
                        // Starts at page 1 with an empty cursor, and pageType 3 is sent as 0 on
                        // refresh.
                        presenter.loadTrendList(true, 0, userId, "",
                                pageType == 3 ? 0 : pageType, 1, 20);
                    }




                }
            }
        });
    }

    /**
     * Estimates the scrolled distance by assuming every row has the height of the first attached
     * child. Example: first visible position 3, child height 500 px and decorated bottom 200 px
     * give 4 * 500 - 200 = 1800 px.
     */
    public final int computeScrollOffset() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View childAt = linearLayoutManager.getChildAt(0);
        if (childAt == null) {
            return 0;
        }
        return (linearLayoutManager.findFirstVisibleItemPosition() + 1) * childAt.getHeight() - linearLayoutManager.getDecoratedBottom(childAt);
    }

    /**
     * Dispatches on the clicked view id. Translate, like and dislike buttons are handled first,
     * then itemType 4 rows, and all other clicks act only on TrendsBean rows.
     */
    private void onTrendItemClick(View v, int itemType, Object item, int position) {

        if (v.getId() == R.id.iv_trans || v.getId() == R.id.iv_trans_friends_ship) {
            TrendsBean bean = (TrendsBean) items.get(position);
            // When the translated text is not to be shown, the row is only rebound; otherwise the
            // presenter translates and answers with translateCode.
            if (!bean.isShowTransText()) {
                trendsAdapter.notifyItemChanged(position);
                return;
            }
            // Content and topic title go through StringUtils.null2Length0 before the request; the
            // position comes back in the result so that row can be rebound.
            presenter.translateTrendTopic(translateCode, bean.getU_id(),
                    StringUtils.null2Length0(bean.getContent()),
                    StringUtils.null2Length0(bean.getTopicsTitle()), position,bean);
            return;
        }

        if (v.getId() == R.id.tv_sel_like) {
            TrendsBean bean = (TrendsBean) items.get(position);
            // A likeStatus of "1" goes straight to chat; otherwise a like (1) is sent, and the
            // reply arrives as code 10000000 in onResult.
            if (TextUtils.equals(bean.getLikeStatus(), "1")) {
                ActivityNavigator.openChatWithUser(requireContext(), bean.getU_id(),
                        bean.getNickname(), bean.getAvatar(), "",
                        bean.getImMaxBackgroundImg());
            } else {
                presenter.likeOrDislike(10000000, bean.getU_id(), 1, position);
            }
            return;
        }

        if (v.getId() == R.id.tv_sel_no_like) {
            TrendsBean bean = (TrendsBean) items.get(position);
            // With the stored preference set, the dislike (0) is sent without the tips dialog.
            if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
                if (presenter != null) {
                    presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                }
                return;
            }
            if (noPopTipsDialog == null) {
                noPopTipsDialog = new TipsCollapsibleDialog(getActivity());
            }
            // Both onKnow and onNoPop send the dislike, and onNoPop also sets the preference;
            // close sends nothing, so the post stays.
            noPopTipsDialog.setListener(new TipsCollapsibleDialog.TipsListener() {
                @Override
                public void onKnow() {
                    if (presenter != null) {
                        presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                    }
                }

                @Override
                public void onNoPop() {
                    SPUtils.getInstance().put("sp_no_pop_coll_tips", true);

                    if (presenter != null) {
                        presenter.likeOrDislike(10000000, bean.getU_id(), 0, position);
                    }
                }

                @Override
                public void close() {
                }
            });
            noPopTipsDialog.show();
            return;
        }

        // itemType 4 rows only start the location permission request.
        if (itemType == 4) {
            if (presenter != null) {
                presenter.requestLocationPermission(locationCode);
            }
            return;
        }

        if (!(items.get(position) instanceof TrendsBean)) {
            return;
        }

        // Saved for results that arrive later: codes 10, 11 and 1000, and followResultCode.
        clickedType = pageType;
        clickedItemPosition = position;

        TrendsBean bean = (TrendsBean) items.get(position);
        if (v.getId() == R.id.ivAvatarFrame || v.getId() == R.id.tvNickname) {
            ActivityNavigator.openUserInfo(getContext(), bean.getU_id(), bean.getAvatar(), bean.getId(), "trendList");
        } else if (v.getId() == R.id.ivMore) {//更多
            // The user's own post offers a single delete entry; any other post offers the report
            // reasons from the string array.
            if (TextUtils.equals(LoginUserService.getInstance().getId(), bean.getU_id())) {
                SingleChoosePopup popup = new SingleChoosePopup(getContext(), new String[]{getString(R.string.btn_delete)});
                popup.getTitleText().setVisibility(View.GONE);
                popup.getListView().setOnItemClickListener((parent, v1, pos, id1) -> onDeleteTrendSelected(bean, popup, parent, v1, pos, id1));
                popup.showPopupWindow();
            } else {
                String[] reportTypes = getResources().getStringArray(R.array.report_trends);

                SingleChoosePopup popup = new SingleChoosePopup(getContext(), reportTypes);
                popup.getTitleText().setText(R.string.popup_title_report);
                popup.getListView().setOnItemClickListener((parent, v1, pos, id1) -> onReportTrendSelected(bean, popup, parent, v1, pos, id1));
                popup.showPopupWindow();
            }
        } else if (v.getId() == R.id.tvGift) {//打礼物
            // Saved so showSVGA can add to the gift count of this post once the gift animation
            // event arrives.
            giftPosition = position;
            showGiftDialog(0, bean.getU_id(), bean.getNickname(), bean.getAvatar());
        } else if (v.getId() == R.id.ll_great) {
            //赞赏列表
            GreatActivity.start(requireActivity(), position, bean.getLikes() == 0 ? 0 : 1, new Gson().toJson(bean));
        } else if (v.getId() == R.id.tvLike) {//点赞
            if (presenter != null) {
                presenter.likeTrend(position, bean.getId(), bean.getU_id(), true, bean.getC_type(), bean.getSubject(), bean.getImgs());
            }
        } else if (v.getId() == R.id.tvAccost) {
            // With showDelete set, the accost button asks to delete the post instead of starting a
            // chat.
            if (showDelete) {
                showDeleteConfirm(bean);
                return;
            }
            if (presenter != null) {
                if (LoginUserService.getInstance().isMale()) {
                    // Male users send a chat-up request; female users go through chatUpGirl with
                    // code 1000, whose reply is handled by case 1000 in onResult.
                    presenter.sendAccordChatUp(bean.getU_id(), "dynamic", bean.getId(), bean.getAvatar(), bean.getNickname());
                } else if (!LoginUserService.getInstance().isMale()) {
                    presenter.chatUpGirl(1000, bean.getU_id(), bean.getAvatar(), bean.getNickname(), position);
                }else {
                    ActivityNavigator.openChatWithUser(requireContext(), bean.getU_id(),bean.getNickname(), bean.getAvatar(), "",bean.getImMaxBackgroundImg());
                }
            }
        } else if (v.getId() == R.id.flVideo) {
            if (presenter != null) {
                presenter.reportClickEvent(2, bean.getId());
            }
            ActivityNavigator.openTrendVideo(getContext(), bean.getVideo().getUrl());
        } else if ( v.getId() == R.id.etvContent) {
            if (presenter != null) {
                presenter.reportClickEvent(8, bean.getId());
            }
        } else if (v.getId() == R.id.voicePlayView) {
            if (presenter != null) {
                presenter.reportClickEvent(3, bean.getId());
            }
        } else if (v.getId() == R.id.tvComment){ // 评论
                // The isAdded check stops a second show while the dialog is open. The reply-hint
                // flag is stored first and every row is rebound so the hint updates.
                if (commendDialog == null) {
                    commendDialog = new TrendCommendFragmentDialog();
                    commendDialog.setListener(this::refreshAdapter);
                }

                if (!commendDialog.isAdded()) {
                    PrefsStore.putBoolean(getContext(), "spKeyTrendsReplyHint", true);
                    trendsAdapter.notifyDataSetChanged();
                    commendDialog.setTrend(bean);
                    commendDialog.show(getFragmentManager(), "commendPop");
                }

        } else if (v.getId() == R.id.layoutLabelLove){
            ActivityNavigator.openTrendsLove(getContext(), bean.getSubject_tabs().getId(),null);
        } else if (v.getId() == R.id.tv_chat){
            ActivityNavigator.openChatWithUser(getContext(), bean.getU_id(), bean.getNickname(), bean.getAvatar(), "",bean.getImMaxBackgroundImg());
        } else {
            // Any other click on a post opens its detail screen; the result comes back under
            // followResultCode.
            PrefsStore.putBoolean(getActivity(), "spKeyTrendsReplyHint", true);
            ActivityNavigator.openTrendDetail(getActivity(), followResultCode, bean.getId(),0, bean.getGroupName());
        }
    }

    /**
     * Comment dialog callback; it rebinds every row because the comment may have changed the
     * post's counts.
     */
    private void refreshAdapter(TrendsBean trendsBean) {
        if (trendsAdapter != null) {
            trendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 本地缓存
     */
    public final void loadCachedTrends() {
        try {
            String tips = "";
            if(pageType == 1 || pageType == 8){
                tips = TrendCacheProvide.getAttentionTrend(getContext());
            }else {
                tips = TrendCacheProvide.getRecommendTrend(getContext());
            }

            if (TextUtils.isEmpty(tips)){
                return;
            }
            List<TrendsBean> trends = new Gson().fromJson(tips, new TypeToken<List<TrendsBean>>() {
            }.getType());
            // Replaces the whole list only when the cache holds posts; a LinkedHashSet drops
            // duplicates by TrendsBean equality and keeps the first copy in order.
            if (trends.size() > 0) {
                items.clear();
                LinkedHashSet<TrendsBean> trendsBeans = new LinkedHashSet<>(trends);
                items.addAll(trendsBeans);
                trendsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理Presenter的消息
     *
     * @param what 消息类型
     * @param data obj
     **/
    @SuppressWarnings("unused")
    @Override
    public void onResult(int what, @Nullable Object data) {
        // Handles presenter replies by "what" code. Cases 0 and 1 merge pages, cases 20, 12 and
        // loveParticipantsCode rebuild the header rows, and the rest update single posts or show
        // dialogs.
        switch (what) {
            case 0:
                // A null first-page reply empties the feed without finishing the refresh
                // animation.
                if (data == null) {
                    if (items != null) items.clear();
                    if(trendsAdapter != null) trendsAdapter.notifyDataSetChanged();
                    return;
                }
                refreshLayout.finishRefresh();
                if (pageType == 1 || pageType == 8){
                    // Types 1 and 8 reset the unread badge once fresh posts are loaded.
                    EventBus.getDefault().post(0, "trend_unread");
                }


                // Keeps up to two leading header rows across the refresh. Example: [adverts,
                // topic, post, post] keeps [adverts, topic], and the new page is appended after
                // them.
                List<Object> tmp = new ArrayList<>();

                if (!items.isEmpty()) {
                    if (!(items.get(0) instanceof TrendsBean)) {
                        tmp.add(items.get(0));
                    }

                    if (items.size() > 1 && !(items.get(1) instanceof TrendsBean)) {
                        tmp.add(items.get(1));
                    }
                }

                items.clear();

                if (!tmp.isEmpty()) {
                    items.addAll(tmp);
                }

                List<TrendsBean> list = (ArrayList<TrendsBean>) data;

                if (list.size() > 0) {//有数据显示,没数据显示暂无数据
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    if (pageType == 1 || pageType == 8) {
                        // Stores the newest post id for types 1 and 8, taken from the first entry
                        // of the new page.
                        AppConfigUtil.saveTrendLastId(getContext(), list.get(0).getId());
                    }

                    items.addAll(list);

                    removeDuplicates(items);

                    // Flags only the first post whose author's sex differs from the current
                    // user's; the loop stops at the first match.
                    for (Object o : items) {
                        if (!(o instanceof TrendsBean)) {
                            continue;
                        }

                        TrendsBean trendsBean = (TrendsBean) o;

                        if (!TextUtils.equals(trendsBean.getSex(), String.valueOf(LoginUserService.getInstance().getSex()))){
                            trendsBean.firstOpposite = true;
                            break;
                        }
                    }

                    // Cleared so playVisibleVideo binds the player again even if the same position
                    // holds a video after the refresh.
                    playingPosition = -1;


                    items.removeAll(Collections.singleton(null));

                    trendsAdapter.notifyDataSetChanged();
                    playVisibleVideo();

                    // Header data is requested only after a non-empty first page.
                    presenter.loadHeaderData();

                } else {
                    // Types 1 and 8 keep their current views when the page is empty; the other
                    // types show the empty view.
                    if (pageType == 1 || pageType == 8) {
                        //空数据不需要做处理
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }


                return;
            case 1://加载更多
                ArrayList<TrendsBean> loadMore = (ArrayList<TrendsBean>) data;
                //无更多的数据处理
                if (loadMore.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNumber++;
                refreshLayout.finishLoadMore();
                // Nulls and duplicates are removed after appending. LinkedHashSet keeps first
                // copies, so older rows keep their indexes and the inserted range counts only the
                // survivors. Example: 40 rows plus 20 loaded with 2 repeats gives 58 rows and a
                // range of (40, 18).
                int curSize = items.size();
                items.addAll(loadMore);
                items.removeAll(Collections.singleton(null));
                removeDuplicates(items);
                trendsAdapter.notifyItemRangeInserted(curSize, items.size() - curSize);

                return;
            case 3://点赞成功
                // The like succeeded: is_like becomes 2, the count goes up by one, and a local
                // record is saved, so the big image result path does not like the post again.
                Integer pos = (Integer) data;

                if (!(items.get(pos) instanceof TrendsBean)) {
                    return;
                }

                TrendsBean trendsBean = (TrendsBean) items.get(pos);
                trendsBean.setIs_like(2);
                trendsBean.setLikes(trendsBean.getLikes() + 1);
                // 点赞保存到数据库
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(),
                        trendsBean.getId(), trendsBean.getU_id(), true));
                trendsAdapter.notifyItemChanged(pos);
                break;

            case 10002:
                // Same as case 3, except the like count is not incremented.
                Integer likedPos = (Integer) data;

                if (!(items.get(likedPos) instanceof TrendsBean)) {
                    return;
                }
                TrendsBean likedBean = (TrendsBean) items.get(likedPos);
                likedBean.setIs_like(2);
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(),
                        likedBean.getId(), likedBean.getU_id(), true));
                trendsAdapter.notifyItemChanged(likedPos);
                break;
            case 20:
                // Adverts are kept and topics are then requested with code 12, so both header rows
                // are inserted together in that case.
                adverts = (List<AdvertBean>) data;
                presenter.loadTopics(12);
                break;
            case 12://标签
                // Before inserting new headers, removes an old advert list and TopicBean from the
                // first two slots. Example: [adverts, topic, post] drops adverts at 0, then the
                // topic now at 0, leaving [post].
                if (items.size() > 1) {
                    if (items.get(0) instanceof List) {
                        items.remove(0);
                    } else if (items.get(1) instanceof List) {
                        items.remove(1);
                    }

                    if (items.get(0) instanceof TopicBean) {
                        items.remove(0);
                    } else if (items.size() > 1 && items.get(1) instanceof TopicBean) {
                        items.remove(1);
                    }

                } else if (items.size() > 0) {
                    if (items.get(0) instanceof List) {
                        items.remove(0);
                    }

                    if (!items.isEmpty() && items.get(0) instanceof TopicBean) {
                        items.remove(0);
                    }
                }

                List<TopicSubjectBean> topics = (List<TopicSubjectBean>) data;
                TopicBean topicItem = new TopicBean();
                topicItem.setList(topics);

                // Only pageType 2 gets the topic row, placed after adverts when any exist; the
                // other types get only the advert list.
                if (pageType == 2) {
                    if (adverts != null && adverts.size() > 0) {
                        items.add(0, adverts);
                        items.add(1, topicItem);
                    } else {
                        items.add(0, topicItem);
                    }
                } else {
                    if (adverts != null && adverts.size() > 0) {
                        items.add(0, adverts);
                    }
                }

                trendsAdapter.notifyDataSetChanged();
                break;
            case loveParticipantsCode:
                List participants = (List) data;
                LoveParticipantsBean participantsBean = new LoveParticipantsBean();
                participantsBean.setList(participants);
                // Replaces an existing participants row at slot 0 or 1 in place; otherwise the new
                // row goes to slot 0.
                int insertIndex = 0;
                if (!items.isEmpty()) {
                    if (items.get(0) instanceof LoveParticipantsBean) {
                        items.remove(0);
                    } else if (items.size() > 1 && items.get(1) instanceof LoveParticipantsBean) {
                        items.remove(1);
                        insertIndex = 1;
                    }
                }
                items.add(insertIndex, participantsBean);
                trendsAdapter.notifyDataSetChanged();
                break;
            case 104://未获取到定位
                // Location was not obtained. The refresh stops, and confirming opens system
                // settings through locationSettingsLauncher, which checks GPS again when the user
                // comes back.
                refreshLayout.finishRefresh();
                MessagePopup popup = new MessagePopup(requireContext());
                popup.getMessageView().setText("未开启位置信息，是否前往开启");
                popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        locationSettingsLauncher.launch(intent);
                        popup.dismiss();
                    }
                });

                popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow();
                break;

            case locationCode://重新获取定位后请求数据
                // Permission granted: paging is re-enabled, location updates start and nearby
                // posts are requested for the current pageNumber.
                presenter.loadHeaderData();
                trendsAdapter.setHasMore(true);
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.autoRefresh();
                LocationUtil.getDefault().startLocation();
                presenter.loadNearbyTrends(true,pageNumber,20);
                break;
            case stopRefreshCode://停止刷新
                // Ends the refresh and marks the adapter as having no more pages.
                trendsAdapter.setHasMore(false);
                refreshLayout.finishRefresh();
                break;
            case 7:
                showToast(getStringById(R.string.success_report));
                break;
            case 8:
                // data is the followed user's id; every post by that user is marked followed and
                // rebound.
                showToast(getStringById(R.string.success_follow));

                for (int i = 0; i < items.size(); i++) {
                    if (!(items.get(i) instanceof TrendsBean)) {
                        continue;
                    }

                    TrendsBean trendsBean1 = (TrendsBean) items.get(i);

                    if (!TextUtils.equals(trendsBean1.getU_id(), (String) data)) {
                        continue;
                    }

                    trendsBean1.setIs_follows(2);
                    trendsAdapter.notifyItemChanged(i);
                }

                break;
            case translateCode://翻译
                TransLanguageTextBean bean = (TransLanguageTextBean) data;
                // The translation is done; only that post's row is rebound.
                if (!(items.get(bean.getPosition()) instanceof TrendsBean)) {
                    return;
                }
                trendsAdapter.notifyItemChanged(bean.getPosition());
                break;
            case 10:
                // A post was deleted; the clicked position is removed unless it is past the end of
                // the list.
                if (clickedItemPosition >= items.size()) {
                    return;
                }

                items.remove(clickedItemPosition);
                trendsAdapter.notifyDataSetChanged();
                break;
            case 11:
            case 1000:
                // After a chat-up reply, the visible row's accost button is reset and the post is
                // broadcast for the popup. A row scrolled off screen has no holder, so only the
                // event is sent.
                if (!(items.get(clickedItemPosition) instanceof TrendsBean)) {
                    return;
                }
                TrendsViewHolder viewHolder = (TrendsViewHolder) recyclerView.findViewHolderForAdapterPosition(clickedItemPosition);
                if (viewHolder != null) {
                    viewHolder.resetAccostButton();
                }
                TrendsBean accostBean = (TrendsBean) items.get(clickedItemPosition);
                EventBus.getDefault().post(accostBean, "show_trend_popup");
                break;
            case 10000000:
                V2ConversationSelectLikeBean popupBean = (V2ConversationSelectLikeBean) data;

                // A dislike (0) folds the conversation. Types 1 and 8 only mark the user's posts
                // "0"; other types drop all of the user's posts and restart video playback,
                // because positions shift.
                if (popupBean.getLikeStatus() == 0) {

                    V2ConversationManagerKit.getInstance().updateUseSigleFold(popupBean.getUserId());

                    if (pageType == 1 || pageType == 8) {
                        updateLikeStatus(popupBean.getUserId(), "0");
                    } else {
                        removeTrendsByUser(popupBean.getUserId());
                        playingPosition = -1;
                        playVisibleVideo();
                    }

                } else {

                    // A like marks the user's posts "1" and then starts the same chat-up path as
                    // the accost button, with clickedItemPosition pointing at the liked post.
                    TrendsBean trendsBean3 = (TrendsBean) items.get(popupBean.getPosition());

                    updateLikeStatus(popupBean.getUserId(), "1");

                    clickedItemPosition = popupBean.getPosition();
                    if (LoginUserService.getInstance().isMale()) {
                        presenter.sendAccordChatUp(trendsBean3.getU_id(), "dynamic",
                                trendsBean3.getId(), trendsBean3.getAvatar(), trendsBean3.getNickname());
                    } else if (!LoginUserService.getInstance().isMale()) {
                        presenter.chatUpGirl(1000, trendsBean3.getU_id(), trendsBean3.getAvatar(), trendsBean3.getNickname(), popupBean.getPosition());
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Uses ListIterator.remove so posts can be removed while iterating without a
     * ConcurrentModificationException; header rows are skipped.
     */
    public final void removeTrendsByUser(String userId) {
        ListIterator<Object> iterator = items.listIterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (!(o instanceof TrendsBean)) {
                continue;
            }

            if (TextUtils.equals(((TrendsBean) o).getU_id(), userId)) {
                iterator.remove();
            }
        }

        trendsAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the like status on every post by the given user and then rebinds the whole list.
     */
    public final void updateLikeStatus(String userId, String likeStatus) {
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof TrendsBean))
                continue;

            TrendsBean trendsBean = (TrendsBean) items.get(i);

            if (!TextUtils.equals(trendsBean.getU_id(), userId)) {
                continue;
            }

            trendsBean.setLikeStatus(likeStatus);
        }
        trendsAdapter.notifyDataSetChanged();
    }


    /**
     * Removes duplicates in place and keeps the order of first occurrences. It relies on the
     * element type's equals and hashCode, so it works on the same list object the adapter holds.
     */
    public final <T> void removeDuplicates(ArrayList<T> list) {

        Set<T> unique = new LinkedHashSet<>(list);

        list.clear();

        list.addAll(unique);

    }

    private void onReportTrendSelected(TrendsBean bean, SingleChoosePopup popup, AdapterView<?> parent, View v1, int pos, long id1) {
        if (presenter != null) {
            // Sends the chosen report reason as a 1-based index, so the first list entry is sent
            // as 1.
            presenter.reportTrend(bean.getU_id(), bean.getId(), pos + 1, 0);
        }
        popup.dismiss();
    }


    /**
     * Deletes the user's own post; the presenter answers with code 10, which removes
     * clickedItemPosition.
     */
    private void onDeleteTrendSelected(TrendsBean bean, SingleChoosePopup popup, AdapterView<?> parent, View v1, int pos, long id1) {
        if (presenter != null) {
            presenter.deleteTrend(bean.getId());
            popup.dismiss();
        }
    }

    private void confirmDelete(TrendsBean bean,MessagePopup popup,View view) {
        if (presenter != null) {
            presenter.deleteTrend(bean.getId());
            popup.dismiss();
        }
        popup.dismiss();
    }

    /**
     * 删除动态确认弹窗
     */
    public final void showDeleteConfirm(TrendsBean bean) {
        MessagePopup popup = new MessagePopup(requireContext());
        popup.getTitleView().setText(R.string.delete_trend_title);
        popup.getMessageView().setText(R.string.delete_trend_tips);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(view -> popup.dismiss());
        popup.getConfirmButton().setOnClickListener(view -> confirmDelete(bean, popup, view));
        popup.showPopupWindow();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Big image viewer result. OK likes the post at selectedPosition unless the local
            // store already records that like; any other result only rebinds the row.
            case reportResultCode:
                if (clickedType == pageType) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (!(items.get(selectedPosition) instanceof TrendsBean)) {
                            return;
                        }

                        TrendsBean bean = (TrendsBean) items.get(selectedPosition);

                        if (TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
                            return;
                        }

                        if (presenter != null) {
                            presenter.likeTrend(selectedPosition, bean.getId(), bean.getU_id(), false, bean.getC_type(), bean.getSubject(), bean.getImgs());
                        }
                    } else {
                        trendsAdapter.notifyItemChanged(selectedPosition);
                    }
                }
                break;
            case followResultCode:
                // Detail screen result, applied only when the click came from this page type and
                // an "action" extra is present.
                if (clickedType != pageType) return;

                if (data == null) return;

                String action = data.getStringExtra("action");
                if (TextUtils.isEmpty(action)) return;

                if (TextUtils.equals("delete_trend", action)) {    // 删除动态
                    // Removes the post at clickedItemPosition for "delete_trend"; a
                    // "comment_trend" result adds one to that post's reply count.
                    items.remove(clickedItemPosition);
                    trendsAdapter.notifyDataSetChanged();
                } else if (TextUtils.equals("comment_trend", action)) {    // 评论动态
                    TrendsBean trend = (TrendsBean) items.get(clickedItemPosition);
                    trend.replyCount++;
                    trendsAdapter.notifyDataSetChanged();
                }
                break;
            case publishResultCode: // 发布
                // Inserts the new post before the first TrendsBean, after any header rows, scrolls
                // to the top and then switches the parent TrendFragment to page 2.
                if (Activity.RESULT_OK == resultCode) {
                    if (TrendUtils.getInstance().getTrendsBean()!=null &&items.size()>0) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof TrendsBean) {
                                    TrendUtils.getInstance().getTrendsBean().setTimeExaltedTagUrl(LoginUserService.getInstance().getLoginUerInfo().getTimeExaltedTagUrl());
                                    trendsAdapter.getInfos().add(i, TrendUtils.getInstance().getTrendsBean());
                                    break;
                            }
                        }
                        trendsAdapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                    }
                    if (getParentFragment() != null && getParentFragment() instanceof TrendFragment)
                        ((TrendFragment) getParentFragment()).selectPage(2);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment reaches the STARTED state.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    onLocationSettingsResult(result);
                }
        );
    }

    /**
     * Checks only the GPS provider after returning from settings. If it is on, location permission
     * is requested again; if not, a toast is shown. Results that arrive after detach are ignored.
     */
    private void onLocationSettingsResult(ActivityResult result) {
        if (isAdded()) {
            LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            boolean enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (enable) {
                presenter.requestLocationPermission(locationCode);
            } else {
                Toast.makeText(requireActivity(), "未开启位置信息", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * 显示送礼dialog
     */
    public void showGiftDialog(int type, final String id, String nickname, String avatar) {
        if (TextUtils.isEmpty(id)) return;

        if (null != maskFragment) {
            getChildFragmentManager().beginTransaction().remove(maskFragment).commit();
            maskFragment = null;
        }

        if (null == maskFragment) {
            maskFragment = ActivityNavigator.showGiftInputSimple(requireActivity(), false, false, false, type, 0, id, nickname, avatar);
        }

        if (null != maskFragment) {
            if (!maskFragment.isAdded()) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.maskview, maskFragment)
                        .commitAllowingStateLoss();
                maskView.setOnClickListener(this::onFloatMaskHide);
            }
            if (maskFragment.isHidden()) {
                getChildFragmentManager().beginTransaction().show(maskFragment).commitAllowingStateLoss();
            }
            maskView.setVisibility(View.VISIBLE);

            if (getParentFragment() instanceof TrendFragment) {
                ((TrendFragment) getParentFragment()).setFeedVisible(false);
            }

            if (getActivity().getClass() == ActivityNavigator.getUiProvider().getMainActivityClass()) {
                EventBus.getDefault().post(false, "EVENT_SHOW_FLOAT_BUTTON");
            }
        }
    }

    /**
     * Hides the mask and restores what showGiftDialog hid: the parent's feed and task description,
     * and the floating button in the main activity.
     */
    private void onFloatMaskHide(View v) {
        v.setVisibility(View.GONE);

        if (getParentFragment() instanceof TrendFragment) {
            ((TrendFragment) getParentFragment()).setFeedVisible(true);
            ((TrendFragment) getParentFragment()).refreshFeedTaskDesc();
        }

        if (getActivity().getClass() == ActivityNavigator.getUiProvider().getMainActivityClass()) {
            EventBus.getDefault().post(true, "EVENT_SHOW_FLOAT_BUTTON");
        }
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        CallStateManager //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @SuppressWarnings("unused")
    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before the base class shows it.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /**
     * 点赞通知
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "event_update_like_yes")
    public void onUpdateLikes(String like) {
        trendsAdapter.notifyDataSetChanged();
    }

    /**
     * 取消赞通知
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "event_update_like_no")
    public void onUpdateNoLikes(String userId) {
        updateLikeStatus(userId, "1");

    }

    @Subscriber(tag = "trends_view_big_image")
    public void viewBigImage(ViewBigImage vb) {
        Logger.d("========================viewBigImage"+vb.getPage_type());
        if (vb.getPage_type() != pageType || vb.getSubject() != 0) {
            return;
        }

        selectedPosition = vb.getTrendsPosition();
        clickedType = vb.getPage_type();
        clickedItemPosition = vb.getTrendsPosition();

        // Positions are saved before this type check, so a non-post row still changes
        // selectedPosition and clickedItemPosition.
        if (!(items.get(vb.getTrendsPosition()) instanceof TrendsBean)) {
            return;
        }

        if (presenter != null) {
            presenter.reportClickEvent(1, vb.getTrendId());
        }

        TrendsBean trendsBean = (TrendsBean) items.get(vb.getTrendsPosition());

        ActivityNavigator.openBigImage(getActivity(), reportResultCode,trendsBean.getId(), trendsBean.getU_id(), trendsBean.getNickname(), trendsBean.getAvatar(), vb.getUrls(), vb.getIndex(), trendsBean.getIs_like() == 2);
    }

    /**
     * Shows the publish tip once per user. The flag is written before the popup is built, so it is
     * not shown again even if it is never confirmed.
     */
    public final void showPublishTipDialog() {

        if (PrefsStore.getInt(requireContext().getApplicationContext(), showTrendDialogKey + LoginUserService.getInstance().getId()) == 1) {
            return;
        }


        PrefsStore.putInt(requireContext().getApplicationContext(), showTrendDialogKey + LoginUserService.getInstance().getId(), 1);
        MessagePopup messagePopup = new MessagePopup(requireActivity());

        // Uses entry 1 of the array for male users and entry 2 otherwise, through the 1-based
        // lookup below.
        String users = getUserArrayText(R.array.users_array, LoginUserService.getInstance().isMale() ? 1 : 2);

        messagePopup.getMessageView().setText(MessageFormat.format(getString(R.string.trend_tips), users));

        messagePopup.setTitleVisible(true);

        messagePopup.getCancelButton().setVisibility(View.GONE);

        messagePopup.getConfirmButton().setText(R.string.publish_trend);

        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                messagePopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // Opens the publish screen with type 0; its result is handled under
                // publishResultCode.
                ActivityNavigator.openPublishTrend(getActivity(), publishResultCode, bundle);
            }
        });

        messagePopup.showPopupWindow();
    }

    /**
     * Takes a 1-based index into the string array. Example: sex 2 with a two-entry array returns
     * stringArray[1]; 0 or any value past the length returns "".
     */
    public final String getUserArrayText(int arrayResId, int sex) {
        String[] stringArray = getResources().getStringArray(arrayResId);
        if (sex > 0 && sex <= stringArray.length) {
            return stringArray[sex - 1];
        }
        return "";
    }

    /**
     * Clearing refreshing here is what lets the next prefetch or load-more go ahead.
     */
    @Override
    public void finishRefresh() {
        refreshing = false;
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        refreshing = false;
        if(refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Both refreshUI methods share the event_close_great tag; the posted object's type decides
     * which of them receives it. An int marks the post at that position liked, adds one like and
     * saves the like locally.
     */
    @Subscriber(tag = "event_close_great")
    public void refreshUI(int position) {
        Object o = trendsAdapter.getInfos().get(position);
        if (o instanceof TrendsBean) {
            TrendsBean trendsBean = (TrendsBean) o;
            trendsBean.setIs_like(2);
            trendsBean.setLikes(trendsBean.getLikes() + 1);
            TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), trendsBean.getId(), trendsBean.getU_id(), true));
            trendsAdapter.notifyItemChanged(position);
        }
    }

    @Subscriber(tag = "event_close_great")
    public void refreshUI(JsonObject resultJson) {
        int position = resultJson.get("position").getAsInt();
        String svgaUrl = resultJson.get("svgaUrl").getAsString();
        String firstUserAvatar = resultJson.get("firstUserAvatar").getAsString();
        Object o = trendsAdapter.getInfos().get(position);
        String vapMd5 = resultJson.get("vap_md5").getAsString();

        if (!TextUtils.isEmpty(svgaUrl)) {
            if (StringUtils.isSvga(svgaUrl)) {//是svga动画
                svgaHelper.playGift("", svgaUrl, 1, "1");
            }
            if (StringUtils.isMp4(svgaUrl)) { //mp4动画
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(svgaUrl), vapMd5, svgaUrl, 1, 1));
            }
        }

        if (o instanceof TrendsBean) {
            TrendsBean trendsBean = (TrendsBean) o;
            trendsBean.setFirstUserAvatar(firstUserAvatar);
            trendsBean.setSendGiftTotal(trendsBean.getSendGiftTotal()+1);
            //赞赏数据展示
            trendsAdapter.notifyItemChanged(position);
        }
    }

    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String gift) {
        try {
            if (!visibleToUser) {
                return;
            }

            JSONObject obj = new JSONObject(gift);

            String svgaZipUrl = obj.optString("giftSvgaUrl");
            if (StringUtils.isSvga(svgaZipUrl)) {
                if (null != svgaHelper) {
                    svgaHelper.playGift(
                            obj.optString("url"),
                            obj.optString("giftSvgaUrl"),
                            obj.optInt("giftPlayNum"),
                            obj.optString("nums")
                    );
                }
            }
            if (StringUtils.isMp4(svgaZipUrl)) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(obj.optString("giftSvgaUrl")),
                        obj.optString("vap_md5"),
                        obj.optString("giftSvgaUrl"),
                        obj.optInt("giftPlayNum"),
                        obj.optInt("nums")
                ));
            }

            if (giftPosition >= 0) {
                Object trendsObj = trendsAdapter.getInfos().get(giftPosition);
                if (trendsObj instanceof TrendsBean) {
                    TrendsBean trendsBean = (TrendsBean) trendsObj;
                    trendsBean.setSendGiftTotal(trendsBean.getSendGiftTotal() + 1);
                    trendsAdapter.notifyItemChanged(giftPosition);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "push_text_trend")
    @SuppressLint("NotifyDataSetChanged")
    public void onPush(String event) {
        // Inserts the newly pushed post before the first TrendsBean, after the headers, then
        // scrolls to the top.
        if (TrendUtils.getInstance().getTrendsBean()!=null) {
            if (items.size()>0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof TrendsBean) {
                        trendsAdapter.getInfos().add(i, TrendUtils.getInstance().getTrendsBean());
                        break;
                    }
                }
            }
            trendsAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
    }

    @Subscriber(tag = "send_gift_failed")
    public void sendGiftFailed(int position) {
        String msg = requireContext().getString(R.string.error_msg_send_gift_free_gold_limit);
        if (!TextUtils.isEmpty(msg)) {
            ActivityNavigator.openFreeGoldLimit(requireContext(), msg, "other");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing this makes showSVGA ignore gift events while the fragment is stopped.
        visibleToUser = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared background player and clears playingPosition, so onResume binds a video
        // again.
        playingPosition = -1;
        MediaPlayerController.getInstance().stopBackground();
    }

    public boolean visibleToUser = false;

    @Override
    public void onResume() {
        super.onResume();
        visibleToUser = true;
        // Restarts autoplay for the visible rows when the fragment comes back.
        playVisibleVideo();
    }

    /**
     * Guard for page requests, set when a request starts and cleared by finishRefresh or
     * finishLoadMore.
     */
    public boolean refreshing = false;
    /**
     * Makes refreshEvent run once per fragment instance.
     */
    public boolean hasRequestedRefresh = false;

    @Subscriber(tag = "YNAMIC_NEAR_SHOW_REFRESH")
    public void refreshEvent(Byte[] en) {

        if (hasRequestedRefresh) {
            return;
        }

        hasRequestedRefresh = true;

        if (pageType == 0){
            if (trendsAdapter.getItemCount() == 0) {
                presenter.requestLocationPermission(locationCode);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (svgaHelper != null){
            // Releases the SVGA player attached in initView.
            svgaHelper.detach();
        }
    }

    /**
     * Plays the first fully visible video trend (c_type 2), or keeps the one already playing.
     * Partly visible rows never play.
     */
    public final void playVisibleVideo() {

        int startIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        int endIndex = layoutManager.findLastCompletelyVisibleItemPosition();

        // Returns when no row is fully visible or a visible index is past the adapter's data.
        if (startIndex < 0 || endIndex < 0 || trendsAdapter.getInfos() == null || trendsAdapter.getInfos().size() == 0 || startIndex >= trendsAdapter.getInfos().size() || endIndex >= trendsAdapter.getInfos().size()) {
            return;
        }

        for (int i = startIndex; i < (endIndex + 1); i++) {

            View itemView = layoutManager.findViewByPosition(i);
            Object item = trendsAdapter.getItem(i);

            if (itemView == null || !(item instanceof TrendsBean)) {
                continue;
            }

            TrendsBean trendsBean = (TrendsBean) item;

            if (trendsBean.getC_type() != 2) {
                continue;
            }

            // The first video found is already playing, so playback is left alone.
            if (playingPosition == i) {
                return;
            }

            // Hides the texture of the previous video row if that row is still attached.
            View view = layoutManager.findViewByPosition(playingPosition);

            if (view != null) {
                View textureView = view.findViewById(R.id.textureView);
                if (textureView != null) {
                    textureView.setVisibility(View.GONE);
                }
            }

            playingPosition = i;

            TextureView textureView1 = itemView.findViewById(R.id.textureView);

            textureView1.setVisibility(View.VISIBLE);
            // Clips the video to rounded corners with a 12 dp radius.
            textureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(getContext(), 12.0F)));
            //设置剪切
            textureView1.setClipToOutline(true);

            // Stops the current clip and sets the volume to 0 and looping to -1 before binding
            // this row's texture and loading the post's video URL.
            MediaPlayerController.getInstance().stopBackground();
            MediaPlayerController.getInstance().setBackgroundVolume(0);
            MediaPlayerController.getInstance().setBackgroundCanvas(textureView1);
            MediaPlayerController.getInstance().setBackgroundLoop(-1);
            MediaPlayerController.getInstance().bindBackgroundCanvas(textureView1);
            MediaPlayerController.getInstance().loadBackgroundAndPlay(trendsBean.getVideo().getUrl());

            // Stops after the first video row, so at most one video plays.
            break;
        }
    }

    public void scrollToTopAndRefresh(){
        // Does nothing before initView has bound the views.
        if (recyclerView == null || refreshLayout == null){
            return;
        }

        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

}
