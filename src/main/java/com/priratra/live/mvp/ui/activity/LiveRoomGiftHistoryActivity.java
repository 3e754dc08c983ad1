/*
 * Shows a room's gift history read from the local gift DAO, page by page. initData loads the first
 * page, and later pages come from the refresh layout's load-more callback. loadedCount, passed to
 * listGifts along with 10, is set from the first page's size and then from the adapter's item
 * count after each append. Pull-to-refresh is off, so load-more is the only way the list grows.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import app.db.dao.LiveRoomGiftDao;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.LiveRoomGiftEntity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.LiveRoomGiftHistoryAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import log.Logger;

import java.util.List;

/**
 * 历史礼物
 */
@Route(path = "/live/live_room_gift_history")
public class LiveRoomGiftHistoryActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    /**
     * 房间ID
     */
    @Autowired(name = "id")
    public String roomId;

    /**
     * Kept as a field so loadMore can mark no more data on it, while the callback's own parameter
     * is used only to end the loading state.
     */
    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * 历史礼物-已加载条目
     */
    public int loadedCount = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectLiveRoomGiftHistoryActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_gift_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.room_gift));

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // With refresh disabled, the first page is read only once, here.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // 滚动加载
        final LiveRoomGiftHistoryAdapter adapter = new LiveRoomGiftHistoryAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(adapter, refreshLayout));

        // loadedCount is still 0 here. If 7 rows come back, it becomes 7 and the first load-more
        // continues from there.
        List<LiveRoomGiftEntity> results = LiveRoomGiftDao.getInstance().listGifts(roomId, loadedCount, 10);
        loadedCount = results.size();
        // An empty first page calls setNoMoreData(true) right away, the same call loadMore makes when a
        // later page comes back empty.
        if (results.size() == 0) refreshLayout.setNoMoreData(true);
        adapter.replaceGifts(results);
    }

    /**
     * This screen handles no presenter results.
     */
    @Override
    public void onResult(int what, Object data) {

    }

    /**
     * 滚动加载
     */
    private void loadMore(LiveRoomGiftHistoryAdapter adapter, RefreshLayout refreshLayout) {
        // The loading state is ended before the query. listGifts returns its rows directly, on the
        // thread running this callback.
        refreshLayout.finishLoadMore();

        // Continues from loadedCount. For example, after two full pages of 10 it passes 20.
        List<LiveRoomGiftEntity> items = LiveRoomGiftDao.getInstance().listGifts(roomId, loadedCount, 10);

        // 加载完毕
        if (items.size() == 0) this.refreshLayout.setNoMoreData(true);

        adapter.addGifts(items);
        // The offset is taken from the adapter's item count. For example, 10 rows shown plus 4
        // appended gives 14.
        loadedCount = adapter.getItemCount();
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean countdown) {
        super.showLoading(countdown);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String s) {
        // Messages are logged through Logger.log before the toast is shown.
        Logger.log(s);

        super.showToast(s);
    }
}
