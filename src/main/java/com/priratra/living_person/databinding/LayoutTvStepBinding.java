/*
 * Holds one non-final TextView as the binding's root and has no inflate or bind, so callers must
 * assign rootView themselves.
 */
package com.priratra.living_person.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTvStepBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
