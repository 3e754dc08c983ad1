/*
 * Builds a horizontal row of an icon, a label, a second text and a trailing icon, in that order.
 * Each constructor calls initView, which creates the four children, reads the OptionView styled
 * attributes and applies each one only when it is present. When an attribute is absent, the row
 * falls back to fixed text sizes and colours. The right text's gravity attribute decides which of
 * the two texts takes the spare width. The getters return the children so callers can change them
 * after construction.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priratra.her.commonsdk.R;

import app.util2.DensityUtil2;

public class OptionView extends LinearLayout {
    /**
     * These children are created in initView, so they are null until a constructor has run it.
     */
    public ImageView leftImage, rightImage;
    public TextView leftText, rightText;

    public ImageView getLeftImage() {
        return leftImage;
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getRightText() {
        return rightText;
    }

    public final void initView(Context ctx, AttributeSet attr) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(ctx);
        leftText = new TextView(ctx);
        rightText = new TextView(ctx);
        rightImage = new ImageView(ctx);
        leftText.setLines(1);
        rightText.setLines(1);
        // Adding the children first gives each one LinearLayout.LayoutParams, and the casts below
        // rely on those params existing.
        addView(leftImage);
        addView(leftText);
        addView(rightText);
        addView(rightImage);

        // attr is null when the one-argument constructor is used, and every lookup then returns
        // the default passed to it.
        TypedArray t = ctx.obtainStyledAttributes(attr, R.styleable.OptionView);
        // -1 marks an absent resource, so only a resource that is actually set replaces the
        // background.
        int optionId = t.getResourceId(R.styleable.OptionView_background, -1);
        if (optionId != -1) {
            this.setBackgroundResource(optionId);
        }

        int leftImageId = t.getResourceId(R.styleable.OptionView_left_icon_drawable, -1);
        if (leftImageId != -1) {
            leftImage.setImageResource(leftImageId);
            LayoutParams layoutParams = (LinearLayout.LayoutParams) leftImage.getLayoutParams();
            // A 4dp gap after the icon is added only when a left icon is set.
            layoutParams.rightMargin = DensityUtil2.dp2px(ctx, 4);
            leftImage.setLayoutParams(layoutParams);
        }

        // The value becomes leftText's left margin. Only positive dimensions are applied, so 0 or
        // an absent value keeps the default margin.
        float leftImageMarginleft = t.getDimension(R.styleable.OptionView_left_icon_marginLeft, -1);
        if (leftImageMarginleft > 0) {
            LayoutParams layoutParams = (LinearLayout.LayoutParams) leftText.getLayoutParams();
            layoutParams.leftMargin = (int) leftImageMarginleft;
            leftText.setLayoutParams(layoutParams);
        }

        String leftString = t.getString(R.styleable.OptionView_left_text);
        if (!TextUtils.isEmpty(leftString))
            leftText.setText(leftString);

        // A colour that is not set falls back to the default colour.
        int leftColor = t.getColor(R.styleable.OptionView_left_text_color, Color.parseColor("#333333"));
        leftText.setTextColor(leftColor);

        // Dimensions read from XML come back in pixels, so they are applied with COMPLEX_UNIT_PX.
        // Without one, the label uses 14sp.
        float leftSize = t.getDimension(R.styleable.OptionView_left_text_size, -1);
        if (leftSize > 0) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        } else {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (t.getBoolean(R.styleable.OptionView_left_text_bold, false)) {
            leftText.setTypeface(Typeface.DEFAULT_BOLD);
        }

        int rightImageId = t.getResourceId(R.styleable.OptionView_right_icon_drawable, -1);
        if (rightImageId != -1) {
            rightImage.setImageResource(rightImageId);
        }

        String rightHintString = t.getString(R.styleable.OptionView_right_hint_text);
        if (!TextUtils.isEmpty(rightHintString)) {
            rightText.setHint(rightHintString);
        }
        // The hint colour shows only while rightText is empty and a hint is set.
        int rightHintColor = t.getColor(R.styleable.OptionView_right_hint_text_color, Color.parseColor("#4872FF"));
        rightText.setHintTextColor(rightHintColor);

        String rightString = t.getString(R.styleable.OptionView_right_text);
        if (!TextUtils.isEmpty(rightString)) {
            rightText.setText(rightString);
        }

        int rightColor = t.getColor(R.styleable.OptionView_right_text_color, Color.parseColor("#666666"));
        rightText.setTextColor(rightColor);

        // The right text follows the same rule as the label, falling back to 12sp.
        float rightsize = t.getDimension(R.styleable.OptionView_right_text_size, -1);
        if (rightsize > 0) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightsize);
        } else {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        if (t.getBoolean(R.styleable.OptionView_right_text_bold, false)) {
            rightText.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The gravity attribute is read through getLayoutDimension and compared with
        // Gravity.START. Any other value, or the -1 returned when it is absent, takes the
        // end-aligned branch.
        int rightTextGravity = t.getLayoutDimension(R.styleable.OptionView_right_text_gravity, -1);

        LayoutParams leftLayoutParmsa = (LayoutParams) leftText.getLayoutParams();
        LayoutParams rightLayoutParmsa = (LayoutParams) rightText.getLayoutParams();
        rightLayoutParmsa.leftMargin = DensityUtil2.dp2px(ctx, 4);
        rightLayoutParmsa.rightMargin = DensityUtil2.dp2px(ctx, 4);

        // Exactly one text gets weight 1. With START, the right text fills the spare width and
        // starts right after the label. Otherwise, the label fills it and pushes the right text
        // and trailing icon to the end.
        if (rightTextGravity == Gravity.START) {
            rightLayoutParmsa.weight = 1;
            rightText.setGravity(Gravity.START);
        } else {
            leftLayoutParmsa.weight = 1;
            rightText.setGravity(Gravity.END);
        }
        leftLayoutParmsa.gravity = Gravity.CENTER_VERTICAL;
        rightLayoutParmsa.gravity = Gravity.CENTER_VERTICAL;
        // The modified params are set back so the weight, margins and gravity take effect in
        // layout.
        leftText.setLayoutParams(leftLayoutParmsa);
        rightText.setLayoutParams(rightLayoutParmsa);
        // The array is recycled last because every read above needs it.
        t.recycle();
    }

    public OptionView(Context context) {
        super(context);
        initView(context, null);
    }

    public OptionView(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        initView(context, attr);
    }

    public OptionView(@NonNull Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        initView(context, attr);

    }


}
