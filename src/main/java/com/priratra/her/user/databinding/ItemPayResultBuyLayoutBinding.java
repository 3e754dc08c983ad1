/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout: two barriers, four
 * images and five text views. The static bind method looks up each child by resource id under a
 * given root and passes the results to the constructor, which only stores them in final fields. If
 * any child is missing, bind stops at the first one and throws rather than returning a partly
 * filled binding. getRoot returns the root that was passed to bind.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class ItemPayResultBuyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierprice;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final ImageView ivSwitchTime;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference exactly as given and does no lookups or checks, so any caller other than
   * bind must itself supply views that match the layout.
   */
  public ItemPayResultBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierprice,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivIc,
      @NonNull ImageView ivIsselect, @NonNull ImageView ivSwitchTime, @NonNull ImageView ivWhat,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierprice = barrierprice;
    this.contentLayout = contentLayout;
    this.ivIc = ivIc;
    this.ivIsselect = ivIsselect;
    this.ivSwitchTime = ivSwitchTime;
    this.ivWhat = ivWhat;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order: barriers first, then images, then texts. When several
   * are missing, the error names the first in that order; for example, barrier is reported before
   * tv_title.
   */
  @NonNull
  public static ItemPayResultBuyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierprice;
      Barrier barrierprice = ViewBindings.findChildViewById(rootView, id);
      if (barrierprice == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so it and rootView point to the same
      // view. The cast throws ClassCastException if the root is not a ConstraintLayout, and it
      // does so before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.iv_switch_time;
      ImageView ivSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTime == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPayResultBuyLayoutBinding((ConstraintLayout) rootView, barrier, barrierprice,
          contentLayout, ivIc, ivIsselect, ivSwitchTime, ivWhat, tvCurrentPrice, tvOldPrice,
          tvSubTitle, tvTips, tvTitle);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
