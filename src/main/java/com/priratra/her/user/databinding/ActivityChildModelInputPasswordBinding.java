/*
 * Binds the activity_child_model_input_password layout, whose LinearLayout root holds a
 * VerificationCodeEditText and four TextViews. bind checks et_password, tv_desc,
 * tv_forget_password, tv_ok and tv_title in that order. It breaks out of the labeled block on the
 * first null and throws with that id's resource name. inflate only produces the view tree that
 * bind consumes.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;
import com.priratra.her.user.widget.VerificationCodeEditText;

public final class ActivityChildModelInputPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as VerificationCodeEditText, so the view under et_password must be that class for the
   * assignment from findChildViewById to succeed without a ClassCastException.
   */
  @NonNull
  public final VerificationCodeEditText etPassword;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public ActivityChildModelInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText etPassword, @NonNull TextView tvDesc,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvDesc = tvDesc;
    this.tvForgetPassword = tvForgetPassword;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildModelInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModelInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_child_model_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModelInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_password;
      VerificationCodeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout, the root type this layout must have.
      return new ActivityChildModelInputPasswordBinding((LinearLayout) rootView, etPassword, tvDesc,
          tvForgetPassword, tvOk, tvTitle);
    }
    // If tv_title alone is missing, the first four lookups pass and id still holds R.id.tv_title
    // here; its name becomes the text after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
