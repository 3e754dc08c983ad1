/*
 * Wraps a plain View as a ViewBinding root in a public non-final field, which getRoot returns
 * exactly as it is.
 */
package com.priratra.her.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutUserInfoHeadBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
