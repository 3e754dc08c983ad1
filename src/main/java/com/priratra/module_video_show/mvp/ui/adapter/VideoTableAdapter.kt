/*
 * Pages a caller-supplied list of fragments and labels each page with a fixed tab title. Because
 * it is a state pager adapter, pages scrolled away can have their fragment state saved and
 * destroyed.
 */
package com.priratra.module_video_show.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class VideoTableAdapter(private val fragments:ArrayList<Fragment>,fm:FragmentManager): FragmentStatePagerAdapter(fm) {
    /**
     * There are three titles, matched by index to fragments, so getPageTitle only has a title for
     * positions 0 to 2.
     */
    private val titles = ArrayList<String>()
    init {
        titles.add("推荐")
        titles.add("亲密好友")
        titles.add("关注")
    }
    /**
     * The page count comes from the fragment list, not from the titles.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
