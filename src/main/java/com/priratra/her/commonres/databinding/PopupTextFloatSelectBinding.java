/*
 * Wraps a FrameLayout root as a ViewBinding for a floating selection popup; getRoot returns the
 * assigned rootView.
 */
package com.priratra.her.commonres.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupTextFloatSelectBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
