/*
 * Binds a header row that is either shown at full width or collapsed to take no space, as chosen
 * by the visible flag read during bind.
 */
package com.priratra.uikit.chat.layout.message.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class V2MessageHeaderHolder extends V2MessageBaseHolder {

    public boolean visible;

    protected V2MessageHeaderHolder() {
        super(null);
    }

    @Override
    public void bind(MessageInfo msg, int position) {
        // The layout params are cast to RecyclerView params, so the row must already be attached
        // to a RecyclerView layout when bind runs.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (this.visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // Hiding alone can leave space held by the row, so width and height are also set to
            // zero.
            params.height = 0;
            params.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(params);
    }
}
