/*
 * Holds a ConstraintLayout in the public rootView field, which is set from outside, and returns it
 * as the ViewBinding root from getRoot.
 */
package com.priratra.her.index.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupIndexClapHintBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
