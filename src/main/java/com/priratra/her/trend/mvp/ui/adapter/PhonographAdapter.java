/*
 * Shows a list of voice posts between two invisible spacer rows, binding each post's profile,
 * voice clip, like and comment counts, and click actions. Adapter position 0 and position
 * beans.size()+1 are spacers, so post i sits at adapter position i+1, and every lookup and notify
 * call applies that offset. One selected adapter position decides which row's PhonographView
 * plays. Clicks either go to the registered ItemClickListener or open screens through
 * ActivityNavigator directly. The data methods change the owned list and then call notify so
 * RecyclerView rebinds the affected rows.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import app.db.dao.TrendsLikeDao;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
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

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SDKTimestampUtils;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.widget.PhonographView;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PhonographAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_EMPTY marks both spacer rows: position 0 and any position past the last post.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;

    public ItemClickListener listener;
    /**
     * Adapter position of the row whose voice should play; -1 means no row plays. It counts the
     * leading spacer, so the first post is 1.
     */
    public int selectedPosition = -1;
    /**
     * Pixel height applied to the spacer rows when positive; 0 leaves the inflated layout height.
     */
    public int headerHeight = 0;
    public List<PhonographBean> beans = new ArrayList<>();

    public interface ItemClickListener {
        void onVoiceClick(PhonographBean bean, int position);
        void onLikeClick(PhonographBean bean, int position);
        void onAccost(PhonographBean bean, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given posts into this adapter's own list, so later changes to the caller's list
     * do not affect it. Selection is cleared because old positions no longer refer to the same
     * posts.
     */
    public void resetData(int h, List<PhonographBean> beans) {
        this.beans.clear();
        this.beans.addAll(beans);
        this.headerHeight = h;
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * The full rebind also refreshes the trailing spacer, whose position moves when posts are
     * added.
     */
    public void appendData(List<PhonographBean> beans) {
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Finds the first post with the same id and notifies its adapter position (index + 1). It then
     * calls beans.remove(bean), which removes an element only if List.remove finds one equal to
     * the argument. The final full rebind refreshes every row and its click listeners.
     */
    public void removeItem(PhonographBean bean) {
        for (int i = 0; i < beans.size(); i++) {
            PhonographBean phonographBean = beans.get(i);
            if (TextUtils.equals(bean.getId(), phonographBean.getId())) {
                beans.remove(i);
                notifyItemRemoved(i + 1);
                break;
            }
        }
        beans.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the first post with a matching id and rebinds only its row at index + 1. If no id
     * matches, nothing changes and nothing is notified.
     */
    public void updateItem(PhonographBean bean) {
        for (int i = 0; i < beans.size(); i++) {
            PhonographBean phonographBean = beans.get(i);
            if (TextUtils.equals(bean.getId(), phonographBean.getId())) {
                beans.set(i, bean);
                notifyItemChanged(i + 1);
                break;
            }
        }
    }

    /**
     * A full rebind is needed so the previously playing row stops and the new one starts; bindItem
     * compares each row's position to this value.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position, not a list index. Returns null for both spacer rows, e.g. with 3
     * posts, positions 0 and 4 give null and position 2 gives beans.get(1).
     */
    public PhonographBean getItem(int position) {
        return (position == 0 || position > beans.size()) ? null : beans.get(position - 1);
    }

    public int getDataSize() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the spacers: 3 posts give 5 rows.
        return beans != null ? beans.size() + 2 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 || position > beans.size()) ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The spacer is hidden but keeps its space, so it still pushes the posts down by
        // headerHeight.
        Context context = holder.itemView.getContext();
        if (holder instanceof EmptyViewHolder2) {
            holder.itemView.setVisibility(View.INVISIBLE);
            if (headerHeight > 0) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = headerHeight;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof ViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            bindItem(context, (ViewHolder) holder, position);
        }
    }

    /**
     * Expects an adapter position of a post row (1..size), since it reads beans.get(position - 1).
     * Every view is set on both branches because holders are recycled and would otherwise show a
     * previous post's state.
     */
    public final void bindItem(Context context, ViewHolder holder, int position) {
        PhonographBean bean = beans.get(position - 1);
        
        // 头像
        GlideUtil.loadRoundImage(bean.getAvarar(), holder.avatarView, DensityUtil2.dp2px(context, 8.0F));
        // 昵称
        holder.nameView.setText(bean.getName());
        // Picks the VIP or the default name color first; a non-empty adornment name color below
        // replaces it. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        holder.nameView.setTextColor(bean.isVip() ? holder.nameView.getResources().getColor(R.color.color_VIP) : Color.parseColor("#E5E2F2"));
        holder.nameView.getPaint().setFakeBoldText(true);
        
        // 头像装扮
        if (bean.getAdornment()!= null) {
            Adornment adornment = bean.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrameView, adornment.getAvatarFrameUrl());
            } else {
                // Clearing the frame with resource 0 removes an image left by a post bound earlier
                // to this holder.
                holder.avatarFrameView.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nameView.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
            if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                holder.nobleMedalView.setVisibility(View.VISIBLE);
                GlideUtil.load(holder.nobleMedalView, adornment.getNobleMedalUrl());
            } else {
                holder.nobleMedalView.setVisibility(View.GONE);
            }
        } else {
            holder.avatarFrameView.setImageResource(0);
            holder.nobleMedalView.setVisibility(View.GONE);
        }
        
        // The auth label shows only when the verify value is exactly 3.
        holder.authView.setVisibility(bean.getVerify() == 3 ? View.VISIBLE : View.GONE);
        // 勋章
        if (bean.getMedal() != null && !TextUtils.isEmpty(bean.getMedal().getImg())) {
            holder.medalView.setVisibility(View.VISIBLE);
            GlideUtil.load(holder.medalView, bean.getMedal().getImg());
        } else {
            holder.medalView.setVisibility(View.GONE);
        }
        
        // 用户信息
        StringBuilder infoBuilder = new StringBuilder();
        // Gender 2 selects the lady string; any other value, including 0, selects the man string.
        if (bean.getGender() == 2) {
            infoBuilder.append(context.getString(R.string.lady));
        } else {
            infoBuilder.append(context.getString(R.string.man));
        }
        // Builds text like "<gender> | 25<age suffix> | <city>". MessageFormat formats the age
        // with the default locale's number format, and the city part is dropped when empty.
        infoBuilder.append(" | ").append(MessageFormat.format("{0}{1}", bean.getAge(), context.getString(R.string.user_ege)));
        if (!TextUtils.isEmpty(bean.getCity())) {
            infoBuilder.append(" | ").append(bean.getCity());
        }
        holder.userInfoView.setText(infoBuilder);
        holder.userInfoView.setTextColor(Color.parseColor("#7A7693"));
        
        // 搭讪 / 私聊
        if (LoginUserService.getInstance().isSelf(bean.getUserId())) {
            holder.accostView.setVisibility(View.GONE);
        } else {
            holder.accostView.setVisibility(View.VISIBLE);
            // The viewer's own gender chooses the button mode: male viewers get the unselected
            // accost label, others the selected private chat label. onAccostClick later reads this
            // label to decide what a tap does.
            if (LoginUserService.getInstance().isMale()) {
                holder.accostView.setSelected(false);
                holder.accostView.setText(R.string.user_accost);
                holder.accostView.setTextColor(Color.parseColor("#E5E2F2"));
            } else {
                holder.accostView.setSelected(true);
                holder.accostView.setText(R.string.user_private_chat);
                holder.accostView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        
        // 内容（类型）
        if (TextUtils.isEmpty(bean.getTitle())) {
            holder.typeView.setVisibility(View.GONE);
        } else {
            holder.typeView.setText(bean.getTitle());
            holder.typeView.setVisibility(View.VISIBLE);
        }
        
        // 语音
        holder.phonographView.setAudio(bean.getVoiceUrl(), bean.getVoiceTime());
        // Only the row at selectedPosition plays; every other bound row is told to stop so a
        // reused holder does not keep playing.
        if (position == selectedPosition) {
            holder.phonographView.startPlaying();
        } else {
            holder.phonographView.stopPlaying();
        }
        
        // 发布时间
        holder.timeCityView.setText(SDKTimestampUtils.getTimeState(context, bean.getCreateTime()));
        
        // 点赞
        if (bean.getIsLike() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
            holder.likeView.setSelected(true);
            holder.likeView.setEnabled(false);
        } else {
            holder.likeView.setSelected(false);
            holder.likeView.setEnabled(true);
        }
        String likeCount = "";
        // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42"; zero or below shows
        // the plain label instead of a number.
        if (bean.getLikes() > 0) {
            likeCount = bean.getLikes() > 99 ? "99+" : String.valueOf(bean.getLikes());
        } else {
            likeCount = holder.itemView.getContext().getString(R.string.like);
        }
        holder.likeView.setText(likeCount);
        String commentCount = "";
        if (bean.getComments() > 0) {
            commentCount = bean.getComments() > 99 ? "99+" : String.valueOf(bean.getComments());
        } else {
            commentCount = holder.itemView.getContext().getString(R.string.comment);
        }
        holder.commentView.setText(commentCount);

        bindClickListeners(context, holder, bean, position);
    }

    /**
     * Each listener captures this bind's bean and adapter position; they are replaced on the next
     * bind of the holder.
     */
    public final void bindClickListeners(Context context, ViewHolder holder, PhonographBean bean, int position) {
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Casts the context to Activity, so the holder's view must be inflated from an
                // Activity context; 100 is passed along to the detail screen.
                ActivityNavigator.openPhonographDetail((Activity) context, bean.getId(), bean, 100);
            }
        });
        
        holder.accostView.setOnClickListener(v -> onAccostClick(holder, context, bean, position, v));

        holder.avatarView.setOnClickListener(new SingleClickListener(){
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, bean.getUserId(), bean.getAvarar(), bean.getId(), "Phonograph");
            }
        });
        
        holder.nameView.setOnClickListener(new SingleClickListener(){
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(context, bean.getUserId(), bean.getAvarar(), bean.getId(), "Phonograph");
                }
        });

        holder.likeView.setOnClickListener(new SingleClickListener(){
            @Override
            public void onSingleClick() {
                // The liked check is made again at click time; a liked post opens a chat with its
                // author, an unliked one goes to onLikeClick.
                if (bean.getIsLike() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
                    ActivityNavigator.openChatWithUser(context, bean.getUserId(), bean.getName(), bean.getAvarar(), "Phonograph", "");
                } else {
                    if (getClickListener(PhonographAdapter.this) != null) {
                        getClickListener(PhonographAdapter.this).onLikeClick(bean, position);
                    }
                }
            }
        });
        
        holder.phonographView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getClickListener(PhonographAdapter.this) != null) {
                    getClickListener(PhonographAdapter.this).onVoiceClick(bean, position);
                }
            }
        });
    }

    /**
     * Plays the scale animation, then branches on the label shown. The private chat label opens a
     * chat directly, and any other label goes to onAccost if a listener is set.
     */
    private void onAccostClick(ViewHolder holder, Context context, PhonographBean bean, int position, View v) {
        playScaleAnimation(v);

        if (holder.accostView.getText().toString().equals(context.getString(R.string.user_private_chat))) {
            ActivityNavigator.openChatWithUser(context, bean.getUserId(), bean.getName(), bean.getAvarar(), "Phonograph", "");
        } else {
            ItemClickListener clickListener = listener;
            if (clickListener != null) {
                clickListener.onAccost(bean, position);
            }
        }
    }

    /**
     * Scales both axes together over 560 ms through the keyframes: down to 0.6, up past full size
     * to 1.25, then back to 1.0.
     */
    public final void playScaleAnimation(View view) {
        float[] Scales = new float[]{1.0f, 0.8f, 0.6f, 0.816f, 1.033f, 1.25f, 1.125f, 1.0f};
        ObjectAnimator ScaleXAnim = ObjectAnimator.ofFloat(view, "ScaleX", Scales);
        ObjectAnimator ScaleYAnim = ObjectAnimator.ofFloat(view, "ScaleY", Scales);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ScaleXAnim, ScaleYAnim);
        set.setDuration(560);
        set.start();
    }
    
    /**
     * Static accessor for the listener field, used by the anonymous click listeners above.
     */
    public static ItemClickListener getClickListener(PhonographAdapter adapter) {
        return adapter.listener;
    }


    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Stops playback when a holder leaves the screen, so a recycled row does not keep playing
        // audio.
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.phonographView.stopPlaying();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same item layout; the spacer only uses it as a hidden block
        // whose height onBindViewHolder may change.
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phonograph, parent, false));
        } else {
            return new EmptyViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phonograph, parent, false));
        }
    }

    public static class EmptyViewHolder2 extends RecyclerView.ViewHolder {
        public EmptyViewHolder2(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the child views of item_phonograph once per holder so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView, avatarFrameView, nobleMedalView, medalView, labelView;
        public TextView nameView, authView, userInfoView, accostView, typeView, timeCityView, likeView, commentView;
        public PhonographView  phonographView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ivHead);
            avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
            nameView = itemView.findViewById(R.id.tvNickname);
            nobleMedalView = itemView.findViewById(R.id.ivNobleMedal);
            medalView = itemView.findViewById(R.id.ivMedal);
            authView = itemView.findViewById(R.id.tvAuth);
            labelView = itemView.findViewById(R.id.ivLabel);
            userInfoView = itemView.findViewById(R.id.tvUserInfo);
            accostView = itemView.findViewById(R.id.tvAccost);
            typeView = itemView.findViewById(R.id.tvType);
            phonographView = itemView.findViewById(R.id.phonographView);
            timeCityView = itemView.findViewById(R.id.tvTimeCity);
            likeView = itemView.findViewById(R.id.tvLike);
            commentView = itemView.findViewById(R.id.tvComment);
        }

        /**
         * Switches this holder's button to the private chat label, so the next tap opens a chat
         * through onAccostClick rather than calling onAccost.
         */
        public void setPrivateChatAccost(){
            accostView.setSelected(true);
            accostView.setText(R.string.user_private_chat);
        }
    }
}
