package com.priratra.her.commonres.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

/**
 * This class has no inflate or bind; getRoot returns the rootView field as last assigned.
 */
public final class LayoutSearchviewBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public SearchView rootView;

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }
}
