/*
 * Builds typed access to a ConstraintLayout that holds a top image and a RecyclerView. inflate
 * creates the view from its layout resource and then delegates to bind. bind finds each child by
 * id and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.priratra.her.expose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.expose.R;

public final class LayoutRechargeGetVideoCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutRechargeGetVideoCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeGetVideoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout parameters.
    // Attaching happens in the step below, so bind sees a view that belongs to no parent.
    View root = inflater.inflate(R.layout.layout_recharge_get_video_card_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeGetVideoCardViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which goes into the exception message.
    int id;
    // The children are looked up in order: iv_top first, then recyclerview. If both are absent,
    // the message names iv_top.
    missingId: {
      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException.
      return new LayoutRechargeGetVideoCardViewBinding((ConstraintLayout) rootView, topImage,
          recyclerView);
    }
    // id holds whichever lookup failed last. If iv_top is present but recyclerview is not, the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
