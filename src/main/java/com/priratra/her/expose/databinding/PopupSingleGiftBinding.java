/*
 * Wraps a RelativeLayout root for view binding. getRoot returns whatever the public rootView field
 * currently holds.
 */
package com.priratra.her.expose.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupSingleGiftBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
