/*
 * Binds the activity_child_model_dialog layout: a ConstraintLayout root with one LinearLayout and
 * three TextViews found by id. inflate builds the view tree and passes it to bind. bind checks
 * ll_go_child_model, tv_desc1, tv_desc2 and tv_ok in that order and throws on the first one
 * absent; otherwise the constructor stores the four views with the root.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class ActivityChildModelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoChildModel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOk;

  public ActivityChildModelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGoChildModel, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llGoChildModel = llGoChildModel;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_model_dialog, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if only
    // tv_desc2 is missing, tv_desc1 passes, tv_desc2 breaks, and tv_ok is never looked up.
    missingId: {
      id = R.id.ll_go_child_model;
      LinearLayout llGoChildModel = ViewBindings.findChildViewById(rootView, id);
      if (llGoChildModel == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups succeed.
      return new ActivityChildModelDialogBinding((ConstraintLayout) rootView, llGoChildModel,
          tvDesc1, tvDesc2, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
