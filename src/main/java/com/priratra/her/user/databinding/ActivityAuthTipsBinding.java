/*
 * Exposes a FrameLayout as the ViewBinding root; getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.priratra.her.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthTipsBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
