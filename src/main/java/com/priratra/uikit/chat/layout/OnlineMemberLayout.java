/*
 * Shows an online audience count above a horizontal strip of member avatars, each of which may be
 * wrapped in an animated SVGA frame. Every constructor inflates the layout and builds the list, so
 * the text view and adapter exist before any setter is called. Callers push data through
 * setOnlineUsersNum and setOnlineUsers. A click listener is forwarded to the adapter, which
 * reports the OnlineUser of the tapped row. The adapter keeps its own copy of the users and starts
 * one frame load per bind, dropping any result that arrives after the row has been bound again.
 */
package com.priratra.uikit.chat.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import ItemEvents.OnItemClickListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class OnlineMemberLayout extends LinearLayout {

    public RecyclerView memberList;
    public TextView     memberNumText;
    public MemberAdapter adapter;

    public OnlineMemberLayout(Context context) {
        super(context);
        initView(context);
    }

    public OnlineMemberLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OnlineMemberLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.live_chat_online_memeber_layout, this);

        memberList = findViewById(R.id.memberList);
        memberNumText = findViewById(R.id.tvMemberNum);
        // The live_audience_member string is used as a MessageFormat pattern, and the header shows
        // a count of 0 until setOnlineUsersNum supplies a real value.
        memberNumText.setText(MessageFormat.format(getResources().getString(R.string.live_audience_member), 0));

        setupList();
    }

    public final void setupList() {
        memberList.setHasFixedSize(true);
        memberList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new MemberAdapter();
        memberList.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener<OnlineUser> itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
    }

    public void setOnlineUsersNum(long count) {
        // MessageFormat formats a long argument with the locale's number format, so 12345 may
        // appear with a grouping separator, for example "12,345".
        memberNumText.setText(MessageFormat.format(getResources().getString(R.string.live_audience_member), count));
    }
    public void setOnlineUsers(List<OnlineUser> userList) {
        adapter.replaceUsers(userList);
    }

    public static class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

        /**
         * Owned by the adapter: replaceUsers copies the caller's elements in, so later changes to
         * the caller's list only show after the next replace.
         */
        public List<OnlineUser>                    users             = new ArrayList<>();
        /**
         * Read at click time rather than bind time, so a listener set after rows are bound still
         * gets clicks; while it is null, taps do nothing.
         */
        public OnItemClickListener<OnlineUser> itemClickListener = null;

        public MemberAdapter() {
        }

        public OnlineUser getItem(int position) {
            return users.get(position);
        }

        @Override
        public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
            OnlineUser user = getItem(position);
            // The plain avatar is loaded on every bind, even when a frame will hide it, so it is
            // ready if the frame load fails.
            GlideUtil.loadRoundImage(user.getAvatar(), holder.avatarImage, DensityUtil.dpToPx(6.0F));
            final DressUp dressUp = user.getAvatarFrame();
            // Each bind gets its own token, so a load started for an earlier bind of this row is
            // ignored when it completes.
            final Object token = new Object();
            holder.loadToken = token;
            // A recycled holder may still carry the previous user's frame, so it is cleared and
            // hidden before any branch runs; a row with no frame then never shows someone else's
            // animation.
            holder.avatarFrame.setVideoItem(null);
            holder.avatarFrame.setVisibility(View.GONE);
            // A DressUp with an SVGA URL wins over the Adornment. The adornment is checked only
            // when the DressUp is null or has an empty URL.
            if (null != dressUp && !TextUtils.isEmpty(dressUp.getSvgaUrl())) {
                // 需要展示背景装扮
                holder.avatarFrame.setVisibility(View.VISIBLE);
                // 显示背景装扮需要同时将头像设置为不可见
                holder.avatarImage.setVisibility(View.INVISIBLE);
                SvgaLoader.getInstance().loadWithCache(dressUp.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The holder has been bound again since this load began, so applying the
                        // result would put this user's frame on another user's row.
                        if (holder.loadToken != token) {
                            return;
                        }
                        // With a non-empty key, the avatar URL and the key are handed to the frame
                        // together with the animation in AvatarFrameData. With an empty key, the
                        // animation is set on its own. In both cases the plain avatar stays
                        // invisible unless the load fails.
                        String sKey = dressUp.getSvgaKey();
                        if (!TextUtils.isEmpty(sKey)) {
                            // 动态替换头像
                            AvatarFrameData data = new AvatarFrameData();
                            data.setAvatarAndSvgaKey(user.getAvatar(), sKey);
                            holder.avatarFrame.setVideoItem(videoItem, data);
                        } else {
                            holder.avatarFrame.setVideoItem(videoItem);
                        }
                        holder.avatarFrame.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (holder.loadToken != token) {
                            return;
                        }
                        // 加载失败，显示头像
                        holder.avatarImage.setVisibility(View.VISIBLE);
                    }
                });
            } else if (null != user.getAdornment()) {
                // Here the frame is drawn over a visible avatar instead of hiding it, so a failed
                // load needs no handling and leaves the avatar showing under an empty frame view.
                Adornment adornment = user.getAdornment();
                if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                    // 需要展示背景装扮
                    holder.avatarFrame.setVisibility(View.VISIBLE);
                    holder.avatarImage.setVisibility(View.VISIBLE);
                    SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (holder.loadToken != token) {
                                return;
                            }
                            holder.avatarFrame.setVideoItem(videoItem);
                            holder.avatarFrame.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    holder.avatarImage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.avatarImage.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on each bind, so a click reports the user of the latest
            // bind and not one from an earlier use of this recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(user);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_chat_adapter_online_member, parent, false);
            return new MemberViewHolder(v);
        }

        /**
         * Replaces the whole list and redraws every row. A null newList makes addAll throw after
         * users was already cleared, and no change is notified.
         */
        public final void replaceUsers(List<OnlineUser> newList) {
            users.clear();
            users.addAll(newList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public void setOnItemClickListener(OnItemClickListener<OnlineUser> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public static class MemberViewHolder extends RecyclerView.ViewHolder {

            public ImageView  avatarImage;
            public SVGAImageView avatarFrame;
            /**
             * Identity of the latest bind. Load callbacks compare against it by reference, so only
             * the newest load for this holder may touch its views.
             */
            Object loadToken;

            public MemberViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarImage = itemView.findViewById(R.id.ivAvatar);
                avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            }
        }
    }
}
