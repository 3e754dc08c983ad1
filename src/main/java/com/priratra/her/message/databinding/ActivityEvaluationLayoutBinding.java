package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

import com.priratra.her.message.R;

/**
 * Binding of the after-call evaluation screen (EvaluationActivity): peer header, the satisfied /
 * unsatisfied choice (icons iv_stop1_eva_*, labels tv_stop1_eva_*, tabs ll_satisfy /
 * ll_no_satisfy), the report checks iv_cb_sys and iv_cb_other_side, tag chips, remark input, gift
 * grid, submit (ll_submit) and skip (tv_no_submit), the maskview fragment container and the SVGA /
 * VAP players. Ids the screen's click handler names are used as given; the others follow the field
 * names.
 */
public final class ActivityEvaluationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tabContainer;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView authBadge;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final ImageView satisfyIcon;

  @NonNull
  public final TextView satisfyTab;

  @NonNull
  public final ImageView unsatisfyIcon;

  @NonNull
  public final TextView unsatisfyTab;

  @NonNull
  public final LinearLayout satisfyLabel;

  @NonNull
  public final LinearLayout unsatisfyLabel;

  @NonNull
  public final TextView submitHint;

  @NonNull
  public final View optionsGroup;

  @NonNull
  public final ImageView systemCheck;

  @NonNull
  public final ImageView otherSideCheck;

  @NonNull
  public final View tagsSection;

  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final View inputBar;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final View tagsArea;

  @NonNull
  public final FlexboxLayout satisfiedFlexbox;

  @NonNull
  public final TextView noTagsHint;

  @NonNull
  public final View giftGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView pendingView;

  @NonNull
  public final FrameLayout maskLayer;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final FrameLayout videoView;

  public ActivityEvaluationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabContainer, @NonNull ImageView moreButton, @NonNull ImageView avatarView, @NonNull TextView nicknameText, @NonNull ImageView authBadge, @NonNull TextView callTimeText, @NonNull View tabBackground, @NonNull ImageView satisfyIcon, @NonNull TextView satisfyTab, @NonNull ImageView unsatisfyIcon, @NonNull TextView unsatisfyTab, @NonNull LinearLayout satisfyLabel, @NonNull LinearLayout unsatisfyLabel, @NonNull TextView submitHint, @NonNull View optionsGroup, @NonNull ImageView systemCheck, @NonNull ImageView otherSideCheck, @NonNull View tagsSection, @NonNull FlexboxLayout tagsFlexbox, @NonNull View inputBar, @NonNull EditText remarkInput, @NonNull View tagsArea, @NonNull FlexboxLayout satisfiedFlexbox, @NonNull TextView noTagsHint, @NonNull View giftGroup, @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitButton, @NonNull TextView doneText, @NonNull TextView pendingView, @NonNull FrameLayout maskLayer, @NonNull SVGAImageView svgaView, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.moreButton = moreButton;
    this.avatarView = avatarView;
    this.nicknameText = nicknameText;
    this.authBadge = authBadge;
    this.callTimeText = callTimeText;
    this.tabBackground = tabBackground;
    this.satisfyIcon = satisfyIcon;
    this.satisfyTab = satisfyTab;
    this.unsatisfyIcon = unsatisfyIcon;
    this.unsatisfyTab = unsatisfyTab;
    this.satisfyLabel = satisfyLabel;
    this.unsatisfyLabel = unsatisfyLabel;
    this.submitHint = submitHint;
    this.optionsGroup = optionsGroup;
    this.systemCheck = systemCheck;
    this.otherSideCheck = otherSideCheck;
    this.tagsSection = tagsSection;
    this.tagsFlexbox = tagsFlexbox;
    this.inputBar = inputBar;
    this.remarkInput = remarkInput;
    this.tagsArea = tagsArea;
    this.satisfiedFlexbox = satisfiedFlexbox;
    this.noTagsHint = noTagsHint;
    this.giftGroup = giftGroup;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.doneText = doneText;
    this.pendingView = pendingView;
    this.maskLayer = maskLayer;
    this.svgaView = svgaView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.auth_badge;
      ImageView authBadge = ViewBindings.findChildViewById(rootView, id);
      if (authBadge == null) {
        break missingId;
      }

      id = R.id.call_time_text;
      TextView callTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.iv_stop1_eva_satisfy;
      ImageView satisfyIcon = ViewBindings.findChildViewById(rootView, id);
      if (satisfyIcon == null) {
        break missingId;
      }

      id = R.id.tv_stop1_eva_satisfy;
      TextView satisfyTab = ViewBindings.findChildViewById(rootView, id);
      if (satisfyTab == null) {
        break missingId;
      }

      id = R.id.iv_stop1_eva_no_satisfy;
      ImageView unsatisfyIcon = ViewBindings.findChildViewById(rootView, id);
      if (unsatisfyIcon == null) {
        break missingId;
      }

      id = R.id.tv_stop1_eva_no_satisfy;
      TextView unsatisfyTab = ViewBindings.findChildViewById(rootView, id);
      if (unsatisfyTab == null) {
        break missingId;
      }

      id = R.id.ll_satisfy;
      LinearLayout satisfyLabel = ViewBindings.findChildViewById(rootView, id);
      if (satisfyLabel == null) {
        break missingId;
      }

      id = R.id.ll_no_satisfy;
      LinearLayout unsatisfyLabel = ViewBindings.findChildViewById(rootView, id);
      if (unsatisfyLabel == null) {
        break missingId;
      }

      id = R.id.submit_hint;
      TextView submitHint = ViewBindings.findChildViewById(rootView, id);
      if (submitHint == null) {
        break missingId;
      }

      id = R.id.options_group;
      View optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.iv_cb_sys;
      ImageView systemCheck = ViewBindings.findChildViewById(rootView, id);
      if (systemCheck == null) {
        break missingId;
      }

      id = R.id.iv_cb_other_side;
      ImageView otherSideCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherSideCheck == null) {
        break missingId;
      }

      id = R.id.tags_section;
      View tagsSection = ViewBindings.findChildViewById(rootView, id);
      if (tagsSection == null) {
        break missingId;
      }

      id = R.id.tags_flexbox;
      FlexboxLayout tagsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagsFlexbox == null) {
        break missingId;
      }

      id = R.id.input_bar;
      View inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.tags_area;
      View tagsArea = ViewBindings.findChildViewById(rootView, id);
      if (tagsArea == null) {
        break missingId;
      }

      id = R.id.satisfied_flexbox;
      FlexboxLayout satisfiedFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedFlexbox == null) {
        break missingId;
      }

      id = R.id.no_tags_hint;
      TextView noTagsHint = ViewBindings.findChildViewById(rootView, id);
      if (noTagsHint == null) {
        break missingId;
      }

      id = R.id.gift_group;
      View giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.tv_no_submit;
      TextView pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.maskview;
      FrameLayout maskLayer = ViewBindings.findChildViewById(rootView, id);
      if (maskLayer == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityEvaluationLayoutBinding((LinearLayout) rootView, tabContainer, moreButton, avatarView, nicknameText, authBadge, callTimeText, tabBackground, satisfyIcon, satisfyTab, unsatisfyIcon, unsatisfyTab, satisfyLabel, unsatisfyLabel, submitHint, optionsGroup, systemCheck, otherSideCheck, tagsSection, tagsFlexbox, inputBar, remarkInput, tagsArea, satisfiedFlexbox, noTagsHint, giftGroup, recyclerView, submitButton, doneText, pendingView, maskLayer, svgaView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
