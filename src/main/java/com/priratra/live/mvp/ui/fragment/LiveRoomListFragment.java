/*
 * Shows a two-column grid of live rooms with pull-to-refresh and load-more, filtered by the
 * "action" and "type" fragment arguments. On start it fills the grid from a cached list stored
 * under a per-type key. Each lazy load calls autoRefresh, which fires onRefresh. Refresh asks the
 * presenter for page 0 under request key 0, and load-more asks for the next page under key 1. The
 * presenter answers through showData, which replaces and caches the list for key 0, appends for
 * key 1, and only then advances the page counter; finishRefresh and finishLoadMore stop the
 * refresh layout's indicators.
 */
package com.priratra.live.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.remote.api2.ExtraRoomApi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import app.config.PrefsStore;

import router.ActivityNavigator;

import app.util2.DensityUtil2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.LiveRoomAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.injection.LiveMainComponentImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/live/live_room_list")
public class LiveRoomListFragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {

    public RecyclerView recyclerView;

    public LiveRoomAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the "action" argument and passed unchanged to every loadRooms request.
     */
    public boolean recommendFlag;
    /**
     * Replaced by the "type" argument when arguments exist; a Bundle without that key yields null
     * here.
     */
    public String type = "";
    /**
     * Index of the last page shown. Example: after a refresh it is 0, so load-more asks for page
     * 1; if that call returns rooms it becomes 1, and the next load-more asks for page 2.
     */
    public int page = 0;
    public int pageSize = 10;
    /**
     * Suffixed with the type in initData so each tab reads and writes its own cached room list.
     */
    public String cacheKeyPrefix = "sp_live_room_list_";

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_recycler_list, container, false);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        return rootView;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveMainComponentImpl.newBuilder().setAppComponent(appComponent).setDependency(this).build().injectLiveRoomListFragment(this);
    }

    @Override
    public void setData(@Nullable Object o) {
    }

    @Override
    public void onLazyLoadData(boolean isVisibleToUser) {
        super.onLazyLoadData(isVisibleToUser);
        // The refresh listener set in initData runs on this call, so the list is reloaded on every
        // lazy load whatever the visibility flag is.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            recommendFlag = arguments.getBoolean("action");
            type = arguments.getString("type");
            cacheKeyPrefix = "sp_live_room_list_" + type;
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (presenter != null) {
                    // Request key 1 means append. showData relies on this key to add rooms
                    // instead of replacing them.
                    presenter.loadRooms(1, recommendFlag, type, page + 1, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reset before the request so a refresh after several load-mores starts again from
                // the first page.
                page = 0;
                if (presenter != null) {
                    presenter.loadRooms(0, recommendFlag, type, page, pageSize);
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the adapter holds no rooms, every position takes both spans, so anything
                // shown in that state fills the full width.
                return adapter.getRoomCount() > 0 ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        // The 14dp gap is converted to pixels and used on all four sides of each cell.
        int padding = DensityUtil2.dp2px(getContext(), 14.0F);
        recyclerView.addItemDecoration(new GridDivItemDecoration(2, padding, padding, padding, padding));

        // Built before the first layout pass, because the span lookup above reads the adapter.
        adapter = new LiveRoomAdapter(false);
        adapter.setOnItemClickListener(this::openLiveRoom);
        recyclerView.setAdapter(adapter);
        // Show the cached rooms until fresh data arrives.
        List<LiveRoom> lastLiveRooms = (List<LiveRoom>) PrefsStore.getObject(getContext(), cacheKeyPrefix);
        if (lastLiveRooms != null && lastLiveRooms.size() > 0) {
            adapter.replaceRooms(lastLiveRooms);
        }
    }

    private void openLiveRoom(LiveRoom liveRoom) {
        ActivityNavigator.openLiveRoomFull(getContext(), 1, liveRoom.getRoomId(), "", liveRoom.getOwnerId(), liveRoom.getAvatar());
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void showData(int requestKey, Object data) {
        // Key 0 is a refresh. A non-empty result replaces the rows and overwrites the cache that
        // initData reads. A null or empty result leaves both the rows and the cache as they were.
        if (requestKey == 0) {
            List<LiveRoom> liveRooms = (List<LiveRoom>) data;
            if (liveRooms != null && liveRooms.size() > 0) {
                adapter.replaceRooms(liveRooms);
                PrefsStore.remove(getContext(), cacheKeyPrefix);
                PrefsStore.putObject(getContext(), cacheKeyPrefix, liveRooms);
            }
        } else if (requestKey == 1) {
            List<LiveRoom> liveRooms = (List<LiveRoom>) data;
            if (liveRooms != null && liveRooms.size() > 0) {
                // The page advances only after rooms actually arrive, so an empty load-more asks
                // for the same page again next time.
                page ++;
                adapter.addRooms(liveRooms);
            }
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void finishRefresh() {
        // Called back by the presenter once a key 0 request ends.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
}
