/*
 * View binding whose sole content is a root ConstraintLayout, kept in a public non-final field and
 * returned unchanged by getRoot.
 */
package com.priratra.her.login.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMobileLoginBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
