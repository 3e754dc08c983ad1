package com.priratra.module_video_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.module_video_show.R;

/** Holds the views of fragment_male_video_show: the tabs over their pager, the audio switch and the gift animation views. */
public final class FragmentMaleVideoShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FrameLayout vapContainer;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMaleVideoShowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout audioLayout, @NonNull SVGAImageView svgaImageView, @NonNull TabLayout tablayout, @NonNull FrameLayout vapContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.svgaImageView = svgaImageView;
    this.tablayout = tablayout;
    this.vapContainer = vapContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaleVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaleVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_male_video_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaleVideoShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so the exception names the first view not found.
    int id;
    missingId: {
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vap_container;
      FrameLayout vapContainer = ViewBindings.findChildViewById(rootView, id);
      if (vapContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMaleVideoShowBinding((ConstraintLayout) rootView, audioLayout, svgaImageView, tablayout, vapContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
