/*
 * Binds an existing view whose ConstraintLayout root holds an image, a progress bar and three text
 * views. There is no inflate method, so the view tree must already exist before bind is called.
 * bind finds all five children by id and throws an exception naming the first one that is missing.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class IncludeManChatVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgFate;

  @NonNull
  public final ProgressBar progressbarFate;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvTips;

  public IncludeManChatVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgFate,
      @NonNull ProgressBar progressbarFate, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvNextLevel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgFate = bgFate;
    this.progressbarFate = progressbarFate;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed before the binding is built; on success the given view itself is
   * cast to ConstraintLayout and used as the root.
   */
  @NonNull
  public static IncludeManChatVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return with id left at the failed lookup; for example, a missing
    // tv_next_level stops the search before tv_tips, and the message names tv_next_level.
    missingId: {
      id = R.id.bg_fate;
      ImageView bgFate = ViewBindings.findChildViewById(rootView, id);
      if (bgFate == null) {
        break missingId;
      }

      id = R.id.progressbar_fate;
      ProgressBar progressbarFate = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFate == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new IncludeManChatVipBinding((ConstraintLayout) rootView, bgFate, progressbarFate,
          tvCurrentLevel, tvNextLevel, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
