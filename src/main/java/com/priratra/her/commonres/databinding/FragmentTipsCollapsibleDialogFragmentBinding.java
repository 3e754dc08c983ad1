/*
 * Holds the views of a dialog whose root is a ConstraintLayout: a button, a close image and three
 * text views. Both inflate overloads build R.layout.fragment_tips_collapsible_dialog_fragment and
 * call bind, which looks the children up in a fixed order and throws on the first one that is
 * absent.
 */
package com.priratra.her.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class FragmentTipsCollapsibleDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btKnow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNoPop;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentTipsCollapsibleDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKnow, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvNoPop, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvNoPop = tvNoPop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsCollapsibleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsCollapsibleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. The manual
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tips_collapsible_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsCollapsibleDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_know, iv_close, tv_no_pop, tv_sub_title, tv_title, and a break carries the ID
    // of the first child not found to the throw after this block.
    missingId: {
      id = R.id.bt_know;
      Button btKnow = ViewBindings.findChildViewById(rootView, id);
      if (btKnow == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child, so it can never be the missing
      // view and both fields refer to the same object. The cast throws ClassCastException if the
      // root is of another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_no_pop;
      TextView tvNoPop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPop == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTipsCollapsibleDialogFragmentBinding((ConstraintLayout) rootView, btKnow,
          contentLayout, ivClose, tvNoPop, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
