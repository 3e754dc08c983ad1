/*
 * View binding for the activity_girl_upload_avator layout: it holds the root LinearLayout plus
 * four buttons, four images, three step layouts, four text views and two bindings for included
 * layouts. inflate creates the tree from the layout resource and passes it to bind, which looks up
 * every child by id in a fixed order and throws on the first one that is absent. Included layouts
 * are found as plain views and then bound by their own binding classes.
 */
package com.priratra.her.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.login.R;

/**
 * Every field is final and non-null once built, since bind returns an instance only after all
 * lookups succeed.
 */
public final class ActivityGirlUploadAvatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button authButton;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button picButton;

  /**
   * This is the binding of the included steps layout, not a raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final IncludeGirlStepsLayoutBinding stepsLayout;

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final LinearLayout step3Layout;

  /**
   * Likewise a nested binding, built from the view whose id is toolbar.
   */
  @NonNull
  public final IncludeLlNavigateBinding toolbarBinding;

  @NonNull
  public final TextView modifySexText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatDescText;

  /**
   * Only stores references; every lookup and null check happens in bind, not here.
   */
  public ActivityGirlUploadAvatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button authButton, @NonNull Button cameraButton, @NonNull Button confirmButton,
      @NonNull Button picButton, @NonNull IncludeGirlStepsLayoutBinding stepsLayout,
      @NonNull ImageView authImage, @NonNull ImageView codeImage, @NonNull ImageView currentImage,
      @NonNull ImageView sampleImage, @NonNull LinearLayout step1Layout,
      @NonNull LinearLayout step2Layout, @NonNull LinearLayout step3Layout,
      @NonNull IncludeLlNavigateBinding toolbarBinding, @NonNull TextView modifySexText,
      @NonNull TextView tipText, @NonNull TextView titleText, @NonNull TextView wechatDescText) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.cameraButton = cameraButton;
    this.confirmButton = confirmButton;
    this.picButton = picButton;
    this.stepsLayout = stepsLayout;
    this.authImage = authImage;
    this.codeImage = codeImage;
    this.currentImage = currentImage;
    this.sampleImage = sampleImage;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.toolbarBinding = toolbarBinding;
    this.modifySexText = modifySexText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.wechatDescText = wechatDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGirlUploadAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlUploadAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: passing parent lets its layout params apply to the root, and
    // addView below attaches only when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_girl_upload_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order; id always holds the id currently being looked up, so
   * when a lookup returns null, the break carries that id out to the error path.
   */
  @NonNull
  public static ActivityGirlUploadAvatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labeled block lets each failed check jump straight past the constructor call with break.
    missingId: {
      id = R.id.btn_auth;
      Button authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      Button picButton = ViewBindings.findChildViewById(rootView, id);
      if (picButton == null) {
        break missingId;
      }

      // Included layouts are first looked up as plain views, so the null check works the same way
      // for them as for ordinary children.
      id = R.id.ic_girl_steps_layout;
      View icGirlStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (icGirlStepsLayout == null) {
        break missingId;
      }
      // Only reached with a non-null view; lookups inside the include are left to the nested
      // binding.
      IncludeGirlStepsLayoutBinding stepsLayout = IncludeGirlStepsLayoutBinding.bind(icGirlStepsLayout);

      id = R.id.iv_auth;
      ImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_current;
      ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.iv_sample;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout step3Layout = ViewBindings.findChildViewById(rootView, id);
      if (step3Layout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeLlNavigateBinding toolbarBinding = IncludeLlNavigateBinding.bind(toolbar);

      id = R.id.tv_modify_sex;
      TextView modifySexText = ViewBindings.findChildViewById(rootView, id);
      if (modifySexText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // This id is in camel case, unlike the others here, and must match the layout's id exactly.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_desc;
      TextView wechatDescText = ViewBindings.findChildViewById(rootView, id);
      if (wechatDescText == null) {
        break missingId;
      }

      // Reached only when all checks pass; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ActivityGirlUploadAvatorBinding((LinearLayout) rootView, authButton, cameraButton,
          confirmButton, picButton, stepsLayout, authImage, codeImage, currentImage, sampleImage,
          step1Layout, step2Layout, step3Layout, toolbarBinding, modifySexText, tipText, titleText,
          wechatDescText);
    }
    // getResourceName gives the full resource name, so a missing btn_pic yields a message ending
    // in a name of the form package:id/btn_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
