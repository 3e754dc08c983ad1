/*
 * A module heading with a title, an enter arrow, a reward label and a click area. At construction
 * it picks the reward icon from the stored config and the user's gender, in the same way as the
 * item heading, and chooses the receive text by gender. The taskComplete flag is shared by both
 * methods: setTaskComplete hides the arrow and reward label, and setOnClick refuses to attach a
 * listener once the flag is set.
 */
package com.priratra.her.user.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.user.R;

/**
 * <p>描述：（完善资料模块标题）</p>
 */
public class UserInfoTitleView extends ConstraintLayout {
    public ImageView enterIcon;
    public TextView titleView;
    public TextView goldView;
    /**
     * Clicks are taken from this child view, not from the whole heading.
     */
    public View clickView;
    /**
     * Set only through setTaskComplete; setOnClick reads it, so call order matters.
     */
    public boolean taskComplete;

    public UserInfoTitleView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_user_info_title, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoTitleView);
        String title = typedArray.getString(R.styleable.UserInfoTitleView_title);
        typedArray.recycle();
        enterIcon = findViewById(R.id.iv_enter);
        titleView = findViewById(R.id.tv_title);
        goldView = findViewById(R.id.tv_gold);
        // As in the item heading, config 1 depends on gender, configs 0 and 2 use the ndfw icon,
        // and any other value keeps this default.
        Drawable iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small);
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();

        if (goldConfig == 1) {
            if (LoginUserService.getInstance().isMale()) {
                iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small_ndfw);
            } else {
                iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small);
            }
        } else if (goldConfig == 2) {
            iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small_ndfw);
        } else if (goldConfig == 0) {
            iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small_ndfw);
        }

        iconGold.setBounds(0, 0, iconGold.getIntrinsicWidth(), iconGold.getIntrinsicHeight());
        goldView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconGold, null, null, null);
        clickView = findViewById(R.id.view);
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        // Male users see the gold receive text and other users see the money receive text; this is
        // fixed once the view is built.
        if (LoginUserService.getInstance().isMale()) {
            goldView.setText(context.getString(R.string.gold_receive));
        } else {
            goldView.setText(context.getString(R.string.money_receive));
        }
    }

    /**
     * Does nothing if the task is already complete. Calling setTaskComplete(true) afterwards hides
     * the views but keeps a listener that was attached earlier. A null onClick is allowed: the
     * click area still gets a listener, but it does nothing.
     */
    public void setOnClick(View.OnClickListener onClick) {
        if (taskComplete){
            return;
        }
        clickView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (onClick != null)
                    onClick.onClick(clickView);
            }
        });
    }

    /**
     * Only changes visibility and the flag; it does not add or remove the click listener.
     */
    public void setTaskComplete(boolean taskComplete) {
        this.taskComplete = taskComplete;
        if (taskComplete){
            enterIcon.setVisibility(View.GONE);
            goldView.setVisibility(View.GONE);
        }else {
            enterIcon.setVisibility(View.VISIBLE);
            goldView.setVisibility(View.VISIBLE);
        }
    }
}
