/*
 * Implements ViewBinding over a LinearLayout root stored in a public, reassignable field that
 * getRoot simply returns.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutUserInfoPersonalBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
