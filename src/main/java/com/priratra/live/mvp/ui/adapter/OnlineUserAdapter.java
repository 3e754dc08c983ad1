/*
 * Lists online users with avatar, optional animated frame, name colour, age badge and verification
 * icon, and forwards row taps to one listener. Rows are appended with addUsers or replaced with
 * setUsers on one backing list. Frame animations load asynchronously through SvgaLoader while
 * holders are recycled. Each bind therefore tags the frame view with its user, and the load
 * callbacks check that tag before touching the views.
 */
package com.priratra.live.mvp.ui.adapter;

import ItemEvents.OnItemClickListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class OnlineUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<OnlineUser> users;

    public OnItemClickListener<OnlineUser> itemClickListener;

    public OnlineUserAdapter() {
        users = new ArrayList<>();
    }

    public void addUsers(List<OnlineUser> users) {
        // Size taken before appending marks the first new row; with 10 rows held and 5 added, rows
        // 10 to 14 are reported as inserted.
        int currentCount = this.users.size();
        this.users.addAll(users);
        notifyItemRangeInserted(currentCount, users.size());
    }

    public void setUsers(List<OnlineUser> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_user, parent, false);
        return new OnlineUserHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only OnlineUserHolder, so this check guards the cast rather
        // than choosing between row kinds.
        if (holder instanceof OnlineUserHolder) {
            OnlineUser onlineUser = users.get(position);
            OnlineUserHolder userHolder = (OnlineUserHolder) holder;
            GlideUtil.loadRoundImage(onlineUser.getAvatar(), userHolder.avatarImage, DensityUtil.dp2px(12.0F));
            userHolder.nameText.setText(onlineUser.getNickname());
            final DressUp avatarFrame = onlineUser.getAvatarFrame();
            // A recycled holder may still hold the previous user's animation, so the frame is
            // cleared and hidden before any branch decides to show it.
            userHolder.avatarFrame.setVideoItem(null);
            userHolder.avatarFrame.setVisibility(View.GONE);
            userHolder.avatarFrame.setTag(onlineUser);
            // A dress-up frame with an SVGA url replaces the avatar; failing that, an adornment
            // frame url is drawn alongside a visible avatar; otherwise only the avatar shows. Each
            // branch sets the avatar's visibility because a recycled holder may have it hidden.
            if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getSvgaUrl())) {
                userHolder.avatarFrame.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the avatar's space in the layout while the
                // frame stands in for it.
                userHolder.avatarImage.setVisibility(View.INVISIBLE);
                SvgaLoader.getInstance().loadWithCache(avatarFrame.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // Identity comparison: if the holder was rebound to another user before
                        // loading finished, this result is dropped.
                        if (userHolder.avatarFrame.getTag() != onlineUser) {
                            return;
                        }
                        String key = avatarFrame.getSvgaKey();
                        if (!TextUtils.isEmpty(key)) {
                            // Draw the user's avatar into the frame animation
                            AvatarFrameData data = new AvatarFrameData();
                            data.setDynamicImage(onlineUser.getAvatar(), key);
                            userHolder.avatarFrame.setVideoItem(videoItem, data);
                        } else {
                            // Without a key the animation plays as loaded, with nothing drawn into
                            // it.
                            userHolder.avatarFrame.setVideoItem(videoItem);
                        }
                        userHolder.avatarFrame.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (userHolder.avatarFrame.getTag() != onlineUser) {
                            return;
                        }
                        // A failed load brings back the avatar that was hidden for the frame.
                        userHolder.avatarImage.setVisibility(View.VISIBLE);
                    }
                });
            } else if (onlineUser.getAdornment() != null) {
                Adornment adornment = onlineUser.getAdornment();
                if (!TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                    userHolder.avatarFrame.setVisibility(View.VISIBLE);
                    // The avatar stays visible here, so the row still shows it whether or not the
                    // frame loads.
                    userHolder.avatarImage.setVisibility(View.VISIBLE);
                    SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (userHolder.avatarFrame.getTag() != onlineUser) {
                                return;
                            }
                            userHolder.avatarFrame.setVideoItem(videoItem);
                            userHolder.avatarFrame.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    userHolder.avatarImage.setVisibility(View.VISIBLE);
                }
            } else {
                userHolder.avatarImage.setVisibility(View.VISIBLE);
            }
            // The adornment's colour must be a string Color.parseColor accepts, such as #RRGGBB;
            // otherwise the default colour resource is reapplied so a recycled row does not keep
            // another user's colour.
            if (onlineUser.getAdornment() != null && !TextUtils.isEmpty(onlineUser.getAdornment().getNameColor())) {
                userHolder.nameText.setTextColor(Color.parseColor(onlineUser.getAdornment().getNameColor()));
            } else {
                userHolder.nameText.setTextColor(userHolder.avatarFrame.getContext().getResources().getColor(R.color.color_3D3D3D));
            }
            userHolder.genderText.setText(String.valueOf(onlineUser.getAge()));
            // Sex value 2 selects the girl badge; any other value selects the boy badge. The badge
            // text is the age.
            userHolder.genderText.setBackgroundResource(onlineUser.getSex() == 2 ? R.drawable.ic_live_room_gender_girl : R.drawable.ic_live_room_gender_boy);
            userHolder.realAuthIcon.setVisibility(onlineUser.isReal() ? View.VISIBLE : View.GONE);
            // The listener is looked up when the row is tapped, so it can be set after binding;
            // nothing happens while it is null.
            userHolder.itemView.setOnClickListener(view -> dispatchUserClick(onlineUser, view));
        }
    }

    private void dispatchUserClick(OnlineUser onlineUser, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(onlineUser);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class OnlineUserHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImage;

        public SVGAImageView avatarFrame;

        public TextView nameText;

        public TextView genderText;

        public ImageView realAuthIcon;

        public OnlineUserHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.ivUserAvatar);
            avatarFrame = itemView.findViewById(R.id.ivAvatarFrame);
            nameText = itemView.findViewById(R.id.tvUserName);
            genderText = itemView.findViewById(R.id.tvUserGender);
            realAuthIcon = itemView.findViewById(R.id.ivUserRealAuth);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<OnlineUser> listener) {
        itemClickListener = listener;
    }

}
