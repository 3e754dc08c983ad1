/*
 * Lists permission entries, each with a title, a description and a setting button. The button's
 * text and enabled state show whether that permission is already granted. The first row differs:
 * it has no button and gets extra bottom padding. Tapping a button passes the bean at that row to
 * PermissionClickListener.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import listener.SingleClickListener;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.PermissionBean;

import java.util.List;

public class PermissionAdapter extends DefaultAdapter<PermissionBean> {

    /**
     * Optional; clicks are ignored while it is null.
     */
    public PermissionClickListener viewListener;

    public PermissionAdapter(List<PermissionBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_permission;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PermissionBean> holder, int position) {
        // Calls super first, then sets a fresh click handler on every bind, so a recycled holder
        // never keeps an earlier row's handler.
        super.onBindViewHolder(holder, position);
        // The cast holds because getHolder creates only PermissionViewHolder instances.
        PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
        viewHolder.settingView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (viewListener != null) {
                    // Uses the position captured at bind time, so rows must be rebound if mInfos
                    // changes.
                    viewListener.onPermissionClick(mInfos.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseHolder<PermissionBean> getHolder(@NonNull View view, int viewType) {
        return new PermissionViewHolder(view);
    }

    public static class PermissionViewHolder extends BaseHolder<PermissionBean> {

        public TextView settingView;
        public TextView titleView;
        public TextView descView;
        public ConstraintLayout rootLayout;

        public PermissionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            settingView = itemView.findViewById(R.id.tvSetting);
            descView = itemView.findViewById(R.id.tvDesc);
            rootLayout = itemView.findViewById(R.id.cl_root);
        }

        @Override
        public void setData(@NonNull PermissionBean data, int position) {
            titleView.setText(data.getTitle());
            descView.setText(data.getDesc());
            // Row 0 gets 8 dp of bottom padding and no setting button.
            rootLayout.setPadding(0, 0, 0, position == 0 ? QMUIDisplayHelper.dpToPx(8) : 0);
            settingView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // A single label of notice, in_application_installation, float or whiteList is checked
            // with its own PermissionUtils call; any other label list falls through to the system
            // check.
            if (data.getLabel().size() == 1 && data.getLabel().get(0).equals("notice")) {//单独处理 通知权限
                if (PermissionUtils.isNotificationEnabled(itemView.getContext())) {
                    // When granted, the button shows the set text and is disabled so it cannot be
                    // tapped; otherwise it shows the quick-set text and stays enabled.
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_seted));
                    settingView.setEnabled(false);
                } else {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_quick_set));
                    settingView.setEnabled(true);
                }
            } else if (data.getLabel().size() == 1 && data.getLabel().get(0).equals("in_application_installation")) {
                //单独处理安装类型 允许通过其他应用安装的权限
                settingView.setText(rootLayout.getContext().getString(R.string.permission_quick_set));
                // Install-from-other-apps status is not checked, so this button always stays
                // enabled.
                settingView.setEnabled(true);
            } else if (data.getLabel().size() == 1 && data.getLabel().get(0).equals("float")) { //单独处理悬浮窗type
                if (PermissionUtils.openDrawOverlays(itemView.getContext())) {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_seted));
                    settingView.setEnabled(false);
                } else {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_quick_set));
                    settingView.setEnabled(true);
                }
            } else if (data.getLabel().size() == 1 && data.getLabel().get(0).equals("whiteList")) { //单独处理白名单type
                if (PermissionUtils.isOpenWhiteList(itemView.getContext())) {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_seted));
                    settingView.setEnabled(false);
                } else {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_quick_set));
                    settingView.setEnabled(true);
                }
            } else {  //系统
                // The whole label list is passed in one call, so the entry counts as one
                // permission for the button state.
                if (PermissionUtils.isGrantedPermission(itemView.getContext(), data.getLabel())) {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_seted));
                    settingView.setEnabled(false);
                } else {
                    settingView.setText(rootLayout.getContext().getString(R.string.permission_quick_set));
                    settingView.setEnabled(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count is exactly the number of beans, with no header or footer rows.
        return mInfos.size();
    }

    public void setOnViewClickListener(PermissionClickListener listener) {

        this.viewListener = listener;
    }

    public interface PermissionClickListener {

        void onPermissionClick(PermissionBean data);
    }
}
