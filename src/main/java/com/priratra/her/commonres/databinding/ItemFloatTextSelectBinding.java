/*
 * Wraps a ConstraintLayout as a binding root. rootView is public and mutable, and no code in this
 * class assigns it.
 */
package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFloatTextSelectBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns null until rootView is assigned.
    return rootView;
  }
}
