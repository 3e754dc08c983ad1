/*
 * Binds the activity_gold_card_layout view tree, whose root is a ConstraintLayout, to typed
 * fields. The fields cover its checkbox, payment option frames, included toolbar, images, list,
 * text views and spacer views. inflate builds the tree from the layout and hands it to bind. bind
 * looks up each required child by id in a fixed order and either returns a fully filled binding or
 * throws on the first id it cannot find. Every field is final and set once by the constructor, so
 * a binding always refers to the views of the one tree it was built from.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.databinding.IncludeToolbarBinding;
import com.priratra.her.user.R;

public final class ActivityGoldCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id cb; unlike most fields here, the field name does not follow the id.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flTypeAli;

  @NonNull
  public final FrameLayout flTypeWx;

  /**
   * A nested binding, not a View: the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding incTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * statusView and viewPaySpace are typed as plain View, so only View members can be used on them
   * without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEffectOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeVideoCard;

  @NonNull
  public final View viewPaySpace;

  /**
   * Takes views already resolved by bind. The constructor checks nothing itself, so anyone passing
   * views in directly must keep to the non-null annotations.
   */
  public ActivityGoldCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flTypeAli,
      @NonNull FrameLayout flTypeWx, @NonNull IncludeToolbarBinding incTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivHead, @NonNull ImageView ivIc,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView recyclerview, @NonNull View statusView, @NonNull TextView tvAgreement,
      @NonNull TextView tvContinue, @NonNull TextView tvDesc, @NonNull TextView tvEffectOne,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPay,
      @NonNull TextView tvPayDesc, @NonNull TextView tvPayPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTimeVideoCard, @NonNull View viewPaySpace) {
    this.rootView = rootView;
    this.checkBox = cb;
    this.clBottom = clBottom;
    this.flTypeAli = flTypeAli;
    this.flTypeWx = flTypeWx;
    this.incTitle = incTitle;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivIc = ivIc;
    this.llPay = llPay;
    this.llUserInfo = llUserInfo;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tvAgreement = tvAgreement;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvEffectOne = tvEffectOne;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPay = tvPay;
    this.tvPayDesc = tvPayDesc;
    this.tvPayPrice = tvPayPrice;
    this.tvTime = tvTime;
    this.tvTimeVideoCard = tvTimeVideoCard;
    this.viewPaySpace = viewPaySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The addView below then attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from any step leaves id naming exactly
    // the missing view. For example, if tv_pay is absent, the block exits there with id equal to
    // R.id.tv_pay, and the views after it are never looked up.
    missingId: {
      id = R.id.cb;
      // findChildViewById searches beneath rootView and returns null when no matching view exists,
      // which triggers the break.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_type_ali;
      FrameLayout flTypeAli = ViewBindings.findChildViewById(rootView, id);
      if (flTypeAli == null) {
        break missingId;
      }

      id = R.id.fl_type_wx;
      FrameLayout flTypeWx = ViewBindings.findChildViewById(rootView, id);
      if (flTypeWx == null) {
        break missingId;
      }

      id = R.id.inc_title;
      // The include is fetched as a plain View and wrapped by IncludeToolbarBinding.bind before
      // the remaining lookups, so the toolbar's subtree is resolved during this same pass.
      View incTitle = ViewBindings.findChildViewById(rootView, id);
      if (incTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_incTitle = IncludeToolbarBinding.bind(incTitle);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_effect_one;
      TextView tvEffectOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_video_card;
      TextView tvTimeVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideoCard == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, so it must match the layout exactly
      // as written.
      id = R.id.viewPaySpace;
      View viewPaySpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPaySpace == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityGoldCardLayoutBinding((ConstraintLayout) rootView, cb, clBottom, flTypeAli,
          flTypeWx, binding_incTitle, ivBg, ivHead, ivIc, llPay, llUserInfo, recyclerview,
          statusView, tvAgreement, tvContinue, tvDesc, tvEffectOne, tvName, tvNote, tvPay, tvPayDesc,
          tvPayPrice, tvTime, tvTimeVideoCard, viewPaySpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id, such as one ending in id/tv_pay, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced, so code catching
    // binding failures should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
