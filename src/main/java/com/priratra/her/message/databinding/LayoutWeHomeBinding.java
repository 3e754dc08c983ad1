/*
 * Pairs a ConstraintLayout root with a BannerViewPager child, both public non-final fields set
 * from outside; getRoot returns only the root, so the pager is reached through its own field.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

public final class LayoutWeHomeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public BannerViewPager bannerViewPager;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
