/*
 * Lists professions as single text rows and highlights the row at selectedPosition in purple. bind
 * stores each row's position and bean as view tags. One shared listener reads those tags on a tap
 * and passes them to the callback, so no per-row listener objects are created. setProfessions and
 * setSelectedPosition only store their values. Rows show the new data or highlight when they are
 * next bound, for example after the caller notifies the adapter.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.user.R;

import java.util.List;

/**
 * 选择专业 Adapter
 */
public class ChoiceProfessionAdapter extends RecyclerView.Adapter<ChoiceProfessionAdapter.ProfessionViewHolder> {

    /**
     * May be null. getItemCount then reports 0, so onBindViewHolder never reads from it.
     */
    public List<ProfessionTypeBean.ProfessionBean> professions;
    public final ProfessionSelectListener callback;
    /**
     * A single instance is shared by every row. It works because each row carries its own position
     * and bean in tags.
     */
    public final View.OnClickListener itemClickListener = new ProfessionClickListener();
    /**
     * Starts at 0, so the first row is highlighted until the caller sets another index.
     */
    public int selectedPosition;


    public ChoiceProfessionAdapter(ProfessionSelectListener callback) {
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfessionViewHolder holder, int position) {
        holder.bind(position, professions.get(position));
    }

    public void setProfessions(List<ProfessionTypeBean.ProfessionBean> professions) {
        this.professions = professions;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ProfessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfessionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choice_profession, parent, false));
    }

    @Override
    public int getItemCount() {
        if (professions == null) return 0;
        return professions.size();
    }

    /**
     * 专业名 ViewHolder
     */
    public class ProfessionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public View dividerView;

        public ProfessionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_profession);
            dividerView = itemView.findViewById(R.id.v_line);
            // The divider in the shared item layout is hidden once, when the holder is created, so
            // it stays hidden for all professions rows.
            dividerView.setVisibility(View.GONE);
        }

        public void bind(int position, ProfessionTypeBean.ProfessionBean profession) {
            // Rows that are not selected are reset to the default colour. This keeps a recycled
            // view from keeping the highlight of the row it showed before.
            if (position == selectedPosition) {
                nameView.setTextColor(Color.parseColor("#951AFF"));
            } else {
                nameView.setTextColor(nameView.getResources().getColor(R.color.color_333333));
            }
            nameView.setText(profession.getName());
            nameView.setOnClickListener(itemClickListener);
            // Tags are rewritten on every bind, so a recycled view reports the row it is showing
            // now, not the row it showed earlier.
            nameView.setTag(R.id.click_tag_1, position);
            nameView.setTag(R.id.click_tag_2, profession);
        }
    }

    /**
     * 专业点击
     */
    public class ProfessionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The callback field is final and set in the constructor. A null callback passed there
            // would make this call fail on the first tap.
            callback.onItemClick((int) v.getTag(R.id.click_tag_1), (ProfessionTypeBean.ProfessionBean) v.getTag(R.id.click_tag_2));
        }
    }

    /**
     * 专业点击回调
     */
    public interface ProfessionSelectListener {

        void onItemClick(int position, ProfessionTypeBean.ProfessionBean executorService);
    }
}
