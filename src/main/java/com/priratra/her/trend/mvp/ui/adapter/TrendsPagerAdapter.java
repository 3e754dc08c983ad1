/*
 * Supplies the pages of a ViewPager, one fragment per entry of titles, where each title serves as
 * the route that ServiceLocator builds the fragment from. getItem creates a page on its first
 * request and caches it in fragments. The first three pages get a "type" argument of 0, 2 and 1 in
 * that order; later pages get no arguments.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import locator.ServiceLocator;

/**
 * 动态容器Adapter
 */
public class TrendsPagerAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public Fragment[] fragments;

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the cached page once it has been built, so the same route is not built again for
        // that position.
        if (fragments.length > position && fragments[position] != null) {
            return fragments[position];
        }
        fragments[position] = (Fragment) ServiceLocator.getInstance().build(titles[position]).navigation();
        if (position == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            // The arguments are set right after the fragment is created, before the
            // FragmentManager adds it.
            fragments[position].setArguments(bundle);
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            fragments[position].setArguments(bundle);
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            fragments[position].setArguments(bundle);
        }
        return fragments[position];
    }

    /** One page a route; only the page shown is resumed, so each list loads when it is first shown. */
    public TrendsPagerAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        // Sized to titles so that getItem can index it for every page that getCount reports.
        this.fragments = new Fragment[titles.length];
    }
}
