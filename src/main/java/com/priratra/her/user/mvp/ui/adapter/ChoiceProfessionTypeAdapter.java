/*
 * Lists profession categories as text rows and marks the selected row with purple text on a grey
 * background. It inflates the same item layout as the professions list. As there, bind stores each
 * row's position and bean as view tags, and one shared listener reads them on a tap and passes
 * them to the callback. The category list is given in the constructor. setSelectedPosition only
 * stores the index, and the change shows when rows are next bound.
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
 * 选择专业分类 Adapter
 */
public class ChoiceProfessionTypeAdapter extends RecyclerView.Adapter<ChoiceProfessionTypeAdapter.TypeViewHolder> {

    /**
     * May be null. getItemCount then reports 0 and no row is bound.
     */
    public List<ProfessionTypeBean> types;
    public final TypeSelectListener callback;
    public final View.OnClickListener itemClickListener = new TypeClickListener();
    /**
     * Defaults to 0, so the first category starts out highlighted.
     */
    public int selectedPosition;


    public ChoiceProfessionTypeAdapter(List<ProfessionTypeBean> types, TypeSelectListener callback) {
        this.types = types;
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.bind(position, types.get(position));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choice_profession, parent, false));
    }

    @Override
    public int getItemCount() {
        if (types == null) return 0;
        return types.size();
    }

    /**
     * 专业分类 ViewHolder
     */
    public class TypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_profession);
        }

        public void bind(int position, ProfessionTypeBean type) {
            // Both the text colour and the background are set in each branch. Otherwise a recycled
            // view could keep the selected styling of the row it showed before.
            if (position == selectedPosition) {
                nameView.setTextColor(Color.parseColor("#951AFF"));
                nameView.setBackgroundResource(R.color.color_F5F5F5);
            } else {
                nameView.setTextColor(nameView.getResources().getColor(R.color.color_333333));
                nameView.setBackgroundResource(R.color.color_FFFFFF);
            }
            nameView.setText(type.getName());
            nameView.setOnClickListener(itemClickListener);
            // Tags are refreshed on each bind, so the shared listener always reads the row the
            // view is showing now.
            nameView.setTag(R.id.click_tag_1, position);
            nameView.setTag(R.id.click_tag_2, type);
        }
    }

    /**
     * 专业分类点击
     */
    public class TypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The cast to int unboxes the Integer that bind stored under the first tag key.
            callback.onItemClick((int) v.getTag(R.id.click_tag_1), (ProfessionTypeBean) v.getTag(R.id.click_tag_2));
        }
    }

    /**
     * 专业分类点击回调
     */
    public interface TypeSelectListener {

        void onItemClick(int position, ProfessionTypeBean executorServiceType);
    }
}
