/*
 * View binding with only a root LinearLayout, held in a public field that callers assign and
 * getRoot returns.
 */
package com.priratra.her.login.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
