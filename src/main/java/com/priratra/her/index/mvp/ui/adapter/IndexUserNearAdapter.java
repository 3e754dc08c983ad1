/*
 * Feeds a RecyclerView of nearby-user cards and chooses one of three row kinds per position: a
 * single placeholder row when the list is empty and emptyEnabled is false (type 0), an advert
 * carousel for any entry that carries an advert list (type 2), and a user card otherwise (type 1).
 * Callers fill userList through setUsers or addUsers, which also pick the matching notify call,
 * and attach one ItemClickListener that receives most taps with the view, position, row type and
 * bean. UserNearHolder keeps the bound bean so accost and like actions can change it in place, and
 * the attach and detach callbacks reload and release the avatar frame. Photo taps go to the
 * IndexPlayVideoObserver for videos or open an image viewer for pictures.
 */
package com.priratra.her.index.mvp.ui.adapter;

import app.analytics.callback.EventBroadcaster;

import app.db.dao.PickupListDao;
import app.db.dao.UserClipDao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.config.PrefsStore;

import listener.SingleClickListener;

import ItemEvents.ItemClickListener;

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
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.model.entity.VideoImgBean;
import com.priratra.her.index.util.IndexPlayVideoObserver;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.manager.AppManager;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class IndexUserNearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list shared by every row kind; it is public and returned as-is by getUsers, so any
     * change made outside setUsers or addUsers needs a matching notify call from the caller, or
     * RecyclerView's counts go out of step.
     */
    public ArrayList<UserNearBean> userList = new ArrayList<>();
    /**
     * When false, an empty list is shown as one placeholder row instead of zero rows; getItemCount
     * and getItemViewType both read this flag, so the two must stay in agreement.
     */
    public boolean emptyEnabled = true;
    /**
     * Receives taps on video thumbnails; when it is null, onPhotoClick ignores every photo tap,
     * pictures included.
     */
    public IndexPlayVideoObserver videoObserver;

    public IndexUserNearAdapter(IndexPlayVideoObserver videoObserver) {
        this.videoObserver = videoObserver;
    }

    /**
     * Appends and notifies only the new range. Example: with 3 users, adding 2 notifies an insert
     * at 3 for 2 items. When the list was empty and the placeholder row was showing, a range
     * insert would leave that row still counted, so a full refresh replaces it; an empty input in
     * that state just redraws the placeholder.
     */
    public void addUsers(ArrayList<UserNearBean> users) {
        int start = userList.size();
        userList.addAll(users);
        if (start == 0 && !emptyEnabled) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(start, users.size());
    }

    /**
     * Returns the live list, not a copy, so edits through it affect the adapter directly.
     */
    public ArrayList<UserNearBean> getUsers() {
        return userList;
    }

    /**
     * Uses a full refresh because toggling the flag can add or remove the placeholder row at
     * position 0.
     */
    public void setEmptyEnabled(boolean emptyEnabled) {
        this.emptyEnabled = emptyEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: emptyEnabled false with 0 users gives 1 (the placeholder); 5 users gives 5
        // whatever the flag; emptyEnabled true with 0 users gives 0.
        return !emptyEnabled && userList.size() == 0 ? 1 : userList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This check must come before the list lookup, since position 0 has no backing bean when
        // the placeholder is showing.
        if (!emptyEnabled && (userList == null || userList.size() == 0)) {
            return 0;
        }
        // Any non-null advert list, even an empty one, turns the row into a banner; a null list
        // makes it a user card.
        if (userList.get(position).getAdvertBeanList() != null) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every listener set below captures the position as it was at bind time, not the adapter
        // position at the moment of the tap.
        if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).emptyButton.setOnClickListener(v -> dispatchEmptyClick(position, v));
        } else if (holder instanceof IndexBannerHolder) {
            IndexBannerHolder indexBannerHolder = (IndexBannerHolder) holder;
            indexBannerHolder.setData(userList.get(position), position);
        } else if (holder instanceof UserNearHolder) {
            ViewGroup.LayoutParams layoutParams;
            Context context = holder.itemView.getContext();
            UserNearHolder userNearHolder = (UserNearHolder) holder;
            UserNearBean bean = userList.get(position);
            // Stored first because showAvatarFrame builds its cache key from this bean, and
            // resetAccostButton, markLiked and the attach callback all act on it later.
            userNearHolder.setCurrentBean(bean);
            if (bean.isShowVipTag()) {
                userNearHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                userNearHolder.vipIcon.setVisibility(View.GONE);
            }
            userNearHolder.showAvatarFrame(bean.getAvatarFrame(), bean.getAvatar());
            // 用户提示
            if (bean.isShowHint()) {
                userNearHolder.hintText.setVisibility(View.VISIBLE);
                userNearHolder.hintText.setText(bean.getHintTips());
            } else {
                userNearHolder.hintText.setVisibility(View.GONE);
            }
            // 语音房间
            if (TextUtils.isEmpty(bean.getVpRoomId())) {
                // No voice room id: hide and stop the wave and drop the avatar listener, so a
                // recycled holder cannot reopen the room of the user it showed before.
                userNearHolder.waveView.setVisibility(View.GONE);
                userNearHolder.waveView.stop();
                userNearHolder.avatarFrame.setOnClickListener(null);
                userNearHolder.avatarFrame.setClickable(false);
            } else {
                userNearHolder.waveView.setVisibility(View.VISIBLE);
                // Seven bars whose heights rise 3, 6, 9, 12 dp and fall back to 3 dp, drawn in
                // white.
                userNearHolder.waveView.setBarsAndColor(new int[]{DensityUtil2.dpToPx(context, 3), DensityUtil2.dpToPx(context, 6), DensityUtil2.dpToPx(context, 9), DensityUtil2.dpToPx(context, 12), DensityUtil2.dpToPx(context, 9), DensityUtil2.dpToPx(context, 6), DensityUtil2.dpToPx(context, 3)}, "#FFFFFF");
                userNearHolder.waveView.setBarSizes(5, 3);
                // Skips start when the wave is already running, so rebinding a holder with a room
                // does not restart its animation.
                if (!userNearHolder.waveView.isAnimating()) {
                    userNearHolder.waveView.start();
                }
                // The listener captures this bean, so a tap opens the room of the card currently
                // bound.
                userNearHolder.avatarFrame.setOnClickListener(v -> enterVoiceRoom(context, bean, v));
            }
            // 昵称
            userNearHolder.nameText.getPaint().setFakeBoldText(true);
            userNearHolder.nameText.setText(bean.getNickname());
            // Base name colour follows the VIP flag value 1; a non-empty adornment name colour set
            // just below overrides it.
            if (bean.getIs_vip() == 1) {
                userNearHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_VIP));
            } else {
                userNearHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            if (bean.getAdornment() != null) {
                Adornment adornment = bean.getAdornment();
                if (!TextUtils.isEmpty(adornment.getNameColor())) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // so the adornment colour has to be a valid colour string.
                    userNearHolder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
                }
                if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                    userNearHolder.nobleMedalIcon.setVisibility(View.VISIBLE);
                    GlideUtil.load(userNearHolder.nobleMedalIcon, adornment.getNobleMedalUrl());
                } else {
                    userNearHolder.nobleMedalIcon.setVisibility(View.GONE);
                }
            } else {
                userNearHolder.nobleMedalIcon.setVisibility(View.GONE);
            }
            // 真人认证  土豪
            if (bean.getSex() == 1) {
                // For sex code 1 the auth icon is hidden and the title badge group shows only when
                // a title detail object exists; every other code shows the auth icon and always
                // hides the badge group.
                userNearHolder.authIcon.setVisibility(View.GONE);
                if (bean.getTuHaoDetail() != null) {
                    userNearHolder.tuhaoGroup.setVisibility(View.VISIBLE);
                    userNearHolder.tuhaoText.setText(bean.getTuHaoDetail().getTitle());
                    // The badge colour is parsed the same way as the name colour and has the same
                    // precondition.
                    userNearHolder.tuhaoText.setTextColor(Color.parseColor(bean.getTuHaoDetail().getColor()));
                } else {
                    userNearHolder.tuhaoGroup.setVisibility(View.GONE);
                }
            } else {
                userNearHolder.authIcon.setVisibility(View.VISIBLE);
                userNearHolder.tuhaoGroup.setVisibility(View.GONE);
                // Status 3 selects the verified icon; every other value, including 0, shows the
                // not-verified icon.
                if (bean.getReal_verify_status() == 3) {
                    userNearHolder.authIcon.setImageResource(R.drawable.ic_label_auth_real);
                } else {
                    userNearHolder.authIcon.setImageResource(R.drawable.icon_user_no_auth);
                }
            }
            if (position == 0 && LoginUserService.getInstance().isMale() && !PrefsStore.getBoolean(context, "hasChatUp", false)) {
                userNearHolder.clipHintLikeText.setVisibility(View.GONE);
            } else {
                userNearHolder.clipHintLikeText.setVisibility(View.GONE);
            }
            // 星级认证
            userNearHolder.starLevelView.setHeight(DensityUtil2.dpToPx(userNearHolder.itemView.getContext(), 10.00F));
            // The star row appears only when the logged-in user's sex code is 2 and this card's
            // gold star count is above zero; the height is set on every bind before the visibility
            // check.
            if (LoginUserService.getInstance().getSex() == 2 && bean.getGoldStar() > 0) {
                userNearHolder.starLevelView.setVisibility(View.VISIBLE);
                userNearHolder.starLevelView.setStarLevel(bean.getGoldStar());
            } else {
                userNearHolder.starLevelView.setVisibility(View.GONE);
            }
            // 交友信息
            if (TextUtils.isEmpty(bean.getIntro())) {
                // An empty or null intro falls back to a fixed placeholder sentence.
                userNearHolder.signText.setText("未设置交友心声");
            } else {
                userNearHolder.signText.setText(bean.getIntro());
            }
            // 年龄、身高、地区
            StringBuilder cityDesc = new StringBuilder();
            // Builds one line joined by " | ". City names longer than four characters are cut to
            // four plus "...". Example: a six-character city, age 25 and height 170 give the first
            // four characters, "...", " | 25" plus the age suffix resource, then " | 170cm".
            if (!TextUtils.isEmpty(bean.getCity())) {
                cityDesc.append(bean.getCity().length() > 4 ? bean.getCity().substring(0, 4) + "..." : bean.getCity());
                cityDesc.append(" | ");
            }
            // Age is always written, with the localized suffix string right after the number.
            cityDesc.append(MessageFormat.format("{0}{1}", bean.getAge(), context.getString(R.string.user_ege)));
            // Heights of 140 or less, including 0, are treated as unset and left out along with
            // their separator.
            if (bean.getHeight() > 140) {
                cityDesc.append(" | ");
                cityDesc.append(MessageFormat.format("{0}cm", bean.getHeight()));
            }
            // 在职 爱好 标签
            if (bean.getSex() == 2) {
                // For sex code 2 the profession comes before hobby and label; for other codes it
                // is appended after them. Both an empty value and "0" mean no profession.
                if (!TextUtils.isEmpty(bean.getProfessionV2()) &&
                        !TextUtils.equals(bean.getProfessionV2(), "0")) {
                    // The child id is resolved to its type bean and only the first sub-entry's
                    // name is shown; a null result, a null sub-list or an empty one adds nothing,
                    // separator included.
                    ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithChildId(userNearHolder.cityText.getContext(), String.valueOf(bean.getProfessionV2()));
                    if (professionTypeBean != null && professionTypeBean.getSubDatas() != null && professionTypeBean.getSubDatas().size() != 0) {
                        cityDesc.append(" | ");
                        cityDesc.append(professionTypeBean.getSubDatas().get(0).getName());
                    }
                }
                if (!TextUtils.isEmpty(bean.getHobby())) {
                    cityDesc.append(" | ");
                    cityDesc.append(bean.getHobby());
                }
                if (!TextUtils.isEmpty(bean.getLabel())) {
                    cityDesc.append(" | ");
                    cityDesc.append(bean.getLabel());
                }
            } else {
                // Hobby and label are each added only when non-empty, with a separator in front,
                // so the line never ends with a dangling " | ".
                if (!TextUtils.isEmpty(bean.getHobby())) {
                    cityDesc.append(" | ");
                    cityDesc.append(bean.getHobby());
                }
                if (!TextUtils.isEmpty(bean.getLabel())) {
                    cityDesc.append(" | ");
                    cityDesc.append(bean.getLabel());
                }
                if (bean.getSex() != 2) {
                    if (!TextUtils.isEmpty(bean.getProfessionV2()) && !TextUtils.equals(bean.getProfessionV2(), "0")) {
                        ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithChildId(userNearHolder.cityText.getContext(), String.valueOf(bean.getProfessionV2()));
                        if (professionTypeBean != null && professionTypeBean.getSubDatas() != null && professionTypeBean.getSubDatas().size() != 0) {
                            cityDesc.append(" | ");
                            cityDesc.append(professionTypeBean.getSubDatas().get(0).getName());
                        }
                    }
                }
            }
            userNearHolder.cityText.setText(cityDesc);
            // 在线信息
            userNearHolder.onlineTimeText.setText(bean.getOnlineTimestampFormat());
            // Online users show the dot; offline users show the formatted last-online time in its
            // place.
            if (bean.isOnLine()) {
                userNearHolder.onlineDot.setVisibility(View.VISIBLE);
                userNearHolder.onlineTimeText.setVisibility(View.GONE);
            } else {
                userNearHolder.onlineDot.setVisibility(View.GONE);
                userNearHolder.onlineTimeText.setVisibility(View.VISIBLE);
                userNearHolder.onlineTimeText.setText(bean.getOnlineTimestampFormat());
            }
            // 聊天按钮
            if (!LoginUserService.getInstance().isMale()) {
                // For a logged-in user who is not male the button shows private chat once the bean
                // is marked accosted or the clip table holds a row for this user pair; otherwise
                // it shows the accost style.
                userNearHolder.accostText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                if (bean.isAccost() || UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getUserID())) {
                    userNearHolder.accostText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                    userNearHolder.accostText.setText(R.string.user_private_chat);
                    userNearHolder.accostText.setTextColor(context.getResources().getColor(R.color.white));
                    userNearHolder.accostText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                    userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                } else {
                    userNearHolder.accostText.setBackgroundResource(R.drawable.shape_trend_accoste);
                    userNearHolder.accostText.setText(R.string.user_accost);
                    userNearHolder.accostText.setTextColor(context.getResources().getColor(R.color.color_FA667D));
                    userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
                }
            } else {
                // The male path checks the pickup table instead, and a user not yet accosted who
                // is flagged new gets a distinct "new" label, colour, background and icon.
                userNearHolder.accostText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                if (bean.isAccost() || PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(), bean.getUserID())) {
                    userNearHolder.accostText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
                    userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
                    userNearHolder.accostText.setText(R.string.user_private_chat);
                    userNearHolder.accostText.setTextColor(userNearHolder.accostText.getResources().getColor(R.color.color_FFFFFF));
                    // Hidden only in the chat state here; resetAccostButton hides it the same way.
                    userNearHolder.accostIcon.setVisibility(View.GONE);
                } else {
                    userNearHolder.accostText.setTextColor(context.getResources().getColor(R.color.color_4c4c4c));
                    if (bean.isNewUser()) {
                        userNearHolder.accostText.setText(R.string.user_new);
                        userNearHolder.accostText.setTextColor(Color.parseColor("#FE4C39"));
                        userNearHolder.accostText.setBackgroundResource(R.drawable.shape_user_accost_new_bg);
                        userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_new, 0, 0, 0);
                    } else {
                        userNearHolder.accostText.setBackgroundResource(R.drawable.shape_trend_accoste);
                        userNearHolder.accostText.setText(R.string.user_accost);
                        userNearHolder.accostText.setTextColor(context.getResources().getColor(R.color.color_FA667D));
                        userNearHolder.accostText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.selector_user_accost_cha_icon, 0, 0, 0);
                    }
                }
            }
            // The action is chosen from the label text at tap time: if it reads the private-chat
            // string the chat screen opens, otherwise the accost goes to the listener. Because
            // resetAccostButton relabels the button and marks the bean accosted, a second tap on
            // the same card opens chat.
            userNearHolder.accostText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userNearHolder.accostText.getText().toString().equals(userNearHolder.accostText.getContext().getResources().getString(R.string.user_private_chat))) {
                        ActivityNavigator.openChatWithUser(context, bean.getUserID(),
                                bean.getNickname(), bean.getAvatar(), "indexNear", bean.getImMaxBackgroundImg());
                    } else {
                        // Reset runs before the listener call, so the bean is already marked
                        // accosted and the button already in chat style when the listener sees
                        // them.
                        userNearHolder.resetAccostButton();
                        // The static getter reads the same listener field the private dispatch
                        // methods use, and may return null when none is set.
                        if (getOnItemClickListener(IndexUserNearAdapter.this) != null) {
                            getOnItemClickListener(IndexUserNearAdapter.this).onItemClick(userNearHolder.accostText, position, getItemViewType(position), bean);
                        }
                    }
                }
            });
            // 用户信息
            userNearHolder.itemView.setOnClickListener(v -> dispatchItemClick(position, bean, v));
            // 内容提示
            userNearHolder.hintText.setOnClickListener(v -> dispatchHintClick(position, bean, v));
            // 个人信息
            userNearHolder.photoRecycler.setLayoutManager(new NoScrollLayoutManager(userNearHolder.photoRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A fresh photo adapter is created on every bind, replacing whatever the recycled
            // holder showed, along with a new layout manager set just above.
            VideoImgAdapter photoAdapter = new VideoImgAdapter(bean.getAlbumList());
            userNearHolder.photoRecycler.setAdapter(photoAdapter);
            // The outer card position and holder are passed along so onPhotoClick can report which
            // card and which inner child was tapped.
            photoAdapter.setOnItemClickListener((adapter, view, position1) -> onPhotoClick(photoAdapter, position, userNearHolder, bean, adapter, view, position1));
            // The first card gets a 60 dp button with a text label and title-style icon; every
            // other card gets a 48 dp icon-only button. Both branches set the same text, padding,
            // gravity, size and icon properties, so a recycled holder never keeps the first card's
            // look.
            if (position == 0) {
                userNearHolder.notLikeText.setText("不要");
                userNearHolder.notLikeText.setGravity(Gravity.CENTER_VERTICAL);
                userNearHolder.notLikeText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1));
                userNearHolder.notLikeText.setPaddingRelative(DensityUtil.dpToPx(context, 8), 0, 0, 0);
                userNearHolder.notLikeText.setWidth(DensityUtil.dpToPx(context, 60));
                userNearHolder.notLikeText.setHeight(DensityUtil.dpToPx(context, 32));
                userNearHolder.notLikeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_user_not_like, 0, 0, 0);
            } else {
                userNearHolder.notLikeText.setText("");
                userNearHolder.notLikeText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 14));
                userNearHolder.notLikeText.setPaddingRelative(DensityUtil.dpToPx(context, 14), 0, 0, 0);
                userNearHolder.notLikeText.setGravity(Gravity.CENTER_VERTICAL);
                userNearHolder.notLikeText.setWidth(DensityUtil.dpToPx(context, 48));
                userNearHolder.notLikeText.setHeight(DensityUtil.dpToPx(context, 32));
                userNearHolder.notLikeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_not_like, 0, 0, 0);
            }
            // 喜欢不喜欢
            if (bean.getLikeStatus() == 1) { // 已经喜欢
                if (position == 0) { // 第一个为聊天
                    // Layout params are edited in place and then reapplied with setLayoutParams so
                    // the new width and height take effect.
                    layoutParams = userNearHolder.likeText.getLayoutParams();
                    layoutParams.width = DensityUtil.dpToPx(context, 60);
                    layoutParams.height = DensityUtil.dpToPx(context, 32);
                    userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_select_like));
                    userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_like_chat, 0, 0, 0);
                    userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 8), 0, 0, 0);
                    userNearHolder.likeText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1));
                    userNearHolder.likeText.setText(R.string.user_private_chat);
                    userNearHolder.likeText.setGravity(Gravity.CENTER_VERTICAL);
                    userNearHolder.likeText.setTextColor(userNearHolder.itemView.getContext().getResources().getColor(R.color.white));
                    userNearHolder.likeText.setLayoutParams(layoutParams);
                } else {
                    layoutParams = userNearHolder.likeText.getLayoutParams();
                    layoutParams.width = DensityUtil.dpToPx(context, 48);
                    layoutParams.height = DensityUtil.dpToPx(context, 32);
                    userNearHolder.likeText.setText("");
                    userNearHolder.likeText.setGravity(Gravity.CENTER_VERTICAL);
                    userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 14), 0, 0, 0);
                    userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_select_like));
                    userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_nor_like_chat, 0, 0, 0);
                    userNearHolder.likeText.setLayoutParams(layoutParams);

                }
            } else {
                // Not liked on the first card: with no like count the button shows a fixed label
                // at 60 dp; with a count it wraps to fit the formatted text, padded 8 dp on both
                // sides.
                if (position == 0) {
                    if (TextUtils.isEmpty(bean.getLikeNum())) {
                        layoutParams = userNearHolder.likeText.getLayoutParams();
                        layoutParams.width = DensityUtil.dpToPx(context, 60);
                        layoutParams.height = DensityUtil.dpToPx(context, 32);
                        userNearHolder.likeText.setGravity(Gravity.CENTER_VERTICAL);
                        userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 8), 0, 0, 0);
                        userNearHolder.likeText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1));

                        userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_like));
                        userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_user_like, 0, 0, 0);
                        userNearHolder.likeText.setText("喜欢");
                        userNearHolder.likeText.setTextColor(Color.parseColor("#FF2768"));
                        userNearHolder.likeText.setLayoutParams(layoutParams);
                    } else {
                        layoutParams = userNearHolder.likeText.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = DensityUtil.dpToPx(context, 32);
                        userNearHolder.likeText.setGravity(Gravity.CENTER);
                        userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 8), 0, DensityUtil.dpToPx(context, 8), 0);
                        userNearHolder.likeText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 1));

                        userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_like));
                        userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_title_user_like, 0, 0, 0);
                        // The count text is passed as the first argument when MessageFormat
                        // formats the like_num_text resource.
                        userNearHolder.likeText.setText(MessageFormat.format(userNearHolder.likeText.getContext().getResources().getString(R.string.like_num_text), bean.getLikeNum()));
                        userNearHolder.likeText.setTextColor(Color.parseColor("#FF2768"));
                        userNearHolder.likeText.setLayoutParams(layoutParams);
                    }
                } else {
                    // Other cards show the raw count beside the icon and wrap to fit it; with no
                    // count they fall back to the fixed 48 dp icon-only size.
                    if (!TextUtils.isEmpty(bean.getLikeNum())) {
                        layoutParams = userNearHolder.likeText.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = DensityUtil.dpToPx(context, 32);
                        userNearHolder.likeText.setText(bean.getLikeNum());
                        userNearHolder.likeText.setGravity(Gravity.CENTER);
                        userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 14), 0, DensityUtil.dpToPx(context, 14), 0);
                        userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_like));
                        userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_like, 0, 0, 0);
                        userNearHolder.likeText.setLayoutParams(layoutParams);
                    } else {
                        layoutParams = userNearHolder.likeText.getLayoutParams();
                        layoutParams.width = DensityUtil.dpToPx(context, 48);
                        layoutParams.height = DensityUtil.dpToPx(context, 32);
                        userNearHolder.likeText.setText("");
                        userNearHolder.likeText.setGravity(Gravity.CENTER_VERTICAL);
                        userNearHolder.likeText.setPaddingRelative(DensityUtil.dpToPx(context, 14), 0, 0, 0);
                        userNearHolder.likeText.setBackground(userNearHolder.likeText.getContext().getDrawable(R.drawable.bg_index_user_like));
                        userNearHolder.likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_user_like, 0, 0, 0);
                        userNearHolder.likeText.setLayoutParams(layoutParams);
                    }
                }
            }
            // The like status is read at tap time, so once markLiked sets it to 1 this button
            // opens chat without a rebind, while its look changes only on the next bind.
            userNearHolder.likeText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (bean.getLikeStatus() == 1) {
                        ActivityNavigator.openChatWithUser(userNearHolder.itemView.getContext(), bean.getUserID(),
                                bean.getNickname(), bean.getAvatar(), "indexNear", bean.getImMaxBackgroundImg());
                    } else {
                        if (getOnItemClickListener(IndexUserNearAdapter.this) != null) {
                            getOnItemClickListener(IndexUserNearAdapter.this).onItemClick(userNearHolder.likeText, position, getItemViewType(position), bean);
                        }
                    }
                }
            });
            // Dislike always goes to the listener; the notLikeText view passed tells it apart from
            // like and accost taps on the same card.
            userNearHolder.notLikeText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (getOnItemClickListener(IndexUserNearAdapter.this) != null) {
                        getOnItemClickListener(IndexUserNearAdapter.this).onItemClick(userNearHolder.notLikeText, position, getItemViewType(position), bean);
                    }
                }
            });
            // 勋章
            userNearHolder.medalImageList.setImageUrls(bean.getMedalIconArr());
        }
    }

    /**
     * Opens the full-screen live room for the card's voice room id, passing 1 and three empty
     * strings as the remaining arguments.
     */
    public static void enterVoiceRoom(Context context, UserNearBean bean, View v) {
        ActivityNavigator.openLiveRoomFull(context, 1, bean.getVpRoomId(), "", "", "");
    }

    /**
     * 图片点击
     */
    private void onPhotoClick(VideoImgAdapter videoImgAdapter, int position, UserNearHolder holder, UserNearBean bean, BaseQuickAdapter adapter, View view, int position1) {
        // Without an observer nothing happens for any photo tap.
        if (videoObserver != null) {
            // Item type 1 is forwarded to the observer with the card position, the tapped item,
            // the child view at that index and the inner RecyclerView.
            if (videoImgAdapter.getItem(position1).getItemType() == 1) {
                videoObserver.onItemClick(position, videoImgAdapter.getItem(position1), holder.photoRecycler.getChildAt(position1), holder.photoRecycler, position1);
            } else {
                ArrayList<UserPhotoBean> items = new ArrayList<>();
                String headerUserPhotoBeanUrl = null;
                if (bean != null && bean.getAlbumList() != null) {
                    // Builds the viewer list from album entries without a cover; an entry with a
                    // cover is kept only as the header URL, the last such one winning, and is left
                    // out of the list.
                    for (VideoImgBean videoImgBean : bean.getAlbumList()) {
                        if (!TextUtils.isEmpty(videoImgBean.getCover())) {
                            headerUserPhotoBeanUrl = videoImgBean.getCover();
                        } else {
                            UserPhotoBean userPhotoBean = new UserPhotoBean();
                            userPhotoBean.setUrl(videoImgBean.getUrl());
                            items.add(userPhotoBean);
                        }
                    }
                    // The viewer index is shifted back by one when a cover entry exists. Example:
                    // album [video with cover, p1, p2]; tapping p2 at index 2 opens the viewer at
                    // index 1, which is p2 in [p1, p2].
                    ActivityNavigator.openBigImageList(true, AppManager.getInstance().getCurrentActivity(), 1, 1, bean.getUserID(), bean.getNickname(),
                            bean.getAvatar(), items, TextUtils.isEmpty(headerUserPhotoBeanUrl) ? position1 : position1 - 1);
                } else {
                    // Reached only when the bean or its album list is null.
                    Toaster.show("用户信息为空");
                }
            }
        }
    }

    /**
     * Reloads the avatar frame each time a card comes back on screen, using the bean stored at
     * bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof UserNearHolder) {
            ((UserNearHolder) holder).starSvga();
        }
    }

    /**
     * Releases the frame loader when a card leaves the screen; the attach callback above loads it
     * again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof UserNearHolder) {
            ((UserNearHolder) holder).stopSVGA();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types match getItemViewType: 0 the placeholder, 2 the banner, and any other value a user
        // card.
        if (viewType == 0) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_empty, parent, false));
        } else if (viewType == 2) {
            return new IndexBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_banner, parent, false));
        } else {
            return new UserNearHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_user, parent, false));
        }
    }

    /**
     * Replaces the whole list and always does a full refresh, which also covers switching to or
     * from the placeholder row.
     */
    public void setUsers(ArrayList<UserNearBean> users) {
        userList.clear();
        userList.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Counts only real users; unlike getItemCount it never includes the placeholder row.
     */
    public int getUserCount() {
        return userList != null ? userList.size() : 0;
    }

    /**
     * Holds the placeholder views; only the button gets behaviour, set in onBindViewHolder, which
     * passes a null bean to the listener.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public Button emptyButton;
        public ImageView emptyImage;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            emptyImage = itemView.findViewById(R.id.ivEmpty);
            messageText = itemView.findViewById(R.id.tvMessage);
            emptyButton = itemView.findViewById(R.id.btnEmpty);
        }
    }

    /**
     * Caches the card's views once per inflation and keeps the bound bean so button handlers,
     * resetAccostButton, markLiked and the attach callback act on the user currently shown.
     */
    public static class UserNearHolder extends RecyclerView.ViewHolder {

        public Group tuhaoGroup;
        public TextView tuhaoText;
        public ImageView tuhaoIcon;
        public AudioWaveView waveView;
        public ImageView vipIcon;
        public ImageView nobleMedalIcon;
        public TextView nameText;
        public ImageView authIcon;
        public TextView clipHintLikeText;
        public StarLevelView starLevelView;
        public TextView cityText;
        public TextView signText;
        public TextView likeText;
        public TextView notLikeText;
        public ImageListView medalImageList;
        public TextView hintText;
        public ImageView accostIcon;
        public TextView accostText;
        public RecyclerView photoRecycler;
        public SvgaAvatarFrameView avatarFrame;
        public ConstraintLayout likeLayout;
        public TextView onlineTimeText;
        public View onlineDot;
        /**
         * Set on every bind before the avatar frame loads; stays null only until the first bind.
         */
        public UserNearBean currentBean;

        public UserNearHolder(@NonNull View itemView) {
            super(itemView);
            tuhaoGroup = itemView.findViewById(R.id.group_tuhao);
            tuhaoText = itemView.findViewById(R.id.tv_tuhao);
            tuhaoIcon = itemView.findViewById(R.id.iv_tuhao_icon);
            waveView = itemView.findViewById(R.id.waveView);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvName);
            nobleMedalIcon = itemView.findViewById(R.id.ivNobleMedal);
            authIcon = itemView.findViewById(R.id.tvAuth);
            cityText = itemView.findViewById(R.id.tvCity);
            signText = itemView.findViewById(R.id.tvSign);
            starLevelView = itemView.findViewById(R.id.starLevelView);
            accostText = itemView.findViewById(R.id.tvAccost);
            onlineTimeText = itemView.findViewById(R.id.tvOnlineTime);
            clipHintLikeText = itemView.findViewById(R.id.tv_clip_hint_islike);
            likeLayout = itemView.findViewById(R.id.cl_islike);
            onlineDot = itemView.findViewById(R.id.v_online);
            accostIcon = itemView.findViewById(R.id.iv_accost);
            hintText = itemView.findViewById(R.id.tv_hint);
            photoRecycler = itemView.findViewById(R.id.recyclerview_photo);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            likeText = itemView.findViewById(R.id.tv_user_like);
            notLikeText = itemView.findViewById(R.id.tv_user_not_like);
            medalImageList = itemView.findViewById(R.id.imagelist_view);
        }

        /**
         * A null dress-up gives a null SVGA URL and key, so only the image URL and the cache key
         * reach the frame view.
         */
        public void showAvatarFrame(DressUp dressUp, String imageUrl) {
            String svgaUrl = dressUp == null ? null : dressUp.getSvgaUrl();
            String svgaKey = dressUp == null ? null : dressUp.getSvgaKey();
            avatarFrame.loadFrame(imageUrl, svgaUrl, svgaKey, getFrameKey());
        }

        /**
         * The key is per user when an id exists, for example user 42 gives "index_near#42";
         * otherwise it falls back to this holder's identity hash, which stays the same for the
         * holder's lifetime.
         */
        public final String getFrameKey() {
            if (currentBean != null && !TextUtils.isEmpty(currentBean.getUserID())) {
                return "index_near#" + currentBean.getUserID();
            }
            return "index_near#" + System.identityHashCode(this);
        }

        /**
         * 恢复按钮
         */
        public void resetAccostButton() {
            // Needs a bound bean, since the last step writes to it. Setting accosted makes later
            // binds take the chat branch and later taps open chat.
            accostText.setBackgroundResource(R.drawable.selector_user_accost_chat_bg);
            accostText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_user_index_cha_icon, 0, 0, 0);
            accostIcon.setVisibility(View.GONE);
            accostText.setText(R.string.user_private_chat);
            accostText.setTextColor(itemView.getResources().getColor(R.color.color_FFFFFF));
            currentBean.setAccost(true);
        }

        /**
         * Changes only the bean; the like button's look follows on the next bind, while its click
         * handler already reads the new status at tap time.
         */
        public void markLiked() {
            currentBean.setLikeStatus(1);
        }

        public void setCurrentBean(UserNearBean bean) {
            currentBean = bean;
        }

        /**
         * Does nothing before the first bind, when no bean is stored.
         */
        public void starSvga() {
            if (currentBean != null) {
                showAvatarFrame(currentBean.getAvatarFrame(), currentBean.getAvatar());
            }
        }

        public void stopSVGA() {
            avatarFrame.releaseLoader();
        }
    }

    /**
     * Used by the anonymous listeners in onBindViewHolder; returns null when no listener has been
     * set.
     */
    public static ItemClickListener getOnItemClickListener(IndexUserNearAdapter indexUserNearAdapter) {
        return indexUserNearAdapter.onItemClickListener;
    }

    /**
     * One sink for item, hint, empty-button, accost, like and dislike taps; the view argument
     * tells them apart and the bean is null only for the empty button.
     */
    public ItemClickListener<Object> onItemClickListener;

    /**
     * Item and hint taps send the same arguments and differ only in the view passed.
     */
    private void dispatchItemClick(int position, UserNearBean user, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position, getItemViewType(position), user);
        }
    }

    /**
     * The placeholder row has no bean, so null is sent in its place.
     */
    private void dispatchEmptyClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position, getItemViewType(position), null);
        }
    }

    private void dispatchHintClick(int position, UserNearBean user, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position, getItemViewType(position), user);
        }
    }

    public void setOnItemClickListener(ItemClickListener<Object> listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Binds one carousel row from the advert list of a bean whose list is non-null, as
     * getItemViewType guarantees for type 2.
     */
    public static class IndexBannerHolder extends BaseHolder<UserNearBean> {
        public Banner banner;

        public IndexBannerHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }

        @Override
        public void setData(@NonNull UserNearBean data, int position) {
            Context context = itemView.getContext();
            List<AdvertBean> advertBeanList = data.getAdvertBeanList();
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Images and titles are filled in the same order as advertBeanList, so page and click
            // indices map straight back to adverts.
            for (int i = 0; i < advertBeanList.size(); i++) {
                images.add(advertBeanList.get(i).getImg());
                titles.add(advertBeanList.get(i).getTitle());
            }
            banner.update(images, titles);
            banner.setBannerStyle(1);
            // Pages advance every 5000 ms.
            banner.setDelayTime(5000);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each path is cast to String, so every advert image has to be a URL string.
                    Glide.with(context).load((String) path).into(imageView);
                }
            });
            // The outer row position is captured so click records carry the list row the banner
            // sat in, alongside the page index.
            banner.setOnBannerListener(index -> {
                handleAdvertClick(advertBeanList, context, position, index);
            });
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Here position is the page index, shadowing the row position. Each advert is
                    // reported only once: the export flag is set after the first report and stays
                    // on the bean across rebinds.
                    AdvertBean advertBean = advertBeanList.get(position);
                    if (!advertBean.isExport()) {
                        EventBroadcaster.reportTimed(context, "indexItemBanner", advertBean.getId()
                                , position, advertBean.getTitle(), advertBean.getUrl());
                        advertBean.setExport(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            banner.start();
            banner.startAutoPlay();
        }

        /**
         * Every click is recorded before dispatch. Type "2" routes the URL through JumpRouter, "1"
         * opens it as a web page with the title, "3" posts it on the event bus under the popup
         * tag, and any other type is only recorded.
         */
        public static void handleAdvertClick(List<AdvertBean> advertBean, Context context, int position, int index) {
            AdvertBean bean = advertBean.get(index);
            EventBroadcaster.recordSession(context, "indexItemBanner", bean.getId(), position, bean.getTitle(), bean.getUrl());
            switch (bean.getType()) {
                case "2":
                    JumpRouter.dispatchJump(context, bean.getUrl(), "", "indexItemBanner");
                    break;
                case "1":
                    ActivityNavigator.openWeb(context, bean.getUrl(), bean.getTitle());
                    break;
                case "3":
                    EventBus.getDefault().post(bean.getUrl(), "event_show_popup_window");
            }
        }
    }
}
