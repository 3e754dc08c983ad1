/*
 * Binds a layout resource's views to typed final fields so callers reach each view without
 * repeated lookups. Either inflate overload builds the view tree without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up every required child by ID,
 * wraps the included loading layout in its own binding, and calls the constructor only once all
 * lookups succeed. If any view is absent, bind throws at once and names the first missing ID, so a
 * partly filled binding is never returned.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.databinding.IncludeLoadingBinding;
import com.priratra.her.message.R;

public final class ActivityEditGreetingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to this type, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  /**
   * A ConstraintLayout helper that positions sibling views inside the layout; it is kept here like
   * the other children, although it draws nothing of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView carAddMore;

  @NonNull
  public final ConstraintLayout clHint;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeLoadingBinding incLoading;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivImageShow;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llFastMessage;

  @NonNull
  public final LinearLayout llGreetingDesc;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewCall;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvImgReview;

  @NonNull
  public final TextView tvVoiceAdd;

  @NonNull
  public final TextView tvVoiceReview;

  @NonNull
  public final TextView tvVoiceShow;

  /**
   * Stores references as given without checking them; bind is the path that first confirms every
   * view exists, so calling this directly skips that check.
   */
  public ActivityEditGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioPlayIv, @NonNull Barrier barrier, @NonNull CardView carAddMore,
      @NonNull ConstraintLayout clHint, @NonNull IncludeLoadingBinding incLoading,
      @NonNull ImageView ivHead2, @NonNull ImageView ivHead3, @NonNull ImageView ivImageShow,
      @NonNull ImageView ivTips, @NonNull LinearLayout llFastMessage,
      @NonNull LinearLayout llGreetingDesc, @NonNull LinearLayout llVoice,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerviewCall, @NonNull TextView tvHint, @NonNull TextView tvImage,
      @NonNull TextView tvImgReview, @NonNull TextView tvVoiceAdd, @NonNull TextView tvVoiceReview,
      @NonNull TextView tvVoiceShow) {
    this.rootView = rootView;
    this.audioPlayIv = audioPlayIv;
    this.barrier = barrier;
    this.carAddMore = carAddMore;
    this.clHint = clHint;
    this.incLoading = incLoading;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivImageShow = ivImageShow;
    this.ivTips = ivTips;
    this.llFastMessage = llFastMessage;
    this.llGreetingDesc = llGreetingDesc;
    this.llVoice = llVoice;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.recyclerviewCall = recyclerviewCall;
    this.tvHint = tvHint;
    this.tvImage = tvImage;
    this.tvImgReview = tvImgReview;
    this.tvVoiceAdd = tvVoiceAdd;
    this.tvVoiceReview = tvVoiceReview;
    this.tvVoiceShow = tvVoiceShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance stored at construction, which is the view to place in a window or
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true would return the
    // parent rather than the layout root. The parent is still passed so the root's layout
    // parameters can be resolved against it.
    View root = inflater.inflate(R.layout.activity_edit_greeting, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGreetingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the ID of the failed lookup after a
    // break.
    int id;
    // Each lookup leaves this block on null; control reaches the return inside only if every view
    // was found, and falls through to the throw otherwise.
    missingId: {
      id = R.id.audio_play_iv;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.car_add_more;
      CardView carAddMore = ViewBindings.findChildViewById(rootView, id);
      if (carAddMore == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.inc_loading;
      // Fetched as a plain View because only its own binding knows its structure.
      // IncludeLoadingBinding.bind then checks the included layout's children and may throw for a
      // view missing there.
      View incLoading = ViewBindings.findChildViewById(rootView, id);
      if (incLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_incLoading = IncludeLoadingBinding.bind(incLoading);

      id = R.id.iv_head2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_image_show;
      ImageView ivImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShow == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_fast_message;
      LinearLayout llFastMessage = ViewBindings.findChildViewById(rootView, id);
      if (llFastMessage == null) {
        break missingId;
      }

      id = R.id.ll_greeting_desc;
      LinearLayout llGreetingDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGreetingDesc == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_call;
      RecyclerView recyclerviewCall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCall == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_img_review;
      TextView tvImgReview = ViewBindings.findChildViewById(rootView, id);
      if (tvImgReview == null) {
        break missingId;
      }

      id = R.id.tv_voice_add;
      TextView tvVoiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAdd == null) {
        break missingId;
      }

      id = R.id.tv_voice_review;
      TextView tvVoiceReview = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceReview == null) {
        break missingId;
      }

      id = R.id.tv_voice_show;
      TextView tvVoiceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceShow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all children have been found.
      return new ActivityEditGreetingBinding((ConstraintLayout) rootView, audioPlayIv, barrier,
          carAddMore, clHint, binding_incLoading, ivHead2, ivHead3, ivImageShow, ivTips,
          llFastMessage, llGreetingDesc, llVoice, nsv, recyclerView, recyclerviewCall, tvHint,
          tvImage, tvImgReview, tvVoiceAdd, tvVoiceReview, tvVoiceShow);
    }
    // Converts the numeric ID into its resource name, so a failed lookup of R.id.nsv yields a
    // message ending in a name of the form package:id/nsv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses concat rather than string formatting; because resource lookups never return null here,
    // missingId is always non-null at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
