/*
 * Binds an already inflated ConstraintLayout root to its ProgressBar and error TextView. With no
 * inflate method here, callers must supply the view to bind.
 */
package com.priratra.her.commonres.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvError;

  public IncludeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar loading,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root cast, not a lookup, so it is never the missing view, and
      // rootView and contentLayout end up as the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Only loading and tv_error are searched, in that order, and the first one not found is
      // named in the thrown NullPointerException.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new IncludeLoadingBinding((ConstraintLayout) rootView, contentLayout, loading,
          tvError);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
