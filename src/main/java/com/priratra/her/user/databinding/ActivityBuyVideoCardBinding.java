/*
 * Holds typed references to the root and the twenty-one views of the activity_buy_video_card
 * layout. inflate turns the layout resource into a view tree and hands it to bind. bind looks up
 * every id in a fixed order and either builds the binding or throws on the first id it cannot
 * find. The constructor only stores what it is given, so presence is enforced in bind alone.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBuyVideoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flTypeAli;

  @NonNull
  public final FrameLayout flTypeWx;

  /**
   * Wraps the included toolbar layout in its own binding, so the toolbar's child views are reached
   * through this object rather than through a View field here.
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

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDesc;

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

  public ActivityBuyVideoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flTypeAli,
      @NonNull FrameLayout flTypeWx, @NonNull IncludeToolbarBinding incTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivHead, @NonNull ImageView ivIc,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llUserInfo,
      @NonNull RecyclerView recyclerview, @NonNull View statusView,
      @NonNull TextView tvAgreement, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPay, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeVideoCard,
      @NonNull View viewPaySpace) {
    this.rootView = rootView;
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
    this.tvDesc = tvDesc;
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

  /**
   * Inflates with no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBuyVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because the inflater would otherwise return
    // the parent rather than the layout root that bind needs. The parent is still passed so the
    // root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_buy_video_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVideoCardBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after an early break it holds the id of the first view not
    // found; later ids are never tried.
    int id;
    missingId: {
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
      // Looked up as a plain View because only the included layout's root is needed; it goes to
      // IncludeToolbarBinding.bind, and only that binding is kept.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.viewPaySpace;
      View viewPaySpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPaySpace == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds, so a root of another
      // type passes all lookups and then fails with a ClassCastException.
      return new ActivityBuyVideoCardBinding((ConstraintLayout) rootView, clBottom, flTypeAli,
          flTypeWx, binding_incTitle, ivBg, ivHead, ivIc, llPay, llUserInfo, recyclerview,
          statusView, tvAgreement, tvDesc, tvName, tvNote, tvPay, tvPayDesc, tvPayPrice, tvTime,
          tvTimeVideoCard, viewPaySpace);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry; for example, a missing tv_pay gives a message ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, so a dropped or renamed id surfaces here rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
