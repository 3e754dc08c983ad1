/*
 * Implements ViewBinding for a SmartRefreshLayout root; getRoot returns whatever view the public
 * rootView field currently holds.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCallRecordsBinding implements ViewBinding {
  @NonNull
  public SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
