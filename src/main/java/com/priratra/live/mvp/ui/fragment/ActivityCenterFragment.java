/*
 * Shows two lists of adverts, an upper recommend strip and a lower welfare list, inside a
 * pull-to-refresh layout. loadData clears two arrival flags and asks the presenter for both lists
 * under separate tags. Each answer comes back through onResult, fills the matching adapter and
 * hides its section when empty. Once both answers have arrived, load-more is switched on and the
 * refresh indicator is scheduled to hide, kept visible at least 800 ms after the pull. Tapping any
 * item routes through handleAdvertClick by the advert's type.
 */
package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.component.AppComponent;

import app.injection.LiveAppComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.databinding.FragmentActivityCenterBinding;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.ActivityCenterAdapter;

import java.util.List;

public class ActivityCenterFragment extends YiQiBaseFragment<MainPresenter> implements ExtraGiftApi {

    /**
     * Tags passed to the presenter and echoed back in onResult to tell the payloads apart; 2101
     * fills rvRecommend and 2102 fills rvWelfare.
     */
    private static final int POS_BANNER = 2101;
    private static final int POS_ACTIVITY_LIST = 2102;

    // The refresh indicator stays visible at least this long
    private static final long MIN_REFRESH_SHOW_MS = 800;

    public FragmentActivityCenterBinding binding;
    public ActivityCenterAdapter bannerAdapter;
    public ActivityCenterAdapter activityAdapter;
    /**
     * Set on each pull and read by finishRefreshDelayed to measure how long the indicator has
     * already been showing.
     */
    public long lastRefreshTime;
    /**
     * Both flags are cleared by loadData and set per tag in onResult, so completion does not
     * depend on which list answers first.
     */
    public boolean firstListLoaded;
    public boolean secondListLoaded;
    /**
     * Kept as one instance so removeCallbacks can cancel a hide that is still pending.
     */
    public final Runnable hideRefreshRunnable = () -> stopRefreshing();

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActivityCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bannerAdapter = new ActivityCenterAdapter();
        activityAdapter = new ActivityCenterAdapter();

        binding.rvRecommend.setAdapter(bannerAdapter);
        binding.rvWelfare.setAdapter(activityAdapter);

        // The listener only calls loadMoreEnd, so reaching the bottom shows the end state and
        // never requests another page; load-more stays off until both lists arrive.
        activityAdapter.setOnLoadMoreListener(activityAdapter::loadMoreEnd, binding.rvWelfare);
        activityAdapter.setEnableLoadMore(false);

        bannerAdapter.setOnItemClickListener((adapter, view, position) -> onBannerItemClick(adapter, view, position));
        activityAdapter.setOnItemClickListener((adapter, view, position) -> onActivityItemClick(adapter, view, position));

        binding.rootLayout.setOnRefreshListener(this::onRefresh);
        loadData();
    }

    @Override
    public void setData(@Nullable Object payload) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent)
                .view(this)
                .build()
                .injectActivityCenterFragment(this);
    }

    @Override
    public void onResult(int tag, Object payload) {
        // Answers arriving after onDestroyView find binding null and are dropped, as is any
        // payload that is not a List.
        if (binding == null || !(payload instanceof List)) {
            return;
        }
        List<AdvertBean> dataList = (List<AdvertBean>) payload;
        if (tag == POS_BANNER) {
            firstListLoaded = true;
            bannerAdapter.setNewData(dataList);
            // An empty list hides the whole section rather than showing an empty block.
            binding.layoutRecommend.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (tag == POS_ACTIVITY_LIST) {
            secondListLoaded = true;
            activityAdapter.setNewData(dataList);
            binding.layoutWelfare.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
        }

        // The refresh ends only once both lists have arrived
        if (firstListLoaded && secondListLoaded) {
            enableLoadMore();
            finishRefreshDelayed();
        }
    }

    public void onRefresh() {
        if (binding == null) {
            return;
        }
        // The timestamp is taken first so the minimum display is measured from this pull, and the
        // pending hide is removed so a delayed hide from the previous round cannot cut this
        // indicator short.
        lastRefreshTime = SystemClock.elapsedRealtime();
        binding.rootLayout.removeCallbacks(hideRefreshRunnable);
        binding.rootLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onDestroyView() {
        binding.rootLayout.removeCallbacks(hideRefreshRunnable);
        binding = null;
        super.onDestroyView();
    }

    public final void loadData() {
        // Resetting both flags means a new round completes only after both new answers, not one
        // new and one old.
        firstListLoaded = false;
        secondListLoaded = false;
        activityAdapter.setEnableLoadMore(false);
        if (presenter != null) {
            presenter.loadAdvertList(POS_BANNER, 20);
            presenter.loadAdvertList(POS_ACTIVITY_LIST, 21);
        } else {
            // Without a presenter nothing is requested, so the indicator is ended here instead of
            // waiting for onResult.
            finishRefreshDelayed();
        }
    }

    public final void enableLoadMore() {
        // An empty activity list leaves load-more off; otherwise it is enabled and immediately
        // marked as ended.
        if (!activityAdapter.getData().isEmpty()) {
            activityAdapter.setEnableLoadMore(true);
            activityAdapter.loadMoreEnd();
        }
    }

    public final void finishRefreshDelayed() {
        // The first load from initData never sets the indicator, so nothing is posted for it.
        if (binding == null || !binding.rootLayout.isRefreshing()) {
            return;
        }
        // Example: pull at 1000 ms, both lists at 1300 ms gives 800 - 300 = 500 ms left; lists at
        // 2000 ms give -200, clamped to 0 so the hide runs at once.
        long remaining = Math.max(0, MIN_REFRESH_SHOW_MS - (SystemClock.elapsedRealtime() - lastRefreshTime));
        binding.rootLayout.removeCallbacks(hideRefreshRunnable);
        binding.rootLayout.postDelayed(hideRefreshRunnable, remaining);
    }

    private void stopRefreshing() {
        if (binding != null) {
            binding.rootLayout.setRefreshing(false);
        }
    }

    private void onBannerItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleAdvertClick(bannerAdapter.getItem(position));
    }

    private void onActivityItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleAdvertClick(activityAdapter.getItem(position));
    }

    /**
     * Type "1" opens the url as a web page titled with the advert title, type "2" hands the url to
     * JumpRouter with source "banner", and any other type does nothing.
     */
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
}
