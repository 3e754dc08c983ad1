/*
 * Holds typed references to the views of the fragment_play_video_layout resource, so callers can
 * reach them without repeated lookups. An instance comes from inflate, which inflates the layout
 * and hands the root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up eighteen required children in a fixed order and throws as soon as one is absent;
 * otherwise it builds the object through the constructor. After that the fields never change, and
 * getRoot returns the ConstraintLayout root for the caller to place in its hierarchy.
 */
package com.priratra.module_video_show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.module_video_show.R;
import com.priratra.module_video_show.view.PlayErrorView;

public final class FragmentPlayVideoLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, also returned by getRoot. bind gets it by casting the view it
   * received, so it is that same object, not a copy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayErrorView errorLayout;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivChatup;

  @NonNull
  public final ImageView ivFlashChat;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNoLike;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SvgaAvatarFrameView svgaAvatar;

  @NonNull
  public final TextView tvChatup;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * ExoPlayer's PlayerView. It is looked up last in bind, so it is reported missing only when all
   * seventeen earlier children were found.
   */
  @NonNull
  public final PlayerView videoView;

  public FragmentPlayVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayErrorView errorLayout, @NonNull FrameLayout flVideo, @NonNull ImageView ivChatup,
      @NonNull ImageView ivFlashChat, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivNoLike, @NonNull ImageView ivOnline, @NonNull LinearLayout llControl,
      @NonNull ProgressBar loadingProgress, @NonNull SvgaAvatarFrameView svgaAvatar,
      @NonNull TextView tvChatup, @NonNull TextView tvLike, @NonNull TextView tvNoLike,
      @NonNull TextView tvPayGold, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.flVideo = flVideo;
    this.ivChatup = ivChatup;
    this.ivFlashChat = ivFlashChat;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivNoLike = ivNoLike;
    this.ivOnline = ivOnline;
    this.llControl = llControl;
    this.loadingProgress = loadingProgress;
    this.svgaAvatar = svgaAvatar;
    this.tvChatup = tvChatup;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
    this.tvPayGold = tvPayGold;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_ parameters on the root element.
   * Whoever adds the root later must supply LayoutParams.
   */
  @NonNull
  public static FragmentPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent without adding the view. Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_play_video_layout, parent, false);
    // Requires a non-null parent when attachToParent is true. With a null parent, addView would
    // throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break jumps past this block to the exception code with id still holding the resource id
    // whose lookup failed, so one variable tracks progress.
    missingId: {
      id = R.id.error_layout;
      PlayErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_chatup;
      ImageView ivChatup = ViewBindings.findChildViewById(rootView, id);
      if (ivChatup == null) {
        break missingId;
      }

      id = R.id.iv_flash_chat;
      ImageView ivFlashChat = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashChat == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_no_like;
      ImageView ivNoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLike == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.svgaAvatar;
      SvgaAvatarFrameView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chatup;
      TextView tvChatup = ViewBindings.findChildViewById(rootView, id);
      if (tvChatup == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_no_like;
      TextView tvNoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLike == null) {
        break missingId;
      }

      id = R.id.tv_pay_gold;
      TextView tvPayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGold == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPlayVideoLayoutBinding((ConstraintLayout) rootView, errorLayout, flVideo,
          ivChatup, ivFlashChat, ivImg, ivLike, ivNoLike, ivOnline, llControl, loadingProgress,
          svgaAvatar, tvChatup, tvLike, tvNoLike, tvPayGold, tvTip1, tvTip2, videoView);
    }
    // Example: if iv_like is absent, id still equals R.id.iv_like and getResourceName gives its
    // full name in package:id/iv_like form. Had tv_like also been absent, iv_like would still be
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
