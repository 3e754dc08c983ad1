/*
 * Binds the pay-result screen. Inflate expands R.layout.activity_pay_result and hands the root to
 * bind. Bind resolves 23 required child views by id, in a fixed order, and keeps them with the
 * LinearLayout root in final fields. The first id that cannot be found ends the search with a
 * NullPointerException naming that resource. Because the fields are final and set only by the
 * constructor, callers receive either a fully populated binding or an exception, never a partial
 * one.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

/**
 * 支付结果界面
 */

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btPay;

  /**
   * Typed as TextView although named like a button, so only TextView members are reachable through
   * this field.
   */
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivGoldWelfare;

  @NonNull
  public final ImageView ivResult2Img;

  @NonNull
  public final ImageView ivResultImg;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPayResult1;

  @NonNull
  public final LinearLayout llResult2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAgreent;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPay2Result;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayResultRechargeDesc;

  @NonNull
  public final TextView tvPayResultRechargeTips;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared as a plain View, so whatever view carries view_line is accepted regardless of its
   * class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores every argument unchanged; bind calls this only once all 23 lookups have succeeded under
   * the same root.
   */
  public ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btPay,
      @NonNull TextView btnComplete, @NonNull CheckBox checkbox, @NonNull ImageView ivGoldWelfare,
      @NonNull ImageView ivResult2Img, @NonNull ImageView ivResultImg,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llPayResult1,
      @NonNull LinearLayout llResult2, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvAgreent,
      @NonNull TextView tvAli, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvPay2Result, @NonNull TextView tvPayResult,
      @NonNull TextView tvPayResultRechargeDesc, @NonNull TextView tvPayResultRechargeTips,
      @NonNull TextView tvPayWay, @NonNull TextView tvWechat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.btnComplete = btnComplete;
    this.checkbox = checkbox;
    this.ivGoldWelfare = ivGoldWelfare;
    this.ivResult2Img = ivResult2Img;
    this.ivResultImg = ivResultImg;
    this.llAgree = llAgree;
    this.llPayResult1 = llPayResult1;
    this.llResult2 = llResult2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgreent = tvAgreent;
    this.tvAli = tvAli;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvPay2Result = tvPay2Result;
    this.tvPayResult = tvPayResult;
    this.tvPayResultRechargeDesc = tvPayResultRechargeDesc;
    this.tvPayResultRechargeTips = tvPayResultRechargeTips;
    this.tvPayWay = tvPayWay;
    this.tvWechat = tvWechat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false builds layout parameters from parent, and the
    // separate addView below attaches only when the caller asks.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order listed below, and the first null lookup ends the search. When several
   * views are absent, only the earliest is reported: with both tv_ali and tv_wechat gone, the
   * message names tv_ali.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the exception
    // code, with id still set to the failed lookup.
    missingId: {
      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      // A Button in the layout would also satisfy this lookup, since Button extends TextView.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_gold_welfare;
      ImageView ivGoldWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldWelfare == null) {
        break missingId;
      }

      id = R.id.iv_result2_img;
      ImageView ivResult2Img = ViewBindings.findChildViewById(rootView, id);
      if (ivResult2Img == null) {
        break missingId;
      }

      id = R.id.iv_result_img;
      ImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_pay_result1;
      LinearLayout llPayResult1 = ViewBindings.findChildViewById(rootView, id);
      if (llPayResult1 == null) {
        break missingId;
      }

      id = R.id.ll_result2;
      LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      // recyclerView and toolbarTitle are camelCase resource names, unlike the snake_case ids
      // around them, so the layout must use exactly that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the AndroidX AppCompat Toolbar, so a platform android.widget.Toolbar
      // with this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreent;
      TextView tvAgreent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreent == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay2_result;
      TextView tvPay2Result = ViewBindings.findChildViewById(rootView, id);
      if (tvPay2Result == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_recharge_desc;
      TextView tvPayResultRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_recharge_tips;
      TextView tvPayResultRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultRechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any View subclass satisfies this lookup, so only the absence of view_line can stop the
      // binding here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even after every
      // child has been found.
      return new ActivityPayResultBinding((LinearLayout) rootView, btPay, btnComplete, checkbox,
          ivGoldWelfare, ivResult2Img, ivResultImg, llAgree, llPayResult1, llResult2, recyclerView,
          toolbar, toolbarTitle, tvAgreent, tvAli, tvBack, tvDesc, tvPay2Result, tvPayResult,
          tvPayResultRechargeDesc, tvPayResultRechargeTips, tvPayWay, tvWechat, viewLine);
    }
    // getResourceName yields the full name in the form package:id/name, so the message identifies
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
