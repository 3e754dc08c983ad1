/*
 * Binds a LinearLayout that holds a medal list and its hide controls into typed final fields. bind
 * looks up four child ids in order and throws a NullPointerException naming the first one missing.
 * It takes the root itself as llMedals, so rootView and llMedals refer to the same object.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class LayoutUserMedalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideMedels;

  /**
   * When built by bind this is the same object as rootView, since no child lookup fills it.
   */
  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMineMoreMedal;

  @NonNull
  public final RecyclerView rvMedel;

  @NonNull
  public final TextView tvHideMedels;

  @NonNull
  public final TextView tvMedalTitle;

  public LayoutUserMedalsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHideMedels,
      @NonNull LinearLayout llMedals, @NonNull LinearLayout llMineMoreMedal,
      @NonNull RecyclerView rvMedel, @NonNull TextView tvHideMedels,
      @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.ivHideMedels = ivHideMedels;
    this.llMedals = llMedals;
    this.llMineMoreMedal = llMineMoreMedal;
    this.rvMedel = rvMedel;
    this.tvHideMedels = tvHideMedels;
    this.tvMedalTitle = tvMedalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Both the llMedals step and the final return cast rootView to LinearLayout, so a root of
   * another type throws ClassCastException right after the first lookup, before the remaining ids
   * are checked.
   */
  @NonNull
  public static LayoutUserMedalsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_hide_medels;
      ImageView ivHideMedels = ViewBindings.findChildViewById(rootView, id);
      if (ivHideMedels == null) {
        break missingId;
      }

      // No id lookup happens here, so id still holds iv_hide_medels, and this step can never
      // trigger the missing-view error.
      LinearLayout llMedals = (LinearLayout) rootView;

      id = R.id.ll_mine_more_medal;
      LinearLayout llMineMoreMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMineMoreMedal == null) {
        break missingId;
      }

      id = R.id.rv_medel;
      RecyclerView rvMedel = ViewBindings.findChildViewById(rootView, id);
      if (rvMedel == null) {
        break missingId;
      }

      id = R.id.tv_hide_medels;
      TextView tvHideMedels = ViewBindings.findChildViewById(rootView, id);
      if (tvHideMedels == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      return new LayoutUserMedalsBinding((LinearLayout) rootView, ivHideMedels, llMedals,
          llMineMoreMedal, rvMedel, tvHideMedels, tvMedalTitle);
    }
    // id holds whichever of the four looked-up ids came back null; the root needs no check because
    // it is the view passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
