/*
 * Exposes through ViewBinding.getRoot whatever LinearLayout is held in the public root field of
 * the activity_tofflevel screen.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定类，提供了 activity_tofflevel 界面的根视图访问
 */
public final class ActivityTofflevelBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
