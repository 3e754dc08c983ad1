/*
 * Wraps a LinearLayout root as a ViewBinding for a list popup; getRoot just returns the assigned
 * rootView.
 */
package com.priratra.her.commonres.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupListRecyclerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
