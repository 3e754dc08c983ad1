/*
 * Popup menu of actions on another user in a game room. Its items depend on whether the viewer is
 * the owner or an admin, on the target's role number and on whether admins may manage. Each item
 * is a localized label, and a tap hands that label string, not a position, to the listener and
 * then closes the popup. Callers therefore have to compare the label against the same string
 * resources.
 */
package com.priratra.live.mvp.ui.dialog.game;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.live.R;

import java.util.ArrayList;
import java.util.List;

public class GameUserMorePopup extends PopupWindow {

    /**
     * May stay null; a tap then only closes the popup.
     */
    public OnItemSelectListener listener;

    public GameUserMorePopup(Context context, boolean isOwner,boolean isAdmin,int role,boolean isAdminCanManage) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_game_user_more, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Focusable lets the back key and outside taps close the popup.
        setFocusable(true);
        setElevation(8f);

        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));

        List<String> items = new ArrayList<>();
        // For the owner, a role 3 target gets "add admin" first and a role 2 target gets "cancel
        // admin" first; any other role gets only report and view profile.
        if (isOwner) {
            if (role == 3) {
                items.add(context.getString(R.string.vgr_action_add_admin));
                // With management allowed, mute and leave mic are added, so an owner viewing a
                // role 3 target sees 6 items; without it, 4.
                if (isAdminCanManage) {
                    items.add(context.getString(R.string.vgr_action_blacklist));
                    items.add(context.getString(R.string.vgr_action_mute));
                    items.add(context.getString(R.string.vgr_action_leave_mic));
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                } else {
                    items.add(context.getString(R.string.vgr_action_blacklist));
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                }
            } else if (role == 2) {
                items.add(context.getString(R.string.vgr_action_cancel_admin));
                if (isAdminCanManage) {
                    items.add(context.getString(R.string.vgr_action_blacklist));
                    items.add(context.getString(R.string.vgr_action_mute));
                    items.add(context.getString(R.string.vgr_action_leave_mic));
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                } else {
                    items.add(context.getString(R.string.vgr_action_blacklist));
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                }
            } else {
                items.add(context.getString(R.string.vgr_action_report));
                items.add(context.getString(R.string.vgr_action_view_profile));
            }
        } else if (isAdmin) {
            if (role == 3) {
                if (isAdminCanManage) {
                    items.add(context.getString(R.string.vgr_action_blacklist));
                    items.add(context.getString(R.string.vgr_action_mute));
                    items.add(context.getString(R.string.vgr_action_leave_mic));
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                } else {
                    items.add(context.getString(R.string.vgr_action_report));
                    items.add(context.getString(R.string.vgr_action_view_profile));
                    items.add(context.getString(R.string.vgr_action_blacklist));
                }
            } else {
                items.add(context.getString(R.string.vgr_action_report));
                items.add(context.getString(R.string.vgr_action_view_profile));
            }
        } else {
            items.add(context.getString(R.string.vgr_action_report));
            items.add(context.getString(R.string.vgr_action_view_profile));
        }
        UserMoreAdapter adapter = new UserMoreAdapter(items);
        rvList.setAdapter(adapter);
        // The selected label, for example the report string, goes to the listener before the popup
        // dismisses itself.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String item = adapter.getItem(position);
            if (listener != null) {
                listener.onItemSelected(item);
            }
            dismiss();
        });
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }

    /**
     * Binds each label string into the single text view of the item row.
     */
    public static class UserMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public UserMoreAdapter(@Nullable List<String> data) {
            super(R.layout.item_game_user_more, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
        }
    }
}
