/*
 * Binds ChatManager entries into rows of a multi-type quick adapter: convert switches on the row's
 * view type, and types 20, 21 and 22 all fill the same title, content and click target through
 * bindItem. Type 20 rows also hide the arrow and block clicks for the entry whose title matches
 * the gender string.
 */
package com.priratra.her.user.di.module.list;

import chat.ChatManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.user.R;

public class ListAdapter extends BaseMultiItemQuickAdapter<ChatManager, BaseViewHolder> {

    protected ListAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatManager item) {
        switch (helper.getItemViewType()) {
            case 20:
                bindItem(helper, item, R.id.tv_item_title, R.id.tv_item_content, R.id.tv_item_content, R.id.rl_edit_info_item);
                // the gender entry cannot be edited
                boolean editable = !item.getTitle().equals(mContext.getString(R.string.gender));
                // Arrow visibility and enabled state are set on every type-20 bind, so a recycled
                // row does not keep another row's state; a null title would throw in the equals
                // call above.
                helper.setVisible(R.id.iv_next, editable);
                helper.setEnabled(R.id.rl_edit_info_item, editable);
                break;
            case 21:
                bindItem(helper, item, R.id.tv_item_title, R.id.tv_item_content, R.id.tv_item_content, R.id.rl_edit_info_item);
                break;
            case 22:
                bindItem(helper, item, R.id.tv_item_title, R.id.tv_item_content, R.id.tv_item_content, R.id.rl_edit_info_item);
                break;
            default:
                break;
        }
    }

    /**
     * Every call site passes the content id as colorId, so the item's text color tints the content
     * text; addOnClickListener registers clickId with the quick adapter's child-click handling.
     */
    public final void bindItem(@NonNull BaseViewHolder helper, ChatManager item, int titleId, int contentId, int colorId, int clickId) {
        helper.setText(titleId, item.getTitle());
        helper.setText(contentId, item.getContent());
        helper.setTextColor(colorId, item.getTextColor());
        helper.addOnClickListener(clickId);
    }
}
