/*
 * Exposes a plain View as a ViewBinding root; getRoot returns the current value of rootView.
 */
package com.priratra.her.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewItemTitleBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
