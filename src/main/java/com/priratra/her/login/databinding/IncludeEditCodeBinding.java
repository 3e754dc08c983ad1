/*
 * Holds a FrameLayout root for view binding; getRoot returns whatever was last assigned to
 * rootView, null until set.
 */
package com.priratra.her.login.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeEditCodeBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
