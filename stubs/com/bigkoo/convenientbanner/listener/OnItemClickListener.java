// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: only the members this app calls.
package com.bigkoo.convenientbanner.listener;

/** Receives the index of a tapped page. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
