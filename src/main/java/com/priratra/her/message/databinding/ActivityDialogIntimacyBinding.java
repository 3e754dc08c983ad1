/*
 * View binding for the activity_dialog_intimacy layout that holds direct references to its
 * required child views. inflate builds the view tree and hands it to bind, which looks up each
 * child by ID and creates the binding through the constructor. The first ID not found stops the
 * lookup and is named in a NullPointerException. Every field is final, so a binding cannot change
 * once created.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class ActivityDialogIntimacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView targetAvatar;

  @NonNull
  public final RecyclerView giftContent;

  @NonNull
  public final TextView giftTips;

  /**
   * Typed as a Button even though it is bound from the tv_send ID.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView titleText;

  public ActivityDialogIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clContent, @NonNull ImageView backgroundImage,
      @NonNull ImageView mineAvatar, @NonNull ImageView targetAvatar,
      @NonNull RecyclerView giftContent, @NonNull TextView giftTips, @NonNull Button sendButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clHead = clHead;
    this.clContent = clContent;
    this.backgroundImage = backgroundImage;
    this.mineAvatar = mineAvatar;
    this.targetAvatar = targetAvatar;
    this.giftContent = giftContent;
    this.giftTips = giftTips;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params that a parent would supply are not
   * applied to the root.
   */
  @NonNull
  public static ActivityDialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand; passing true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each ID in a fixed order and keeps the current ID in id,
   * so the error names the first one missing. For example, if bt_back, cl_head and iv_bg are found
   * but iv_mine_avatar is not, the exception message carries the resource name of iv_mine_avatar.
   */
  @NonNull
  public static ActivityDialogIntimacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other type fails here with
      // ClassCastException, before the later IDs are checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_target_avatar;
      ImageView targetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetAvatar == null) {
        break missingId;
      }

      id = R.id.rv_gift_content;
      RecyclerView giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_tips;
      TextView giftTips = ViewBindings.findChildViewById(rootView, id);
      if (giftTips == null) {
        break missingId;
      }

      id = R.id.tv_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityDialogIntimacyBinding((ConstraintLayout) rootView, backButton, clHead,
          clContent, backgroundImage, mineAvatar, targetAvatar, giftContent, giftTips, sendButton,
          titleText);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
