/*
 * Binds the pop_sex_verify_modify_man layout with the same four text ids and lookup order as the
 * sex error popup binding. inflate builds the tree and passes its root to bind, which checks
 * tv_cancel, tv_desc, tv_modify and tv_title in turn. The result holds them with the
 * ConstraintLayout root. A missing view ends bind with an exception naming its id, so a returned
 * binding has every field set.
 */
package com.priratra.her.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

public final class PopSexVerifyModifyManLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TextView titleText;

  public PopSexVerifyModifyManLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView descText, @NonNull TextView modifyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.descText = descText;
    this.modifyText = modifyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

@NonNull
  public static PopSexVerifyModifyManLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created without a parent, so it stays detached until the caller adds getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSexVerifyModifyManLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout's root rather than the parent, which bind
    // needs; the optional attach happens separately below. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.pop_sex_verify_modify_man_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSexVerifyModifyManLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // id that failed. For example, if only tv_title is missing, the three earlier lookups succeed
    // and id ends as R.id.tv_title.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // texts have been found.
      return new PopSexVerifyModifyManLayoutBinding((ConstraintLayout) rootView, cancelText,
          descText, modifyText, titleText);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
