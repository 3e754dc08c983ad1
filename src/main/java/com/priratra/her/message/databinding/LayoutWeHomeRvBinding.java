/*
 * Inflates layout_we_home_rv and resolves six required child views by ID into an immutable binding
 * alongside its FrameLayout root. Both inflate paths end in bind, which checks IDs in a fixed
 * order and, at the first absent view, throws a NullPointerException naming that ID instead of
 * returning a partial binding.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class LayoutWeHomeRvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llTipsUnlock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnlockDesc;

  @NonNull
  public final TextView tvUnlockTitle;

  public LayoutWeHomeRvBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout llTipsUnlock, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTips, @NonNull TextView tvUnlockDesc, @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llTipsUnlock = llTipsUnlock;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
    this.tvUnlockDesc = tvUnlockDesc;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so attaching and not attaching
    // share the same bind step below.
    View root = inflater.inflate(R.layout.layout_we_home_rv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeHomeRvBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // The only ways out of this block are the return at its end or a break on the first null
    // lookup.
    missingId: {
      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips_unlock;
      ConstraintLayout llTipsUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llTipsUnlock == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unlock_desc;
      TextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; binding any other view type
      // throws ClassCastException.
      return new LayoutWeHomeRvBinding((FrameLayout) rootView, linearLayout, llTipsUnlock,
          recyclerView, tvTips, tvUnlockDesc, tvUnlockTitle);
    }
    // Example: if tv_tips is absent, id equals R.id.tv_tips here, and the message ends with that
    // ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
