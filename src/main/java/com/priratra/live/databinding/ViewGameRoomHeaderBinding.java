/*
 * Binds the ten child views of the game room header layout, a RecyclerView among them, to typed
 * final fields. inflate places the layout's views inside a caller-supplied parent and passes that
 * parent to bind. bind looks each view up by id in a fixed order and either constructs the binding
 * or throws, naming the first id it could not find. getRoot returns the bound root, which is the
 * caller's parent when the binding came from inflate.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;

public final class ViewGameRoomHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ivAudienceCount;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Assigns the fields as given with no null checks; bind is the path that ensures each argument
   * exists.
   */
  public ViewGameRoomHeaderBinding(@NonNull View rootView, @NonNull TextView ivAudienceCount,
      @NonNull ImageView ivEditName, @NonNull ImageView ivMore, @NonNull ImageView ivRoomAvatar,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvUserList, @NonNull TextView tvHotValue,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.ivAudienceCount = ivAudienceCount;
    this.ivEditName = ivEditName;
    this.ivMore = ivMore;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivShare = ivShare;
    this.rvUserList = rvUserList;
    this.tvHotValue = tvHotValue;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the annotation does not stop a null at runtime; without it the failure would
    // surface inside the inflater with a less direct message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, and parent rather than a new view is then bound, so the
    // caller's container is the binding's root.
    inflater.inflate(R.layout.view_game_room_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameRoomHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message; the order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.ivAudienceCount;
      TextView ivAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceCount == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRoomAvatar;
      ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      // If a view with this id exists but is not a RecyclerView, the cast on assignment throws
      // ClassCastException instead of reaching the missing-view path.
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Only reachable when every lookup returned a view, so the binding never holds a null field.
      return new ViewGameRoomHeaderBinding(rootView, ivAudienceCount, ivEditName, ivMore,
          ivRoomAvatar, ivShare, rvUserList, tvHotValue, tvRoomId, tvRoomName, tvUserCount);
    }
    // Resolves the id to its resource name for the message; an id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
