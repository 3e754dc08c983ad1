/*
 * Binds the activity_child_model_no_open_status layout, keeping its LinearLayout root and the
 * single TextView tv_open_child_mode. inflate creates the tree, and bind checks that one id, so
 * the labeled block has a single exit to the error path.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class ActivityChildModelNoOpenStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenChildMode;

  public ActivityChildModelNoOpenStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenChildMode) {
    this.rootView = rootView;
    this.tvOpenChildMode = tvOpenChildMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildModelNoOpenStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModelNoOpenStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that container while
    // still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.activity_child_model_no_open_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModelNoOpenStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the exception below can only ever name tv_open_child_mode.
      id = R.id.tv_open_child_mode;
      TextView tvOpenChildMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChildMode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException after the lookup
      // succeeds.
      return new ActivityChildModelNoOpenStatusBinding((LinearLayout) rootView, tvOpenChildMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
