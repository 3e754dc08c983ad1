/*
 * Wraps a navigation bar whose root is a RelativeLayout: bind looks up the back image and two
 * texts by id and returns a binding that holds them. The container field is not looked up; it is
 * the root itself, so rootView and containerLayout always refer to the same view. A missing child
 * stops bind with an exception naming its id.
 */
package com.priratra.her.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

public final class IncludeLlNavigateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView loginModeText;

  @NonNull
  public final TextView titleText;

  public IncludeLlNavigateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout containerLayout,
      @NonNull TextView loginModeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.loginModeText = loginModeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlNavigateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is looked up first, so if it is missing the error names ivBack even when
      // the texts are also missing.
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The container is the root cast directly, with no null check, because the root is the view
      // being bound and cannot be absent. A non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_login_mode;
      TextView loginModeText = ViewBindings.findChildViewById(rootView, id);
      if (loginModeText == null) {
        break missingId;
      }

      id = R.id.tv_n_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and containerLayout return the same
      // object.
      return new IncludeLlNavigateBinding((RelativeLayout) rootView, backButton, containerLayout,
          loginModeText, titleText);
    }
    // id still holds the last id tried, for example R.id.tv_n_title when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
