/*
 * Binds the dialog_user_vertify layout: inflate builds the view tree and passes its root to bind,
 * which finds six child views by id and stores them with the root in final fields. The lookups run
 * in a fixed order, and the first missing id ends the search with an exception naming that id. A
 * binding is returned only when every field is non-null, so callers can use the buttons, image and
 * texts without null checks.
 */
package com.priratra.her.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

public final class DialogUserVertifyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageDesc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogUserVertifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull ImageView imageDesc,
      @NonNull TextView descText, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.imageDesc = imageDesc;
    this.descText = descText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

@NonNull
  public static DialogUserVertifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVertifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root, so attaching is done by hand afterwards. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_vertify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVertifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so breaking out of this block leaves it at the first view
    // that was not found.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_img_desc;
      ImageView imageDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose root is not a LinearLayout throws
      // ClassCastException instead of returning a binding.
      return new DialogUserVertifyLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, imageDesc, descText, messageText, titleText);
    }
    // Turns the failing id into its resource name, so a missing btnConfirm gives a message ending
    // in a name of the form package:id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
