/*
 * Binds the fragment_game_center layout, a SwipeRefreshLayout that wraps one RecyclerView, to
 * typed fields. inflate creates the view and hands it to bind. bind requires the rv_games child
 * and casts the root before building the binding.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;

public final class FragmentGameCenterBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvGames;

  /**
   * Set by casting the root in bind, so it refers to the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  public FragmentGameCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvGames, @NonNull SwipeRefreshLayout rootLayout) {
    this.rootView = rootView;
    this.rvGames = rvGames;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // Only rv_games is looked up, so a break here always means that view was not found.
    missingId: {
      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout, after rv_games has been
      // found.
      SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) rootView;

      return new FragmentGameCenterBinding((SwipeRefreshLayout) rootView, rvGames, rootLayout);
    }
    // Resolves the id to its package:id/entry name so the exception names rv_games.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
