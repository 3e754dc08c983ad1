/*
 * Exposes a public, writable FrameLayout field as the root view, which getRoot returns without any
 * checks.
 */
package com.priratra.live.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityVoiceLiveRoomBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
