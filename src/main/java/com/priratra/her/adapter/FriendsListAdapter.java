/*
 * Shows a RecyclerView list of friend rows built from FriendsBean items, and shows a single
 * empty-state row when there are no friends. Lists enter through submitList and go to an
 * AsyncListDiffer, which compares old and new items by id and by a long set of display fields. The
 * adapter then reads the differ's current list for counts, view types and binding. A bean with an
 * empty id becomes view type 0 and is bound as the empty state; any other bean is type 1 and is
 * bound by bindFriendHolder. The followType and listType passed to the constructor choose each
 * row's action button label and style, and every click goes to the one ItemClickListener set
 * through setOnItemViewClickListener. Attach, detach and recycle callbacks start and stop the
 * avatar frame animation and the voice-room wave animation.
 */
package com.priratra.her.adapter;

import ItemEvents.ItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.bumptech.glide.Glide;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.SvgaAvatarFrameLoader;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FriendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public volatile boolean canFollow = false;
    /**
     * Only the value 1 matters to bindFriendHolder: it gives rows that are not mutual follows a
     * primary Follow button, but only when listType is none of 2 to 6.
     */
    public final int followType;
    /**
     * Row action mode: 4 and 6 show a share label, 2 and 5 a give label, and 3 a group invite
     * label. Any other value falls through to the follow labels.
     */
    public final int listType;
    /**
     * May be null. Every click handler checks it before calling, so clicks that happen before
     * setOnItemViewClickListener is called are ignored.
     */
    public ItemClickListener<FriendsBean> itemClickListener;

    /**
     * Holds the list that is actually shown. getItem and getItemCount both read its current list,
     * so what they see changes only when the differ applies a submitted list.
     */
    public final AsyncListDiffer<FriendsBean> differ;

    public FriendsListAdapter(int followType, int listType, boolean canFollow) {
        this.followType = followType;
        this.listType = listType;
        this.canFollow = canFollow;
        // Two rows count as the same item when their ids are equal; Objects.equals also treats two
        // null ids as equal. Contents count as unchanged only if every compared field is equal, so
        // a change to any of them makes the differ report that row as changed and it is rebound.
        DiffUtil.ItemCallback<FriendsBean> differ = new DiffUtil.ItemCallback<FriendsBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull FriendsBean oldItem, @NonNull FriendsBean newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FriendsBean oldItem, @NonNull FriendsBean newItem) {
                // Fields left out of this chain are ignored, so an update that changes only such a
                // field leaves the row on screen as it was.
                return Objects.equals(oldItem.getAdornment(), newItem.getAdornment()) &&
                        Objects.equals(oldItem.getOld(), newItem.getOld()) &&
                        Objects.equals(oldItem.getAvatar(), newItem.getAvatar()) &&
                        Objects.equals(oldItem.getNickname(), newItem.getNickname()) &&
                        Objects.equals(oldItem.getIntimacy(), newItem.getIntimacy()) &&
                        Objects.equals(oldItem.getSex(), newItem.getSex()) &&
                        Objects.equals(oldItem.getTime(), newItem.getTime()) &&
                        Objects.equals(oldItem.getVpRoomId(), newItem.getVpRoomId()) &&
                        Objects.equals(oldItem.isOnLine(), newItem.isOnLine()) &&
                        Objects.equals(oldItem.isNewUser(), newItem.isNewUser()) &&
                        Objects.equals(oldItem.getType(), newItem.getType()) &&
                        Objects.equals(oldItem.getUnread(), newItem.getUnread()) &&
                        Objects.equals(oldItem.getLastMsgStr(), newItem.getLastMsgStr()) &&
                        Objects.equals(oldItem.getLastMsgTime(), newItem.getLastMsgTime()) &&
                        Objects.equals(oldItem.isPinned(), newItem.isPinned()) &&
                        Objects.equals(oldItem.isShowVipTag(), newItem.isShowVipTag()) &&
                        Objects.equals(oldItem.getAvatarFrame(), newItem.getAvatarFrame()) &&
                        Objects.equals(oldItem.getImMinBackgroundImg(), newItem.getImMinBackgroundImg());
            }
        };
        // The differ computes diffs in the background and reports the results to this adapter as
        // item notifications.
        this.differ = new AsyncListDiffer<>(this, differ);
        // Starts with the placeholder: submitList turns this empty list into one blank
        // FriendsBean, so a new adapter shows the empty-state row rather than no rows.
        submitList(new ArrayList<>());
    }

    public final FriendsBean getItem(int pos) {
        return differ.getCurrentList().get(pos);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A blank id marks the placeholder bean added by submitList. For example, an id of null or
        // "" gives 0, and an id of "42" gives 1.
        FriendsBean bean = getItem(position);
        if (TextUtils.isEmpty(bean.getId())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Recomputes the view type instead of checking the holder's class, so each cast depends on
        // onCreateViewHolder having built the matching holder for the same type value.
        if (getItemViewType(position) == 1) {
            bindFriendHolder(context, (FriendHolder) holder, position);
        } else {
            bindEmptyHolder(context, (EmptyViewHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 inflates the friend row layout; any other type, including 0, gets the empty-state
        // layout.
        if (viewType == 1) {
            View childView = inflater.inflate(R.layout.item_friends_list_with_conversation, parent, false);
            return new FriendHolder(childView);
        } else {
            View childView = inflater.inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(childView);
        }
    }

    /**
     * Styles the empty-state row in code on each bind: 80dp top padding, full width with wrapped
     * height, the empty-friends image, and tip text made into a bold white 16sp button with 60dp
     * side and 10dp vertical padding.
     */
    public final void bindEmptyHolder(Context mContext, EmptyViewHolder holder) {
        holder.itemView.setPadding(0, DensityUtil2.dpToPx(mContext, 80), 0, 0);
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        holder.emptyImage.setImageResource(R.drawable.ic_empty_friends);
        holder.tipText.setPadding(
                DensityUtil2.dpToPx(mContext, 60),
                DensityUtil2.dpToPx(mContext, 10),
                DensityUtil2.dpToPx(mContext, 60),
                DensityUtil2.dpToPx(mContext, 10));
        holder.tipText.setBackgroundResource(R.drawable.selector_btn_bg_primary);
        holder.tipText.setTextColor(Color.parseColor("#FFFFFF"));
        holder.tipText.setText(R.string.go_chat);
        holder.tipText.getPaint().setFakeBoldText(true);
        holder.tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.tipText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null) {
                    // The tip button reports position 0, flag 0 and a null item, which lets a
                    // listener tell it apart from friend-row clicks, which pass flag 1 and a bean.
                    itemClickListener.onItemClick(holder.tipText, 0, 0, null);
                }
            }
        });
    }

    /**
     * Binds one friend row. Most views are set on both branches of each check, because holders are
     * reused and would otherwise keep the previous row's state.
     */
    public final void bindFriendHolder(Context mContext, FriendHolder holder, int position) {
        final FriendsBean item = getItem(position);
        // Resets the name colour first so a reused holder does not keep an earlier row's adornment
        // colour; an adornment name colour may override it further down.
        holder.nicknameView.setTextColor(Color.parseColor("#0A0A0A"));
        if (!TextUtils.isEmpty(item.getNickname())) {
            holder.nicknameView.setText(item.getNickname());
        } else {
            holder.nicknameView.setText("");
        }
        // MessageFormat puts the value before a °C suffix, so an intimacy of 36 shows as 36°C.
        holder.intimacyView.setText(MessageFormat.format("{0}°C", item.getIntimacy()));
        // A non-empty voice room id shows the wave. When the wave is hidden its animation is also
        // stopped, so a reused holder does not keep animating it out of sight.
        if (TextUtils.isEmpty(item.getVpRoomId())) {
            holder.waveView.setVisibility(View.GONE);
            holder.waveView.stop();
        } else {
            holder.waveView.setVisibility(View.VISIBLE);
            // Seven bar heights of 4, 6, 10, 14, 10, 6 and 4 dp make a symmetric peak, drawn in
            // white.
            holder.waveView.setBarsAndColor(new int[]{
                    DensityUtil2.dpToPx(mContext, 4),
                    DensityUtil2.dpToPx(mContext, 6),
                    DensityUtil2.dpToPx(mContext, 10),
                    DensityUtil2.dpToPx(mContext, 14),
                    DensityUtil2.dpToPx(mContext, 10),
                    DensityUtil2.dpToPx(mContext, 6),
                    DensityUtil2.dpToPx(mContext, 4)
            }, "#FFFFFF");
            holder.waveView.setBarSizes(4, 4);
            // The isAnimating check stops a rebind of a row that is already in a room from
            // restarting the animation.
            if (!holder.waveView.isAnimating()) {
                holder.waveView.start();
            }
        }
        if (item.isOnLine()) {
            holder.onlineView.setVisibility(View.VISIBLE);
        } else {
            holder.onlineView.setVisibility(View.GONE);
        }
        // An empty sex hides the badge. "2" picks the woman background and icon, and any other
        // non-empty value, such as "1", picks the man ones. The badge text is the value from
        // getOld.
        if (!TextUtils.isEmpty(item.getSex())) {
            holder.genderAgeView.setVisibility(View.VISIBLE);
            holder.genderAgeView.setText(String.valueOf(item.getOld()));
            holder.genderAgeView.setBackgroundResource(TextUtils.equals(item.getSex(), "2") ? R.drawable.bg_message_sex_woman : R.drawable.bg_message_sex_man);
            @DrawableRes int sexResId = TextUtils.equals(item.getSex(), "2") ? R.drawable.ic_message_woman_white : R.drawable.ic_message_man_white;
            Drawable drawable = mContext.getResources().getDrawable(sexResId);
            holder.genderAgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.genderAgeView.setVisibility(View.GONE);
        }
        if (item.isShowVipTag()) {
            holder.vipIconView.setVisibility(View.VISIBLE);
        } else {
            holder.vipIconView.setVisibility(View.GONE);
        }
        DressUp dressUp = item.getAvatarFrame();
        // With no DressUp, both the SVGA url and key are passed as null. The avatar url and item
        // id are passed in every case.
        String url = dressUp == null ? null : dressUp.getSvgaUrl();
        String frameKey = dressUp != null ? dressUp.getSvgaKey() : null;
        holder.avatarFrameView.loadFrame(item.getAvatar(), url, frameKey, item.getId());
        if (item.getAdornment() != null) {
            Adornment adornment = item.getAdornment();
            // A name colour that is not a valid colour string makes Color.parseColor throw
            // IllegalArgumentException during binding.
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nicknameView.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        }
        // Type "1" means a mutual follow; any other type, including null, counts as not mutual.
        boolean hasBothFollow = TextUtils.equals("1", item.getType());
        holder.followButton.setEnabled(true);
        // The checks run in this order, so listType wins over followType. For example, listType 3
        // shows the group invite label even when followType is 1. Follow state decides the button
        // only when listType is outside 2 to 6.
        if (listType == 4 || listType == 6) {
            holder.followButton.setText(R.string.chat_user_more_share);
            holder.followButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            holder.followButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (listType == 2 || listType == 5) {
            holder.followButton.setText(mContext.getResources().getString(R.string.to_give));
            holder.followButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            holder.followButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (listType == 3) {
            holder.followButton.setText(R.string.group_invite);
            holder.followButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            holder.followButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (followType == 1 && !hasBothFollow) {
            holder.followButton.setText(R.string.follow);
            holder.followButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
            holder.followButton.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            // Mutual follows show the follow-each label; all other rows show the followed label.
            holder.followButton.setText(hasBothFollow ? R.string.follow_each : R.string.followed);
            holder.followButton.setEnabled(true);
            holder.followButton.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            holder.followButton.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        // A last message is passed to FaceManager.handlerEmojiText to fill the message view.
        // Without one, the from icon, at marker, message and unread count are all hidden.
        if (!TextUtils.isEmpty(item.getLastMsgStr())) {
            holder.lastMsgView.setVisibility(View.VISIBLE);
            holder.lastMsgView.setTextColor(mContext.getResources().getColor(R.color.list_bottom_text_bg));
            FaceManager.handlerEmojiText(holder.lastMsgView, item.getLastMsgStr(), false);
        } else {
            holder.fromIconView.setVisibility(View.GONE);
            holder.atMsgView.setVisibility(View.GONE);
            holder.lastMsgView.setVisibility(View.GONE);
            holder.unreadCountView.setVisibility(View.GONE);
        }
        // Glide loads the chat background image from its URL into the row's image view; if there
        // is none, the view is hidden.
        if (!TextUtils.isEmpty(item.getImMinBackgroundImg())) {
            holder.ivChatBg.setVisibility(View.VISIBLE);
            Glide.with(holder.ivChatBg.getContext()).load(item.getImMinBackgroundImg()).into(holder.ivChatBg);
        } else {
            holder.ivChatBg.setVisibility(View.GONE);
        }
        // The avatar and follow button report position 0. Only the whole-row click carries the
        // row's current adapter position.
        holder.avatarFrameView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.avatarFrameView, 0, 1, item);
                }
            }
        });
        holder.followButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.followButton, 0, 1, item);
                }
            }
        });
        // getAdapterPosition is read when the click happens, so it reflects moves made since
        // binding. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition(), 1, item);
                }
            }
        });
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the layout
     * again each time.
     */
    public static class FriendHolder extends RecyclerView.ViewHolder {
        public ImageView ivChatBg;
        public AudioWaveView waveView;
        public SvgaAvatarFrameView avatarFrameView;
        public UnreadCountTextView unreadCountView;
        public TextView nicknameView;
        public ImageView vipIconView;
        public View onlineView;
        public TextView genderAgeView;
        public TextView authView;
        public TextView newUserTabView;
        public TextView intimacyView;
        public TextView followButton;
        public ImageView fromIconView;
        public TextView atMsgView;
        public TextView lastMsgView;
        public TextView timeView;

        public FriendHolder(@NonNull View itemView) {
            super(itemView);
            ivChatBg = itemView.findViewById(R.id.iv_chat_bg);
            waveView = itemView.findViewById(R.id.waveView);
            avatarFrameView = itemView.findViewById(R.id.avatarFrameView);
            unreadCountView = itemView.findViewById(R.id.conversation_unread);
            nicknameView = itemView.findViewById(R.id.tvNickname);
            onlineView = itemView.findViewById(R.id.v_online);
            genderAgeView = itemView.findViewById(R.id.tvGenderOld);
            authView = itemView.findViewById(R.id.tvAuth);
            newUserTabView = itemView.findViewById(R.id.tvNewUserTab);
            intimacyView = itemView.findViewById(R.id.tv_intimate);
            fromIconView = itemView.findViewById(R.id.iv_from_icon);
            atMsgView = itemView.findViewById(R.id.conversation_at_msg);
            lastMsgView = itemView.findViewById(R.id.conversation_last_msg);
            timeView = itemView.findViewById(R.id.conversation_time);
            followButton = itemView.findViewById(R.id.tvFollow);
            vipIconView = itemView.findViewById(R.id.iv_vip);
        }

        /**
         * Registers the avatar frame's inner view with SvgaAvatarFrameLoader. It is called from
         * onViewAttachedToWindow and paired with stopSVGA on detach.
         */
        public void starSvga() {
            SvgaAvatarFrameLoader.onViewAttached(avatarFrameView.getAvatarFrameView());
        }

        public void stopSVGA() {
            SvgaAvatarFrameLoader.onViewDetached(avatarFrameView.getAvatarFrameView());
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only friend rows have an avatar frame, so the empty-state holder is skipped.
        if (holder instanceof FriendHolder) {
            ((FriendHolder) holder).starSvga();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof FriendHolder) {
            ((FriendHolder) holder).stopSVGA();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the wave when a row goes back to the pool, in addition to the stop on bind for
        // rows with no voice room.
        if (holder instanceof FriendHolder) {
            ((FriendHolder) holder).waveView.stop();
        }
    }

    /**
     * Replaces any earlier listener; passing null makes later clicks do nothing.
     */
    public void setOnItemViewClickListener(ItemClickListener<FriendsBean> listener) {
        itemClickListener = listener;
    }

    /**
     * A null or empty list is replaced by a new list holding one blank FriendsBean, which
     * getItemViewType turns into the empty-state row, so an empty result appears as a row rather
     * than as zero items. A non-empty list is passed on as given, and the differ diffs it against
     * the current list before the adapter shows it.
     */
    public void submitList(List<FriendsBean> list) {
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(new FriendsBean());
        }
        differ.submitList(list);
    }
}
