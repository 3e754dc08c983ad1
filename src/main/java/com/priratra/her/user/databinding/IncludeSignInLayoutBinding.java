/*
 * Wraps a ConstraintLayout root and its RecyclerView child with id rv_sign. The static bind looks
 * the child up by id and builds the binding, or throws with the missing id's resource name.
 */
package com.priratra.her.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.user.R;

public final class IncludeSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView signList;

  public IncludeSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView signList) {
    this.rootView = rootView;
    this.signList = signList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInLayoutBinding bind(@NonNull View rootView) {
    // A missing required child falls through to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_sign;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new IncludeSignInLayoutBinding((ConstraintLayout) rootView, signList);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
