/*
 * Wraps a notice popup's LinearLayout root as a ViewBinding; getRoot returns the publicly assigned
 * rootView field.
 */
package com.priratra.her.commonres.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupSettingNoticeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
