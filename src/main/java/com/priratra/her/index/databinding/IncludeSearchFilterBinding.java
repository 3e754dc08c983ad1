package com.priratra.her.index.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding whose getRoot returns the public, non-final rootView field, which stays null until
 * something assigns it.
 */
public final class IncludeSearchFilterBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
