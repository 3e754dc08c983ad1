/*
 * Binds a list of HeartMatchBean.TypeDTO items to checkboxes, one per row. Each item's selected
 * flag is kept in step with its checkbox, so getSelectedKeys returns the keys of every checked
 * item as a comma-separated string. The list passed in is held and changed in place, so the caller
 * sees the same selection flags.
 */
package com.priratra.her.expose.wdget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.expose.R;
import com.priratra.her.expose.model.HeartMatchBean;

import java.util.List;

public class CardiacAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HeartMatchBean.TypeDTO> items;
    public Context context;

    public CardiacAdapter(List<HeartMatchBean.TypeDTO> types, Context mContext) {
        context = mContext;
        this.items = types;
    }

    /**
     * Keys follow list order: items with keys 1, 2 and 3 where only 1 and 3 are selected give
     * "1,3", and nothing selected gives an empty string. A comma is added only when the builder
     * already holds text.
     */
    public String getSelectedKeys() {
        StringBuilder keys = new StringBuilder();
        for (HeartMatchBean.TypeDTO item : items) {
            if (item.isSelect()) {
                if (!TextUtils.isEmpty(keys))
                    keys.append(",");
                keys.append(item.getKey());
            }
        }
        return keys.toString();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckBoxViewHolder) {
            CheckBoxViewHolder checkHolder = (CheckBoxViewHolder) holder;
            // 复用时先移除旧监听，防止回调改到其他条目
            checkHolder.checkBox.setOnCheckedChangeListener(null);
            checkHolder.checkBox.setChecked(items.get(position).isSelect());
            checkHolder.checkBox.setText(items.get(position).getTitle());
            // A new listener on each bind writes the checked state back to the bound item, which
            // is what getSelectedKeys later reads.
            checkHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkHolder.checkBox.setChecked(isChecked);
                    items.get(position).setSelect(isChecked);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cardiac, parent, false);
        return new CheckBoxViewHolder(view);
    }

    public static class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public CheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.tvCardiacName);
        }
    }
}
