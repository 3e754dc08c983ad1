/*
 * Binds a list of DatingBean entries to cards inflated from item_video_show, one card per entry in
 * datingList. Callers append with addItems or replace a matching user's entry in place with
 * mergeItem. Each bind fills text, images and visibilities from the entry and wires its clicks.
 * Avatar and nickname taps open that user's profile through ActivityNavigator. Call, close and VIP
 * chat taps all go to the single itemClickListener, which must tell them apart by the view it
 * receives.
 */
package com.priratra.live.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.live.R;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoShowAdapter extends RecyclerView.Adapter<VideoShowAdapter.VideoViewHolder> {

    /**
     * Looks up every child view once when the holder is created, so each bind reuses the
     * references instead of searching the layout again.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView flashChatIcon;
        public TextureView textureView;
        public ImageView coverImage;
        public ImageView closeButton;
        public ImageView avatarImage;
        public ImageView coverLabel;
        public TextView nicknameText;
        public TextView onlineText;
        public TextView genderText;
        public TextView locationText;
        public TextView chargeText;
        public TextView offlineTipsText;

        public ProgressBar loadingProgress;
        public TextView vipChatText;
        public Button callButton;
        public TextView labelText;
        public TextView originPriceText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            flashChatIcon = itemView.findViewById(R.id.iv_flash_chat);
            textureView = itemView.findViewById(R.id.textureView);
            coverImage = itemView.findViewById(R.id.ivVideoCover);
            closeButton = itemView.findViewById(R.id.ivClose);
            avatarImage = itemView.findViewById(R.id.ivOtherAvatar);
            coverLabel = itemView.findViewById(R.id.ivCoverLabel);
            nicknameText = itemView.findViewById(R.id.tvOtherNickname);
            onlineText = itemView.findViewById(R.id.tvOnline);
            genderText = itemView.findViewById(R.id.tvOtherGender);
            locationText = itemView.findViewById(R.id.tvOtherLocation);
            chargeText = itemView.findViewById(R.id.tvCharge);
            offlineTipsText = itemView.findViewById(R.id.tvOffLineTips);
            loadingProgress = itemView.findViewById(R.id.loading_progress);
            vipChatText = itemView.findViewById(R.id.tv_chatvip);
            callButton = itemView.findViewById(R.id.btnCall);
            labelText = itemView.findViewById(R.id.tvLabel);
            originPriceText = itemView.findViewById(R.id.tv_origin_price);
        }
    }

    /**
     * Backing list for getItemCount and onBindViewHolder; an entry's index is its adapter
     * position. It is public and returned by getDatingList, so changes made elsewhere need a
     * matching notify call.
     */
    public List<DatingBean> datingList;
    public boolean clickable = true;
    /**
     * May stay null, in which case call, close and VIP chat taps do nothing.
     */
    public ItemEvents.ItemClickListener<DatingBean> itemClickListener;

    public VideoShowAdapter() {
        datingList = new ArrayList<>();
    }

    /**
     * Forwards exactly like dispatchCallClick, so the listener can separate a close from a call
     * only by the view argument.
     */
    private void dispatchCloseClick(int position, DatingBean otherData, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, getItemViewType(position), otherData);
        }
    }

    private void dispatchCallClick(int position, DatingBean otherData, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, getItemViewType(position), otherData);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_show, parent, false);
        return new VideoViewHolder(view);
    }

    public void addItems(List<DatingBean> items) {
        // New items go after the existing ones, so the inserted range starts at the old size: with
        // 3 items and 2 added, positions 3 and 4 are inserted.
        int basePos = datingList.size();
        datingList.addAll(items);

        notifyItemRangeInserted(basePos, items.size());
        notifyDataSetChanged();
    }

    public List<DatingBean> getDatingList() {
        return datingList;
    }

    /**
     * 更新时调用，通过 userId 进行合并对比
     */
    public int mergeItem(DatingBean bean) {
        // Finds the first entry with the same user id and copies media it should keep into the
        // passed bean, which is modified. It stores that bean at the same index, refreshes only
        // that row and returns the index. It returns -1 when nothing matches, and nothing is added
        // then.
        for (int i = 0; i < datingList.size(); i++) {
            DatingBean oldBean = datingList.get(i);

            if (TextUtils.equals(bean.getUserId(), oldBean.getUserId())) {
                // At index 0 a non-empty old cover beats the new one and brings the old video
                // along. A non-empty old video is also kept there even when the old cover was
                // empty, so the top card keeps what it already shows.
                if (!TextUtils.isEmpty(oldBean.getVideoCover()) && i == 0) { // 第一项保留原有的封面和视频
                    bean.setVideoCover(oldBean.getVideoCover());
                    bean.setVideo(oldBean.getVideo());
                }

                if (!TextUtils.isEmpty((oldBean.getVideo())) && i == 0) {
                    bean.setVideo(oldBean.getVideo());
                }

                // At any index an empty new cover falls back to the old one. For example, at index
                // 2 with an old cover and an empty new cover, the old cover is kept, while a
                // non-empty new cover replaces it.
                if (TextUtils.isEmpty(bean.getVideoCover()) && !TextUtils.isEmpty(oldBean.getVideoCover())) {
                    bean.setVideoCover(oldBean.getVideoCover());
                }

                datingList.set(i, bean);
                notifyItemChanged(i);
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Context context = holder.itemView.getContext();
        DatingBean otherData = datingList.get(position);

        // The rounded avatar is loaded from the video cover URL, the same source as the large
        // cover. The corner radius is 10 dp converted to pixels.
        GlideUtil.loadRoundImage(otherData.getVideoCover(), holder.avatarImage, DensityUtil2.dpToPx(context, 10.0F));
        GlideUtil.loadCenterImage(holder.coverImage, otherData.getVideoCover());
        holder.nicknameText.setText(otherData.getNickname());
        holder.genderText.setText(otherData.getAge()); // 年龄
        holder.genderText.setVisibility(View.GONE);
        holder.locationText.setVisibility(View.GONE);
        // A positive new-user price takes precedence. For example, newUserPrice 50 with price 100
        // formats the price string with 50 plus a half-price suffix and shows 100 as a
        // struck-through original price. Null or zero uses the plain price instead.
        if (otherData.getNewUserPrice() != null && otherData.getNewUserPrice() > 0) {
            holder.chargeText.setText(MessageFormat.format(context.getString(R.string.live_call_price)
                    + "新用户半价", otherData.getNewUserPrice()));
            SpanUtils.with(holder.originPriceText)
                    .append("原价" + otherData.getPrice() + "金币")
                    .setStrikethrough()
                    .create();
            holder.originPriceText.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because holders are recycled and may still show the line from an
            // earlier new-user entry.
            holder.originPriceText.setVisibility(View.GONE);
            holder.chargeText.setText(MessageFormat.format(context.getString(R.string.live_call_price),
                    otherData.getPrice()));
        }

        holder.avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context,
                        otherData.getUserId(),
                        otherData.getVideoCover(), "", "videoShow");
            }
        });

        holder.nicknameText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(context,
                        otherData.getUserId(),
                        otherData.getVideoCover(), "", "videoShow");
            }
        });

        holder.onlineText.setVisibility(otherData.isOnline() ? View.VISIBLE : View.GONE);
        holder.offlineTipsText.setVisibility(otherData.isOnline() ? View.GONE : View.VISIBLE);
        // The logged-in user's own card gets the update-video-show label instead of the date
        // label.
        holder.callButton.setText(LoginUserService.getInstance().isSelf(otherData.getUserId()) ? R.string.live_update_video_show :
                R.string.live_video_date);

        // A non-empty label text replaces the cover label. Without one, the cover label appears
        // only when flashChatStatus is 1. Both views are set on every path so a recycled holder
        // keeps no old state.
        if (!TextUtils.isEmpty(otherData.getLabelText())) {
            holder.coverLabel.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.labelText.setText(otherData.getLabelText());
        } else {
            if (datingList.get(position).getFlashChatStatus() == 1) {
                holder.coverLabel.setVisibility(View.VISIBLE);
            } else {
                holder.coverLabel.setVisibility(View.GONE);
            }
            holder.labelText.setVisibility(View.GONE);
        }

        // Call and close use plain lambdas that capture this bind's position and entry. The VIP
        // chat tap goes through SingleClickListener and checks the listener for null itself.
        holder.callButton.setOnClickListener(view -> {
            dispatchCallClick(position, otherData, view);
        });

        holder.closeButton.setOnClickListener(view -> {
            dispatchCloseClick(position, otherData, view);
        });

        holder.vipChatText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.vipChatText, position,
                            getItemViewType(position), otherData);
                }
            }
        });
    }

    /**
     * Returns null for positions at or past the end instead of throwing. Negative positions are
     * passed to the list unchecked.
     */
    public DatingBean getItem(int position) {
        if (position >= datingList.size()) return null;
        return datingList.get(position);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        return datingList.size();
    }

    public void setOnItemViewClickListener(ItemEvents.ItemClickListener<DatingBean> listener) {
        this.itemClickListener = listener;
    }
}
