/*
 * Binds the fragment_top_message layout. Its ConstraintLayout root contains a banner, a
 * system-notification area with an unread count, a toggle area, a tab strip over a pager, a
 * recent-contact list and an included sub-layout. inflate builds the tree and hands the root to
 * bind, which resolves seventeen children by id in a fixed order. One child,
 * rl_match_notification, is stored not as a view but as its own IncludeFloatSystemMessageBinding,
 * so its inner views are reached through that nested holder. A missing view ends binding with a
 * NullPointerException naming the first absent id.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.message.R;
import com.youth.banner.Banner;

public final class FragmentTopMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Group found under R.id.group_chat_toggle; visibility set on it applies to
   * every view the Group references.
   */
  @NonNull
  public final Group chatToggleGroup;

  /**
   * Found under R.id.iv_chat_bg.
   */
  @NonNull
  public final ImageView chatBgImage;

  @NonNull
  public final ConstraintLayout clSystemNotification;

  @NonNull
  public final ConstraintLayout clToggle;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Found under R.id.iv_clean.
   */
  @NonNull
  public final ImageView cleanIcon;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View and found under R.id.line.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView ivMessageSign;

  @NonNull
  public final ImageView ivSystemNotification;

  @NonNull
  public final RecyclerView recentContactList;

  /**
   * Found under R.id.messagePager; messageTab comes from R.id.messageTab.
   */
  @NonNull
  public final QMUIViewPager messagePager;

  /**
   * Holds a nested binding rather than a View, so the included layout's root is reached through
   * its getRoot.
   */
  @NonNull
  public final IncludeFloatSystemMessageBinding rlMatchNotification;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final SDKSlidingTabLayout messageTab;

  @NonNull
  public final TextView tvSystemNotificationUnread;

  /**
   * Parameters are grouped by view type rather than following field order, and the nested binding
   * sits between messageTab and recentContactList, so bind must pass arguments in exactly this
   * sequence. Same-typed neighbours such as clToggle and clTop would still compile if swapped, but
   * they would bind the wrong views.
   */
  public FragmentTopMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clSystemNotification, @NonNull ConstraintLayout clToggle,
      @NonNull ConstraintLayout clTop, @NonNull Group chatToggleGroup,
      @NonNull ImageView chatBgImage, @NonNull ImageView cleanIcon,
      @NonNull ImageView ivMessageSign, @NonNull ImageView ivSystemNotification,
      @NonNull View lineView, @NonNull LinearLayout linearLayout,
      @NonNull QMUIViewPager messagePager, @NonNull SDKSlidingTabLayout messageTab,
      @NonNull IncludeFloatSystemMessageBinding rlMatchNotification,
      @NonNull RecyclerView recentContactList, @NonNull ToggleButton toggleButton,
      @NonNull TextView tvSystemNotificationUnread) {
    this.rootView = rootView;
    this.banner = banner;
    this.clSystemNotification = clSystemNotification;
    this.clToggle = clToggle;
    this.clTop = clTop;
    this.chatToggleGroup = chatToggleGroup;
    this.chatBgImage = chatBgImage;
    this.cleanIcon = cleanIcon;
    this.ivMessageSign = ivMessageSign;
    this.ivSystemNotification = ivSystemNotification;
    this.lineView = lineView;
    this.linearLayout = linearLayout;
    this.messagePager = messagePager;
    this.messageTab = messageTab;
    this.rlMatchNotification = rlMatchNotification;
    this.recentContactList = recentContactList;
    this.toggleButton = toggleButton;
    this.tvSystemNotificationUnread = tvSystemNotificationUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attachToRoot stays false so addView below does
    // any attaching. Passing attachToParent as true with a null parent throws at that addView
    // call.
    View root = inflater.inflate(R.layout.fragment_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the order below, so if both cl_top and toggle_button are missing, the message
    // names cl_top.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_system_notification;
      ConstraintLayout clSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (clSystemNotification == null) {
        break missingId;
      }

      id = R.id.cl_toggle;
      ConstraintLayout clToggle = ViewBindings.findChildViewById(rootView, id);
      if (clToggle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_chat_toggle;
      Group chatToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatToggleGroup == null) {
        break missingId;
      }

      id = R.id.iv_chat_bg;
      ImageView chatBgImage = ViewBindings.findChildViewById(rootView, id);
      if (chatBgImage == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_sign;
      ImageView ivMessageSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSign == null) {
        break missingId;
      }

      id = R.id.iv_system_notification;
      ImageView ivSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemNotification == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messagePager;
      QMUIViewPager messagePager = ViewBindings.findChildViewById(rootView, id);
      if (messagePager == null) {
        break missingId;
      }

      id = R.id.messageTab;
      SDKSlidingTabLayout messageTab = ViewBindings.findChildViewById(rootView, id);
      if (messageTab == null) {
        break missingId;
      }

      id = R.id.rl_match_notification;
      // Found as a plain View because the typed access comes from the nested binding built next.
      View rlMatchNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchNotification == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, and nothing here catches what it throws. A
      // failure inside it therefore propagates straight out of this method and never reaches the
      // missing-id message below.
      IncludeFloatSystemMessageBinding binding_rlMatchNotification = IncludeFloatSystemMessageBinding.bind(rlMatchNotification);

      id = R.id.rv_recently_contact;
      RecyclerView recentContactList = ViewBindings.findChildViewById(rootView, id);
      if (recentContactList == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tv_system_notification_unread;
      TextView tvSystemNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotificationUnread == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; the nested
      // binding is passed here in place of the raw view found above.
      return new FragmentTopMessageBinding((ConstraintLayout) rootView, banner,
          clSystemNotification, clToggle, clTop, chatToggleGroup, chatBgImage, cleanIcon,
          ivMessageSign, ivSystemNotification, lineView, linearLayout, messagePager, messageTab,
          binding_rlMatchNotification, recentContactList, toggleButton, tvSystemNotificationUnread);
    }
    // When control arrives here by a break, id still holds the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
