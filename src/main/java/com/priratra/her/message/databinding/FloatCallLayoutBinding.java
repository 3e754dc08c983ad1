/*
 * Implements ViewBinding for a CardView root; getRoot returns whatever view the public rootView
 * field currently holds.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FloatCallLayoutBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
