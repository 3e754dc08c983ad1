/*
 * Wraps the head_intimacy layout so callers reach its root LinearLayout and three child views
 * through final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each required child by id and builds the binding. A
 * missing child ends in a NullPointerException that names its resource id.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.message.R;

public final class HeadIntimacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentDescLayout;

  @NonNull
  public final TextView clickSwindleText;

  @NonNull
  public final TextView contentText;

  public HeadIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDescLayout, @NonNull TextView clickSwindleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentDescLayout = contentDescLayout;
    this.clickSwindleText = clickSwindleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so bind
    // receives the layout's own root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.head_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIntimacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the id names the missing child;
      // children are checked in the order ll_content_desc, tv_click_swindle, tv_content.
      id = R.id.ll_content_desc;
      LinearLayout contentDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentDescLayout == null) {
        break missingId;
      }

      id = R.id.tv_click_swindle;
      TextView clickSwindleText = ViewBindings.findChildViewById(rootView, id);
      if (clickSwindleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new HeadIntimacyBinding((LinearLayout) rootView, contentDescLayout, clickSwindleText,
          contentText);
    }
    // getResourceName turns the saved int id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
