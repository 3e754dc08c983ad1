/*
 * A section heading with a title, a reward label with an icon, a receive label and a completed
 * label. At construction it picks the reward icon from a stored config value and, in one case, the
 * user's gender. It reads the title and a raw reward string from XML attributes. setComplete
 * switches between showing the completed label and showing the reward and receive labels. setGold
 * fills in the reward text from a type code and the user's gender.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.user.R;

/**
 * <p>描述：（资料项目标题）</p>
 */
public class ItemTitleView extends ConstraintLayout {

    public final TextView goldView;
    public final TextView titleView;
    public final TextView receiveView;
    public final TextView completedView;
    /**
     * The raw text of the gold XML attribute; it may be null when the attribute is absent, and
     * getGold allows for that.
     */
    public String goldText;

    public ItemTitleView(@NonNull Context context) {
        this(context, null);
    }

    public ItemTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_item_title, this);
        goldView = findViewById(R.id.tv_gold);
        // This default icon is kept for any config value other than 0, 1 or 2.
        Drawable iconGold = ContextCompat.getDrawable(getContext(), R.drawable.ic_gold_small);
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();

        // Config 1 picks the icon by gender, with male users getting the ndfw variant; configs 0
        // and 2 always use the ndfw variant.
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
        // The icon is set as the start drawable, so it goes on the left in LTR layouts and on the
        // right in RTL layouts.
        goldView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconGold, null, null, null);
        titleView = findViewById(R.id.tv_title);
        receiveView = findViewById(R.id.tv_receive);
        completedView = findViewById(R.id.tv_completed);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemTitleView);
        goldText = typedArray.getString(R.styleable.ItemTitleView_gold);
        String title = typedArray.getString(R.styleable.ItemTitleView_left_title);
        typedArray.recycle();
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    /**
     * Removes the first match of the gold string from the attribute text, leaving just the amount.
     * For example, if that string were "G", then "G10" would give "10". replaceFirst treats the
     * string as a regular expression, so regex characters in it change what gets matched. A null
     * or empty attribute gives "".
     */
    public String getGold() {
        if (!TextUtils.isEmpty(goldText)) {
            return goldText.replaceFirst(getContext().getString(R.string.gold), "");
        } else {
            return "";
        }
    }

    /**
     * The two states show disjoint sets of labels: completed alone, or the reward and receive
     * labels together.
     */
    public void setComplete(boolean complete) {
        if (complete) {
            completedView.setVisibility(View.VISIBLE);
            goldView.setVisibility(View.GONE);
            receiveView.setVisibility(View.GONE);
        } else {
            goldView.setVisibility(View.VISIBLE);
            receiveView.setVisibility(View.VISIBLE);
            completedView.setVisibility(View.GONE);
        }


    }

    /**
     * Maps a type from 1 to 6 to a reward text. Male users get a count followed by the edit_gold
     * string; other users get the yuan symbol followed by an amount. For example, type 4 gives "3"
     * plus edit_gold for a male user, or the yuan symbol plus "0.3" otherwise. Any other type
     * leaves the current text unchanged.
     */
    public void setGold(int type) {

        switch (type) {
            case 1:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("4" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "1");
                }
                break;
            case 2:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("4" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "1");
                }
                break;
            case 3:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("4" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "0.5");
                }
                break;
            case 4:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("3" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "0.3");
                }
                break;
            case 5:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("1" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "0.3");
                }
                break;
            case 6:
                if (LoginUserService.getInstance().isMale()) {
                    goldView.setText("1" + getContext().getString(R.string.edit_gold));
                } else {
                    goldView.setText(getContext().getString(R.string.yuan_symbol) + "0.3");
                }
                break;
        }
    }
}
