/*
 * A ViewBinding whose getRoot returns the public, non-final rootView field, which stays null until
 * something assigns it.
 */
package com.priratra.her.index.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentClipGiftBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
