/*
 * Binds a Toolbar root and the title TextView found under R.id.toolbarTitle. There is no inflate
 * method, so callers pass an existing Toolbar view.
 */
package com.priratra.her.commonres.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonres.R;

public final class IncludeToolbarBinding implements ViewBinding {
  /**
   * The rootView element which this binding class wraps.
   */
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar contentToolbar;

  @NonNull
  public final TextView titleText;

  public IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar contentToolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentToolbar = contentToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // contentToolbar is the root itself, so rootView and contentToolbar are the same Toolbar. The
    // cast fails with ClassCastException on any other root type.
    Toolbar contentToolbar = (Toolbar) rootView;

    int id = R.id.toolbarTitle;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labeled block: a missing title throws directly, naming
    // that ID.
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeToolbarBinding((Toolbar) rootView, contentToolbar, titleText);
  }
}
