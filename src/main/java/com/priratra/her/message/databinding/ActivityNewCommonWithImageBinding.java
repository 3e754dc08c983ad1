/*
 * Binds the activity_new_common_with_image layout, giving typed access to its three ImageViews
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind, which
 * checks each required id in turn. bind builds the binding only when all three are present;
 * otherwise it throws, naming the first missing one.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class ActivityNewCommonWithImageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomImg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImg;

  public ActivityNewCommonWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomImg, @NonNull ImageView ivCancel, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivBottomImg = ivBottomImg;
    this.ivCancel = ivCancel;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCommonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. If attachToParent is true, the parent must be non-null for
   * the addView below to succeed.
   */
  @NonNull
  public static ActivityNewCommonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_common_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCommonWithImageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Setting id before each lookup means a break leaves it on the failed view. For example, if
    // iv_cancel is missing, iv_bottom_img resolves, the next lookup returns null, and the message
    // names iv_cancel.
    missingId: {
      id = R.id.iv_bottom_img;
      ImageView ivBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ActivityNewCommonWithImageBinding((ConstraintLayout) rootView, ivBottomImg,
          ivCancel, ivImg);
    }
    // Turns the numeric id into its resource name, so the exception text shows the view's layout
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
