/*
 * Binding whose root is a GestureDetectorView kept in a public field with no initialiser, so
 * getRoot returns null until it is set.
 */
package com.priratra.her.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priratra.her.message.mvp.ui.widget.GestureDetectorView;

public final class ActivityChatGroupBinding implements ViewBinding {
  @NonNull
  public GestureDetectorView rootView;

  @Override
  @NonNull
  public GestureDetectorView getRoot() {
    return rootView;
  }
}
