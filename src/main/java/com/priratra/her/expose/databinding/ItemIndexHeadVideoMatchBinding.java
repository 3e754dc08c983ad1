/*
 * Turns an inflated ConstraintLayout into typed references to its avatar and three head images.
 * bind looks up each child by its resource id and stops at the first one that is absent. It then
 * throws with that id's resource name, so a binding is only ever built when all four children
 * exist. The root is cast to ConstraintLayout and stored twice, as rootView and rootLayout.
 */
package com.priratra.her.expose.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.expose.R;

public final class ItemIndexHeadVideoMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView headImage1;

  @NonNull
  public final ImageView headImage2;

  @NonNull
  public final ImageView headImage3;

  public ItemIndexHeadVideoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView headImage1, @NonNull ImageView headImage2,
      @NonNull ImageView headImage3) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHeadVideoMatchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which goes into the exception message.
    int id;
    // Each step sets id before its lookup. When the labeled block is left early, id therefore
    // still holds the child that failed.
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      ImageView headImage3 = ViewBindings.findChildViewById(rootView, id);
      if (headImage3 == null) {
        break missingId;
      }

      // rootLayout is passed for both the rootView and rootLayout parameters, so the two fields
      // always reference the same view.
      return new ItemIndexHeadVideoMatchBinding(rootLayout, rootLayout, avatarImage, headImage1,
          headImage2, headImage3);
    }
    // Only reached by a break. For example, if iv and iv_head1 are found but iv_head2 is not, id
    // is R.id.iv_head2 and the message ends with a name of the form package:id/iv_head2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
