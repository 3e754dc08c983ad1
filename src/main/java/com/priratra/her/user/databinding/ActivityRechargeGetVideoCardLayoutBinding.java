/*
 * Binds the video-card recharge layout. Inflate expands
 * R.layout.activity_recharge_get_video_card_layout, and bind resolves the close ImageView and a
 * RecyclerView beneath the LinearLayout root. A null lookup ends in a NullPointerException naming
 * the absent id; otherwise the views are kept in final fields.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

/**
 * 获取视频卡界面
 */

public final class ActivityRechargeGetVideoCardLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  public ActivityRechargeGetVideoCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeGetVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeGetVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; attaching happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_get_video_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run. If iv_close is absent, the search stops before recyclerview, so the
   * message names iv_close even when both are gone.
   */
  @NonNull
  public static ActivityRechargeGetVideoCardLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is all-lowercase recyclerview, unlike recyclerView in the pay-result layout, so
      // the two layouts do not share an id for their lists.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      return new ActivityRechargeGetVideoCardLayoutBinding((LinearLayout) rootView, ivClose,
          recyclerview);
    }
    // id still holds whichever of the two lookups failed, since the break exits right after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
