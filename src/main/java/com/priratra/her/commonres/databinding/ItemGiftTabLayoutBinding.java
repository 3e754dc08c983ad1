/*
 * Binds a tab item laid out in a ConstraintLayout to its two ImageViews and two TextViews. The
 * single inflate overload builds R.layout.item_gift_tab_layout and passes the tree to bind, which
 * resolves each child by ID and throws if one is absent.
 */
package com.priratra.her.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class ItemGiftTabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView ivRedDot;

  @NonNull
  public final TextView tvTitle;

  public ItemGiftTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull ImageView ivLook, @NonNull TextView ivRedDot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivLook = ivLook;
    this.ivRedDot = ivRedDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // twice. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gift_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as iv_indicator, iv_look, iv_red_dot, tv_title, and a break hands the
    // first missing ID to the throw below.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      // The view under R.id.iv_red_dot is typed as a TextView. If the layout holds another view
      // class there, the assignment throws ClassCastException instead of the missing-view error.
      TextView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGiftTabLayoutBinding((ConstraintLayout) rootView, ivIndicator, ivLook,
          ivRedDot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
