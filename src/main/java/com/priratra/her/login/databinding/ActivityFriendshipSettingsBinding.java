/*
 * View binding for the activity_friendship_settings layout, holding its root LinearLayout, the
 * ll_star layout and a RecyclerView. inflate builds the tree from the layout resource and hands it
 * to bind. bind looks up both children by id, ll_star first, and throws a NullPointerException
 * naming the first one missing. The constructor only stores the views it receives.
 */
package com.priratra.her.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

public final class ActivityFriendshipSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFriendshipSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llStar = llStar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friendship_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshipSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root element to be
      // a LinearLayout.
      return new ActivityFriendshipSettingsBinding((LinearLayout) rootView, llStar, recyclerView);
    }
    // For example, if rv is absent, id still holds R.id.rv and the message ends with its
    // package:id/rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
