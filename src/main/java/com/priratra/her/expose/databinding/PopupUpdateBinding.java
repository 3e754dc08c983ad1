package com.priratra.her.expose.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupUpdateBinding implements ViewBinding {
  /**
   * Rooting view holding the layout.
   */
  @NonNull
  public LinearLayout rootView;

  /**
   * Rooting view holding the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
