/*
 * Keeps a LinearLayout in the public, non-final root field and returns it from getRoot as the
 * binding's root view.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 主界面
 */

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
