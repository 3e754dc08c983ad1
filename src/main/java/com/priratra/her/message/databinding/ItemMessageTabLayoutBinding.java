/*
 * Exposes a RelativeLayout root through getRoot; rootView is public and reassignable, so its
 * current value is what callers receive.
 */
package com.priratra.her.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageTabLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
