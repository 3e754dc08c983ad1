/*
 * ConstraintLayout-rooted ViewBinding: getRoot returns the public rootView field, and because the
 * field is non-final any holder can replace the root.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupExpandMenuItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
