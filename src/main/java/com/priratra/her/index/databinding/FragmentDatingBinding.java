/*
 * A ViewBinding whose getRoot returns the public, non-final rootView field; nothing here assigns
 * it, so it is null until set.
 */
package com.priratra.her.index.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDatingBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
