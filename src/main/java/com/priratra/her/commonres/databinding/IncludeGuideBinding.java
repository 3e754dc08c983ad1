package com.priratra.her.commonres.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class has no inflate or bind; getRoot returns rootView as last assigned.
 */
public final class IncludeGuideBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
