/*
 * Exposes a FrameLayout root via getRoot; nothing in the class sets the public field, so it begins
 * null.
 */
package com.priratra.her.commonres.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogJoinFamilyBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
