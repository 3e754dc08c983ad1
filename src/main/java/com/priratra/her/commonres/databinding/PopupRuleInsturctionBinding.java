/*
 * Wraps a ConstraintLayout root as a ViewBinding; getRoot returns rootView, which is public and
 * set from outside this class.
 */
package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupRuleInsturctionBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
