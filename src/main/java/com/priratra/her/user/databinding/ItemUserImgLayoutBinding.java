/*
 * Holds a FrameLayout root in a public, reassignable field, and getRoot returns that field's
 * current value.
 */
package com.priratra.her.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemUserImgLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
