/*
 * ViewBinding over a RelativeLayout root; getRoot returns the public rootView field as currently
 * assigned, with no lookup.
 */
package com.priratra.her.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupAirdropStateBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
