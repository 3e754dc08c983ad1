/*
 * Wraps the project's BubbleLayout as a view binding root. getRoot returns whatever the public,
 * non-final rootView field holds.
 */
package com.priratra.her.expose.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priratra.her.expose.wdget.BubbleLayout;

public final class PopupGiftQuantityBinding implements ViewBinding {
  @NonNull
  public BubbleLayout rootView;

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }
}
