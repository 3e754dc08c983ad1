/*
 * Wraps an already inflated steps layout: bind takes its root and looks up two line views, two
 * frame containers and two texts by id, in a fixed order. A binding is returned only when all six
 * are found. Otherwise the first missing one ends the search with an exception naming its id.
 * There is no inflate method, so callers inflate or include the layout themselves and pass its
 * root in.
 */
package com.priratra.her.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

public final class IncludeGirlStepsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView nameText;

  public IncludeGirlStepsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineOne,
      @NonNull View lineTwo, @NonNull FrameLayout avatarLayout, @NonNull FrameLayout nameLayout,
      @NonNull TextView avatarText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.avatarLayout = avatarLayout;
    this.nameLayout = nameLayout;
    this.avatarText = avatarText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGirlStepsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id pointing at
    // the view that was missing. For example, if line1 and line2 are found but ll_index_avator is
    // not, id is R.id.ll_index_avator.
    missingId: {
      id = R.id.line1;
      // lineOne and lineTwo are typed as plain View, so any view class with these ids satisfies
      // the lookup.
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line2;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_index_avator;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ll_index_name;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_index_avator;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeGirlStepsLayoutBinding((LinearLayout) rootView, lineOne, lineTwo,
          avatarLayout, nameLayout, avatarText, nameText);
    }
    // getResourceName converts the numeric id into its readable name, so the message says which
    // view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
