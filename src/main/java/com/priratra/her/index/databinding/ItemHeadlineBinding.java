/*
 * Holds a RelativeLayout in the public rootView field, which is set from outside, and returns it
 * unchanged from getRoot.
 */
package com.priratra.her.index.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHeadlineBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
