/*
 * Wraps a popup item's RelativeLayout root as a ViewBinding; getRoot returns the view last
 * assigned to rootView.
 */
package com.priratra.her.commonres.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupItemTextBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
