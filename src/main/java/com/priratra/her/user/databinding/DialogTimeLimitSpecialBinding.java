/*
 * Gives typed access to the dialog_time_limit_special layout: three image views and two text views
 * under a LinearLayout root. Both inflate overloads funnel into bind, which resolves all five
 * children by id before constructing the binding and otherwise throws a NullPointerException with
 * the resource name of the first id not found.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class DialogTimeLimitSpecialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final TextView tvCloseDesc;

  @NonNull
  public final TextView tvDownTime;

  /**
   * Assigns the views unchecked; only bind guarantees they exist in the layout.
   */
  public DialogTimeLimitSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction, @NonNull ImageView ivClose, @NonNull ImageView ivDialogBg,
      @NonNull TextView tvCloseDesc, @NonNull TextView tvDownTime) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.tvCloseDesc = tvCloseDesc;
    this.tvDownTime = tvDownTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLimitSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment, so no container layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent;
    // the later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_limit_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLimitSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order fixes what is reported: if iv_action exists and iv_close is missing, id holds
    // R.id.iv_close when the block is left, even if later views are missing too.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_close_desc;
      TextView tvCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDesc == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every child lookup has succeeded.
      return new DialogTimeLimitSpecialBinding((LinearLayout) rootView, ivAction, ivClose,
          ivDialogBg, tvCloseDesc, tvDownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
