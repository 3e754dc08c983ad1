/*
 * Exposes through ViewBinding.getRoot whatever LinearLayout is held in the public root field of
 * the real-person submit screen.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 提交真人认证绑定类
 * 这是一个视图绑定类，提供了提交真人认证界面的根视图访问
 */
public final class ActivitySubmitRealPeopleBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
