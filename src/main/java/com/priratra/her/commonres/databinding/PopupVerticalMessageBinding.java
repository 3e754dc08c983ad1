/*
 * Wraps a vertical message popup's RelativeLayout root as a ViewBinding; getRoot returns the
 * rootView field exactly as assigned.
 */
package com.priratra.her.commonres.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupVerticalMessageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
