/*
 * Wraps a FrameLayout root for view binding. getRoot returns whatever the public, non-final
 * rootView field holds.
 */
package com.priratra.her.expose.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNotNetWorkBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
