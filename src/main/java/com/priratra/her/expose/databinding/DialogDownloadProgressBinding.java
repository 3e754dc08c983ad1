/*
 * Wraps a LinearLayout root for view binding. getRoot returns the public rootView field, which
 * nothing here assigns.
 */
package com.priratra.her.expose.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
