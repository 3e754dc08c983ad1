/*
 * Exposes a ConstraintLayout root through getRoot; the public rootView field is not final, so
 * getRoot follows its latest assignment.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFastMessageViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
