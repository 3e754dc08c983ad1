/*
 * Exposes a ConstraintLayout as the binding root; the public, non-final rootLayout is null until a
 * caller assigns it.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 上麦申请弹窗
 */
public final class DialogMicApplyBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field as it stands, so a caller must assign rootLayout first or get null despite
    // the NonNull annotation.
    return rootLayout;
  }
}
