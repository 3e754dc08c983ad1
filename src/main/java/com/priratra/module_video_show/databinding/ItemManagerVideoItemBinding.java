/*
 * Wraps a ConstraintLayout root for ViewBinding; nothing here assigns the public, non-final
 * rootView that getRoot returns.
 */
package com.priratra.module_video_show.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemManagerVideoItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
