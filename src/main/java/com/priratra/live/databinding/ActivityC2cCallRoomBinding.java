/*
 * Holds typed references to the call room layout's root ConstraintLayout and five child views.
 * inflate builds R.layout.activity_c2c_call_room and hands the root to bind, which looks up each
 * child by id in a fixed order. The first missing child makes bind throw a NullPointerException
 * that names its id, so a returned binding has every field set.
 */
package com.priratra.live.databinding;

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

import com.priratra.live.R;
import com.priratra.uikit.call.CallLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class ActivityC2cCallRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CallLayout callLayout;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final RecyclerView rvWaitAnswer;

  @NonNull
  public final SVGAImageView svgaIv;

  public ActivityC2cCallRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CallLayout callLayout, @NonNull ImageView ivBannerClose,
      @NonNull RecyclerView rvWaitAnswer, @NonNull SVGAImageView svgaIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.callLayout = callLayout;
    this.ivBannerClose = ivBannerClose;
    this.rvWaitAnswer = rvWaitAnswer;
    this.svgaIv = svgaIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityC2cCallRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cCallRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the layout root, not parent, reach bind; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_c2c_call_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC2cCallRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves its own id in id, so a layout that has banner but lacks callLayout
    // reports R.id.callLayout.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.callLayout;
      CallLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.ivBannerClose;
      ImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.rv_wait_answer;
      RecyclerView rvWaitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitAnswer == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityC2cCallRoomBinding((ConstraintLayout) rootView, banner, callLayout,
          ivBannerClose, rvWaitAnswer, svgaIv);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
