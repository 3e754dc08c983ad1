/*
 * Binds the activity_intimacy layout to typed references for its thirteen child views, including a
 * toolbar, a RecyclerView and a HeartView. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each required id below the root in a fixed order and builds the
 * binding only when every one resolves. Otherwise it throws, naming the first id it could not
 * find. getRoot then hands back the ConstraintLayout at the top.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.widget.HeartView;

public final class ActivityIntimacyBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ConstraintLayout layoutC2CTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarLeftAvatarFrame;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final HeartView toolbarLove;

  @NonNull
  public final ImageView toolbarRightAvatarFrame;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView tvIntimacy;

  /**
   * Typed as plain View, so any widget carrying the view_status id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Assigns each reference unchanged. The non-null guarantee comes from bind's checks, not from
   * this constructor.
   */
  public ActivityIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgTop,
      @NonNull ConstraintLayout layoutC2CTitle, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImage,
      @NonNull ImageView toolbarLeftAvatarFrame, @NonNull ImageView toolbarLeftIcon,
      @NonNull HeartView toolbarLove, @NonNull ImageView toolbarRightAvatarFrame,
      @NonNull ImageView toolbarRightIcon, @NonNull TextView tvIntimacy, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgTop = ivBgTop;
    this.layoutC2CTitle = layoutC2CTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarLeftAvatarFrame = toolbarLeftAvatarFrame;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarLove = toolbarLove;
    this.toolbarRightAvatarFrame = toolbarRightAvatarFrame;
    this.toolbarRightIcon = toolbarRightIcon;
    this.tvIntimacy = tvIntimacy;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the parent only supplies layout
    // params and addView below attaches it explicitly.
    View root = inflater.inflate(R.layout.activity_intimacy, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // id is updated before every lookup, so when a break leaves the block, id still holds the
    // lookup that failed. For example, if the layout lacks toolbarLove, the eight lookups before
    // it succeed, id is R.id.toolbarLove, and the error path reports that name.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.layoutC2CTitle;
      ConstraintLayout layoutC2CTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutC2CTitle == null) {
        break missingId;
      }

      // The RecyclerView is found under the id recyclerview, so renaming that id in the layout
      // must be matched here.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbarLeftAvatarFrame;
      ImageView toolbarLeftAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftAvatarFrame == null) {
        break missingId;
      }

      id = R.id.toolbarLeftIcon;
      ImageView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLove;
      // The found view is assigned to a HeartView variable, so a view of another type under this
      // id fails with ClassCastException rather than returning null.
      HeartView toolbarLove = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLove == null) {
        break missingId;
      }

      id = R.id.toolbarRightAvatarFrame;
      ImageView toolbarRightAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightAvatarFrame == null) {
        break missingId;
      }

      id = R.id.toolbarRightIcon;
      ImageView toolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityIntimacyBinding((ConstraintLayout) rootView, frameLayout, ivBgTop,
          layoutC2CTitle, recyclerView, toolbar, toolbarImage, toolbarLeftAvatarFrame, toolbarLeftIcon,
          toolbarLove, toolbarRightAvatarFrame, toolbarRightIcon, tvIntimacy, viewStatus);
    }
    // Resolves the integer id to its resource name, so the exception text identifies the view from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
