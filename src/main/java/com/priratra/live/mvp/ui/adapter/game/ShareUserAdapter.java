/*
 * Lists conversations as share targets, with each row showing the conversation title and its face
 * image cropped to a circle.
 */
package com.priratra.live.mvp.ui.adapter.game;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;

import java.util.List;

/**
 *
 * 分享用户列表适配器
 *
 */
public class ShareUserAdapter extends BaseQuickAdapter<V2ConversationInfo, BaseViewHolder> {

    public ShareUserAdapter(@Nullable List<V2ConversationInfo> data) {
        super(R.layout.item_share_user, data);
    }

    @Override
    public void convert(BaseViewHolder helper, V2ConversationInfo item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The image load uses the adapter's mContext rather than the view's own context, and
        // passes no placeholder.
        GlideUtil.loadCircleImage(mContext, item.getFaceUrl(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
