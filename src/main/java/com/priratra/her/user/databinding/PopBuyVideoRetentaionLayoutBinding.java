/*
 * Implements ViewBinding for a RelativeLayout root; getRoot simply returns whatever view is
 * currently stored in rootView.
 */
package com.priratra.her.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBuyVideoRetentaionLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
