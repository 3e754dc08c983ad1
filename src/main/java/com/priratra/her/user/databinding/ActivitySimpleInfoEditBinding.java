/*
 * Exposes through ViewBinding.getRoot whatever LinearLayout is held in the public root field of
 * the simple info edit screen.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 简单信息编辑绑定类
 * 这是一个视图绑定类，提供了简单信息编辑界面的根视图访问
 */
public final class ActivitySimpleInfoEditBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
