/*
 * Shows a pager of pages built from route strings: a live square, a dating page that is left out
 * when AppConfigUtil.isOnSH is true, and a group page, under tabs with one header button and a
 * search icon. The button's label, visibility and click action follow the selected tab. Presenter
 * replies come back through onResult: code 0 carries the user's room state, code 1 a room to open
 * and code 2 group search hits. Lazy loading builds the tabs when the page is visible and then
 * asks for room state with findRoom2(0). A pending room push is kept in a field and shown as a dot
 * on tab index 2, set by a setter or an event bus message.
 */
package com.priratra.her.group.mvp.ui.fragment;

import app.group.di.GroupComponentImpl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import router.ActivityNavigator;

import app.component.AppComponent;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.widget.RouteFragmentStatePagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;
import com.priratra.her.group.mvp.presenter.MainPresenter;
import com.priratra.her.group.mvp.ui.popup.GroupSearchPopup;

import app.util2.Preconditions;

import app.group.api.RoomServiceContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

@Route(path = "/group/party_square")
public class PartyFragment extends YiQiBaseFragment<MainPresenter> implements RoomServiceContract {
    public SDKSlidingTabLayout tabLayout;
    public TextView roomCreateButton;
    public ImageView searchIcon;
    public QMUIViewPager viewPager;

    public GroupSearchPopup searchPopup;
    /**
     * hasRoom and roomId are filled only by an onResult code 0 reply; until then they are false
     * and null, and the click handler and labels read them.
     */
    public boolean hasRoom;
    public String roomId;
    /**
     * Set by setPendingRoomPush or the VP_ROOM_PUSH event, and passed to a GroupFragment whenever
     * the group page is selected.
     */
    public String pendingRoomPush;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_party, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        roomCreateButton = view.findViewById(R.id.tvRoomCreate);
        searchIcon = view.findViewById(R.id.ivGroupSearch);
        viewPager = view.findViewById(R.id.viewPager);
        // keep the tabs below the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
        layoutParams.topMargin = QMUIDisplayHelper.getStatusBarHeight(requireContext());
        tabLayout.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        roomCreateButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Index 0 is always the live square, since it is the first route in initTabs.
                if (tabLayout.getCurrentTab() == 0) {
                    if (hasRoom) {
                        // The user owns a room but its id is not known, so the presenter is asked
                        // to restore it instead of opening a room directly.
                        if (TextUtils.isEmpty(roomId)) {
                            if (presenter != null) {
                                presenter.restoreLiveRoom2(1);
                            }
                        } else {
                            ActivityNavigator.openLiveRoomFull(getContext(), 0, roomId, "", "", "");
                        }
                    } else {
                        ActivityNavigator.openLiveRoomCreate(getContext(), null);
                    }
                } else if (tabLayout.getCurrentTab() == (AppConfigUtil.isOnSH(requireContext()) ? 1 : 2)) {
                    if (!LoginUserService.getInstance().isHasGroup()) {
                        ActivityNavigator.openCreateGroup(getActivity());
                    }
                }
            }
        });
        searchIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                showSearchPopup();
            }
        });
    }

    /**
     * This can run before initView, while tabLayout is still null. The value is kept anyway, and
     * onLazyLoadData applies the dot later. This method only turns the dot on and never clears it.
     */
    public void setPendingRoomPush(String pendingRoomPush) {
        this.pendingRoomPush = pendingRoomPush;
        if (!TextUtils.isEmpty(pendingRoomPush) && tabLayout != null) {
            tabLayout.setDotVisible(2, true);
        }
    }

    @Override
    public void onLazyLoadData(boolean isVpVisible) {
        super.onLazyLoadData(isVpVisible);
        if (isVpVisible) initTabs();

        if (tabLayout.getCurrentTab() == 0) {
            roomCreateButton.setText(hasRoom ? R.string.room_my : R.string.room_create);
        }
        if (presenter != null) presenter.findRoom2(0);

        if (tabLayout != null) {
            tabLayout.setDotVisible(2, !TextUtils.isEmpty(pendingRoomPush));
        }
    }

    public final void initTabs() {
        ArrayList<String> routes = new ArrayList<>();
        routes.add("/live/live_square_fragment");
        // The dating route is left out when AppConfigUtil.isOnSH is true, so later positions shift
        // down by one. The title arrays below must match this list in length and order.
        if (!AppConfigUtil.isOnSH(requireContext())) {
            routes.add("/home/dating");
        }
        routes.add("/group/main");
        RouteFragmentStatePagerAdapter adapter = new RouteFragmentStatePagerAdapter(getChildFragmentManager(), routes) {
            @Override
            public Bundle buildBundle(int position, String route) {
                Bundle bundle = new Bundle();
                // Only position 1 gets an argument. "fromPage" is set when the user is not male
                // and has a goddess level below 1. Its value comes from getClass(), which here is
                // the anonymous adapter's class.
                if (position == 1) {
                    if (!LoginUserService.getInstance().isMale() && LoginUserService.getInstance().getLoginUerInfo() != null &&
                            LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
                        bundle.putString("fromPage", getClass().getName());
                    }
                }
                return bundle;
            }
        };
        viewPager.setAdapter(adapter);
        // Two titles go with the two routes when isOnSH is true, and three titles otherwise.
        if (AppConfigUtil.isOnSH(requireContext())) {
            tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.voice_party), getString(R.string.group_chat)});
        } else {
            tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.voice_party), getString(R.string.tab_dating), getString(R.string.group_chat)});
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page is chosen by its route string, not its index, so the same checks work
                // whether or not the dating page is present.
                if (TextUtils.equals(routes.get(position), "/live/live_square_fragment")) {
                    roomCreateButton.setText(hasRoom ? R.string.room_my : R.string.room_create);
                    roomCreateButton.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.GONE);
                } else if (TextUtils.equals(routes.get(position), "/home/dating")) {
                    roomCreateButton.setVisibility(View.GONE);
                    searchIcon.setVisibility(View.GONE);
                } else {
                    searchIcon.setVisibility(View.VISIBLE);
                    roomCreateButton.setText(R.string.group_create);
                    // On the group page the button becomes "create group" and is hidden once the
                    // user already has a group, which matches the click handler's isHasGroup
                    // check.
                    roomCreateButton.setVisibility(LoginUserService.getInstance().isHasGroup() ? View.GONE : View.VISIBLE);
                    // The pending push is passed only if the adapter hands back a GroupFragment;
                    // any other page type gets nothing.
                    Fragment item = adapter.getItem(position);
                    if (item instanceof GroupFragment) {
                        ((GroupFragment) item).showRoomInfo(pendingRoomPush);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is already attached, so moving off page 0 runs onPageSelected. When page 1
        // is the dating route, both buttons are then hidden.
        viewPager.setCurrentItem(1);
        if (!AppConfigUtil.isOnSH(requireContext())) {
            roomCreateButton.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The popup is made on first use and reused afterwards. Its callback sends each entered text
     * to searchGroup.
     */
    public final void showSearchPopup() {
        if (searchPopup == null)
            searchPopup = new GroupSearchPopup(getContext(), this::searchGroup);
        searchPopup.showPopupWindow();
    }

    /**
     * Empty input only shows a hint toast. Otherwise the query goes to loadSquareGroups with 2,
     * the same code that onResult's search branch handles.
     */
    private void searchGroup(String groupIdOrName) {
        if (TextUtils.isEmpty(groupIdOrName)) {
            showToast(getStringById(R.string.hint_group_search));
        } else {
            if (presenter != null) {
                presenter.loadSquareGroups(2, groupIdOrName);
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the group component with this fragment as its view and injects it through
        // injectParty, which sets up the presenter that the other methods null-check.
        GroupComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectParty(this);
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
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }


    /**
     * If the JSON cannot be parsed in branch 0 or 1, the error is only printed and hasRoom, roomId
     * and the button stay as they were.
     */
    @Override
    public void onResult(int resultCode, Object result) {
        if (resultCode == 0) {
            try {
                JSONObject obj = new JSONObject(result.toString());
                // hasRoom is true only when the key exists and holds true. A missing key or a
                // non-boolean value gives false.
                hasRoom = obj.has("isHasRoom") && obj.optBoolean("isHasRoom");
                roomId = obj.has("roomId") ? obj.optString("roomId") : "";
                // A missing key, an empty value or the literal text "null" all become "". For
                // example, {"isHasRoom":true,"roomId":"null"} gives hasRoom true and roomId "", so
                // a later click calls restoreLiveRoom2(1) instead of opening a room.
                roomId = (TextUtils.isEmpty(roomId) || TextUtils.equals(roomId, "null")) ? "" : roomId;
                if (tabLayout.getCurrentTab() == 0) {
                    roomCreateButton.setText(hasRoom ? R.string.room_my : R.string.room_create);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 1) {
            try {
                // The result object is turned into JSON with Gson and read back, and a room opens
                // only when all four keys are present.
                JSONObject obj = new JSONObject(new Gson().toJson(result));
                if (obj.has("roomId") && obj.has("topic") && obj.has("ownerId") && obj.has("ownerAvatar")) {
                    String roomId = obj.optString("roomId");
                    String topic = obj.optString("topic");
                    String ownerId = obj.optString("ownerId");
                    String ownerAvatarUrl = obj.optString("ownerAvatar");
                    ActivityNavigator.openLiveRoomFull(getContext(), 0, roomId, topic, ownerId, ownerAvatarUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 2) {
            // The cast is unchecked; the code expects a list of ChatGroupBean here.
            List<ChatGroupBean> groupBeans = (List<ChatGroupBean>) result;
            if (groupBeans == null || groupBeans.size() == 0) {
                showToast(getStringById(R.string.group_not_found));
            } else {
                // open the first group found and close the search popup
                ChatGroupBean groupBean = groupBeans.get(0);
                // Only the first hit is opened, even when several groups match. The popup is
                // closed only after a hit; on no result it stays open for another search.
                ActivityNavigator.openGroupInfo(getContext(), groupBean.getGroupId(), groupBean.getName(), groupBean.getFaceUrl());
                if (searchPopup != null && searchPopup.isShowing()) {
                    searchPopup.dismiss();
                }
            }
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        // Preconditions.checkNotNull runs on the message before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Subscriber(tag = "VP_ROOM_PUSH")
    public void onReceiveVPRoomPushEvent(String vpRoomPush) {
        // A null or empty push clears the dot. Any other value stores the push and shows the dot
        // on tab index 2.
        pendingRoomPush = vpRoomPush;
        tabLayout.setDotVisible(2, !TextUtils.isEmpty(vpRoomPush));

    }


    /**
     * Kept empty; this fragment takes no data through setData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

}
