/*
 * Wraps a LinearLayout root as a ViewBinding for a three-button message popup; getRoot returns the
 * assigned rootView field.
 */
package com.priratra.her.commonres.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupThreeButtonMessageBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
