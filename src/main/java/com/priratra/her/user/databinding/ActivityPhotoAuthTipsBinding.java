package com.priratra.her.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 认证提示
 */

public final class ActivityPhotoAuthTipsBinding implements ViewBinding {
  /**
   * Holds the FrameLayout root in a public, mutable field, and getRoot returns it as the binding
   * root.
   */
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
