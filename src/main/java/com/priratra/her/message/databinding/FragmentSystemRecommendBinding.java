/*
 * Implements ViewBinding for a FrameLayout root; getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.priratra.her.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSystemRecommendBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
