/*
 * Links the dialogfragment_medal_layout layout to typed fields: an inner ConstraintLayout, three
 * image views, three text views and a ViewPager. The inflate overloads build the hierarchy and
 * hand its root to bind, which can also wrap a view inflated elsewhere. bind looks up the eight
 * children in a fixed order and constructs the binding only when each is found; the first missing
 * id is turned into its resource name and thrown in a NullPointerException.
 */
package com.priratra.her.user.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.priratra.her.user.R;

public final class DialogfragmentMedalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * This class only holds the ViewPager; no adapter or page setup happens here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views unchecked; bind is the path that confirms each one exists.
   */
  public DialogfragmentMedalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull TextView tvDesc, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind casts; if
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.dialogfragment_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentMedalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With cl_content present and iv_close missing, id is R.id.iv_close on exit, so the message
    // names iv_close whatever else is absent.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last and throws ClassCastException if the root is some
      // other view type.
      return new DialogfragmentMedalLayoutBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivLast, ivNext, tvDesc, tvDescription, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
