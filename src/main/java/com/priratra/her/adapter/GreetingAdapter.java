/*
 * Binds greeting rows for a BaseQuickAdapter list, each showing the logged-in user's avatar,
 * either the greeting text or a no-greeting placeholder, and a review-status label.
 */
package com.priratra.her.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.message.R;

import util.DensityUtil;

import java.util.List;

public class GreetingAdapter extends BaseQuickAdapter<ExclusiveGreeting.ExclusiveGreetingItem, BaseViewHolder> {
    public Context context;
    public GreetingAdapter(@Nullable List<ExclusiveGreeting.ExclusiveGreetingItem> data,Context context) {
        super(R.layout.item_greeting_view, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExclusiveGreeting.ExclusiveGreetingItem item) {
        // The avatar comes from the current user, not from the item, with a 14 dp corner radius
        // converted to pixels through the stored context.
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(),holder.getView(R.id.iv_head1),DensityUtil.dip2px(context,14.0F));

        TextView tvGreetingReview = holder.getView(R.id.tv_greeting_review);
        TextView tvTextNoGreeting = holder.getView(R.id.tv_text_no_greeting);
        TextView tvTextGreeting = holder.getView(R.id.tv_text_greeting);
        if (item.isNoData()){
            tvTextNoGreeting.setVisibility(View.VISIBLE);
            tvTextGreeting.setVisibility(View.GONE);
        }else {
            tvTextNoGreeting.setVisibility(View.GONE);
            tvTextGreeting.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.content)){
                tvTextGreeting.setText(item.content);
            } else {
                // Empty content is set explicitly so a recycled row does not keep the previous
                // row's text.
                tvTextGreeting.setText("");
            }
        }

        // A complete item hides the label; otherwise a refused item shows the failed text, and any
        // other state shows the in-review text.
        if (item.isComplete()){
            tvGreetingReview.setVisibility(View.GONE);
        } else if (item.onRefuse()){
            tvGreetingReview.setVisibility(View.VISIBLE);
            tvGreetingReview.setText(R.string.audit_failed);
        }else {
            tvGreetingReview.setVisibility(View.VISIBLE);
            tvGreetingReview.setText(R.string.auditing);
        }

    }
}
