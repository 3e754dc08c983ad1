/*
 * Shows a live-room settings popup whose check boxes, manager avatar strip, clear button and two
 * horizontal image lists report user actions through one RoomSettingListener. The host fills it in
 * steps: setDefaultItems and addCustomItem feed the two adapters, and updateSettings pushes the
 * current room state into the controls, clears both image selections and rebuilds the avatar
 * strip. The check-box handlers forward only changes the user presses, so state pushed by
 * updateSettings does not echo back. Both adapters are inner classes that read the popup's
 * listener field, so a listener set later still reaches their clicks.
 */
package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.User;

import listener.SingleClickListener;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Extends the BasePopupWindow library class; every view is looked up once in the constructor and
 * kept in the public fields below.
 */
public class RoomSettingPopup extends BasePopupWindow {

    public TextView titleText;
    public CheckBox patternCheckBox, hideCheckBox, hatCheckBox;
    public LinearLayout hiddenLayout, hatLayout, clearFireValueLayout, managerGroup, managersLayout;
    public Button clearButton;
    public RecyclerView defaultRecycler, customRecycler;
    public DefaultOptionAdapter defaultAdapter;
    public CustomOptionAdapter customAdapter;
    /**
     * Null until setOnRoomSettingClickListener is called; every forwarding method checks it, so
     * events before then are dropped.
     */
    public RoomSettingListener listener;

    public RoomSettingPopup(Context context) {
        super(context);
        // The content view must be set first, because the findViewById calls below search the
        // popup's content.
        setContentView(createPopupById(R.layout.popup_live_room_setting));
        titleText = findViewById(R.id.tvTitle);
        patternCheckBox = findViewById(R.id.checkBoxPattern);
        hiddenLayout = findViewById(R.id.layoutHidden);
        hideCheckBox = findViewById(R.id.checkBoxHide);
        hatLayout = findViewById(R.id.layoutHat);
        hatCheckBox = findViewById(R.id.checkBoxHat);
        clearFireValueLayout = findViewById(R.id.layoutClearFireValue);
        clearButton = findViewById(R.id.btnClear);
        managerGroup = findViewById(R.id.groupManager);
        managersLayout = findViewById(R.id.layoutManagers);

        defaultRecycler = findViewById(R.id.recyclerViewDefault);
        customRecycler = findViewById(R.id.recyclerViewCustom);

        // Both lists scroll sideways; setHasFixedSize tells RecyclerView that adapter changes
        // never alter the list's own size.
        defaultRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        defaultRecycler.setHasFixedSize(true);
        defaultAdapter = new DefaultOptionAdapter();
        defaultRecycler.setAdapter(defaultAdapter);

        customRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        customRecycler.setHasFixedSize(true);
        customAdapter = new CustomOptionAdapter();
        customRecycler.setAdapter(customAdapter);

        // The avatar strip starts with the "unset" text so it is not blank before the first
        // updateSettings call, which clears and rebuilds it.
        TextView emptyManagerText = new TextView(context);
        emptyManagerText.setText(R.string.unset_manager);
        emptyManagerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        emptyManagerText.setTextColor(context.getResources().getColor(R.color.color_999999));
        managersLayout.addView(emptyManagerText);

        // Runs last because it dereferences the view fields assigned above.
        bindListeners();
    }

    /**
     * Null means loading ended with nothing, so the placeholder swaps its spinner for the empty
     * text. Any list, even an empty one, replaces the items; an empty list keeps the placeholder
     * with its current loading flag.
     */
    public void setDefaultItems(List<String> items) {
        if (items == null) {
            defaultAdapter.setEmptyLoading(false);
        } else {
            defaultAdapter.setItems(items);
        }
    }

    /**
     * The new image goes to the front of the custom list, right after the add tile.
     */
    public void addCustomItem(String item) {
        customAdapter.addItem(item);
    }

    /**
     * A null or empty pattern or mode leaves its control as it was, while isCreator alone decides
     * whether the hide row is shown. Both image selections are reset, so after each call no image
     * is marked.
     */
    public void updateSettings(String mode, String pattern, boolean isCreator, boolean isHide, boolean isHat, List<RoomAdmin> managers) {
        hiddenLayout.setVisibility(isCreator ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(pattern)) {
            // Checked only when the pattern equals FREE_MODE; any other non-empty value unchecks
            // it.
            patternCheckBox.setChecked(TextUtils.equals(pattern, "FREE_MODE"));
        }

        if (!TextUtils.isEmpty(mode)) {
            // The hat row is hidden only in AUCTION mode and shown for every other non-empty mode.
            hatLayout.setVisibility(TextUtils.equals(mode, "AUCTION") ? View.GONE : View.VISIBLE);
        }
        // These setChecked calls do fire the change handlers, but the pattern and hide handlers
        // skip them because the boxes are not pressed.
        hideCheckBox.setChecked(isHide);
        hatCheckBox.setChecked(isHat);
        defaultAdapter.clearSelection();
        customAdapter.clearSelection();
        defaultAdapter.notifyDataSetChanged();
        customAdapter.notifyDataSetChanged();
        // Removes the previous avatars or "unset" text so repeated calls do not stack views.
        managersLayout.removeAllViews();

        if (managers != null && managers.size() > 0) {
            int padding = DensityUtil2.dpToPx(getContext(), 1f);
            for (int i = 0; i < managers.size(); i++) {
                User manager = managers.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundResource(R.drawable.shape_c6_bg);
                // The white-tinted background shows through the 1dp padding around each rounded
                // avatar.
                imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                imageView.setPadding(padding, padding, padding, padding);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(getContext(), 22f), DensityUtil2.dpToPx(getContext(), 22f));
                // Each avatar after the first is pulled 5dp left so the 22dp icons overlap; three
                // avatars span 22 + 17 + 17 = 56dp.
                if (i > 0) {
                    layoutParams.setMarginStart(DensityUtil2.dpToPx(getContext(), -5f));
                }
                imageView.setLayoutParams(layoutParams);
                managersLayout.addView(imageView);
                GlideUtil.loadRoundImage(manager.getAvatar(), imageView, DensityUtil2.dpToPx(getContext(), 6f));
            }
        } else {
            TextView emptyManagerText = new TextView(getContext());
            emptyManagerText.setText(R.string.unset_manager);
            emptyManagerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            emptyManagerText.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            managersLayout.addView(emptyManagerText);
        }
    }

    /**
     * Final because the constructor calls it, so a subclass cannot replace it before its own
     * fields exist.
     */
    public final void bindListeners() {
        titleText.setOnClickListener(this::onTitleClick);
        patternCheckBox.setOnCheckedChangeListener(this::onPatternChecked);
        hideCheckBox.setOnCheckedChangeListener(this::onHideChecked);
        hatCheckBox.setOnCheckedChangeListener(this::onHatChecked);
        // Only the strip as a whole is clickable; the avatar views added later get no listener of
        // their own.
        managersLayout.setOnClickListener(this::onManagersClick);
        clearButton.setOnClickListener(this::onClearClick);
    }

    public void setOnRoomSettingClickListener(RoomSettingListener listener) {
        this.listener = listener;
    }

    private void onTitleClick(View view) {
        dismiss();
    }

    private void onPatternChecked(CompoundButton button, boolean checked) {
        // isPressed separates a user tap from a setChecked call, so only the user's changes reach
        // the listener.
        if (button.isPressed()) {
            if (listener != null) listener.onPatternChanged(checked);
        }
    }

    private void onHideChecked(CompoundButton button, boolean checked) {
        if (button.isPressed()) {
            if (listener != null) listener.onHideChanged(checked);
        }
    }

    private void onHatChecked(CompoundButton button, boolean checked) {
        // Once the rule has been shown, a pressed change is forwarded at once. Otherwise the
        // explanation popup opens first and the change is forwarded only when its confirm button
        // is tapped, with no isPressed check on that path.
        if (LoginService.isShowHatRule(getContext())) {
            if (button.isPressed()) {
                if (listener != null) listener.onHatChanged(checked);
            }
            return;
        }

        // The hat rule is explained once before the change is passed on
        LoginService.updateShowHatRule(getContext());
        MessagePopup popup = new MessagePopup(getContext());
        popup.getTitleView().setText(R.string.hat_rule_explain);
        popup.getMessageView().setText(R.string.hat_rule_tips);
        popup.getConfirmButton().setText(R.string.voice_i_know);
        popup.getCancelButton().setVisibility(View.GONE);

        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
                if (listener != null) listener.onHatChanged(checked);
            }
        });
        // Back press and outside taps are turned off, so the confirm button is the only way to
        // close it and the pending change is not lost.
        popup.setBackPressEnable(false);
        popup.setOutSideDismiss(false);
        popup.showPopupWindow();
    }

    private void onClearClick(View view) {
        if (listener != null) listener.onClearClick();
    }

    private void onManagersClick(View view) {
        if (listener != null) listener.onManagersClick();
    }

    /**
     * onDefaultAddClick comes from the empty placeholder, onSelectPhoto from the add tile, and
     * onItemSelected receives the image string from either list.
     */
    public interface RoomSettingListener {
        void onHatChanged(boolean hat);

        void onManagersClick();

        void onClearClick();

        void onPatternChanged(boolean single);

        void onDefaultAddClick();

        void onItemSelected(String imageUrl);

        void onHideChanged(boolean hide);

        void onSelectPhoto();
    }

    /**
     * Holder for the default list's single placeholder row, which shows either a spinner or the
     * empty text.
     */
    public static class EmptyViewHolder2 extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public TextView emptyText;

        public EmptyViewHolder2(@NonNull View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
            emptyText = itemView.findViewById(R.id.tvEmpty);
        }
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon, selectIcon;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imgIcon);
            selectIcon = itemView.findViewById(R.id.ivSelectIcon);
        }
    }

    /**
     * Shows the default images, or one placeholder row while the list is empty. Adapter positions
     * match item indexes here.
     */
    public class DefaultOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<String> items = new ArrayList<>();
        /**
         * Starts true so the placeholder shows a spinner until setDefaultItems or setEmptyLoading
         * says otherwise.
         */
        public boolean loading = true;
        /**
         * -1 means nothing is selected; otherwise it is the index of the marked item.
         */
        public int selectedIndex = -1;

        public void clearSelection() {
            selectedIndex = -1;
        }

        public void setEmptyLoading(boolean loading) {
            this.loading = loading;
            // Only item 0 is refreshed, because the placeholder is the sole row whenever this flag
            // matters.
            notifyItemChanged(0);
        }

        public void setItems(List<String> items) {
            this.items.clear();
            this.items.addAll(items);
            // New items invalidate the old index, so the selection is dropped.
            selectedIndex = -1;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one row so the placeholder can be drawn.
            return items.size() == 0 ? 1 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.size() == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == 0) {
                EmptyViewHolder2 emptyViewHolder = (EmptyViewHolder2) holder;
                emptyViewHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                emptyViewHolder.emptyText.setVisibility(loading ? View.GONE : View.VISIBLE);
                emptyViewHolder.emptyText.setOnClickListener(v -> onEmptyClick(emptyViewHolder, v));
                return;
            }

            if (type != 1) return;

            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            // Holders are recycled, so the margin is set on every bind: 10dp before the first
            // image and reset to 0 for the rest.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.setMarginStart(DensityUtil.dpToPx(10));
                holder.itemView.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.setMarginStart(0);
                holder.itemView.setLayoutParams(params);
            }

            GlideUtil.loadRoundImage(items.get(position), iconViewHolder.icon, DensityUtil.dpToPx(4));
            iconViewHolder.selectIcon.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            // The click keeps the position it was bound at; the full refresh after each click
            // rebinds every row, so the value stays current.
            iconViewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_with_loading, parent, false);
                return new EmptyViewHolder2(view);
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_live_room_setting_item, parent, false);
            return new IconViewHolder(view);
        }

        /**
         * The spinner shows at once after the tap; a later setDefaultItems call replaces the
         * placeholder with images or, given null, brings back the empty text.
         */
        private void onEmptyClick(EmptyViewHolder2 holder, View view) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);
            if (listener != null) {
                listener.onDefaultAddClick();
            }
        }

        private void onItemClick(int position, View view) {
            selectedIndex = position;
            // A full refresh is needed to hide the old marker as well as show the new one.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(items.get(position));
            }
        }
    }

    /**
     * Row 0 is always the add tile, and row p shows items[p - 1]. selectedIndex holds the adapter
     * position, not the item index.
     */
    public class CustomOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<String> items = new ArrayList<>();
        public int selectedIndex = -1;

        public void addItem(String item) {
            items.add(0, item);
            // The insert shifts every image one row down, so a selected row follows its image: a
            // selection at row 2 becomes row 3, while -1 stays -1.
            if (selectedIndex > 0) selectedIndex++;
            notifyItemInserted(1);
            // The full refresh also rebinds rows whose captured positions the insert changed.
            notifyDataSetChanged();
        }

        public void clearSelection() {
            selectedIndex = -1;
        }

        @Override
        public int getItemCount() {
            // The extra row is the add tile, so an empty list still shows that tile.
            return items.size() + 1;
        }

        // Position 0 is the add button, the images follow it
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only row 0 gets the 10dp start margin.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                params.setMarginStart(DensityUtil.dpToPx(10));
                holder.itemView.setLayoutParams(params);
            }

            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            if (getItemViewType(position) == 0) {

                iconViewHolder.icon.setBackgroundResource(R.drawable.shape_c4_f8f8f8);
                iconViewHolder.icon.setImageResource(R.drawable.ic_live_room_bg_add);
                iconViewHolder.selectIcon.setVisibility(View.INVISIBLE);
                // The add tile never shows the selection mark, and its click goes to
                // onSelectPhoto.
                iconViewHolder.itemView.setOnClickListener(v -> onAddClick(v));

            } else if (getItemViewType(position) == 1) {

                GlideUtil.loadRoundImage(items.get(position - 1), iconViewHolder.icon, DensityUtil.dpToPx(4));
                iconViewHolder.selectIcon.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
                iconViewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types use the same layout and holder, so the IconViewHolder cast in
            // onBindViewHolder holds for every row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_live_room_setting_item, parent, false);
            return new IconViewHolder(view);
        }

        private void onAddClick(View view) {
            if (listener != null) listener.onSelectPhoto();
        }

        private void onItemClick(int position, View view) {
            selectedIndex = position;
            notifyDataSetChanged();
            // Subtracting one skips the add tile to reach the matching item.
            if (listener != null) listener.onItemSelected(items.get(position - 1));
        }
    }
}
