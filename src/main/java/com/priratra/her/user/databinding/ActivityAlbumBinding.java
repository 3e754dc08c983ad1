/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot returns whatever the public,
 * non-final rootView field currently holds.
 */
package com.priratra.her.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
