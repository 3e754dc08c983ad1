/*
 * Wraps the fast_pay_footer layout, whose LinearLayout root has no bound children: inflate builds
 * the view tree and hands it to bind, which checks and casts that root.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priratra.her.user.R;

public final class FastPayFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FastPayFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater give the root layout params from the parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fast_pay_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPayFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FastPayFooterBinding((LinearLayout) rootView);
  }
}
