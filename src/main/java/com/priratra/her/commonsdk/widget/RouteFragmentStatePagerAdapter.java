package com.priratra.her.commonsdk.widget;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import router.ActivityNavigator;

/**
 * Pages whose fragments are found by route path (ARouter), one page per path. A page's
 * arguments come from createBundle; subclasses override it or one of the names it falls back to
 * (getItemArguments, getArgs, buildBundle, getPageBundle). getItem returns the page's live
 * fragment once it exists.
 */
public class RouteFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> paths;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public RouteFragmentStatePagerAdapter(FragmentManager fm, List<String> paths) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.paths = paths;
    }

    public String getPath(int position) {
        return paths.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            String path = getPath(position);
            fragment = (Fragment) ActivityNavigator.getPostcard(path).with(createBundle(position, path)).navigation();
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    /** The arguments of the page at position with route path; null for none. */
    public Bundle createBundle(int position, String path) {
        return getItemArguments(position, path);
    }

    public Bundle getItemArguments(int position, String path) {
        return getArgs(position, path);
    }

    public Bundle getArgs(int position, String path) {
        return buildBundle(position, path);
    }

    public Bundle buildBundle(int position, String path) {
        return getPageBundle(position, path);
    }

    public Bundle getPageBundle(int position, String path) {
        return null;
    }
}
