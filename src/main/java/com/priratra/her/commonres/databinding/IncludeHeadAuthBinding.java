package com.priratra.her.commonres.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class has no inflate or bind; getRoot returns rootView as last assigned.
 */
public final class IncludeHeadAuthBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
