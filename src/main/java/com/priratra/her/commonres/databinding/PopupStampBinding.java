/*
 * Wraps a ConstraintLayout root as a ViewBinding; getRoot hands back the rootView field, which
 * outside code assigns directly.
 */
package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupStampBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
