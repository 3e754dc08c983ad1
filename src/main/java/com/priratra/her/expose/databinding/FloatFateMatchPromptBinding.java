/*
 * Wraps a plain View root for view binding. getRoot returns the public, non-final rootView field
 * unchanged.
 */
package com.priratra.her.expose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FloatFateMatchPromptBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
