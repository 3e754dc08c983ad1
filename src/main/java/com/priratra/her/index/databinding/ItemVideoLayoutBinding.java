/*
 * Holds a CardView in the public rootView field, which is set from outside, and returns it
 * unchanged from getRoot.
 */
package com.priratra.her.index.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

}
