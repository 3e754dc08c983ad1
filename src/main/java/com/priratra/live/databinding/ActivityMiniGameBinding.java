/*
 * Wraps the views of the activity_mini_game layout in one object, so callers reach the toolbar,
 * back icon, create-room button, friends and rooms lists, swipe-refresh container and two text
 * views as typed final fields. Both inflate overloads end in bind, which looks up every child by
 * id and builds the binding only once all eight are found. getRoot returns the top-level
 * ConstraintLayout that was handed to bind.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;

public final class ActivityMiniGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateRoom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAllFriends;

  @NonNull
  public final TextView tvTitle;

  public ActivityMiniGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateRoom, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvRooms, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAllFriends, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvFriends = rvFriends;
    this.rvRooms = rvRooms;
    this.swipeRefresh = swipeRefresh;
    this.tvAllFriends = tvAllFriends;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added with addView; when attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names the
      // first one; for example, tv_title is reported only if the seven earlier ids all resolve.
      id = R.id.btn_create_room;
      TextView btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_friends;
      TextView tvAllFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFriends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; a root of any
      // other type throws ClassCastException here.
      return new ActivityMiniGameBinding((ConstraintLayout) rootView, btnCreateRoom, ivBack,
          rlToolbar, rvFriends, rvRooms, swipeRefresh, tvAllFriends, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, so the
    // exception text names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
