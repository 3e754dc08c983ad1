/*
 * Holds a ConstraintLayout root in a public, non-final field; nothing here assigns it, so getRoot
 * returns null until a caller does.
 */
package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFirstRechargePackBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
