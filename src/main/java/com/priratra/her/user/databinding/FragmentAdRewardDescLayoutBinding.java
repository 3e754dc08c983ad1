/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns whatever view is stored in the
 * public root field.
 */
package com.priratra.her.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdRewardDescLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.root;
  }
}
