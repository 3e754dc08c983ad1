/*
 * Presents a LinearLayout as the binding root; getRoot returns the public rootView field as
 * assigned, with no lookup.
 */
package com.priratra.her.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
