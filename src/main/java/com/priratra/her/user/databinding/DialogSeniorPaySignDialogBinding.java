/*
 * Connects the dialog_senior_pay_sign_dialog layout to typed fields for two payment buttons, an
 * inner ConstraintLayout, an ImageView and four text views. The inflate overloads create the
 * hierarchy and delegate to bind, which can also be used on its own for a view inflated by other
 * means. bind fetches each of the eight children by id in a fixed order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException carrying the name of the
 * first absent id.
 */
package com.priratra.her.user.databinding;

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

import com.priratra.her.user.R;

public final class DialogSeniorPaySignDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlipay;

  @NonNull
  public final Button btnWechatPay;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ImageView ivSeniorSignYj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvYingfu;

  /**
   * Takes the views as given; no null or type checks happen here, only in bind.
   */
  public DialogSeniorPaySignDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlipay, @NonNull Button btnWechatPay, @NonNull ConstraintLayout clSign,
      @NonNull ImageView ivSeniorSignYj, @NonNull TextView tvPrice, @NonNull TextView tvTitleTips,
      @NonNull TextView tvTopTips, @NonNull TextView tvYingfu) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWechatPay = btnWechatPay;
    this.clSign = clSign;
    this.ivSeniorSignYj = ivSeniorSignYj;
    this.tvPrice = tvPrice;
    this.tvTitleTips = tvTitleTips;
    this.tvTopTips = tvTopTips;
    this.tvYingfu = tvYingfu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeniorPaySignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeniorPaySignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own top view because attachToRoot is false; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_senior_pay_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeniorPaySignDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with btn_alipay and btn_wechat_pay found but cl_sign missing, id is left at
    // R.id.cl_sign and that name appears in the message.
    missingId: {
      id = R.id.btn_alipay;
      Button btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_wechat_pay;
      Button btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.cl_sign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.iv_senior_sign_yj;
      ImageView ivSeniorSignYj = ViewBindings.findChildViewById(rootView, id);
      if (ivSeniorSignYj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_yingfu;
      TextView tvYingfu = ViewBindings.findChildViewById(rootView, id);
      if (tvYingfu == null) {
        break missingId;
      }

      // Casting last means a root that is not a ConstraintLayout only fails, with
      // ClassCastException, once all children have been found.
      return new DialogSeniorPaySignDialogBinding((ConstraintLayout) rootView, btnAlipay,
          btnWechatPay, clSign, ivSeniorSignYj, tvPrice, tvTitleTips, tvTopTips, tvYingfu);
    }
    // getResourceName returns the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
