/*
 * Exposes a ConstraintLayout as the binding root; the public, non-final rootLayout is null until a
 * caller assigns it.
 */
package com.priratra.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 分享房间弹窗
 */
public final class DialogShareRoomBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field as it stands, so rootLayout must be assigned before getRoot is called.
    return rootLayout;
  }
}
