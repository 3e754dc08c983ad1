/*
 * View binding for the activity_real_person layout: it holds the root LinearLayout with a button,
 * a checkbox, two edit texts, two images, five container layouts and four text views. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each child by id
 * in declaration order and throws a NullPointerException naming the first missing id. The
 * constructor only stores what it is given.
 */
package com.priratra.her.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

/**
 * All fields are final and are filled only after every lookup succeeds, so none is null on a built
 * instance.
 */
public final class ActivityRealPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final ImageView authHeadImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout agreeLayout;

  /**
   * This is the one container held as a FrameLayout, so the layout must declare a FrameLayout, or
   * a subclass, with this id.
   */
  @NonNull
  public final FrameLayout birthdayTipsLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView agreeTipsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView modifySexText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views that have already been found and performs no checks of its own.
   */
  public ActivityRealPersonBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull CheckBox checkBox, @NonNull EditText nameEdit, @NonNull EditText numberEdit,
      @NonNull ImageView authHeadImage, @NonNull ImageView headImage,
      @NonNull LinearLayout agreeLayout, @NonNull FrameLayout birthdayTipsLayout,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout numberLayout, @NonNull TextView agreeTipsText,
      @NonNull TextView descText, @NonNull TextView modifySexText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.authHeadImage = authHeadImage;
    this.headImage = headImage;
    this.agreeLayout = agreeLayout;
    this.birthdayTipsLayout = birthdayTipsLayout;
    this.headLayout = headLayout;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
    this.agreeTipsText = agreeTipsText;
    this.descText = descText;
    this.modifySexText = modifySexText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params while letting bind
    // work on the root view itself; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_real_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children one by one by searching rootView's descendants; id is updated before
   * each lookup, so it names the view that was not found.
   */
  @NonNull
  public static ActivityRealPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path with id
    // still set.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // For example, if et_name were absent, the checkbox check passes, id becomes R.id.et_name,
      // this lookup returns null, and the message names et_name.
      id = R.id.et_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.iv_auth_head;
      ImageView authHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (authHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_birthday_tips;
      FrameLayout birthdayTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreen_tips;
      TextView agreeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTipsText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_modify_sex;
      TextView modifySexText = ViewBindings.findChildViewById(rootView, id);
      if (modifySexText == null) {
        break missingId;
      }

      // This layout uses tv_title, where ActivityGirlUploadAvatorBinding looks up tvTitle, so the
      // two ids are distinct.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityRealPersonBinding((LinearLayout) rootView, confirmButton, checkBox,
          nameEdit, numberEdit, authHeadImage, headImage, agreeLayout, birthdayTipsLayout,
          headLayout, nameLayout, numberLayout, agreeTipsText, descText, modifySexText, titleText);
    }
    // Converts the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
