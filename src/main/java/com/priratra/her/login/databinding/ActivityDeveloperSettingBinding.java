/*
 * View binding whose only member is a root ScrollView, kept in a public field that callers assign
 * and getRoot returns.
 */
package com.priratra.her.login.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeveloperSettingBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
