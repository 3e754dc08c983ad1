/*
 * RecyclerView adapter for newcomer tasks: each row shows earnings, title and description, a
 * completion state, and an icon and earnings colour chosen by the logged-in user's sex. Tapping a
 * row's button follows the task's jump link, opens the main screen for the "message" task, or does
 * neither, and then always notifies the optional item listener. setTasks replaces the whole list
 * and redraws every row.
 */
package com.priratra.her.index.mvp.ui.popup;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ItemEvents.OnItemClickListener;

import router.WebJumpUtil;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;

import java.util.ArrayList;
import java.util.List;

public class NewcomerTaskAdapter extends RecyclerView.Adapter<NewcomerTaskAdapter.NewcomerTaskViewHolder> {

    /**
     * Owned by the adapter; setTasks refills it in place rather than replacing the reference.
     */
    public List<NewcomerTaskBean> tasks = new ArrayList<>();

    public OnItemClickListener<NewcomerTaskBean> itemClickListener;

    @NonNull
    @Override
    public NewcomerTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newcomer_task, null);
        return new NewcomerTaskViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewcomerTaskViewHolder holder, int position) {
        NewcomerTaskBean task = tasks.get(position);
        holder.earningText.setText(task.getEarnings());
        holder.titleText.setText(task.getContent());
        holder.descText.setText(task.getDesc());

        // Status 1 means completed: the button is disabled and the mask shown; any other value
        // enables the button. Both branches set all three properties because holders are recycled
        // and would otherwise keep a previous row's state.
        if (task.getStatus() == 1) {
            holder.completeButton.setText(R.string.completed);
            holder.completeButton.setEnabled(false);
            holder.maskView.setVisibility(View.VISIBLE);
        } else {
            holder.completeButton.setText(R.string.to_finish);
            holder.completeButton.setEnabled(true);
            holder.maskView.setVisibility(View.INVISIBLE);
        }

        // Sex 1 gets the boy icon and orange earnings; every other value falls through to the girl
        // icon and red.
        if (LoginUserService.getInstance().getSex() == 1) {
            holder.iconView.setImageResource(R.drawable.ic_newcomer_task_boy);
            holder.earningText.setTextColor(Color.parseColor("#F5A313"));
        } else {
            holder.iconView.setImageResource(R.drawable.ic_newcomer_task_girl);
            holder.earningText.setTextColor(Color.parseColor("#F5133E"));
        }

        // A fresh listener is attached on each bind so it captures this position's task, replacing
        // the one from any earlier row the holder showed.
        holder.completeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // A non-empty jump link takes precedence over the key check; a task with neither
                // gets no navigation but still reaches the item listener.
                if (!TextUtils.isEmpty(task.getJump())) {
                    WebJumpUtil.dispatchJump(holder.itemView.getContext(), task.getJump(), "", "other");
                } else if (TextUtils.equals(task.getKey(), "message")) {
                    ActivityNavigator.openMainActivity(holder.itemView.getContext(), 3);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(task);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setTasks runs again; a null argument throws from addAll.
     */
    public void setTasks(List<NewcomerTaskBean> tasks) {
        this.tasks.clear();
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<NewcomerTaskBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class NewcomerTaskViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView earningText, titleText, descText;
        public TextView completeButton;
        public View maskView;

        public NewcomerTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            earningText = itemView.findViewById(R.id.tvEarning);
            titleText = itemView.findViewById(R.id.tvTitle);
            descText = itemView.findViewById(R.id.tvDesc);
            completeButton = itemView.findViewById(R.id.btnComplete);
            maskView = itemView.findViewById(R.id.viewMask);
        }
    }
}
