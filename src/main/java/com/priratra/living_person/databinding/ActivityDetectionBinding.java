/*
 * Binds the detection screen's layout to typed fields so callers reach each view without their own
 * lookups. inflate builds the layout from R.layout.activity_detection, optionally adds it to a
 * parent, and hands the root to bind. bind finds thirteen children by id in a fixed order and
 * wraps the included title view in its own binding. It stops at the first absent id by throwing a
 * NullPointerException that names that id. All fields are final and set once in the constructor.
 */
package com.priratra.living_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.priratra.her.commonres.databinding.IncludeToolbarBinding;
import com.priratra.living_person.R;
import com.priratra.living_person.view.FaceAuraColorView;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

public final class ActivityDetectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  /**
   * Holds the binding of the included toolbar, not the raw included View.
   */
  @NonNull
  public final IncludeToolbarBinding titleBinding;

  @NonNull
  public final FaceAuraColorView detectAura;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final CountTimeProgressView countTimeProgress;

  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout tipBackground;

  /**
   * Takes views that bind has already found, and does no lookups or checks of its own.
   */
  public ActivityDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull IncludeToolbarBinding titleBinding, @NonNull FaceAuraColorView detectAura,
      @NonNull ImageView faceOutline, @NonNull ImageView gifAction, @NonNull ImageView voiceIcon,
      @NonNull LinearLayout stepLayout, @NonNull CountTimeProgressView countTimeProgress,
      @NonNull NISCameraPreview surfaceView, @NonNull TextView errorTipText,
      @NonNull TextView tipText, @NonNull RelativeLayout tipBackground) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.titleBinding = titleBinding;
    this.detectAura = detectAura;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.voiceIcon = voiceIcon;
    this.stepLayout = stepLayout;
    this.countTimeProgress = countTimeProgress;
    this.surfaceView = surfaceView;
    this.errorTipText = errorTipText;
    this.tipText = tipText;
    this.tipBackground = tipBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand, so root
    // stays the layout's own top view, which bind needs. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the root's descendants, not the root itself.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding so the title's children are reached
      // through titleBinding.
      IncludeToolbarBinding binding_titleBinding = IncludeToolbarBinding.bind(titleBinding);

      id = R.id.detect_aura;
      FaceAuraColorView detectAura = ViewBindings.findChildViewById(rootView, id);
      if (detectAura == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gif_action;
      ImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView countTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (countTimeProgress == null) {
        break missingId;
      }

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTipText = ViewBindings.findChildViewById(rootView, id);
      if (errorTipText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_tip_background;
      RelativeLayout tipBackground = ViewBindings.findChildViewById(rootView, id);
      if (tipBackground == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ActivityDetectionBinding((RelativeLayout) rootView, blurView, cameraFrameLayout,
          binding_titleBinding, detectAura, faceOutline, gifAction, voiceIcon, stepLayout,
          countTimeProgress, surfaceView, errorTipText, tipText, tipBackground);
    }
    // Example: if only tv_tip is absent, id holds R.id.tv_tip and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
