/*
 * A PopupWindow that lists group members in a RecyclerView, capping its height at 280dp when the
 * content is taller. The adapter copies the member list, binds a nickname, role badge and avatar
 * for each row, and forwards row taps through its callback to the popup, which passes them on to
 * the MemberActionListener. A scroll listener calls onLoadMore with the adapter when scrolling
 * stops with the last row fully visible after a downward scroll. The listener is supplied after
 * construction through setListener; events that occur while it is null are dropped.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import log.Logger;

import callback.ItemClickCallback;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupMember;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersPopup extends PopupWindow {
    public GroupMembersAdapter adapter;

    /**
     * Read at each event rather than captured at construction, so it can be set at any time; while
     * it is null, taps and load-more requests do nothing.
     */
    public MemberActionListener listener;

    public GroupMembersPopup(Context context, List<GroupMember> members) {
        super(context);

        View view = LayoutInflater.
                from(context).
                inflate(R.layout.popup_group_members, null);


        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps its own copy of members, so later changes to the caller's list do not
        // reach it.
        adapter = new GroupMembersAdapter(members);
        adapter.setOnItemClickListener(new ItemClickCallback<GroupMember>() {
            @Override
            public void onItemClick(GroupMember member) {
                if (listener != null) {
                    listener.onMemberClick(member);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // measure(0, 0) passes UNSPECIFIED specs; the popup height is capped only when the
        // measured height exceeds 280dp, and otherwise stays at the PopupWindow default.
        recyclerView.measure(0, 0);
        if (recyclerView.getMeasuredHeight() > DensityUtil.dp2px(280f)) {
            setHeight(DensityUtil.dp2px(280f));
        }

        setContentView(view);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.UpPopupAnimation);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Tracks the direction of the latest scroll delta. Any zero or upward dy clears it, so
            // reaching the end while scrolling up does not load more.
            public boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only when scrolling settles to idle, so each stop triggers at most one
                // onLoadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 20 rows, onLoadMore fires only when row 19 is completely
                    // visible.
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // 判断是否滑动到了最后一个Item
                    if (lastPosition == itemCount - 1 && scrolledDown && listener != null) {
                        listener.onLoadMore(adapter);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });


    }

    public void setListener(MemberActionListener listener) {
        this.listener = listener;
    }


    public static class GroupMembersAdapter extends RecyclerView.Adapter<GroupMembersAdapter.GroupMemberViewHolder> {

        public List<GroupMember> members;

        public ItemClickCallback<GroupMember> itemClickListener;

        /**
         * Copies the given members into a fresh ArrayList owned by the adapter; addAll does not
         * accept a null list.
         */
        public GroupMembersAdapter(List<GroupMember> members) {
            this.members = new ArrayList<>();
            this.members.clear();
            this.members.addAll(members);
        }

        @NonNull
        @Override
        public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GroupMemberViewHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.item_popup_group_members, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, int position) {

            GroupMember member = members.get(position);

            // Each row gets the title text, but only position 0 shows it, so it works as a header
            // above the first row; the visibility is set on every bind because holders are
            // recycled.
            holder.titleView.setText(R.string.recent_send);
            if (position == 0) {
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setVisibility(View.GONE);
            }

            holder.nicknameView.setText(member.userNickname);
            holder.nicknameView.setText(member.userNickname);


            Logger.debug("============家族身份========="+members.get(position).userRole);
            // Rows whose userRole is 400 show the badge; any other value hides it, so a recycled
            // row does not keep the badge.
            if (members.get(position).userRole == 400) {
                holder.groupRoleView.setVisibility(View.VISIBLE);
                holder.groupRoleView.setImageResource(R.drawable.ic_gift_group_role);
            } else {
                holder.groupRoleView.setVisibility(View.GONE);

            }

            // The ids -1 and -2 mark special rows that use local icons; any other id loads the
            // avatar URL with 4dp rounded corners.
            if (TextUtils.equals(member.userId, "-1")) {
                holder.avatarView.setImageResource(R.drawable.ic_message_all_member);
            } else if (TextUtils.equals(member.userId, "-2")) {
                holder.avatarView.setImageResource(R.drawable.ic_message_many_member);
            } else {
                GlideUtil.loadRoundImage(member.userAvatar, holder.avatarView, DensityUtil.dp2px(4f));
            }

            // The divider is hidden on the first row and shown on every later row.
            holder.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // The click handler captures this bind's member and reads itemClickListener at click
            // time, so that listener may be set later.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(member);
                    }
                }
            });

        }


        @Override
        public void onViewRecycled(@NonNull GroupMemberViewHolder holder) {
            super.onViewRecycled(holder);
            // Clears the holder's Glide request and image, so a recycled row does not show a stale
            // avatar or receive a late load.
            Glide.with(holder.avatarView).clear(holder.avatarView);
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        public void setOnItemClickListener(ItemClickCallback<GroupMember> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public static class GroupMemberViewHolder extends RecyclerView.ViewHolder {

            public View dividerView;

            public TextView titleView;
            public ImageView avatarView;
            public TextView nicknameView;

            public ImageView groupRoleView;

            public GroupMemberViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                avatarView = itemView.findViewById(R.id.iv_avatar);
                nicknameView = itemView.findViewById(R.id.tv_nickname);
                groupRoleView = itemView.findViewById(R.id.ivGroupRole);
                dividerView = itemView.findViewById(R.id.line);
            }
        }
    }


    /**
     * Receives member taps, and load-more requests together with the adapter the popup created.
     */
    public interface MemberActionListener {
        void onMemberClick(GroupMember member);

        void onLoadMore(GroupMembersAdapter adapter);
    }

}
