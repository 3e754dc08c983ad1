/*
 * Binds the fragment_buy_guardian_dialog_layout view tree to typed fields. inflate creates the
 * LinearLayout root and passes it to bind. bind looks up nineteen required children by id and
 * fails on the first one that is absent. The loading_layout child is wrapped in its own
 * IncludeLoadingBinding rather than kept as a raw view. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.databinding.IncludeLoadingBinding;
import com.priratra.her.user.R;

public final class FragmentBuyGuardianDialogLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root, which getRoot returns; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btGuardian;

  @NonNull
  public final CheckBox cbGuardian;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWings;

  /**
   * Nested binding for the included loading layout, so that child is reached through this object
   * rather than as a plain View.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  /**
   * A ConstraintLayout Barrier helper; it is a View, so it is found by id like the other children.
   */
  @NonNull
  public final Barrier payBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTips;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views exactly as passed, with no lookup or null check, so views given here are not
   * verified against the layout.
   */
  public FragmentBuyGuardianDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGuardian, @NonNull CheckBox cbGuardian, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAli, @NonNull ImageView ivClose, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivTopBg, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWings, @NonNull IncludeLoadingBinding loadingLayout,
      @NonNull Barrier payBarrier, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTips,
      @NonNull TextView tvBuyTips, @NonNull TextView tvDesc, @NonNull TextView tvPayWay,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btGuardian = btGuardian;
    this.cbGuardian = cbGuardian;
    this.flContent = flContent;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivTopBg = ivTopBg;
    this.ivWechat = ivWechat;
    this.ivWings = ivWings;
    this.loadingLayout = loadingLayout;
    this.payBarrier = payBarrier;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTips = tvAgreementTips;
    this.tvBuyTips = tvBuyTips;
    this.tvDesc = tvDesc;
    this.tvPayWay = tvPayWay;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGuardianDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from the parent without attaching;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_buy_guardian_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGuardianDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor call, so control reaches the
    // exception below only when a lookup returned null.
    missingId: {
      id = R.id.bt_guardian;
      // findChildViewById searches the descendants of rootView, so the root's own id would not
      // match here.
      Button btGuardian = ViewBindings.findChildViewById(rootView, id);
      if (btGuardian == null) {
        break missingId;
      }

      id = R.id.cb_guardian;
      CheckBox cbGuardian = ViewBindings.findChildViewById(rootView, id);
      if (cbGuardian == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wings;
      ImageView ivWings = ViewBindings.findChildViewById(rootView, id);
      if (ivWings == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View because the typed access to the included layout comes from the
      // nested binding.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // IncludeLoadingBinding.bind builds the nested binding from that view; any exception it
      // throws is not caught here and does not pass through the missingId path.
      IncludeLoadingBinding binding_loadingLayout = IncludeLoadingBinding.bind(loadingLayout);

      id = R.id.pay_barrier;
      Barrier payBarrier = ViewBindings.findChildViewById(rootView, id);
      if (payBarrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tips;
      TextView tvAgreementTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTips == null) {
        break missingId;
      }

      id = R.id.tv_buy_tips;
      TextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentBuyGuardianDialogLayoutBinding((LinearLayout) rootView, btGuardian,
          cbGuardian, flContent, ivAli, ivClose, ivHead1, ivHead2, ivTopBg, ivWechat, ivWings,
          binding_loadingLayout, payBarrier, recyclerView, tvAgreement, tvAgreementTips, tvBuyTips,
          tvDesc, tvPayWay, tvTips);
    }
    // Example: if tv_desc is absent, the lookups stop there with id set to R.id.tv_desc, and
    // getResourceName gives its full package:type/entry name for the message; tv_pay_way and
    // tv_tips are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
