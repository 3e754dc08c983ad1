/*
 * Holds a ConstraintLayout in the public, mutable root field and returns that same object from
 * getRoot for view-binding callers.
 */
package com.priratra.her.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 长文本编辑页面
 */

public final class ActivityLongTextEditBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
