/*
 * Shows the entries of a SignList as fixed-width cells, sized so seven fit across the screen after
 * 42dp of spacing. Each cell shows a status badge, a title and an icon loaded with Glide. The
 * constructor and setSignList copy getSignDataVos into items, which drives the count and binding.
 * Taps go through one shared click listener that reads the bound item back from the view tag and
 * forwards it to OnSignClickListener.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.user.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    public Context context;
    public SignList signList;
    public OnSignClickListener listener;
    public List<SignList.SignItem> items = new ArrayList<>();
    /**
     * One instance serves every cell; it identifies the item through the tag set in
     * onBindViewHolder rather than through a position.
     */
    public View.OnClickListener clickListener = new ItemClickListener();

    /**
     * Reads signList.getSignDataVos right away, so signList must be non-null here; no notify is
     * needed before the adapter is attached.
     */
    public SignAdapter(Context c, SignList signList) {
        this.context = c;
        this.signList = signList;
        items.clear();
        items.addAll(signList.getSignDataVos());
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        if (signList == null) {
            return;
        }
        SignList.SignItem item = items.get(position);
        // The tag is rewritten on every bind, so a recycled view reports the item it currently
        // shows.
        holder.itemView.setTag(R.id.click_tag_1, item);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The last cell gets no end margin and the others get 4dp, so space appears only between
        // cells; the cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
        if (position == items.size() - 1) {
            layoutParams.setMarginEnd(0);
        } else {
            int dimens = QMUIDisplayHelper.dp2px(context, 4);
            layoutParams.setMarginEnd(dimens);
        }
        holder.itemView.setLayoutParams(layoutParams);
        // Status 1 shows the complete badge and status 2 the normal one; any other status hides
        // the badge.
        if (item.getStatus() == 1) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_user_sign_complete));
        } else if (item.getStatus() == 2) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_user_sign_nomal));
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        holder.descView.setText(item.getTitle());
        // The icon is requested at 30dp square and center-cropped.
        Glide.with(context).load(item.getImg()).override(QMUIDisplayHelper.dpToPx(30), QMUIDisplayHelper.dpToPx(30)).centerCrop().into(holder.iconView);
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_sign, parent, false);
        // With a 1080px screen and 42dp giving 126px, each cell is (1080 - 126) / 7 = 136px after
        // integer division.
        view.getLayoutParams().width = (DensityUtil2.getScreenWidth(context) - DensityUtil2.dp2px(parent.getContext(), 42)) / 7;
        view.setOnClickListener(clickListener);
        return new SignViewHolder(view);
    }

    public void setSignList(SignList signList) {
        // A null or empty list is ignored, so the items already shown stay in place.
        if (signList != null && signList.getSignDataVos().size() > 0) {
            this.signList = signList;
            items.clear();
            items.addAll(signList.getSignDataVos());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The instanceof check is also false for a null tag, so a cell that was never bound
            // sends nothing.
            if (listener != null && v.getTag(R.id.click_tag_1) instanceof SignList.SignItem) {
                listener.onSignClick((SignList.SignItem) v.getTag(R.id.click_tag_1));
            }
        }
    }

    public interface OnSignClickListener {
        void onSignClick(SignList.SignItem sign);
    }

    public static class SignViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public ImageView tagView;
        public ImageView iconView;
        public TextView descView;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_root);
            tagView = itemView.findViewById(R.id.tv_tag);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }

    public void setListener(OnSignClickListener listener) {
        this.listener = listener;
    }
}
