/*
 * Binds the WeChat public account screen: inflate expands activity_wechat_public_account and
 * passes its root to bind, which finds the QR code image and then the two text views by ID, in
 * that order. A missing view stops the search and throws a NullPointerException naming its
 * resource. Otherwise the constructor stores all three children together with the LinearLayout
 * root.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

/**
 * 微信公众号绑定类
 * 这是一个视图绑定类，提供了微信公众号界面的UI组件访问
 */
public final class ActivityWechatPublicAccountBinding implements ViewBinding {
  /**
   * Holds the root passed in as rootView; bind casts the view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView saveText;

  public ActivityWechatPublicAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrCode, @NonNull TextView descText, @NonNull TextView saveText) {
    this.root = rootView;
    this.qrCode = qrCode;
    this.descText = descText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView afterwards so the binding stays rooted at the inflated view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_public_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPublicAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in place for the message
    // after the block.
    missingId: {
      id = R.id.iv_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityWechatPublicAccountBinding((LinearLayout) rootView, qrCode, descText,
          saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
