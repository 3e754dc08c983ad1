/*
 * Shows a full-size empty-state placeholder in a list, with an optional call-to-action button. The
 * constructor stretches the item view to fill its parent and looks up the image, title and tip
 * views. setData ignores its data argument and styles those views from the showAction flag and the
 * logged-in user's gender. When the action is shown, tapping the tip opens the main screen through
 * ActivityNavigator.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.trend.R;

import app.util2.DensityUtil2;

/**
 * @description 无数据
 */
public class EmptyViewHolder extends BaseHolder<Object> {
    public ImageView emptyImage;
    public TextView emptyTitle;
    public TextView emptyTip;
    public boolean showAction;

    public EmptyViewHolder(View itemView, boolean showAction) {
        super(itemView);
        this.showAction = showAction;

        // getLayoutParams must return non-null here, so the item view needs layout params before
        // this holder is built. Setting MATCH_PARENT on both sides makes the placeholder fill the
        // list.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(layoutParams);

        emptyImage = itemView.findViewById(R.id.ivEmpty);
        emptyTitle = itemView.findViewById(R.id.tvEmpty);
        emptyTip = itemView.findViewById(R.id.tvTip);
    }

    @Override
    public void setData(@NonNull Object data, int position) {

        // With showAction, the tip becomes a tappable button whose title and text depend on
        // isMale. Without it, the tip is hidden and only the title remains.
        if (showAction) {
            emptyTip.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.ic_empty_trend);

            if (LoginUserService.getInstance().isMale()) {
                emptyTitle.setText(R.string.empty_like_trend);
                emptyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                emptyTip.setText( R.string.go_see_recommend_trend);
            } else {
                emptyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                emptyTitle.setText(R.string.empty_follow_trend);
                emptyTip.setText(R.string.follow_chat_user);
            }

            emptyTip.setBackgroundResource(R.drawable.selector_empty_holder_btn_bg);
            emptyTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(LoginUserService.getInstance().isMale()){
                        ActivityNavigator.openMainWithAction(itemView.getContext(), 1, 1);
                    } else {
                        ActivityNavigator.openMainWithAction(itemView.getContext(), 1, 1);
                    }
                }
            });
        } else {
            emptyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            emptyTip.setVisibility(View.GONE);
        }

        // The title and tip styles below run in both branches, so they override whatever size and
        // colour the layout defines.
        emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyTitle.setTextColor(Color.parseColor("#24060F"));

        // The cast requires the tip to sit directly inside a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyTip.getLayoutParams();
        layoutParams.topMargin = DensityUtil2.dp2px(itemView.getContext(), 30);
        layoutParams.gravity = Gravity.CENTER;
        emptyTip.setLayoutParams(layoutParams);
        emptyTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        emptyTip.setTextColor(Color.parseColor("#FF7B3E"));
        // Padding of 30dp horizontally and 16dp vertically is converted to pixels for the current
        // screen density.
        emptyTip.setPadding(
                DensityUtil2.dp2px(itemView.getContext(), 30),
                DensityUtil2.dp2px(itemView.getContext(), 16),
                DensityUtil2.dp2px(itemView.getContext(), 30),
                DensityUtil2.dp2px(itemView.getContext(), 16));
    }


}
