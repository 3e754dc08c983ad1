/*
 * Holds a caller-assigned ConstraintLayout in a public, non-final field and returns it from
 * getRoot; the field starts null.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTruthorsayBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field as it stands, so rootLayout must be assigned before getRoot is called.
    return rootLayout;
  }
}
