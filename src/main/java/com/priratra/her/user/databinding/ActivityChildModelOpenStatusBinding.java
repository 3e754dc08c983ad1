/*
 * Wraps the activity_child_model_open_status layout in a ViewBinding: a LinearLayout root with one
 * required TextView. Both inflate overloads end in bind, which looks up the tv_out_child_mode view
 * and throws at once if it is absent.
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

public final class ActivityChildModelOpenStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOutChildMode;

  public ActivityChildModelOpenStatusBinding(@NonNull LinearLayout root,
      @NonNull TextView tvOutChildMode) {
    this.root = root;
    this.tvOutChildMode = tvOutChildMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChildModelOpenStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModelOpenStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_model_open_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModelOpenStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.tv_out_child_mode;
      TextView tvOutChildMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOutChildMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChildModelOpenStatusBinding((LinearLayout) rootView, tvOutChildMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
