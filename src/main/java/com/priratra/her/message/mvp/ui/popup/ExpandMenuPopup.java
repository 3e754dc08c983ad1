/*
 * Shows a popup with two five-column grids of menu entries, a feature grid and a quick-entry grid,
 * each backed by its own ExpandMenuAdapter. The caller fills both grids with setMenus and
 * registers one ExpandMenuClickListener. Tapping an entry routes it by its enterType to that
 * listener, clears and saves the entry's new flag if set, and then dismisses the popup. The
 * lightStyle flag given at construction sets the colors of both the header texts and every item.
 */
package com.priratra.her.message.mvp.ui.popup;

import app.db.dao.ExpandMenuDao;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ExpandMenuPopup extends BasePopupWindow {
    public ExpandMenuAdapter featureAdapter;
    public ExpandMenuAdapter quickAdapter;
    /**
     * May stay null; every call into it is guarded, so taps without a listener still clear new
     * flags and dismiss.
     */
    public ExpandMenuClickListener menuClickListener;

    /**
     * Both lists are copied into the adapters' own lists, so later changes to the caller's lists
     * are not shown until this is called again; a null list fails at addAll.
     */
    public void setMenus(List<ExpandMenuEntity> featureMenus,
                         List<ExpandMenuEntity> quickMenus) {
        featureAdapter.setItems(featureMenus);
        quickAdapter.setItems(quickMenus);
    }

    public void setOnMenuClickListener(ExpandMenuClickListener clickListener) {
        menuClickListener = clickListener;
    }


    public ExpandMenuPopup(Context context) {
        this(context, false);
    }

    /**
     * With lightStyle false, the layout's own background tint and text colors stay as inflated.
     */
    public ExpandMenuPopup(Context context, boolean lightStyle) {
        super(context);
        setContentView(createPopupById(R.layout.popup_expand_menu));
        View rootView = findViewById(R.id.rootView);
        TextView tvCharacteristicPlay = findViewById(R.id.tvCharacteristicPlay);
        RecyclerView featureRecyclerView = findViewById(R.id.recyclerViewFeature);
        TextView tvQuickEntrance = findViewById(R.id.tvQuickEntrance);
        RecyclerView quickRecyclerView = findViewById(R.id.recyclerViewQuick);

        if (lightStyle) {
            // Clearing the tint lets the background drawable show in its untinted colors for the
            // light style.
            rootView.setBackgroundTintList(null);
            tvCharacteristicPlay.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvQuickEntrance.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // Five columns per row: for example, seven entries fill one row of five and a second row
        // of two.
        featureRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        featureRecyclerView.setHasFixedSize(true);
        featureAdapter = new ExpandMenuAdapter(lightStyle);
        featureRecyclerView.setAdapter(featureAdapter);

        quickRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        quickRecyclerView.setHasFixedSize(true);
        quickAdapter = new ExpandMenuAdapter(lightStyle);
        quickRecyclerView.setAdapter(quickAdapter);
    }

    /**
     * onEntityClick serves enterType 1; the red packet and airdrop callbacks serve enterType 2
     * links; onNewItemRead follows the first tap on an entry flagged new.
     */
    public interface ExpandMenuClickListener {
        void onRedPacketClick();
        void onAirdropClick();
        void onEntityClick(ExpandMenuEntity entity);
        void onNewItemRead();
    }


    /**
     * Non-static so it can reach the popup's menuClickListener and dismiss().
     */
    public class ExpandMenuAdapter extends RecyclerView.Adapter<ExpandMenuAdapter.ExpandMenuViewHolder> {
        public List<ExpandMenuEntity> items = new ArrayList<>();
        public boolean lightStyle = false;

        public ExpandMenuAdapter(boolean lightStyle) {
            this.lightStyle = lightStyle;
        }

        @NonNull
        @Override
        public ExpandMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExpandMenuViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_expand_menu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ExpandMenuViewHolder holder, int position) {
            ExpandMenuEntity entity = items.get(position);
            GlideUtil.loadCenterImage(holder.icon, entity.icon);

            holder.title.setText(entity.title);
            holder.title.setTextColor(holder.title.getResources().getColor(lightStyle ? R.color.color_333333 : R.color.color_FFFFFF));
            holder.unreadCount.setVisibility(entity.isNew ? View.VISIBLE : View.GONE);

            // The lambda captures the entity bound at this position; rebinding the holder replaces
            // the listener.
            holder.itemView.setOnClickListener((v) -> {
                onItemClick(entity, holder, v);
            });
        }

        /**
         * Any other enterType, or an enterType 2 link other than the two names, sends no callback
         * but still clears the new flag and dismisses.
         */
        private void onItemClick(ExpandMenuEntity entity, ExpandMenuViewHolder holder, View v) {
            if (entity.enterType == 1) {
                if (menuClickListener != null) {
                    menuClickListener.onEntityClick(entity);
                }
            } else if (entity.enterType == 2) { // 处理非标准化的跳转链接
                // TextUtils.equals also accepts null, so a null link matches neither name.
                if (TextUtils.equals(entity.enterLink, "redPacket")) {
                    if (menuClickListener != null) {
                        menuClickListener.onRedPacketClick();
                    }
                } else if (TextUtils.equals(entity.enterLink, "airdrop")) {
                    if (menuClickListener != null) {
                        menuClickListener.onAirdropClick();
                    }
                }
            }

            // The flag is cleared before saving so the stored record holds false; the badge is
            // hidden here because no rebind happens.
            if (entity.isNew) {
                entity.isNew = false;
                ExpandMenuDao.getInstance().save(entity);

                if (menuClickListener != null) {
                    menuClickListener.onNewItemRead();
                }

                holder.unreadCount.setVisibility(View.GONE);
            }

            dismiss();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears first so entries are replaced, not appended; notifyDataSetChanged redraws every
         * cell.
         */
        public void setItems(List<ExpandMenuEntity> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }


        public class ExpandMenuViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon;
            public TextView title;
            public TextView unreadCount;

            public ExpandMenuViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.ivIcon);
                unreadCount = itemView.findViewById(R.id.unreadCount);
                title = itemView.findViewById(R.id.tvTitle);
            }
        }
    }


}
