/*
 * Builds a live square screen with a horizontal strip of followed rooms above a tabbed pager of
 * room grids. Each lazy load requests followed rooms under key 0, and requests room themes under
 * key 1 only when the fragment is visible. The presenter returns both through showData. Key 0
 * fills the strip and reveals the follow button, while key 1 goes to initTabs. initTabs builds one
 * "Recommend" tab plus one tab per theme, each routed to the room-list fragment with "action" and
 * "type" arguments.
 */
package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.RouteFragmentStatePagerAdapter;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SquareFollowLiveRoomAdapter;

import util.DensityUtil;

import app.injection.LiveMainComponentImpl;

import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/live_square_fragment")
public class LiveSquareFragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {

    public TextView followButton;
    public RecyclerView roomList;
    public SDKSlidingTabLayout tabLayout;
    public QMUIViewPager viewPager;

    public SquareFollowLiveRoomAdapter adapter;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voice_live_square, container, false);
        followButton = rootView.findViewById(R.id.tvFollow);
        roomList = rootView.findViewById(R.id.recyclerView);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        // With swiping off, pages change only through the tab layout bound in initTabs.
        viewPager.setSwipeable(false);
        return rootView;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveMainComponentImpl.newBuilder().setAppComponent(appComponent).setDependency(this).build().injectLiveSquareFragment(this);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void onLazyLoadData(boolean isVisibleToUser) {
        super.onLazyLoadData(isVisibleToUser);
        // Themes are requested only when visible, so the tabs are built, or rebuilt, on a visible
        // lazy load; followed rooms are reloaded on every call.
        if (isVisibleToUser && presenter != null) {
            presenter.loadRoomThemes(1);
        }
        if (presenter != null) {
            presenter.loadFollowRooms(0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        followButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openFollowLiveRoom(getContext());
            }
        });

        roomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        roomList.setHasFixedSize(true);
        // A 14dp gap separates items in the horizontal strip.
        roomList.addItemDecoration(new HorizontalDivItemDecoration(true, DensityUtil.dp2px(14.0F)));

        adapter = new SquareFollowLiveRoomAdapter();
        adapter.setOnItemClickListener(this::openFollowRoom);
        roomList.setAdapter(adapter);
    }

    private void openFollowRoom(FollowLiveRoom followLiveRoom) {
        // Opens the room with the same arguments as the grid uses, except that the avatar argument
        // is empty.
        ActivityNavigator.openLiveRoomFull(getContext(), 1, followLiveRoom.getRoomId(), "", followLiveRoom.getOwnerId(), "");
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void showData(int requestKey, Object data) {
        // Key 0 carries followed rooms. The button and strip are set visible only for a non-empty
        // list, and this code never hides them again.
        if (requestKey == 0) {
            if (data != null) {
                List<FollowLiveRoom> roomList = (List<FollowLiveRoom>) data;
                if (roomList.size() > 0) {
                    followButton.setVisibility(View.VISIBLE);
                    this.roomList.setVisibility(View.VISIBLE);
                    adapter.setRooms(roomList);
                }
            }
        } else if (requestKey == 1) {
            // The cast is unchecked, and initTabs reads the list's size, so the key 1 result must
            // be a non-null theme list.
            initTabs((List<LiveRoomTheme>) data);
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showToast(@NonNull String message) {
        // The message is required non-null before it reaches the base toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    public final void initTabs(List<LiveRoomTheme> themeList) {
        List<String> routers = new ArrayList<>();
        // There is one title per theme plus a leading recommend slot. Example: 3 themes give 4
        // titles and 4 routes, where positions 1 to 3 map to themes 0 to 2.
        String[] titles = new String[themeList.size() + 1];
        titles[0] = getStringById(R.string.tab_recommend);
        routers.add("/live/live_room_list");
        for (int i = 1; i < titles.length; i++) {
            routers.add("/live/live_room_list");
            titles[i] = themeList.get(i - 1).getName();
        }
        viewPager.setAdapter(new RouteFragmentStatePagerAdapter(getChildFragmentManager(), routers) {
            @Override
            public Bundle createBundle(int position, String routerPath) {
                if (TextUtils.equals(routerPath, "/live/live_room_list")) {
                    Bundle bundle = new Bundle();
                    // Position 0 gets action true and an empty type. Position n gets action false
                    // and the code of theme n-1. LiveRoomListFragment reads both values in
                    // initData and builds its cache key from the type.
                    boolean recommend = position == 0;
                    String type = position > 0 ? themeList.get(position - 1).getCode() : "";
                    bundle.putBoolean("action", recommend);
                    bundle.putString("type", type);
                    return bundle;
                }
                // Every route added above is the room-list path, so this branch is not reached
                // with the routes built here.
                return null;
            }
        });
        // The titles and the routes in the adapter must line up index for index.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }
}
