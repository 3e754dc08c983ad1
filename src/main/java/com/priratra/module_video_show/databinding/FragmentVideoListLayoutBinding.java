/*
 * Binds the fragment_video_list_layout resource to typed fields for its ConstraintLayout root and
 * five required children, among them a SmartRefreshLayout and a ViewPager2. inflate creates the
 * view tree and passes its root to bind. bind checks the children one by one and throws on the
 * first missing one. A successful bind yields an object whose fields never change.
 */
package com.priratra.module_video_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priratra.module_video_show.R;
import com.priratra.module_video_show.view.PlayErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayErrorView errorLayout;

  @NonNull
  public final FrameLayout maskview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoFriendsTips;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Assigns the views without checks. Through bind, every argument is already known to be
   * non-null.
   */
  public FragmentVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayErrorView errorLayout, @NonNull FrameLayout maskview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoFriendsTips,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.maskview = maskview;
    this.refreshLayout = refreshLayout;
    this.tvNoFriendsTips = tvNoFriendsTips;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false. A true attachToParent then
    // calls addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is error_layout, maskview, refreshLayout, tv_no_friends_tips, viewpager2. The
    // first absent one decides which name the exception carries.
    missingId: {
      id = R.id.error_layout;
      PlayErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.maskview;
      FrameLayout maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_friends_tips;
      TextView tvNoFriendsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFriendsTips == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the root view is this layout's ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new FragmentVideoListLayoutBinding((ConstraintLayout) rootView, errorLayout, maskview,
          refreshLayout, tvNoFriendsTips, viewpager2);
    }
    // id holds the failed lookup's resource id, for example R.id.maskview when only that child is
    // missing. getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
