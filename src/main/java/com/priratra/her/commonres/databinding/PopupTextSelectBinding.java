/*
 * Wraps a text-selection popup's LinearLayout root as a ViewBinding; getRoot returns the rootView
 * field as assigned.
 */
package com.priratra.her.commonres.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupTextSelectBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
