/*
 * Keeps one fragment per tab route, creating each on first use through ServiceLocator routing and
 * caching it in tabFragments. instantiateItem, setPrimaryItem and switchFragment queue work on one
 * shared pending transaction, which finishUpdate commits and clears, so changes only take effect
 * when the ViewPager ends an update pass. The primary page is capped at RESUMED with its menu
 * visible, and every other added page is capped at STARTED with its menu hidden. saveState and
 * restoreState keep added fragments in the fragment manager under "f" plus position keys, together
 * with an optional "states" array of Fragment.SavedState.
 */
package com.priratra.her.widget;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import locator.ServiceLocator;

import java.util.ArrayList;

public class MainViewPagerFragmentAdapter extends PagerAdapter {

    public final int version = 1;
    // 各标签页的路由路径，页面通过路由框架创建
    public final String[] tabRoutes = {"/home/main", "/trend/main","/live/entertainment_fragment", "/message/main", "/user/main"};

    /**
     * Same index as tabRoutes; getItem and restoreState fill entries, and a null entry means that
     * tab was never built.
     */
    public final Fragment[] tabFragments = new Fragment[tabRoutes.length];

    /**
     * Null while nothing is queued; opened lazily by instantiateItem or setPrimaryItem and reset
     * to null by finishUpdate after committing.
     */
    public FragmentTransaction transaction = null;
    /**
     * Filled only by restoreState; instantiateItem applies the entry at a position before adding
     * that fragment.
     */
    public ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Fragments already added, by position, with null gaps; instantiateItem returns an existing
     * entry, so each position is added once.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment primaryFragment = null;
    public final FragmentManager fragmentManager;

    public MainViewPagerFragmentAdapter(@NonNull FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * Does nothing unless a transaction is pending; with previous null it hides every other entry
     * in fragments, otherwise only previous, then shows fragment.
     */
    public void switchFragment(Fragment fragment, Fragment previous) {
        if (transaction != null) {
            if (previous == null) {
                for (Fragment value : fragments) {
                    if (null != value) {
                        if (fragment != value) {
                            transaction.hide(value);
                        }
                    }
                }
            } else {
                transaction.hide(previous);
            }
            transaction.show(fragment);
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only tabs created so far receive the result; uncreated tabs are skipped.
        for (Fragment tabFragment : tabFragments) {
            if (null != tabFragment) {
                tabFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Runs synchronously and does not throw after state was saved; clearing the field lets
            // the next update pass open a new transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return tabRoutes.length;
    }

    // 按需通过路由创建页面，越界时返回第一页
    @NonNull
    public Fragment getItem(int position) {
        // Position 5 or more returns the cached first tab without routing anything.
        if (position > (tabRoutes.length - 1)) {
            return tabFragments[0];
        }
        Fragment fragment = tabFragments[position];
        if (null == fragment) {
            // The routed result is cast to Fragment and cached, so later calls for this position
            // reuse the same instance.
            fragment = (Fragment) ServiceLocator.getInstance().build(tabRoutes[position]).navigation();
            tabFragments[position] = fragment;
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment;

        // A fragment already added here is returned without touching the transaction.
        if (fragments.size() > position) {
            fragment = fragments.get(position);
            if (null != fragment) {
                return fragment;
            }
        }

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        fragment = getItem(position);
        // Saved state is applied before add, since setInitialSavedState only works on a fragment
        // not yet added.
        if (savedStates.size() > position) {
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so set works: position 3 with size 1 adds three nulls, then index 3 is
        // set.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragment.setMenuVisibility(false);
        fragments.set(position, fragment);
        transaction.add(container.getId(), fragment);

        // Only the page chosen by setPrimaryItem is raised to RESUMED.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);

        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return ((Fragment) o).getView() == view;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        if (null != state) {
            // The bundle is the one saveState built; setting the loader lets the SavedState
            // parcelables unmarshal.
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are cleared so the restored content replaces anything from before.
            savedStates.clear();
            fragments.clear();
            if (null != fss) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                // Only fragment keys match: "f2" gives index 2, while "states" is skipped.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (null != f) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                        // Seeding the cache lets getItem reuse the restored instance instead of
                        // routing a new one.
                        if (index < tabFragments.length) {
                            tabFragments[index] = f;
                        }
                    } else {
                        new StringBuilder().append("Bad fragment at key ").append(key);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // The bundle is created only when something is stored; with no saved states and no added
        // fragment the result is null.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }

        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Only added fragments are stored, because putFragment throws for a fragment not in
            // this manager.
            if (null != f && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Works only on a change: the old primary drops to STARTED with its menu hidden, then the
        // new one rises to RESUMED; on the first call only the promotion runs.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.setMaxLifecycle(primaryFragment, Lifecycle.State.STARTED);
            }
            fragment.setMenuVisibility(true);
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            primaryFragment = fragment;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // The id is needed because instantiateItem adds fragments with container.getId().
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }
}
