/*
 * Feeds a RecyclerView that shows one trend post as a header row and its comments below it, or a
 * single placeholder row when there are no comments. Adapter positions are offset by one: position
 * 0 is the trend, and comment index i sits at position i + 1, so binding and per-item
 * notifications shift by one. setTrend and the comment mutators change the shared trend and
 * comments fields and then notify RecyclerView, and bindTrend and bindComment read those fields on
 * every bind. Header and comment taps go to ItemClickListener with an action code in the third
 * argument (0 for trend actions, 1 for a comment tap, 2 for a comment long press), or to
 * TrendItemViewListener for images and voice. Chat, video, room and profile taps navigate directly
 * through ActivityNavigator.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import app.db.dao.TrendsLikeDao;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import trendclick.TrendItemViewListener;

import listener.SingleClickListener;

import imageurl.ImageUrlHelper;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.LanguageUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.widget.ExpandTextView;
import com.priratra.her.commonsdk.widget.MultiImageView;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.commonsdk.widget.recylerview.EmptyViewHolder;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.CommentBean;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TrendsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any code
     * other than the trend and comment ones inflates the empty layout.
     */
    public final int TYPE_TREND = 0;

    public final int TYPE_COMMENT = 1;

    public final int TYPE_EMPTY = 2;

    /**
     * Used for inflating rows, reading string and color resources, and navigation from comment
     * rows.
     */
    public Context context;

    /**
     * Backs the comment rows; index i is drawn at adapter position i + 1, and an empty list
     * produces the placeholder row instead.
     */
    public ArrayList<CommentBean> comments = new ArrayList<>();

    /**
     * Cleared and refilled in bindTrend only when an image-type trend with images is bound,
     * holding the same sized URLs that are passed as thumbnails.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Static and evaluated once when the class is initialized; bindTrend compares it
     * case-insensitively with the trend's language to decide whether translation icons show.
     */
    public static String language = LanguageUtil.getCurrentLanguage();

    /**
     * Optional; every call site checks it for null before forwarding a click.
     */
    public ItemClickListener<Object> onItemViewClickListener;

    /**
     * Optional; receives voice-start and image-tap events and is null-checked before use.
     */
    public TrendItemViewListener trendItemViewListener;


    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then redraws everything; a null argument makes addAll throw.
     */
    public void setComments(List<CommentBean> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Takes a comment index, not an adapter position; an index at or past the end is ignored,
     * while a negative one throws from ArrayList.remove. The full refresh also covers removing the
     * last comment, where row 1 turns into the placeholder.
     */
    public void removeComment(int position) {
        if (position >= comments.size()) {
            return;
        }
        this.comments.remove(position);
        notifyDataSetChanged();
    }

    public TrendsBean getTrend() {
        return trend;
    }

    /**
     * Inserting at index 0 puts the new comment directly under the header, at adapter position 1.
     */
    public void addComment(CommentBean comment) {
        this.comments.add(0, comment);
        notifyDataSetChanged();
    }

    /**
     * Marks the comment liked with the value 2 and raises its count by one. The notification adds
     * one for the header row, so comment index 3 refreshes adapter row 4; an index out of range
     * throws.
     */
    public void likeComment(final int position) {
        this.comments.get(position).setIs_like(2);
        this.comments.get(position).setLikes(this.comments.get(position).getLikes() + 1);
        notifyItemChanged(position + 1);
    }

    public void setOnItemViewClickListener(ItemClickListener<Object> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Null until setTrend is called; while null, bindTrend only writes a zero comment count into
     * the tip text.
     */
    public TrendsBean trend;

    public TrendsDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_TREND) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_trend_detail, viewGroup, false);
            return new TrendViewHolder(view);
        } else if (viewType == TYPE_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment, viewGroup, false);
            return new CommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty, viewGroup, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header; with no comments, row 1 (the only other row) becomes the
        // placeholder.
        if (position == 0) {
            return TYPE_TREND;
        } else {
            if (comments.size() == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_COMMENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class rather than the view type, and subtracts one so
        // bindComment receives a comment index.
        if (viewHolder instanceof TrendViewHolder) {
            bindTrend((TrendViewHolder) viewHolder);
        } else if (viewHolder instanceof CommentViewHolder) {
            bindComment((CommentViewHolder) viewHolder, position - 1);
        } else {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            // The placeholder gets 67dp of padding above and below, and its tip text is set empty
            // so only the image and main message show.
            holder.itemView.setPadding(0, DensityUtil2.dp2px(context, 67), 0, DensityUtil2.dp2px(context, 67));
            holder.emptyImage.setImageResource(R.drawable.ic_empty_comment);
            holder.emptyText.setText(context.getString(R.string.private_chat));
            holder.tipText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Always at least two rows: header plus placeholder when empty, otherwise header plus one
        // row per comment, so 3 comments give 4 rows.
        return comments.size() == 0 ? 2 : comments.size() + 1;
    }

    public final void bindTrend(TrendViewHolder holder) {
        // These two are reset before the null check so a recycled header does not keep a link
        // card, and the gift label stays visible.
        holder.linkLayout.setVisibility(View.GONE);
        holder.giftText.setVisibility(View.VISIBLE);
        if (trend == null) {
            holder.commentTipText.setText(MessageFormat.format(context.getString(R.string.comment_tip), 0));
            return;
        }
        if (trend.getSendGiftTotal() > 0) {
            // Counts above 999 are capped, so a total of 1500 shows "999+"; zero shows the
            // send-gift label instead of a number.
            holder.giftText.setText(trend.getSendGiftTotal() > 999 ? "999+" : String.valueOf(trend.getSendGiftTotal()));
        } else {
            holder.giftText.setText(holder.itemView.getContext().getString(R.string.send_gift));
        }
        // The content view is hidden only when both the body text and the topic title are empty.
        if (TextUtils.isEmpty(trend.getContent()) && TextUtils.isEmpty(trend.getTopicsTitle())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
        }
        // Translated text is used only when the toggle set by onTranslateClick is on and a
        // translation exists; otherwise the original content and topic are shown, and the icon
        // images change to match.
        if (trend.isShowTransText() && !TextUtils.isEmpty(trend.getTranslatorsText())) {
            TrendViewHolder.getTransIcon(holder).setImageResource(R.drawable.ic_trans_trans_grey);
            TrendViewHolder.getTransFriendsIcon(holder).setImageResource(R.drawable.ic_trans_trans_grey);
            holder.contentText.setContentWithTopic(trend.getTranslatorsText(), trend.getTransTrendTopicTitle());
        } else {
            TrendViewHolder.getTransIcon(holder).setImageResource(R.drawable.ic_trend_trans_blue);
            TrendViewHolder.getTransFriendsIcon(holder).setImageResource(R.drawable.ic_trend_trans_blue);
            holder.contentText.setContentWithTopic(trend.getContent(), trend.getTopicsTitle());
        }


        // A voice_time that is null or not a number throws NumberFormatException here, which is
        // caught, so duration stays 0 and the voice player is hidden.
        int duration = 0;
        try {
            duration = Integer.parseInt(trend.getVoice_time());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Voice playback shows only with a voice path and a duration of at least 1000 in the units
        // voice_time uses, so "800" hides the player.
        if (!TextUtils.isEmpty(trend.getVoice()) && duration >= 1000) {
            holder.voicePlayView.setVisibility(View.VISIBLE);
            holder.voicePlayView.setPath(trend.getVoice());
            holder.voicePlayView.setDuration(duration);
        } else {
            holder.voicePlayView.setVisibility(View.GONE);
        }
        // For someone else's post, this branch shows the first liker's avatar when there are likes
        // and wires the chat button; for the logged-in user's own post, the like row and chat
        // button are hidden.
        if (!TextUtils.equals(trend.getU_id(), LoginUserService.getInstance().getId())) {
            if (trend.getLikes() > 0) {
                if (!TextUtils.isEmpty(trend.getFirstUserAvatar())) {
                    holder.senderHead.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(trend.getFirstUserAvatar(), holder.senderHead, QMUIDisplayHelper.dpToPx(3));
                } else {
                    holder.senderHead.setVisibility(View.GONE);
                }
                holder.grabTopText.setText(holder.itemView.getContext().getString(R.string.grab_top));
            } else {
                holder.senderHead.setVisibility(View.GONE);
                holder.grabTopText.setText(holder.itemView.getContext().getString(R.string.grab_first_great));
            }
            holder.itemView.findViewById(R.id.tv_chat).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HTProtectHelper.trackView(v, null);
                    ActivityNavigator.startChat(holder.itemView.getContext(), trend.getU_id(), trend.getNickname(), trend.getAvatar(), "", trend.getImMaxBackgroundImg());
                }
            });
        } else {
            holder.greatLayout.setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_chat).setVisibility(View.GONE);
        }

        // Gift and like-row taps both report action code 0 with the trend, using the holder's
        // current position.
        holder.giftText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemClick(holder.giftText, holder.getPosition(), 0, trend);
                }
            }
        });
        holder.greatLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemClick(holder.greatLayout, holder.getPosition(), 0, trend);
                }
            }
        });

        // Only the start of playback is reported, carrying the trend id so the listener can tell
        // which post is playing.
        holder.voicePlayView.setOnVoiceViewStateListener(new VoicePlayView.VoiceStateListener() {
            @Override
            public void onStart() {
                if (trendItemViewListener != null) {
                    trendItemViewListener.onVoicePlay(trend.getId());
                }
            }

            @Override
            public void onStop() {

            }
        });
        // Content type picks the media block: 1 shows images, 2 a video, 4 a voice-room card, and
        // 3 hides all three. Any other value changes none of them, apart from the link card hidden
        // at the top of the method.
        switch (trend.getC_type()) {
            case 1:
                if (trend.getImgs() != null && trend.getImgs().size() > 0) {
                    holder.multiImageView.setVisibility(View.VISIBLE);
                    List<String> thumbnailUrls = new ArrayList<>();
                    List<Integer> isReality = new ArrayList<>();
                    // Cleared first so imageUrls holds only this trend's images; thumbnailUrls and
                    // isReality are filled in the same image order so their indexes line up.
                    imageUrls.clear();
                    for (ImageBean imageBean : trend.getImgs()) {
                        thumbnailUrls.add(ImageUrlHelper.getSizedUrl(imageBean.getUrl(), imageBean.getWidth(), imageBean.getHeight()));
                        imageUrls.add(ImageUrlHelper.getSizedUrl(imageBean.getUrl(), imageBean.getWidth(), imageBean.getHeight()));
                    }
                    for (ImageBean imageBean : trend.getImgs()) {
                        isReality.add(imageBean.getIsReality());
                    }
                    holder.multiImageView.setImageList(thumbnailUrls, isReality);
                } else {
                    holder.multiImageView.setVisibility(View.GONE);
                }
                holder.videoContainer.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.multiImageView.setVisibility(View.GONE);
                holder.videoContainer.setVisibility(View.VISIBLE);
                holder.linkLayout.setVisibility(View.GONE);
                // The video container is made visible before this check, but its size, thumbnail
                // and tap handler are set only when a video URL is present.
                if (trend.getVideo() != null && !TextUtils.isEmpty(trend.getVideo().getUrl())) {
                    fitVideoView(holder.videoContainer, trend.getVideo());
                    GlideUtil.loadRoundImage(trend.getVideo().getThumb(), holder.videoThumb, 4);
                    holder.videoContainer.setOnClickListener(v -> onVideoClick(v));
                }
                break;
            case 4:
                holder.multiImageView.setVisibility(View.GONE);
                holder.videoContainer.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.VISIBLE);
                // The room avatar gets 12dp rounded corners; tapping the card opens the room
                // through onRoomClick.
                GlideUtil.loadRoundImage(trend.getVroomAvatar(), holder.linkImage, DensityUtil2.dp2px(holder.itemView.getContext(), 12));
                holder.linkTitle.setText(trend.getVroomTitle());
                holder.linkDesc.setText(trend.getVroomDesc());
                holder.linkLayout.setOnClickListener(v -> onRoomClick(holder, v));
                break;
            case 3:
                holder.multiImageView.setVisibility(View.GONE);
                holder.videoContainer.setVisibility(View.GONE);
                holder.linkLayout.setVisibility(View.GONE);

            default:
        }

        // A positive subject replaces the time and location with a label; the label text wraps the
        // subject title in hashes, so "X" becomes "#X#". The subject tabs object is read without a
        // null check.
        if (trend.getSubject() > 0) {
            holder.loveLabelLayout.setVisibility(View.VISIBLE);
            holder.timeText.setVisibility(View.GONE);
            holder.locationText.setVisibility(View.GONE);
            holder.loveLabelTitle.setText(MessageFormat.format("#{0}#", trend.getSubject_tabs().getTitle()));
            GlideUtil.load(holder.loveLabelIcon, trend.getSubject_tabs().getLogo());
        } else {
            holder.loveLabelLayout.setVisibility(View.GONE);
            // The time field is in seconds; formatRelativeTime multiplies it by 1000.
            if (trend.getTime() > 0) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(formatRelativeTime(holder.itemView.getContext(), trend.getTime()));
            } else {
                holder.timeText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(trend.getPosition())) {
                holder.locationText.setVisibility(View.VISIBLE);
                // The location is prefixed with a separator dot so it reads as a continuation of
                // the time text.
                holder.locationText.setText(MessageFormat.format(" · {0}", trend.getPosition()));
            } else {
                holder.locationText.setVisibility(View.GONE);
            }
        }


        holder.locationText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });

        holder.timeText.setText(trend.getCreated_at());
        // Zero likes or zero comments show the plain label text instead of the number "0".
        String like = trend.getLikes() > 0 ? String.valueOf(trend.getLikes()) : holder.itemView.getContext().getString(R.string.like);
        holder.likeText.setText(like);
        String comment = trend.getComments() > 0 ? String.valueOf(trend.getComments()) : holder.itemView.getContext().getString(R.string.comment);
        holder.commentText.setText(comment);

        // The trend counts as liked when the server flag is 2 or the local like table has a record
        // for the current user and this trend. A liked button is disabled so it cannot be pressed
        // again, and only an unliked one gets a click handler, which sends position 0.
        if (trend.getIs_like() == 2 || TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), trend.getId())) {
            holder.likeText.setSelected(true);
            holder.likeText.setEnabled(false);
        } else {
            holder.likeText.setSelected(false);
            holder.likeText.setEnabled(true);
            holder.likeText.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onItemClick(holder.likeText, 0, 0, trend);
                    }
                }
            });
        }
        holder.commentText.setOnClickListener(v -> onCommentButtonClick(holder, v));
        // The tip text is filled with the trend's comment count.
        holder.commentTipText.setText(MessageFormat.format(context.getResources().getString(R.string.comment_tip), trend.getComments()));

        holder.multiImageView.setOnItemClickListener((view, position2) -> onImageClick(view, position2));
        // A trend language that is null is treated as empty. If it differs from the device
        // language, the translate icon is shown when there is body text. If it matches, both
        // translate icons are hidden.
        if (!StringUtils.null2Length0(trend.getLanguage()).equalsIgnoreCase(language)) {
            if (!TextUtils.isEmpty(trend.getContent())) {
                TrendViewHolder.getTransIcon(holder).setVisibility(View.VISIBLE);
            } else {
                TrendViewHolder.getTransIcon(holder).setVisibility(View.GONE);
            }
            TrendViewHolder.getTransIcon(holder).setOnClickListener(v -> onTranslateClick(holder, v));
        } else {
            TrendViewHolder.getTransFriendsIcon(holder).setVisibility(View.GONE);
            TrendViewHolder.getTransIcon(holder).setVisibility(View.GONE);
        }
    }


    /**
     * Takes a comment index already shifted by onBindViewHolder, and that same index is passed to
     * the tap and long-press callbacks.
     */
    public final void bindComment(CommentViewHolder holder, int position) {
        CommentBean comment = comments.get(position);
        String thumb_url = ImageUrlHelper.getThumbUrl(comment.getAvatar());
        // The avatar is loaded through a thumbnail URL with 4dp rounded corners.
        GlideUtil.loadRoundImage(thumb_url, holder.headImage, DensityUtil2.dp2px(holder.headImage.getContext(), 4));
        // Avatar and nickname taps open the same user profile with identical arguments.
        holder.headImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, comment.getUser_id(), comment.getAvatar(), "", "trendDETAIL");
            }
        });
        holder.nicknameText.setText(comment.getNickname());
        holder.nicknameText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context, comment.getUser_id(), comment.getAvatar(), "", "trendDETAIL");
            }
        });
        // Resource 0 clears the frame when no adornment or frame URL exists, so a recycled row
        // does not show another user's frame. Color.parseColor throws on a string it cannot parse.
        if (comment.getAdornment() != null) {
            Adornment adornment = comment.getAdornment();
            if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                GlideUtil.load(holder.avatarFrame, adornment.getAvatarFrameUrl());
            } else {
                holder.avatarFrame.setImageResource(0);
            }
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                holder.nicknameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
        } else {
            holder.avatarFrame.setImageResource(0);
        }
        // Only the exact string "1" picks the first background; null or any other value picks the
        // second.
        if (comment.getSex() != null && comment.getSex().equals("1")) {
            holder.genderOldText.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
        } else {
            holder.genderOldText.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
        }
        holder.genderOldText.setText(String.valueOf(comment.getOld()));
        holder.commentText.setText(comment.getContent());
        // For a reply, the plain content set just above is replaced by "@" plus the replied-to
        // nickname in one color, followed by the content in another.
        if (!TextUtils.isEmpty(comment.getR_nickname())) {
            holder.commentText.setText(SDKTextUtils.setTextColor("@" + comment.getR_nickname(), this.context.getResources().getColor(R.color.color_8CD1FF), comment.getContent(), this.context.getResources().getColor(R.color.color_333333)));
        }
        holder.commentText.setOnClickListener(view -> {
            onCommentItemClick(position, comment, view);
        });
        holder.commentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemClick(v, position, 2, comment);
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        // Comment times are hidden under subject trends; with no trend loaded, the time is shown.
        if (trend != null && trend.getSubject() > 0) {
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(comment.getCreated_at());
        }
    }

    private void onCommentItemClick(int position, CommentBean comment, View view) {
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onItemClick(view, position, 1, comment);
        }
    }

    /**
     * The translation flag is flipped before the callback. bindTrend reads it on the next bind to
     * choose between translated and original text.
     */
    private void onTranslateClick(TrendViewHolder holder, View v) {
        trend.setShowTransText(!trend.isShowTransText());
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onItemClick(TrendViewHolder.getTransIcon(holder), 0, 0, trend);
        }

    }

    /**
     * Converts a time in seconds to relative text. Under 24 hours it shows whole hours; under an
     * hour it shows minutes when there are 10 or more, and otherwise the "just" string. Older
     * times use month-day hour:minute in the default time zone. For example, 90 minutes ago is
     * 5,400,000 ms, which gives hours = 1, while 25 minutes ago gives minutes = 25.
     */
    public static String formatRelativeTime(Context context, long secondTime) {
        //转换为日期格式
        Timestamp timestamp = new Timestamp(secondTime * 1000);
        Timestamp curTimestamp = new Timestamp(System.currentTimeMillis());
        // 24小时之内只显示 小时，分钟
        // 24小时之外显示：MM-dd HH:mm
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        // A time in the future makes this negative, so every division is below 1 and the result is
        // the "just" string.
        long time = curTimestamp.getTime() - timestamp.getTime();
        if (time / 86400000 < 1) {
            long hours = time / 3600000;
            if (hours >= 1) {
                return hours + context.getString(R.string.hour_front);
            } else {
                long minutes = time / 60000;
                if (minutes >= 10) {
                    return minutes + context.getString(R.string.min_front);
                } else {
                    return context.getString(R.string.just);
                }
            }
        }
        return format.format(timestamp);
    }

    /**
     * Forwards the tapped image index together with the trend's image list.
     */
    private void onImageClick(View view, int position) {
        if (trendItemViewListener != null) {
            trendItemViewListener.onImageClick((ArrayList) trend.getImgs(), position);
        }
    }

    /**
     * Attached only when the video URL was non-empty at bind time.
     */
    private void onVideoClick(View view) {
        ActivityNavigator.openTrendVideo(context, trend.getVideo().getUrl());
    }

    private void onRoomClick(TrendViewHolder holder, View view) {
        ActivityNavigator.openVoiceRoom(holder.itemView.getContext(), 1, trend.getVroomID(), trend.getVroomTitle(), trend.getVroomOwner(), trend.getVroomAvatar());
    }

    /**
     * The comment button reports action code 0 with the trend, the same code used by the other
     * header actions.
     */
    private void onCommentButtonClick(TrendViewHolder holder, View view) {
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onItemClick(holder.commentText, 0, 0, trend);
        }
    }


    /**
     * Looks up the comment row's child views once at creation so binding does no view searches.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;//头像
        public ImageView avatarFrame;//头像框
        public TextView nicknameText; //昵称
        public TextView genderOldText;//性别年龄
        public TextView timeText;//时间
        public TextView commentText;//评论内容
        public TextView likeText;//点赞数量

        public CommentViewHolder(@NonNull View view) {
            super(view);
            headImage = view.findViewById(R.id.ivHead);
            avatarFrame = view.findViewById(R.id.ivAvatarFrame);
            nicknameText = view.findViewById(R.id.tvNickname);
            genderOldText = view.findViewById(R.id.tvGenderOld);
            commentText = view.findViewById(R.id.tvComment);
            likeText = view.findViewById(R.id.tvLike);
            timeText = view.findViewById(R.id.tvTime);
        }
    }

    /**
     * Looks up every header child view once; bindTrend toggles their visibility per content type.
     */
    public static class TrendViewHolder extends RecyclerView.ViewHolder {
        public ExpandTextView contentText; //描述
        public MultiImageView multiImageView; //社区图片
        public FrameLayout videoContainer;//社区视频
        public ImageView videoThumb; //视频缩略图
        public ImageView videoPlayState;//视频播放图标
        public ConstraintLayout linkLayout;//包厢
        public ImageView linkImage;//包厢图片
        public TextView linkTitle;//包厢标题
        public TextView linkDesc;//包厢描述
        public TextView locationText;//位置
        public TextView timeText;//时间
        public TextView likeText;//点赞
        public TextView commentText;//评论
        public VoicePlayView voicePlayView;
        public TextView commentTipText;

        public LinearLayout loveLabelLayout;
        public TextView loveLabelTitle;
        public ImageView loveLabelIcon;
        public LinearLayout greatLayout;
        public TextView giftText;//礼物
        public ImageView senderHead;//首位点赞用户头像
        public TextView grabTopText;//抢首赠礼

        public ImageView transIcon;
        public ImageView transFriendsIcon;

        /**
         * Static accessors for the two translation icons, used by bindTrend and onTranslateClick.
         */
        public static ImageView getTransIcon(TrendViewHolder holder) {
            return holder.transIcon;
        }

        public static ImageView getTransFriendsIcon(TrendViewHolder holder) {
            return holder.transFriendsIcon;
        }

        public TrendViewHolder(@NonNull View view) {
            super(view);
            contentText = view.findViewById(R.id.etvContent);
            voicePlayView = view.findViewById(R.id.voicePlayView);
            multiImageView = view.findViewById(R.id.multiImg);
            videoContainer = view.findViewById(R.id.flVideo);
            videoThumb = view.findViewById(R.id.ivVideo);
            videoPlayState = view.findViewById(R.id.ivVideoPlayState);
            linkLayout = view.findViewById(R.id.layoutLink);
            linkImage = view.findViewById(R.id.ivLinkImg);
            linkTitle = view.findViewById(R.id.tvLinkTitle);
            linkDesc = view.findViewById(R.id.tvLinkDesc);
            locationText = view.findViewById(R.id.tvLocation);
            timeText = view.findViewById(R.id.tvTime);
            likeText = view.findViewById(R.id.tvLike);
            commentText = view.findViewById(R.id.tvComment);
            commentTipText = view.findViewById(R.id.tvCommentTip);
            loveLabelLayout = view.findViewById(R.id.layoutLabelLove);
            loveLabelTitle = view.findViewById(R.id.tvLoveLabelTitle);
            loveLabelIcon = view.findViewById(R.id.ivLoveLabelIcon);
            greatLayout = view.findViewById(R.id.ll_great);
            giftText = view.findViewById(R.id.tvGift);
            senderHead = view.findViewById(R.id.iv_sender_head);
            grabTopText = view.findViewById(R.id.tv_grab_top);
            transIcon = view.findViewById(R.id.iv_trans);
            transFriendsIcon = view.findViewById(R.id.iv_trans_friends_ship);
        }
    }


    /**
     * Replaces the header data and redraws all rows, since comment time visibility also depends on
     * the trend.
     */
    public void setTrend(@NonNull TrendsBean trend) {
        this.trend = trend;
        notifyDataSetChanged();
    }

    public void appendComments(List<CommentBean> comments) {
        // Insertion starts after the header. With 5 comments already shown, 3 new ones land at
        // adapter positions 6 to 8. With none shown, the full refresh also covers the switch from
        // the empty placeholder to the comment rows.
        int start = this.comments.size() + 1;
        boolean wasEmpty = this.comments.isEmpty();
        this.comments.addAll(comments);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, comments.size());
        }
    }

    /**
     * Stores the listener for image taps and voice start events; null disables those callbacks.
     */
    public void setOnTrendItemViewClickListener(TrendItemViewListener onTrendItemViewClickListener) {
        this.trendItemViewListener = onTrendItemViewClickListener;
    }


    /**
     * Sizes the video container to the video's aspect ratio, with the longer side capped at 220dp.
     * Smaller videos keep their pixel size, and missing or non-positive dimensions fall back to
     * 220dp. At 3x density the cap is 660px, so a 1080x1920 video becomes 371x660. A non-numeric
     * width or height throws NumberFormatException out of this method.
     */
    public final void fitVideoView(View videoView, VideoBean videoPath) {
        int maxImageWidth = DensityUtil.dp2px(videoView.getContext(), 220);

        int width = maxImageWidth;
        if (!TextUtils.isEmpty(videoPath.getWidth())) {
            width = Integer.parseInt(videoPath.getWidth());
        }
        int height = maxImageWidth;
        if (!TextUtils.isEmpty(videoPath.getHeight())) {
            height = Integer.parseInt(videoPath.getHeight());
        }
        width = width > 0 ? width : maxImageWidth;
        height = height > 0 ? height : maxImageWidth;

        int dw = width, dh = height;
        // A square video takes the else branch, where the height is compared with the cap.
        if (width > height) {
            if (width > maxImageWidth) {
                // Multiplying before dividing keeps integer precision: 1920x1080 with a 660 cap
                // gives 1080 * 660 / 1920 = 371.
                dh = height * maxImageWidth / width;
                dw = maxImageWidth;
            } else {
                dw = width;
                dh = height;
            }
        } else {
            if (height > maxImageWidth) {
                dw = width * maxImageWidth / height;
                dh = maxImageWidth;
            } else {
                dw = width;
                dh = height;
            }
        }

        // Relies on the view already having layout params from its inflated parent layout.
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        lp.width = dw;
        lp.height = dh;
        videoView.setLayoutParams(lp);
    }
}
