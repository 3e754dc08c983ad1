/*
 * Binds the item_recently_contact_layout view, whose ConstraintLayout root holds an avatar image,
 * name and unread texts, and an online indicator. inflate always inflates detached, attaches by
 * hand only when asked, and then passes the root to bind. bind casts the root, looks up the four
 * children by id in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find. rootView and rootAlias are the same object, so either field reaches the row's root.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class ItemRecentlyContactLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unreadText;

  /**
   * 在线状态
   */
  @NonNull
  public final View onlineIndicator;

  public ItemRecentlyContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull ImageView headImage,
      @NonNull TextView nameText, @NonNull TextView unreadText, @NonNull View onlineIndicator) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.headImage = headImage;
    this.nameText = nameText;
    this.unreadText = unreadText;
    this.onlineIndicator = onlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item's own root as the returned view, so bind sees the
    // ConstraintLayout; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_recently_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyContactLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup, so after a break it names the missing view; the
      // order is iv_head, tv_name, tv_unread, v_online.
      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.v_online;
      // Typed as plain View, so any view class carrying the v_online id is accepted without a
      // cast.
      View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      return new ItemRecentlyContactLayoutBinding((ConstraintLayout) rootView, rootAlias, headImage,
          nameText, unreadText, onlineIndicator);
    }
    // getResourceName converts the saved id into a package:type/name string so the exception
    // message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
