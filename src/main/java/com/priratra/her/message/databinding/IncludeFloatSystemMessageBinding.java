/*
 * Binds the system-message layout, which has a LinearLayout root holding a close image and three
 * text views, so callers reach each one through a final field. bind looks the children up by id in
 * a fixed order, and the first one it cannot find makes it throw a NullPointerException that names
 * that id. The root is stored twice, as rootView and as rootAlias, so both fields point to the
 * same LinearLayout.
 */
package com.priratra.her.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

/**
 * 系统消息
 */
public final class IncludeFloatSystemMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView noticeMessageText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final TextView openNoticeText;

  public IncludeFloatSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout rootAlias,
      @NonNull TextView noticeMessageText, @NonNull TextView noticeTitleText,
      @NonNull TextView openNoticeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.rootAlias = rootAlias;
    this.noticeMessageText = noticeMessageText;
    this.noticeTitleText = noticeTitleText;
    this.openNoticeText = openNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatSystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close image is checked first, then the message, title and open-notice texts; the id is
      // set before each lookup so a break leaves it naming the missing view.
      id = R.id.ivSysClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root itself becomes rootAlias; this cast runs after the close image is found, so a
      // root that is not a LinearLayout throws ClassCastException before the text views are
      // checked.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.tvSysNoticeMessage;
      TextView noticeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageText == null) {
        break missingId;
      }

      id = R.id.tvSysNoticeTitle;
      TextView noticeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleText == null) {
        break missingId;
      }

      id = R.id.tvSysOpenNotice;
      TextView openNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeText == null) {
        break missingId;
      }

      // rootView and rootAlias are built from the same object, so changing one through either
      // field affects the other.
      return new IncludeFloatSystemMessageBinding((LinearLayout) rootView, closeImage, rootAlias,
          noticeMessageText, noticeTitleText, openNoticeText);
    }
    // getResourceName resolves the id left from the failed lookup into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
