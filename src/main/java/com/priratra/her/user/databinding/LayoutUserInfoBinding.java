/*
 * Holds typed references to the child views of one user info layout, so callers use fields instead
 * of repeated id lookups. The static bind method checks a fixed list of forty resource ids against
 * a given root view and keeps each match in a local. Only when all forty are found does it pass
 * them, with the root cast to ConstraintLayout, to the constructor. The first id that does not
 * resolve ends the walk with a NullPointerException naming that id. The fields are final, so a
 * binding and the views it was built with stay paired for the binding's whole life.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.ui.widget.UserInfoTitleView;

/**
 * Every field is final and set once by the constructor, so an instance never switches to different
 * views after creation.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view and the object getRoot returns; bind supplies the same view it
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Barrier, a helper that positions sibling views rather than drawing
   * content of its own.
   */
  @NonNull
  public final Barrier barrie;

  @NonNull
  public final ConstraintLayout clUserLevel;

  @NonNull
  public final ConstraintLayout clWealthLevel;

  @NonNull
  public final ConstraintLayout clWishTag;

  /**
   * One of four QMUIFloatLayout fields; rvInterest, rvSocialInfo and rvUserInfo share this type
   * despite their prefix.
   */
  @NonNull
  public final QMUIFloatLayout flowTag;

  @NonNull
  public final ImageView ivGiftMine;

  @NonNull
  public final ImageView ivGiftMore;

  @NonNull
  public final ImageView ivGiftYour;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivWealthBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final ImageView ivWishTagLove;

  @NonNull
  public final LinearLayout llGiftHead;

  @NonNull
  public final LinearLayout llGiftRoot;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llWechatInfo;

  @NonNull
  public final OptionView optionMedal;

  @NonNull
  public final OptionView optionViewGifts;

  /**
   * Despite the rv prefix this is a QMUIFloatLayout, not a RecyclerView, so RecyclerView adapter
   * calls do not apply to it.
   */
  @NonNull
  public final QMUIFloatLayout rvInterest;

  @NonNull
  public final QMUIFloatLayout rvSocialInfo;

  @NonNull
  public final QMUIFloatLayout rvUserInfo;

  @NonNull
  public final TextView tvFriendship;

  @NonNull
  public final TextView tvGiftMore;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * Typed as UserInfoTitleView rather than TextView, as are tvMoreInfo, tvSocialInfo and
   * tvUserInfo, so code written against TextView must allow for these four.
   */
  @NonNull
  public final UserInfoTitleView tvInterest;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final UserInfoTitleView tvMoreInfo;

  @NonNull
  public final UserInfoTitleView tvSocialInfo;

  @NonNull
  public final UserInfoTitleView tvUserInfo;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelDesc;

  @NonNull
  public final TextView tvWealthLevel;

  @NonNull
  public final TextView tvWecaht;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWishTag;

  /**
   * A ViewPager2, whose pages are supplied by an adapter rather than declared in the layout.
   */
  @NonNull
  public final ViewPager2 viewPageGift;

  public LayoutUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrie,
      @NonNull ConstraintLayout clUserLevel, @NonNull ConstraintLayout clWealthLevel,
      @NonNull ConstraintLayout clWishTag, @NonNull QMUIFloatLayout flowTag,
      @NonNull ImageView ivGiftMine, @NonNull ImageView ivGiftMore, @NonNull ImageView ivGiftYour,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLevelBg, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivWealthBg, @NonNull ImageView ivWechat, @NonNull ImageView ivWish,
      @NonNull ImageView ivWishTagLove, @NonNull LinearLayout llGiftHead,
      @NonNull LinearLayout llGiftRoot, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llWechatInfo, @NonNull OptionView optionMedal,
      @NonNull OptionView optionViewGifts, @NonNull QMUIFloatLayout rvInterest,
      @NonNull QMUIFloatLayout rvSocialInfo, @NonNull QMUIFloatLayout rvUserInfo,
      @NonNull TextView tvFriendship, @NonNull TextView tvGiftMore, @NonNull TextView tvGiftTitle,
      @NonNull UserInfoTitleView tvInterest, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDesc, @NonNull UserInfoTitleView tvMoreInfo,
      @NonNull UserInfoTitleView tvSocialInfo, @NonNull UserInfoTitleView tvUserInfo,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserLevelDesc,
      @NonNull TextView tvWealthLevel, @NonNull TextView tvWecaht, @NonNull TextView tvWish,
      @NonNull TextView tvWishTag, @NonNull ViewPager2 viewPageGift) {
    this.rootView = rootView;
    this.barrie = barrie;
    this.clUserLevel = clUserLevel;
    this.clWealthLevel = clWealthLevel;
    this.clWishTag = clWishTag;
    this.flowTag = flowTag;
    this.ivGiftMine = ivGiftMine;
    this.ivGiftMore = ivGiftMore;
    this.ivGiftYour = ivGiftYour;
    this.ivLevel = ivLevel;
    this.ivLevelBg = ivLevelBg;
    this.ivUserLevel = ivUserLevel;
    this.ivWealthBg = ivWealthBg;
    this.ivWechat = ivWechat;
    this.ivWish = ivWish;
    this.ivWishTagLove = ivWishTagLove;
    this.llGiftHead = llGiftHead;
    this.llGiftRoot = llGiftRoot;
    this.llMedal = llMedal;
    this.llWechatInfo = llWechatInfo;
    this.optionMedal = optionMedal;
    this.optionViewGifts = optionViewGifts;
    this.rvInterest = rvInterest;
    this.rvSocialInfo = rvSocialInfo;
    this.rvUserInfo = rvUserInfo;
    this.tvFriendship = tvFriendship;
    this.tvGiftMore = tvGiftMore;
    this.tvGiftTitle = tvGiftTitle;
    this.tvInterest = tvInterest;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvMoreInfo = tvMoreInfo;
    this.tvSocialInfo = tvSocialInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelDesc = tvUserLevelDesc;
    this.tvWealthLevel = tvWealthLevel;
    this.tvWecaht = tvWecaht;
    this.tvWish = tvWish;
    this.tvWishTag = tvWishTag;
    this.viewPageGift = viewPageGift;
  }

  /**
   * Returns the ConstraintLayout given at construction, meeting the ViewBinding contract with a
   * narrower return type than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child of rootView in a fixed order and builds the binding, or throws
   * when any child is absent. id is reassigned before every lookup, so after a break it still
   * holds the id that failed. The same rootView is searched and then cast as the binding's root,
   * so a root that is not a ConstraintLayout fails with ClassCastException, and only after all
   * forty lookups have succeeded.
   */
  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Success leaves this block through the return inside it, so control only reaches the
    // statements after the block through a break, which means a view was missing.
    missingId: {
      // Checks run top to bottom, so when several views are missing the error names the earliest
      // one in this sequence; if both barrie and tv_wish were absent, the message would cite
      // barrie and tv_wish would never be looked up.
      id = R.id.barrie;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // which is why every lookup is followed by a null test.
      Barrier barrie = ViewBindings.findChildViewById(rootView, id);
      if (barrie == null) {
        break missingId;
      }

      id = R.id.cl_user_level;
      ConstraintLayout clUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (clUserLevel == null) {
        break missingId;
      }

      id = R.id.cl_wealth_level;
      ConstraintLayout clWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (clWealthLevel == null) {
        break missingId;
      }

      id = R.id.cl_wish_tag;
      ConstraintLayout clWishTag = ViewBindings.findChildViewById(rootView, id);
      if (clWishTag == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      QMUIFloatLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_gift_mine;
      ImageView ivGiftMine = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMine == null) {
        break missingId;
      }

      id = R.id.iv_gift_more;
      ImageView ivGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMore == null) {
        break missingId;
      }

      id = R.id.iv_gift_your;
      ImageView ivGiftYour = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftYour == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_bg;
      ImageView ivWealthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthBg == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.iv_wish_tag_love;
      ImageView ivWishTagLove = ViewBindings.findChildViewById(rootView, id);
      if (ivWishTagLove == null) {
        break missingId;
      }

      id = R.id.ll_gift_head;
      LinearLayout llGiftHead = ViewBindings.findChildViewById(rootView, id);
      if (llGiftHead == null) {
        break missingId;
      }

      id = R.id.ll_gift_root;
      LinearLayout llGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRoot == null) {
        break missingId;
      }

      id = R.id.llMedal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_wechat_info;
      LinearLayout llWechatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWechatInfo == null) {
        break missingId;
      }

      id = R.id.option_medal;
      OptionView optionMedal = ViewBindings.findChildViewById(rootView, id);
      if (optionMedal == null) {
        break missingId;
      }

      id = R.id.optionViewGifts;
      OptionView optionViewGifts = ViewBindings.findChildViewById(rootView, id);
      if (optionViewGifts == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      QMUIFloatLayout rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.rv_social_info;
      QMUIFloatLayout rvSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialInfo == null) {
        break missingId;
      }

      id = R.id.rv_user_info;
      QMUIFloatLayout rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_friendship;
      TextView tvFriendship = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendship == null) {
        break missingId;
      }

      id = R.id.tv_gift_more;
      TextView tvGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMore == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      UserInfoTitleView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      UserInfoTitleView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_social_info;
      UserInfoTitleView tvSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      UserInfoTitleView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_desc;
      TextView tvUserLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level;
      TextView tvWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      id = R.id.tv_wecaht;
      TextView tvWecaht = ViewBindings.findChildViewById(rootView, id);
      if (tvWecaht == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_wish_tag;
      TextView tvWishTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTag == null) {
        break missingId;
      }

      id = R.id.view_page_gift;
      ViewPager2 viewPageGift = ViewBindings.findChildViewById(rootView, id);
      if (viewPageGift == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast happens here, and the
      // argument order mirrors the constructor's parameter list one for one.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, barrie, clUserLevel,
          clWealthLevel, clWishTag, flowTag, ivGiftMine, ivGiftMore, ivGiftYour, ivLevel, ivLevelBg,
          ivUserLevel, ivWealthBg, ivWechat, ivWish, ivWishTagLove, llGiftHead, llGiftRoot, llMedal,
          llWechatInfo, optionMedal, optionViewGifts, rvInterest, rvSocialInfo, rvUserInfo,
          tvFriendship, tvGiftMore, tvGiftTitle, tvInterest, tvLevel, tvLevelDesc, tvMoreInfo,
          tvSocialInfo, tvUserInfo, tvUserLevel, tvUserLevelDesc, tvWealthLevel, tvWecaht, tvWish,
          tvWishTag, viewPageGift);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the message
    // points at the missing view rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout lacking a view
    // fails at bind time instead of at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
