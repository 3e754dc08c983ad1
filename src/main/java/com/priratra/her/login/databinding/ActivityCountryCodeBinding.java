/*
 * View binding with a single root LinearLayout field, which is public and assigned by callers
 * rather than by a constructor.
 */
package com.priratra.her.login.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
