/*
 * Drives a RecyclerView for the detail screen of one voice post (PhonographBean). Position 0 is
 * always a header for the post itself; every later position maps to comments[position - 1], or to
 * a single empty-state row when there are no comments. Header binding reads local DAO records
 * (pickup list, likes) to decide the accost/chat and like button states. Clicks either navigate
 * directly through ActivityNavigator or go to the OnItemActionListener. Voice playback toggles the
 * shared MediaPlayerHelper singleton and the PhonographView's playing state.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import app.db.dao.PickupListDao;
import app.db.dao.TrendsLikeDao;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import imageurl.ImageUrlHelper;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.utils.SDKTimestampUtils;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.ui.widget.PhonographView;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PhonographDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Stays null until setPhonograph is called; bindDetailHeader handles that case by showing only
     * the comment tip with a count of 0.
     */
    public PhonographBean phonograph;
    /**
     * Owned by the adapter: callers' lists are copied into it, never kept, so later changes to a
     * caller's list do not reach the rows.
     */
    public ArrayList<PhonographCommentBean> comments = new ArrayList<>();

    public PhonographDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the header row at position 0 depends on the post, so only that row is rebound.
     */
    public void setPhonograph(@NonNull PhonographBean phonograph) {
        this.phonograph = phonograph;
        notifyItemChanged(0);
    }

    /**
     * The list must not be null, because addAll throws NullPointerException on null. A full
     * refresh is used because the row count can switch between the empty-state layout (2 rows) and
     * the comment layout (size + 1 rows).
     */
    public void setComments(List<PhonographCommentBean> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Inserting at index 0 puts the new comment at adapter position 1, directly under the header.
     * A full refresh also covers the first comment replacing the empty-state row.
     */
    public void addComment(PhonographCommentBean comment) {
        comments.add(0, comment);
        notifyDataSetChanged();
    }

    /**
     * startIndex is taken before addAll and is the adapter position of the first appended row. For
     * example, with 3 comments at positions 1 to 3, the new ones start at position 4.
     */
    public void appendComments(List<PhonographCommentBean> appendList) {
        int startIndex = 1 + comments.size();
        boolean wasEmpty = comments.isEmpty();
        comments.addAll(appendList);
        // When the list was empty, position 1 held the empty-state row, which a plain range insert
        // would not remove, so the whole list is refreshed instead.
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startIndex, appendList.size());
        }
    }

    /**
     * commentPos is an adapter position, not a list index. Position 0 (the header) and anything
     * past the last comment are ignored. For example, commentPos 2 removes comments[1].
     */
    public void removeComment(int commentPos) {
        if (commentPos > 0 && commentPos <= comments.size()) {
            comments.remove(commentPos - 1);
            notifyDataSetChanged();
        }
    }

    /**
     * Scales the view on both axes together through the keyframes: it shrinks to 0.6, overshoots
     * to 1.25 and settles back at 1 over 560 ms. ObjectAnimator resolves the "ScaleX"/"ScaleY"
     * names to the view's setScaleX/setScaleY setters.
     */
    public final void playBounceAnimation(View accostButton) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(accostButton, "ScaleX",
                1f, 0.8f, 0.6f, 0.816f, 1.033f, 1.25f, 1.125f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(accostButton, "ScaleY",
                1f, 0.8f, 0.6f, 0.816f, 1.033f, 1.25f, 1.125f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(560);
        set.start();
    }

    /**
     * Expects position ≥ 1, because position 0 is the header. Every listener is set again on each
     * bind, because recycled holders still carry the listeners of the comment they showed before.
     */
    public final void bindCommentItem(PhonographCommentViewHolder holder, int position) {
        PhonographCommentBean comment = comments.get(position - 1);
        GlideUtil.loadRoundImage(ImageUrlHelper.formatUrl(
                comment.getAvatar()), holder.avatar, DensityUtil2.dp2px(context, 6));
        // 跳转用户主页
        holder.avatar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, comment.getUserId(),
                        comment.getAvatar(), "", "PhonographDetail");
            }
        });
        holder.nickname.setText(comment.getName());
        // Restores the colour captured when the holder was created, so that a name colour from a
        // previous comment's adornment does not stay on a recycled view.
        holder.nickname.setTextColor(holder.defaultNameColors);
        holder.nickname.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, comment.getUserId(),
                        comment.getAvatar(), "", "PhonographDetail");
            }
        });
        if (comment.getAdornment() != null) {
            Adornment adornment = comment.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            } else {
                // Resource id 0 clears any frame image left from an earlier binding.
                holder.avatarFrame.setImageResource(0);
            }

            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without a leading '#'.
                holder.nickname.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrame.setImageResource(0);
        }
        // Only gender 1 gets the boy background; every other value, including 0, gets the girl
        // background.
        if (comment.getGender() == 1) {
            holder.genderAge.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
        } else {
            holder.genderAge.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
        }
        holder.genderAge.setText(String.valueOf(comment.getAge()));
        holder.content.setText(comment.getContent());
        // For a reply, the plain text set above is replaced by a two-colour text: "@nickname" in
        // one colour followed by the content in white.
        if (!TextUtils.isEmpty(comment.getReplyNickname())) {
            String name = "@" + comment.getReplyNickname();
            holder.content.setText(SDKTextUtils.setTextColor(name,
                    context.getResources().getColor(R.color.color_8CD1FF),
                    comment.getContent(),
                    context.getResources().getColor(R.color.color_FFFFFF)));
        }
        // The position captured here is the adapter position at bind time. Because every list
        // change in this adapter ends in a notify call, the row is rebound with a fresh position.
        holder.content.setOnClickListener(v -> dispatchCommentItemClick(position, comment, v));
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemActionListener != null) {
                    onItemActionListener.onCommentLongClick(position, comment);
                }
                // Returning true consumes the long press, so the content's click listener does not
                // also fire for the same gesture.
                return true;
            }
        });

        holder.time.setText(SDKTimestampUtils.toDateStr(context, comment.getCreateAt()));
    }

    /**
     * 分发评论点击事件到外部监听
     *
     * @param position    位置
     * @param commentBean 评论实体
     * @param emptyView   被点击的view
     */
    private void dispatchCommentItemClick(int position, PhonographCommentBean commentBean, View emptyView) {
        // A tap on a comment's text becomes a reply to that comment, carrying its adapter
        // position.
        if (onItemActionListener != null) {
            onItemActionListener.onReply(position, commentBean);
        }
    }

    /**
     * Null until setOnItemClickListener is called; each delegating click checks for null and does
     * nothing without a listener.
     */
    public OnItemActionListener onItemActionListener;

    public final void bindDetailHeader(PhonographDetailViewHolder holder) {
        if (phonograph == null) {
            holder.commentTip.setText(MessageFormat.format(context.getString(R.string.comment_tip), 0));
            return;
        }
        GlideUtil.loadRoundImage(phonograph.getAvarar(), holder.avatar,
                DensityUtil2.dp2px(context, 12));
        holder.nickname.setText(phonograph.getName());
        // A VIP gets the VIP colour and others a fixed light colour. The adornment name colour
        // applied further down overrides both.
        holder.nickname.setTextColor(phonograph.isVip() ? holder.nickname.getResources().getColor(R.color.color_VIP) : Color.parseColor("#E5E2F2"));
        holder.nickname.getPaint().setFakeBoldText(true);
        // The auth tag shows only when getVerify() returns exactly 3.
        holder.authTag.setVisibility(phonograph.getVerify() == 3 ? View.VISIBLE : View.GONE);

        if (phonograph.getMedal() == null || TextUtils.isEmpty(phonograph.getMedal().getImg())) {
            holder.medal.setVisibility(View.GONE);
        } else {
            holder.medal.setVisibility(View.VISIBLE);
            GlideUtil.load(holder.medal, phonograph.getMedal().getImg());
        }

        // 性别、年龄、城市信息
        StringBuilder userInfo = new StringBuilder();
        // Gender 2 shows the lady label and any other value shows the man label. This rule differs
        // from the comment rows, which test for 1.
        if (phonograph.getGender() == 2) {
            userInfo.append(context.getString(R.string.lady));
        } else {
            userInfo.append(context.getString(R.string.man));
        }
        userInfo.append(" | ");
        // For example, a post with age 25 and a city gives "<gender> | 25<age suffix> | <city>";
        // the city part and its separator are left out when the city is empty.
        userInfo.append(MessageFormat.format("{0}{1}", phonograph.getAge(), context.getString(R.string.user_ege)));
        if (!TextUtils.isEmpty(phonograph.getCity())) {
            userInfo.append(" | ");
            userInfo.append(phonograph.getCity());
        }
        holder.userInfo.setText(userInfo);
        holder.userInfo.setTextColor(Color.parseColor("#7A7693"));

        // 搭讪按钮
        if (LoginUserService.getInstance().isSelf(phonograph.getUserId())) {
            holder.accostButton.setVisibility(View.GONE);
        } else {
            holder.accostButton.setVisibility(View.VISIBLE);
            boolean isAccost = PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(),
                    phonograph.getUserId());
            if (isAccost) {
                holder.accostButton.setSelected(true);
                holder.accostButton.setText(R.string.user_private_chat);
                holder.accostButton.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.accostButton.setSelected(false);
                holder.accostButton.setText(R.string.user_accost);
                holder.accostButton.setTextColor(Color.parseColor("#E5E2F2"));
            }
        }

        if (TextUtils.isEmpty(phonograph.getTitle())) {
            holder.typeText.setVisibility(View.GONE);
        } else {
            holder.typeText.setText(phonograph.getTitle());
            holder.typeText.setVisibility(View.VISIBLE);
        }

        holder.voicePlayer.setAudio(phonograph.getVoiceUrl(), phonograph.getVoiceTime());
        holder.timeCity.setText(SDKTimestampUtils.getTimeState(context, phonograph.getCreateTime()));

        // A count of 0 or less shows the word label instead of a number; for example, 0 likes
        // shows the "like" string and 7 shows "7".
        String likeCount = phonograph.getLikes() > 0 ? String.valueOf(phonograph.getLikes()) : holder.itemView.getContext().getString(R.string.like);
        holder.likeButton.setText(likeCount);
        String commentCount = phonograph.getComments() > 0 ? String.valueOf(phonograph.getComments()) : holder.itemView.getContext().getString(R.string.comment);
        holder.commentButton.setText(commentCount);

        // The post counts as liked when the server flag equals 2 or a local like record exists. A
        // liked button is shown selected and is disabled, so it does not take further taps.
        if (phonograph.getIsLike() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), phonograph.getId())) {
            holder.likeButton.setSelected(true);
            holder.likeButton.setEnabled(false);
        } else {
            holder.likeButton.setSelected(false);
            holder.likeButton.setEnabled(true);
        }

        holder.commentTip.setText(MessageFormat.format(context.getString(R.string.comment_tip), phonograph.getComments()));
        // This block runs after the VIP colour was set, so a non-empty adornment name colour wins.
        // The frame and noble medal are cleared when absent so recycled headers do not show stale
        // images.
        if (phonograph.getAdornment() != null) {
            Adornment adornment = phonograph.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            } else {
                holder.avatarFrame.setImageResource(0);
            }

            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nickname.setTextColor(Color.parseColor(adornment.getNameColor()));
            }

            if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                holder.nobleMedal.setVisibility(View.VISIBLE);
                GlideUtil.load(holder.nobleMedal, adornment.getNobleMedalUrl());
            } else {
                holder.nobleMedal.setVisibility(View.GONE);
            }

        } else {
            holder.avatarFrame.setImageResource(0);
            holder.nobleMedal.setVisibility(View.GONE);
        }

        // The listeners are attached again on every bind so they capture the current holder and
        // post.
        bindClickListeners(context, holder, phonograph);
    }

    /**
     * Chooses the action by comparing the button's current text with the private-chat string set
     * in bindDetailHeader. The chat opens with the passed user's data, while onAccost receives the
     * adapter's phonograph field.
     */
    private void onAccostButtonClick(PhonographDetailViewHolder holder, Context context, PhonographBean user, View v) {
        playBounceAnimation(v);
        if (holder.accostButton.getText().toString().equals(context.getString(R.string.user_private_chat))) {
            ActivityNavigator.openChatWithUser(context, user.getUserId(),
                    user.getName(), user.getAvarar(), "PhonographDetail", "");
        } else {
            if (onItemActionListener != null) {
                onItemActionListener.onAccost(phonograph);
            }
        }
    }

    /**
     * In the shown call, user is the same bean as the phonograph field. Every listener here
     * captures the holder and the bean, so a rebind must call this again.
     */
    public final void bindClickListeners(Context context, PhonographDetailViewHolder holder, PhonographBean user) {
        // 搭讪按钮
        holder.accostButton.setOnClickListener(v -> onAccostButtonClick(holder, context, user, v));

        holder.avatar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, user.getUserId(),
                        user.getAvarar(), user.getId(), "PhonographDetail");
            }
        });
        holder.nickname.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, user.getUserId(),
                        user.getAvarar(), user.getId(), "PhonographDetail");
            }
        });

        holder.voicePlayer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // isPlaying reports the shared player, so a tap while any audio plays stops it
                // rather than starting this post's voice.
                if (MediaPlayerHelper.getInstance().isPlaying()) {
                    MediaPlayerHelper.getInstance().stopPlay();
                    holder.voicePlayer.stopPlaying();
                } else {
                    // The view enters its playing state before playback starts. Both completion
                    // and error return it to the stopped state, so a failed load does not leave it
                    // looking as if it plays.
                    holder.voicePlayer.startPlaying();

                    MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(holder.itemView.getContext().getApplicationContext());
                    MediaPlayerHelper.getInstance().startPlay(user.getVoiceUrl(), new MediaPlayerHelper.OnPlayCompleteListener() {
                        @Override
                        public void onComplete() {
                            holder.voicePlayer.stopPlaying();
                        }

                        @Override
                        public void onError() {
                            holder.voicePlayer.stopPlaying();
                        }
                    });
                }
            }
        });

        holder.likeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When the post is already liked, the tap opens a chat with the poster instead of
                // sending another like.
                if (user.getIsLike() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), user.getId())) {
                    // 有我的点赞记录或即将点赞的id,需要跳转IM
                    ActivityNavigator.openChatWithUser(context, user.getUserId(),
                            user.getName(), user.getAvarar(), "PhonographDetail", "");
                    return;
                }
                if (null != onItemActionListener) {
                    onItemActionListener.onLike(phonograph);
                }
            }
        });

        holder.commentButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (null != onItemActionListener) {
                    // Position 0 with a null comment tells the listener that the reply targets the
                    // post itself, not a comment.
                    onItemActionListener.onReply(0, null);
                }
            }
        });
    }

    /**
     * With no comments there are two rows, the header and the empty-state row; otherwise one row
     * per comment plus the header. For example, 3 comments give 4 rows.
     */
    @Override
    public int getItemCount() {
        if (comments.size() == 0) {
            return 2;
        }
        return comments.size() + 1;
    }

    /**
     * Type 0 is the header, 2 is the empty-state row and 1 is a comment. These codes must match
     * the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        if (comments.size() == 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which follows from the type codes used in
        // onCreateViewHolder.
        if (holder instanceof PhonographDetailViewHolder) {
            bindDetailHeader((PhonographDetailViewHolder) holder);
        } else if (holder instanceof PhonographCommentViewHolder) {
            bindCommentItem((PhonographCommentViewHolder) holder, position);
        } else {
            // Any holder that is neither a header nor a comment is cast to EmptyViewHolder,
            // matching the fallback branch of onCreateViewHolder. The row gets 67 dp of padding
            // above and below, and its tip text is cleared.
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            emptyHolder.itemView.setPadding(0, DensityUtil2.dp2px(context, 67), 0, DensityUtil2.dp2px(context, 67));
            emptyHolder.emptyImage.setImageResource(R.drawable.ic_empty_comment);
            emptyHolder.emptyText.setText(context.getString(R.string.no_common));
            emptyHolder.tipText.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 inflates the empty-state layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_phonograph_detail, parent, false);
            return new PhonographDetailViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_phonograph_comment, parent, false);
            return new PhonographCommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    /**
     * 设置item的事件监听
     *
     * @param listener 回调监听器
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.onItemActionListener = listener;
    }

    /**
     * Looks up every child view once per inflated header so that binds do not repeat findViewById.
     */
    public static class PhonographDetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, avatarFrame;
        public TextView nickname;
        public ImageView nobleMedal;
        public ImageView medal;
        public TextView authTag;
        public ImageView label;
        public TextView userInfo;
        public TextView accostButton;
        public TextView typeText;
        public PhonographView voicePlayer;
        public TextView timeCity;
        public TextView likeButton;
        public TextView commentButton;
        public TextView commentTip;

        public PhonographDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivHead);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nickname = itemView.findViewById(R.id.tvNickname);
            nobleMedal = itemView.findViewById(R.id.ivNobleMedal);
            medal = itemView.findViewById(R.id.ivMedal);
            authTag = itemView.findViewById(R.id.tvAuth);
            label = itemView.findViewById(R.id.ivLabel);
            userInfo = itemView.findViewById(R.id.tvUserInfo);
            accostButton = itemView.findViewById(R.id.tvAccost);
            typeText = itemView.findViewById(R.id.tvType);
            voicePlayer = itemView.findViewById(R.id.phonographView);
            timeCity = itemView.findViewById(R.id.tvTimeCity);
            likeButton = itemView.findViewById(R.id.tvLike);
            commentButton = itemView.findViewById(R.id.tvComment);
            commentTip = itemView.findViewById(R.id.tvCommentTip);
        }
    }

    public static class PhonographCommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, avatarFrame;
        public TextView nickname;
        public TextView genderAge;
        public TextView group;
        public TextView content;
        public TextView likeCount;
        public TextView time;
        /**
         * Captured straight after inflation, before any bind changes the nickname colour, so
         * bindCommentItem can reset recycled rows to the layout's colours.
         */
        private final ColorStateList defaultNameColors;

        public PhonographCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivHead);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nickname = itemView.findViewById(R.id.tvNickname);
            genderAge = itemView.findViewById(R.id.tvGenderOld);
            group = itemView.findViewById(R.id.tvGroupName);
            content = itemView.findViewById(R.id.tvComment);
            likeCount = itemView.findViewById(R.id.tvLike);
            time = itemView.findViewById(R.id.tvTime);
            defaultNameColors = nickname.getTextColors();
        }
    }

    /**
     * Carries the user actions that the adapter does not handle itself (replies, long presses,
     * likes, accosts) out to the hosting screen.
     */
    public interface OnItemActionListener {
        /**
         * 回复事件
         *
         * @param position    位置
         * @param commentBean 评论
         */
        void onReply(int position, PhonographCommentBean commentBean);

        /**
         * 长按评论事件
         *
         * @param position    位置
         * @param commentBean 评论
         */
        void onCommentLongClick(int position, PhonographCommentBean commentBean);

        /**
         * 点赞事件
         *
         * @param phonographUser 点赞对象
         */
        void onLike(PhonographBean phonographUser);

        /**
         * 搭讪事件
         *
         * @param phonographUser 搭讪对象
         */
        void onAccost(PhonographBean phonographUser);
    }

}
