/*
 * Wraps a single TextView as the whole layout root for ViewBinding; getRoot returns the assigned
 * rootView directly.
 */
package com.priratra.her.commonres.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupListItemSimpleTextBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
