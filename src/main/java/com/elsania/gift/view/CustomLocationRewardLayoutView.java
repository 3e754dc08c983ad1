/*
 * A LinearLayout that inflates view_custom_reward_layout into itself when constructed, so an
 * instance made by any of the constructors already holds its children.
 */
package com.elsania.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsania.gift.R;

public class CustomLocationRewardLayoutView extends LinearLayout {

    public CustomLocationRewardLayoutView(@NonNull Context context) {
        this(context,null);
    }

    public CustomLocationRewardLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomLocationRewardLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        // Passing this as the parent attaches the inflated children to this layout, so
        // findViewById on the instance can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_reward_layout,this);
    }
}
