/*
 * Exposes a RelativeLayout as this binding's root; there is no constructor, so rootView stays null
 * until code assigns it.
 */
package com.priratra.module_video_show.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoTabLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
