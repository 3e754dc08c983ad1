package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

/**
 * Binding of the buy-video-card dialog (BuyVideoChatCardFragment). Its layout is the dialog form
 * of activity_buy_video_card: the same ids for the plan list, price, minutes, saving, note,
 * agreement and the two pay options, plus iv_close and view_bg, which close it. Field names follow
 * the fragment's use: livingSituationText is the pay button tv_pay, cohabitationText the price,
 * backButton the total minutes, livingSituationLayout the saving text, itemMoreInfo the note,
 * datingText the spacer between the pay options.
 */
public final class DialogFragmentBuyVideoCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView livingSituationText;

  @NonNull
  public final ImageView payText;

  @NonNull
  public final View cohabitationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cohabitationText;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView livingSituationLayout;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView itemMoreInfo;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final FrameLayout aliPayLayout;

  @NonNull
  public final FrameLayout wechatPayLayout;

  @NonNull
  public final View datingText;

  public DialogFragmentBuyVideoCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView livingSituationText, @NonNull ImageView payText, @NonNull View cohabitationLayout, @NonNull RecyclerView recyclerView, @NonNull TextView cohabitationText, @NonNull TextView backButton, @NonNull TextView livingSituationLayout, @NonNull TextView validityText, @NonNull TextView itemMoreInfo, @NonNull TextView agreementText, @NonNull FrameLayout aliPayLayout, @NonNull FrameLayout wechatPayLayout, @NonNull View datingText) {
    this.rootView = rootView;
    this.livingSituationText = livingSituationText;
    this.payText = payText;
    this.cohabitationLayout = cohabitationLayout;
    this.recyclerView = recyclerView;
    this.cohabitationText = cohabitationText;
    this.backButton = backButton;
    this.livingSituationLayout = livingSituationLayout;
    this.validityText = validityText;
    this.itemMoreInfo = itemMoreInfo;
    this.agreementText = agreementText;
    this.aliPayLayout = aliPayLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.datingText = datingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBuyVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBuyVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_buy_video_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBuyVideoCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pay;
      TextView livingSituationText = ViewBindings.findChildViewById(rootView, id);
      if (livingSituationText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View cohabitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cohabitationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView cohabitationText = ViewBindings.findChildViewById(rootView, id);
      if (cohabitationText == null) {
        break missingId;
      }

      id = R.id.tv_time_video_card;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView livingSituationLayout = ViewBindings.findChildViewById(rootView, id);
      if (livingSituationLayout == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView itemMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.fl_type_ali;
      FrameLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.fl_type_wx;
      FrameLayout wechatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLayout == null) {
        break missingId;
      }

      id = R.id.viewPaySpace;
      View datingText = ViewBindings.findChildViewById(rootView, id);
      if (datingText == null) {
        break missingId;
      }

      return new DialogFragmentBuyVideoCardLayoutBinding((ConstraintLayout) rootView, livingSituationText, payText, cohabitationLayout, recyclerView, cohabitationText, backButton, livingSituationLayout, validityText, itemMoreInfo, agreementText, aliPayLayout, wechatPayLayout, datingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
