/*
 * Fills one user card in a scrolling list from an IndexContentBean: setData copies the bean's
 * UserInfoBean into the field pending, then sets visibility, text, colour, size and click handlers
 * on views that the constructor looked up once. The click handlers are built during binding but
 * read the user through getUserInfo when tapped. Because of that, later changes to pending made by
 * setAccosted or markLiked take effect on the next tap without a rebind. Every tap that is not a
 * direct chat is passed to the one inherited mOnViewClickListener together with the position given
 * to setData. The avatar frame animation is keyed by getHolderTag; starSvga loads it again from
 * pending and stopSVGA releases it.
 */
package com.priratra.her.index.mvp.ui.adapter;

import app.db.dao.PickupListDao;
import app.db.dao.UserClipDao;

import router.ActivityNavigator;

import app.config.PrefsStore;

import listener.SingleClickListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;
import app.util2.DensityUtil2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.widget.StarLevelView;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.commonsdk.widget.ImageListView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.commonsdk.widget.recylerview.NoScrollLayoutManager;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.IndexContentBean;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.model.entity.VideoImgBean;
import com.priratra.her.index.util.IndexPlayVideoObserver;

import app.manager.AppManager;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Holds one user row. The view fields are looked up once in the constructor and are set again on
 * every setData call, so each branch below sets both states of a view for when the holder is
 * reused.
 */
public class IndexUserHolder extends BaseHolder<IndexContentBean> {
    public Group nextLayout;
    public TextView moreLayout;
    public ImageView goldText;
    public ImageView vipIcon;
    public SvgaAvatarFrameView avatarFrame;
    public ImageView nobleMedal;
    public ImageView moneyLabel;
    public View progressView;
    public AudioWaveView waveView;
    public TextView backButton;
    public ImageView itemMoreInfo;
    public TextView livingSituationText;
    public TextView livingSituationLayout;
    public TextView hasJoined;
    public TextView cohabitationText;
    public TextView datingText;
    public TextView cohabitationLayout;
    public ImageView accostIcon;
    public LinearLayout girlFriendLayout;
    public View moneyText;
    public TextView datingLayout;
    public ConstraintLayout clLike;
    public StarLevelView roomAdmins;
    public RecyclerView hobbies;
    public TextView isComplete;
    public TextView formParams;
    public ImageListView editRequestCode;
    /**
     * User shown by the latest setData call. It is null until the first bind, and every click
     * handler and setAccosted or markLiked reads or changes it.
     */
    public UserInfoBean pending;
    /**
     * May be null. When it is null, taps on the photo strip do nothing at all.
     */
    public com.priratra.her.index.util.IndexPlayVideoObserver playVideoObserver;

    /**
     * Each id must exist in the item layout. setData calls methods on every field without a null
     * check, so a missing view would throw on the first bind.
     */
    public IndexUserHolder(IndexPlayVideoObserver observer, View itemView) {
        super(itemView);
        this.playVideoObserver = observer;
        nextLayout = itemView.findViewById(R.id.group_tuhao);
        moreLayout = itemView.findViewById(R.id.tv_tuhao);
        goldText = itemView.findViewById(R.id.iv_tuhao_icon);
        vipIcon = itemView.findViewById(R.id.iv_vip);
        avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
        nobleMedal = itemView.findViewById(R.id.ivNobleMedal);
        moneyLabel = itemView.findViewById(R.id.ivMoneyLabel);
        progressView = itemView.findViewById(R.id.v_online);
        waveView = itemView.findViewById(R.id.waveView);
        backButton = itemView.findViewById(R.id.tvName);
        itemMoreInfo = itemView.findViewById(R.id.tvAuth);
        livingSituationText = itemView.findViewById(R.id.tvCity);
        livingSituationLayout = itemView.findViewById(R.id.tvSign);
        hasJoined = itemView.findViewById(R.id.tv_hint);
        cohabitationText = itemView.findViewById(R.id.tvAccost);
        datingText = itemView.findViewById(R.id.tvOnlineTime);
        cohabitationLayout = itemView.findViewById(R.id.tvRoomState);
        accostIcon = itemView.findViewById(R.id.iv_accost);
        moneyText = itemView.findViewById(R.id.line);
        datingLayout = itemView.findViewById(R.id.tv_clip_hint_islike);
        girlFriendLayout = itemView.findViewById(R.id.ll_girl_friend);
        clLike = itemView.findViewById(R.id.cl_islike);
        roomAdmins = itemView.findViewById(R.id.starLevelView);
        hobbies = itemView.findViewById(R.id.recyclerview_photo);
        isComplete = itemView.findViewById(R.id.tv_user_like);
        formParams = itemView.findViewById(R.id.tv_user_not_like);
        editRequestCode = itemView.findViewById(R.id.imagelist_view);
    }

    @Override
    public void setData(@NonNull IndexContentBean data, int position) {
        // All dp conversions, string lookups and colour lookups below use this item's context.
        Context context = itemView.getContext();

        // Shows the divider again on every bind because hideLine may have hidden it on an earlier
        // use of this holder. hideLine must therefore run after setData to take effect.
        moneyText.setVisibility(View.VISIBLE);

        // Set before any other step, since every later branch reads pending. data.userInfoBean
        // must be non-null because it is used without a check.
        pending = data.userInfoBean;
        // The label appears only when the tag URL is non-empty. Otherwise it is GONE, so a reused
        // row does not keep the previous user's image visible.
        if (!TextUtils.isEmpty(pending.getTimeExaltedTagUrl())) {
            moneyLabel.setVisibility(View.VISIBLE);
            Glide.with(context).load(pending.getTimeExaltedTagUrl()).into(moneyLabel);
        } else {
            moneyLabel.setVisibility(View.GONE);
        }

        if (data.isShowVipTag()) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        // The frame comes from the content bean, while starSvga reads it from pending. Both paths
        // end in loadAvatarFrame with the same holder tag.
        loadAvatarFrame(data.getAvatarFrame(), pending.getAvatar());
        backButton.getPaint().setFakeBoldText(true);
        backButton.setText(pending.getNickname());

        if (pending.isShowHint()) {
            hasJoined.setVisibility(View.VISIBLE);
            hasJoined.setText(pending.getHintTips());
        } else {
            hasJoined.setVisibility(View.GONE);
        }

        // An is_vip value of exactly 1 gives the VIP name colour; any other value gives the
        // default. A non-empty adornment name colour set further down replaces either one, so that
        // step must stay after this one.
        if (pending.getIs_vip() == 1) {
            backButton.setTextColor(context.getResources().getColor(R.color.color_VIP));
        } else {
            backButton.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        if (position == 0 && LoginUserService.getInstance().isMale() && !PrefsStore.getBoolean(context, "hasChatUp", false)) {
            datingLayout.setVisibility(View.GONE);
        } else {
            datingLayout.setVisibility(View.GONE);
        }

        // Chooses one of three room states. A non-empty roomId shows the room label and the
        // animated wave, hides the chat button and colours the sign text. Failing that, a
        // non-empty vpRoomId shows and starts only the wave. With neither, the chat button comes
        // back, the wave stops and hides, and the sign text turns grey.
        if (!TextUtils.isEmpty(pending.getRoomId())) {
            cohabitationText.setVisibility(View.GONE);
            cohabitationLayout.setVisibility(View.VISIBLE);
            waveView.setVisibility(View.VISIBLE);
            // Seven bars rising and falling as 3, 6, 9, 12, 9, 6, 3 dp, each converted to pixels
            // for this screen and drawn in white.
            waveView.setBarsAndColor(new int[]{DensityUtil2.dp2px(context, 3.0F),
                    DensityUtil2.dp2px(context, 6.0F),
                    DensityUtil2.dp2px(context, 9.0F),
                    DensityUtil2.dp2px(context, 12.0F),
                    DensityUtil2.dp2px(context, 9.0F),
                    DensityUtil2.dp2px(context, 6.0F),
                    DensityUtil2.dp2px(context, 3.0F)}, "#FFFFFF");
            waveView.setBarSizes(5, 3);
            // Checked first so that binding the same row again does not restart an animation
            // already running.
            if (!waveView.isAnimating()) {
                waveView.start();
            }
            livingSituationLayout.setTextColor(Color.parseColor("#B630F8"));
        } else if (!TextUtils.isEmpty(pending.getVpRoomId())) {
            waveView.setVisibility(View.VISIBLE);
            waveView.setBarsAndColor(new int[]{DensityUtil2.dp2px(context, 3.0F),
                    DensityUtil2.dp2px(context, 6.0F),
                    DensityUtil2.dp2px(context, 9.0F),
                    DensityUtil2.dp2px(context, 12.0F),
                    DensityUtil2.dp2px(context, 9.0F),
                    DensityUtil2.dp2px(context, 6.0F),
                    DensityUtil2.dp2px(context, 3.0F)}, "#FFFFFF");
            waveView.setBarSizes(5, 3);
            if (!waveView.isAnimating()) {
                waveView.start();
            }
        } else {
            cohabitationText.setVisibility(View.VISIBLE);
            waveView.setVisibility(View.GONE);
            cohabitationLayout.setVisibility(View.GONE);
            // Stopped as well as hidden, so a reused row that has no room does not keep the wave
            // animating.
            waveView.stop();
            livingSituationLayout.setTextColor(Color.parseColor("#999999"));
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so the
        // adornment's name colour must be a colour string such as "#RRGGBB".
        if (pending.getAdornment() != null) {
            Adornment adornment = pending.getAdornment();
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                backButton.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
            if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                nobleMedal.setVisibility(View.VISIBLE);
                GlideUtil.load(nobleMedal, adornment.getNobleMedalUrl());
            } else {
                nobleMedal.setVisibility(View.GONE);
            }
        } else {
            nobleMedal.setVisibility(View.GONE);
        }

        // A sex value of "1" hides the auth icon and shows the level group when level details
        // exist. For example, level 5 gives "Lv5"; if the level is numeric, MessageFormat adds
        // locale grouping to large values. Any other sex value hides the group and shows the auth
        // icon, which is the verified image only when the status is 3.
        if (TextUtils.equals(pending.getSex(), "1")) {
            itemMoreInfo.setVisibility(View.GONE);
            if (pending.getTuhaoDetail() != null) {
                nextLayout.setVisibility(View.VISIBLE);
                moreLayout.setText(MessageFormat.format("Lv{0}", pending.getTuhaoDetail().getTuHaoLevel()));
                moreLayout.setTextColor(Color.parseColor(pending.getTuhaoDetail().getColor()));
            } else {
                nextLayout.setVisibility(View.GONE);
            }
        } else {
            nextLayout.setVisibility(View.GONE);
            itemMoreInfo.setVisibility(View.VISIBLE);
            if (pending.getReal_verify_status() == 3) {
                itemMoreInfo.setImageResource(R.drawable.ic_label_auth_real);
            } else {
                itemMoreInfo.setImageResource(R.drawable.icon_user_no_auth);
            }
        }

        // An empty or null intro shows a fixed placeholder literal in its place.
        if (TextUtils.isEmpty(pending.getIntro())) {
            livingSituationLayout.setText("未设置交友心声");
        } else {
            livingSituationLayout.setText(pending.getIntro());
        }

        if (pending.isAiUser()) {
            girlFriendLayout.setVisibility(View.VISIBLE);
        } else {
            girlFriendLayout.setVisibility(View.GONE);
        }

        // Builds the detail line from parts joined by " | ". City comes first when set, then the
        // age with its string resource suffix, then the height only when it is above 140. For
        // example, city "X", age 25 and height 170 give "X | 25<suffix> | 170cm". A height of 0 or
        // 140 is left out.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(pending.getCity())) {
            builder.append(pending.getCity());
            builder.append(" | ");
        }
        builder.append(MessageFormat.format("{0}{1}", pending.getOld(), context.getString(R.string.user_ege)));

        if (pending.getHeight() > 140) {
            builder.append(" | ");
            builder.append(MessageFormat.format("{0}cm", pending.getHeight()));
        }

        // With sex "2" the order of the extra parts is profession, hobby, label; otherwise it is
        // hobby, label, profession. Each part is skipped when empty.
        if (!TextUtils.isEmpty(pending.getSex()) && TextUtils.equals(pending.getSex(), "2")) {
            // A profession of "0" or empty counts as unset. Otherwise it is looked up as a child
            // id, and the name of the first sub entry is added only when that list is non-empty.
            if (!TextUtils.isEmpty(pending.getProfessionV2()) && !TextUtils.equals(pending.getProfessionV2(), "0")) {
                ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithChildId(livingSituationText.getContext(), String.valueOf(pending.getProfessionV2()));
                if (professionTypeBean != null && professionTypeBean.getSubDatas() != null && professionTypeBean.getSubDatas().size() != 0) {
                    builder.append(" | ");
                    builder.append(professionTypeBean.getSubDatas().get(0).getName());
                }
            }

            if (!TextUtils.isEmpty(pending.getHobby())) {
                builder.append(" | ");
                builder.append(pending.getHobby());
            }
            if (!TextUtils.isEmpty(pending.getLabel())) {
                builder.append(" | ");
                builder.append(pending.getLabel());
            }
        } else {
            if (!TextUtils.isEmpty(pending.getHobby())) {
                builder.append(" | ");
                builder.append(pending.getHobby());
            }
            if (!TextUtils.isEmpty(pending.getLabel())) {
                builder.append(" | ");
                builder.append(pending.getLabel());
            }
            if (!TextUtils.isEmpty(pending.getProfessionV2()) && !TextUtils.equals(pending.getProfessionV2(), "0")) {
                ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithChildId(livingSituationText.getContext(), String.valueOf(pending.getProfessionV2()));
                if (professionTypeBean != null && professionTypeBean.getSubDatas() != null && professionTypeBean.getSubDatas().size() != 0) {
                    builder.append(" | ");
                    builder.append(professionTypeBean.getSubDatas().get(0).getName());
                }
            }
        }

        livingSituationText.setText(builder);

        // An online user shows the dot; otherwise the dot hides and the formatted last-online time
        // is shown instead.
        if (pending.isOnLine()) {
            progressView.setVisibility(View.VISIBLE);
            datingText.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            datingText.setVisibility(View.VISIBLE);
            datingText.setText(pending.getOnlineTimestampFormat());
        }

        // The chat button has four looks, and the tap handler below tells them apart by its text.
        // An AI user gets free chat. A logged-in non-male user is checked against the server
        // accost flag and UserClipDao. A male user is checked against the server flag and
        // PickupListDao, with a separate look for new users.
        if (pending.isAiUser()) {
            cohabitationText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            cohabitationText.setTextColor(ContextCompat.getColor(cohabitationText.getContext(), R.color.white));
            cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            cohabitationText.setText(R.string.free_chat);
        } else if (!LoginUserService.getInstance().isMale()) {
            cohabitationText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
            cohabitationText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            // Shows the accost style only while the server flag is not 1 and the local table has
            // no entry for the pair of current user id and target user id. Otherwise the button
            // shows private chat.
            if (pending.getIs_accost() != 1 && !UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), pending.getU_id())) {
                cohabitationText.setBackgroundResource(R.drawable.shape_trend_accoste);
                cohabitationText.setText(R.string.user_accost);
                cohabitationText.setTextColor(context.getResources().getColor(R.color.color_FA667D));
                cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
            } else {
                cohabitationText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                cohabitationText.setText(R.string.user_private_chat);
            }
        } else {
            cohabitationText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            cohabitationText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            // Same test as the branch above but against PickupListDao. A user that has not been
            // accosted and is new gets the "new" label, colour and icon instead of the plain
            // accost style.
            if (pending.getIs_accost() != 1 && !PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(), pending.getU_id())) {
                if (pending.isNewUser()) {
                    cohabitationText.setText(R.string.user_new);
                    cohabitationText.setTextColor(Color.parseColor("#FFA157"));
                    cohabitationText.setBackgroundResource(R.drawable.shape_user_accost_new_bg);
                    cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_new, 0, 0, 0);
                } else {
                    cohabitationText.setBackgroundResource(R.drawable.shape_trend_accoste);
                    cohabitationText.setText(R.string.user_accost);
                    cohabitationText.setTextColor(context.getResources().getColor(R.color.color_FA667D));
                    cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
                }
            } else {
                cohabitationText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                // Matches what setAccosted applies, so the same private chat look results whether
                // the accosted state came from the server, the local table or a tap.
                accostIcon.setVisibility(View.GONE);
                cohabitationText.setText(R.string.user_private_chat);
                cohabitationText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
            }
        }

        // The stars are 10 dp high and appear only when the logged-in user's sex code is 2 and the
        // target's goldStar is above zero.
        roomAdmins.setHeight(DensityUtil2.dp2px(itemView.getContext(), 10.0F));
        if (LoginUserService.getInstance().getSex() == 2 && pending.getGoldStar() > 0) {
            roomAdmins.setVisibility(View.VISIBLE);
            roomAdmins.setStarLevel(pending.getGoldStar());
        } else {
            roomAdmins.setVisibility(View.GONE);
        }

        // Reads the user at tap time. An AI user, or a button whose text equals the private chat
        // string, opens chat directly. Any other text counts as an accost: setAccosted first turns
        // the button into private chat and sets is_accost to 1, so a second tap opens chat. Then
        // the tap goes to the listener with the position captured at this bind.
        cohabitationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getUserInfo(IndexUserHolder.this).isAiUser()) {
                    ActivityNavigator.openChatWithUser(itemView.getContext(), getUserInfo(IndexUserHolder.this).getU_id(), getUserInfo(IndexUserHolder.this).getNickname(), getUserInfo(IndexUserHolder.this).getAvatar(), "indexOnline", getUserInfo(IndexUserHolder.this).getImMaxBackgroundImg());
                } else if (cohabitationText.getText().toString().equals(cohabitationText.getContext().getResources().getString(R.string.user_private_chat))) {
                    ActivityNavigator.openChatWithUser(itemView.getContext(), getUserInfo(IndexUserHolder.this).getU_id(), getUserInfo(IndexUserHolder.this).getNickname(), getUserInfo(IndexUserHolder.this).getAvatar(), "indexOnline", getUserInfo(IndexUserHolder.this).getImMaxBackgroundImg());
                } else {
                    setAccosted();
                    if (getAccostListener(IndexUserHolder.this) != null) {
                        getAvatarListener(IndexUserHolder.this).onViewClick(cohabitationText, position);
                    }
                }
            }
        });

        // Avatar frame taps go to the shared listener with this bind's position; nothing happens
        // if no listener is set.
        avatarFrame.setOnClickListener(v -> onAccostClick(position, v));
        // Hint taps also go to the shared listener. The receiver tells the two apart only by the
        // view passed in.
        hasJoined.setOnClickListener(v -> onNotLikeClick(position, v));

        // Horizontal photo strip using a layout manager that does not scroll, with nested
        // scrolling off. A fresh adapter is built from the album list on every bind.
        hobbies.setLayoutManager(new NoScrollLayoutManager(hobbies.getContext(), LinearLayoutManager.HORIZONTAL, false));
        hobbies.setNestedScrollingEnabled(false);
        final VideoImgAdapter imgAdapter = new VideoImgAdapter(data.getUserInfoBeanAlbumList());
        hobbies.setAdapter(imgAdapter);
        // Passes both the row position and the index of the tapped album item.
        imgAdapter.setOnItemClickListener((adapter, view, position1) -> onPhotoItemClick(imgAdapter, position, data, adapter, view, position1));

        // Row 0 gets a wider 60 dp button with a fixed label and its own icon. Every other row
        // gets a 48 dp button showing only an icon, with wider padding to centre it. Both cases
        // set every property so reuse across positions stays consistent.
        if (position == 0) {
            formParams.setText("不要");
            formParams.setGravity(Gravity.CENTER_VERTICAL);
            formParams.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1.0F));
            formParams.setPaddingRelative(DensityUtil.dpToPx(context, 8.0F), 0, 0, 0);
            formParams.setWidth(DensityUtil.dpToPx(context, 60.0F));
            formParams.setHeight(DensityUtil.dpToPx(context, 32.0F));
            formParams.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_user_not_like, 0, 0, 0);
        } else {
            formParams.setText("");
            formParams.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 14.0F));
            formParams.setPaddingRelative(DensityUtil.dpToPx(context, 14.0F), 0, 0, 0);
            formParams.setGravity(Gravity.CENTER_VERTICAL);
            formParams.setWidth(DensityUtil.dpToPx(context, 48.0F));
            formParams.setHeight(DensityUtil.dpToPx(context, 32.0F));
            formParams.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_not_like, 0, 0, 0);
        }

        // A likeStatus of 1 gives the liked style, which the tap handler treats as open chat; on
        // row 0 it is labelled with the private chat string. Otherwise a non-empty like count
        // switches the button to WRAP_CONTENT with equal start and end padding. Row 0 wraps the
        // count in the like_num_text pattern, for example placing "12" into its {0} slot. An empty
        // count keeps fixed widths of 60 or 48 dp.
        if (pending.getLikeStatus() == 1) {
            if (position == 0) {
                isComplete.setBackground(isComplete.getContext().getDrawable(R.drawable.bg_index_user_select_like));
                isComplete.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_like_chat, 0, 0, 0);
                // The view must already have layout params from its parent layout. They are
                // changed in place and then given back with setLayoutParams so the new size is
                // laid out.
                ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                params.width = DensityUtil.dpToPx(context, 60.0F);
                params.height = DensityUtil.dpToPx(context, 32.0F);
                isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 8.0F), 0, 0, 0);
                isComplete.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1.0F));
                isComplete.setText(R.string.user_private_chat);
                isComplete.setGravity(Gravity.CENTER_VERTICAL);
                isComplete.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                isComplete.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                params.width = DensityUtil.dpToPx(context, 48.0F);
                params.height = DensityUtil.dpToPx(context, 32.0F);
                isComplete.setText("");
                isComplete.setGravity(Gravity.CENTER_VERTICAL);
                isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 14.0F), 0, 0, 0);
                isComplete.setBackground(isComplete.getContext().getDrawable(R.drawable.bg_index_user_select_like));
                isComplete.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_nor_like_chat, 0, 0, 0);
                isComplete.setLayoutParams(params);
            }
        } else {
            if (position == 0) {
                if (!TextUtils.isEmpty(pending.getLikeNum())) {
                    ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = DensityUtil.dpToPx(context, 32.0F);
                    isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 8.0F), 0, DensityUtil.dpToPx(context, 8.0F), 0);
                    isComplete.setText(MessageFormat.format(isComplete.getContext().getResources().getString(R.string.like_num_text), pending.getLikeNum()));
                    isComplete.setGravity(Gravity.CENTER);
                    isComplete.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1.0F));
                    isComplete.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                    params.width = DensityUtil.dpToPx(context, 60.0F);
                    params.height = DensityUtil.dpToPx(context, 32.0F);
                    isComplete.setText("喜欢");
                    isComplete.setGravity(Gravity.CENTER_VERTICAL);
                    isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 8.0F), 0, 0, 0);
                    isComplete.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1.0F));
                    isComplete.setLayoutParams(params);
                }
                isComplete.setBackground(isComplete.getContext().getDrawable(R.drawable.bg_index_user_like));
                isComplete.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_user_like, 0, 0, 0);
                isComplete.setTextColor(Color.parseColor("#FF2768"));
            } else {
                if (!TextUtils.isEmpty(pending.getLikeNum())) {
                    ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = DensityUtil.dpToPx(context, 32.0F);
                    isComplete.setGravity(Gravity.CENTER);
                    isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 14.0F), 0, DensityUtil.dpToPx(context, 14.0F), 0);
                    isComplete.setText(pending.getLikeNum());
                    isComplete.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = isComplete.getLayoutParams();
                    params.width = DensityUtil.dpToPx(context, 48.0F);
                    params.height = DensityUtil.dpToPx(context, 32.0F);
                    isComplete.setGravity(Gravity.CENTER_VERTICAL);
                    isComplete.setPaddingRelative(DensityUtil.dpToPx(context, 14.0F), 0, 0, 0);
                    isComplete.setText("");
                    isComplete.setLayoutParams(params);
                }
                isComplete.setTextColor(Color.parseColor("#FF2768"));
                isComplete.setBackground(isComplete.getContext().getDrawable(R.drawable.bg_index_user_like));
                isComplete.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_like, 0, 0, 0);
            }
        }

        // Checks likeStatus when tapped, not when bound. After markLiked, a tap opens chat even
        // before the row is bound again; otherwise the tap goes to the shared listener with the
        // bound position.
        isComplete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getUserInfo(IndexUserHolder.this).getLikeStatus() == 1) {
                    ActivityNavigator.openChatWithUser(itemView.getContext(), getUserInfo(IndexUserHolder.this).getU_id(), getUserInfo(IndexUserHolder.this).getNickname(), getUserInfo(IndexUserHolder.this).getAvatar(), "indexOnline", getUserInfo(IndexUserHolder.this).getImMaxBackgroundImg());
                } else {
                    if (getLikeAction(IndexUserHolder.this) != null) {
                        getLikeListener(IndexUserHolder.this).onViewClick(isComplete, position);
                    }
                }
            }
        });

        // The not-like button only forwards its tap to the shared listener; the receiver does
        // whatever follows.
        formParams.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getNotLikeAction(IndexUserHolder.this) != null) {
                    getNotLikeListener(IndexUserHolder.this).onViewClick(formParams, position);
                }
            }
        });

        // Passes the medal icon URL list straight to the image list view.
        editRequestCode.setImageUrls(pending.getMedalIconArr());
    }

    /**
     * Forwards the tap only when a listener is set.
     */
    private void onAccostClick(int position, View v) {
        OnViewClickListener listener = this.mOnViewClickListener;
        if (listener != null) {
            listener.onViewClick(v, position);
        }
    }

    /**
     * Calls the inherited listener without a check, so a listener must be set before the hint can
     * be tapped.
     */
    private void onNotLikeClick(int position, View v) {
        mOnViewClickListener.onViewClick(v, position);
    }

    /**
     * An album item of type 1 goes to the video observer together with its child view in the
     * strip. Any other item opens the image viewer over a list rebuilt from the whole album. That
     * list skips entries that have a cover and keeps the last cover URL. For example, with a
     * covered video, p1 and p2, tapping index 2 gives the list [p1, p2] opened at index 1, which
     * is p2.
     */
    private void onPhotoItemClick(VideoImgAdapter imgAdapter, int position, IndexContentBean data, BaseQuickAdapter adapter, View view, int position1) {
        if (playVideoObserver != null) {
            if (imgAdapter.getItem(position1).getItemType() == 1) {
                playVideoObserver.onItemClick(position, imgAdapter.getItem(position1), hobbies.getChildAt(position1), hobbies, position1);
            } else {
                String coverUrl = null;
                ArrayList<UserPhotoBean> photoList = new ArrayList<>();
                if (data != null && data.userInfoBean != null) {
                    for (VideoImgBean albumBean : data.getUserInfoBeanAlbumList()) {
                        if (!TextUtils.isEmpty(albumBean.getCover())) {
                            coverUrl = albumBean.getCover();
                        } else {
                            UserPhotoBean photoBean = new UserPhotoBean();
                            photoBean.setUrl(albumBean.getUrl());
                            photoList.add(photoBean);
                        }
                    }
                    // Entries with a cover are left out of the photo list, so the index shifts by one
                    ActivityNavigator.openBigImageList(true, AppManager.getInstance().getCurrentActivity(), 1, 1, data.getUserInfoBean().getU_id(), data.getUserInfoBean().getNickname(), data.getUserInfoBean().getAvatar(), photoList, TextUtils.isEmpty(coverUrl) ? position1 : position1 - 1);
                } else {
                    // Shows a fixed message when the bound content has no user info, and the
                    // viewer does not open.
                    Toaster.show("用户信息为空");
                }
            }
        }
    }

    /**
     * These six static accessors all return the same inherited listener. Like, not-like, accost
     * and avatar taps are told apart only by the view argument of onViewClick.
     */
    public static OnViewClickListener getLikeListener(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    public static OnViewClickListener getAvatarListener(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    public static OnViewClickListener getNotLikeListener(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    public static OnViewClickListener getLikeAction(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    public static OnViewClickListener getAccostListener(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    public static OnViewClickListener getNotLikeAction(IndexUserHolder holder) {
        return holder.mOnViewClickListener;
    }

    /**
     * Gives click handlers the user bound last, read at the moment of the tap.
     */
    public static UserInfoBean getUserInfo(IndexUserHolder holder) {
        return holder.pending;
    }

    /**
     * Changes only the model. The button keeps its old look until setData runs again, but its tap
     * handler already opens chat.
     */
    public void markLiked() {
        pending.setLikeStatus(1);
    }

    /**
     * Switches the chat button to the private chat look right away and sets is_accost to 1. A
     * later rebind then takes the already accosted branch, so the row keeps this look.
     */
    public void setAccosted() {
        cohabitationText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
        cohabitationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
        accostIcon.setVisibility(View.GONE);
        cohabitationText.setText(R.string.user_private_chat);
        cohabitationText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
        pending.setIs_accost(1);
    }

    /**
     * The key is the user id when one is known; for example, id "42" gives "index_user#42".
     * Otherwise the identity hash of this holder is used, which stays fixed for this object.
     */
    public final String getHolderTag() {
        if (pending != null && !TextUtils.isEmpty(pending.getU_id())) {
            return "index_user#" + pending.getU_id();
        }
        return "index_user#" + System.identityHashCode(this);
    }

    /**
     * A null dressUp passes null for both the SVGA URL and key, while the avatar is still passed
     * to the frame view.
     */
    public final void loadAvatarFrame(DressUp dressUp, String avatar) {
        String svgaUrl = dressUp == null ? null : dressUp.getSvgaUrl();
        String svgaKey = dressUp == null ? null : dressUp.getSvgaKey();
        avatarFrame.loadFrame(avatar, svgaUrl, svgaKey, getHolderTag());
    }

    /**
     * Loads the frame again from pending. Before any bind, pending is null, so nulls are passed
     * for the frame and the avatar.
     */
    public void starSvga() {
        DressUp dressUp = pending == null ? null : pending.getAvatarFrame();
        String avatar = pending == null ? null : pending.getAvatar();
        loadAvatarFrame(dressUp, avatar);
    }

    /**
     * Releases the frame's loader; starSvga loads it again.
     */
    public void stopSVGA() {
        avatarFrame.releaseLoader();
    }

    /**
     * setData shows this divider again on every bind, so call this after binding.
     */
    public void hideLine() {
        moneyText.setVisibility(View.GONE);
    }
}
