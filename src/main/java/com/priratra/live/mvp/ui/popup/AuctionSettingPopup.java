/*
 * Builds a popup in which the user picks an auction content, a duration in days and a gift, then
 * hands the three choices to a listener when the confirm button is tapped. The constructor wires
 * three RecyclerViews to two adapter types: ContentAdapter serves both the content row and the day
 * row, and GiftAdapter fills a three-column grid. Each adapter keeps its own list and a selected
 * index, which starts at the first item when the list is non-empty and moves when an item is
 * tapped. Text typed into the edit field is added to the front of the content list.
 */
package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AuctionSettingPopup extends BasePopupWindow {

    /**
     * Stays null until setOnAuctionSettingListener is called; while it is null, tapping confirm
     * does nothing.
     */
    public AuctionSettingListener listener;

    public AuctionSettingPopup(Context context, LiveRoomAuctionSetting auctionSetting) {
        super(context);
        // The layout must be set before the findViewById calls below, which look their views up
        // inside it.
        setContentView(createPopupById(R.layout.popup_auction_setting));
        EditText etCustomContent = findViewById(R.id.etCustomContent);
        RecyclerView contentRecyclerView = findViewById(R.id.recyclerViewContent);
        RecyclerView daysRecyclerView = findViewById(R.id.recyclerViewDay);
        RecyclerView giftRecyclerView = findViewById(R.id.recyclerViewGift);
        Button confirmButton = findViewById(R.id.btnConfirm);

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        contentRecyclerView.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil.dp2px(14.0F)));
        ContentAdapter contentAdapter = new ContentAdapter(false, auctionSetting.getContent());
        contentRecyclerView.setAdapter(contentAdapter);

        daysRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        daysRecyclerView.addItemDecoration(new HorizontalDivItemDecoration(true, DensityUtil.dp2px(14.0F)));
        ContentAdapter daysAdapter = new ContentAdapter(true, auctionSetting.getDuration());
        daysRecyclerView.setAdapter(daysAdapter);

        // Three columns with vertical scrolling turned off, so the grid does not scroll on its own
        // inside the popup.
        giftRecyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fourth argument shares the screen width left after 348dp among three parts; for
        // example, on a 1080px screen at density 3, (1080 - 1044) / 3 = 12px.
        giftRecyclerView.addItemDecoration(new GridDivItemDecoration(3, DensityUtil.dp2px(10.0F), DensityUtil.dp2px(14.0F), (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(348.0F)) / 3, DensityUtil.dp2px(12.0F)));
        GiftAdapter giftAdapter = new GiftAdapter(auctionSetting.getGiftList());
        giftRecyclerView.setAdapter(giftAdapter);

        // Only the Done action with non-blank text adds an entry; the trimmed text is added and
        // the field is cleared. Returning false marks the action as not handled, so the system's
        // default handling still runs.
        etCustomContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(v.getText().toString().trim())) {
                contentAdapter.addContent(v.getText().toString().trim());
                etCustomContent.setText("");
            }
            return false;
        });

        // The choices are read when the button is tapped, so a custom entry added earlier can be
        // among them; an empty list gives an empty string.
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(contentAdapter.getSelectedContent(), daysAdapter.getSelectedContent(), giftAdapter.getSelectedGiftId());
            }
        });
    }

    public void setOnAuctionSettingListener(AuctionSettingListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class rather than a static one, because day mode reads the unit string through the
     * enclosing popup's context.
     */
    public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

        public List<String> contents = new ArrayList<>();
        /**
         * -1 means nothing is selected; adding content leaves this index unchanged.
         */
        public int selectedIndex = -1;
        public boolean dayMode;

        /**
         * Items are copied into this adapter's own list, so addContent never changes the caller's
         * list.
         */
        public ContentAdapter(boolean dayMode, List<String> contents) {
            this.dayMode = dayMode;
            if (contents != null && contents.size() > 0) {
                this.contents.addAll(contents);
                selectedIndex = 0;
            }
        }

        /**
         * The full refresh after the insert rebinds every row, so each click listener gets its
         * row's new position again.
         */
        public void addContent(String content) {
            contents.add(0, content);
            notifyItemInserted(0);
            notifyDataSetChanged();
        }

        public String getSelectedContent() {
            // Guards against -1 and against any index past the end of the list.
            return selectedIndex >= 0 && selectedIndex < contents.size() ? contents.get(selectedIndex) : "";
        }

        @Override
        public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
            if (dayMode) {
                // In day mode the unit is added after the raw value, so "3" shows as "3" followed
                // by the unit_day string.
                holder.contentView.setText(MessageFormat.format("{0}{1}", contents.get(position), AuctionSettingPopup.this.getContext().getString(R.string.unit_day)));
            } else {
                holder.contentView.setText(contents.get(position));
            }
            holder.contentView.setTextColor(Color.parseColor(selectedIndex == position ? "#9800FF" : "#555555"));
            holder.contentView.setBackgroundResource(selectedIndex == position ? R.drawable.bg_auction_setting_selected : R.drawable.bg_auction_setting_normal);

            // The lambda keeps the position from bind time, which stays correct only because every
            // change to the list or selection rebinds all rows.
            holder.itemView.setOnClickListener(v -> {
                selectedIndex = position;
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_auction_setting_content, parent, false));
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        public class ContentViewHolder extends RecyclerView.ViewHolder {

            public TextView contentView;

            public ContentViewHolder(@NonNull View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.tvContent);
            }
        }
    }

    /**
     * Static because, unlike ContentAdapter, it needs nothing from the enclosing popup.
     */
    public static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

        public List<LiveRoomAuctionSetting.AuctionGift> gifts = new ArrayList<>();
        public int selectedIndex = -1;

        /**
         * As in ContentAdapter, the first gift is selected when there is at least one, and the
         * caller's list is copied rather than kept.
         */
        public GiftAdapter(List<LiveRoomAuctionSetting.AuctionGift> gifts) {
            if (gifts != null && gifts.size() > 0) {
                this.gifts.addAll(gifts);
                selectedIndex = 0;
            }
        }

        public String getSelectedGiftId() {
            // With no gifts, selectedIndex stays -1, which is below 0, so the
            // result is an empty string.
            return selectedIndex >= 0 && selectedIndex < gifts.size() ? gifts.get(selectedIndex).getGiftId() : "";
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            LiveRoomAuctionSetting.AuctionGift gift = gifts.get(position);
            GlideUtil.load(holder.giftImageView, gift.getGiftImg());
            holder.giftNameView.setText(gift.getGiftName());
            holder.giftPriceView.setText(gift.getCoin());
            // A resource id of 0 removes the background, so only the selected cell shows the
            // highlight.
            holder.itemView.setBackgroundResource(selectedIndex == position ? R.drawable.bg_auction_setting_gift_selected : 0);

            holder.itemView.setOnClickListener(v -> {
                // The full refresh redraws the previously selected cell without its highlight.
                selectedIndex = position;
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_auction_setting_gift, parent, false));
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        public static class GiftViewHolder extends RecyclerView.ViewHolder {

            public ImageView giftImageView;
            public TextView giftNameView;
            public TextView giftPriceView;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                giftImageView = itemView.findViewById(R.id.ivGiftImg);
                giftNameView = itemView.findViewById(R.id.tvGiftName);
                giftPriceView = itemView.findViewById(R.id.tvGiftPrice);
            }
        }
    }


    /**
     * Receives the selected content text, the raw duration value without its day unit, and the
     * selected gift's id; each is an empty string when its list was empty.
     */
    public interface AuctionSettingListener {
        void onConfirm(String content, String duration, String giftId);
    }
}
