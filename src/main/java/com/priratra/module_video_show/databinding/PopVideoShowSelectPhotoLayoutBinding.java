/*
 * Exposes a LinearLayout as this binding's root; there is no constructor, so rootView stays null
 * until assigned.
 */
package com.priratra.module_video_show.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopVideoShowSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
