/*
 * Runs a mini-game lobby screen with two advert banner strips, a paged list of followed users'
 * game rooms and a paged room list, all inside one swipe-to-refresh container. initData wires the
 * click handlers and adapters, then calls resetAndLoad, which resets paging state and asks the
 * presenter for four loads. Results come back asynchronously through onResult, keyed by an integer
 * type; each result fills an adapter and advances either the room cursor (roomOffset plus
 * roomScore) or friendPage. The refresh spinner stays up at least 800 ms through
 * stopRefreshDelayed and one shared runnable. binding is nulled in onDestroyView, so the late
 * callbacks check it first.
 */
package com.priratra.live.mvp.ui.fragment.game;

import app.remote.api2.ExtraGiftApi;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.component.AppComponent;
import app.injection.LiveAppComponent;
import app.router.JumpRouter;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.live.R;
import com.priratra.live.databinding.FragmentMiniGameBinding;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.MiniGameBannerAdapter;
import com.priratra.live.mvp.ui.adapter.game.FriendPlayingAdapter;
import com.priratra.live.mvp.ui.adapter.game.MiniGameRoomAdapter;
import com.priratra.live.mvp.ui.fragment.EntertainmentFragment;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/live/mini_game_fragment")
public class MiniGameFragment extends YiQiBaseFragment<MainPresenter> implements ExtraGiftApi {

    public FragmentMiniGameBinding binding;
    public MiniGameBannerAdapter topBannerAdapter;
    public MiniGameBannerAdapter bottomBannerAdapter;
    public MiniGameRoomAdapter roomAdapter;

    /**
     * roomOffset and roomScore form the room-list cursor. The pair 0 and -1 requests the first
     * page, and each non-empty response overwrites both with the values the server returns.
     */
    public int roomOffset = 0;
    public float roomScore = -1;

    public FriendPlayingAdapter friendAdapter;
    /**
     * friendPage is 1-based. friendListEnd is set once a page returns fewer than pageSize items,
     * and after that loadMoreFriends does nothing until resetAndLoad clears it.
     */
    public int friendPage = 1;
    public int pageSize = 10;
    public boolean friendListEnd = false;

    /**
     * Holds the elapsedRealtime value at the start of a pull-to-refresh. stopRefreshDelayed
     * measures the spinner's minimum display time from this value.
     */
    public long lastRefreshTime;

    /**
     * A single shared instance, so it can be removed before reposting and again in onDestroyView.
     * The null check covers a run after the binding is cleared.
     */
    public final Runnable hideRefreshRunnable = () -> {
        if (binding != null) binding.swipeRefresh.setRefreshing(false);
    };

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMiniGameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.btnCreateRoom.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    // The answer to this check arrives in onResult as type 1016, which either
                    // opens an existing room or shows the create-room dialog.
                    presenter.checkRoom2();
                }
            }
        });
        binding.tvAllFriends.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openFriendsPlaying(requireContext());
            }
        });
        binding.layoutBannerMore.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The tab switch happens only when this fragment is hosted by
                // EntertainmentFragment; under any other parent the click has no effect.
                if (getParentFragment() instanceof EntertainmentFragment) {
                    ((EntertainmentFragment) getParentFragment()).selectTab(2);
                }
            }
        });
        binding.layoutActivityBannerMore.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getParentFragment() instanceof EntertainmentFragment) {
                    ((EntertainmentFragment) getParentFragment()).selectTab(1);
                }
            }
        });
        // The adapters must exist before resetAndLoad runs, because the onResult handlers write
        // into them without null checks.
        initTopBanner();
        initBottomBanner();
        initFriendList();
        initRoomList();
        setupRefresh();
        resetAndLoad();
    }

    /**
     * 列表宽度变化后，按列表一半的宽度重新设置 banner 项的宽度。
     */
    private void onTopBannerLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Each banner item is sized to half the list's current width, so a 1080 px list gives 540
        // px items. A zero width, as before the first layout, is ignored.
        int w = right - left;
        if (topBannerAdapter == null || w <= 0) return;
        topBannerAdapter.setBannerWidth(w / 2);
    }

    private void onBottomBannerLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                                            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int w = right - left;
        if (bottomBannerAdapter == null || w <= 0) return;
        bottomBannerAdapter.setBannerWidth(w / 2);
    }

    public final void initTopBanner() {
        topBannerAdapter = new MiniGameBannerAdapter();
        binding.rvBanner.setAdapter(topBannerAdapter);
        binding.rvBanner.addOnLayoutChangeListener(this::onTopBannerLayoutChange);
        topBannerAdapter.setOnItemClickListener(this::onTopBannerClick);
    }

    public final void initBottomBanner() {
        bottomBannerAdapter = new MiniGameBannerAdapter(false);
        binding.rvActivityBanner.setAdapter(bottomBannerAdapter);
        binding.rvActivityBanner.addOnLayoutChangeListener(this::onBottomBannerLayoutChange);
        bottomBannerAdapter.setOnItemClickListener(this::onBottomBannerClick);
    }

    public final void initFriendList() {
        friendAdapter = new FriendPlayingAdapter();
        // The empty view is inflated against the RecyclerView's parent without attaching, so it
        // gets matching layout params. The adapter shows it when the friend list is empty.
        android.view.View emptyView = getLayoutInflater().inflate(R.layout.item_empty_with_loading, (ViewGroup) binding.rvFriends.getParent(), false);
        ((android.widget.TextView) emptyView.findViewById(R.id.tvEmpty)).setText("暂无好友在玩");
        friendAdapter.setEmptyView(emptyView);
        binding.rvFriends.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(this::onFriendItemClick);
        friendAdapter.setOnFriendPreLoadListener(this::loadMoreFriends);
    }

    public final void initRoomList() {
        roomAdapter = new MiniGameRoomAdapter();
        android.view.View emptyView = getLayoutInflater().inflate(R.layout.layout_mini_game_room_empty, (ViewGroup) binding.rvRooms.getParent(), false);
        roomAdapter.setEmptyView(emptyView);
        binding.rvRooms.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        // The adapter calls loadMoreRooms as the list nears its end, and that call reuses the
        // cursor stored by the last room response.
        roomAdapter.setOnLoadMoreListener(this::loadMoreRooms, binding.rvRooms);
        // 提前加载：rvRooms 滚到距底 2 个 item 时就触发下一页
        roomAdapter.setPreLoadNumber(2);
    }

    public final void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Records the start time and cancels any pending hide first, so a hide scheduled by an earlier
     * refresh cannot end this spinner early. It then reloads everything.
     */
    public void onRefresh() {
        if (binding == null) return;
        lastRefreshTime = SystemClock.elapsedRealtime();
        binding.swipeRefresh.removeCallbacks(hideRefreshRunnable);
        binding.swipeRefresh.setRefreshing(true);
        resetAndLoad();
    }

    public final void resetAndLoad() {
        // Without a presenter, the paging state is left untouched and nothing is requested.
        if (presenter == null) return;
        // 重置分页状态，并重新加载两组 banner、好友列表和房间列表
        roomOffset = 0;
        roomScore = -1;
        friendPage = 1;
        friendListEnd = false;
        // 2001 and 2002 are the same type values onResult checks to tell the two banner responses
        // apart. The second argument is passed through to the presenter unchanged.
        presenter.loadAdvertList(2001, 19);
        presenter.loadAdvertList(2002, 23);
        presenter.loadMiniGameFollowList(friendPage, pageSize);
        presenter.loadMiniGameRoomList(roomOffset, roomScore);
    }

    private void loadMoreRooms() {
        if (presenter == null) return;
        presenter.loadMiniGameRoomList(roomOffset, roomScore);
    }

    private void onRoomItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        com.priratra.live.mvp.model.entity.MiniGameRoomBean item = roomAdapter.getItem(position);
        if (item == null) return;
        ActivityNavigator.openGameRoom(requireContext(), item.getRoomId());
    }

    private void loadMoreFriends() {
        // The page number is increased before the request. Because friendPage is then above 1,
        // onResult appends the response rather than replacing the list.
        if (friendListEnd || presenter == null) return;
        friendPage++;
        presenter.loadMiniGameFollowList(friendPage, pageSize);
    }

    @Override
    public void onResult(int type, Object data) {
        // Results can arrive after the view is destroyed; in that case they are dropped.
        if (binding == null) return;
        if (type == 2001) {
            List<AdvertBean> list = (List<AdvertBean>) data;
            // An empty or null list is still passed to setNewData to clear the previous items, and
            // then the whole section is hidden.
            if (list == null || list.isEmpty()) {
                topBannerAdapter.setNewData(list);
                binding.layoutBanner.setVisibility(View.GONE);
            } else {
                binding.layoutBanner.setVisibility(View.VISIBLE);
                // The "more" link appears only with two or more adverts. INVISIBLE keeps its space
                // in the layout, while GONE would remove it.
                binding.layoutBannerMore.setVisibility(list.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
                // The update is posted so that rvBanner has been measured before updateTopBanner
                // reads its width.
                binding.rvBanner.post(() -> updateTopBanner(list));
            }
        } else if (type == 2002) {
            List<AdvertBean> list = (List<AdvertBean>) data;
            if (list == null || list.isEmpty()) {
                bottomBannerAdapter.setNewData(list);
                binding.layoutActivityBanner.setVisibility(View.GONE);
            } else {
                binding.layoutActivityBanner.setVisibility(View.VISIBLE);
                binding.layoutActivityBannerMore.setVisibility(list.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
                binding.rvActivityBanner.post(() -> updateBottomBanner(list));
            }
        } else if (type == 1005) {
            if (data instanceof com.priratra.live.mvp.model.entity.MiniGameRoomListBean) {
                com.priratra.live.mvp.model.entity.MiniGameRoomListBean result = (com.priratra.live.mvp.model.entity.MiniGameRoomListBean) data;
                List<com.priratra.live.mvp.model.entity.MiniGameRoomBean> rooms = result.getIndexRoomList();
                // An offset of 0 means a first page, so the data is replaced, even with an empty
                // list, which then shows the empty view. Later pages are appended only when
                // non-empty.
                if (roomOffset == 0) {
                    roomAdapter.setNewData(rooms);
                } else if (rooms.size() > 0) {
                    roomAdapter.addData(rooms);
                }
                // A non-empty page advances the cursor to the server's offset and score, so the
                // next loadMoreRooms continues from there. An empty page tells the adapter no more
                // data will come.
                if (rooms.size() > 0) {
                    roomOffset = result.getOffset();
                    roomScore = result.getScore();
                    roomAdapter.loadMoreComplete();
                } else {
                    roomAdapter.loadMoreEnd();
                }
                stopRefreshDelayed();
            }
        } else if (type == 1006) {
            // This runs before the type check, so the spinner is scheduled to stop even when the
            // payload is not a list.
            stopRefreshDelayed();
            if (data instanceof java.util.List) {
                java.util.List<FollowGameRoom> list = (java.util.List<FollowGameRoom>) data;
                if (friendPage == 1) {
                    friendAdapter.setRooms(list);
                    // The "all friends" link is decided from the first page only and shows when it
                    // holds more than 4 entries.
                    binding.tvAllFriends.setVisibility(list.size() > 4 ? View.VISIBLE : View.GONE);
                } else {
                    friendAdapter.addData(list);
                }
                // With pageSize 10, a page of 7 items marks the end, and a full page of 10 allows
                // another load.
                if (list.size() < pageSize) {
                    friendListEnd = true;
                }
            }
        }else if (type == 1016) {
            CheckRoomBean checkRoomBean = (CheckRoomBean) data;
            if (checkRoomBean != null && !TextUtils.isEmpty(checkRoomBean.getRoomId())) {
                // 已有房间：直接进入
                ActivityNavigator.openGameRoom(requireContext(), checkRoomBean.getRoomId());
            } else {
                DialogFragment dialogFragment = ActivityNavigator.showCreateMiniGameRoom(requireContext());
                if (dialogFragment != null) dialogFragment.show(getParentFragmentManager(), "CreateMiniGameRoomDialog");
            }
        }
    }

    /**
     * The spinner is kept visible at least 800 ms from the refresh start. If elapsed is 300, the
     * delay is 500; if elapsed is 1000, the delay is 0. The room and friend responses both call
     * this method, and each call reschedules the single pending hide.
     */
    public final void stopRefreshDelayed() {
        if (binding == null || !binding.swipeRefresh.isRefreshing()) return;
        long elapsed = SystemClock.elapsedRealtime() - lastRefreshTime;
        long delay = Math.max(0, 800 - elapsed);
        binding.swipeRefresh.removeCallbacks(hideRefreshRunnable);
        binding.swipeRefresh.postDelayed(hideRefreshRunnable, delay);
    }

    private void updateTopBanner(List<AdvertBean> list) {
        if (binding == null || topBannerAdapter == null) return;
        // The width is read here, after the post, because the layout-change listener alone may not
        // fire before the data first arrives.
        topBannerAdapter.setBannerWidth(binding.rvBanner.getWidth() / 2);
        topBannerAdapter.setNewData(list);
    }

    private void updateBottomBanner(List<AdvertBean> list) {
        if (binding == null || bottomBannerAdapter == null) return;
        bottomBannerAdapter.setBannerWidth(binding.rvActivityBanner.getWidth() / 2);
        bottomBannerAdapter.setNewData(list);
    }

    private void onTopBannerClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        AdvertBean b = topBannerAdapter.getItem(position);
        onAdvertClick(b);
    }

    private void onBottomBannerClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        AdvertBean b = bottomBannerAdapter.getItem(position);
        onAdvertClick(b);
    }

    private void onFriendItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        FollowGameRoom item = friendAdapter.getItem(position);
        if (item == null) return;

        // Statuses 2 and 3 with a user id open the user's page in a web view. Any other status
        // falls through to joining the room, which happens only if a room id is present.
        if ((item.getStatus() == 2 || item.getStatus() == 3) && !TextUtils.isEmpty(item.getUserId())) {
            // 跳转对方用户页面
            ActivityNavigator.openWebNoActionBar(requireContext(), AppConfig.AgreementUrls.USER_PAGE + item.getUserId(),true);
        } else if (!TextUtils.isEmpty(item.getRoomId())) {
            // 进入好友所在的游戏房间
            ActivityNavigator.openGameRoom(requireContext(), item.getRoomId());
        }
    }

    public final void onAdvertClick(AdvertBean b) {
        if (b == null || getContext() == null) return;
        // Type "1" opens a web page with the advert title, and type "2" goes through JumpRouter
        // with the source tag "banner". Any other type is ignored.
        if ("1".equals(b.getType())) {
            ActivityNavigator.openWeb(getContext(), b.getUrl(), b.getTitle());
        } else if ("2".equals(b.getType())) {
            JumpRouter.dispatchJump(getContext(), b.getUrl(), "", "banner");
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects its fields through
        // injectMiniGameFragment.
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectMiniGameFragment(this);
    }

    @Override
    public void setData(@Nullable Object payload) {

    }

    public void onHint(@Nullable String text) {

    }

    @Override
    public void onDestroyView() {
        // The pending hide is cancelled before binding is cleared, since the runnable is posted on
        // a view of this binding.
        binding.swipeRefresh.removeCallbacks(hideRefreshRunnable);
        binding = null;
        super.onDestroyView();
    }

    @Subscriber
    public void onEvent(LiveRoomEvent event) {
        // Only the room list is reloaded from the start. Banners and friends are left as they are,
        // and with offset 0 the response replaces the room data.
        if (event.code == 1001) {
            if (presenter == null) return;
            roomOffset = 0;
            roomScore = -1;
            presenter.loadMiniGameRoomList(0, -1);
        }
    }
}
