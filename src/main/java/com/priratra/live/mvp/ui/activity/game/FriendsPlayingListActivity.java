/*
 * Shows a paged, pull-to-refresh list of friends' game rooms. Both refresh and load-more go
 * through loadList, which updates the paging fields and asks the presenter for a page. The
 * presenter answers through onResult with event code 1032, and that page either replaces or
 * extends the adapter data. The fields page, lastStatus and supplementCount act as a cursor that
 * loadList writes and onResult reads or updates. Tapping a row opens either a web page or the game
 * room.
 */
package com.priratra.live.mvp.ui.activity.game;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.injection.LiveAppComponent;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoomPage;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.FriendPlayingListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.Preconditions;

import java.util.Collections;
import java.util.List;

@Route(path = "/live/friends_playing_list")
public class FriendsPlayingListActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FriendPlayingListAdapter adapter;
    
    /**
     * Page numbers start at 1, and onResult treats page 1 as a replacement of the whole list
     * rather than an append.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Status of the last row already shown, sent with the next request; loadList resets it to 1 on
     * refresh.
     */
    public int lastStatus = 1;
    /**
     * Taken from each result page and sent back with the next request; loadList resets it to 0 on
     * refresh.
     */
    public int supplementCount = 0;
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is injected here; loadList still checks it for null before use.
        LiveAppComponent.builder().appComponent(appComponent).view(this).build().injectFriendsPlayingListActivity(this);
    }
    
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friends_playing_list;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        
        setupList();
        setupRefresh();
        
        // autoRefresh fires the listener's onRefresh, so the first page is loaded through
        // loadList(true) and not by a direct call.
        refreshLayout.autoRefresh();
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendPlayingListAdapter();
        recyclerView.setAdapter(adapter);
        
        adapter.setOnItemClickListener(this::onItemClick);
    }
    
    public final void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }
            
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
    }

    @Override
    public void onResult(int eventCode, Object data) {
        // Only event 1032 is handled; any other code is ignored.
        if (eventCode == 1032) {
            FollowGameRoomPage pageData = (FollowGameRoomPage) data;
            // A null page counts as an empty list and leaves supplementCount at its previous
            // value.
            List<FollowGameRoom> list = pageData == null ? null : pageData.getList();
            if (pageData != null) {
                supplementCount = pageData.getSupplementCount();
            }
            if (list == null) {
                list = Collections.emptyList();
            }
            // The branch follows the page number, not which gesture started the load: page 1
            // replaces the rows and ends the refresh animation, while later pages append and end
            // the load-more animation.
            if (page == 1) {
                adapter.setNewData(list);
                refreshLayout.finishRefresh();
            } else {
                adapter.addData(list);
                refreshLayout.finishLoadMore();
            }
            
            // A short page ends paging. For example, with pageSize 10 and 7 rooms returned,
            // load-more is closed until the next refresh calls setNoMoreData(false).
            if (list == null || list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
    }
    
    public final void loadList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            lastStatus = 1;
            supplementCount = 0;
            refreshLayout.setNoMoreData(false);
        } else {
            // The page is increased before the request, so after pages 1 and 2 the next load-more
            // asks for page 3, sending the status of the last row now shown.
            page++;
            List<FollowGameRoom> list = adapter.getData();
            if (!list.isEmpty()) {
                lastStatus = list.get(list.size() - 1).getStatus();
            }
        }
        // If there is no presenter, nothing is requested and the refresh or load-more animation is
        // not finished.
        if (presenter != null) {
            presenter.loadFriendsPlayingPage(page, pageSize, lastStatus, supplementCount);
        }
    }
    
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowGameRoom room = (FollowGameRoom) adapter.getItem(position);
        if (room == null) {
            return;
        }
        // status 2 or 3 with a user id opens the user's web page, otherwise the room
        if ((room.getStatus() == 2 || room.getStatus() == 3) && !TextUtils.isEmpty(room.getUserId())) {
            // The target URL is USER_PAGE_URL with the user id appended.
            ActivityNavigator.openWebNoActionBar(this, AppConfig.AgreementUrls.USER_PAGE_URL + room.getUserId(), true);
        } else if (!TextUtils.isEmpty(room.getRoomId())) {
            ActivityNavigator.openGameRoom(this, room.getRoomId());
        }
    }
}
