// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: only the members this app calls.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll events of the banner's RecyclerView and the page that scrolling settled on. */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
