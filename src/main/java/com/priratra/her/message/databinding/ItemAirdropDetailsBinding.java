/*
 * Holds a RelativeLayout root and returns it from getRoot; the field is public and non-final, so
 * its latest value is returned.
 */
package com.priratra.her.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 空投明细
 */
public final class ItemAirdropDetailsBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
