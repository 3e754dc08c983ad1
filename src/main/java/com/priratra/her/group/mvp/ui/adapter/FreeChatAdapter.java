/*
 * Shows a list of chat-room beans as rows with a rounded icon, the group name and a description
 * line rendered from HTML. setRooms replaces the row data, and onBindViewHolder fills each row by
 * position. A tap on a row's container passes that row's bean to the registered
 * OnRoomClickListener. The description text is kept in the shared tipsText field between binds
 * rather than per row.
 */
package com.priratra.her.group.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.group.R;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：免费聊天室的adapter<br/>
 */
public class FreeChatAdapter extends RecyclerView.Adapter<FreeChatAdapter.ChatRoomViewHolder> {
    public List<ChatRoomBean> rooms;
    public OnRoomClickListener itemClickListener;
    /**
     * Used both to inflate rows and to read resources, instead of the parent view's context.
     */
    public Context context;
    public String tipsText;

    public FreeChatAdapter(Context context) {
        this.context = context;
        rooms = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChatRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_chat_room, parent, false);
        ChatRoomViewHolder holder = new ChatRoomViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomViewHolder holder, final int position) {
        ChatRoomBean room = rooms.get(position);
        // A null entry skips binding, so its row keeps whatever a recycled holder last showed.
        if (room != null) {
            // The 4 dp corner radius is converted to pixels with the stored context.
            GlideUtil.loadRoundImage(room.getFaceUrl(), holder.iconView, DensityUtil2.dp2px(context, 4.0F));
            holder.nameView.setText(rooms.get(position).getGroupName());
            // tipsText is a field that is assigned for positions 0 and 1, or while it is still null. Rows at index 2 and
            // beyond show whatever text it last held. Both branches fill the chat_room_des pattern
            // with a 0 wrapped in a red font tag.
            if (position == 0) {
                tipsText = MessageFormat.format(context.getString(R.string.chat_room_des), "<font color=\"#E63232\">" + 0 + "</font>");
            } else if (position == 1 || tipsText == null) {
                tipsText = MessageFormat.format(context.getString(R.string.chat_room_des), "<font color=\"#E63232\">" + 0 + "</font>");
            }
            // Html.fromHtml turns the font tag in tipsText into coloured text.
            holder.infoView.setText(Html.fromHtml(tipsText));
            holder.container.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The bean is looked up again from rooms at click time, using the position
                    // captured when the row was bound.
                    itemClickListener.onRoomClick(rooms.get(position));
                }
            });
        }
    }

    public void setRooms(List<ChatRoomBean> rooms) {
        // A null argument is ignored and the current rows stay. An empty list clears them.
        if(rooms != null) {
            this.rooms.clear();
            this.rooms.addAll(rooms);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public void setOnRoomClickListener(OnRoomClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The single callback that receives the tapped room's bean.
     */
    public interface OnRoomClickListener {
        public void onRoomClick(ChatRoomBean bean);
    }

    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView infoView;
        public RelativeLayout container;

        public ChatRoomViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.ivGroupIcon);
            nameView = (TextView) itemView.findViewById(R.id.tvGroupName);
            infoView = (TextView) itemView.findViewById(R.id.tvGroupInfo);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_free_chat_room);
        }
    }
}
