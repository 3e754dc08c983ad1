/*
 * Holds a RelativeLayout root for view binding; getRoot returns whatever was last assigned to
 * rootView, null until set.
 */
package com.priratra.her.login.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
