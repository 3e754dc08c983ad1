package com.priratra.her.commonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class has no inflate or bind; getRoot returns rootView as last assigned.
 */
public final class IncludeLineBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
