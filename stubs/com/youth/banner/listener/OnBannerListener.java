// Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: only the members this app calls.
package com.youth.banner.listener;

/** Receives the 0-based index of a tapped banner page. */
public interface OnBannerListener {
    void onBannerClick(int position);
}
