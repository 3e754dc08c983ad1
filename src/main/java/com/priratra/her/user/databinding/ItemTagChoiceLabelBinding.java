/*
 * Holds a CheckBox as its root in a public, reassignable field; getRoot returns that field's
 * value.
 */
package com.priratra.her.user.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTagChoiceLabelBinding implements ViewBinding {
  @NonNull
  public CheckBox rootView;

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }
}
