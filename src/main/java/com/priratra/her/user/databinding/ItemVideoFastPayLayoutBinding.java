/*
 * Keeps a ConstraintLayout root in a public, non-final field, and getRoot returns whatever that
 * field holds when called.
 */
package com.priratra.her.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoFastPayLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
