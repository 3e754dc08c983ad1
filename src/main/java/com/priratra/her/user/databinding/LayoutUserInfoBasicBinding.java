/*
 * Wraps an inflated user-info layout whose root is a ConstraintLayout, holding a typed reference
 * to each of its named child views so callers can fill in the profile, WeChat status, album and
 * trend sections without their own lookups. The static bind method looks up every child under a
 * given root in a fixed order and builds the object only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * constructor, so a binding always reflects the view tree it was built from.
 */
package com.priratra.her.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.her.commonsdk.widget.ImageListView;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.user.R;

/**
 * Implements ViewBinding, so getRoot is the one view a caller attaches or returns from a fragment,
 * while the fields reach into that same tree.
 */
public final class LayoutUserInfoBasicBinding implements ViewBinding {
    /**
     * Root of the bound tree; when built through bind this is the same object as clRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAuto;

    @NonNull
    public final Button btnWeChatAuth;

    /**
     * Holds the root itself rather than a child, since bind casts the root into this field instead
     * of searching for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

    /**
     * A ConstraintLayout Group helper: ConstraintLayout applies a Group's visibility to the views
     * it references, so it can show or hide several online-status views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupOnline;

    @NonNull
    public final ImageListView imageListMedal;

    @NonNull
    public final ImageView ivFormation;

    @NonNull
    public final ImageView ivLiang;

    @NonNull
    public final ImageView ivMoneyLabel;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final LinearLayout layoutWeChatStatus;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final LinearLayout llGirlFriend;

    @NonNull
    public final OptionView optionAlbum;

    @NonNull
    public final OptionView optionViewTrend;

    @NonNull
    public final OptionView optionWeChat;

    @NonNull
    public final RecyclerView recyclerViewAlbum;

    @NonNull
    public final RecyclerView recyclerViewTrend;

    /**
     * Typed as ImageView despite its prefix; code that treats it as a TextView will not compile.
     */
    @NonNull
    public final ImageView tvAnchorAuth;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ImageView tvHeadAuth;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNewUser;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvSexAge;

    @NonNull
    public final TextView tvSummon;

    @NonNull
    public final TextView tvWeChatStatus;

    public LayoutUserInfoBasicBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.Barrier barrierAuto,
            @NonNull Button btnWeChatAuth,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clRoot,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clInfo,
            @NonNull androidx.constraintlayout.widget.Group groupOnline,
            @NonNull ImageListView imageListMedal,
            @NonNull ImageView ivFormation,
            @NonNull ImageView ivLiang,
            @NonNull ImageView ivMoneyLabel,
            @NonNull ImageView ivOnline,
            @NonNull LinearLayout layoutWeChatStatus,
            @NonNull LinearLayout llAuth,
            @NonNull LinearLayout llGirlFriend,
            @NonNull OptionView optionAlbum,
            @NonNull OptionView optionViewTrend,
            @NonNull OptionView optionWeChat,
            @NonNull RecyclerView recyclerViewAlbum,
            @NonNull RecyclerView recyclerViewTrend,
            @NonNull ImageView tvAnchorAuth,
            @NonNull TextView tvDistance,
            @NonNull ImageView tvHeadAuth,
            @NonNull TextView tvLevel,
            @NonNull TextView tvNewUser,
            @NonNull TextView tvNickName,
            @NonNull TextView tvOnline,
            @NonNull TextView tvSexAge,
            @NonNull TextView tvSummon,
            @NonNull TextView tvWeChatStatus) {
        this.rootView = rootView;
        this.barrierAuto = barrierAuto;
        this.btnWeChatAuth = btnWeChatAuth;
        this.clRoot = clRoot;
        this.clInfo = clInfo;
        this.groupOnline = groupOnline;
        this.imageListMedal = imageListMedal;
        this.ivFormation = ivFormation;
        this.ivLiang = ivLiang;
        this.ivMoneyLabel = ivMoneyLabel;
        this.ivOnline = ivOnline;
        this.layoutWeChatStatus = layoutWeChatStatus;
        this.llAuth = llAuth;
        this.llGirlFriend = llGirlFriend;
        this.optionAlbum = optionAlbum;
        this.optionViewTrend = optionViewTrend;
        this.optionWeChat = optionWeChat;
        this.recyclerViewAlbum = recyclerViewAlbum;
        this.recyclerViewTrend = recyclerViewTrend;
        this.tvAnchorAuth = tvAnchorAuth;
        this.tvDistance = tvDistance;
        this.tvHeadAuth = tvHeadAuth;
        this.tvLevel = tvLevel;
        this.tvNewUser = tvNewUser;
        this.tvNickName = tvNickName;
        this.tvOnline = tvOnline;
        this.tvSexAge = tvSexAge;
        this.tvSummon = tvSummon;
        this.tvWeChatStatus = tvWeChatStatus;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be a ConstraintLayout whose descendants carry every id looked up below.
     * On success it returns a new binding each call; it does not cache, so two calls on the same
     * root give two bindings sharing the same views.
     */
    @NonNull
    public static LayoutUserInfoBasicBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // The labeled block lets every failed lookup jump straight to the throw after it, skipping
        // the return; reaching the end of the block normally means all lookups succeeded.
        missingId: {
            // The id is written to the shared variable before each lookup so that, after a break,
            // it still names the view that was not found.
            id = R.id.barrier_auto;
            // findChildViewById searches below the root and returns null when nothing has this id;
            // its result is cast to the declared type, so a view with the right id but an
            // incompatible class fails with a ClassCastException rather than the missing-view
            // message.
            androidx.constraintlayout.widget.Barrier barrierAuto = ViewBindings.findChildViewById(rootView, id);
            if (barrierAuto == null) {
                break missingId;
            }

            id = R.id.btnWeChatAuth;
            Button btnWeChatAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnWeChatAuth == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it cannot trigger a break; a root that is
            // not a ConstraintLayout fails here with a ClassCastException after the first two
            // lookups have already run.
            androidx.constraintlayout.widget.ConstraintLayout clRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.cl_info;
            androidx.constraintlayout.widget.ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.group_online;
            androidx.constraintlayout.widget.Group groupOnline = ViewBindings.findChildViewById(rootView, id);
            if (groupOnline == null) {
                break missingId;
            }

            id = R.id.image_list_medal;
            ImageListView imageListMedal = ViewBindings.findChildViewById(rootView, id);
            if (imageListMedal == null) {
                break missingId;
            }

            id = R.id.iv_formation;
            ImageView ivFormation = ViewBindings.findChildViewById(rootView, id);
            if (ivFormation == null) {
                break missingId;
            }

            id = R.id.ivLiang;
            ImageView ivLiang = ViewBindings.findChildViewById(rootView, id);
            if (ivLiang == null) {
                break missingId;
            }

            id = R.id.ivMoneyLabel;
            ImageView ivMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyLabel == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.layoutWeChatStatus;
            LinearLayout layoutWeChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeChatStatus == null) {
                break missingId;
            }

            // Lookups stop at the first failure, so if both ll_auth and tv_level were absent only
            // ll_auth would be reported, and fixing it would then surface tv_level on the next
            // call.
            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            id = R.id.ll_girl_friend;
            LinearLayout llGirlFriend = ViewBindings.findChildViewById(rootView, id);
            if (llGirlFriend == null) {
                break missingId;
            }

            id = R.id.optionAlbum;
            OptionView optionAlbum = ViewBindings.findChildViewById(rootView, id);
            if (optionAlbum == null) {
                break missingId;
            }

            id = R.id.optionViewTrend;
            OptionView optionViewTrend = ViewBindings.findChildViewById(rootView, id);
            if (optionViewTrend == null) {
                break missingId;
            }

            id = R.id.optionWeChat;
            OptionView optionWeChat = ViewBindings.findChildViewById(rootView, id);
            if (optionWeChat == null) {
                break missingId;
            }

            id = R.id.recyclerViewAlbum;
            RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAlbum == null) {
                break missingId;
            }

            id = R.id.recyclerViewTrend;
            RecyclerView recyclerViewTrend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTrend == null) {
                break missingId;
            }

            id = R.id.tv_anchor_auth;
            // Looked up as an ImageView to match its field; if the layout had a TextView under
            // tv_anchor_auth, the cast would fail here.
            ImageView tvAnchorAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorAuth == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvHeadAuth;
            ImageView tvHeadAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadAuth == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_new_user;
            TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUser == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_sex_age;
            TextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
            if (tvSexAge == null) {
                break missingId;
            }

            id = R.id.tv_summon;
            TextView tvSummon = ViewBindings.findChildViewById(rootView, id);
            if (tvSummon == null) {
                break missingId;
            }

            // Last lookup; after it every local is known to be non-null, which is what the
            // constructor call relies on.
            id = R.id.tvWeChatStatus;
            TextView tvWeChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWeChatStatus == null) {
                break missingId;
            }

            // clRoot is passed twice, once as rootView and once as clRoot, because both fields
            // refer to the same root view.
            return new LayoutUserInfoBasicBinding(clRoot, barrierAuto, btnWeChatAuth,
                    clRoot, clInfo, groupOnline, imageListMedal, ivFormation, ivLiang, ivMoneyLabel, ivOnline,
                    layoutWeChatStatus, llAuth, llGirlFriend, optionAlbum, optionViewTrend, optionWeChat,
                    recyclerViewAlbum, recyclerViewTrend, tvAnchorAuth, tvDistance, tvHeadAuth, tvLevel,
                    tvNewUser, tvNickName, tvOnline, tvSexAge, tvSummon, tvWeChatStatus);
        }
        // Reached only through a break, so id holds the value set just before the failed lookup.
        // getResourceName turns it into a readable name; for a missing ll_auth this is a string of
        // the form package:id/ll_auth.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding. The message joins the fixed prefix
        // with the resource name, for example ending in id/tv_summon when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
