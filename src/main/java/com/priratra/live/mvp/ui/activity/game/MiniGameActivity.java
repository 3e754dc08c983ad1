/*
 * Shows a mini-game screen with two lists, friends currently playing and open game rooms, both fed
 * by presenter requests whose results come back through onResult keyed by a message flag. The
 * friend list pages by page number and pageSize, and the room list by an offset and score cursor
 * taken from each response; all of these cursors live in the activity's fields. Pull-to-refresh,
 * onResume and a LiveRoomEvent reset the cursors before requesting again. Each result handler then
 * uses that reset state to choose between replacing and appending. The create-room button only
 * starts a room check, and the flag 1016 result decides whether to enter a room or open the
 * creation dialog.
 */
package com.priratra.live.mvp.ui.activity.game;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.component.AppComponent;
import app.injection.LiveAppComponent;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.live.R;
import com.priratra.live.databinding.ActivityMiniGameBinding;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.MiniGameRoomBean;
import com.priratra.live.mvp.model.entity.MiniGameRoomListBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.FriendPlayingAdapter;
import com.priratra.live.mvp.ui.adapter.game.MiniGameRoomAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/live/mini_game")
public class MiniGameActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    public ActivityMiniGameBinding binding;
    
    public FriendPlayingAdapter friendAdapter;
    public MiniGameRoomAdapter roomAdapter;
    
    /**
     * Room-list cursor: offset 0 with score -1 requests the first page, and onResult replaces
     * rather than appends while offset is still 0.
     */
    public int offset = 0;
    public float score = -1;
    
    // 好友列表分页参数
    public int page = 1;
    /**
     * Both the request size and the end test: a friend page shorter than this marks the list as
     * exhausted.
     */
    public int pageSize = 10;
    /**
     * Set once a short friend page arrives; it blocks further friend requests until refreshData
     * clears it.
     */
    public boolean noMoreFriends = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectMiniGameActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // binding is assigned here and every later setup reads its views; the content view is set
        // directly from the binding root.
        binding = ActivityMiniGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.btnCreateRoom.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Only triggers a check; the flag 1016 branch of onResult acts on the returned
                // CheckRoomBean by entering its room or opening the creation dialog.
                presenter.checkRoom2();
            }
        });
        binding.tvAllFriends.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openFriendsPlaying(MiniGameActivity.this);
            }
        });
        initFriendList();
        initRoomList();
        setupRefresh();
    }

    /**
     * 好友列表
     */
    public final void initFriendList() {
        friendAdapter = new FriendPlayingAdapter();
        // The empty view is inflated against the list's parent with attachToRoot false, so it gets
        // that parent's layout params without being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_with_loading, (ViewGroup) binding.rvFriends.getParent(), false);
        TextView emptyTV = emptyView.findViewById(R.id.tvEmpty);
        emptyTV.setText("暂无好友在玩");
        friendAdapter.setEmptyView(emptyView);
        binding.rvFriends.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(this::onFriendItemClick);
        // 设置预加载监听
        friendAdapter.setOnFriendPreLoadListener(() -> loadMoreFriends());
    }

    /**
     * 好友列表
     */
    private void onFriendItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowGameRoom follow = friendAdapter.getItem(position);
        if (follow == null) return;
        // Status 2 or 3 with a user ID opens a web page built from the user URL plus that ID;
        // otherwise a non-empty room ID opens the game room, and an item with neither does
        // nothing.
        if ((follow.getStatus() == 3 || follow.getStatus() == 2) && !TextUtils.isEmpty(follow.getUserId())) {
            ActivityNavigator.openWebNoActionBar(this, AppConfig.AgreementUrls.userUrl + follow.getUserId(), true);
        } else if (!TextUtils.isEmpty(follow.getRoomId())) {
            ActivityNavigator.openGameRoom(this, follow.getRoomId());
        }
    }


    /**
     * 房间列表
     */
    public final void initRoomList() {
        roomAdapter = new MiniGameRoomAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.layout_mini_game_room_empty, (ViewGroup) binding.rvRooms.getParent(), false);
        roomAdapter.setEmptyView(emptyView);
        binding.rvRooms.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        // Load-more calls loadMoreRooms with the current cursor, and setPreLoadNumber(2) lets the
        // adapter trigger it when two items remain before the end.
        roomAdapter.setOnLoadMoreListener(this::loadMoreRooms, binding.rvRooms);
        roomAdapter.setPreLoadNumber(2);
    }

    /**
     * 房间列表
     */
    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        MiniGameRoomBean room = roomAdapter.getItem(position);
        if (room != null) {
            ActivityNavigator.openGameRoom(this, room.getRoomId());
        }
    }

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    /**
     * 下拉刷新
     */
    public final void refreshData() {
        // 重置分页参数
        offset = 0;
        // Both cursors and the friend end flag are reset before requesting, since onResult treats
        // offset 0 and page 1 as a signal to replace the lists instead of appending.
        score = -1;
        page = 1;
        noMoreFriends = false;
        
        presenter.loadMiniGameFollowList(page, pageSize);
        presenter.loadMiniGameRoomList(offset, score);
    }

    /**
     * 加载更多好友（用于预加载）
     */
    private void loadMoreFriends() {
        if (noMoreFriends) return;
        // page advances before the request so the result handler sees a page above 1 and appends;
        // after page 1, a preload asks for page 2 with pageSize 10.
        page++;
        presenter.loadMiniGameFollowList(page, pageSize);
    }

    /**
     * 房间列表加载更多
     */
    private void loadMoreRooms() {
        // There is no end check here; the adapter stops calling this after onResult reports
        // loadMoreEnd.
        presenter.loadMiniGameRoomList(offset, score);
    }

    @Override
    public void onResult(int messageFlag, Object bean) {
        if (messageFlag == 1005) {
            // 房间列表
            if (bean instanceof MiniGameRoomListBean) {
                MiniGameRoomListBean roomListBean = (MiniGameRoomListBean) bean;
                List<MiniGameRoomBean> rooms = roomListBean.getIndexRoomList();
                // An offset still at 0 means this is a first page, so the list is replaced; later
                // pages append only when they are non-empty.
                if (offset == 0) {
                    roomAdapter.setNewData(rooms);
                } else {
                    if (rooms.size() > 0) roomAdapter.addData(rooms);
                }
                // A non-empty page moves the cursor to the response's offset and score; a response
                // with offset 20 and score 5.0 makes the next loadMoreRooms send (20, 5.0). An
                // empty page ends load-more.
                if (rooms.size() > 0) {
                    offset = roomListBean.getOffset();
                    score = roomListBean.getScore();
                    roomAdapter.loadMoreComplete();
                } else {
                    roomAdapter.loadMoreEnd();
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        } else if (messageFlag == 1006) {
            // 好友列表
            binding.swipeRefresh.setRefreshing(false);
            if (bean instanceof List) {
                List<FollowGameRoom> data = (List<FollowGameRoom>) bean;
                // Page 1 replaces the friend items through setRooms and later pages append; page 3
                // returning 4 items against a pageSize of 10 sets noMoreFriends.
                if (page == 1) {
                    friendAdapter.setRooms(data);
                } else {
                    friendAdapter.addData(data);
                }
                // 判断是否还有更多数据，返回的数据量小于pageSize说明没有更多了
                if (data.size() < pageSize) {
                    noMoreFriends = true;
                }
            }
        }else if (messageFlag == 1016){
            // Flag 1016 carries a CheckRoomBean; a non-empty room ID sends the user into that
            // room, otherwise the creation dialog is shown if the navigator returns one.
            CheckRoomBean checkRoomBean= (CheckRoomBean) bean;
            /**
             * 返还有值代表在房间
             */
            if (checkRoomBean!=null&&!TextUtils.isEmpty(checkRoomBean.getRoomId())){
               //在房间
               ActivityNavigator.openGameRoom(this,checkRoomBean.getRoomId());
            }else{
                DialogFragment createMiniGameRoom = ActivityNavigator.showCreateMiniGameRoom(this);
                if (createMiniGameRoom != null) {
                    // 获取 FragmentManager
                    androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                    createMiniGameRoom.show(fragmentManager, "CreateMiniGameRoomDialog");
                }
            }


        }
    }

    @Subscriber
    public void onEvent(LiveRoomEvent event) {
        // For event code 1001 only the room list is reset and reloaded; friend paging state stays
        // as it is.
        if (event.code == 1001) {
            offset = 0;
            score = -1;
            presenter.loadMiniGameRoomList(offset, score);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume schedules a full refresh with 500 as the delay argument, so both lists and
        // all cursors are rebuilt whenever the screen returns.
        ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);
    }
}
