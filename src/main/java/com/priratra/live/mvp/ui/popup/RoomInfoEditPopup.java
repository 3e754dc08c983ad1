/*
 * Lets the user pick a room theme from a horizontal list and type a room name, then reports the
 * theme's code and the name to a RoomEditListener when both are present. The inner adapter keeps
 * the theme list, the selected index and a wanted code. While the list is empty, it shows a single
 * loading-or-empty cell whose tap asks the listener to retry. Callers fill the list through
 * setThemes and preselect through setRoomInfo in either order: a code set before themes arrive is
 * kept and matched when setThemes runs.
 */
package com.priratra.live.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RoomInfoEditPopup extends BasePopupWindow {
    public ThemeAdapter themeAdapter;
    public Button saveButton;
    public TextInputEditText inputEdit;

    public RoomEditListener listener;

    public RoomInfoEditPopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.popup_live_room_info_edit));

        saveButton = (Button) findViewById(R.id.btnSave);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        inputEdit = (TextInputEditText) findViewById(R.id.editText);

        //开始布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 10 dp of horizontal spacing between theme buttons.
        recyclerView.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil2.dp2px(context, 10)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(themeAdapter = new ThemeAdapter());

        saveButton.setOnClickListener(this::onSaveClick);
    }

    /**
     * Ignores the tap without feedback when no theme is selected or the name is empty.
     */
    private void onSaveClick(View view) {
        LiveRoomTheme selectedTheme = themeAdapter.getSelectedTheme();
        if (selectedTheme == null) {
            return;
        }

        String roomName = inputEdit.getText().toString();
        if (TextUtils.isEmpty(roomName)) {
            return;
        }

        if (listener != null) {
            listener.onSubmit(selectedTheme.getCode(), roomName);
        }
    }

    public void setThemes(List<LiveRoomTheme> themes) {
        themeAdapter.setThemes(themes);
    }

    /**
     * An empty code keeps the current selection; the name is always written into the field.
     */
    public void setRoomInfo(String roomCode,String roomName) {
        if (!TextUtils.isEmpty(roomCode)) {
            themeAdapter.selectCode(roomCode);
        }
        inputEdit.setText(roomName);
    }

    public void setOnRoomEditListener(RoomEditListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the caller: onSubmit gets the chosen theme code and the name, and onRetry fires
     * when the empty placeholder is tapped.
     */
    public interface RoomEditListener {
        void onSubmit(String themeCode,String roomName);

        void onRetry();
    }

    public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Chooses what the placeholder shows: progress while true, the empty text otherwise.
         */
        public boolean loading = true;
        /**
         * -1 means nothing is selected; because this is an index into themes, it is checked
         * against the list size before use.
         */
        public int selectedIndex = -1;
        public List<LiveRoomTheme> themes = new ArrayList<>();
        /**
         * Code to preselect, remembered so setThemes can turn it into an index later.
         */
        public String selectedCode = "";

        public ThemeAdapter() {

        }

        /**
         * Switches the tapped placeholder to progress directly, without changing loading, before
         * asking for a retry.
         */
        private void onEmptyClick(EmptyViewHolder2 holder, View view) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);
            if (listener != null) {
                listener.onRetry();
            }
        }

        private void selectTheme(int index, View v) {
            selectedIndex = index;
            // Rebinds every row so the old highlight clears and the new one appears.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // An empty list still yields one row, the placeholder. For example, 0 themes give a
            // count of 1 with type 0, and 4 themes give a count of 4, all of type 1.
            return themes.size() == 0 ? 1 : themes.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (themes.size() == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                //正在加载更多
                EmptyViewHolder2 emptyHolder = (EmptyViewHolder2) holder;
                emptyHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                emptyHolder.emptyText.setVisibility(loading ? View.GONE : View.VISIBLE);

                emptyHolder.emptyText.setOnClickListener(v -> onEmptyClick(emptyHolder, v));
            } else if (viewType == 1) {
                //主题
                ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
                viewHolder.topicButton.setText(themes.get(position).getName());
                holder.itemView.getContext();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.topicButton.getLayoutParams();
                // Holders are recycled, so the margin is set on every bind: 20 dp for the first
                // item and the layout's own margin for the rest.
                layoutParams.setMarginStart(position == 0 ? DensityUtil.dp2px(20) : viewHolder.defaultMarginStart);
                viewHolder.topicButton.setLayoutParams(layoutParams);

                if (position == selectedIndex) {
                    viewHolder.topicButton.setTextColor(Color.parseColor("#9800FF"));
                    viewHolder.topicButton.setBackgroundResource(R.drawable.bg_auction_setting_selected);
                } else {
                    viewHolder.topicButton.setTextColor(Color.parseColor("#555555"));
                    viewHolder.topicButton.setBackgroundResource(R.drawable.bg_auction_setting_normal);
                }

                // The listener captures this bind's position; a later rebind replaces it.
                viewHolder.topicButton.setOnClickListener(v -> selectTheme(position, v));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_with_loading, parent, false);
                return new EmptyViewHolder2(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_live_room_create_item, parent, false);
                return new ThemeViewHolder(view);
            }
        }

        public class EmptyViewHolder2 extends RecyclerView.ViewHolder {

            public ProgressBar progressBar;
            public TextView emptyText;

            public EmptyViewHolder2(@NonNull View itemView) {
                super(itemView);

                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                emptyText = (TextView) itemView.findViewById(R.id.tvEmpty);
            }
        }

        public class ThemeViewHolder extends RecyclerView.ViewHolder {

            public Button topicButton;
            public int defaultMarginStart;

            public ThemeViewHolder(@NonNull View itemView) {
                super(itemView);

                topicButton = (Button) itemView.findViewById(R.id.btnTopic);
                // Read once at creation, before any bind can overwrite it with the first item's 20
                // dp.
                defaultMarginStart = ((LinearLayout.LayoutParams) topicButton.getLayoutParams()).getMarginStart();

            }
        }

        public LiveRoomTheme getSelectedTheme() {
            // Also returns null when the index outlives a shorter replacement list.
            if (selectedIndex == -1|| selectedIndex>=themes.size()) {
                return null;
            }
            return themes.get(selectedIndex);
        }

        public void selectCode(String code) {
            this.selectedCode = code;

            // With no themes the index is cleared, while the code stays stored for setThemes. The
            // loop takes the first match, and no match leaves the index unchanged.
            if(themes.size()==0){
                selectedIndex = -1;
            }

            for (int i=0;i<themes.size();i++) {
                if(themes.get(i).getCode().equals(selectedCode)){
                    selectedIndex = i;
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        public void setThemes(List<LiveRoomTheme> themes) {
            // Refills the adapter's own list from the given one.
            this.themes.clear();
            this.themes.addAll(themes);

            if (!TextUtils.isEmpty(selectedCode)) {
                // With no break, the last theme matching the stored code wins; with no match or no
                // stored code, the earlier index is kept.
                for (int i=0; i<this.themes.size();i++) {
                    if (this.themes.get(i).getCode().equals(selectedCode)) {
                        selectedIndex = i;
                    }
                }
            }

            notifyDataSetChanged();
        }
    }
}
