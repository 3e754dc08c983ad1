/*
 * Exposes through ViewBinding.getRoot whatever FrameLayout is held in the public root field of the
 * user info screen.
 */
package com.priratra.her.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 用户信息绑定类
 * 这是一个视图绑定类，提供了用户信息界面的根视图访问
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

}
