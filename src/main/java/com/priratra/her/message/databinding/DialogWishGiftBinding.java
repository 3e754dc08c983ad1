/*
 * Binds the views of the dialog_wish_gift layout. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up seven required child views by id and stores them, with
 * the root, in one holder of final fields. Callers either inflate fresh or bind a root they
 * already have, and in both cases a missing view ends in a NullPointerException rather than a
 * partly filled binding.
 */
package com.priratra.her.message.databinding;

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

import com.priratra.her.message.R;

public final class DialogWishGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clWish;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTips;

  /**
   * bind calls this only after it has found every argument non-null.
   */
  public DialogWishGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout clWish, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull TextView tvGift, @NonNull TextView tvGold, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clWish = clWish;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvGift = tvGift;
    this.tvGold = tvGold;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the root from it. The inflater
    // is still told not to attach, because attaching is done on the next lines by addView.
    View root = inflater.inflate(R.layout.dialog_wish_gift, parent, false);
    // Setting attachToParent to true needs a non-null parent, since parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, so only the first absent view is reported. For example, if
    // btn_send exists but cl_wish and tv_tips do not, id ends as R.id.cl_wish and the message
    // names cl_wish.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_wish;
      ConstraintLayout clWish = ViewBindings.findChildViewById(rootView, id);
      if (clWish == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; binding a view of any other type throws
      // ClassCastException here.
      return new DialogWishGiftBinding((ConstraintLayout) rootView, btnSend, clWish, ivClose,
          ivGift, tvGift, tvGold, tvTips);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
