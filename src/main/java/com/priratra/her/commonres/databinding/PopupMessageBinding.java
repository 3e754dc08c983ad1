/*
 * Wraps a message popup's FrameLayout root as a ViewBinding; getRoot returns the rootView field
 * without any lookup.
 */
package com.priratra.her.commonres.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
