/*
 * Exposes a ConstraintLayout root through getRoot, which returns the public rootView field exactly
 * as last assigned, so callers must set it beforehand.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// CustomComboButtonBinding 类用于绑定 custom_combo_button.xml 布局文件
public final class CustomComboButtonBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  // 获取根布局视图的方法
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
