/*
 * Wraps a ConstraintLayout root for view binding. getRoot returns whatever the public, non-final
 * rootView field holds.
 */
package com.priratra.her.expose.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIndexHeadBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
