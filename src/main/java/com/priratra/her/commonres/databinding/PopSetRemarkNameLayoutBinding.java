/*
 * Binds a LinearLayout root to its cancel and confirm buttons, an EditText and a title TextView.
 * Both inflate overloads build R.layout.pop_set_remark_name_layout and pass it to bind, which
 * checks each child in turn and throws on the first one that is absent.
 */
package com.priratra.her.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class PopSetRemarkNameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  public PopSetRemarkNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText etInput,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetRemarkNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetRemarkNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. Adding is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_set_remark_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetRemarkNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnCancel, btnConfirm, et_input, tvTitle. For example, if both buttons exist but
    // et_input does not, the message names et_input.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all four children were found.
      return new PopSetRemarkNameLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
