/*
 * Hosts three child pages in a ViewPager with a sliding tab strip: a mini-game page, the activity
 * center and the game center. On view creation it reuses any instance of each child the child
 * FragmentManager already holds and creates the missing ones. Every page change, from a swipe or
 * from selectTab, records currentTab and asks the selected child to refresh through refreshTab,
 * which maps each index to that child's own refresh method. Outside callers can also forward text
 * to the mini-game page or refresh it directly.
 */
package com.priratra.live.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.live.R;
import com.priratra.live.mvp.ui.fragment.game.MiniGameFragment;

import java.util.Arrays;

@Route(path = "/live/entertainment_fragment")
public class EntertainmentFragment extends Fragment {

    private static final int TAB_ENTERTAINMENT = 0;
    private static final int TAB_ACTIVITY_CENTER = 1;
    private static final int TAB_GAME_CENTER = 2;

    public ViewPager viewPager;
    public MiniGameFragment miniGameFragment;
    public ActivityCenterFragment activityCenterFragment;
    public GameCenterFragment gameCenterFragment;
    /**
     * Lives on the fragment, not the view, and is not reset in onDestroyView, so a recreated view
     * reopens on the last selected page.
     */
    public int currentTab = TAB_ENTERTAINMENT;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entertainment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Dropping the pager and child references here makes selectTab and refreshTab do nothing
        // until the view is created again.
        viewPager = null;
        miniGameFragment = null;
        activityCenterFragment = null;
        gameCenterFragment = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findChild returns the first child of that class, so an instance restored by the child
        // FragmentManager is reused and a new one is created only when none exists.
        miniGameFragment = findChild(MiniGameFragment.class);
        if (miniGameFragment == null) {
            miniGameFragment = new MiniGameFragment();
        }
        activityCenterFragment = findChild(ActivityCenterFragment.class);
        if (activityCenterFragment == null) {
            activityCenterFragment = new ActivityCenterFragment();
        }
        gameCenterFragment = findChild(GameCenterFragment.class);
        if (gameCenterFragment == null) {
            gameCenterFragment = new GameCenterFragment();
        }
        // List order fixes the page indexes: 0 mini game, 1 activity center, 2 game center,
        // matching the TAB_ constants and the title order below.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),
                Arrays.asList(new Fragment[]{miniGameFragment, activityCenterFragment, gameCenterFragment}));
        viewPager = view.findViewById(R.id.entertainmentPager);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);

        SDKSlidingTabLayout tabLayout = view.findViewById(R.id.entertainmentTab);
        tabLayout.cohabitationLayout(viewPager,
                new String[]{
                        getString(R.string.entertainment_tab),
                        getString(R.string.activity_center_tab),
                        getString(R.string.game_center_tab)
                });
        // Runs before the listener is added, so this initial jump triggers no refresh.
        viewPager.setCurrentItem(currentTab, false);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Posted so the child refresh runs after the selection callback has returned.
                viewPager.post(() -> notifyTab(position));
            }

            private void notifyTab(int position) {
                refreshTab(position);
            }
        });
    }

    @Nullable
    private <T extends Fragment> T findChild(Class<T> type) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public void selectTab(int tab) {
        // Only indexes 0 to 2 are accepted; anything else is ignored and currentTab is left
        // unchanged.
        if (tab < 0 || tab >= 3) {
            return;
        }
        currentTab = tab;
        // Without a view only currentTab is stored, and onViewCreated applies it later.
        if (viewPager != null) {
            // Selecting the current page again triggers no page change, so refresh it directly
            if (viewPager.getCurrentItem() == tab) {
                refreshTab(tab);
            } else {
                // A different page fires onPageSelected, which performs the refresh.
                viewPager.setCurrentItem(tab, false);
            }
        }
    }

    public void forwardTextToMiniGame(@Nullable String text) {
        if (miniGameFragment != null) {
            miniGameFragment.onHint(text);
        }
    }

    public void refreshMiniGame() {
        if (miniGameFragment != null) {
            miniGameFragment.onRefresh();
        }
    }

    /**
     * At most one branch matches, and a null child means no refresh.
     */
    public final void refreshTab(int position) {
        if (position == TAB_ENTERTAINMENT && miniGameFragment != null) {
            miniGameFragment.onRefresh();
            return;
        }
        if (position == TAB_ACTIVITY_CENTER && activityCenterFragment != null) {
            activityCenterFragment.onRefresh();
            return;
        }
        if (position == TAB_GAME_CENTER && gameCenterFragment != null) {
            gameCenterFragment.startRefresh();
        }
    }
}
