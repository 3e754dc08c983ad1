/*
 * Binds the pop_sex_error layout. inflate builds the tree and passes its root to bind, which finds
 * the cancel, description, modify and title texts by id in that order. The result holds them with
 * the ConstraintLayout root in final fields. The first text that is not found ends bind with an
 * exception naming its id, so a returned binding never has a null field.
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

public final class PopSexErrorLayoutBinding implements ViewBinding {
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

  public PopSexErrorLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopSexErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSexErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root that bind expects;
    // attaching is done afterwards by hand. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pop_sex_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSexErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. For example, if
    // tv_modify is absent, id is R.id.tv_modify when control reaches the throw.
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

      // Casting throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PopSexErrorLayoutBinding((ConstraintLayout) rootView, cancelText, descText,
          modifyText, titleText);
    }
    // The id is converted to its resource name so the exception text identifies the view, not only
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
