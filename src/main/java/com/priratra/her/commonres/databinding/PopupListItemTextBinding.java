/*
 * Wraps a list item's RelativeLayout root as a ViewBinding; getRoot returns rootView, which
 * callers set through the public field.
 */
package com.priratra.her.commonres.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupListItemTextBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
