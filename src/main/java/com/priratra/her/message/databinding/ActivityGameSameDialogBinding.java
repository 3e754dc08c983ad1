/*
 * Binds the activity_game_same_dialog layout to typed references, so callers reach its twelve
 * child views through final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves every required id beneath the root, then passes the views to the
 * constructor, and getRoot returns the LinearLayout at the top. A binding holds no state beyond
 * these references.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class ActivityGameSameDialogBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind casts it to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clA;

  @NonNull
  public final ConstraintLayout clB;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSelectQuestion;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvConfirmSelQuestion;

  @NonNull
  public final TextView tvReplaceQuestion;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagA;

  @NonNull
  public final TextView tvTagB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, without checks. bind is the path that confirms none is null
   * before calling this.
   */
  public ActivityGameSameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clA, @NonNull ConstraintLayout clB, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSelectQuestion, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvConfirmSelQuestion, @NonNull TextView tvReplaceQuestion,
      @NonNull TextView tvStatus, @NonNull TextView tvTagA, @NonNull TextView tvTagB,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clA = clA;
    this.clB = clB;
    this.ivClose = ivClose;
    this.llSelectQuestion = llSelectQuestion;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvConfirmSelQuestion = tvConfirmSelQuestion;
    this.tvReplaceQuestion = tvReplaceQuestion;
    this.tvStatus = tvStatus;
    this.tvTagA = tvTagA;
    this.tvTagB = tvTagB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGameSameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent here
    // only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_game_same_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSameDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed, and the return inside the block skips the error path. For example, if tv_status is
    // absent, the eight lookups before it succeed, id becomes R.id.tv_status, and the break
    // reports that name.
    missingId: {
      id = R.id.cl_a;
      ConstraintLayout clA = ViewBindings.findChildViewById(rootView, id);
      if (clA == null) {
        break missingId;
      }

      id = R.id.cl_b;
      ConstraintLayout clB = ViewBindings.findChildViewById(rootView, id);
      if (clB == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_select_question;
      LinearLayout llSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSelectQuestion == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sel_question;
      TextView tvConfirmSelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelQuestion == null) {
        break missingId;
      }

      id = R.id.tv_replace_question;
      TextView tvReplaceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_a;
      TextView tvTagA = ViewBindings.findChildViewById(rootView, id);
      if (tvTagA == null) {
        break missingId;
      }

      id = R.id.tv_tag_b;
      TextView tvTagB = ViewBindings.findChildViewById(rootView, id);
      if (tvTagB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ActivityGameSameDialogBinding((LinearLayout) rootView, clA, clB, ivClose,
          llSelectQuestion, tvA, tvB, tvConfirmSelQuestion, tvReplaceQuestion, tvStatus, tvTagA,
          tvTagB, tvTitle);
    }
    // Converts the numeric id into its full resource name, so the message names the view in the
    // layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
