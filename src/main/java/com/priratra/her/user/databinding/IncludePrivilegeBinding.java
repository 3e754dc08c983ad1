/*
 * Exposes a LinearLayout root through ViewBinding; getRoot simply hands back the view held in the
 * public root field.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludePrivilegeBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }
}
