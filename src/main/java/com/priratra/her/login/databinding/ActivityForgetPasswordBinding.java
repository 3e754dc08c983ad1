/*
 * View binding exposing only its root ConstraintLayout, kept in a public non-final field that
 * callers set and getRoot returns as is.
 */
package com.priratra.her.login.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
