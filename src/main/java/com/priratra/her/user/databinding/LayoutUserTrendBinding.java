/*
 * Binds a LinearLayout root with a RecyclerView and a TextView into final fields. bind looks for
 * rv_trend and then tv_trend under the root and builds the binding only if both exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class LayoutUserTrendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTrend;

  @NonNull
  public final TextView tvTrend;

  public LayoutUserTrendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTrend,
      @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.rvTrend = rvTrend;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both views are missing the error cites rv_trend, because it is checked first and the break
   * skips the second lookup.
   */
  @NonNull
  public static LayoutUserTrendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_trend;
      RecyclerView rvTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvTrend == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new LayoutUserTrendBinding((LinearLayout) rootView, rvTrend, tvTrend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
