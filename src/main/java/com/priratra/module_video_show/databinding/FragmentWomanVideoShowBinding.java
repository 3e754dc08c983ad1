/*
 * Holds typed references to the fragment_woman_video_show resource: a ConstraintLayout root and
 * six required children, including a SmartRefreshLayout, a ViewPager2 and a PlayErrorView. inflate
 * produces the view tree and passes it to bind. bind looks each child up in a fixed order, throws
 * naming the first missing one, and otherwise builds the object. Fields are final once
 * constructed.
 */
package com.priratra.module_video_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priratra.module_video_show.R;
import com.priratra.module_video_show.view.PlayErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWomanVideoShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayErrorView errorLayout;

  @NonNull
  public final ImageView ivShapeLoading;

  @NonNull
  public final ImageView ivUpVideoShow;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Accepts the views unchecked. ivShapeLoading and ivUpVideoShow share a type, so swapping those
   * two arguments would compile yet mix up the fields.
   */
  public FragmentWomanVideoShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayErrorView errorLayout, @NonNull ImageView ivShapeLoading,
      @NonNull ImageView ivUpVideoShow, @NonNull LinearLayout llAudio,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivShapeLoading = ivShapeLoading;
    this.ivUpVideoShow = ivUpVideoShow;
    this.llAudio = llAudio;
    this.refreshLayout = refreshLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomanVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomanVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create LayoutParams; attaching happens afterwards if
    // requested.
    View root = inflater.inflate(R.layout.fragment_woman_video_show, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomanVideoShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order checked: error_layout, iv_shape_loading, iv_up_video_show, ll_audio, refreshLayout,
    // viewpager2. Each break exits with id set to the child just tried.
    missingId: {
      id = R.id.error_layout;
      PlayErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_shape_loading;
      ImageView ivShapeLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeLoading == null) {
        break missingId;
      }

      id = R.id.iv_up_video_show;
      ImageView ivUpVideoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVideoShow == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentWomanVideoShowBinding((ConstraintLayout) rootView, errorLayout,
          ivShapeLoading, ivUpVideoShow, llAudio, refreshLayout, viewpager2);
    }
    // Example: if ll_audio and viewpager2 are both absent, the fourth lookup breaks first, so the
    // message names only ll_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
