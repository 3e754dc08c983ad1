/*
 * Holds typed references to the twelve child views of the game room footer layout so callers need
 * no repeated lookups. inflate adds the layout's views directly into a caller-supplied parent and
 * then hands that parent to bind. bind finds each child by id and either builds the binding or
 * fails, naming the first absent id. Every field is final and set once in the constructor, so the
 * binding reflects the view tree as it was when bound; views added or replaced later are not
 * picked up.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;
import com.priratra.live.mvp.ui.widget.GameRoomMentionEditText;

public final class ViewGameRoomFooterBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's own parent rather than a new view,
   * so it also holds whatever else that parent contains.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnMicApply;

  @NonNull
  public final TextView btnSendReal;

  @NonNull
  public final GameRoomMentionEditText etInputFake;

  @NonNull
  public final GameRoomMentionEditText etInputReal;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final LinearLayout layoutIdle;

  @NonNull
  public final LinearLayout layoutInputMode;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final FrameLayout layoutUser;

  @NonNull
  public final TextView tvMessageBadge;

  @NonNull
  public final TextView tvUserBadge;

  /**
   * Stores the references without checking them; only bind guarantees each one is non-null, so a
   * direct caller must supply real views.
   */
  public ViewGameRoomFooterBinding(@NonNull View rootView, @NonNull TextView btnMicApply,
      @NonNull TextView btnSendReal, @NonNull GameRoomMentionEditText etInputFake,
      @NonNull GameRoomMentionEditText etInputReal, @NonNull ImageView ivGift,
      @NonNull ImageView ivMicState, @NonNull LinearLayout layoutIdle,
      @NonNull LinearLayout layoutInputMode, @NonNull FrameLayout layoutMessage,
      @NonNull FrameLayout layoutUser, @NonNull TextView tvMessageBadge,
      @NonNull TextView tvUserBadge) {
    this.rootView = rootView;
    this.btnMicApply = btnMicApply;
    this.btnSendReal = btnSendReal;
    this.etInputFake = etInputFake;
    this.etInputReal = etInputReal;
    this.ivGift = ivGift;
    this.ivMicState = ivMicState;
    this.layoutIdle = layoutIdle;
    this.layoutInputMode = layoutInputMode;
    this.layoutMessage = layoutMessage;
    this.layoutUser = layoutUser;
    this.tvMessageBadge = tvMessageBadge;
    this.tvUserBadge = tvUserBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRoomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // exception naming the argument instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the return
    // value is ignored and parent itself is bound as the root.
    inflater.inflate(R.layout.view_game_room_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameRoomFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break skips the return and falls to the error path with id still holding the failed
    // lookup's id; because lookups run in this order, if both btnMicApply and ivGift are absent
    // the message names btnMicApply.
    missingId: {
      id = R.id.btnMicApply;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      TextView btnMicApply = ViewBindings.findChildViewById(rootView, id);
      if (btnMicApply == null) {
        break missingId;
      }

      id = R.id.btnSendReal;
      TextView btnSendReal = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReal == null) {
        break missingId;
      }

      id = R.id.etInputFake;
      // The generic result is cast on assignment, so a view with this id but a different type
      // throws ClassCastException here rather than the missing-view error.
      GameRoomMentionEditText etInputFake = ViewBindings.findChildViewById(rootView, id);
      if (etInputFake == null) {
        break missingId;
      }

      id = R.id.etInputReal;
      GameRoomMentionEditText etInputReal = ViewBindings.findChildViewById(rootView, id);
      if (etInputReal == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMicState;
      ImageView ivMicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.layoutIdle;
      LinearLayout layoutIdle = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdle == null) {
        break missingId;
      }

      id = R.id.layoutInputMode;
      LinearLayout layoutInputMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputMode == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      FrameLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      FrameLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tvMessageBadge;
      TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tvUserBadge;
      TextView tvUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBadge == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every argument is non-null.
      return new ViewGameRoomFooterBinding(rootView, btnMicApply, btnSendReal, etInputFake,
          etInputReal, ivGift, ivMicState, layoutIdle, layoutInputMode, layoutMessage, layoutUser,
          tvMessageBadge, tvUserBadge);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException even though nothing was dereferenced, so code catching by
    // type must expect it for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
