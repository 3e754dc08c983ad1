/*
 * Binds an inflated view whose root is an ImageView and exposes that root along with a secondImage
 * field.
 */
package com.priratra.her.expose.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIndexHeadImgBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView secondImage;

  public ItemIndexHeadImgBinding(@NonNull ImageView rootView, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHeadImgBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with a message naming "rootView" rather than
    // failing later inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. secondImage is the root itself, so both fields refer to one
    // ImageView, and a non-ImageView root throws ClassCastException.
    ImageView secondImage = (ImageView) rootView;

    return new ItemIndexHeadImgBinding((ImageView) rootView, secondImage);
  }
}
