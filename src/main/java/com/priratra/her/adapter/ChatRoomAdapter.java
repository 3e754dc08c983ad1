/*
 * Shows a list of chat-group titles and highlights the one at selectedPosition.
 * setSelectedPosition stores the index and rebinds every row. Each row's click goes to the
 * registered ItemClickListener with its position, a fixed 0 and the bean. The adapter does not
 * change the selection itself, so the host must call setSelectedPosition to move the highlight.
 */
package com.priratra.her.adapter;

import ItemEvents.ItemClickListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.R;

import util.DensityUtil;

import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ViewHolder> {

  public ItemClickListener<ChatGroupBaseBean> itemClickListener;
  public List<ChatGroupBaseBean> chatGroups;
  /**
   * Starts at 0, so the first group is highlighted until the host picks another.
   */
  public int selectedPosition = 0;

  public ChatRoomAdapter(List<ChatGroupBaseBean> chatGroups) {
    this.chatGroups = chatGroups;
  }

  /**
   * Clicks with no listener set are dropped silently.
   */
  private void notifyItemClick(int position, ChatGroupBaseBean bean, View v) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(v, position, 0, bean);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Sets both margins on every bind, because a recycled holder may still have the other case's
    // margins.
    RecyclerView.LayoutParams layoutParams =
      (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    // The first row gets a 10dp left margin and no right margin; every other row gets no left
    // margin and a 5dp right margin.
    if (position == 0) {
      layoutParams.leftMargin = DensityUtil.dp2px(holder.itemView.getContext(), 10f);
      layoutParams.rightMargin = 0;
    } else {
      layoutParams.leftMargin = 0;
      layoutParams.rightMargin = DensityUtil.dp2px(holder.itemView.getContext(), 5f);
    }

    final ChatGroupBaseBean bean = chatGroups.get(position);
    holder.titleView.setText(bean.getName());
    // With a single group there is no highlight, even at the selected position.
    if (chatGroups.size() > 1
      && selectedPosition == position) {
      holder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
      holder.itemView.setBackgroundResource(R.drawable.selector_btn_bg_primary);
    } else {
      holder.titleView.setTextColor(Color.parseColor("#333333"));
      // The background is cleared so a recycled row doesn't keep the selected drawable.
      holder.itemView.setBackground(null);
    }

    holder.itemView.setOnClickListener(v -> notifyItemClick(position, bean, v));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_title, parent,
      false);
    return new ViewHolder(view);
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Rebinds every row, because both the old and the new selected rows must change their look.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Unlike the bind methods, this one allows a null list and reports it as empty.
    if (chatGroups == null) {
      return 0;
    } else {
      return chatGroups.size();
    }
  }

  public void setOnItemViewClickListener(ItemClickListener<ChatGroupBaseBean> listener) {
    this.itemClickListener = listener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.tvTitle);
    }
  }
}
