/*
 * Holds a Toolbar as its root view in a public mutable field, which getRoot returns typed as
 * Toolbar.
 */
package com.priratra.her.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class IncludeUserTitleBinding implements ViewBinding {
  @NonNull
  public Toolbar rootView;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
