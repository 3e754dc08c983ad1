/*
 * Gives typed, ready-made references to the views of the activity_gold_recharge layout, so callers
 * do not need their own id lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id, in a fixed order. Only when every
 * lookup succeeds does bind call the constructor, which stores each view in a final field. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so no instance
 * is ever built with a null view.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.priratra.her.expose.view.RechargeGetVideoCardView;
import com.priratra.her.expose.wdget.RechargeLinearLayout;
import com.priratra.her.user.R;
import com.youth.banner.Banner;

/**
 * Each instance is tied to exactly one inflated view tree and never changes after construction.
 * Inflating the layout again needs a new instance from inflate or bind, because the fields keep
 * pointing at the old views.
 */
public final class ActivityGoldRechargeBinding implements ViewBinding {
  /**
   * This is both the layout's top view and the value returned by getRoot. bind gets it by casting
   * the View passed in. If that view is not a RechargeLinearLayout, the cast fails with a
   * ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  public final RechargeLinearLayout rootView;

  /**
   * This is the first id bind checks. If it is absent, the exception names appBarLayout even when
   * other children are also missing.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnVideoCard;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbCoupon;

  /**
   * Holds whatever the layout tags with R.id.cl. bind only checks that this view exists and is a
   * ConstraintLayout; it sets nothing on it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clNomal;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * Although the name starts with iv, this field is typed as Banner. The generic lookup result is
   * cast to the declared type on assignment, so a widget of another class under this id fails with
   * a ClassCastException rather than returning null.
   */
  @NonNull
  public final Banner ivCard;

  @NonNull
  public final ImageView ivCouponWhat;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVideoCardBg;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final ImageView ivVideoWhat;

  @NonNull
  public final ImageView ivVoiceGameWhat;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Typed as ConstraintLayout despite its ll prefix. The same holds for llCardNum, so code that
   * changes these views must use ConstraintLayout APIs, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final ConstraintLayout llCardNum;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponCard;

  @NonNull
  public final LinearLayout llMessageCard;

  @NonNull
  public final LinearLayout llOtherAccount;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llVideoCar;

  @NonNull
  public final LinearLayout llVoiceGameCard;

  @NonNull
  public final NestedScrollView nestScrollview;

  /**
   * A project-specific view type. bind only locates and casts it; any setup it needs must happen
   * after binding.
   */
  @NonNull
  public final RechargeGetVideoCardView rechargeGetVideoCard;

  /**
   * bind stores the list as found and attaches no adapter or layout manager, so the caller has to
   * supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvFirstRecharge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A second Banner besides ivCard. Both are checked in bind, so the layout must contain each id
   * for binding to succeed.
   */
  @NonNull
  public final Banner trendsBanner;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCommerce;

  @NonNull
  public final TextView tvCouponCard;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSameDay;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeGolds;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldDescription;

  @NonNull
  public final TextView tvMessageCard;

  @NonNull
  public final TextView tvMessageSameDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvOtherRecharge;

  @NonNull
  public final TextView tvRechargeTips;

  @NonNull
  public final TextView tvVideoCard;

  @NonNull
  public final TextView tvVideoCardContent;

  @NonNull
  public final TextView tvVideoSameDay;

  @NonNull
  public final TextView tvVoiceGameCard;

  @NonNull
  public final TextView tvVoiceGameSameDay;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as plain View, so any view class under R.id.view passes the lookup. Only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns the values; it does no checking itself. The non-null guarantee comes from bind,
   * which calls this constructor only after every lookup has returned a view. The parameter order
   * must match the argument order of bind's call exactly. Many parameters share a type, such as
   * the long run of TextViews, so swapping two of them still compiles but silently wires each
   * field to the wrong widget.
   */
  public ActivityGoldRechargeBinding(@NonNull RechargeLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnVideoCard, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbCoupon, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clNomal,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBgTop, @NonNull Banner ivCard,
      @NonNull ImageView ivCouponWhat, @NonNull ImageView ivGold, @NonNull ImageView ivQuestionMark,
      @NonNull ImageView ivShadow, @NonNull ImageView ivTopBg, @NonNull ImageView ivVideoCardBg,
      @NonNull ImageView ivVideoMore, @NonNull ImageView ivVideoWhat,
      @NonNull ImageView ivVoiceGameWhat, @NonNull LinearLayout llAgree,
      @NonNull ConstraintLayout llCard, @NonNull ConstraintLayout llCardNum,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponCard,
      @NonNull LinearLayout llMessageCard, @NonNull LinearLayout llOtherAccount,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llVideoCar,
      @NonNull LinearLayout llVoiceGameCard, @NonNull NestedScrollView nestScrollview,
      @NonNull RechargeGetVideoCardView rechargeGetVideoCard,
      @NonNull RecyclerView rvFirstRecharge, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull Banner trendsBanner, @NonNull TextView tv,
      @NonNull TextView tvAgreement, @NonNull TextView tvAlipay, @NonNull TextView tvCommerce,
      @NonNull TextView tvCouponCard, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponSameDay,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCustom, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDiscount, @NonNull TextView tvFreeGolds,
      @NonNull TextView tvGold, @NonNull TextView tvGoldDescription,
      @NonNull TextView tvMessageCard, @NonNull TextView tvMessageSameDay,
      @NonNull TextView tvMoney, @NonNull TextView tvMyGold, @NonNull TextView tvNoPay,
      @NonNull TextView tvOtherRecharge, @NonNull TextView tvRechargeTips,
      @NonNull TextView tvVideoCard, @NonNull TextView tvVideoCardContent,
      @NonNull TextView tvVideoSameDay, @NonNull TextView tvVoiceGameCard,
      @NonNull TextView tvVoiceGameSameDay, @NonNull TextView tvWechat, @NonNull View view) {
    // The assignment order has no effect, since each line only copies one reference into its own
    // final field.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnVideoCard = btnVideoCard;
    this.cbAgree = cbAgree;
    this.cbCoupon = cbCoupon;
    this.cl = cl;
    this.clNomal = clNomal;
    this.constraintLayout = constraintLayout;
    this.ivBgTop = ivBgTop;
    this.ivCard = ivCard;
    this.ivCouponWhat = ivCouponWhat;
    this.ivGold = ivGold;
    this.ivQuestionMark = ivQuestionMark;
    this.ivShadow = ivShadow;
    this.ivTopBg = ivTopBg;
    this.ivVideoCardBg = ivVideoCardBg;
    this.ivVideoMore = ivVideoMore;
    this.ivVideoWhat = ivVideoWhat;
    this.ivVoiceGameWhat = ivVoiceGameWhat;
    this.llAgree = llAgree;
    this.llCard = llCard;
    this.llCardNum = llCardNum;
    this.llCoupon = llCoupon;
    this.llCouponCard = llCouponCard;
    this.llMessageCard = llMessageCard;
    this.llOtherAccount = llOtherAccount;
    this.llPay = llPay;
    this.llVideoCar = llVideoCar;
    this.llVoiceGameCard = llVoiceGameCard;
    this.nestScrollview = nestScrollview;
    this.rechargeGetVideoCard = rechargeGetVideoCard;
    this.rvFirstRecharge = rvFirstRecharge;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trendsBanner = trendsBanner;
    this.tv = tv;
    this.tvAgreement = tvAgreement;
    this.tvAlipay = tvAlipay;
    this.tvCommerce = tvCommerce;
    this.tvCouponCard = tvCouponCard;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSameDay = tvCouponSameDay;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCustom = tvCustom;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFreeGolds = tvFreeGolds;
    this.tvGold = tvGold;
    this.tvGoldDescription = tvGoldDescription;
    this.tvMessageCard = tvMessageCard;
    this.tvMessageSameDay = tvMessageSameDay;
    this.tvMoney = tvMoney;
    this.tvMyGold = tvMyGold;
    this.tvNoPay = tvNoPay;
    this.tvOtherRecharge = tvOtherRecharge;
    this.tvRechargeTips = tvRechargeTips;
    this.tvVideoCard = tvVideoCard;
    this.tvVideoCardContent = tvVideoCardContent;
    this.tvVideoSameDay = tvVideoSameDay;
    this.tvVoiceGameCard = tvVoiceGameCard;
    this.tvVoiceGameSameDay = tvVoiceGameSameDay;
    this.tvWechat = tvWechat;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to RechargeLinearLayout, so callers get the custom root
   * without a cast. This is the view to pass to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public RechargeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, any layout_ attributes on the
   * layout's root element are not turned into LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. That way inflate
    // returns the layout's own root instead of the parent, which is what bind needs. A non-null
    // parent is still used to build correct LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_gold_recharge, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required child is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one that was inflated elsewhere or one whose
   * layout is already set by the activity. It returns a fully populated instance or throws; it
   * never returns null.
   */
  @NonNull
  public static ActivityGoldRechargeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // A labeled block stands in for a chain of nested ifs. Every failed lookup breaks to the code
    // after the block, which reports the missing id. The block's only normal exit is the return at
    // the end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Because the checks run in order, the first absent view is the one reported. For
      // example, if both toolbar and tv are missing, toolbar is checked first and is named in the
      // message.
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById returns null when nothing under rootView carries the id.
      // That null is the only failure signal each check below tests.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_video_card;
      Button btnVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCard == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_coupon;
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_nomal;
      ConstraintLayout clNomal = ViewBindings.findChildViewById(rootView, id);
      if (clNomal == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_card;
      // Assigning to Banner makes the compiler insert a cast on the generic result. A view of the
      // wrong class therefore throws a ClassCastException here instead of breaking to the
      // missing-id path.
      Banner ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_coupon_what;
      ImageView ivCouponWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponWhat == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_video_card_bg;
      ImageView ivVideoCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCardBg == null) {
        break missingId;
      }

      id = R.id.iv_video_more;
      ImageView ivVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.iv_video_what;
      ImageView ivVideoWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoWhat == null) {
        break missingId;
      }

      id = R.id.iv_voice_game_what;
      ImageView ivVoiceGameWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceGameWhat == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_card;
      // Declared as ConstraintLayout to match the field type, so the layout must use that class
      // under this id.
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_num;
      ConstraintLayout llCardNum = ViewBindings.findChildViewById(rootView, id);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_card;
      LinearLayout llCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCard == null) {
        break missingId;
      }

      id = R.id.ll_message_card;
      LinearLayout llMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCard == null) {
        break missingId;
      }

      id = R.id.ll_other_account;
      LinearLayout llOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (llOtherAccount == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_video_car;
      LinearLayout llVideoCar = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCar == null) {
        break missingId;
      }

      id = R.id.ll_voice_game_card;
      LinearLayout llVoiceGameCard = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceGameCard == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.recharge_get_video_card;
      // Resolves the project-specific card view. Its own constructor logic has already run during
      // inflation, before this lookup.
      RechargeGetVideoCardView rechargeGetVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGetVideoCard == null) {
        break missingId;
      }

      id = R.id.rv_first_recharge;
      RecyclerView rvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trendsBanner;
      Banner trendsBanner = ViewBindings.findChildViewById(rootView, id);
      if (trendsBanner == null) {
        break missingId;
      }

      id = R.id.tv;
      // Found like any other TextView. Its short id is used as it stands.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_commerce;
      TextView tvCommerce = ViewBindings.findChildViewById(rootView, id);
      if (tvCommerce == null) {
        break missingId;
      }

      id = R.id.tv_coupon_card;
      TextView tvCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCard == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_same_day;
      TextView tvCouponSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSameDay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_free_golds;
      TextView tvFreeGolds = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGolds == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_description;
      TextView tvGoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDescription == null) {
        break missingId;
      }

      id = R.id.tv_message_card;
      TextView tvMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCard == null) {
        break missingId;
      }

      id = R.id.tv_message_same_day;
      TextView tvMessageSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSameDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.tv_no_pay;
      TextView tvNoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPay == null) {
        break missingId;
      }

      id = R.id.tv_other_recharge;
      TextView tvOtherRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tips;
      TextView tvRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_video_card;
      TextView tvVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCard == null) {
        break missingId;
      }

      id = R.id.tv_video_card_content;
      TextView tvVideoCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCardContent == null) {
        break missingId;
      }

      id = R.id.tv_video_same_day;
      TextView tvVideoSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSameDay == null) {
        break missingId;
      }

      id = R.id.tv_voice_game_card;
      TextView tvVoiceGameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceGameCard == null) {
        break missingId;
      }

      id = R.id.tv_voice_game_same_day;
      TextView tvVoiceGameSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceGameSameDay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view;
      // Accepts any View subclass, because the target type is View itself. This check can fail
      // only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This point is reached only after every lookup above has returned a non-null view. The cast
      // of rootView is the last check that can fail, and it fails with a ClassCastException, not
      // the missing-id error.
      return new ActivityGoldRechargeBinding((RechargeLinearLayout) rootView, appBarLayout,
          btnVideoCard, cbAgree, cbCoupon, cl, clNomal, constraintLayout, ivBgTop, ivCard,
          ivCouponWhat, ivGold, ivQuestionMark, ivShadow, ivTopBg, ivVideoCardBg, ivVideoMore,
          ivVideoWhat, ivVoiceGameWhat, llAgree, llCard, llCardNum, llCoupon, llCouponCard,
          llMessageCard, llOtherAccount, llPay, llVideoCar, llVoiceGameCard, nestScrollview,
          rechargeGetVideoCard, rvFirstRecharge, toolbar, toolbarTitle, trendsBanner, tv,
          tvAgreement, tvAlipay, tvCommerce, tvCouponCard, tvCouponDesc, tvCouponPrice,
          tvCouponSameDay, tvCouponTitle, tvCustom, tvDate, tvDesc, tvDiscount, tvFreeGolds, tvGold,
          tvGoldDescription, tvMessageCard, tvMessageSameDay, tvMoney, tvMyGold, tvNoPay,
          tvOtherRecharge, tvRechargeTips, tvVideoCard, tvVideoCardContent, tvVideoSameDay,
          tvVoiceGameCard, tvVoiceGameSameDay, tvWechat, view);
    }
    // Turns the saved numeric id into its resource name, in package:type/entry form, so the
    // message says which view is missing. A bare integer would be hard to trace back to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal for a missing view. Callers that want to
    // recover must catch that type, and the message always starts with the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
