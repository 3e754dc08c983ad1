/*
 * Holds a TextInputLayout root for view binding; getRoot returns whatever was last assigned to the
 * public rootView field, null until set.
 */
package com.priratra.her.login.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class IncludeEditPasswordBinding implements ViewBinding {
  @NonNull
  public TextInputLayout rootView;

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }
}
