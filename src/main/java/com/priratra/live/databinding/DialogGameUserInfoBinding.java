/*
 * Binds the views of the dialog_game_user_info layout to typed fields, so callers can reach each
 * view without looking it up by id. A caller either calls inflate, which builds the layout and
 * then hands it to bind, or passes an already inflated root straight to bind. bind looks up thirty
 * child ids in a fixed order and casts the root to ConstraintLayout. It then passes every
 * reference to the constructor, which stores them in final fields. If any id cannot be found, bind
 * throws instead of returning a partly filled binding, so every field of a returned instance
 * refers to a view.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.live.R;

public final class DialogGameUserInfoBinding implements ViewBinding {
  /**
   * The inflated root of the layout, which getRoot returns; when the binding is built by bind this
   * is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnSendGift;

  @NonNull
  public final ConstraintLayout clLv;

  /**
   * Not a child lookup: bind fills this by casting the root view itself, so it is the same
   * instance as rootView and exists to let code reach the root under the name rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clUserLevel;

  @NonNull
  public final ConstraintLayout clWealthLevel;

  /**
   * Declared with the SvgaAvatarFrameView type from the common SDK, so bind only succeeds if the
   * view with this id has that class.
   */
  @NonNull
  public final SvgaAvatarFrameView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGenderIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRealVerify;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivWealthBg;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llGenderBadge;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelDesc;

  @NonNull
  public final TextView tvWealthLevel;

  /**
   * Typed as plain View, so any view class carrying the v_bg id binds here without a class check.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final Space vBottomSpace;

  /**
   * Stores the references without checking them; the NonNull annotations only document the
   * contract. bind passes arguments in this exact order, so adding or removing a view means
   * changing the field, this parameter list and the call in bind together.
   */
  public DialogGameUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnSendGift,
      @NonNull ConstraintLayout clLv, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clUserLevel,
      @NonNull ConstraintLayout clWealthLevel, @NonNull SvgaAvatarFrameView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGenderIcon, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevelBg, @NonNull ImageView ivMore, @NonNull ImageView ivRealVerify,
      @NonNull ImageView ivUserLevel, @NonNull ImageView ivWealthBg,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llGenderBadge,
      @NonNull LinearLayout llTags, @NonNull TextView tvAge, @NonNull TextView tvChat,
      @NonNull TextView tvFollow, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLevelDesc, @NonNull TextView tvWealthLevel, @NonNull View vBg,
      @NonNull Space vBottomSpace) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnSendGift = btnSendGift;
    this.clLv = clLv;
    this.rootLayout = rootLayout;
    this.clUserLevel = clUserLevel;
    this.clWealthLevel = clWealthLevel;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivGenderIcon = ivGenderIcon;
    this.ivLevel = ivLevel;
    this.ivLevelBg = ivLevelBg;
    this.ivMore = ivMore;
    this.ivRealVerify = ivRealVerify;
    this.ivUserLevel = ivUserLevel;
    this.ivWealthBg = ivWealthBg;
    this.llActions = llActions;
    this.llGenderBadge = llGenderBadge;
    this.llTags = llTags;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelDesc = tvUserLevelDesc;
    this.tvWealthLevel = tvWealthLevel;
    this.vBg = vBg;
    this.vBottomSpace = vBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet. If attachToParent is true, parent must be non-null, because the
    // next line calls addView on it.
    View root = inflater.inflate(R.layout.dialog_game_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so a layout missing a required id fails here, even if the view
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGameUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes the resource id into id before looking it up, so a break leaves id naming
    // the view that failed; for example, if iv_more is absent, the block exits with id equal to
    // R.id.iv_more and the later lookups are skipped.
    missingId: {
      id = R.id.btn_chat;
      // The generic lookup returns its result as the declared local type, so a view found under
      // this id with an incompatible class throws ClassCastException at this assignment instead of
      // being reported as missing.
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      LinearLayout btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.cl_lv;
      ConstraintLayout clLv = ViewBindings.findChildViewById(rootView, id);
      if (clLv == null) {
        break missingId;
      }

      // Casts the root itself, which throws ClassCastException if the layout root is not a
      // ConstraintLayout; that check runs only after the first four ids have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_user_level;
      ConstraintLayout clUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (clUserLevel == null) {
        break missingId;
      }

      id = R.id.cl_wealth_level;
      ConstraintLayout clWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (clWealthLevel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SvgaAvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gender_icon;
      ImageView ivGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_realVerify;
      ImageView ivRealVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivRealVerify == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_bg;
      ImageView ivWealthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthBg == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_gender_badge;
      LinearLayout llGenderBadge = ViewBindings.findChildViewById(rootView, id);
      if (llGenderBadge == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_desc;
      TextView tvUserLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level;
      TextView tvWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      Space vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView and rootLayout end up referring
      // to one object.
      return new DialogGameUserInfoBinding((ConstraintLayout) rootView, btnChat, btnFollow,
          btnSendGift, clLv, rootLayout, clUserLevel, clWealthLevel, ivAvatar, ivFollow,
          ivGenderIcon, ivLevel, ivLevelBg, ivMore, ivRealVerify, ivUserLevel, ivWealthBg,
          llActions, llGenderBadge, llTags, tvAge, tvChat, tvFollow, tvLevelDesc, tvLevelTitle,
          tvNickname, tvRole, tvUserLevel, tvUserLevelDesc, tvWealthLevel, vBg, vBottomSpace);
    }
    // Turns the numeric id left by the break into its full resource name, in the form
    // package:id/entry, so the error names the first missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with null fields; the first missing id
    // in lookup order is the only one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
