package com.priratra.her.commonres.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class has no inflate or bind; getRoot returns the rootView field as last assigned.
 */
public final class LayoutCommonHeaderBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
