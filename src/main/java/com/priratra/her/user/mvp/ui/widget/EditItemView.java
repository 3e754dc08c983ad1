/*
 * A 48dp settings row that shows a label, a value and an arrow. Its label and value can come from
 * XML attributes. The arrow follows the clickable state, both when the view is built and whenever
 * setClickable is called. The setters ignore empty input, so a blank value never overwrites text
 * that is already shown.
 */
package com.priratra.her.user.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.R;

/**
 * <p>描述：（修改资料项目）</p>
 */
public class EditItemView extends ConstraintLayout {

    public TextView nameView;
    public TextView valueView;
    public TextView arrowView;

    public EditItemView(@NonNull Context context) {
        this(context, null);
    }

    public EditItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view fixes its own width to match its parent and its height to 48dp, and adds 15dp
        // of horizontal padding.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(48)));
        setBackgroundResource(R.drawable.shape_user_btn_edit);
        setPadding(QMUIDisplayHelper.dpToPx(15), 0, QMUIDisplayHelper.dpToPx(15), 0);
        // Inflates with this view as the parent, so the row's children are added straight into
        // this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_edit_item, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemView);
        String name = typedArray.getString(R.styleable.EditItemView_name);
        String value = typedArray.getString(R.styleable.EditItemView_value);
        // The TypedArray must be recycled, and both strings are read before this call.
        typedArray.recycle();
        nameView = findViewById(R.id.tv_name);
        valueView = findViewById(R.id.tv_value);
        arrowView = findViewById(R.id.tv_arrow);
        // If the attribute is missing or empty, the text from the layout file stays as it is.
        if (!TextUtils.isEmpty(name))
            nameView.setText(name);
        if (!TextUtils.isEmpty(value))
            valueView.setText(value);

        // isClickable() here reflects android:clickable from XML, which the super constructor has
        // already applied, so the arrow starts out matching it.
        if (isClickable()) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
    }

    public String getName() {
        return nameView.getText().toString();
    }

    public TextView getTitleView() {
        return nameView;
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public TextView getValueView() {
        return valueView;
    }

    /**
     * Overridden so that changing the clickable state later shows or hides the arrow to match.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (clickable) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
    }

    /**
     * Also stores the value as the view's tag; null or empty input leaves both the text and the
     * tag unchanged.
     */
    public void setValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
            setTag(value);
        }
    }

    /**
     * Unlike setValue, this does not set the tag. The text colour depends on the value: text equal
     * to the unset string gets one colour and any other text gets another.
     */
    public void setValueText(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(getContext().getString(R.string.unset))) {
                valueView.setTextColor(Color.parseColor("#7924D6"));
            } else {
                valueView.setTextColor(Color.parseColor("#333333"));
            }
            valueView.setText(value);
        }
    }
}
