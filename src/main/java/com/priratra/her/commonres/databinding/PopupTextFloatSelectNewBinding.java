/*
 * Wraps a FrameLayout root as a ViewBinding for a second floating-selection layout; getRoot
 * returns the rootView field.
 */
package com.priratra.her.commonres.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupTextFloatSelectNewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
