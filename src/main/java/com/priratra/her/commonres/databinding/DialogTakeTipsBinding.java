/*
 * Wraps a ConstraintLayout root for getRoot in a public mutable field that nothing here assigns,
 * leaving it null initially.
 */
package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTakeTipsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
