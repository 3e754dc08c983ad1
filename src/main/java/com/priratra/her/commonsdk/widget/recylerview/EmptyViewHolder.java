/*
 * Holds the image, message and tip views of an empty-state item, looked up by id once when the
 * holder is created so binding code can set them directly.
 */
package com.priratra.her.commonsdk.widget.recylerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView tipText;

    /**
     * findViewById yields null for any of these ids the inflated layout lacks.
     */
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        emptyImage = itemView.findViewById(R.id.ivEmpty);
        emptyText = itemView.findViewById(R.id.tvEmpty);
        tipText = itemView.findViewById(R.id.tvTip);
    }
}
