/*
 * Holds a caller-assigned FrameLayout in a public, non-final field and returns it from getRoot;
 * the field starts null.
 */
package com.priratra.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEntertainmentEmptyBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the field as it stands, so a caller must assign rootLayout first or get null despite
    // the NonNull annotation.
    return rootLayout;
  }
}
