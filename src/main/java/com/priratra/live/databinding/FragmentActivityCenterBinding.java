/*
 * Binds the fragment_activity_center layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the layout and delegates to bind. bind finds two LinearLayout sections and two
 * RecyclerViews, casts the root, and builds the binding. If any of the four ids is missing, bind
 * throws instead of returning a binding.
 */
package com.priratra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.live.R;

public final class FragmentActivityCenterBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutWelfare;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvWelfare;

  /**
   * Filled by casting the root view in bind, so it is the same instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  public FragmentActivityCenterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutWelfare,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvWelfare,
      @NonNull SwipeRefreshLayout rootLayout) {
    this.rootView = rootView;
    this.layoutRecommend = layoutRecommend;
    this.layoutWelfare = layoutWelfare;
    this.rvRecommend = rvRecommend;
    this.rvWelfare = rvWelfare;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so attaching it depends on attachToParent
    // alone; when that flag is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order layout_recommend, layout_welfare, rv_recommend, rv_welfare; the
    // first one not found leaves its value in id and skips the rest.
    missingId: {
      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_welfare;
      LinearLayout layoutWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfare == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout; this runs only after
      // all four children have been found.
      SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) rootView;

      return new FragmentActivityCenterBinding((SwipeRefreshLayout) rootView, layoutRecommend,
          layoutWelfare, rvRecommend, rvWelfare, rootLayout);
    }
    // Turns the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
