/*
 * Holds typed, non-null references to the views of the fragment_index layout, so callers avoid
 * repeated findViewById calls. inflate builds the view tree from R.layout.fragment_index and hands
 * its root to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws with its resource name, and otherwise passes all of them to the constructor. The
 * constructor only stores its arguments in final fields, so a binding never changes its views
 * after creation, and getRoot returns the CoordinatorLayout that bind received.
 */
package com.priratra.her.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jaygoo.widget.RangeSeekBar;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.wdget.V2SuperViewFlipper;
import com.priratra.her.index.R;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as CoordinatorLayout because bind casts it; a layout whose
   * top view is another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button goToButton;

  @NonNull
  public final ConstraintLayout loveLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found through R.id.doSearch; field names often differ from their ids, so look the field up in
   * bind to learn which id feeds it.
   */
  @NonNull
  public final Button searchButton;

  /**
   * 根据id查询
   */
  @NonNull
  public final TextInputEditText filterIdEdit;

  @NonNull
  public final QMUIViewPager indexPager;

  @NonNull
  public final SDKSlidingTabLayout indexTab;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final ImageView bottomCloseIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView firstRechargeIcon;

  @NonNull
  public final ImageView giftDetailsIcon;

  @NonNull
  public final ImageView goldGif;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final ImageView greetingEditIcon;

  @NonNull
  public final ImageView loveHead1;

  @NonNull
  public final ImageView loveHead2;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout searchFilterLayout;

  @NonNull
  public final LinearLayout trendChatLayout;

  @NonNull
  public final OptionView cityOption;

  /**
   * 根据性别查询·-女
   */
  @NonNull
  public final RadioButton genderLadyButton;

  /**
   * 根据性别查询·-男
   */
  @NonNull
  public final RadioButton genderManButton;

  /**
   * 根据认证查询·-不限制
   */
  @NonNull
  public final RadioButton realAllButton;

  /**
   * 根据认证查询·-限制
   */
  @NonNull
  public final RadioButton realAuthButton;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final RelativeLayout inviteLayout;

  /**
   * 根据性别查询
   */
  @NonNull
  public final RadioGroup genderGroup;

  /**
   * 根据认证查询
   */
  @NonNull
  public final RadioGroup realGroup;

  @NonNull
  public final RangeSeekBar ageRangeBar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView chatUpText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countTimeText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView newcomerTaskText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View bgView1;

  @NonNull
  public final View bgView2;

  @NonNull
  public final V2SuperViewFlipper viewFlipper;

  /**
   * 外部视图
   */
  @NonNull
  public final View outView;

  public FragmentIndexBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull Button goToButton, @NonNull ConstraintLayout loveLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button searchButton,
      @NonNull TextInputEditText filterIdEdit, @NonNull QMUIViewPager indexPager,
      @NonNull SDKSlidingTabLayout indexTab, @NonNull ImageView avatar,
      @NonNull ImageView avatarLeft, @NonNull ImageView avatarRight,
      @NonNull ImageView bottomCloseIcon, @NonNull ImageView closeIcon,
      @NonNull TextView filterText, @NonNull ImageView firstRechargeIcon,
      @NonNull ImageView giftDetailsIcon, @NonNull ImageView goldGif,
      @NonNull ImageView greetingEditIcon, @NonNull ImageView loveHead1,
      @NonNull ImageView loveHead2, @NonNull ImageView rechargeIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout imageLayout, @NonNull LinearLayout searchFilterLayout,
      @NonNull LinearLayout trendChatLayout, @NonNull OptionView cityOption,
      @NonNull RadioButton genderLadyButton, @NonNull RadioButton genderManButton,
      @NonNull RadioButton realAllButton, @NonNull RadioButton realAuthButton,
      @NonNull RecyclerView headRecycler, @NonNull RelativeLayout inviteLayout,
      @NonNull RadioGroup genderGroup, @NonNull RadioGroup realGroup,
      @NonNull RangeSeekBar ageRangeBar, @NonNull LinearLayout tabLayout,
      @NonNull TextView ageText, @NonNull TextView chatUpText, @NonNull TextView confirmText,
      @NonNull TextView countTimeText, @NonNull TextView giftNameText, @NonNull TextView goldText,
      @NonNull TextView newcomerTaskText, @NonNull TextView searchText, @NonNull TextView tipsText,
      @NonNull TextView userNameText, @NonNull View bgView1, @NonNull View bgView2,
      @NonNull V2SuperViewFlipper viewFlipper, @NonNull View outView,
      @NonNull ImageView giftImageView) {
    this.rootView = rootView;
    this.banner = banner;
    this.goToButton = goToButton;
    this.loveLayout = loveLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.searchButton = searchButton;
    this.filterIdEdit = filterIdEdit;
    this.indexPager = indexPager;
    this.indexTab = indexTab;
    this.avatar = avatar;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.bottomCloseIcon = bottomCloseIcon;
    this.closeIcon = closeIcon;
    this.filterText = filterText;
    this.firstRechargeIcon = firstRechargeIcon;
    this.giftDetailsIcon = giftDetailsIcon;
    this.goldGif = goldGif;
    // Assigned here in field order although passed as the last argument; the parameter names, not
    // their positions, tie each argument to its field.
    this.giftImageView = giftImageView;
    this.greetingEditIcon = greetingEditIcon;
    this.loveHead1 = loveHead1;
    this.loveHead2 = loveHead2;
    this.rechargeIcon = rechargeIcon;
    this.searchIcon = searchIcon;
    this.imageLayout = imageLayout;
    this.searchFilterLayout = searchFilterLayout;
    this.trendChatLayout = trendChatLayout;
    this.cityOption = cityOption;
    this.genderLadyButton = genderLadyButton;
    this.genderManButton = genderManButton;
    this.realAllButton = realAllButton;
    this.realAuthButton = realAuthButton;
    this.headRecycler = headRecycler;
    this.inviteLayout = inviteLayout;
    this.genderGroup = genderGroup;
    this.realGroup = realGroup;
    this.ageRangeBar = ageRangeBar;
    this.tabLayout = tabLayout;
    this.ageText = ageText;
    this.chatUpText = chatUpText;
    this.confirmText = confirmText;
    this.countTimeText = countTimeText;
    this.giftNameText = giftNameText;
    this.goldText = goldText;
    this.newcomerTaskText = newcomerTaskText;
    this.searchText = searchText;
    this.tipsText = tipsText;
    this.userNameText = userNameText;
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.viewFlipper = viewFlipper;
    this.outView = outView;
  }

  /**
   * Returns the same CoordinatorLayout on every call, namely the root that inflate built or
   * whatever view the caller gave to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * container and is returned unattached; the caller decides where it goes.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so LayoutInflater returns the inflated root itself rather
    // than parent, which is the view bind needs; a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as inflating with attach true, while keeping
      // root as the value passed on to bind.
      parent.addView(root);
    }
    // Binding happens after the attach step, so if a required view is missing the exception is
    // thrown while root already sits inside parent.
    return bind(root);
  }

  /**
   * Looks below rootView for every required id: ViewBindings.findChildViewById searches the
   * children of rootView and their descendants, so an id carried by rootView itself is not found.
   * Each result is cast to the type of the variable it is assigned to, so a view of the wrong
   * class throws ClassCastException at that assignment instead of the missing-view error.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Every way out of this labeled block either returns the binding or breaks after setting id,
    // which lets the compiler treat id as definitely assigned below; a new check that breaks
    // without setting id will not compile.
    missingId: {
      // Checks run top to bottom, so when several views are missing only the first one, starting
      // with R.id.banner, is reported; after adding it, the next missing one appears on the
      // following run.
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      Button goToButton = ViewBindings.findChildViewById(rootView, R.id.btGoTo);
      if (goToButton == null) {
        id = R.id.btGoTo;
        break missingId;
      }

      ConstraintLayout loveLayout = ViewBindings.findChildViewById(rootView, R.id.cl_love);
      if (loveLayout == null) {
        id = R.id.cl_love;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }

      Button searchButton = ViewBindings.findChildViewById(rootView, R.id.doSearch);
      if (searchButton == null) {
        id = R.id.doSearch;
        break missingId;
      }

      TextInputEditText filterIdEdit = ViewBindings.findChildViewById(rootView, R.id.etFilterId);
      if (filterIdEdit == null) {
        id = R.id.etFilterId;
        break missingId;
      }

      QMUIViewPager indexPager = ViewBindings.findChildViewById(rootView, R.id.indexPager);
      if (indexPager == null) {
        id = R.id.indexPager;
        break missingId;
      }

      SDKSlidingTabLayout indexTab = ViewBindings.findChildViewById(rootView, R.id.indexTab);
      if (indexTab == null) {
        id = R.id.indexTab;
        break missingId;
      }

      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (avatar == null) {
        id = R.id.ivAvatar;
        break missingId;
      }

      ImageView avatarLeft = ViewBindings.findChildViewById(rootView, R.id.ivAvatarLeft);
      if (avatarLeft == null) {
        id = R.id.ivAvatarLeft;
        break missingId;
      }

      ImageView avatarRight = ViewBindings.findChildViewById(rootView, R.id.ivAvatarRight);
      if (avatarRight == null) {
        id = R.id.ivAvatarRight;
        break missingId;
      }

      ImageView bottomCloseIcon = ViewBindings.findChildViewById(rootView, R.id.ivBottomClose);
      if (bottomCloseIcon == null) {
        id = R.id.ivBottomClose;
        break missingId;
      }

      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // The variable is a TextView, so the view found under R.id.ivFilter must be a TextView or a
      // subclass, otherwise the assignment throws ClassCastException.
      TextView filterText = ViewBindings.findChildViewById(rootView, R.id.ivFilter);
      if (filterText == null) {
        id = R.id.ivFilter;
        break missingId;
      }

      ImageView firstRechargeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_first_recharge);
      if (firstRechargeIcon == null) {
        id = R.id.iv_first_recharge;
        break missingId;
      }

      ImageView giftDetailsIcon = ViewBindings.findChildViewById(rootView, R.id.iv_gift_detials);
      if (giftDetailsIcon == null) {
        id = R.id.iv_gift_detials;
        break missingId;
      }

      ImageView goldGif = ViewBindings.findChildViewById(rootView, R.id.ivGoldGif);
      if (goldGif == null) {
        id = R.id.ivGoldGif;
        break missingId;
      }

      // Looked up here, right after goldGif, yet passed as the final constructor argument; the
      // lookup order only decides which missing id is reported first.
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (giftImageView == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      ImageView greetingEditIcon = ViewBindings.findChildViewById(rootView, R.id.ivGreetingEdit);
      if (greetingEditIcon == null) {
        id = R.id.ivGreetingEdit;
        break missingId;
      }

      ImageView loveHead1 = ViewBindings.findChildViewById(rootView, R.id.iv_love_head1);
      if (loveHead1 == null) {
        id = R.id.iv_love_head1;
        break missingId;
      }

      ImageView loveHead2 = ViewBindings.findChildViewById(rootView, R.id.iv_love_head2);
      if (loveHead2 == null) {
        id = R.id.iv_love_head2;
        break missingId;
      }

      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_recharge);
      if (rechargeIcon == null) {
        id = R.id.iv_recharge;
        break missingId;
      }

      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (searchIcon == null) {
        id = R.id.iv_search;
        break missingId;
      }

      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.ll_image);
      if (imageLayout == null) {
        id = R.id.ll_image;
        break missingId;
      }

      LinearLayout searchFilterLayout = ViewBindings.findChildViewById(rootView, R.id.llSearchFilter);
      if (searchFilterLayout == null) {
        id = R.id.llSearchFilter;
        break missingId;
      }

      LinearLayout trendChatLayout = ViewBindings.findChildViewById(rootView, R.id.llTrendChatUp);
      if (trendChatLayout == null) {
        id = R.id.llTrendChatUp;
        break missingId;
      }

      OptionView cityOption = ViewBindings.findChildViewById(rootView, R.id.optionCity);
      if (cityOption == null) {
        id = R.id.optionCity;
        break missingId;
      }

      RadioButton genderLadyButton = ViewBindings.findChildViewById(rootView, R.id.rb_gender_lady);
      if (genderLadyButton == null) {
        id = R.id.rb_gender_lady;
        break missingId;
      }

      RadioButton genderManButton = ViewBindings.findChildViewById(rootView, R.id.rb_gender_man);
      if (genderManButton == null) {
        id = R.id.rb_gender_man;
        break missingId;
      }

      RadioButton realAllButton = ViewBindings.findChildViewById(rootView, R.id.rb_real_all);
      if (realAllButton == null) {
        id = R.id.rb_real_all;
        break missingId;
      }

      RadioButton realAuthButton = ViewBindings.findChildViewById(rootView, R.id.rb_real_auth);
      if (realAuthButton == null) {
        id = R.id.rb_real_auth;
        break missingId;
      }

      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, R.id.recyclerViewHead);
      if (headRecycler == null) {
        id = R.id.recyclerViewHead;
        break missingId;
      }

      RelativeLayout inviteLayout = ViewBindings.findChildViewById(rootView, R.id.relativeInvite);
      if (inviteLayout == null) {
        id = R.id.relativeInvite;
        break missingId;
      }

      // The RadioGroups are checked after their RadioButtons, each by its own id; bind does not
      // verify that the buttons are children of these groups.
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, R.id.rg_gender);
      if (genderGroup == null) {
        id = R.id.rg_gender;
        break missingId;
      }

      RadioGroup realGroup = ViewBindings.findChildViewById(rootView, R.id.rg_real);
      if (realGroup == null) {
        id = R.id.rg_real;
        break missingId;
      }

      RangeSeekBar ageRangeBar = ViewBindings.findChildViewById(rootView, R.id.sb_range_age);
      if (ageRangeBar == null) {
        id = R.id.sb_range_age;
        break missingId;
      }

      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      TextView ageText = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (ageText == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView chatUpText = ViewBindings.findChildViewById(rootView, R.id.tvChatUp);
      if (chatUpText == null) {
        id = R.id.tvChatUp;
        break missingId;
      }

      TextView confirmText = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (confirmText == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView countTimeText = ViewBindings.findChildViewById(rootView, R.id.tvCountTime);
      if (countTimeText == null) {
        id = R.id.tvCountTime;
        break missingId;
      }

      TextView giftNameText = ViewBindings.findChildViewById(rootView, R.id.tv_gift_name);
      if (giftNameText == null) {
        id = R.id.tv_gift_name;
        break missingId;
      }

      TextView goldText = ViewBindings.findChildViewById(rootView, R.id.tvGold);
      if (goldText == null) {
        id = R.id.tvGold;
        break missingId;
      }

      TextView newcomerTaskText = ViewBindings.findChildViewById(rootView, R.id.tvNewcomerTask);
      if (newcomerTaskText == null) {
        id = R.id.tvNewcomerTask;
        break missingId;
      }

      TextView searchText = ViewBindings.findChildViewById(rootView, R.id.tv_search);
      if (searchText == null) {
        id = R.id.tv_search;
        break missingId;
      }

      TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tipsText == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      TextView userNameText = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (userNameText == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      // Plain View variables need no narrower cast, so a view of any class carrying view_bg1,
      // view_bg2 or viewOut satisfies these checks.
      View bgView1 = ViewBindings.findChildViewById(rootView, R.id.view_bg1);
      if (bgView1 == null) {
        id = R.id.view_bg1;
        break missingId;
      }

      View bgView2 = ViewBindings.findChildViewById(rootView, R.id.view_bg2);
      if (bgView2 == null) {
        id = R.id.view_bg2;
        break missingId;
      }

      V2SuperViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, R.id.viewFlipper);
      if (viewFlipper == null) {
        id = R.id.viewFlipper;
        break missingId;
      }

      // The last of 51 lookups; passing it means every required child was found.
      View outView = ViewBindings.findChildViewById(rootView, R.id.viewOut);
      if (outView == null) {
        id = R.id.viewOut;
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all lookups succeeded, so a wrong
      // root type surfaces only when every child view exists. Many parameters share a type such as
      // ImageView or TextView, so swapping two of these arguments still compiles but wires a field
      // to the wrong view; keep each position matched to the constructor's parameter list.
      return new FragmentIndexBinding((CoordinatorLayout) rootView, banner, goToButton, loveLayout,
          collapsingToolbar, searchButton, filterIdEdit, indexPager, indexTab, avatar, avatarLeft,
          avatarRight, bottomCloseIcon, closeIcon, filterText, firstRechargeIcon, giftDetailsIcon,
          goldGif, greetingEditIcon, loveHead1, loveHead2, rechargeIcon, searchIcon, imageLayout,
          searchFilterLayout, trendChatLayout, cityOption, genderLadyButton, genderManButton,
          realAllButton, realAuthButton, headRecycler, inviteLayout, genderGroup, realGroup,
          ageRangeBar, tabLayout, ageText, chatUpText, confirmText, countTimeText, giftNameText,
          goldText, newcomerTaskText, searchText, tipsText, userNameText, bgView1, bgView2,
          viewFlipper, outView, giftImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a failed banner lookup yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
