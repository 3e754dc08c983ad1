/*
 * Holds an ImageView in the public rootView field, which is set from outside, and returns it
 * unchanged from getRoot.
 */
package com.priratra.her.index.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImgLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

}
