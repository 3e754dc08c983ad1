/*
 * Shows one two-column grid of game adverts inside a pull-to-refresh layout. requestGames asks the
 * presenter for the list under a single tag. onResult fills the adapter, cancels the timeout and
 * schedules the indicator to hide after at least 800 ms from the pull. A pull also posts a
 * 10-second timeout that clears the indicator if no answer comes. The normal hide and the timeout
 * are separate runnables, so each can be cancelled without touching the other.
 */
package com.priratra.live.mvp.ui.fragment;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.component.AppComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.databinding.FragmentGameCenterBinding;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.GameCenterAdapter;

import java.util.List;

public class GameCenterFragment extends YiQiBaseFragment<MainPresenter> implements ExtraGiftApi {

    /**
     * Tag passed to the presenter and checked in onResult to accept only the game list.
     */
    private static final int POS_GAME_LIST = 2201;

    // The refresh indicator stays visible at least this long
    private static final long MIN_REFRESH_SHOW_MS = 800;

    public FragmentGameCenterBinding binding;
    public GameCenterAdapter adapter;
    /**
     * Set on each pull and used by finishRefreshDelayed to keep the indicator up for the minimum
     * time.
     */
    public long lastRefreshTime;
    /**
     * Normal hide, posted by finishRefreshDelayed.
     */
    public final Runnable stopRefreshTask = () -> resetRefreshState();
    /**
     * Timeout hide, posted by requestGames on a pull and cancelled when an answer arrives.
     */
    public final Runnable stopRefreshTimeoutTask = () -> stopRefreshing();

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGameCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new GameCenterAdapter();
        binding.rvGames.setAdapter(adapter);
        setupItemDecoration();
        // The listener only marks the end, so no further page is ever requested.
        adapter.setOnLoadMoreListener(adapter::loadMoreEnd, binding.rvGames);
        adapter.setOnItemClickListener((adapter, view, position) -> onGameItemClick(adapter, view, position));
        binding.rootLayout.setOnRefreshListener(this::startRefresh);
        // The first load is not a pull, so it posts no timeout and leaves load-more as it is.
        requestGames(false);
    }

    @Override
    public void setData(@Nullable Object payload) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent)
                .view(this)
                .build()
                .injectGameCenterFragment(this);
    }

    @Override
    public void onResult(int tag, Object payload) {
        if (binding == null) {
            return;
        }
        if (tag == POS_GAME_LIST && payload instanceof List) {
            List<AdvertBean> list = (List<AdvertBean>) payload;
            // Cancelling the timeout first stops it firing later, while the normal hide still
            // respects the minimum display time.
            binding.rootLayout.removeCallbacks(stopRefreshTimeoutTask);
            finishRefreshDelayed();
            adapter.setNewData(list);
            // A non-empty list enables load-more and immediately marks it ended; an empty list
            // leaves it off.
            adapter.setEnableLoadMore(!list.isEmpty());
            if (!list.isEmpty()) {
                adapter.loadMoreEnd();
            }
        }
    }

    public void startRefresh() {
        if (binding == null) {
            return;
        }
        lastRefreshTime = SystemClock.elapsedRealtime();
        // Only the earlier normal hide is removed here; requestGames replaces any earlier timeout.
        binding.rootLayout.removeCallbacks(stopRefreshTask);
        binding.rootLayout.setRefreshing(true);
        requestGames(true);
    }

    @Override
    public void onDestroyView() {
        binding.rootLayout.removeCallbacks(stopRefreshTask);
        binding.rootLayout.removeCallbacks(stopRefreshTimeoutTask);
        binding = null;
        super.onDestroyView();
    }

    public final void requestGames(boolean fromRefresh) {
        if (presenter == null) {
            // Without a presenter nothing is sent, so the indicator is ended through the normal
            // delayed hide.
            finishRefreshDelayed();
            return;
        }
        if (fromRefresh) {
            // Load-more is turned off while a refresh is in flight and turned back on by onResult.
            adapter.setEnableLoadMore(false);
            // Stops the refresh indicator if no answer arrives within 10 seconds
            binding.rootLayout.removeCallbacks(stopRefreshTimeoutTask);
            binding.rootLayout.postDelayed(stopRefreshTimeoutTask, 10_000);
        }
        presenter.loadAdvertList(POS_GAME_LIST, 22);
    }

    public final void finishRefreshDelayed() {
        if (binding == null || !binding.rootLayout.isRefreshing()) {
            return;
        }
        // Example: pull at 5000 ms and an answer at 5200 ms leaves 600 ms; an answer at 6000 ms
        // gives -200, clamped to 0.
        long remaining = Math.max(0, MIN_REFRESH_SHOW_MS - (SystemClock.elapsedRealtime() - lastRefreshTime));
        binding.rootLayout.removeCallbacks(stopRefreshTask);
        binding.rootLayout.postDelayed(stopRefreshTask, remaining);
    }

    private void stopRefreshing() {
        if (binding != null) {
            binding.rootLayout.setRefreshing(false);
        }
    }

    private void resetRefreshState() {
        if (binding != null) {
            binding.rootLayout.setRefreshing(false);
        }
    }

    private void onGameItemClick(BaseQuickAdapter adapter, View view, int position) {
        AdvertBean bean = this.adapter.getItem(position);
        handleAdvertClick(bean);
    }

    public final void handleAdvertClick(AdvertBean bean) {
        if (bean == null || getContext() == null) {
            return;
        }
        if ("1".equals(bean.getType())) {
            ActivityNavigator.openWeb(getContext(), bean.getUrl(), bean.getTitle());
        } else if ("2".equals(bean.getType())) {
            JumpRouter.dispatchJump(getContext(), bean.getUrl(), "", "banner");
        }
    }

    public final void setupItemDecoration() {
        // 7 dp converted to pixels; at density 3.0 this is 21 px.
        final int spacing = Math.round(7f * getResources().getDisplayMetrics().density);
        // Two-column grid: splits the horizontal gap between neighbouring items
        binding.rvGames.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Skips views with no adapter position and positions past the data, such as the
                // load-more footer.
                if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
                    return;
                }
                // Example with spacing 21: even positions get right 10 and odd positions get left
                // 11, so the gap between the two columns is exactly 21 even when spacing is odd;
                // every item also gets 21 below.
                int halfSpacing = spacing / 2;
                outRect.set(0, 0, 0, spacing);
                if (position % 2 == 0) {
                    outRect.right = halfSpacing;
                } else {
                    outRect.left = spacing - halfSpacing;
                }
            }
        });
    }
}
