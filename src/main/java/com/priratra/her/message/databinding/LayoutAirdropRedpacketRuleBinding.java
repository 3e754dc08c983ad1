/*
 * ViewBinding whose root is a ScrollView; getRoot returns the rootView field, a public non-final
 * reference set externally.
 */
package com.priratra.her.message.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAirdropRedpacketRuleBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
