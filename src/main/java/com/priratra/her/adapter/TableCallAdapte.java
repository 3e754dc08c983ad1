/*
 * Pages the given fragments through a FragmentStatePagerAdapter, with the page count taken from
 * the fragment list and the first two pages titled 全部 and 互动过.
 */
package com.priratra.her.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TableCallAdapte extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public TableCallAdapte(ArrayList<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("互动过");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index and only two exist, so the fragment list must hold
        // at most two pages.
        return titles.get(position);
    }
}
