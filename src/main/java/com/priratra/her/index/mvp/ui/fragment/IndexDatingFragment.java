/*
 * Shows a paged two-column grid of dating cards and autoplays the video of the card the user has
 * settled on. initView inflates and finds the views, and initData wires up the adapter, grid,
 * listeners and privilege entry. Pull-to-refresh and load-more call the presenter with
 * refreshLoadType or moreLoadType, and onDataResult uses the same values to choose between
 * replacing and appending. When scrolling stops, playVisibleVideos plays the first fully visible
 * card on the shared MediaPlayerController's repeat channel and preloads the next card on its aux
 * channel. The page and playingPosition fields carry state across these calls, and onPause stops
 * both channels.
 */
package com.priratra.her.index.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.analytics.callback.EventBroadcaster;

import app.live.room.MediaPlayerController;

import contract.ContentView;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.DensityUtil;
import router.ActivityNavigator;

import app.component.AppComponent;

import app.inject.FragmentComponentImpl;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.utils.TextureVideoViewOutlineProvider;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import com.priratra.her.index.mvp.ui.adapter.IndexDatingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 约会页
 */
@Route(path = "/home/dating")
public class IndexDatingFragment extends YiQiBaseFragment<IndexPresenter> implements ContentView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Assigned in initData and read by playVisibleVideos, so playback must not be attempted before
     * initData has run.
     */
    public GridLayoutManager layoutManager;

    /**
     * 约会数据列表
     */
    public List<DatingBean> dataList = new ArrayList<>();
    /**
     * 适配器
     */
    public IndexDatingAdapter adapter;
    // 特权入口
    public CardView privilegeButton;
    /**
     * Shown or hidden together with privilegeButton, based on the fromPage argument.
     */
    public View privilegeView;
    // 页数
    public int page = 1;

    /**
     * Passed to the presenter as the request type and matched again in onDataResult:
     * refreshLoadType replaces the list, moreLoadType appends to it.
     */
    public final int refreshLoadType = 1;
    public final int moreLoadType = 2;
    // 当前播放位置
    public int playingPosition = -1;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_dating, container, false);

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        privilegeButton = rootView.findViewById(R.id.btn_privilege);
        privilegeView = rootView.findViewById(R.id.view_privilege);

        // 刷新布局高度铺满父布局
        ViewGroup.LayoutParams refreshLayoutLayoutParams = refreshLayout.getLayoutParams();
        // Forces full height in code, whatever height the layout file gives the refresh layout.
        refreshLayoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        refreshLayout.setLayoutParams(refreshLayoutLayoutParams);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle from = null;
        // With no arguments neither branch runs, so both privilege views keep the visibility set
        // in the layout.
        if ((from = getArguments()) != null) {
            String mFragmentTag = from.getString("fromPage");
            if (!TextUtils.isEmpty(mFragmentTag) && mFragmentTag.contains(".PartyFragment")) {
                privilegeView.setVisibility(View.VISIBLE);
                privilegeButton.setVisibility(View.VISIBLE);
            } else {
                privilegeView.setVisibility(View.GONE);
                privilegeButton.setVisibility(View.GONE);
            }
        }
        // The adapter is built over the dataList field, and later refreshes go through
        // adapter.setData.
        adapter = new IndexDatingAdapter(dataList);
        recyclerView.setAdapter(adapter);

        layoutManager = new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // Two columns, with spacing values of 5, 14, 5 and 5 dp converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new GridDivItemDecoration(2, DensityUtil2.dp2px(getContext(), 5), DensityUtil2.dp2px(getContext(), 14), DensityUtil2.dp2px(getContext(), 5), DensityUtil2.dp2px(getContext(), 5)));

        adapter.setOnItemClickListener(this::onDatingItemClick);

        privilegeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openVideoShowUpload(requireActivity(), null);
            }
        });

        // 刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 重置当前播放位置
                playingPosition = -1;
                page = 1;
                if(presenter != null) {
                    // playingPosition is reset first, so once new data arrives the card at the
                    // same index still starts playing again.
                    presenter.loadDatingList(refreshLoadType, page);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(presenter != null) {
                    // page is not advanced here; onDataResult advances it only when the load-more
                    // result is non-empty. For example, with page 3 this asks for 4, and if 4
                    // comes back empty the next load-more asks for 4 again.
                    presenter.loadDatingList(moreLoadType, page + 1);
                }
            }
        });

        // 添加滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is chosen only once scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleVideos();
                }
            }
        });
    }

    @Override
    public void onDataResult(int type, Object data) {
        if (type == refreshLoadType) {
            List<DatingBean> newList = (List<DatingBean>) data;
            // An empty refresh result leaves the old list on screen and schedules no playback.
            if (newList.size() > 0) {
                adapter.setData(newList);
                // 延迟播放可见视频
                recyclerView.postDelayed(this::scheduleVideoPlayback, 100);
            }
        }else if (type == moreLoadType) {
            List<DatingBean> newList = (List<DatingBean>) data;
            if (newList.size() > 0) {
                // page only counts pages that actually returned cards.
                page += 1;
                adapter.appendUnique(newList);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLazyLoadData(boolean isLoadFirstData) {
        super.onLazyLoadData(isLoadFirstData);
        if (isLoadFirstData) {
            // Returns to the top before the refresh so the first card is the one that autoplays.
            if (recyclerView != null && adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
            // 触发刷新数据
            if (refreshLayout != null) refreshLayout.autoRefresh();
        } else {
            // On later visits this resumes playback. onPause has set playingPosition to -1, so
            // even the same card starts again.
            playVisibleVideos();
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public String getStringById(int stringId) {
        // Returns null when the fragment is detached or the id has no string, and callers pass
        // that result straight on to toasts.
        if (getContext() == null) {
            return null;
        }
        try {
            return getString(stringId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);

    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view and injects its
        // dependencies. The refresh listener still checks presenter for null before using it.
        FragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIndexDating(this);
    }

    @Override
    public void finishRefresh() {
        // Guarded because refreshLayout is only set once initView has run.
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

    /**
     * 播放可见视频
     */
    public final void playVisibleVideos() {
        // 获取完全可见的第一个位置
        int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();

        // 如果播放的卡片不是刚才的卡片
        if (firstCompletelyVisiblePosition >= 0 && playingPosition != firstCompletelyVisiblePosition) {
            // If the target card has no laid-out view, the switch is skipped and playingPosition
            // keeps its old value, but the preload below still runs.
            View textureViewItemView = layoutManager.findViewByPosition(firstCompletelyVisiblePosition);
            if (textureViewItemView != null) {
                // 隐藏之前播放的视频
                View oldTextureViewItemView = layoutManager.findViewByPosition(playingPosition);
                // On the first play, or after a reset, playingPosition is -1, which has no view,
                // so nothing is hidden.
                if (oldTextureViewItemView != null) {
                    oldTextureViewItemView.findViewById(R.id.textureView).setVisibility(View.GONE);
                }

                DatingBean item = adapter.getItem(firstCompletelyVisiblePosition);
                // 设置播放位置
                playingPosition = firstCompletelyVisiblePosition;
                TextureView textureView = textureViewItemView.findViewById(R.id.textureView);
                textureView.setVisibility(View.VISIBLE);
                // 设置圆角
                textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(getContext(), 10)));
                textureView.setClipToOutline(true);

                // The repeat channel is stopped and rewound, then given the new canvas and
                // infinite looping, and only then given the source. For example, settling on card
                // 2 after card 0 hides card 0's texture, plays card 2 here and preloads card 3
                // below.
                MediaPlayerController.getInstance().stopRepeat();
                MediaPlayerController.getInstance().seekRepeat(0);
                MediaPlayerController.getInstance().setRepeatCanvas(textureView);
                MediaPlayerController.getInstance().setRepeatLoop(-1);
                MediaPlayerController.getInstance().bindRepeatCanvas(textureView);
                MediaPlayerController.getInstance().loadRepeatSource(item.getVideo());
            }

            // 预加载下一条
            View nextTextureViewItemView = layoutManager.findViewByPosition(firstCompletelyVisiblePosition + 1);
            // With two columns, position + 1 is the right-hand card in the same row when the first
            // visible card is in the left column (2 to 3). From the right column it is the first
            // card of the next row (3 to 4).
            if (nextTextureViewItemView != null) {
                DatingBean item = adapter.getItem(firstCompletelyVisiblePosition + 1);
                TextureView textureView = nextTextureViewItemView.findViewById(R.id.textureView);
                textureView.setVisibility(View.VISIBLE);
                // 设置圆角
                textureView.setOutlineProvider(new TextureVideoViewOutlineProvider(DensityUtil2.dp2px(getContext(), 10)));
                textureView.setClipToOutline(true);

                // The aux channel follows the same sequence as the repeat channel, so the next
                // card's video is ready and looping on its own texture.
                MediaPlayerController.getInstance().stopAux();
                MediaPlayerController.getInstance().seekAux(0);
                MediaPlayerController.getInstance().setAuxCanvas(textureView);
                MediaPlayerController.getInstance().setAuxLoop(-1);
                MediaPlayerController.getInstance().bindAuxCanvas(textureView);
                MediaPlayerController.getInstance().loadAuxSource(item.getVideo());
            }
        }
    }

    /**
     * Wrapped as a method so it can be posted as a delayed Runnable.
     */
    private void scheduleVideoPlayback() {
        playVisibleVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止播放
        MediaPlayerController.getInstance().stopRepeat();
        // 停止预加载
        MediaPlayerController.getInstance().stopAux();
        // Cleared so the next playVisibleVideos call treats the current card as new and restarts
        // it.
        playingPosition = -1;
    }

    private void onDatingItemClick(View view, int viewType, Object data, int position) {
        // 点击进入视频展示页面
        DatingBean item = adapter.getInfos().get(position);
        // The report is sent with the card's user id before the checks below, so it fires even
        // when the click is then blocked.
        EventBroadcaster.reportNamed(getContext(), item.getUserId());
        // Navigation is refused with a toast when the DensityUtil instance is not initialized or
        // reports busy.
        if (!DensityUtil.getInstance(getContext()).isInitialized()) {
            Toaster.show(getStringById(R.string.error_init_live_room));
            return;
        } else if (DensityUtil.getInstance(getContext()).isBusy()) { // 是否忙线中
            showToast(getStringById(R.string.error_live_room_busy_line));
            return;
        }
        // Passes the card's own fields, plus the source tag "indexDatingItem" and 0, to the video
        // show screen.
        ActivityNavigator.openVideoShow(requireActivity(),
                item.getUserId(),
                item.getNickname(),
                item.getVideoCover(),
                item.getAge(),
                item.getVideo(),
                item.getCity(),
                item.getPrice(),
                item.isOnline(),
                item.getLabelText(),
                "indexDatingItem",
                0);
    }

}
