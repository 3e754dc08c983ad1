/*
 * Binds the empty-state layout, which shares the cl_error, iv_error and tv_tips ids with the error
 * layout but has no retry view. inflate creates the tree under a FrameLayout root, and bind
 * resolves the three children or fails with a NullPointerException naming the first absent id.
 */
package com.priratra.module_video_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.module_video_show.R;

public final class LayoutPlayNoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvTips;

  public LayoutPlayNoViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clError,
      @NonNull ImageView ivError, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clError = clError;
    this.ivError = ivError;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayNoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.layout_play_no_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayNoViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first miss jumps past the return, so id names that
    // view; for example, a missing tv_tips leaves id at R.id.tv_tips.
    missingId: {
      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutPlayNoViewBinding((FrameLayout) rootView, clError, ivError, tvTips);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
