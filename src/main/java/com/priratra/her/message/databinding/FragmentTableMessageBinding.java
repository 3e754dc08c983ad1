/*
 * Binds the fragment_table_message layout. Its LinearLayout root contains a banner, a tab strip
 * with a pager, a recent-contact list and paired head image, name and background views. inflate
 * builds the tree and passes the root to bind, which resolves all seventeen child views by id in a
 * fixed order and returns them in one holder of final fields. Field names do not always match the
 * layout ids, so the source id is noted where they differ. Any missing view stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.priratra.her.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priratra.her.message.R;
import com.youth.banner.Banner;

public final class FragmentTableMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed as a plain View and found under R.id.view_bg1, so only base View methods are reachable
   * without a cast; bg2View likewise comes from R.id.view_bg2.
   */
  @NonNull
  public final View bg1View;

  @NonNull
  public final View bg2View;

  /**
   * Found under R.id.tv_cound.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout clLove;

  @NonNull
  public final TextView giftNameText;

  /**
   * Found under R.id.iv_head1; head2Icon likewise comes from R.id.iv_head2.
   */
  @NonNull
  public final ImageView head1Icon;

  @NonNull
  public final ImageView head2Icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name1Text;

  @NonNull
  public final TextView name2Text;

  /**
   * Found under R.id.iv_more.
   */
  @NonNull
  public final ImageView moreIcon;

  /**
   * Found under R.id.rv_recently_contact; recentContactText comes from R.id.tv_recently_contact.
   */
  @NonNull
  public final RecyclerView recentContactList;

  @NonNull
  public final TextView recentContactText;

  /**
   * Found under R.id.tablayout.
   */
  @NonNull
  public final TabLayout tablayouting;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are grouped by view type and then by name, not in field order, so bind's argument
   * list must follow this exact sequence. Swapping two arguments of the same type, such as
   * name1Text and name2Text, would still compile but would bind the wrong views.
   */
  public FragmentTableMessageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clLove, @NonNull ImageView head1Icon, @NonNull ImageView head2Icon,
      @NonNull ImageView moreIcon, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recentContactList, @NonNull TabLayout tablayouting,
      @NonNull TextView countText, @NonNull TextView giftNameText, @NonNull TextView name1Text,
      @NonNull TextView name2Text, @NonNull TextView recentContactText,
      @NonNull TextView unreadText, @NonNull View bg1View, @NonNull View bg2View,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg1View = bg1View;
    this.bg2View = bg2View;
    this.countText = countText;
    this.clLove = clLove;
    this.giftNameText = giftNameText;
    this.head1Icon = head1Icon;
    this.head2Icon = head2Icon;
    this.linearLayout = linearLayout;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.moreIcon = moreIcon;
    this.recentContactList = recentContactList;
    this.recentContactText = recentContactText;
    this.tablayouting = tablayouting;
    this.unreadText = unreadText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attachToRoot stays false so the view is added
    // by addView below. Passing attachToParent as true with a null parent throws at that addView
    // call.
    View root = inflater.inflate(R.layout.fragment_table_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the order below, so if both tablayout and viewpager are absent the message
    // names tablayout, the earlier check.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_love;
      ConstraintLayout clLove = ViewBindings.findChildViewById(rootView, id);
      if (clLove == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView head1Icon = ViewBindings.findChildViewById(rootView, id);
      if (head1Icon == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView head2Icon = ViewBindings.findChildViewById(rootView, id);
      if (head2Icon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_recently_contact;
      RecyclerView recentContactList = ViewBindings.findChildViewById(rootView, id);
      if (recentContactList == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayouting = ViewBindings.findChildViewById(rootView, id);
      if (tablayouting == null) {
        break missingId;
      }

      id = R.id.tv_cound;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView name1Text = ViewBindings.findChildViewById(rootView, id);
      if (name1Text == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView name2Text = ViewBindings.findChildViewById(rootView, id);
      if (name2Text == null) {
        break missingId;
      }

      id = R.id.tv_recently_contact;
      TextView recentContactText = ViewBindings.findChildViewById(rootView, id);
      if (recentContactText == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View bg2View = ViewBindings.findChildViewById(rootView, id);
      if (bg2View == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException. The arguments
      // follow the constructor's type-grouped order, not the order of the lookups above.
      return new FragmentTableMessageBinding((LinearLayout) rootView, banner, clLove, head1Icon,
          head2Icon, moreIcon, linearLayout, recentContactList, tablayouting, countText,
          giftNameText, name1Text, name2Text, recentContactText, unreadText, bg1View, bg2View,
          viewpager);
    }
    // This is reached only by a break, with id holding the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
