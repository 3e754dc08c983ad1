/*
 * Binds the dialog_show_wechat_code layout, a LinearLayout root with four text views, to typed
 * fields. Inflation goes through bind, which fetches the four children in a fixed order and throws
 * a NullPointerException naming the first missing id instead of returning a partial binding.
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

public final class DialogShowWechatCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: cancelText comes from tv_cancel, contentText from
   * tv_content and intimacyText from tv_intimacy, while tvdesc keeps its id name.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView intimacyText;

  @NonNull
  public final TextView tvdesc;

  public DialogShowWechatCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView intimacyText,
      @NonNull TextView tvdesc) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.intimacyText = intimacyText;
    this.tvdesc = tvdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowWechatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_show_wechat_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowWechatCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_cancel is found but tv_content is not, the block exits with id equal to
    // R.id.tv_content and the message names it.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView intimacyText = ViewBindings.findChildViewById(rootView, id);
      if (intimacyText == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      TextView tvdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesc == null) {
        break missingId;
      }

      return new DialogShowWechatCodeBinding((LinearLayout) rootView, cancelText, contentText,
          intimacyText, tvdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
