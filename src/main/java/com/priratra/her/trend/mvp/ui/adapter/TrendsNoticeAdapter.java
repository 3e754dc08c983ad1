/*
 * Shows the notice list, with a single empty-state row when there are no notices. View type 2
 * marks that empty row and type 1 a notice, and onCreateViewHolder and onBindViewHolder branch on
 * the same numbers. Binding a notice fills the avatar, frame, name color, content and a relative
 * time from formatTime, then shows a feed image or a tinted text panel chosen by whether the
 * logged-in user is male, and shades read notices. An avatar click opens the sender's profile; a
 * row click opens the trend or phonograph detail, depending on the notice type.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.TrendNoticeBean;

import app.manager.AppManager;

import app.util2.DensityUtil2;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TrendsNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TrendNoticeBean> notices = new ArrayList<>();

    public void setNotices(List<TrendNoticeBean> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        notifyDataSetChanged();
    }

    public void appendNotices(List<TrendNoticeBean> notices) {
        // The old size is the position of the first appended row.
        int startPostion = this.notices.size();
        this.notices.addAll(notices);
        notifyItemRangeInserted(startPostion, notices.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no notices the count is 1, so the empty-state row can show; getItemViewType uses
        // the same test.
        return notices.size() == 0 ? 1 : notices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type at a time: 2 for the lone empty row, 1 when there are notices.
        return notices.size() == 0 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (getItemViewType(position) == 2) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Adds 67dp of padding above and below; the tip text is cleared so only the
            // no-more-notice message shows.
            emptyViewHolder.itemView.setPadding(0, DensityUtil2.dp(context, 67), 0, DensityUtil2.dp(context, 67));
            emptyViewHolder.emptyText.setText(R.string.no_more_notice);
            emptyViewHolder.tipText.setText("");
        } else {
            NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
            TrendNoticeBean bean = notices.get(position);
            GlideUtil.loadRoundImage(
                    bean.getFromUserAvatar(),
                    noticeViewHolder.avatar, DensityUtil2.dp(context, 12));
            noticeViewHolder.nameText.setText(bean.getFromUsername());
            noticeViewHolder.commentText.setText(bean.getContent());
            noticeViewHolder.timeText.setText(formatTime(context, bean.getTimestamp()));
            // Resets the name color first, because a recycled row may still carry the color of
            // another notice's adornment.
            noticeViewHolder.nameText.setTextColor(noticeViewHolder.nameText.getResources().getColor(R.color.color_999999));
            if (bean.getAdornment() != null) {
                Adornment adornment = bean.getAdornment();
                if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                    GlideUtil.load(noticeViewHolder.avatarFrame, adornment.getAvatarFrameUrl());
                } else {
                    // Clears the frame so a recycled row does not show the frame of a previous
                    // notice.
                    noticeViewHolder.avatarFrame.setImageResource(0);
                }
                if (!TextUtils.isEmpty(adornment.getNameColor())) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, such as one without a leading '#'.
                    try {
                        noticeViewHolder.nameText.setTextColor(Color.parseColor(adornment.getNameColor()));
                    } catch (IllegalArgumentException ignored) {
                        // Keeps the default name color set above.
                    }
                }
            } else {
                noticeViewHolder.avatarFrame.setImageResource(0);
            }

            // Hidden by default; only the text-only branch for feed type 5 shows it again.
            noticeViewHolder.contentLayout.setVisibility(View.GONE);
            if (bean.getType() == 2) {
                noticeViewHolder.feedImage.setVisibility(View.VISIBLE);
                // Type 2 notices always show the image and pass a default drawable to the loader.
                GlideUtil.loadRoundImage(bean.getFeedImg(), R.drawable.ic_default_phonograph,
                        noticeViewHolder.feedImage, DensityUtil2.dp(context, 4));
            } else {
                noticeViewHolder.feedImage.setVisibility(View.GONE);
                // Other types show an image only when one is given; otherwise a feed of type 5
                // shows its text in a tinted panel, and any other feed shows neither.
                if (!TextUtils.isEmpty(bean.getFeedImg())) {
                    noticeViewHolder.feedImage.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(bean.getFeedImg(), noticeViewHolder.feedImage, DensityUtil2.dp(context, 4));
                } else if (bean.getFeedType() == 5) {
                    noticeViewHolder.contentLayout.setVisibility(View.VISIBLE);
                    if (LoginUserService.getInstance().isMale()) {
                        //男
                        noticeViewHolder.contentLayout.setBackgroundResource(R.drawable.shape_trend_boy_bg);
                        noticeViewHolder.praiseIcon.setImageResource(R.drawable.icon_trend_blue_praise);
                        noticeViewHolder.contentText.setTextColor(Color.parseColor("#6FA8ED"));
                    } else {
                        //女
                        noticeViewHolder.contentLayout.setBackgroundResource(R.drawable.shape_trend_girl_bg);
                        noticeViewHolder.praiseIcon.setImageResource(R.drawable.icon_trend_red_praise);
                        noticeViewHolder.contentText.setTextColor(Color.parseColor("#FF89CD"));
                    }
                    noticeViewHolder.contentText.setText(bean.getFeedContent());
                }
            }
            noticeViewHolder.avatar.setOnClickListener(view -> onAvatarClick(context, bean, view));
            holder.itemView.setOnClickListener(view -> onNoticeClick(bean, context, view));
            // Read notices get the grey background and unread ones white; this is set on every
            // bind so recycled rows do not keep an old shade.
            holder.itemView.setBackgroundResource(bean.isRead() ? R.color.color_F5F5F5 : R.color.color_FFFFFF);
        }
    }

    public static void onAvatarClick(Context context, TrendNoticeBean bean, View view) {
        ActivityNavigator.openUserInfo(context, bean.getFromUserId(), bean.getFromUserAvatar(), "", "trendNotice");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trend_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    public static void onNoticeClick(TrendNoticeBean bean, Context context, View view) {
        // Type 1 opens the trend detail, and type 2 opens the phonograph detail from the top
        // activity with 100 as the last argument; any other type does nothing.
        if (bean.getType() == 1) {
            ActivityNavigator.openTrendDetailSimple(context, bean.getFeedId());
        } else if (bean.getType() == 2) {
            ActivityNavigator.openPhonographDetail(AppManager.getInstance().getTopActivity(), bean.getFeedId(), null, 100);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public String formatTime(Context context, long ts) {
        Timestamp trendTime = new Timestamp(ts);
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // SimpleDateFormat uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm");
        long diff = now.getTime() - trendTime.getTime();
        if (diff / (24 * 60 * 60 * 1000) < 1) {
            long h = diff / (60 * 60 * 1000);
            if (h >= 1) {
                return h + context.getString(R.string.hour_front);
            } else {
                long l = diff / (60 * 1000);
                if (l >= 10) {
                    return l + context.getString(R.string.min_front);
                } else {
                    return context.getString(R.string.just);
                }
            }
        } else if (diff / (24 * 60 * 60 * 1000) < 3) {
            return (diff / (24 * 60 * 60 * 1000)) + context.getString(R.string.day_front);
        } else {
            return format.format(trendTime);
        }
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public ImageView avatarFrame;
        public TextView nameText;
        public TextView commentText;
        public TextView timeText;
        public ImageView feedImage;
        public FrameLayout contentLayout;
        public TextView contentText;
        public ImageView praiseIcon;
        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivNoticeAvatar);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvNoticeName);
            commentText = itemView.findViewById(R.id.tvNoticeComment);
            timeText = itemView.findViewById(R.id.tvNoticeTime);
            feedImage = itemView.findViewById(R.id.ivNoticeTrend);
            contentLayout = itemView.findViewById(R.id.fl_content);
            contentText = itemView.findViewById(R.id.tv_content);

            praiseIcon = itemView.findViewById(R.id.iv_praise);
        }
    }


}
