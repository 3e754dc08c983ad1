/*
 * Binds the activity_our_home layout to typed references for five child views: two
 * ConstraintLayouts, a HorizontalScrollView and two ImageViews. Both inflate overloads route
 * through bind, which resolves each required id beneath the root in order. bind then builds the
 * binding, or throws naming the first id that is absent. getRoot returns the ConstraintLayout at
 * the top.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class ActivityOurHomeBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final HorizontalScrollView hsvHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrientation;

  public ActivityOurHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout clMask,
      @NonNull HorizontalScrollView hsvHome, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrientation) {
    this.rootView = rootView;
    this.clHome = clHome;
    this.clMask = clMask;
    this.hsvHome = hsvHome;
    this.ivBack = ivBack;
    this.ivOrientation = ivOrientation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the parent only supplies layout params. When
   * attachToParent is true, parent must be non-null for addView below.
   */
  @NonNull
  public static ActivityOurHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_our_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // id is written before every lookup, so on a break it identifies the view that failed. For
    // example, if hsv_home is absent, cl_home and cl_mask resolve, id becomes R.id.hsv_home, and
    // the error names it.
    missingId: {
      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.hsv_home;
      // The found view is assigned to HorizontalScrollView, so a different widget type under this
      // id fails with ClassCastException.
      HorizontalScrollView hsvHome = ViewBindings.findChildViewById(rootView, id);
      if (hsvHome == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_orientation;
      ImageView ivOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientation == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityOurHomeBinding((ConstraintLayout) rootView, clHome, clMask, hsvHome, ivBack,
          ivOrientation);
    }
    // Converts the integer id to its resource name, so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
