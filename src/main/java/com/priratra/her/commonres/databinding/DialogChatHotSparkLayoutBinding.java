/*
 * Binds the views of dialog_chat_hot_spark_layout: inflate creates the layout detached and hands
 * its root to bind, which finds btn_extinguish, iv_bg, iv_close and tv_confirm in that order and
 * builds the binding around them. Each lookup is checked before the next, so the error names the
 * first id in that order that the layout lacks. The root is cast to ConstraintLayout.
 */
package com.priratra.her.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class DialogChatHotSparkLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExtinguish;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as plain View, so iv_close may be any view class in the layout, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvConfirm;

  public DialogChatHotSparkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExtinguish, @NonNull ImageView ivBg, @NonNull View ivClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnExtinguish = btnExtinguish;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatHotSparkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatHotSparkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_hot_spark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatHotSparkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_extinguish;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent.
      ImageButton btnExtinguish = ViewBindings.findChildViewById(rootView, id);
      if (btnExtinguish == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every @NonNull field receives a real
      // view.
      return new DialogChatHotSparkLayoutBinding((ConstraintLayout) rootView, btnExtinguish, ivBg,
          ivClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
