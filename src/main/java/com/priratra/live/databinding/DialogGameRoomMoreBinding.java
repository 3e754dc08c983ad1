/*
 * Stores the root in a public, writable LinearLayout field, and getRoot returns it without any
 * checks.
 */
package com.priratra.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGameRoomMoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
