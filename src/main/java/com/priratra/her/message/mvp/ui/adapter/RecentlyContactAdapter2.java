package com.priratra.her.message.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;

import java.util.List;
import com.blankj.utilcode.util.StringUtils;

/**
 * Row width is set by the caller through listWidth rather than by the layout.
 */
public class RecentlyContactAdapter2 extends BaseQuickAdapter<V2ConversationInfo, BaseViewHolder> {

    public int listWidth;

    public RecentlyContactAdapter2(@Nullable List<V2ConversationInfo> data, int width) {
        super(R.layout.item_recently_contact_layout, data);
        this.listWidth = width;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, V2ConversationInfo item) {

        View rootView = helper.getView(R.id.cl_root);
        // Each bind replaces the root's layout params: width is listWidth, height wraps content.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(listWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView headView = helper.getView(R.id.iv_head);
        GlideUtil.loadCircleImage(StringUtils.null2Length0(item.getFaceUrl()), headView);
        String name;
        if (item.getConversationC2CInfo() != null && !TextUtils.isEmpty(item.getConversationC2CInfo().getNickName())) {
            name = item.getConversationC2CInfo().getNickName();
            helper.setText(R.id.tv_name, StringUtils.null2Length0(name));
        } else {
            helper.setText(R.id.tv_name, StringUtils.null2Length0(item.getTitle()));
        }
        helper.setText(R.id.tv_name, StringUtils.null2Length0(item.getTitle()));
        // The badge is hidden for zero or negative counts, but its text is still written.
        helper.setVisible(R.id.tv_unread, item.getUnRead() > 0);
        helper.setText(R.id.tv_unread, item.getUnRead() + "");
        helper.setVisible(R.id.v_online, item.isOnLine());
    }
}
