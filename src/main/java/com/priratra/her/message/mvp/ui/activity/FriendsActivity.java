/*
 * Address-book screen with a swipeable tab pager. It shows an intimacy tab followed by friends,
 * follow and fans lists, or only those three lists when actionType is 3, 4 or 6. onCreate injects
 * the routed extras before building the tabs, because the tab set and the initial page depend on
 * them. A RefreshHandler is shared with the three FriendsFragments, and a message with what 0
 * reloads every list and refreshes the intimacy lists' first page.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.fragment.FriendsFragment;
import com.priratra.her.message.mvp.ui.fragment.IntimateFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页
 */
@Route(path = "/message/friends_list")
public class FriendsActivity extends AppCompatActivity {

    /**
     * Values 3, 4 and 6 drop the intimate tab; the value is also passed to every fragment.
     */
    @Autowired(name = "action")
    public int actionType;
    @Autowired(name = "id")
    public String targetId = "";
    @Autowired(name = "name")
    public String targetName = "";
    /**
     * Position in the fragments list, so the same number selects a different tab depending on
     * whether the intimate tab exists.
     */
    @Autowired(name = "page")
    public int pageIndex = 0;
    @Autowired(name = "round_id")
    public String roundId = "";

    /**
     * Handed to each FriendsFragment so they can trigger refreshFragments; emptied and cleared in
     * onDestroy.
     */
    public RefreshHandler handler;
    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;

    public IntimateFragment intimateFragment;
    public FriendsFragment friendsFragment;
    public FriendsFragment followFragment;
    public FriendsFragment fansFragment;

    public int previousPage = -1;
    public int currentPage = -1;
    /**
     * Refreshed together with intimateFragment in refreshFragments whenever it is non-null.
     */
    public IntimateFragment pendingIntimateFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        handler = new RefreshHandler(this);
        // Must precede initView, since initTabs reads actionType, pageIndex and the other injected
        // fields.
        ServiceLocator.getInstance().inject(this);
        initView();
    }

    public final void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Set after the action bar is configured so this icon replaces the default up arrow.
        toolbar.setNavigationIcon(com.priratra.her.commonsdk.R.drawable.ic_return);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        TextView titleText = findViewById(R.id.toolbarTitle);
        // The bottom padding keeps its own value.
        titleText.setPadding(titleText.getPaddingLeft(), titleText.getPaddingTop(), titleText.getPaddingRight(), titleText.getPaddingBottom());
        titleText.setText(R.string.address_book);
        tabLayout = findViewById(R.id.tabSegment);
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        fragments = new ArrayList<>();
        initTabs();
    }

    public final void initTabs() {
        String[] tabs;
        // Example: action 3 gives three tabs and no intimate fragment, so fragments is still empty
        // here.
        if (actionType == 3 || actionType == 4 || actionType == 6) {
            tabs = new String[]{
                    getString(R.string.friends),
                    getString(R.string.follow),
                    getString(R.string.fans),
            };
        } else {
            // The last argument is true only when the intimate tab, at position 0, is the first
            // page shown.
            intimateFragment = IntimateFragment.newInstance("intimacy", actionType, targetId, targetName, roundId, pageIndex == 0);
            fragments.add(intimateFragment);
            tabs = new String[]{
                    getString(R.string.intimate),
                    getString(R.string.friends),
                    getString(R.string.follow),
                    getString(R.string.fans),
            };
        }
        // The pageIndex == n flags count positions in the fragments list, as setCurrentItem(pageIndex)
        // does, so the list is one shorter without the intimate tab.
        int friendsPosition = fragments.size();
        // Worked example: with the intimate tab friendsPosition is 1, so pageIndex 2 flags the
        // follow list; without it friendsPosition is 0, so pageIndex 2 flags the fans list.
        friendsFragment = FriendsFragment.newInstance(3, actionType, targetId, targetName, roundId, handler, pageIndex == friendsPosition);
        followFragment = FriendsFragment.newInstance(2, actionType, targetId, targetName, roundId, handler, pageIndex == friendsPosition + 1);
        fansFragment = FriendsFragment.newInstance(1, actionType, targetId, targetName, roundId, handler, pageIndex == friendsPosition + 2);
        fragments.add(friendsFragment);
        fragments.add(followFragment);
        fragments.add(fansFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, tabs);
        // ViewPager raises no page-selected callback when the item is already 0, so currentPage is
        // also set explicitly below.
        viewPager.setCurrentItem(pageIndex);
        currentPage = pageIndex;
        // A limit of size minus one (3 with four tabs, 2 with three) keeps every page retained
        // when the user swipes away.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued refresh messages are dropped before the handler is cleared, so none runs against
        // the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished screen in memory; only
     * what 0 triggers a refresh.
     */
    public static class RefreshHandler extends Handler {

        public WeakReference<FriendsActivity> activityRef;

        public RefreshHandler(FriendsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                FriendsActivity.handleRefresh(activityRef.get());
            }
        }
    }

    public static void handleRefresh(FriendsActivity activity) {
        activity.refreshFragments();
    }

    /**
     * Each fragment is null-checked because the intimate fragment does not exist when actionType
     * is 3, 4 or 6.
     */
    public final void refreshFragments() {
        if (friendsFragment != null) {
            friendsFragment.reloadData();
        }
        if (followFragment != null) {
            followFragment.reloadData();
        }
        if (fansFragment != null) {
            fansFragment.reloadData();
        }
        if (intimateFragment != null) {
            intimateFragment.refreshFirstPage();
        }
        if (pendingIntimateFragment != null) {
            pendingIntimateFragment.refreshFirstPage();
        }
    }
}
