/*
 * Collects the ConstraintLayout root of an inflated layout and eleven of its child views into
 * final fields, so callers can use them without repeating lookups. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only once every lookup has succeeded. The first lookup that returns null stops the
 * search and throws a NullPointerException that names that ID.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;

/**
 * Each field is final and is set once by the constructor, so an instance always points at the same
 * views that bind found.
 */
public final class FragmentMiniGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateRoom;

  @NonNull
  public final LinearLayout layoutActivityBanner;

  @NonNull
  public final LinearLayout layoutActivityBannerMore;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutBannerMore;

  @NonNull
  public final RecyclerView rvActivityBanner;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Held as a LinearLayout, so bind assigns the view found under tv_all_friends to that type; a
   * view of an incompatible class there fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout tvAllFriends;

  public FragmentMiniGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateRoom, @NonNull LinearLayout layoutActivityBanner,
      @NonNull LinearLayout layoutActivityBannerMore, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout layoutBannerMore, @NonNull RecyclerView rvActivityBanner,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvFriends,
      @NonNull RecyclerView rvRooms, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout tvAllFriends) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.layoutActivityBanner = layoutActivityBanner;
    this.layoutActivityBannerMore = layoutActivityBannerMore;
    this.layoutBanner = layoutBanner;
    this.layoutBannerMore = layoutBannerMore;
    this.rvActivityBanner = rvActivityBanner;
    this.rvBanner = rvBanner;
    this.rvFriends = rvFriends;
    this.rvRooms = rvRooms;
    this.swipeRefresh = swipeRefresh;
    this.tvAllFriends = tvAllFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets the root get layout params that fit the parent, and
    // passing false delays attaching so the add below happens only on request.
    View root = inflater.inflate(R.layout.fragment_mini_game, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same child lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMiniGameBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so after an early exit the code below knows
    // exactly which lookup failed.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw, which gives every missing view one shared error path.
    missingId: {
      id = R.id.btn_create_room;
      TextView btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.layout_activity_banner;
      LinearLayout layoutActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityBanner == null) {
        break missingId;
      }

      id = R.id.layout_activity_banner_more;
      LinearLayout layoutActivityBannerMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityBannerMore == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_banner_more;
      LinearLayout layoutBannerMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerMore == null) {
        break missingId;
      }

      id = R.id.rv_activity_banner;
      RecyclerView rvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityBanner == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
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
      LinearLayout tvAllFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFriends == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentMiniGameBinding((ConstraintLayout) rootView, btnCreateRoom,
          layoutActivityBanner, layoutActivityBannerMore, layoutBanner, layoutBannerMore,
          rvActivityBanner, rvBanner, rvFriends, rvRooms, swipeRefresh, tvAllFriends);
    }
    // Turns the numeric ID into its resource name for the message. Because the lookups run in
    // order, if both btn_create_room and rv_rooms are missing, only btn_create_room is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
