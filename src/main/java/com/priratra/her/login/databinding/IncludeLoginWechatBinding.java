/*
 * Holds a LinearLayout root for view binding; getRoot returns whatever was last assigned to
 * rootView, null until set.
 */
package com.priratra.her.login.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLoginWechatBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
