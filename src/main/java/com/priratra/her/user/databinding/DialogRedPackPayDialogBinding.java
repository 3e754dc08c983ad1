/*
 * Maps the dialog_red_pack_pay_dialog layout onto typed fields: two payment buttons, an inner
 * ConstraintLayout, a LinearLayout, three text views and a constraint Barrier. inflate builds the
 * view hierarchy and passes its root to bind, which looks up all eight children in a fixed order
 * and only then constructs the binding. The first child not found ends the lookup and is reported
 * by resource name in a NullPointerException, so no partly filled binding is returned.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class DialogRedPackPayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, yet bind still treats it as required like the visible
   * views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAlipay;

  @NonNull
  public final Button btnWechatPay;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYingfu;

  /**
   * Assigns the given views unchecked; callers outside bind must supply matching, non-null views
   * themselves.
   */
  public DialogRedPackPayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAlipay, @NonNull Button btnWechatPay,
      @NonNull ConstraintLayout clSign, @NonNull LinearLayout llAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvPrice, @NonNull TextView tvYingfu) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAlipay = btnAlipay;
    this.btnWechatPay = btnWechatPay;
    this.clSign = clSign;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
    this.tvPrice = tvPrice;
    this.tvYingfu = tvYingfu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // manual addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_pack_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackPayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported: if both btn_alipay and tv_price were absent,
    // id still holds btn_alipay when the block is left.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yingfu;
      TextView tvYingfu = ViewBindings.findChildViewById(rootView, id);
      if (tvYingfu == null) {
        break missingId;
      }

      // The cast runs only after every child was found and throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new DialogRedPackPayDialogBinding((ConstraintLayout) rootView, barrier, btnAlipay,
          btnWechatPay, clSign, llAgree, tvAgreement, tvPrice, tvYingfu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
