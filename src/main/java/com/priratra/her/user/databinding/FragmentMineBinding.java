/*
 * Turns the fragment_mine layout into one object that holds a typed, final reference to each
 * required view in it, with the SmartRefreshLayout root held as rootView. Both inflate overloads
 * build the view tree with LayoutInflater and then pass its root to bind. bind looks up every
 * required child by id in a fixed order and hands the results to the constructor, which only
 * stores them. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a half-filled binding is never returned. The object
 * keeps no state besides these references, which point into the one view tree it was built from.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.priratra.her.commonsdk.utils.MarqueeTextView;
import com.priratra.her.commonsdk.widget.ImageListView;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout's root through
 * getRoot. Instances come from inflate or bind; the public constructor performs no lookups or
 * checks of its own.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root of the whole layout, narrowed from View to SmartRefreshLayout when bind casts the view
     * it receives. getRoot returns it, and it is the view a fragment or parent container attaches.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Carousel bound from id banner. flFarm is a second, separate Banner, so code that sets up one
     * carousel does not affect the other.
     */
    @NonNull
    public final Banner banner;

    /**
     * Plain Button from id btn_gold_pay, while the btn-prefixed fields that follow are
     * LinearLayouts. Only this field and btnVideoCard offer Button methods directly.
     */
    @NonNull
    public final Button btnGoldPay;

    /**
     * Typed as LinearLayout even though the name starts with btn, so any click listener attached
     * here goes on the whole container, not on a Button inside it.
     */
    @NonNull
    public final LinearLayout btnGuardian;

    @NonNull
    public final LinearLayout btnIncome;

    @NonNull
    public final LinearLayout btnRecharge;

    @NonNull
    public final LinearLayout btnTrend;

    @NonNull
    public final Button btnVideoCard;

    @NonNull
    public final ConstraintLayout clGirlPrivilege;

    @NonNull
    public final ConstraintLayout clGold;

    @NonNull
    public final ConstraintLayout clMfGold;

    @NonNull
    public final ConstraintLayout clMiddle;

    @NonNull
    public final ConstraintLayout clNewGoldPay;

    @NonNull
    public final ConstraintLayout clSeeMe;

    @NonNull
    public final ConstraintLayout clTab;

    /**
     * Typed as Banner, not as a frame layout, so Banner methods apply here exactly as they do to
     * the banner field.
     */
    @NonNull
    public final Banner flFarm;

    /**
     * Custom ImageListView from the commonsdk widget package, bound from id image_list_medal. Its
     * API is whatever that widget class declares.
     */
    @NonNull
    public final ImageListView imageListMedal;

    /**
     * Holds the binding object that bind builds from the view with id include_man, not that view
     * itself. Views inside the included layout are reached through this object's own fields.
     */
    @NonNull
    public final IncludeManChatVipBinding includeMan;

    /**
     * Like includeMan: a nested binding built from the view with id include_sign, so its inner
     * views are reached through this object.
     */
    @NonNull
    public final IncludeSignInLayoutBinding includeSign;

    @NonNull
    public final ImageView ivAuth;

    /**
     * SvgaAvatarFrameView from the commonsdk widget package, bound from id ivAvatarFrame. Callers
     * use that class's own methods to drive it.
     */
    @NonNull
    public final SvgaAvatarFrameView ivAvatarFrame;

    @NonNull
    public final ImageView ivChargeTag;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivFansCircle;

    @NonNull
    public final ImageView ivFollowCircle;

    @NonNull
    public final ImageView ivFriendsCircle;

    @NonNull
    public final ImageView ivGoldTag;

    @NonNull
    public final ImageView ivGuardsCircle;

    @NonNull
    public final ImageView ivMfGoldTag;

    @NonNull
    public final ImageView ivMfGoldText;

    @NonNull
    public final ImageView ivMoneyLabel;

    @NonNull
    public final ImageView ivNobleMedal;

    /**
     * Stored under the name ivRechargeText, but bind finds it with the id spelled iv_rechage_text,
     * so that spelling is the one to search for in the layout.
     */
    @NonNull
    public final ImageView ivRechargeText;

    @NonNull
    public final ImageView ivSeeMe;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivVideoCardBg;

    @NonNull
    public final ImageView ivVideoMore;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivVipLabel;

    /**
     * ShapeableImageView from the Material library, so shape and stroke settings come from that
     * class rather than from a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView ivVisitorAvatar;

    @NonNull
    public final ImageView ivWhoSeeMe;

    @NonNull
    public final ImageView ivWhoSeeMeOne;

    @NonNull
    public final LinearLayout layoutMineMenuAbove;

    @NonNull
    public final LinearLayout layoutMineMenuBelow;

    /**
     * Despite the ll prefix, this is a ConstraintLayout, bound from id ll_card. The same holds for
     * llFans, llFollow, llFriends, llGuards and llWhoseeMe below.
     */
    @NonNull
    public final ConstraintLayout llCard;

    @NonNull
    public final ConstraintLayout llFans;

    @NonNull
    public final ConstraintLayout llFollow;

    @NonNull
    public final ConstraintLayout llFriends;

    @NonNull
    public final ConstraintLayout llGuards;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final LinearLayout llLv;

    @NonNull
    public final LinearLayout llPunishPublicity;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llViolation;

    /**
     * Bound from id ll_WhoseeMe. Resource ids are case-sensitive, so the mixed capitals must match
     * the layout exactly.
     */
    @NonNull
    public final ConstraintLayout llWhoseeMe;

    @NonNull
    public final LinearLayout mineMedal;

    /**
     * MarqueeTextView from the commonsdk utils package, bound from id mtvInvite.
     * mtvPunishPublicity and mtvViolation use the same class.
     */
    @NonNull
    public final MarqueeTextView mtvInvite;

    @NonNull
    public final MarqueeTextView mtvPunishPublicity;

    @NonNull
    public final MarqueeTextView mtvViolation;

    @NonNull
    public final ImageView myWallTitle;

    @NonNull
    public final OptionView optionAdornment;

    @NonNull
    public final OptionView optionAuth;

    @NonNull
    public final OptionView optionCashCoupon;

    @NonNull
    public final OptionView optionChatSet;

    @NonNull
    public final OptionView optionCheckInGold;

    @NonNull
    public final OptionView optionCheckUpdate;

    @NonNull
    public final OptionView optionClearCache;

    @NonNull
    public final OptionView optionCredit;

    @NonNull
    public final OptionView optionDownloadIos;

    @NonNull
    public final OptionView optionDressUp;

    @NonNull
    public final OptionView optionFeedback;

    @NonNull
    public final OptionView optionGetCome;

    @NonNull
    public final OptionView optionGetGold;

    @NonNull
    public final OptionView optionGoldAnswer;

    @NonNull
    public final OptionView optionGroupRanking;

    @NonNull
    public final OptionView optionInviteMakeMoney;

    @NonNull
    public final OptionView optionManGetCome;

    @NonNull
    public final OptionView optionManGetGold;

    @NonNull
    public final OptionView optionMyBlack;

    @NonNull
    public final OptionView optionMyTrend;

    @NonNull
    public final OptionView optionMyVisitor;

    @NonNull
    public final OptionView optionNoble;

    @NonNull
    public final OptionView optionPrivacySet;

    /**
     * Stored under the name optionRechargeGold, but bind finds it with the id optionRechageGold.
     */
    @NonNull
    public final OptionView optionRechargeGold;

    @NonNull
    public final OptionView optionReport;

    @NonNull
    public final OptionView optionReportList;

    /**
     * The only option-prefixed field that is not an OptionView. It is a ConstraintLayout, so
     * OptionView methods are not available on it.
     */
    @NonNull
    public final ConstraintLayout optionService;

    @NonNull
    public final OptionView optionSetting;

    @NonNull
    public final OptionView optionVipCenter;

    @NonNull
    public final OptionView optionVipPrivilege;

    @NonNull
    public final OptionView optionVoiceParty;

    @NonNull
    public final OptionView optionWechatCode;

    @NonNull
    public final OptionView optionWhoseeMe;

    @NonNull
    public final OptionView optionviewInviteFriends;

    @NonNull
    public final OptionView optionviewMineMedal;

    @NonNull
    public final OptionView optionviewViolation;

    @NonNull
    public final TextView tvEditInfo;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFansTitle;

    @NonNull
    public final TextView tvFirstRecharge;

    @NonNull
    public final TextView tvFollow;

    /**
     * Bound from the id spelled tv_follwo_title, not from a name matching this field.
     */
    @NonNull
    public final TextView tvFollowTitle;

    @NonNull
    public final TextView tvFriends;

    @NonNull
    public final TextView tvFriendsTitle;

    @NonNull
    public final TextView tvGoldMoneyText;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final TextView tvGuards;

    @NonNull
    public final TextView tvGuardsTitle;

    @NonNull
    public final TextView tvLeave;

    @NonNull
    public final TextView tvMyHome;

    @NonNull
    public final TextView tvNewGoldNum;

    @NonNull
    public final TextView tvNewVisitorCount;

    /**
     * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final ImageView tvRewardLabel;

    @NonNull
    public final TextView tvRwGold;

    @NonNull
    public final TextView tvSeeMe;

    @NonNull
    public final TextView tvSeeMeNum;

    @NonNull
    public final TextView tvSeeMeOne;

    @NonNull
    public final TextView tvServiceMsg;

    /**
     * Bound from id tv_unReadNum. The capital letters in that id must match the layout exactly.
     */
    @NonNull
    public final TextView tvUnreadNum;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVideoCardContent;

    /**
     * Typed as ImageView despite the tv prefix. bind reads it from id tv_wechat_auth.
     */
    @NonNull
    public final ImageView tvWechatAuth;

    @NonNull
    public final ConstraintLayout userLayout;

    /**
     * A Space from id view_guide. It draws nothing, so it only fills room in the layout, and bind
     * still requires it to be present.
     */
    @NonNull
    public final Space viewGuide;

    /**
     * Stores each argument in the field of the same name, with no null or type checks. Callers
     * other than bind must supply the guarantees that bind's lookups give. Many parameters share a
     * type, such as ImageView, OptionView or TextView, so passing two of them in the wrong order
     * still compiles but leaves fields pointing at the wrong views. Keep the argument order in
     * bind's call exactly in step with this parameter list.
     */
    public FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
                                @NonNull Button btnGoldPay, @NonNull LinearLayout btnGuardian, @NonNull LinearLayout btnIncome,
                                @NonNull LinearLayout btnRecharge, @NonNull LinearLayout btnTrend, @NonNull Button btnVideoCard,
                                @NonNull ConstraintLayout clGirlPrivilege, @NonNull ConstraintLayout clGold,
                                @NonNull ConstraintLayout clMfGold, @NonNull ConstraintLayout clMiddle,
                                @NonNull ConstraintLayout clNewGoldPay, @NonNull ConstraintLayout clSeeMe,
                                @NonNull ConstraintLayout clTab, @NonNull Banner flFarm,
                                @NonNull ImageListView imageListMedal, @NonNull IncludeManChatVipBinding includeMan,
                                @NonNull IncludeSignInLayoutBinding includeSign, @NonNull ImageView ivAuth,
                                @NonNull SvgaAvatarFrameView ivAvatarFrame, @NonNull ImageView ivChargeTag,
                                @NonNull ImageView ivCopy, @NonNull ImageView ivFansCircle,
                                @NonNull ImageView ivFollowCircle, @NonNull ImageView ivFriendsCircle,
                                @NonNull ImageView ivGoldTag, @NonNull ImageView ivGuardsCircle,
                                @NonNull ImageView ivMfGoldTag, @NonNull ImageView ivMfGoldText,
                                @NonNull ImageView ivMoneyLabel, @NonNull ImageView ivNobleMedal,
                                @NonNull ImageView ivRechargeText, @NonNull ImageView ivSeeMe,
                                @NonNull ImageView ivService, @NonNull ImageView ivVideoCardBg,
                                @NonNull ImageView ivVideoMore, @NonNull ImageView ivVip, @NonNull ImageView ivVipLabel,
                                @NonNull ShapeableImageView ivVisitorAvatar, @NonNull ImageView ivWhoSeeMe,
                                @NonNull ImageView ivWhoSeeMeOne, @NonNull LinearLayout layoutMineMenuAbove,
                                @NonNull LinearLayout layoutMineMenuBelow, @NonNull ConstraintLayout llCard,
                                @NonNull ConstraintLayout llFans, @NonNull ConstraintLayout llFollow,
                                @NonNull ConstraintLayout llFriends, @NonNull ConstraintLayout llGuards,
                                @NonNull LinearLayout llInvite, @NonNull LinearLayout llLv,
                                @NonNull LinearLayout llPunishPublicity, @NonNull LinearLayout llTab,
                                @NonNull LinearLayout llViolation, @NonNull ConstraintLayout llWhoseeMe,
                                @NonNull LinearLayout mineMedal, @NonNull MarqueeTextView mtvInvite,
                                @NonNull MarqueeTextView mtvPunishPublicity, @NonNull MarqueeTextView mtvViolation,
                                @NonNull ImageView myWallTitle, @NonNull OptionView optionAdornment,
                                @NonNull OptionView optionAuth, @NonNull OptionView optionCashCoupon,
                                @NonNull OptionView optionChatSet, @NonNull OptionView optionCheckInGold,
                                @NonNull OptionView optionCheckUpdate, @NonNull OptionView optionClearCache,
                                @NonNull OptionView optionCredit, @NonNull OptionView optionDownloadIos,
                                @NonNull OptionView optionDressUp, @NonNull OptionView optionFeedback,
                                @NonNull OptionView optionGetCome, @NonNull OptionView optionGetGold,
                                @NonNull OptionView optionGoldAnswer, @NonNull OptionView optionGroupRanking,
                                @NonNull OptionView optionInviteMakeMoney, @NonNull OptionView optionManGetCome,
                                @NonNull OptionView optionManGetGold, @NonNull OptionView optionMyBlack,
                                @NonNull OptionView optionMyTrend, @NonNull OptionView optionMyVisitor,
                                @NonNull OptionView optionNoble, @NonNull OptionView optionPrivacySet,
                                @NonNull OptionView optionRechargeGold, @NonNull OptionView optionReport,
                                @NonNull OptionView optionReportList, @NonNull ConstraintLayout optionService,
                                @NonNull OptionView optionSetting, @NonNull OptionView optionVipCenter,
                                @NonNull OptionView optionVipPrivilege, @NonNull OptionView optionVoiceParty,
                                @NonNull OptionView optionWechatCode, @NonNull OptionView optionWhoseeMe,
                                @NonNull OptionView optionviewInviteFriends, @NonNull OptionView optionviewMineMedal,
                                @NonNull OptionView optionviewViolation, @NonNull TextView tvEditInfo,
                                @NonNull TextView tvFans, @NonNull TextView tvFansTitle,
                                @NonNull TextView tvFirstRecharge, @NonNull TextView tvFollow,
                                @NonNull TextView tvFollowTitle, @NonNull TextView tvFriends,
                                @NonNull TextView tvFriendsTitle, @NonNull TextView tvGoldMoneyText,
                                @NonNull TextView tvGoldNum, @NonNull TextView tvGuards,
                                @NonNull TextView tvGuardsTitle, @NonNull TextView tvLeave,
                                @NonNull TextView tvMyHome, @NonNull TextView tvNewGoldNum,
                                @NonNull TextView tvNewVisitorCount, @NonNull ImageView tvRewardLabel,
                                @NonNull TextView tvRwGold, @NonNull TextView tvSeeMe,
                                @NonNull TextView tvSeeMeNum, @NonNull TextView tvSeeMeOne,
                                @NonNull TextView tvServiceMsg, @NonNull TextView tvUnreadNum,
                                @NonNull TextView tvUserId, @NonNull TextView tvUserName,
                                @NonNull TextView tvVideoCardContent, @NonNull ImageView tvWechatAuth,
                                @NonNull ConstraintLayout userLayout, @NonNull Space viewGuide) {
        // The root is stored as given. bind performs the SmartRefreshLayout cast before calling
        // this constructor, so no check happens here.
        this.rootView = rootView;
        this.banner = banner;
        this.btnGoldPay = btnGoldPay;
        this.btnGuardian = btnGuardian;
        this.btnIncome = btnIncome;
        this.btnRecharge = btnRecharge;
        this.btnTrend = btnTrend;
        this.btnVideoCard = btnVideoCard;
        this.clGirlPrivilege = clGirlPrivilege;
        this.clGold = clGold;
        this.clMfGold = clMfGold;
        this.clMiddle = clMiddle;
        this.clNewGoldPay = clNewGoldPay;
        this.clSeeMe = clSeeMe;
        this.clTab = clTab;
        this.flFarm = flFarm;
        this.imageListMedal = imageListMedal;
        // Receives the nested binding object made in bind, not a raw View, unlike most fields
        // assigned here.
        this.includeMan = includeMan;
        // Same as includeMan: the stored value is the binding made from the include_sign view.
        this.includeSign = includeSign;
        this.ivAuth = ivAuth;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivChargeTag = ivChargeTag;
        this.ivCopy = ivCopy;
        this.ivFansCircle = ivFansCircle;
        this.ivFollowCircle = ivFollowCircle;
        this.ivFriendsCircle = ivFriendsCircle;
        this.ivGoldTag = ivGoldTag;
        this.ivGuardsCircle = ivGuardsCircle;
        this.ivMfGoldTag = ivMfGoldTag;
        this.ivMfGoldText = ivMfGoldText;
        this.ivMoneyLabel = ivMoneyLabel;
        this.ivNobleMedal = ivNobleMedal;
        this.ivRechargeText = ivRechargeText;
        this.ivSeeMe = ivSeeMe;
        this.ivService = ivService;
        this.ivVideoCardBg = ivVideoCardBg;
        this.ivVideoMore = ivVideoMore;
        this.ivVip = ivVip;
        this.ivVipLabel = ivVipLabel;
        this.ivVisitorAvatar = ivVisitorAvatar;
        this.ivWhoSeeMe = ivWhoSeeMe;
        this.ivWhoSeeMeOne = ivWhoSeeMeOne;
        this.layoutMineMenuAbove = layoutMineMenuAbove;
        this.layoutMineMenuBelow = layoutMineMenuBelow;
        this.llCard = llCard;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llFriends = llFriends;
        this.llGuards = llGuards;
        this.llInvite = llInvite;
        this.llLv = llLv;
        this.llPunishPublicity = llPunishPublicity;
        this.llTab = llTab;
        this.llViolation = llViolation;
        this.llWhoseeMe = llWhoseeMe;
        this.mineMedal = mineMedal;
        this.mtvInvite = mtvInvite;
        this.mtvPunishPublicity = mtvPunishPublicity;
        this.mtvViolation = mtvViolation;
        this.myWallTitle = myWallTitle;
        this.optionAdornment = optionAdornment;
        this.optionAuth = optionAuth;
        this.optionCashCoupon = optionCashCoupon;
        this.optionChatSet = optionChatSet;
        this.optionCheckInGold = optionCheckInGold;
        this.optionCheckUpdate = optionCheckUpdate;
        this.optionClearCache = optionClearCache;
        this.optionCredit = optionCredit;
        this.optionDownloadIos = optionDownloadIos;
        this.optionDressUp = optionDressUp;
        this.optionFeedback = optionFeedback;
        this.optionGetCome = optionGetCome;
        this.optionGetGold = optionGetGold;
        this.optionGoldAnswer = optionGoldAnswer;
        this.optionGroupRanking = optionGroupRanking;
        this.optionInviteMakeMoney = optionInviteMakeMoney;
        this.optionManGetCome = optionManGetCome;
        this.optionManGetGold = optionManGetGold;
        this.optionMyBlack = optionMyBlack;
        this.optionMyTrend = optionMyTrend;
        this.optionMyVisitor = optionMyVisitor;
        this.optionNoble = optionNoble;
        this.optionPrivacySet = optionPrivacySet;
        this.optionRechargeGold = optionRechargeGold;
        this.optionReport = optionReport;
        this.optionReportList = optionReportList;
        this.optionService = optionService;
        this.optionSetting = optionSetting;
        this.optionVipCenter = optionVipCenter;
        this.optionVipPrivilege = optionVipPrivilege;
        this.optionVoiceParty = optionVoiceParty;
        this.optionWechatCode = optionWechatCode;
        this.optionWhoseeMe = optionWhoseeMe;
        this.optionviewInviteFriends = optionviewInviteFriends;
        this.optionviewMineMedal = optionviewMineMedal;
        this.optionviewViolation = optionviewViolation;
        this.tvEditInfo = tvEditInfo;
        this.tvFans = tvFans;
        this.tvFansTitle = tvFansTitle;
        this.tvFirstRecharge = tvFirstRecharge;
        this.tvFollow = tvFollow;
        this.tvFollowTitle = tvFollowTitle;
        this.tvFriends = tvFriends;
        this.tvFriendsTitle = tvFriendsTitle;
        this.tvGoldMoneyText = tvGoldMoneyText;
        this.tvGoldNum = tvGoldNum;
        this.tvGuards = tvGuards;
        this.tvGuardsTitle = tvGuardsTitle;
        this.tvLeave = tvLeave;
        this.tvMyHome = tvMyHome;
        this.tvNewGoldNum = tvNewGoldNum;
        this.tvNewVisitorCount = tvNewVisitorCount;
        this.tvRewardLabel = tvRewardLabel;
        this.tvRwGold = tvRwGold;
        this.tvSeeMe = tvSeeMe;
        this.tvSeeMeNum = tvSeeMeNum;
        this.tvSeeMeOne = tvSeeMeOne;
        this.tvServiceMsg = tvServiceMsg;
        this.tvUnreadNum = tvUnreadNum;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvVideoCardContent = tvVideoCardContent;
        this.tvWechatAuth = tvWechatAuth;
        this.userLayout = userLayout;
        // Last assignment. Every field is final, so after this point the references never change
        // for the life of the object.
        this.viewGuide = viewGuide;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower SmartRefreshLayout return type, so callers
     * need no cast to reach refresh-layout methods.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the field set once in the constructor, so every call gives back the same
        // instance.
        return rootView;
    }

    /**
     * Convenience overload for callers that attach the root themselves. It is typically used when
     * no parent container is available yet.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to take layout parameters from. The root
        // is also left unattached, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflation path. parent may be null only when attachToParent is false, because the
     * attach step below calls parent.addView with no null check.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true,
        // LayoutInflater.inflate returns the parent rather than the new root, and bind would then
        // receive the wrong view. Passing parent here still lets the inflater build the root's
        // layout parameters from it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching is done by hand so that root stays the inflated layout itself. If
        // attachToParent is true and parent is null, the next line throws a NullPointerException.
        if (attachToParent) {
            // The view is added before bind runs. bind only searches below root, so the result
            // does not depend on whether the view is attached.
            parent.addView(root);
        }
        // Lookup failures surface from bind after the view has already been added to parent when
        // attachToParent is true. A caller that catches the exception may need to remove it again.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, for example by a fragment.
     * rootView must then be a SmartRefreshLayout holding every required id below it, or this
     * method throws.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // On the first view that is not found, leave the block with its id still in "id".
        int id;
        // A successful pass ends with the return inside the block, so the lines after the block
        // run only when some break has fired. That makes them the failure path and nothing else.
        missingId: {
            // id is assigned before each lookup, not after it, so a break always leaves id naming
            // the view that was just missed.
            id = R.id.banner;
            // findChildViewById returns a generic type inferred from the variable it is assigned
            // to. If a view with this id exists but is not a Banner, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                // The first absent view ends the search. Later ids are never looked up, so the
                // exception reports only that first gap in this fixed order.
                break missingId;
            }

            // Lookups run in the same order as the constructor's parameters. With this order, if
            // every view up to btn_gold_pay is present but btn_gold_pay is absent, id still equals
            // the btn_gold_pay id when the block is left.
            id = R.id.btn_gold_pay;
            Button btnGoldPay = ViewBindings.findChildViewById(rootView, id);
            if (btnGoldPay == null) {
                break missingId;
            }

            id = R.id.btn_guardian;
            LinearLayout btnGuardian = ViewBindings.findChildViewById(rootView, id);
            if (btnGuardian == null) {
                break missingId;
            }

            id = R.id.btnIncome;
            LinearLayout btnIncome = ViewBindings.findChildViewById(rootView, id);
            if (btnIncome == null) {
                break missingId;
            }

            id = R.id.btnRecharge;
            LinearLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btnTrend;
            LinearLayout btnTrend = ViewBindings.findChildViewById(rootView, id);
            if (btnTrend == null) {
                break missingId;
            }

            id = R.id.btn_video_card;
            Button btnVideoCard = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoCard == null) {
                break missingId;
            }

            // Worked case: if banner through btn_video_card are all found but cl_girl_privilege is
            // not, id holds the cl_girl_privilege id at the break below. The exception message
            // then ends with id/cl_girl_privilege.
            id = R.id.cl_girl_privilege;
            ConstraintLayout clGirlPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (clGirlPrivilege == null) {
                break missingId;
            }

            id = R.id.cl_gold;
            ConstraintLayout clGold = ViewBindings.findChildViewById(rootView, id);
            if (clGold == null) {
                break missingId;
            }

            id = R.id.cl_mf_gold;
            ConstraintLayout clMfGold = ViewBindings.findChildViewById(rootView, id);
            if (clMfGold == null) {
                break missingId;
            }

            id = R.id.cl_middle;
            ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
            if (clMiddle == null) {
                break missingId;
            }

            id = R.id.cl_new_gold_pay;
            ConstraintLayout clNewGoldPay = ViewBindings.findChildViewById(rootView, id);
            if (clNewGoldPay == null) {
                break missingId;
            }

            id = R.id.clSeeMe;
            ConstraintLayout clSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (clSeeMe == null) {
                break missingId;
            }

            id = R.id.cl_tab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.fl_farm;
            Banner flFarm = ViewBindings.findChildViewById(rootView, id);
            if (flFarm == null) {
                break missingId;
            }

            id = R.id.image_list_medal;
            ImageListView imageListMedal = ViewBindings.findChildViewById(rootView, id);
            if (imageListMedal == null) {
                break missingId;
            }

            id = R.id.include_man;
            // Looked up as a plain View, since it is the root of an included layout. The nested
            // binding below supplies the typed access.
            View includeMan = ViewBindings.findChildViewById(rootView, id);
            if (includeMan == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // view. This local, not the raw view, is what reaches the constructor.
            IncludeManChatVipBinding binding_includeMan = IncludeManChatVipBinding.bind(includeMan);

            id = R.id.include_sign;
            // Same pattern as include_man: first find the include's root view, then bind it.
            View includeSign = ViewBindings.findChildViewById(rootView, id);
            if (includeSign == null) {
                break missingId;
            }
            // The nested binding is built here, in the middle of the sequence. Any views looked up
            // later are not checked until this call has returned.
            IncludeSignInLayoutBinding binding_includeSign = IncludeSignInLayoutBinding.bind(includeSign);

            id = R.id.ivAuth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.ivAvatarFrame;
            SvgaAvatarFrameView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFrame == null) {
                break missingId;
            }

            id = R.id.iv_charge_tag;
            ImageView ivChargeTag = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeTag == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_fans_circle;
            ImageView ivFansCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivFansCircle == null) {
                break missingId;
            }

            id = R.id.iv_follow_circle;
            ImageView ivFollowCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowCircle == null) {
                break missingId;
            }

            id = R.id.iv_friends_circle;
            ImageView ivFriendsCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendsCircle == null) {
                break missingId;
            }

            id = R.id.iv_gold_tag;
            ImageView ivGoldTag = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldTag == null) {
                break missingId;
            }

            id = R.id.iv_guards_circle;
            ImageView ivGuardsCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardsCircle == null) {
                break missingId;
            }

            id = R.id.iv_mf_gold_tag;
            ImageView ivMfGoldTag = ViewBindings.findChildViewById(rootView, id);
            if (ivMfGoldTag == null) {
                break missingId;
            }

            id = R.id.iv_mf_gold_text;
            ImageView ivMfGoldText = ViewBindings.findChildViewById(rootView, id);
            if (ivMfGoldText == null) {
                break missingId;
            }

            id = R.id.ivMoneyLabel;
            ImageView ivMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyLabel == null) {
                break missingId;
            }

            id = R.id.ivNobleMedal;
            ImageView ivNobleMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivNobleMedal == null) {
                break missingId;
            }

            // The id spelling iv_rechage_text differs from the field name ivRechargeText. A
            // missing-view message for this entry will show the id spelling.
            id = R.id.iv_rechage_text;
            ImageView ivRechargeText = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeText == null) {
                break missingId;
            }

            id = R.id.iv_see_me;
            ImageView ivSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeMe == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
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

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ivVipLabel;
            ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLabel == null) {
                break missingId;
            }

            id = R.id.iv_visitor_avatar;
            ShapeableImageView ivVisitorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_who_see_me;
            ImageView ivWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (ivWhoSeeMe == null) {
                break missingId;
            }

            id = R.id.iv_who_see_me_one;
            ImageView ivWhoSeeMeOne = ViewBindings.findChildViewById(rootView, id);
            if (ivWhoSeeMeOne == null) {
                break missingId;
            }

            id = R.id.layout_mine_menu_above;
            LinearLayout layoutMineMenuAbove = ViewBindings.findChildViewById(rootView, id);
            if (layoutMineMenuAbove == null) {
                break missingId;
            }

            id = R.id.layout_mine_menu_below;
            LinearLayout layoutMineMenuBelow = ViewBindings.findChildViewById(rootView, id);
            if (layoutMineMenuBelow == null) {
                break missingId;
            }

            id = R.id.ll_card;
            ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.llFans;
            ConstraintLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.llFollow;
            ConstraintLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.llFriends;
            ConstraintLayout llFriends = ViewBindings.findChildViewById(rootView, id);
            if (llFriends == null) {
                break missingId;
            }

            id = R.id.llGuards;
            ConstraintLayout llGuards = ViewBindings.findChildViewById(rootView, id);
            if (llGuards == null) {
                break missingId;
            }

            id = R.id.llInvite;
            LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
            if (llInvite == null) {
                break missingId;
            }

            id = R.id.ll_lv;
            LinearLayout llLv = ViewBindings.findChildViewById(rootView, id);
            if (llLv == null) {
                break missingId;
            }

            id = R.id.ll_punish_publicity;
            LinearLayout llPunishPublicity = ViewBindings.findChildViewById(rootView, id);
            if (llPunishPublicity == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_violation;
            LinearLayout llViolation = ViewBindings.findChildViewById(rootView, id);
            if (llViolation == null) {
                break missingId;
            }

            // A ConstraintLayout under an ll-prefixed name. A view with this id that is not a
            // ConstraintLayout would fail with ClassCastException on this assignment.
            id = R.id.ll_WhoseeMe;
            ConstraintLayout llWhoseeMe = ViewBindings.findChildViewById(rootView, id);
            if (llWhoseeMe == null) {
                break missingId;
            }

            id = R.id.mine_medal;
            LinearLayout mineMedal = ViewBindings.findChildViewById(rootView, id);
            if (mineMedal == null) {
                break missingId;
            }

            id = R.id.mtvInvite;
            MarqueeTextView mtvInvite = ViewBindings.findChildViewById(rootView, id);
            if (mtvInvite == null) {
                break missingId;
            }

            id = R.id.mtv_punish_publicity;
            MarqueeTextView mtvPunishPublicity = ViewBindings.findChildViewById(rootView, id);
            if (mtvPunishPublicity == null) {
                break missingId;
            }

            id = R.id.mtv_violation;
            MarqueeTextView mtvViolation = ViewBindings.findChildViewById(rootView, id);
            if (mtvViolation == null) {
                break missingId;
            }

            id = R.id.my_wall_title;
            ImageView myWallTitle = ViewBindings.findChildViewById(rootView, id);
            if (myWallTitle == null) {
                break missingId;
            }

            id = R.id.optionAdornment;
            OptionView optionAdornment = ViewBindings.findChildViewById(rootView, id);
            if (optionAdornment == null) {
                break missingId;
            }

            id = R.id.optionAuth;
            OptionView optionAuth = ViewBindings.findChildViewById(rootView, id);
            if (optionAuth == null) {
                break missingId;
            }

            id = R.id.optionCashCoupon;
            OptionView optionCashCoupon = ViewBindings.findChildViewById(rootView, id);
            if (optionCashCoupon == null) {
                break missingId;
            }

            id = R.id.optionChatSet;
            OptionView optionChatSet = ViewBindings.findChildViewById(rootView, id);
            if (optionChatSet == null) {
                break missingId;
            }

            id = R.id.optionCheckInGold;
            OptionView optionCheckInGold = ViewBindings.findChildViewById(rootView, id);
            if (optionCheckInGold == null) {
                break missingId;
            }

            id = R.id.optionCheckUpdate;
            OptionView optionCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (optionCheckUpdate == null) {
                break missingId;
            }

            id = R.id.optionClearCache;
            OptionView optionClearCache = ViewBindings.findChildViewById(rootView, id);
            if (optionClearCache == null) {
                break missingId;
            }

            id = R.id.option_credit;
            OptionView optionCredit = ViewBindings.findChildViewById(rootView, id);
            if (optionCredit == null) {
                break missingId;
            }

            id = R.id.option_download_ios;
            OptionView optionDownloadIos = ViewBindings.findChildViewById(rootView, id);
            if (optionDownloadIos == null) {
                break missingId;
            }

            id = R.id.option_dress_up;
            OptionView optionDressUp = ViewBindings.findChildViewById(rootView, id);
            if (optionDressUp == null) {
                break missingId;
            }

            id = R.id.optionFeedback;
            OptionView optionFeedback = ViewBindings.findChildViewById(rootView, id);
            if (optionFeedback == null) {
                break missingId;
            }

            id = R.id.optionGetCome;
            OptionView optionGetCome = ViewBindings.findChildViewById(rootView, id);
            if (optionGetCome == null) {
                break missingId;
            }

            id = R.id.optionGetGold;
            OptionView optionGetGold = ViewBindings.findChildViewById(rootView, id);
            if (optionGetGold == null) {
                break missingId;
            }

            id = R.id.optionGoldAnswer;
            OptionView optionGoldAnswer = ViewBindings.findChildViewById(rootView, id);
            if (optionGoldAnswer == null) {
                break missingId;
            }

            id = R.id.optionGroupRanking;
            OptionView optionGroupRanking = ViewBindings.findChildViewById(rootView, id);
            if (optionGroupRanking == null) {
                break missingId;
            }

            id = R.id.optionInviteMakeMoney;
            OptionView optionInviteMakeMoney = ViewBindings.findChildViewById(rootView, id);
            if (optionInviteMakeMoney == null) {
                break missingId;
            }

            id = R.id.optionManGetCome;
            OptionView optionManGetCome = ViewBindings.findChildViewById(rootView, id);
            if (optionManGetCome == null) {
                break missingId;
            }

            id = R.id.optionManGetGold;
            OptionView optionManGetGold = ViewBindings.findChildViewById(rootView, id);
            if (optionManGetGold == null) {
                break missingId;
            }

            id = R.id.optionMyBlack;
            OptionView optionMyBlack = ViewBindings.findChildViewById(rootView, id);
            if (optionMyBlack == null) {
                break missingId;
            }

            id = R.id.optionMyTrend;
            OptionView optionMyTrend = ViewBindings.findChildViewById(rootView, id);
            if (optionMyTrend == null) {
                break missingId;
            }

            id = R.id.optionMyVisitor;
            OptionView optionMyVisitor = ViewBindings.findChildViewById(rootView, id);
            if (optionMyVisitor == null) {
                break missingId;
            }

            id = R.id.optionNoble;
            OptionView optionNoble = ViewBindings.findChildViewById(rootView, id);
            if (optionNoble == null) {
                break missingId;
            }

            id = R.id.optionPrivacySet;
            OptionView optionPrivacySet = ViewBindings.findChildViewById(rootView, id);
            if (optionPrivacySet == null) {
                break missingId;
            }

            // Found by the id optionRechageGold, so a missing-view message for this entry names
            // that spelling rather than the field name.
            id = R.id.optionRechageGold;
            OptionView optionRechargeGold = ViewBindings.findChildViewById(rootView, id);
            if (optionRechargeGold == null) {
                break missingId;
            }

            id = R.id.optionReport;
            OptionView optionReport = ViewBindings.findChildViewById(rootView, id);
            if (optionReport == null) {
                break missingId;
            }

            id = R.id.optionReportList;
            OptionView optionReportList = ViewBindings.findChildViewById(rootView, id);
            if (optionReportList == null) {
                break missingId;
            }

            id = R.id.optionService;
            // The only option-prefixed lookup typed as ConstraintLayout. Changing this view's
            // class in the layout means changing this line, the field and the constructor
            // parameter together.
            ConstraintLayout optionService = ViewBindings.findChildViewById(rootView, id);
            if (optionService == null) {
                break missingId;
            }

            id = R.id.optionSetting;
            OptionView optionSetting = ViewBindings.findChildViewById(rootView, id);
            if (optionSetting == null) {
                break missingId;
            }

            id = R.id.optionVipCenter;
            OptionView optionVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (optionVipCenter == null) {
                break missingId;
            }

            id = R.id.optionVipPrivilege;
            OptionView optionVipPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (optionVipPrivilege == null) {
                break missingId;
            }

            id = R.id.optionVoiceParty;
            OptionView optionVoiceParty = ViewBindings.findChildViewById(rootView, id);
            if (optionVoiceParty == null) {
                break missingId;
            }

            id = R.id.option_wechat_code;
            OptionView optionWechatCode = ViewBindings.findChildViewById(rootView, id);
            if (optionWechatCode == null) {
                break missingId;
            }

            id = R.id.optionWhoseeMe;
            OptionView optionWhoseeMe = ViewBindings.findChildViewById(rootView, id);
            if (optionWhoseeMe == null) {
                break missingId;
            }

            id = R.id.optionview_invite_friends;
            OptionView optionviewInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (optionviewInviteFriends == null) {
                break missingId;
            }

            id = R.id.optionview_mine_medal;
            OptionView optionviewMineMedal = ViewBindings.findChildViewById(rootView, id);
            if (optionviewMineMedal == null) {
                break missingId;
            }

            id = R.id.optionview_violation;
            OptionView optionviewViolation = ViewBindings.findChildViewById(rootView, id);
            if (optionviewViolation == null) {
                break missingId;
            }

            id = R.id.tvEditInfo;
            TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEditInfo == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_fans_title;
            TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFansTitle == null) {
                break missingId;
            }

            id = R.id.tv_first_recharge;
            TextView tvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstRecharge == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            // Found by the id tv_follwo_title, so a missing-view message for this entry names that
            // spelling rather than the field name.
            id = R.id.tv_follwo_title;
            TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowTitle == null) {
                break missingId;
            }

            id = R.id.tvFriends;
            TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }

            id = R.id.tv_friends_title;
            TextView tvFriendsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendsTitle == null) {
                break missingId;
            }

            id = R.id.tv_gold_money_text;
            TextView tvGoldMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_gold_num;
            TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) {
                break missingId;
            }

            id = R.id.tvGuards;
            TextView tvGuards = ViewBindings.findChildViewById(rootView, id);
            if (tvGuards == null) {
                break missingId;
            }

            id = R.id.tv_guards_title;
            TextView tvGuardsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardsTitle == null) {
                break missingId;
            }

            id = R.id.tv_leave;
            TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
            if (tvLeave == null) {
                break missingId;
            }

            id = R.id.tv_my_home;
            TextView tvMyHome = ViewBindings.findChildViewById(rootView, id);
            if (tvMyHome == null) {
                break missingId;
            }

            id = R.id.tv_new_gold_num;
            TextView tvNewGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNewGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_new_visitor_count;
            TextView tvNewVisitorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNewVisitorCount == null) {
                break missingId;
            }

            id = R.id.tvRewardLabel;
            // An ImageView under a tv-prefixed name. If the layout held a TextView with this id,
            // this assignment would throw ClassCastException.
            ImageView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardLabel == null) {
                break missingId;
            }

            id = R.id.tv_rw_gold;
            TextView tvRwGold = ViewBindings.findChildViewById(rootView, id);
            if (tvRwGold == null) {
                break missingId;
            }

            id = R.id.tv_see_me;
            TextView tvSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMe == null) {
                break missingId;
            }

            id = R.id.tv_see_me_num;
            TextView tvSeeMeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMeNum == null) {
                break missingId;
            }

            id = R.id.tv_see_me_one;
            TextView tvSeeMeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMeOne == null) {
                break missingId;
            }

            id = R.id.tv_service_msg;
            TextView tvServiceMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceMsg == null) {
                break missingId;
            }

            // Found by the id tv_unReadNum, with its mixed case kept exactly.
            id = R.id.tv_unReadNum;
            TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadNum == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_video_card_content;
            TextView tvVideoCardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCardContent == null) {
                break missingId;
            }

            id = R.id.tv_wechat_auth;
            // Another tv-prefixed name that is typed as ImageView, like tvRewardLabel.
            ImageView tvWechatAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatAuth == null) {
                break missingId;
            }

            id = R.id.userLayout;
            ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // Last lookup. Getting past its check means every required view, including both
            // included layouts, has been found.
            id = R.id.view_guide;
            Space viewGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast of
            // rootView to SmartRefreshLayout happens only now, so a root of the wrong class throws
            // ClassCastException after all the lookups have succeeded. The arguments must follow
            // the constructor's parameter order.
            return new FragmentMineBinding((SmartRefreshLayout) rootView, banner, btnGoldPay,
                    btnGuardian, btnIncome, btnRecharge, btnTrend, btnVideoCard, clGirlPrivilege, clGold,
                    clMfGold, clMiddle, clNewGoldPay, clSeeMe, clTab, flFarm, imageListMedal,
                    binding_includeMan, binding_includeSign, ivAuth, ivAvatarFrame, ivChargeTag, ivCopy,
                    ivFansCircle, ivFollowCircle, ivFriendsCircle, ivGoldTag, ivGuardsCircle, ivMfGoldTag,
                    ivMfGoldText, ivMoneyLabel, ivNobleMedal, ivRechargeText, ivSeeMe, ivService,
                    ivVideoCardBg, ivVideoMore, ivVip, ivVipLabel, ivVisitorAvatar, ivWhoSeeMe,
                    ivWhoSeeMeOne, layoutMineMenuAbove, layoutMineMenuBelow, llCard, llFans, llFollow,
                    llFriends, llGuards, llInvite, llLv, llPunishPublicity, llTab, llViolation,
                    llWhoseeMe, mineMedal, mtvInvite, mtvPunishPublicity, mtvViolation, myWallTitle,
                    optionAdornment, optionAuth, optionCashCoupon, optionChatSet, optionCheckInGold,
                    optionCheckUpdate, optionClearCache, optionCredit, optionDownloadIos, optionDressUp,
                    optionFeedback, optionGetCome, optionGetGold, optionGoldAnswer, optionGroupRanking,
                    optionInviteMakeMoney, optionManGetCome, optionManGetGold, optionMyBlack, optionMyTrend,
                    optionMyVisitor, optionNoble, optionPrivacySet, optionRechargeGold, optionReport,
                    optionReportList, optionService, optionSetting, optionVipCenter, optionVipPrivilege,
                    optionVoiceParty, optionWechatCode, optionWhoseeMe, optionviewInviteFriends,
                    optionviewMineMedal, optionviewViolation, tvEditInfo, tvFans, tvFansTitle,
                    tvFirstRecharge, tvFollow, tvFollowTitle, tvFriends, tvFriendsTitle, tvGoldMoneyText,
                    tvGoldNum, tvGuards, tvGuardsTitle, tvLeave, tvMyHome, tvNewGoldNum,
                    tvNewVisitorCount, tvRewardLabel, tvRwGold, tvSeeMe, tvSeeMeNum, tvSeeMeOne,
                    tvServiceMsg, tvUnreadNum, tvUserId, tvUserName, tvVideoCardContent, tvWechatAuth,
                    userLayout, viewGuide);
        }
        // Reached only through a break, with id holding the view that was not found.
        // Resources.getResourceName gives the full name in package:type/entry form, which points
        // to the exact entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. For example, a missing
        // tv_user_id-style entry such as tvUserId would end with id/tvUserId. No binding object is
        // built in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
