/*
 * Binds a ConstraintLayout row with a head ImageView, an SVGAImageView from the svgaplayer library
 * and four TextViews for chat, description, intimacy and name. The static bind resolves the six
 * children by id in the order iv_head, svga, tv_chat, tv_desc, tv_intimacy, tv_name, then passes
 * them with the cast root to the constructor. The first child not found ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemGuardianLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvName;

  public ItemGuardianLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull SVGAImageView svga, @NonNull TextView tvChat, @NonNull TextView tvDesc,
      @NonNull TextView tvIntimacy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.svga = svga;
    this.tvChat = tvChat;
    this.tvDesc = tvDesc;
    this.tvIntimacy = tvIntimacy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardianLayoutBinding bind(@NonNull View rootView) {
    // A missing required child falls through to the error below with its id.
    int id;
    missingId: {
      // Because id is set right before each lookup, a break leaves it holding the failed id; if
      // svga is missing, the message names svga and the later TextViews are never looked up.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemGuardianLayoutBinding((ConstraintLayout) rootView, ivHead, svga, tvChat,
          tvDesc, tvIntimacy, tvName);
    }
    // Builds the readable name from the id kept at the point of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
