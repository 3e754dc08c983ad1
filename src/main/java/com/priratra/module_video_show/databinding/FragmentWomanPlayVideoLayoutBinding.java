/*
 * Gives typed access to the views of the fragment_woman_play_video_layout resource: a
 * ConstraintLayout root plus seventeen required children, including an ExoPlayer PlayerView, a
 * PlayErrorView and a NoVideoView. Callers either inflate the layout through inflate, which then
 * calls bind, or call bind on a root they inflated themselves. bind finds each child in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Only when all are
 * present does it call the constructor. The resulting fields are final, so one instance keeps
 * pointing at the same views for its whole life.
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
import com.priratra.module_video_show.R;
import com.priratra.module_video_show.view.NoVideoView;
import com.priratra.module_video_show.view.PlayErrorView;

public final class FragmentWomanPlayVideoLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and that bind casts from its argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayErrorView errorLayout;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNoLike;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Typed as NoVideoView, so the view with id layout_no_date must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoVideoView layoutNoDate;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llSetVideo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvChatup;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  @NonNull
  public final TextView tvVideoShowCard;

  @NonNull
  public final PlayerView videoView;

  /**
   * Only stores references; nothing here checks them, so the non-null guarantee comes from bind,
   * which calls this only after all seventeen lookups succeed. Argument order must match the
   * fields, because several parameters share a type and a swap would still compile.
   */
  public FragmentWomanPlayVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayErrorView errorLayout, @NonNull FrameLayout flHead, @NonNull ImageView ivHead,
      @NonNull ImageView ivHelp, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivNoLike, @NonNull ImageView ivOnline, @NonNull NoVideoView layoutNoDate,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llSetVideo,
      @NonNull ProgressBar loadingProgress, @NonNull TextView tvChatup, @NonNull TextView tvLike,
      @NonNull TextView tvNoLike, @NonNull TextView tvVideoShowCard, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivNoLike = ivNoLike;
    this.ivOnline = ivOnline;
    this.layoutNoDate = layoutNoDate;
    this.llControl = llControl;
    this.llSetVideo = llSetVideo;
    this.loadingProgress = loadingProgress;
    this.tvChatup = tvChatup;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
    this.tvVideoShowCard = tvVideoShowCard;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomanPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root element are dropped, and the caller must supply
    // layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomanPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to obtain LayoutParams. Attaching is deferred to the following
    // check.
    View root = inflater.inflate(R.layout.fragment_woman_play_video_layout, parent, false);
    // True requires a non-null parent; otherwise addView throws a NullPointerException and no
    // binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomanPlayVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves this labeled block with id set to the resource id just tried, so the code
    // after the block always knows which lookup failed.
    missingId: {
      id = R.id.error_layout;
      PlayErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      // Checked ninth, so a missing layout_no_date is reported only if error_layout through
      // iv_online were all found.
      id = R.id.layout_no_date;
      NoVideoView layoutNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDate == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_set_video;
      LinearLayout llSetVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSetVideo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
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

      id = R.id.tv_video_show_card;
      TextView tvVideoShowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShowCard == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All seventeen children were found. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentWomanPlayVideoLayoutBinding((ConstraintLayout) rootView, errorLayout,
          flHead, ivHead, ivHelp, ivImg, ivLike, ivNoLike, ivOnline, layoutNoDate, llControl,
          llSetVideo, loadingProgress, tvChatup, tvLike, tvNoLike, tvVideoShowCard, videoView);
    }
    // Example: with iv_help missing, the block exits after the fourth lookup and id equals
    // R.id.iv_help. The message then ends with that resource's full name in package:id/iv_help
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
