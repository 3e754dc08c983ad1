package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import svga.AvatarFrameData;

import router.ActivityNavigator;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomSeatApply;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup listing seat applications. The title shows how many applications are listed. The
 * cancel button belongs to the logged-in user's own application.
 */
public class ApplyVerifyPopup extends BasePopupWindow {

    public TextView titleView;
    public RecyclerView recyclerView;
    public Button cancelButton;

    public ApplyVerifyAdapter adapter;

    public ApplyVerifyListener listener;

    public ApplyVerifyPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_live_room_apply_verify));

        titleView = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.recyclerView);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // The title starts at a count of 0 until the first list arrives, so it never shows an
        // unfilled placeholder.
        titleView.setText(MessageFormat.format(context.getResources().getString(R.string.live_room_seat_apply_num), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new ApplyVerifyAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the cancel button once the removed user is the logged-in user. Otherwise the button
     * stays as it was.
     */
    public void removeApply(String userId) {
        adapter.removeApply(userId);
        if (LoginUserService.getInstance().isSelf(userId)) {
            cancelButton.setVisibility(View.GONE);
        }

        // The count is read after the removal, so it shows the number of entries left.
        titleView.setText(MessageFormat.format(titleView.getResources().getString(R.string.live_room_seat_apply_num), adapter.getApplies().size()));
    }

    /**
     * The loading flag also switches the rows between agree/refuse buttons and the wait tip. This
     * method only ever hides the cancel button.
     */
    public void updateLoadingState(boolean loading, boolean noMore) {
        if (loading || !noMore) {
            cancelButton.setVisibility(View.GONE);
        }
        adapter.setShowActions(loading);
    }

    /**
     * A null list is treated as empty. The cancel button is shown only when one entry belongs to
     * the logged-in user, and it is never hidden here.
     */
    public void setApplyList(List<LiveRoomSeatApply> applies) {
        if (applies == null) {
            adapter.setApplies(new ArrayList<>());
        } else {
            adapter.setApplies(applies);
            for (LiveRoomSeatApply apply : applies) {
                if (LoginUserService.getInstance().isSelf(apply.getUserId())) {
                    cancelButton.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        titleView.setText(MessageFormat.format(titleView.getResources().getString(R.string.live_room_seat_apply_num), adapter.getApplies().size()));
    }

    public void setOnApplyVerifyListener(ApplyVerifyListener listener) {
        this.listener = listener;
    }

    /**
     * Shows one placeholder row while the list is empty and one row per application otherwise.
     */
    public class ApplyVerifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * noMore starts true, so the placeholder shows a progress bar until setApplies first runs.
         * loading chooses the placeholder text.
         */
        public boolean noMore = true;
        public boolean loading = false;
        public boolean showActions = false;
        public List<LiveRoomSeatApply> applies = new ArrayList<>();

        private void onAvatarClick(RecyclerView.ViewHolder holder, LiveRoomSeatApply apply, View v) {
            ActivityNavigator.openUserInfo(holder.itemView.getContext(), apply.getUserId(), apply.getAvatar(), apply.getNickname(), "other");
        }

        private void onAgreeClick(LiveRoomSeatApply apply, View v) {
            if (listener != null) {
                listener.onAgree(apply.getUserId());
            }
        }

        private void onRefuseClick(LiveRoomSeatApply apply, View v) {
            if (listener != null) {
                listener.onRefuse(apply.getUserId());
            }
        }

        /**
         * TextUtils.equals accepts a null id. Once the last entry is removed, loading turns true,
         * so the placeholder shows the no-more text.
         */
        public void removeApply(String userId) {
            for (int i = 0; i < applies.size(); i++) {
                if (TextUtils.equals(userId, applies.get(i).getUserId())) {
                    applies.remove(i);
                    loading = applies.isEmpty();
                    notifyItemRemoved(i);
                    notifyDataSetChanged();
                }
            }
        }

        public List<LiveRoomSeatApply> getApplies() {
            return applies;
        }

        /**
         * noMore becomes false here, so from now on an empty list shows text instead of the
         * progress bar. The entries are copied into the adapter's own list.
         */
        public void setApplies(List<LiveRoomSeatApply> applies) {
            noMore = false;
            loading = applies.isEmpty();
            this.applies.clear();
            this.applies.addAll(applies);
            notifyDataSetChanged();
        }

        public void setShowActions(boolean showActions) {
            this.showActions = showActions;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one item, which is the placeholder row.
            return applies.size() == 0 ? 1 : applies.size();
        }

        // 0: empty/loading placeholder, 1: apply item
        @Override
        public int getItemViewType(int position) {
            // The view type depends only on whether the list is empty, never on position.
            if (applies.size() == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int itemType = getItemViewType(position);
            if (itemType == 0) {
                EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
                // The progress bar and the text are exclusive, and noMore picks between them.
                emptyHolder.progressBar.setVisibility(noMore ? View.VISIBLE : View.GONE);
                emptyHolder.emptyText.setVisibility(!noMore ? View.VISIBLE : View.GONE);
                emptyHolder.emptyText.setText(loading ? R.string.empty_no_more : R.string.empty_reload);
                emptyHolder.emptyText.setOnClickListener(v -> {
                    onLoadMoreClick(emptyHolder, v);
                });
            } else if (itemType == 1) {
                LiveRoomSeatApply apply = applies.get(position);
                ApplyItemViewHolder itemHolder = (ApplyItemViewHolder) holder;
                if (showActions) {
                    itemHolder.agreeButton.setVisibility(View.VISIBLE);
                    itemHolder.refuseButton.setVisibility(View.VISIBLE);
                    itemHolder.waitTipsView.setVisibility(View.GONE);
                } else {
                    itemHolder.agreeButton.setVisibility(View.GONE);
                    itemHolder.refuseButton.setVisibility(View.GONE);
                    itemHolder.waitTipsView.setVisibility(View.VISIBLE);
                }

                GlideUtil.loadRoundImage(apply.getAvatar(), itemHolder.avatarView, DensityUtil.dp2px(12.0F));
                itemHolder.nameView.setText(apply.getNickname());
                // The default colour is set on every bind, so a reused row drops the name colour
                // of the row it showed before.
                itemHolder.nameView.setTextColor(itemHolder.itemView.getContext().getResources().getColor(R.color.color_333333));
                itemHolder.genderView.setText(apply.getAge());
                // Only gender 1 gets the boy badge. Any other value gets the girl badge.
                itemHolder.genderView.setBackgroundResource(apply.getGender() == 1 ? R.drawable.ic_live_room_gender_boy : R.drawable.ic_live_room_gender_girl);
                itemHolder.realAuthView.setVisibility(apply.isReal() ? View.VISIBLE : View.GONE);
                // A seat number of 0 or less hides the label.
                itemHolder.seatNumView.setVisibility(apply.getSeatNum() > 0 ? View.VISIBLE : View.GONE);
                itemHolder.seatNumView.setText(MessageFormat.format(itemHolder.itemView.getContext().getString(R.string.mike_seat_num), apply.getSeatNum()));

                DressUp avatarFrame = apply.getAvatarFrame();
                Adornment adornment = apply.getAdornment();

                // Rows are reused, so any frame animation and visibility left from the previous
                // row is cleared before loading.
                itemHolder.avatarFrameView.setVideoItem(null);
                itemHolder.avatarFrameView.setVisibility(View.GONE);
                // A dress-up frame wins over an adornment frame. The avatar is made INVISIBLE so
                // it keeps its layout space while the frame draws it. It comes back only if
                // loading fails.
                if (avatarFrame != null && !TextUtils.isEmpty(avatarFrame.getSvgaUrl())) {
                    itemHolder.avatarFrameView.setVisibility(View.VISIBLE);
                    itemHolder.avatarView.setVisibility(View.INVISIBLE);
                    SvgaLoader.getInstance().loadWithCache(avatarFrame.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            String key = avatarFrame.getSvgaKey();
                            // With a key, the frame draws the avatar image inside its animation.
                            // Without one, the animation plays alone.
                            if (!TextUtils.isEmpty(key)) {
                                AvatarFrameData avatarFrameData = new AvatarFrameData();
                                avatarFrameData.setAvatarData(apply.getAvatar(), key);
                                itemHolder.avatarFrameView.setVideoItem(videoItem, avatarFrameData);
                            } else {
                                itemHolder.avatarFrameView.setVideoItem(videoItem);
                            }
                            itemHolder.avatarFrameView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            itemHolder.avatarView.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
                    itemHolder.avatarFrameView.setVisibility(View.VISIBLE);
                    itemHolder.avatarView.setVisibility(View.VISIBLE);
                    SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            itemHolder.avatarFrameView.setVideoItem(videoItem);
                            itemHolder.avatarFrameView.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    itemHolder.avatarView.setVisibility(View.VISIBLE);
                }

                // This overrides the default colour. Color.parseColor throws
                // IllegalArgumentException for a value it cannot parse.
                if (adornment != null && !TextUtils.isEmpty(adornment.getNameColor())) {
                    itemHolder.nameView.setTextColor(Color.parseColor(adornment.getNameColor()));
                }

                // The listeners capture the entry bound here, so a click reports the user of this
                // row.
                itemHolder.avatarView.setOnClickListener(v -> {
                    onAvatarClick(holder, apply, v);
                });

                itemHolder.agreeButton.setOnClickListener(v -> {
                    onAgreeClick(apply, v);
                });

                itemHolder.refuseButton.setOnClickListener(v -> {
                    onRefuseClick(apply, v);
                });
            }

        }

        /**
         * Switches the placeholder to the progress bar right away without touching noMore or
         * loading. The next bind redraws it from those flags.
         */
        private void onLoadMoreClick(EmptyViewHolder holder, View v) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);

            if (listener != null) {
                listener.onReload();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 is the placeholder, and any other type is an application row.
            if (viewType == 0) {
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_with_loading, parent, false);
                return new EmptyViewHolder(emptyView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_live_room_apply_verify_item, parent, false);
                return new ApplyItemViewHolder(itemView);
            }
        }

        public class EmptyViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;
            public TextView emptyText;

            public EmptyViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
                emptyText = itemView.findViewById(R.id.tvEmpty);
            }
        }

        public class ApplyItemViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView;
            public SVGAImageView avatarFrameView;
            public TextView nameView;
            public TextView genderView;
            public ImageView realAuthView;
            public TextView seatNumView;
            public TextView agreeButton;
            public TextView refuseButton;
            public TextView waitTipsView;

            public ApplyItemViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.ivUserAvatar);
                avatarFrameView = itemView.findViewById(R.id.ivAvatarFrame);
                nameView = itemView.findViewById(R.id.tvUserName);
                genderView = itemView.findViewById(R.id.tvUserGender);
                realAuthView = itemView.findViewById(R.id.ivUserRealAuth);
                seatNumView = itemView.findViewById(R.id.tvSeatNum);
                agreeButton = itemView.findViewById(R.id.btnAgree);
                refuseButton = itemView.findViewById(R.id.btnRefuse);
                waitTipsView = itemView.findViewById(R.id.tvWaitTips);
            }
        }
    }

    /**
     * Every callback except onCancel receives the user id of the row that was acted on.
     */
    public interface ApplyVerifyListener {
        void onCancel();

        void onRefuse(String userId);

        void onAgree(String userId);

        void onReload();
    }
}
